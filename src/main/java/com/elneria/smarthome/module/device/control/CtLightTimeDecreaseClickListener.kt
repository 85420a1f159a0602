/*
 * Steps the float progress1 of a range layout model down by one, never below 1, and relabels it as
 * a tenth of the value with the unit appended.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import java.math.BigDecimal
import java.math.RoundingMode

class CtLightTimeDecreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): View.OnClickListener {
    override fun onClick(v: View?) {
        if (layoutXmlModel.progress1.get() - 1 < 1) return
        val progress = layoutXmlModel.progress1.get() - 1
        layoutXmlModel.progress1.set(progress)

        // Example: progress1 25 becomes 24, so the label reads 2.4 plus the unit; HALF_UP at scale
        // 1 rounds away the binary error of the double.
        val bigDecimal = BigDecimal((progress / 10).toDouble())
        layoutXmlModel.progressDes.set(bigDecimal.setScale(1, RoundingMode.HALF_UP).toFloat().toString()+unit)
    }
}
