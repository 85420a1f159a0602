/*
 * Holds a bounded level with its text, open and star-light flags, and four click handlers for a
 * bound panel.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View.OnClickListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class LayoutLightXmlModel(application: Application) : BaseXmlModel(application) {

    val progressDes = ObservableField("")
    val maxProgress = ObservableInt(100)
    /**
     * The range is 1 to 100, but progress starts at 0, below the minimum, until it is set.
     */
    val minProgress = ObservableInt(1)
    val progress = ObservableInt(0)
    val isStarLights = ObservableBoolean(false)
    val isOpen = ObservableBoolean(false)

    var minusClick: OnClickListener? = null
    var openClick: OnClickListener? = null
    var timerClick: OnClickListener? = null
    var plusClick: OnClickListener? = null
}
