/*
 * Reports a completed device activation. It clears the pending-activation record for MainActivity
 * or HubActivity and cancels and clears the shared timeout timer, so that timer's onFinish can no
 * longer report a failure. It then shows a reminder dialog and logs the device.
 */
package com.elneria.smarthome.utils

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.hub.HubActivity
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.sdk.bean.DeviceBean

class ActivationSuccessTask(private val context: BaseBindingActivity<*, *>,
    private val dev:DeviceBean
    ) {

    //激活成功后的提示
    fun execute() {
        //取消激活任务进行标记
        if(context is MainActivity)
            context.setActivationBean(null)
        else if(context is HubActivity)
            context.setActivationBean(null)
        // The shared timer is set by DevActivationListener; it may already be null if a failure
        // path cleared it first.
        if (DeviceUtils.activationCountTime != null) {
            DeviceUtils.activationCountTime?.cancel()
            DeviceUtils.activationCountTime = null
        }
        //显示激活成功提示
        CustomDialog.showErrorDialog(context,context.getString(R.string.dialog_title_reminder),
            context.getString(R.string.dialog_device_doactivation_success),
            { _, _ ->
                if(context !is MainActivity
                    && context !is HubActivity)
                    // Only activities other than MainActivity and HubActivity open the device
                    // control screen on confirm, using the device's productId and devId; those two
                    // stay on their own screen.
                    ControlBaseActivity.start(context, dev.productId, dev.devId)
            }
            )
        FLog.d("ActivationSuccess device(n=%s,devId=%s,mac=%s),pid = %s",dev.name,dev.devId,dev.getMac(),dev.productId)
    }
}
