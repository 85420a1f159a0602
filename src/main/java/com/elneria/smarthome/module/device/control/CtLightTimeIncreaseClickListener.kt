/*
 * Steps the float progress1 of a range layout model up by one, capped at 255, and relabels it as a
 * tenth of the value with the unit appended.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import java.math.BigDecimal
import java.math.RoundingMode

class CtLightTimeIncreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 254 becomes 255 and shows 25.5 plus the unit; a press at 255 is ignored.
        if (layoutXmlModel.progress1.get() + 1 > 255) return
        val progress = layoutXmlModel.progress1.get() + 1
        layoutXmlModel.progress1.set(progress)
        val bigDecimal = BigDecimal((progress / 10).toDouble())
        layoutXmlModel.progressDes.set(bigDecimal.setScale(1, RoundingMode.HALF_UP).toFloat().toString()+unit)
    }
}
