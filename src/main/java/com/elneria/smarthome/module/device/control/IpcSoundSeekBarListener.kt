/*
 * Copies a seek bar's position into the integer progress of a range layout model and into its
 * plain-number label.
 */
package com.elneria.smarthome.module.device.control

import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.pelleza.curtain.controls.AmSeekBar

class IpcSoundSeekBarListener(private val layoutXmlModel: LayoutRangeValueXmlModel): AmSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags are copied, and the float position is truncated, so 6.8 stores 6.
            layoutXmlModel.progress.set(progress.toInt())
            layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}")
        }
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        if (seekBar != null) {
            val progress = seekBar.progress.toInt()
            layoutXmlModel.progress.set(progress)
        }
        // Runs even when seekBar is null, so the label is redrawn from whatever value the drag
        // left in the model.
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}")
    }
}
