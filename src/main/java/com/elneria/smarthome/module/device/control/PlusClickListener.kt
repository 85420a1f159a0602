/*
 * Plus button of a range control: raises the model's progress by one step and rewrites its label.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

internal class PlusClickListener(
    private val layoutXmlModel: LayoutRangeValueXmlModel,
    private val step: Int,
    private val max: Int,
    private val unit: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val v = layoutXmlModel.progress.get() + step
        // Steps that would pass max are dropped, not clamped: with step 5 and max 100, progress 98
        // stays 98.
        if (v > max) {
            return
        }
        layoutXmlModel.progress.set(v)
        // The label is the value, a space and the unit: progress 40 with step 10 and unit "%"
        // gives "50 %".
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()} ${unit}")
    }
}
