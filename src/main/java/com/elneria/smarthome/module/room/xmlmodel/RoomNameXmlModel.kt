/*
 * Holds bindable state for entering a room name: nine listeners from default1Click to
 * default9Click, the typed name, a tip, a hint, an error text and a visibility flag for the
 * recommend area.
 */
package com.elneria.smarthome.module.room.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class RoomNameXmlModel (application: Application) : BaseXmlModel(application) {
    var default1Click: View.OnClickListener? = null
    var default2Click: View.OnClickListener? = null
    var default3Click: View.OnClickListener? = null
    var default4Click: View.OnClickListener? = null
    var default5Click: View.OnClickListener? = null
    var default6Click: View.OnClickListener? = null
    var default7Click: View.OnClickListener? = null
    var default8Click: View.OnClickListener? = null
    var default9Click: View.OnClickListener? = null
    var tip = ObservableField<String>("")
    var name = ObservableField<String>("")
    var hint = ObservableField<String>("")
    /**
     * Empty by default, so no error text shows until one is set.
     */
    var errorNull = ObservableField<String>("")
    var isRecommendVis = ObservableBoolean(false)
}
