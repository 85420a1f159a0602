/*
 * Extends the shared selectable-item model with per-row fields: icon, subtitle, offline flag and
 * room id and name, plus a room click listener.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel

class ItemDeviceOrHubXmlModel(application: Application) : ItemSelectXmlModel(application) {
    /**
     * Typed as Any, so the field accepts any object. Nothing in this class restricts what is
     * stored.
     */
    val itemIcon = ObservableField<Any>()
    val itemSubTitle = ObservableField("")
    val itemCheckedVisible = ObservableBoolean(true)
    val isOffline = ObservableBoolean(false)
    /**
     * Starts at -1L and is held as a boxed Long in an ObservableField rather than an
     * ObservableLong.
     */
    val itemRoomId = ObservableField(-1L)
    val itemRoomName = ObservableField("")
    var onRoomClick: View.OnClickListener? = null
}
