/*
 * Holds the click callbacks and observable state for a motor limit-setting layout bound through
 * data binding. The seven listeners stay null until the owning code assigns them, while stepNo and
 * state notify bound views when set.
 */
package com.elneria.smarthome.module.device.control.moto.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class MotoLimitSetXml(application: Application) : BaseXmlModel(application) {
    var upClick: View.OnClickListener? = null
    var nextClick: View.OnClickListener? = null
    var downClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var upTuningClick: View.OnClickListener? = null
    var downTuningClick: View.OnClickListener? = null
    var reverseClick: View.OnClickListener? = null
    var stepNo: ObservableInt = ObservableInt(0)
    val state = ObservableField("stop")

}
