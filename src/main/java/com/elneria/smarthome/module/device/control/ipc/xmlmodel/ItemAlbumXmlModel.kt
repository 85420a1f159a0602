/*
 * Holds the bound state and click handler for one list entry that is marked as an image or a
 * video.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View.OnClickListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class ItemAlbumXmlModel(application: Application) : BaseXmlModel(application) {

    /**
     * Typed as Any, so the bound view gets whatever icon object is set, with no check here.
     */
    val itemIcon = ObservableField<Any>()
    val itemName = ObservableField("")
    val itemDes = ObservableField("")

    val itemSelect = ObservableBoolean(false)
    val isSelectMode = ObservableBoolean(false)

    val itemPaddingTop = ObservableField(24)

    /**
     * Both flags start false and are separate, so neither implies the other.
     */
    val isImage = ObservableBoolean(false)
    val isVideo = ObservableBoolean(false)

    val isPlaying = ObservableBoolean(false)

    var itemClick: OnClickListener? = null
}
