/*
 * Feeds a seek bar's position into the integer progress of a range layout model and into a label
 * of the number plus the unit. User drags update both as they happen. Releasing the thumb stores
 * the bar's final position, truncated to an integer.
 */
package com.elneria.smarthome.module.device.control

import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.pelleza.curtain.controls.AmSeekBar

class LightTimeSeekBarListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val unit: String): AmSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
        if (fromUser) {
            layoutXmlModel.progress.set(progress.toInt())
            layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}"+unit)
        }
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        if (seekBar != null) {
            val progress = seekBar.progress.toInt()
            layoutXmlModel.progress.set(progress)
        }
        // Refreshes the label even without a seek bar, using whatever value progress holds.
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}"+unit)
    }
}
