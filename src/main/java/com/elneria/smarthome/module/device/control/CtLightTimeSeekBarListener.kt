/*
 * Mirrors a seek bar into the float progress1 of a range layout model and into its label, which
 * shows a tenth of the position to one decimal with the unit appended. Drag updates arrive through
 * onProgressChanged. When the thumb is released, onStopTrackingTouch writes the bar's final
 * position again, so the model matches where the thumb stopped.
 */
package com.elneria.smarthome.module.device.control

import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.pelleza.curtain.controls.AmSeekBar
import java.math.BigDecimal
import java.math.RoundingMode

class CtLightTimeSeekBarListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): AmSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
        // Programmatic changes are skipped, so setting the bar from code does not write back into
        // the model.
        if (fromUser) {
            layoutXmlModel.progress1.set(progress)
            // Example: position 37 gives 3.7 plus the unit; 37.26 would round half up to 3.7.
            val bigDecimal = BigDecimal(progress.toDouble()/10)
            layoutXmlModel.progressDes.set(bigDecimal.setScale(1, RoundingMode.HALF_UP).toFloat().toString()+unit)
        }
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        if (seekBar != null) {
            val progress = seekBar.progress.toFloat()
            layoutXmlModel.progress1.set(progress)
            val bigDecimal = BigDecimal(progress.toDouble()/10)
            layoutXmlModel.progressDes.set(bigDecimal.setScale(1, RoundingMode.HALF_UP).toFloat().toString()+unit)
        }
    }
}
