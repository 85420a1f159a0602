/*
 * Syncs a range model's integer progress and label with an AmSeekBar; the unit follows the number
 * with no space.
 */
package com.elneria.smarthome.module.device.control

import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.pelleza.curtain.controls.AmSeekBar

class TempSeekBarListener(
    private val layoutXmlModel: LayoutRangeValueXmlModel,
    private val unit: String
) : AmSeekBar.OnProgressChangedListener {

    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
        //仅在用户拖动时更新
        if (fromUser)
        {
            // toInt() truncates, so 21.9 stores 21 and the label becomes "21" plus unit.
            layoutXmlModel.progress.set(progress.toInt())
            layoutXmlModel.progressDes.set(layoutXmlModel.progress.get().toString() + unit)
        }
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        // Release re-reads the bar's final progress; a null bar leaves progress as it was.
        if (seekBar != null) {
            layoutXmlModel.progress.set(seekBar.progress.toInt())
        }
        layoutXmlModel.progressDes.set(layoutXmlModel.progress.get().toString() + unit)
    }
}
