/*
 * Holds the observable labels, states, checked flags and visibility flags for four numbered
 * scene-panel slots, plus the listeners a data-bound layout calls back into. Fields sharing a
 * number belong to the same slot, so name1, state1, checked1, visible1, oneClick and switchClick1
 * all describe slot one. The owning code fills the values and assigns the listeners, and each set
 * on an Observable field refreshes the bound views.
 */
package com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class ScenePanelXmlModel(application: Application) : ControlBaseXmlModel(application) {
    val name1: ObservableField<String?> = ObservableField("")
    val name2: ObservableField<String?> = ObservableField("")
    val name3: ObservableField<String?> = ObservableField("")
    val name4: ObservableField<String?> = ObservableField("")
    val state1: ObservableField<String?> = ObservableField("")
    val state2: ObservableField<String?> = ObservableField("")
    val state3: ObservableField<String?> = ObservableField("")
    val state4: ObservableField<String?> = ObservableField("")
    val checked1: ObservableField<Boolean?> = ObservableField(false)
    val checked2: ObservableField<Boolean?> = ObservableField(false)
    val checked3: ObservableField<Boolean?> = ObservableField(false)
    val checked4: ObservableField<Boolean?> = ObservableField(false)
    /**
     * The first three slots start visible and the fourth hidden, so a four-key panel must set
     * visible4 to true before its last slot shows.
     */
    val visible1: ObservableField<Boolean?> = ObservableField(true)
    val visible2: ObservableField<Boolean?> = ObservableField(true)
    val visible3: ObservableField<Boolean?> = ObservableField(true)
    val visible4: ObservableField<Boolean?> = ObservableField(false)
    var oneClick: View.OnClickListener? = null
    var twoClick: View.OnClickListener? = null
    var threeClick: View.OnClickListener? = null
    var fourClick: View.OnClickListener? = null
    /**
     * switchClick is a plain click listener, unlike the numbered ones below, which receive the
     * button and its new checked state.
     */
    var switchClick: View.OnClickListener? = null
    var switchClick1: CompoundButton.OnCheckedChangeListener? = null
    var switchClick2: CompoundButton.OnCheckedChangeListener? = null
    var switchClick3: CompoundButton.OnCheckedChangeListener? = null
    var switchClick4: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Only slots one and two have a separate click listener for their names.
     */
    var name1Click: View.OnClickListener? = null
    var name2Click: View.OnClickListener? = null
}
