/*
 * Confirm handler that sends the range model's current progress to data point dpId and shows it in
 * the view model as seconds. Id 102 sets the stop delay, 101 the movement delay and 103 the
 * general delay; other ids only send the value.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

internal class SensorSettingClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel, private val activity: DeviceSettingActivity, private val dpId: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val progress = layoutXmlModel.progress.get()
        activity.dpControl(activity.getDpJSON(dpId, progress))
        when (dpId) {
            "102" -> {
                // For example, a progress of 30 is shown as "30 S".
                activity.viewModel?.sensorStopDelayTime?.set("$progress S")
            }
            "101" -> {
                activity.viewModel?.sensorMovementDelayTime?.set("$progress S")
            }
            "103" -> {
                activity.viewModel?.sensorDelayTime?.set("$progress S")
            }
        }
    }
}
