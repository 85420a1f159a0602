/*
 * Backs one clickable row showing a name and an optional value description; the description starts
 * hidden and empty, and the click listener stays null until the owner assigns it.
 */
package com.elneria.smarthome.module.device.control.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class ItemDeviceSetDpXmlModel(application: Application) : BaseXmlModel(application)
{
    /**
     * 名称
     */
    val name: ObservableField<String> = ObservableField("")

    /**
     * 值描述
     */
    val valueDes: ObservableField<String> = ObservableField("")

    /**
     * 值描述是否可见
     */
    val isValueDesVis = ObservableBoolean(false)

    /**
     * 点击事件
     */
    var itemClick: View.OnClickListener? = null
}
