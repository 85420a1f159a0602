/*
 * Steps the integer progress of a range layout model down by one and shows the new number, without
 * a unit, as its label.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

class IpcSoundDecreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel): View.OnClickListener {
    override fun onClick(v: View?) {
        // Lower bound 1: a press at 1 is ignored, and a press at 2 gives 1.
        if (layoutXmlModel.progress.get() - 1 < 1) return
        var progress = layoutXmlModel.progress.get() - 1
        layoutXmlModel.progress.set(progress)
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}")
    }
}
