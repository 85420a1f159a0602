/*
 * Holds the name, an optional leading drawable and a click handler for one bound list row, on top
 * of ControlBaseXmlModel.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class ItemMusicXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val itemName = ObservableField("")
    /**
     * Stays null until the owner sets a drawable.
     */
    val itemDrawableStart = ObservableField<Drawable>()

    var itemClick: OnClickListener? = null
}
