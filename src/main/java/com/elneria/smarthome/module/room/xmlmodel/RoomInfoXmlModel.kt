/*
 * Holds a sort-mode flag, which starts false, and listeners for starting a sort, finishing it and
 * display options in a room info view.
 */
package com.elneria.smarthome.module.room.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean

import com.elneria.smarthome.base.BaseXmlModel

class RoomInfoXmlModel(application: Application) : BaseXmlModel(application) {
    var isSort = ObservableBoolean(false)
    var sortClick: View.OnClickListener? = null
    var sortDoneClick: View.OnClickListener? = null
    var displayClick: View.OnClickListener? = null
}
