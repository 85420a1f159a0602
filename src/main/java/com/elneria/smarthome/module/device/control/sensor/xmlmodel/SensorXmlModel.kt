/*
 * Holds bindable state shared by sensor control screens: on/off, active and low-power flags, state
 * and info text, a battery icon, and temperature, humidity, particulate, CO2, light and
 * formaldehyde readings, all held as display strings.
 */
package com.elneria.smarthome.module.device.control.sensor.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class SensorXmlModel(application: Application) : ControlBaseXmlModel(application) {

    var sensorIcon = ObservableField<Drawable>()
    val isOpen = ObservableBoolean(false)

    /**
     * [sensorState] 传感器状态文字
     */
    val sensorState = ObservableField<String>("")
    /**
     * isActive and isPowerLow come from device data, and a screen may clear them when isOpen is
     * false, as WaterImmerseSensorActivity does.
     */
    val isActive = ObservableBoolean(false)

    /**
     * [sensorInfo] 传感器信息描述
     */
    val sensorInfo = ObservableField<String>("")
    val isPowerLow = ObservableBoolean(false)

    var powerIcon = ObservableField<Drawable>()
    /**
     * The battery display is shown by default, while every other flag starts false.
     */
    val isPowerShow = ObservableBoolean(true)

    val isTempHumidity = ObservableBoolean(false)
    val currentTemp = ObservableField<String>("")
    val currentHumidity = ObservableField<String>("")

    val pm25StateBg = ObservableField<Drawable>()
    val pm25StateBgBig = ObservableField<Drawable>()
    /**
     * pm25Type starts at 0; what each value means is left to the code that reads it.
     */
    val pm25Type = ObservableInt(0)
    val currentPM25 = ObservableField<String>("")
    val currentPM1dot0 = ObservableField<String>("")
    val currentPM10 = ObservableField<String>("")
    val currentCO2 = ObservableField<String>("")
    val currentLight = ObservableField<String>("")
    val currentFormaldehyde = ObservableField<String>("")


}
