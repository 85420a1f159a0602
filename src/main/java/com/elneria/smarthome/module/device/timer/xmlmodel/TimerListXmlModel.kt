/*
 * Backs a timer list screen with an empty-state flag and an optional listener for adding a timer.
 */
package com.elneria.smarthome.module.device.timer.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.elneria.smarthome.base.BaseXmlModel

class TimerListXmlModel(application: Application) : BaseXmlModel(application) {

    var isEmpty = ObservableBoolean(false)
    var addClick: View.OnClickListener? = null
}
