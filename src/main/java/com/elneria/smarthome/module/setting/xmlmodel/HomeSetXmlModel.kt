/*
 * Binding state for a home settings screen. It has six nullable click listeners, four text fields
 * that start empty, and two visibility flags that both start true.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class HomeSetXmlModel(application: Application) : BaseXmlModel(application) {
    var homeNameClick: View.OnClickListener? = null
    var homeRoomClick: View.OnClickListener? = null
    var homeAreaClick: View.OnClickListener? = null
    var memberAddClick: View.OnClickListener? = null
    var homeDeleteClick: View.OnClickListener? = null
    var familySetClick: View.OnClickListener? = null
    var homeName = ObservableField("")
    /**
     * This is a string field, so the owner formats the room count as text before setting it.
     */
    var roomSize = ObservableField("")
    var areaName = ObservableField("")
    var memberAddVis = ObservableBoolean(true)//成员邀请是否可见
    var homeDeleteText = ObservableField("")
    var homeBelongVis = ObservableBoolean(true)//是否是自己的家
}
