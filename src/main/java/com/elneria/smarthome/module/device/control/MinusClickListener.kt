/*
 * Minus button of a range control: lowers the model's progress by one step and rewrites its label.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

internal class MinusClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val step: Int, private val min: Int, private val unit: String) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        var progress = layoutXmlModel.progress.get()
        // Steps down only; a step below min is ignored, e.g. min 5, step 10 at 12 stays 12.
        progress = progress - step
        if (progress < min) {
            return
        }
        layoutXmlModel.progress.set(progress)
        // The label is the new value, a space and the unit: progress 20 with unit "min" gives "20
        // min".
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()} $unit")
    }
}
