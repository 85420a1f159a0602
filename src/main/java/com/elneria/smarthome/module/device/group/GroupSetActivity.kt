/*
 * Settings screen for one Tuya device group. It loads the group by the id passed in the "object"
 * extra, shows the group's name and room, and lets the user rename it, move it to another room,
 * pick its devices, open its smart page, or dismiss it. initIntentData reads the group from the
 * SDK's cached data and fills the view model through updateView. initXmlModel wires the click
 * listeners into the binding. Each SDK call opens a loading dialog and closes it in both the
 * success and the error callback, showing errors in an error dialog.
 */
package com.elneria.smarthome.module.device.group

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityGroupSetBinding
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.scene.DeviceSmartActivity
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.module.room.RoomSelectActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.GroupBean

class GroupSetActivity : BaseBindingActivity<DeviceSetXmlModel, ActivityGroupSetBinding>() {

    companion object {
        /**
         * Puts the group id under the "object" key, which initIntentData reads back with -1 as the
         * missing value.
         */
        fun start(activity: Activity, groupId: Long) {
            val intent = Intent(activity, GroupSetActivity::class.java)
            intent.putExtra("object", groupId)
            activity.startActivity(intent)
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * RoomSelectActivity.
     */
    val REQUEST_CODE_ROOM = 1

    /**
     * Room the group belongs to. Its roomId preselects the room picker, and it is reloaded after a
     * successful move.
     */
    @JvmField
    var roomBean: RoomBean? = null

    @JvmField
    var groupDev: GroupBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_group_set
    }

    override fun initIntentData() {
        val groupId = intent.getLongExtra("object", -1)
        // If the extra is missing (-1), nothing is loaded and the screen stays open with groupDev
        // null. An id that is not in the cache closes the screen.
        if (groupId != -1L) {
            groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(groupId)
            if (groupDev != null) {
                updateView()
            } else {
                finish()
            }
        }
    }

    private fun updateView() {

        viewModel?.name?.set(groupDev?.name)

        // The non-null assertion holds because updateView is only called after the null check in
        // initIntentData.
        roomBean = TuyaHomeSdk.getDataInstance().getGroupRoomBean(groupDev!!.id)

        viewModel?.roomName?.set(roomBean?.name)

    }

    override fun initXmlModel() {
        viewModel?.nameClick = View.OnClickListener { doNameClick() }

        viewModel?.roomClick = View.OnClickListener { doRoomClick() }

        viewModel?.deviceGroupClick = View.OnClickListener {
            // When no group is loaded, -1 is passed on as the id.
            GroupDeviceSelectActivity.start(this, groupDev?.id ?: -1)
        }

        viewModel?.autoClick = View.OnClickListener { doAutoClick() }

        viewModel?.delClick = View.OnClickListener {
            doDeleteGroupClick()
        }

        binding.xmlmodel = viewModel
    }

    private fun doAutoClick() {
        groupDev?.apply {
            DeviceSmartActivity.start(this@GroupSetActivity, this.id)
        }
    }

    private fun doDeleteGroupClick() {
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reminder), getString(R.string.tip_delete_group),
                { _, _ ->
                    groupDev?.apply {
                        showLoadingDialog()

                        // After the group is dismissed, the user is sent to MainActivity and this
                        // screen finishes, since the group no longer exists.
                        TuyaHomeSdk.newGroupInstance(groupDev?.id!!).dismissGroup(object : IResultCallback {
                            override fun onSuccess() {
                                toastSuccess(this@GroupSetActivity, getString(R.string.message_delete_success))
                                closeLoadingDialog()
                                startActivity(Intent(this@GroupSetActivity, MainActivity::class.java))
                                finish()
                            }

                            override fun onError(code: String?, error: String?) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@GroupSetActivity, Utils.getErrorCodeDesc(this@GroupSetActivity, code, error))
                            }

                        })
                    }

                }, { _, _ -> })
    }

    private fun doNameClick() {

        CustomEditDialog.showEditDialog(this, getString(R.string.group_name),
                getString(R.string.tip_input_group_name),
                viewModel?.name?.get(), null,
                getString(R.string.save), DialogInterface.OnClickListener { dialog, which ->
            val result = (dialog as CustomEditDialog).getEditText()

            showLoadingDialog()
            groupDev?.apply {
                TuyaHomeSdk.newGroupInstance(groupDev?.id!!).renameGroup(result, object : IResultCallback {
                    override fun onSuccess() {
                        // Reloads the bean from the SDK cache. this@apply still refers to the old
                        // bean captured before the rename.
                        groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(this@apply.id)
                        // Either branch shows the entered text, because the else branch only runs
                        // when the old name already equals it. For example, old "Lights" and input
                        // "Hall" shows "Hall".
                        viewModel?.name?.set(if (this@apply.name != result) result else this@apply.name)
                        closeLoadingDialog()
                    }

                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@GroupSetActivity, Utils.getErrorCodeDesc(this@GroupSetActivity, code, error))
                    }

                })
            }
        })
    }

    private fun doRoomClick() {
        RoomSelectActivity.start(this, REQUEST_CODE_ROOM, roomBean?.roomId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ROOM) {
                // getLongExtra returns a primitive, so roomId is only null when data is null. A
                // missing extra gives room id 0.
                val roomId = data?.getLongExtra("object", 0)
                roomId?.apply room@{
                    showLoadingDialog()
                    //Add the group to room.
                    groupDev?.apply {
                        // this@room is the selected room id. The label keeps it apart from the
                        // group receiver of the inner apply.
                        TuyaHomeSdk.newRoomInstance(this@room).addGroup(groupDev?.id!!, object : IResultCallback {
                            override fun onSuccess() {
                                // Reads the group's room again from the SDK cache so the label
                                // shows the new assignment.
                                roomBean = TuyaHomeSdk.getDataInstance().getGroupRoomBean(groupDev?.id!!)
                                viewModel?.roomName?.set(roomBean?.name)
                                closeLoadingDialog()
                            }

                            override fun onError(code: String, error: String) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@GroupSetActivity, Utils.getErrorCodeDesc(this@GroupSetActivity, code, error))
                            }

                        })
                    }

                }
            }

            // super is only reached for RESULT_OK results.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
