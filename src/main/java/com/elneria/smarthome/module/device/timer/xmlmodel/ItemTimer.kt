/*
 * Bundles the observable state and optional listeners that a timer's layouts bind to, grouped
 * under the ui, wheel, dialog and item comments. Bound views read the Observable fields and redraw
 * when a caller sets them. Each listener stays null until a caller assigns one.
 */
package com.elneria.smarthome.module.device.timer.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class ItemTimer(application: Application) : BaseXmlModel(application) {

    var itemClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var timerOnOffClick: CompoundButton.OnCheckedChangeListener? = null

    /**
     * ui
     */
    var isEditMode = ObservableBoolean(false)
    var on = ObservableBoolean(false)
    var time = ObservableField("")
    /**
     * Starts as a seven-character string of zeros, kept apart from the readable text in repeatDes.
     */
    var loops = ObservableField("0000000")
    var repeatDes = ObservableField("")
    var optDescript = ObservableField("")
    var repeatClick: View.OnClickListener? = null
    var remarkClick: View.OnClickListener? = null


    /**
     * wheel
     */
    var is24Times = ObservableBoolean(false)
    var hour = ObservableInt(0)
    /**
     * These wheel lists have no initial value, so get() returns null until a caller fills them.
     */
    var hourData = ObservableField<List<String>>()
    var minute = ObservableInt(0)
    var minuteData = ObservableField<List<String>>()
    var ampmData = ObservableField<List<String>>()
    var isAfternoon = ObservableBoolean(false)


    /**
     * dialog
     */
    var optClick: View.OnClickListener? = null
    var optDptDescript = ObservableField("")
    var remark = ObservableField("")


    /**
     * item
     */
    var deviceOptVisible = ObservableBoolean(true)




}
