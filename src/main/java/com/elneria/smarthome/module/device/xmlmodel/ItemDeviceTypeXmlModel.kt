/*
 * Binding state for one row in a device type list. It holds an icon, a name, a description,
 * selection and divider flags, top and bottom padding, an optional background and a click
 * listener.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class ItemDeviceTypeXmlModel(application: Application) : BaseXmlModel(application) {
    val itemIcon = ObservableField<Drawable>()
    val itemName = ObservableField("")
    val itemDes = ObservableField("")
    val itemSelect = ObservableBoolean(false)
    /**
     * Starts true, while itemSelect and isSelectMode start false.
     */
    val divideVisible = ObservableBoolean(true)
    val isSelectMode = ObservableBoolean(false)
    var itemClick: View.OnClickListener? = null
    /**
     * Both paddings are ObservableField<Int> rather than ObservableInt and start at 0.
     */
    val itemPaddingTop = ObservableField<Int>(0)
    val itemPaddingBottom = ObservableField<Int>(0)
    val background = ObservableField<Drawable>()

}
