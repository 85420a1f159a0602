/*
 * Holds bindable state and click listeners for one list item with an icon, a name and a room;
 * observable fields notify bound views whenever they are set.
 */
package com.elneria.smarthome.module.room.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class ItemDataXmlModel(application: Application) : BaseXmlModel(application) {
    var itemClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null

    /*数据:*/
    var dataIco = ObservableField<Any>()
    /**
     * Starts as an empty string, not null, so bound text shows nothing until set.
     */
    var name = ObservableField<String>("")
    var room = ObservableField<String>("")
    var dataIcoVisibility = ObservableBoolean(true)

    //控件:
    var isSelected = ObservableBoolean(true)
    var selectedVis = ObservableBoolean(false)
}
