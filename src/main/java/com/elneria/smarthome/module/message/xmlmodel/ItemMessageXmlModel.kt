/*
 * Holds the observable state of one message row for data binding: text fields, unread, location
 * and detail flags, edit-mode selection, and two click listeners the owner assigns.
 */
package com.elneria.smarthome.module.message.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class ItemMessageXmlModel(application: Application) : BaseXmlModel(application){
    /**
     * Typed as Any and given no initial value, so it holds null until set.
     */
    val icon = ObservableField<Any>()
    val title = ObservableField("")
    val time = ObservableField("")
    val message = ObservableField("")
    val isHasNotRead = ObservableBoolean(false)
    val hasLocation = ObservableBoolean(false)
    val locationDes = ObservableField("")
    val hasDetail = ObservableBoolean(false)
    val isEditMode = ObservableBoolean(false)
    val isSelected = ObservableBoolean(false)

    var onCheckClick: View.OnClickListener? = null
    var onDetailClick: View.OnClickListener? = null
}
