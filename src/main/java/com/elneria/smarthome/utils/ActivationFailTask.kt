/*
 * Reports a failed device activation on the given activity. It closes the loading dialog and
 * clears the activity's pending-activation record when the activity is a MainActivity or
 * HubActivity. It then stops the shared timeout timer and shows a reminder whose confirm button
 * calls DeviceUtils.doDevActivation for the same device.
 */
package com.elneria.smarthome.utils

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.hub.HubActivity
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.sdk.bean.DeviceBean

class ActivationFailTask(private val context: BaseBindingActivity<*, *>,
    private val dev:DeviceBean
    ) {

    //激活失败后的提示
    fun execute() {
        context.closeLoadingDialog()
        //取消激活任务进行标记
        if(context is MainActivity)
            context.setActivationBean(null)
        else if(context is HubActivity)
            context.setActivationBean(null)
        // Cancelling before nulling stops a pending timer's onFinish from reporting this failure a
        // second time.
        if (DeviceUtils.activationCountTime != null) {
            DeviceUtils.activationCountTime?.cancel()
            DeviceUtils.activationCountTime = null
        }
        //显示激活失败提示，确认后重新激活
        CustomDialog.showCustomDialog(context,context.getString(R.string.dialog_title_reminder),
            context.getString(R.string.dialog_device_doactivation_fail),
            { _, _ ->
                DeviceUtils.doDevActivation(context,dev)
            }
            )
        FLog.d("ActivationFail device(n=%s,devId=%s,mac=%s),pid = %s",dev.name,dev.devId,dev.getMac(),dev.productId)
    }
}
