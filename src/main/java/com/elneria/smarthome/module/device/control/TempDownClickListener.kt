/*
 * Steps a range model's progress down by one per click, refreshing its label, and never sets it
 * below min.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

internal class TempDownClickListener(
    private val layoutXmlModel: LayoutRangeValueXmlModel,
    private val min: Int,
    private val unit: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val v = layoutXmlModel.progress.get() - 1
        // With progress 16 and min 16, v is 15, so the click is ignored.
        if (v < min) {
            return
        }
        layoutXmlModel.progress.set(v)
        layoutXmlModel.progressDes.set(layoutXmlModel.progress.get().toString() + unit)
    }
}
