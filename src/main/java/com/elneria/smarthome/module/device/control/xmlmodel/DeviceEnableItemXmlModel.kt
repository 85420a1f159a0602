/*
 * Backs one switch row in a bound list: the switch starts on, the divider starts shown, the name
 * starts empty, and the checked-change listener stays null until the owner assigns it.
 */
package com.elneria.smarthome.module.device.control.xmlmodel

import android.app.Application
import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class DeviceEnableItemXmlModel(application: Application) : BaseXmlModel(application)
{
    /**
     * 开关状态
     */
    var switchOn = ObservableBoolean(true)

    /**
     * 名称
     */
    var name: ObservableField<String> = ObservableField("")

    /**
     * 分割线是否显示
     */
    var divideVisible = ObservableBoolean(true)

    /**
     * 开关点击事件
     */
    var switchClick: CompoundButton.OnCheckedChangeListener? = null
}
