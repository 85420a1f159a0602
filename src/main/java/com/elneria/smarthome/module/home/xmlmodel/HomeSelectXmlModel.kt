/*
 * Holds bindable state for a home-selection screen: the selected home id, starting at -1L, the
 * home bean, a home-count text and two click listeners that the screen assigns.
 */
package com.elneria.smarthome.module.home.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.home.sdk.bean.HomeBean

class HomeSelectXmlModel(application: Application) : BaseXmlModel(application){
    var currentHomeId: ObservableField<Long> = ObservableField(-1L)
    var home: ObservableField<HomeBean> = ObservableField()
    var onSelectClick: View.OnClickListener?=null
    var onHomeManageClick: View.OnClickListener? = null

    val homeSizeDes: ObservableField<String> = ObservableField("")

}
