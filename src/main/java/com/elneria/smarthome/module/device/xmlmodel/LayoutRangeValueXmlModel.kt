/*
 * Binding state for a range value editor. It holds comparison flags, an integer range with an
 * integer and a float progress, a switch with a name and change listener, and plus and minus click
 * listeners. Two functions set those listeners and are exposed to Java under their own JVM names.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class LayoutRangeValueXmlModel(application: Application) : BaseXmlModel(application) {
   var isCondition = ObservableBoolean(false)

    /**
     * Only isLessThan starts true, and nothing here keeps the three flags exclusive.
     */
    var isLessThan = ObservableBoolean(true)
    var isEqual = ObservableBoolean(false)
    var isMoreThan = ObservableBoolean(false)

    var progressDes = ObservableField<String>("")

    var maxProgress = ObservableInt(100)
    var minProgress = ObservableInt(0)

    /**
     * progress and progress1 are separate observables, and nothing in this class keeps them in
     * step.
     */
    var progress = ObservableInt(0)
    var progress1 = ObservableFloat(0f)

    /**
     * 默认false
     */
    var switchChecked = ObservableBoolean(false)
    var switchName = ObservableField<String>("")
    var switchCheckedChanged: CompoundButton.OnCheckedChangeListener? = null

    var plusClick: View.OnClickListener? = null
    var minusClick: View.OnClickListener? = null
    @JvmName("plusClickOf") fun setPlusClick(listener: View.OnClickListener?) { plusClick = listener }
    @JvmName("minusClickOf") fun setMinusClick(listener: View.OnClickListener?) { minusClick = listener }

}
