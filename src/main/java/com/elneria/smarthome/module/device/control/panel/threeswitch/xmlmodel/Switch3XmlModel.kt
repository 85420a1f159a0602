/*
 * Holds the observable labels, states and checked flags for three numbered switch channels, plus
 * progress values and the listeners a data-bound layout calls back into. Fields sharing a number
 * describe the same channel. The owning code fills the values and assigns the listeners, and each
 * set on an Observable field refreshes the bound views.
 */
package com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class Switch3XmlModel(application: Application) : ControlBaseXmlModel(application) {
    val name1: ObservableField<String?> = ObservableField("")
    val name2: ObservableField<String?> = ObservableField("")
    val name3: ObservableField<String?> = ObservableField("")
    val state1: ObservableField<String?> = ObservableField("")
    val state2: ObservableField<String?> = ObservableField("")
    val state3: ObservableField<String?> = ObservableField("")
    val checked1: ObservableField<Boolean?> = ObservableField(false)
    val checked2: ObservableField<Boolean?> = ObservableField(false)
    val checked3: ObservableField<Boolean?> = ObservableField(false)
    /**
     * Only channels one and two carry progress fields; channel three has just its name, state,
     * checked flag and listeners.
     */
    var progress1: ObservableInt = ObservableInt(0)
    var progress2: ObservableInt = ObservableInt(0)
    val progressValue1: ObservableInt = ObservableInt(0)
    val progressValue2: ObservableInt = ObservableInt(0)
    var oneClick: View.OnClickListener? = null
    var twoClick: View.OnClickListener? = null
    var threeClick: View.OnClickListener? = null
    /**
     * These listeners receive the button and its new checked state, and stay null until the owning
     * code assigns them.
     */
    var switchClick1: CompoundButton.OnCheckedChangeListener? = null
    var switchClick2: CompoundButton.OnCheckedChangeListener? = null
    var switchClick3: CompoundButton.OnCheckedChangeListener? = null
}
