/*
 * On a dialog button click, sends the selected option value as a data point command for dpId and
 * passes the outcome to NightVisionSelectCallback.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class NightVisionDialogClickListener(val activity: DeviceSettingActivity, val selectEnum: Ref.ObjectRef<String>, val dpId: String, val selectText: Ref.ObjectRef<String>): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // If no option was chosen, the element is null and no command is sent.
        selectEnum.element?.let {
            activity.getDpJSON(dpId, it)
            activity.dpControl(activity.getDpJSON(dpId, it), NightVisionSelectCallback(this))
        }
    }
}
