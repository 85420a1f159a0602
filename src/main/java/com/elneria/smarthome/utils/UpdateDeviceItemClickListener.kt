/*
 * Picks a destination for a tap on a group row from its device count and support flag: an empty
 * group gets a dialog offering to add devices or delete the group, a supported group opens the
 * control screen, and any other group opens group settings. The delete choice goes to
 * UpdateDeviceItemDeleteListener, which reads this listener's context and item.
 */
package com.elneria.smarthome.utils

import android.content.DialogInterface
import android.util.Log
import android.view.View

import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.group.GroupDeviceSelectActivity
import com.elneria.smarthome.module.device.group.GroupSetActivity
import com.elneria.smarthome.view.GroupDeviceSetDialog
import com.tuya.smart.sdk.bean.GroupBean


/**
 * Routes a tap on a group item. isDeviceSupport is the support flag fixed when the row was built.
 */
internal class UpdateDeviceItemClickListener(val item: Any, val context: BaseBindingActivity<*, *>, val isDeviceSupport: Boolean) : View.OnClickListener {

    /**
     * item must be a GroupBean; each use casts it.
     */
    override fun onClick(v: View?) {
        Log.v("测试", "productId:${(item as GroupBean).productId}")
        // An empty group gets the dialog even when isDeviceSupport is true, since this check comes
        // first.
        if ((item as GroupBean).deviceNum == 0) {
            GroupDeviceSetDialog.showGroupSetDialog(
                context,
                DialogInterface.OnClickListener { dialog, which ->
                    GroupDeviceSelectActivity.start(
                        context,
                        (item as GroupBean).id
                    )
                }, UpdateDeviceItemDeleteListener(this)
            )
        } else if (isDeviceSupport) {
            ControlBaseActivity.start(context, (item as GroupBean).productId, (item as GroupBean).id.toString(),true)
        } else {
            GroupSetActivity.start(context, (item as GroupBean).id)
        }
    }
}
