package com.elneria.smarthome.module.device.control.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elneria.smarthome.base.BaseXmlModel

/**
 *
 * 设备更新xml绑定对象
 *
 **/
class DeviceUpdateXmlModel(application: Application) : BaseXmlModel(application)
{
    /**
     * 当前版本文本
     */
    var versionText: ObservableField<String> = ObservableField("")

    /**
     * 消息文本
     */
    var msgText: ObservableField<String> = ObservableField("")

    /**
     * 可否更新
     */
    var canUpdate = ObservableBoolean(false)

    /**
     * 更新百分比
     */
    var percentCnt = ObservableInt()

    /**
     * 更新成功
     */
    var updateSuccess = ObservableBoolean(false)

    /**
     * 现在的更新状态
     */
    var updateStateTitle: ObservableField<String> = ObservableField("")

    /**
     * 卡片是否可见
     */
    var cardVis = ObservableBoolean(true)

    /**
     * 更新模块列表可见
     */
    var recyclerVis = ObservableBoolean(false)

    /**
     * 百分比是否可见
     */
    var percentVis = ObservableBoolean(false)

    /**
     * 按钮是否可见
     */
    var btnVis = ObservableBoolean(true)

    /**
     * 点击事件
     */
    var updateClick: View.OnClickListener? = null

}
