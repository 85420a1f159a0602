/*
 * Drives an IP camera's SD card storage screen: it turns data-point reports from the device into
 * observable fields on the bound model and sends the user's changes back with dpControl.
 * initXmlModel attaches the click and switch listeners before the binding gets the model,
 * requestDeviceInfo asks only for the storage data point, and refreshViewsByDp applies every
 * report that arrives. The record mode is chosen on a separate screen whose result comes back
 * through onActivityResult. Format progress is tracked by isFormatFromUser, which doSdCardFormat
 * and the SD card status reports both read and write.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityIpcStorageSettingBinding
import com.elneria.smarthome.module.device.DeviceDpValueSelectActivity
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel
import com.elneria.smarthome.module.device.timer.TimerListActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog

class IPCStorageSettingActivity : ControlBaseActivity<IPCSettingXmlModel, ActivityIpcStorageSettingBinding>() {

    /**
     * Whether an SD card format is under way
     */
    private var isFormatFromUser = false

    /**
     * Last record mode reported or confirmed. It is handed to the selection screen as the current
     * value, and it stays empty until a report arrives, so updateView leaves the label untouched
     * until then.
     */
    private var recordMode = ""

    override fun initXmlModel() {
        // The listeners must be set before the model is bound on the last line, so that the layout
        // picks them up.
        viewModel?.ipcRecordSwitchClick =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                // The binding also sets the switch to each reported value; only the user's change is sent.
                if (isChecked != viewModel?.ipcRecordSwitch?.get()) {
                    doRecordSwitch()
                }
            }
        viewModel?.ipcRecordModeClick = View.OnClickListener { doRecordMode() }
        viewModel?.ipcRecordSwitchTimerClick = View.OnClickListener { doRecordSwitchTimer() }
        viewModel?.ipcStorageFormatClick = View.OnClickListener { doSdCardFormat() }
        binding?.xmlmodel = viewModel
    }

    override fun initIntentData() {
        super.initIntentData()
        title = getString(R.string.ipc_storage_setting)
    }

    override fun requestDeviceInfo() {
        deviceControl?.getDp(DP_ID_SD_CARD_STORAGE, null)
    }

    override fun onDevInfoUpdate(devId: String?) {
        super.onDevInfoUpdate(devId)
        title = getString(R.string.ipc_storage_setting)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_storage_setting
    }

    override fun isControlPages(): Boolean {
        return false
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return false
    }

    /**
     * A null map does nothing, and keys not listed here are ignored.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.entries?.forEach {
            Log.d("slslsl", "storageSet ${it.key} : ${it.value}")
            when (it.key) {
                DP_ID_RECORD_SWITCH -> {
                    // Closes the dialog opened by doRecordSwitch once the device confirms the new
                    // switch value.
                    closeLoadingDialog()
                    val valueBoolean = it.value.toString().toBoolean()
                    viewModel?.ipcRecordSwitch?.set(valueBoolean)
                }

                DP_ID_SD_CARD_FORMAT -> {

                }

                DP_ID_SD_CARD_STORAGE -> {
                    // Expects three "|"-separated numbers (total, used, remaining); any other
                    // count leaves the fields unchanged. For "31457280|2097152|29360128", total
                    // 31457280/1048576 gives "30.00GB". Used 2097152/1024 is 2048, which is above
                    // 1, so it is divided again to give "2.00GB". Remaining 28672 becomes
                    // "28.00GB". A used value of 512 gives 0.5, which is not above 1, so it shows
                    // as "0.50GB".
                    val split = it.value.toString().split("|")
                    if (split.size == 3) {
                        val total = split[0].toFloat() / 1024 / 1024
                        var used = split[1].toFloat() / 1024
                        if (used > 1) {
                            used /= 1024
                        }
                        var remaining = split[2].toFloat() / 1024
                        if (remaining > 1) {
                            remaining /= 1024
                        }
                        viewModel?.ipcStorageTotal?.set(String.format("%.2fGB", total))
                        viewModel?.ipcStorageUsed?.set(String.format("%.2fGB", used))
                        viewModel?.ipcStorageRemaining?.set(String.format("%.2fGB", remaining))
                    }
                }

                DP_ID_RECORD_MODE -> {
                    recordMode = it.value.toString()
                    updateView()
                }

                DP_ID_SD_CARD_STATUS -> {
                    // A non-numeric value gives null, which leaves the status field unchanged and
                    // matches neither branch below.
                    val it = it.value.toString().toIntOrNull()
                    it?.apply {
                        viewModel?.ipcStorageStatus?.set(this)
                    }
                    // Status 1 closes the formatting dialog only if a format was being tracked.
                    if (it == 1) {
                        if (isFormatFromUser) {
                            isFormatFromUser = false
                            closeLoadingDialog()
                        }
                    } else if (it == 4) {
                        // Status 4 that arrives while no format is tracked, for example after
                        // reopening the screen, starts tracking and shows the same non-cancellable
                        // dialog that doSdCardFormat shows.
                        if (!isFormatFromUser) {
                            isFormatFromUser = true
                            showLoadingDialog(
                                getString(R.string.dialog_message_storage_formatting),
                                false
                            )
                        }
                    }
                }

                DP_ID_SD_CARD_FORMAT_STATUS -> {

                }

            }

        }

    }

    /**
     * Sends the opposite of the stored value. The dialog is closed here only on failure. On
     * success it stays open until the DP_ID_RECORD_SWITCH report arrives.
     */
    private fun doRecordSwitch() {
        val value = viewModel?.ipcRecordSwitch?.get() ?: false
        showLoadingDialog()
        dpControl(getDpJSON(DP_ID_RECORD_SWITCH, !value)) {
            if (it) {
                // Setting the field to the switch's new state keeps the listener's equality check
                // from sending a second command.
                viewModel?.ipcRecordSwitch?.set(!value)
            } else {
                closeLoadingDialog()
            }
        }
    }

    private fun doRecordMode() {
        device?.apply {
            // onActivityResult handles requestCode 1 and reads the chosen mode from the "object"
            // extra.
            DeviceDpValueSelectActivity.start(this@IPCStorageSettingActivity,
                1,
                devId,
                DP_ID_RECORD_MODE,
                recordMode)
        }
    }

    private fun doRecordSwitchTimer() {
        // The timer list is opened only when the task bean is non-null.
        val createDeviceTaskListBean = Utils.createDeviceTaskListBean(
            this@IPCStorageSettingActivity, device, DP_ID_RECORD_SWITCH.toLong()
        )
        createDeviceTaskListBean?.apply {
            TimerListActivity.start(this@IPCStorageSettingActivity, device?.devId, this)
        }
    }

    private fun doSdCardFormat() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_storage_format),
            { _, _ ->
                isFormatFromUser = true
                dpControl(getDpJSON(DP_ID_SD_CARD_FORMAT, true)) {
                    if (it) {
                        showLoadingDialog(
                            getString(R.string.dialog_message_storage_formatting),
                            false
                        )
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The label and recordMode change only after the device accepts the new mode.
                    // A missing extra sends nothing.
                    val recordModeNew = data?.getStringExtra("object")
                    recordModeNew?.apply {
                        dpControl(getDpJSON(DP_ID_RECORD_MODE, this)) {
                            if (it) {
                                recordMode = this
                                updateView()
                            }
                        }
                    }
                }
            }
        }

    }

    private fun updateView() {
        // Only "1" and "2" have labels. Any other value keeps the previous text.
        when (recordMode) {
            "1" -> {
                viewModel?.ipcRecordMode?.set(getString(R.string.ipc_record_mode_value_1))
            }

            "2" -> {
                viewModel?.ipcRecordMode?.set(getString(R.string.ipc_record_mode_value_2))
            }
        }
    }

    companion object {
        const val DP_ID_RECORD_SWITCH = "150"
        const val DP_ID_RECORD_MODE = "151"
        const val DP_ID_SD_CARD_FORMAT = "111"
        const val DP_ID_SD_CARD_STORAGE = "109"
        const val DP_ID_SD_CARD_STATUS = "110"
        const val DP_ID_SD_CARD_FORMAT_STATUS = "117"

        /**
         * A null activity does nothing. The device id is passed under the "object" extra.
         */
        fun start(activity: Activity?, deviceId: String) {
            if (activity == null) return
            Intent(activity, IPCStorageSettingActivity::class.java).apply {
                putExtra("object", deviceId)
                activity.startActivity(this)
            }
        }
    }
}
