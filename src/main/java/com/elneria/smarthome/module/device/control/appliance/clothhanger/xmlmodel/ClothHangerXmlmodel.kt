/*
 * Holds what a data-bound cloth hanger control layout reads: click listeners, which stay null here
 * until other code assigns them, and Observable state fields, which notify the bound views each
 * time they are set.
 */
package com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class ClothHangerXmlmodel(
    application: Application
) : ControlBaseXmlModel(application) {
    /**
     * A null listener leaves the bound view with no click handler.
     */
    var upClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var downClick: View.OnClickListener? = null
    var lightClick: View.OnClickListener? = null
    var sterilizeClick: View.OnClickListener? = null
    var flzClick: View.OnClickListener? = null
    var hgClick: View.OnClickListener? = null
    var fgClick: View.OnClickListener? = null

    /**
     * Starts at 0, the same value positionState gets from its no-argument constructor.
     */
    var cntState = ObservableInt(0)

    var lightState = ObservableBoolean()
    var sterilizeState = ObservableBoolean()
    var hgState = ObservableBoolean()
    var fgState = ObservableBoolean()
    var flzState = ObservableBoolean()
    var positionState = ObservableInt()
    /**
     * Free-text state shown beside the boolean flags; it is set separately from them.
     */
    var stateDesc = ObservableField("")
}
