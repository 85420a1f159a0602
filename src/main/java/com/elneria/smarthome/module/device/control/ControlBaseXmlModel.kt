/*
 * Holds the observable state and click handlers that a data-bound device screen layout reads. An
 * activity fills the fields and assigns the listeners after construction, and changes to the
 * observable values reach the bound views. Every visibility flag starts false except showTimer.
 */
package com.elneria.smarthome.module.device.control

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.sdk.bean.DeviceBean

open class ControlBaseXmlModel(application: Application) : BaseXmlModel(application) {
    var device: ObservableField<DeviceBean> = ObservableField()

    var showOnOff: ObservableBoolean = ObservableBoolean(false)

    var showTimer: ObservableBoolean = ObservableBoolean(true)

    var totalSwitchVisible: ObservableField<Boolean> = ObservableField(false)

    var deviceIp: ObservableField<String> = ObservableField()

    /**
     * Stays null until an activity assigns it; DeviceInfoActivity sets it to copy the device id.
     */
    var copyClick: View.OnClickListener? = null

    /**
     * Starts with the on/off label from resources.
     */
    var totalSwitchText: ObservableField<String> =
        ObservableField(application.getString(R.string.total_switch_onoff))

    var totalSwitchClick: View.OnClickListener? = null

    var setClick: View.OnClickListener? = null

    var showMac: ObservableBoolean = ObservableBoolean(false)

    var deviceMac: ObservableField<String> = ObservableField()

    var showRssi: ObservableBoolean = ObservableBoolean(false)

    /**
     * DeviceInfoActivity fills it only with a negative signal suffixed "dBm", such as "-55dBm".
     */
    var deviceRssi: ObservableField<String> = ObservableField()

    var timerClick: View.OnClickListener? = null

    var allOnOffClick: View.OnClickListener? = null

}
