/*
 * Holds observable state and click listeners that a data-binding layout reads for a weather
 * condition.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elneria.smarthome.base.BaseXmlModel

class SceneWeatherXmlModel (application: Application) : BaseXmlModel(application){

    val areaName: ObservableField<String> = ObservableField("")
    val isEnum: ObservableBoolean = ObservableBoolean(false)
    val enumValue: ObservableField<String> = ObservableField()
    /**
     * Of the three comparison flags, only this one starts true, and the model does not keep just
     * one of them set.
     */
    val isLessThan: ObservableBoolean = ObservableBoolean(true)
    val isEqual: ObservableBoolean = ObservableBoolean(false)
    val isMoreThan: ObservableBoolean = ObservableBoolean(false)
    val progressDes: ObservableField<String> = ObservableField("")
    /**
     * Progress starts at 0 in a default range of 0 to 100, and nothing here clamps it to these
     * bounds.
     */
    val maxProgress: ObservableInt = ObservableInt(100)
    val minProgress: ObservableInt = ObservableInt(0)
    val progress: ObservableInt = ObservableInt(0)
    val weatherDes: ObservableField<String> = ObservableField("")

    var areaClick: View.OnClickListener? = null
    var plusClick: View.OnClickListener? = null
    var minusClick: View.OnClickListener? = null

}
