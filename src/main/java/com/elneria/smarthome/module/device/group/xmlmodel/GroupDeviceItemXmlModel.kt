/*
 * Holds the bindable state of one device list item: an icon of any type, name and description text
 * that start empty, selection and offline flags that start false, and a nullable click listener.
 */
package com.elneria.smarthome.module.device.group.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class GroupDeviceItemXmlModel(application: Application) : BaseXmlModel(application) {
    val itemIcon = ObservableField<Any>()
    val itemName = ObservableField("")
    val itemDes = ObservableField("")
    val itemSelect = ObservableBoolean(false)
    val isOfflineMode = ObservableBoolean(false)
    var itemClick: View.OnClickListener? = null
}
