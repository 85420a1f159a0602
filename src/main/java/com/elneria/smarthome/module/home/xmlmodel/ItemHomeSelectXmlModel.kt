/*
 * Holds bindable state for one home list row: title and subtitle text, a checked flag and a
 * divider flag that both start true, and a row click listener. The class is open for subclassing.
 */
package com.elneria.smarthome.module.home.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

open class ItemHomeSelectXmlModel(application: Application) : BaseXmlModel(application){

    //<editor-fold desc="公共UI数据">
    /**
     *item标题
     */
    val itemTitle = ObservableField<String>("")

    val itemSubtitle = ObservableField<String>("")

    val itemChecked = ObservableBoolean(true)

    val divideVisible = ObservableBoolean(true)

    /**
     *item点击事件
     */
    var itemClick: View.OnClickListener? = null
    //</editor-fold>
}
