/*
 * Lets the user rename a newly added device and optionally place it in a room. The device id
 * arrives as the "object" extra, and initIntentData resolves it to a cached DeviceBean and a
 * control handle. initXmlModel fills the bound model, and a room picked in RoomSelectActivity
 * comes back through onActivityResult. onDone renames the device first, then adds it to the chosen
 * room if there is one, and finishes only after every step succeeds.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDeviceSettingBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.module.room.RoomSelectActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

class DeviceAddSettingActivity : BaseBindingActivity<DeviceAddXmlModel, ActivityDeviceSettingBinding>() {

    companion object {
        private const val REQUEST_CODE_SELECT_ROOM = 1
        fun start(activity: Activity, devId: String) {
            val intent = Intent(activity, DeviceAddSettingActivity::class.java)
            intent.putExtra("object", devId)
            activity.startActivity(intent)
        }
    }

    private var device: DeviceBean? = null
    private var deviceControl: ITuyaDevice? = null
    /**
     * -1 means no room is chosen; it is also passed to the room picker as the current selection.
     */
    private var roomId: Long? = -1L

    override fun initIntentData() {
        val devId = intent?.getStringExtra("object")
        // Without an id, device and deviceControl stay null, and every later use of them goes
        // through safe calls.
        if (devId != null) {
            device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
            deviceControl = TuyaHomeSdk.newDeviceInstance(devId)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun initXmlModel() {
        // A null or empty name is shown as an empty field rather than the text "null".
        if (device?.name.isNullOrEmpty()) {
            viewModel?.deviceName?.set("")
        } else {
            viewModel?.deviceName?.set(device?.name)
        }
        viewModel?.roomName?.set("")
        viewModel?.roomClick = View.OnClickListener {
            doSelectRoom()
        }
        // Assigned after the fields and listener are set, so the layout binds to a fully populated
        // model.
        binding.xmlmodel = viewModel
    }

    /**
     * Wraps one data point into a single-key JSON string; for example ("1", true) gives
     * {"1":true}.
     */
    fun getDpJSON(dpId: String, value: Any): String {
        var dpJSON = JSONObject()
        dpJSON.put(dpId, value)

        val jsonValue: String = dpJSON.toJSONString()

        return jsonValue
    }

    private fun doSelectRoom() {
        RoomSelectActivity.start(this, REQUEST_CODE_SELECT_ROOM, roomId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_ROOM) {
            // A result without the extra yields -1, which leaves the shown room name unchanged.
            roomId = data?.getLongExtra("object", -1L)
            if (roomId != -1L) {
                val room = roomId?.let { TuyaHomeSdk.getDataInstance().getRoomBean(it) }
                viewModel?.roomName?.set(room?.name)
            }
        }
    }

    override fun onDone() {
        // An empty name returns without a loading dialog or a message.
        val msg: String = viewModel?.deviceName?.get() ?: ""
        if (msg.isEmpty()) {
            return
        }
        showLoadingDialog()
        deviceControl?.renameDevice(msg, object : IResultCallback {
            override fun onError(code: String?, msg: String?) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@DeviceAddSettingActivity, Utils.getErrorCodeDesc(this@DeviceAddSettingActivity, code, msg))
            }

            override fun onSuccess() {
                // No room was picked, so the screen finishes right after the rename.
                if (roomId == -1L) {
                    closeLoadingDialog()
                    finish()
                } else {
                    // After renaming, move the device into the selected room
                    roomId?.let { id ->
                        val room = TuyaHomeSdk.newRoomInstance(id)
                        // The room is assigned only after the rename succeeds; on any failure the
                        // dialog closes, an error is shown, and the screen stays open.
                        room.addDevice(device?.devId, object: IResultCallback {
                            override fun onError(code: String, msg: String) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@DeviceAddSettingActivity, Utils.getErrorCodeDesc(this@DeviceAddSettingActivity, code, msg))
                            }

                            override fun onSuccess() {
                                closeLoadingDialog()
                                finish()
                            }

                        })
                    }
                }
            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_setting
    }
}
