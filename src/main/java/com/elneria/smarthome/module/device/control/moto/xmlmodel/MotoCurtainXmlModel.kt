/*
 * Holds the observable state and click callbacks that a curtain motor control layout binds to
 * through Android data binding. The five click listeners stay null until the owning code assigns
 * them, and each Observable field notifies the bound views whenever it is set.
 */
package com.elneria.smarthome.module.device.control.moto.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class MotoCurtainXmlModel(application: Application) : ControlBaseXmlModel(application) {
    var openClick: View.OnClickListener? = null
    var closeClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var littleUpClick: View.OnClickListener? = null
    var littleDownClick: View.OnClickListener? = null
    val percent = ObservableInt(0)
    val angle = ObservableInt(0)
    val percentCnt = ObservableInt(0)
    val angleCnt = ObservableInt(0)
    val isAngleControl = ObservableBoolean(false)
    val state = ObservableField<String>("stop")
    val stateDesc = ObservableField<String>("stop")
    val isVenetianBlind = ObservableBoolean(false)
    val controlMode = ObservableBoolean(true)
    val motoDirectNormal = ObservableBoolean(true)
    val isGroup = ObservableBoolean(false)

    /**
     * Copies the toggle's checked state straight into motoDirectNormal, so checked sets it true
     * and unchecked sets it false, and the bound views refresh.
     */
    fun motoDirectToggle(isChecked: Boolean){
        motoDirectNormal.set(isChecked)
    }
}
