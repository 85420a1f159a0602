/*
 * Backs a dialog with two wheel pickers and an optional switch; items and units supply each
 * picker's entries, itemPos and unitPos hold the selected indices, and the two listeners receive
 * selection callbacks.
 */
package com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel

import android.app.Application
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel
import com.libra.wheelview.OnItemSelectedListener

class HgCntDialogXmlModel(
    application: Application
) : ControlBaseXmlModel(application) {

    /**
     * False by default, so the switch row stays hidden until set.
     */
    var showSwichItem = ObservableBoolean()
    var items = ObservableField<List<String>>()
    var itemPos = ObservableInt(0)
    var units = ObservableField<List<String>>()
    var unitPos = ObservableInt(0)

    var itemLoopListener: OnItemSelectedListener? = null
    var unitLoopListener: OnItemSelectedListener? = null

    /**
     * Off by default; switchCheckedChanged is the callback for user toggles.
     */
    var switchOn = ObservableBoolean(false)
    var switchCheckedChanged: CompoundButton.OnCheckedChangeListener? = null
}
