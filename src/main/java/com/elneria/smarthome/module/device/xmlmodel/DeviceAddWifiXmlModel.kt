/*
 * Carries the bindable state of a device pairing screen. It holds the texts and image, the network
 * name and password, the activator mode from the Tuya SDK, and progress through the three stages
 * named by Step. Each stage has its own flag and progress field, and currentStep records the
 * current stage. Nothing here ties these fields together, so callers must keep them consistent.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.sdk.enums.ActivatorModelEnum

class DeviceAddWifiXmlModel(application: Application) : BaseXmlModel(application) {

    /**
     * Names the three pairing stages in the order they are declared.
     */
    enum class Step {
        FindingDevice, BindingDevice, ConfigDevice
    }

    var title = ObservableField<String>()
    var des = ObservableField<String>()
    var pic = ObservableField<Drawable>()
    var tips =ObservableField<String>()
    var wifi = ObservableField<String>()
    var isWifiInput = ObservableBoolean(false)
    var wifiPassword = ObservableField<String>("")
    var passwordShow = ObservableBoolean(true)
    var tipsClick: View.OnClickListener? = null
    var wifiChangeClick: View.OnClickListener? = null
    var nextClick: View.OnClickListener? = null
    var isProgress = ObservableBoolean(false)
    /**
     * Defaults to the TY_EZ activator mode until a caller picks another.
     */
    var model = ObservableField<ActivatorModelEnum>(ActivatorModelEnum.TY_EZ)
    var changePair: View.OnClickListener? = null
    /**
     * Has no initial value, so get() returns null until a step is set.
     */
    var currentStep = ObservableField<Step>()
    var isFindDevice = ObservableBoolean(false)
    var isBindDevice = ObservableBoolean(false)
    var isConfigDevice = ObservableBoolean(false)
    /**
     * Stage progress starts at 0 and is stored as a nullable boxed Int.
     */
    var findDeviceProgress = ObservableField<Int>(0)
    var bindDeviceProgress = ObservableField<Int>(0)
    var configDeviceProgress = ObservableField<Int>(0)
    var progressDes = ObservableField<String>("")
    var retryClick: View.OnClickListener? = null
    var btnEnable = ObservableBoolean(false)
    var isAddHub = ObservableBoolean(true)
    var isWiredGateWay = ObservableBoolean(false)
    var readyChecked = ObservableBoolean(false)
    var readyDes = ObservableField<String>("")
    var readyClick: View.OnClickListener? = null
    var isEmmiterAdd = ObservableBoolean(false)
    var picQrCode = ObservableField<Any>()



}
