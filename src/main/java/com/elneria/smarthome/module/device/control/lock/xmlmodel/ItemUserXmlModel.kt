/*
 * Backs one user-list row for data binding: observable text and flags that the layout watches,
 * plus click listeners that stay null unless a caller sets them. Every boolean starts true except
 * isSceneMode.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class ItemUserXmlModel(application: Application): ControlBaseXmlModel(application) {
    val itemTitle = ObservableField<String>("")
    val itemSubtitle = ObservableField<String>("")
    val itemState = ObservableField<String>("")
    val stateVisible = ObservableBoolean(true)
    val subTitleVisible = ObservableBoolean(true)
    val time = ObservableField<String>("")
    val isFirstLine = ObservableBoolean(true)
    val delBtnVisible = ObservableBoolean(true)
    val isEditModeVisible = ObservableBoolean(true)
    /**
     * Typed Any so it can hold either a drawable resource id or an image URL string. UsersFragment
     * sets both kinds.
     */
    var dataIco = ObservableField<Any>()
    var itemClick : View.OnClickListener? = null
    var delClick : View.OnClickListener? = null
    var hijackIco = ObservableField<Drawable>()
    val hijackVisible = ObservableBoolean(true)
    val isSceneMode = ObservableBoolean(false)
    var basicInfoClick : View.OnClickListener? = null
}
