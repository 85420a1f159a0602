/*
 * Base screen for controlling a device group: it reads a group id from the launching intent, looks
 * up the cached group, opens a group handle and registers itself for that group's events.
 * Subclasses fill in behaviour through requestDeviceInfo, which runs once after the group is
 * found, and refreshViewsByDp, which gets the cached dp map on each resume and parsed dp updates
 * pushed for this group. Commands go out through dpControl, usually with JSON built by getDpJSON,
 * and the listener and handle are released in onDestroy.
 */
package com.elneria.smarthome.module.device.group

import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IGroupListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaGroup
import com.tuya.smart.sdk.bean.GroupBean

abstract class GroupControlBaseActivity<DM : BaseXmlModel, BD : ViewDataBinding> : BaseBindingActivity<DM, BD>(), IGroupListener
{
    private var handler: Handler? = null
    // Null when no id was passed or no cached group matched; the group event handlers below then
    // do nothing.
    protected var groupDev: GroupBean? = null
    protected var groupControl: ITuyaGroup? = null

    override fun initIntentData()
    {
        val intent = intent
        // -1 marks a missing extra; then nothing is looked up and the screen stays open with null
        // group state.
        val gid = intent.getLongExtra("object", -1)
        if (gid != -1L)
        {
            groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(gid)
            // Registration and the requestDeviceInfo call happen only after the group is found, so
            // subclasses can rely on groupDev there; an id with no cached group finishes the
            // screen.
            groupDev?.let {
                setTitle(it.name ?: "")
                groupControl = TuyaHomeSdk.newGroupInstance(gid)
                groupControl?.registerGroupListener(this)
                requestDeviceInfo()
            } ?: run {
                //退出
                finish()
            }
        }
    }

    // Called once from initIntentData, right after the group listener is registered; empty by
    // default.
    open fun requestDeviceInfo()
    {

    }

    override fun initToolBar()
    {
        super.initToolBar()
        // The two branches give the title and the right-hand text different maximum widths,
        // colours and text sizes, depending on whether the room name is shown.
        if (isRoomNameShowingOnTitleRight())
        {
            toolbarTitle?.let {
                it.maxWidth = resources.getDimensionPixelSize(R.dimen.as150)
            }

            toolbarDone?.let {
                it.maxWidth = resources.getDimensionPixelSize(R.dimen.as60)
            }

            toolbarDone?.let {
                it.setTextColor(ResourceUtils.getColor(this@GroupControlBaseActivity, R.color.blackTrans40))
            }

            toolbarDone?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources?.getDimension(R.dimen.textSize15)!!)
            }

            groupDev?.let {
                val groupID = it.id
                toolbarDone?.let {
                    // The room is looked up by group id each time the toolbar is built, so the
                    // label follows room changes on resume; a group with no room leaves the text
                    // null.
                    val roomBean: RoomBean? = TuyaHomeSdk.getDataInstance().getGroupRoomBean(groupID)
                    it.text = roomBean?.name
                }
            }

        } else
        {

            toolbarTitle?.let {
                it.maxWidth = resources.getDimensionPixelSize(R.dimen.as200)
            }

            toolbarDone?.let {
                it.maxWidth = resources.getDimensionPixelSize(R.dimen.as74)
            }

            toolbarDone?.let {
                it.setTextColor(ResourceUtils.getColor(this@GroupControlBaseActivity, R.color.textBlackColor))
            }

            toolbarDone?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources?.getDimension(R.dimen.textSize14)!!)
            }

        }
    }

    override fun onResume()
    {
        super.onResume()
        // Repaints from the cached dps before the toolbar rebuild; refreshViewsByDp gets null when
        // no group was loaded.
        refreshViewsByDp(groupDev?.dps)
        initToolBar()
    }


    override fun onDestroy()
    {
        super.onDestroy()
        groupControl?.unRegisterGroupListener()
        groupControl?.onDestroy()
    }

    override fun onDone()
    {

    }

    // Opens group settings with this group's id; does nothing when no group was loaded.
    protected open fun doSettings()
    {
        groupDev?.let {
            val gid = it.id
            GroupSetActivity.start(this@GroupControlBaseActivity, gid)
        }
    }

    /**
     *
     * dp控制
     *
     **/
    protected fun dpControl(dpJson: String, callback: ((Boolean) -> Unit)? = null)
    {
        // When groupControl is null nothing is sent and callback is never called. On failure an
        // error dialog is shown before callback gets false; on success callback gets true.
        groupControl?.let {
            it.publishDps(dpJson, object : IResultCallback
            {
                override fun onError(code: String?, error: String?)
                {
                    CustomDialog.showErrorDialog(this@GroupControlBaseActivity, Utils.getErrorCodeDesc(this@GroupControlBaseActivity, code, error))
                    callback?.invoke(false)
                }

                override fun onSuccess()
                {
                    callback?.invoke(true)
                }
            })
        }
    }

    // Delegates to DeviceUtils to build the dp payload that dpControl publishes.
    protected fun getDpJSON(dpId: String, value: Any): String = DeviceUtils.getDpJSON(dpId, value)

    // Defaults to true; subclasses return false to get the wider title layout with no room name.
    open fun isRoomNameShowingOnTitleRight(): Boolean = true

    override fun onGroupInfoUpdate(groupId: Long)
    {
        groupDev?.let {
            if (groupId == it.id)
            {
                val groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId)
                // The name is written onto the cached bean so later reads of groupDev see it; if
                // the lookup finds no group the name becomes null and the title empty.
                it.name = groupBean?.name
                setTitle(it.name ?: "")
            }
        }
    }

    override fun onGroupRemoved(groupId: Long)
    {
        groupDev?.let {
            if (groupId == it.id)
            {
                // Only removal of the group shown here raises the dialog, and its confirm button
                // finishes the activity.
                CustomDialog.showAlertDialog(
                        this@GroupControlBaseActivity,
                        getString(R.string.dialog_title_reminder),
                        getString(R.string.error_11002),
                        getString(R.string.confirm),
                        DialogInterface.OnClickListener { dialog, which -> finish() },
                        null, null, false, false)
            }
        }
    }

    override fun onDpUpdate(groupId: Long, dpStr: String?)
    {
        groupDev?.let {
            if (groupId == it.id)
            {
                Log.d(TAG, groupId.toString() + " : " + dpStr)
                // Null or empty payloads are skipped; otherwise fastjson parses the string and its
                // inner map, keyed by dp id, goes to refreshViewsByDp, so {"1":true} arrives as
                // key "1" with value true.
                if (!TextUtils.isEmpty(dpStr))
                {
                    val dpObj = JSON.parseObject(dpStr)
                    refreshViewsByDp(dpObj.innerMap)
                }
            }
        }
    }

    // Code-keyed updates are ignored; only id-keyed updates from onDpUpdate reach
    // refreshViewsByDp.
    override fun onDpCodeUpdate(groupId: Long, dpCodeMap: MutableMap<String, Any>?)
    {

    }

    // Hook for subclasses; called with possibly null dps from onResume and with a parsed map from
    // onDpUpdate.
    open fun refreshViewsByDp(dps: Map<String, Any>?)
    {

    }

}
