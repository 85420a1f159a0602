/*
 * Steps the integer progress of a range layout model down by one, not below 1, and labels it with
 * the number followed by the unit.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

class LightTimeDecreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 2 becomes 1 and shows "1" plus the unit; a press at 1 does nothing.
        if (layoutXmlModel.progress.get() - 1 < 1) return
        val progress = layoutXmlModel.progress.get() - 1
        layoutXmlModel.progress.set(progress)
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}"+unit)
    }
}
