/*
 * Holds bindable state for a history screen with separate humidity and temperature sections. Each
 * section has plus and minus click listeners, day, month and year flags, and a range description
 * string.
 */
package com.elneria.smarthome.module.device.control.sensor.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class HistoryXmlModel(application: Application) : BaseXmlModel(application) {

    //empty
    val isEmpty = ObservableBoolean(true)


    // humidityRange
    var humidityRangePlus: View.OnClickListener? = null
    var humidityRangeMinus: View.OnClickListener? = null
    /**
     * Each section starts on month, with day and year false; nothing in this class keeps the three
     * flags exclusive.
     */
    val humidityDay = ObservableBoolean(false)
    val humidityMonth = ObservableBoolean(true)
    val humidityYear = ObservableBoolean(false)
    val humidityRangeDes = ObservableField<String>("")

    // tempRange
    var tempRangePlus: View.OnClickListener? = null
    var tempRangeMinus: View.OnClickListener? = null
    val tempDay = ObservableBoolean(false)
    val tempMonth = ObservableBoolean(true)
    val tempYear = ObservableBoolean(false)
    val tempRangeDes = ObservableField<String>("")

}
