/*
 * Holds bindable state for one timer: a repeat-days string with its click handler and description,
 * hour and minute values with their option lists, and 24-hour and afternoon flags with an ampm
 * list.
 */
package com.elneria.smarthome.module.timer.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class TimerXmlModel(application: Application) : BaseXmlModel(application) {

    /**
     * Seven chars, one per weekday, in the same form TimerRepeatActivity reads and returns in its
     * "object" extra; all '0' means no day is selected.
     */
    var loops = ObservableField<String>("0000000")
    var repeatClick: View.OnClickListener? = null
    var repeatDes = ObservableField<String>("")

    var hour = ObservableInt(0)
    var hourData = ObservableField<List<String>>()
    var minute = ObservableInt(0)
    var minuteData = ObservableField<List<String>>()

    var is24Times = ObservableBoolean(false)

    var ampmData = ObservableField<List<String>>()
    var isAfternoon = ObservableBoolean(false)
}
