/*
 * Holds observable state for a screen that edits when a scene is effective. It carries an area
 * name, an integer choice, a loops string, repeat, time and day descriptions, hour and minute
 * lists, and start and end times. Views read these fields, and the screen assigns the area, day,
 * night, all, custom and repeat click listeners.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class SceneEffectiveXmlModel(application: Application) : BaseXmlModel(application) {
    val areaName = ObservableField<String>("")
    val effectChecked = ObservableInt(0)
    val loops = ObservableField<String>("1111111")
    val repeatDes = ObservableField<String>("")

    val startTimeDes = ObservableField<String>("")
    val endTimeDes = ObservableField<String>("")

    val dayDes = ObservableField<String>("")

    var hourData = ObservableField<List<String>>()

    var minuteData = ObservableField<List<String>>()

    //开始时间
    val startTimeHour = ObservableInt(0)
    val startTimeMinute = ObservableInt(0)

    //结束时间
    val endTimeHour = ObservableInt(23)
    /**
     * With these defaults the window runs from 00:00 to 23:59, the whole day, until the screen
     * sets other values.
     */
    val endTimeMinute = ObservableInt(59)

    var areaClick: View.OnClickListener? = null
    var dayClick: View.OnClickListener? = null
    var nightClick: View.OnClickListener? = null
    var allClick: View.OnClickListener? = null
    var customClick: View.OnClickListener? = null
    var repeatClick: View.OnClickListener? = null
}
