/*
 * Dialog button listener that dismisses a group through the Tuya home SDK, using the id of the
 * group in item. On success it shows a toast and, when the hosting activity is a MainActivity,
 * asks it to remove that group. On error it shows a dialog with the described error code.
 */
package com.elneria.smarthome.utils

import android.content.DialogInterface
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.GroupBean

class UpdateDeviceItemListener(private val context: BaseBindingActivity<*, *>, private val item: Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null item makes the click do nothing.
        if (item != null ){
            TuyaHomeSdk.newGroupInstance((item as GroupBean).id).dismissGroup(object :IResultCallback {
                override fun onSuccess() {
                    context.toastSuccess(context.getString(R.string.message_delete_success))
                    if (context is MainActivity){
                        (context as MainActivity).removeGroupBean((item as GroupBean).id)
                    }
                }

                override fun onError(code: String, error: String) {
                    CustomDialog.showErrorDialog(context,Utils.getErrorCodeDesc(context,code,error))
                }

            })

        }
    }
}
