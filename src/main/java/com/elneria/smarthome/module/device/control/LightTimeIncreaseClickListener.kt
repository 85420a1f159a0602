/*
 * Steps the integer progress of a range layout model up by one, capped at 255, and labels it with
 * the number followed by the unit.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

class LightTimeIncreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 254 becomes 255 and shows "255" plus the unit; further presses change nothing.
        if (layoutXmlModel.progress.get() + 1 > 255) return
        val progress = layoutXmlModel.progress.get() + 1
        layoutXmlModel.progress.set(progress)
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}"+unit)
    }
}
