/*
 * Confirm handler that sends the enum value held in the shared reference to data point dpId and
 * copies its display text into the view model. Only ids 108 and 107 update a field; any other id
 * is sent but shown nowhere. A null choice sends nothing.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.utils.Utils
import kotlin.jvm.internal.Ref

internal class SensorMenuConfirmListener(private val selectEnum: Ref.ObjectRef<String?>, private val activity: DeviceSettingActivity, private val dpId: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        selectEnum.element?.let {
            activity.dpControl(activity.getDpJSON(dpId, it))
            when (dpId) {
                "108" -> {
                    val enumDpText4Device = Utils.getEnumDpText4Device(activity, activity.device, "108", it)
                    activity.viewModel?.sensorWindMode?.set(enumDpText4Device)

                }
                "107" -> {
                    val enumDpText4Device = Utils.getEnumDpText4Device(activity, activity.device, "107", it)
                    activity.viewModel?.sensorWindSpeed?.set(enumDpText4Device)

                }
            }
        }
    }
}
