/*
 * Serves as a base for lock control screens. It reads the device id and group flag from the intent
 * extras and looks up the Tuya Wi-Fi lock handle from the lock manager. Subclasses can use
 * tuyaLockDevice only after initIntentData has run. isControlPages reports true unless a subclass
 * overrides it.
 */
package com.elneria.smarthome.module.device.control.lock

import androidx.databinding.ViewDataBinding

import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.optimus.lock.api.ITuyaLockManager
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

abstract class LockBaseActivity<DM : BaseXmlModel, BD : ViewDataBinding> :
    BaseBindingActivity<DM, BD>() {

    protected var device: DeviceBean? = null

    protected var group: GroupBean? = null

    /**
     * Only this class can set the flag, and it does so from the "isGroup" extra, defaulting to
     * false.
     */
    var isGroupControl: Boolean = false
        private set

    var deviceId: String? = null

    var isFamily: Boolean? = null

    var tuyaLockDevice: ITuyaWifiLock? = null

    override fun initIntentData() {
        // The key "object" matches the extra that DynamicPswActivity.start puts into the intent.
        deviceId = intent.getStringExtra("object")
        isGroupControl = intent.getBooleanExtra("isGroup", false)
        // The lookup receives deviceId exactly as read, including null when the extra is absent.
        tuyaLockDevice = TuyaOptimusSdk.getManager<ITuyaLockManager>(ITuyaLockManager::class.java).getWifiLock(deviceId)
    }

    override fun initCustomView() {
        super.initCustomView()
    }

    override fun initToolBar() {
        super.initToolBar()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDone() {

    }

    open fun isControlPages(): Boolean {
        return true
    }

}
