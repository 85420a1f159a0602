/*
 * Binding state for editing one data point. The isEnum, isBool and isValue flags start false. An
 * integer range with a progress value and a step feeds the bound views.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class DeviceDpXmlModel(application: Application) : BaseXmlModel(application) {
    var isEnum = ObservableBoolean(false)
    var enumValue = ObservableField<String>()

    var isBool = ObservableBoolean(false)

    /**
     * Only isLessThan starts true, and nothing in this class keeps the three flags exclusive.
     */
    var isLessThan = ObservableBoolean(true)
    var isEqual = ObservableBoolean(false)
    var isMoreThan = ObservableBoolean(false)

    var progressDes = ObservableField<String>("")

    /**
     * Defaults give a range of 0 to 100 with progress 0 and step 1. No check here keeps progress
     * within the range.
     */
    var maxProgress = ObservableInt(100)
    var minProgress = ObservableInt(0)
    var progress = ObservableInt(0)
    var progressStep = ObservableInt(1)

    var plusClick: View.OnClickListener? = null
    var minusClick: View.OnClickListener? = null
    var isValue = ObservableBoolean(false)
}
