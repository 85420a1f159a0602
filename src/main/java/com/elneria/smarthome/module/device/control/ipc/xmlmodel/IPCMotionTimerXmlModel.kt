/*
 * Holds observable state for a motion timer layout, with an all-day flag, picker lists for hours
 * and minutes, and start and end times.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class IPCMotionTimerXmlModel(application: Application): BaseXmlModel(application) {
    val isAllDay = ObservableBoolean(true)
    var allDayClick: View.OnClickListener? = null
    var timerClick: View.OnClickListener? = null
    /**
     * Both lists are empty until the owning screen fills them.
     */
    var hourData = ObservableField<List<String>>()
    var minuteData = ObservableField<List<String>>()
    /**
     * The start and end defaults, 00:00 to 23:59, cover the whole day, which matches isAllDay
     * being true at the start.
     */
    val startTimeHour = ObservableInt(0)
    val startTimeMinute = ObservableInt(0)
    val endTimeHour = ObservableInt(23)
    val endTimeMinute = ObservableInt(59)
}
