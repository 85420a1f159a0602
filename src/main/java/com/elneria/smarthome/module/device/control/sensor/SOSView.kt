/*
 * Shows an SOS alert popup for one device, built on XPopup's CenterPopupView. The caller sets the
 * device, which starts an asynchronous search for its home, and can also set a timestamp and the
 * "more" flag before showing the popup. onCreate builds an SOSXmlModel from these values and binds
 * it to the inflated layout. The home search callbacks write the home name into that model once it
 * exists. The click handlers dismiss the popup first and then navigate to the device control page
 * or the message list.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.LayoutSosBinding
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.module.message.MessageListActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.CustomDialog
import com.lxj.xpopup.core.CenterPopupView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import java.text.SimpleDateFormat
import java.util.Date

class SOSView(internal val context: Activity) : CenterPopupView(context) {
    private val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Set through setCurrentDevice; onCreate reads it for the displayed name.
     */
    internal var device: DeviceBean? = null
    /**
     * Filled asynchronously by findDeviceHome, so it may still be null when the user taps the
     * detail action.
     */
    internal var deviceHome: HomeBean? = null
    internal var xmlModel: SOSXmlModel? = null

    /**
     * Defaults to construction time; setTimestamp must run before onCreate formats it, or the
     * change is not shown.
     */
    private var timestamp = System.currentTimeMillis()
    private var binding: LayoutSosBinding? = null

    /**
     * Kept outside the model because showMore can be called before onCreate creates xmlModel;
     * onCreate copies this value in.
     */
    private var hasMore = false

    /**
     * Returns this so calls can be chained; the home search it starts may finish before or after
     * onCreate.
     */
    fun setCurrentDevice(device: DeviceBean): SOSView {
        this.device = device
        findDeviceHome(device)
        return this
    }

    fun setTimestamp(timestamp: Long): SOSView {
        this.timestamp = timestamp
        return this
    }

    fun showMore(): SOSView {
        hasMore = true
        // Has an effect only once the model exists; earlier calls reach the model through hasMore
        // in onCreate.
        xmlModel?.hasMore?.set(true)
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sos
    }

    override fun addInnerContent() {
        // Inflated without attaching so that binding keeps the root, which is then added to the
        // popup container by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, centerPopupContainer, false)
        centerPopupContainer.addView(binding?.root)
    }

    override fun onCreate() {
        super.onCreate()
        xmlModel = SOSXmlModel(context.application)
        xmlModel?.apply {
            deviceName.set(device?.name)
            type.set(context.getString(R.string.sos))
            this@SOSView.xmlModel?.hasMore?.set(this@SOSView.hasMore)
            deviceHome?.let { this@SOSView.xmlModel?.homeName?.set(it.name) }
            time.set(SimpleDateFormat(TIME_FORMAT).format(Date(timestamp)))
            detailClick = object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    checkHome()
                }
            }
            moreClick = object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    // dismissWith runs the navigation only after the dismiss completes.
                    dismissWith(Runnable {
                        doMessageList()
                    })
                }
            }
            closeClick = object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    dismiss()
                }
            }
        }
        binding?.apply {
            xmlmodel = xmlModel
        }
    }

    private fun checkHome() {
        deviceHome?.let { home ->
            val homeId = FamilyManager.getInstance().currentHomeId
            // Same home: open the device directly. Otherwise, switching homes needs confirmation
            // first.
            if (homeId == home.homeId) {
                dismissWith(Runnable {
                    doDeviceControl()
                })
            } else {
                // The device belongs to another home: ask before switching homes and opening it
                CustomDialog.showCustomDialog(context, context.getString(R.string.dialog_title_reminder), context.getString(R.string.dialog_message_sos_change_home), DialogInterface.OnClickListener { _, _ ->
                    dismissWith(Runnable {
                        // Passes both ids so MainActivity can switch to the device's home and then
                        // open its control page.
                        MainActivity.startChangeHomeThenDeviceControl(context, deviceHome?.homeId, device?.devId)
                    })
                })
            }
        } ?: kotlin.run {
            // With no home found yet, the home check is skipped and the device page opens
            // directly.
            dismissWith(Runnable {
                doDeviceControl()
            })
        }
    }

    private fun doDeviceControl() {
        device?.let {
            val currentActivity = PageManager.currentActivity()
            // If the top page is already a PushButtonActivity for the same devId, nothing opens. A
            // PushButtonActivity showing another device still launches a new page.
            if (currentActivity is PushButtonActivity) {
                if (it.devId != currentActivity.device?.devId) {
                    DeviceUtils.start(context, it.productId, it.devId)
                }
            } else {
                DeviceUtils.start(context, it.productId, it.devId)
            }
        }
    }

    internal fun doMessageList() {
        val currentActivity = PageManager.currentActivity()
        // Keeps a second message list from stacking on an already visible one.
        if (currentActivity !is MessageListActivity) {
            MessageListActivity.start(context)
        }
    }

    private fun findDeviceHome(device: DeviceBean) {
        // Checks every home, and each match overwrites deviceHome. Cached lists are checked
        // synchronously; other homes answer later through getHomeDetail.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object: ITuyaGetHomeListCallback {
            override fun onSuccess(bean: MutableList<HomeBean>?) {
                bean?.forEach {
                    val homeDeviceList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(it.homeId)
                    // A null or empty cached list counts as not loaded and triggers a
                    // getHomeDetail request for that home.
                    if (homeDeviceList != null && homeDeviceList.size > 0) {
                        val findDevice = homeDeviceList.firstOrNull { homeDevice ->
                            homeDevice.devId == device.devId
                        }
                        if (findDevice != null) {
                            deviceHome = it
                            xmlModel?.homeName?.set(it.name)
                        }
                    } else {
                        // No cached device list for this home: load its details first
                        TuyaHomeSdk.newHomeInstance(it.homeId).getHomeDetail(object: ITuyaHomeResultCallback {
                            override fun onSuccess(bean: HomeBean?) {
                                val deviceList = bean?.deviceList
                                if (deviceList != null && deviceList.size > 0) {
                                    val findDevice = deviceList.firstOrNull { homeDevice ->
                                        homeDevice.devId == device.devId
                                    }
                                    if (findDevice != null) {
                                        deviceHome = bean
                                        xmlModel?.homeName?.set(bean?.name)
                                    }
                                }
                            }

                            // If loading details fails, the current home's cached bean is used,
                            // whether or not it contains the device.
                            override fun onError(errorCode: String?, errorMsg: String?) {
                                val homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(FamilyManager.getInstance().currentHomeId)
                                if (homeBean != null) {
                                    deviceHome = homeBean
                                    xmlModel?.homeName?.set(homeBean.name)
                                }
                            }
                        })
                    }
                }
            }

            override fun onError(errorCode: String?, error: String?) {
                // Fall back to the current home
                val homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(FamilyManager.getInstance().currentHomeId)
                // With no cached bean, deviceHome stays null and the detail action skips the home
                // check.
                if (homeBean != null) {
                    deviceHome = homeBean
                    xmlModel?.homeName?.set(homeBean.name)
                }
            }
        })
    }
}
