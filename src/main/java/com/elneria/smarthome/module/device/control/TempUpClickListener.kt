/*
 * Steps a range model's progress up by one per click, updating the number-plus-unit label, and
 * never sets it past max.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

internal class TempUpClickListener(
    private val layoutXmlModel: LayoutRangeValueXmlModel,
    private val max: Int,
    private val unit: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val v = layoutXmlModel.progress.get() + 1
        // Progress 30 with max 30 gives v 31, so nothing changes.
        if (v > max) {
            return
        }
        layoutXmlModel.progress.set(v)
        layoutXmlModel.progressDes.set(layoutXmlModel.progress.get().toString() + unit)
    }
}
