/*
 * Holds bindable state for one converter channel row: a title, channel and emitter names, and a
 * flag for whether a mapping exists, plus click listeners the owning screen assigns.
 */
package com.elneria.smarthome.module.device.control.converter.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class ConverterItemXmlModel(application: Application) : ControlBaseXmlModel(application) {

	/**
	 * Text fields start as empty strings, not null, so bound views show blank text until filled.
	 */
	val titleText = ObservableField<String>("")

	val haveSet = ObservableBoolean(false) //是否设置过对应关系

	val aisleName = ObservableField<String>("")

	val aisleEmmiterName = ObservableField<String>("")

	//通道名称的点击事件
	var aisleNameClick: View.OnClickListener? = null

	//设置单个通道的点击事件
	var aisleSetClick: View.OnClickListener? = null

	//设置单个通道的点击事件 再次设置
	var aisleReSetClick: View.OnClickListener? = null
}
