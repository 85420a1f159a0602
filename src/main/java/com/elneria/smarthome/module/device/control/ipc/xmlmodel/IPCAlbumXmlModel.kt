/*
 * Holds observable state for an album layout: whether selection mode is on, whether the list is
 * empty (true at the start), and a delete listener that the owning screen assigns.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.elneria.smarthome.base.BaseXmlModel

class IPCAlbumXmlModel(application: Application): BaseXmlModel(application) {
    val isSelectMode = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(true)
    var deleteClick: View.OnClickListener? = null
}
