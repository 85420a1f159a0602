/*
 * Holds bindable state for one history list row: an optional header, an icon and name, divider
 * visibility, top and bottom padding, and a background.
 */
package com.elneria.smarthome.module.device.control.sensor.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class ItemHistoryXmlModel(application: Application) : BaseXmlModel(application) {

    //head
    val isHeadShow = ObservableBoolean(false)
    val headDes = ObservableField<String>("")

    // ItemIcon
    val itemIcon = ObservableField<Drawable>()
    val itemName = ObservableField<String>("")
    /**
     * The divider shows by default, and the header stays hidden until isHeadShow is set to true.
     */
    val divideVisible = ObservableBoolean(true)

    val itemPaddingTop = ObservableField<Int>(0)
    val itemPaddingBottom = ObservableField<Int>(0)

    val background= ObservableField<Drawable>()
}
