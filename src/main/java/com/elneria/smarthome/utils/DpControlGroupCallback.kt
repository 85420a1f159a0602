/*
 * Result callback for a data-point command sent to a group, matching the device version. An error
 * shows a dialog when an activity is set, reports false to the optional callback, and logs the
 * group name, id and product id. Success only reports true.
 */
package com.elneria.smarthome.utils

import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.GroupBean

class DpControlGroupCallback(private val dpJson: String, private val activity: BaseBindingActivity<*, *>?, private val callback: ((Boolean) -> Unit)?, private val groupDev: GroupBean?): IResultCallback {
    override fun onError(code: String, error: String) {
        activity?.let { CustomDialog.showErrorDialog(it, Utils.getErrorCodeDesc(it, code, error)) }
        if (callback != null){
            callback.invoke(false)
        }
        FLog.w("publishDps group(n=%s,id=%s),pid = %s,code = %s,error = %s", groupDev?.name,groupDev?.id, groupDev?.productId, code,error)
    }

    override fun onSuccess() {
        if (callback != null){
            callback.invoke(true)
        }
    }
}
