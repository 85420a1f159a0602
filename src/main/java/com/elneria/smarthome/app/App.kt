/*
 * Initializes the process-wide services in a fixed order in onCreate: MMKV first, then logging,
 * the Tuya home SDK and its wrapper with the family service registered, the gateway SDK, and push
 * last, only if the stored agreement flag is set. The companion keeps the application instance so
 * that code without a Context can reach one through getContext. Because instance is lateinit,
 * calling getContext before onCreate has run throws instead of returning null.
 */
package com.elneria.smarthome.app

import android.app.Activity
import android.app.Application
import android.content.Context
import com.elneria.smarthome.data.PushHelper
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.pelleza.shcp.libs.app.PellezaSdk
import com.tencent.mmkv.MMKV
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.wrapper.api.TuyaWrapper
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

/**
 * The application named by the manifest. It starts, once per process, what the screens rely on
 * and nothing else starts: the key-value store, the loggers, the Tuya SDK with its biz-bundle
 * services, the gateway SDK and, once the user has agreed to the privacy terms, push.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be initialized before any instance is opened, such as the one FamilySpHelper
        // creates when it is constructed.
        MMKV.initialize(this)
        Logger.addLogAdapter(AndroidLogAdapter())

        TuyaHomeSdk.init(this)
        TuyaWrapper.init(this)
        // FamilyManager and the panel fallback look the family service up by its interface name.
        TuyaWrapper.registerService(AbsBizBundleFamilyService::class.java, BizBundleFamilyServiceImpl())

        // The gateway SDK also carries the log upload of the About screen.
        PellezaSdk.getSharedInstance().init(this)
        PellezaSdk.getSharedInstance().startService(this)

        // Before the agreement, push is started by the sign-in or splash screen instead.
        if (PushHelper.hasAgreePrivacyAgreement(this)) {
            PushHelper.init(this)
        }
    }

    companion object {
        private lateinit var instance: App

        fun getContext(): Context {
            return instance
        }

        /**
         * Always the process-wide default bus, the same one that PushHelper posts its sticky
         * messages to.
         */
        fun getBus(): EventBus {
            return EventBus.getDefault()
        }

        /**
         * Applies the screen adaptation to the activity's resources before a dialog is shown on it.
         */
        fun autoSizeConvert(activity: Activity) {
            AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        }
    }
}
