/*
 * Lets the user choose whether a camera's motion alarm is active all day or only within a
 * start–end window, and writes that choice to the device. initIntentData loads the device bean
 * from the id in the intent and seeds the view model with the stored all-day flag and a window
 * parsed from an "HH:MM|HH:MM" string. The four pickers write straight into the shared start and
 * end fields. onDone checks the order of those fields and sends the data-point command, closing
 * the screen only when the send succeeds.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityIpcMotionTimerBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.bean.DeviceBean

class IPCMotionTimerActivity : BaseBindingActivity<IPCMotionTimerXmlModel, ActivityIpcMotionTimerBinding>() {

    private var device: DeviceBean? = null
    private var startHour = 0
    private var startMinute = 0
    private var endHour = 23
    private var endMinute = 59

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_motion_timer
    }

    override fun initIntentData() {
        val deviceId = intent.getStringExtra("object") ?: ""
        if (deviceId.isNullOrEmpty()) {
            finish()
            return
        }

        // If the SDK has no bean for this id, the method returns here, leaving device null and the
        // fields at their 00:00–23:59 defaults.
        device = TuyaHomeSdk.getDataInstance()?.getDeviceBean(deviceId) ?: return

        //设置全天/设置时间
        val allDay = device?.dps?.get(DP_ID_MOVE_ALARM_SWITCH_MODE)?.toString()?.toBoolean() ?: true
        // All-day defaults to true when the data point is absent; any string other than "true"
        // (case ignored) gives false.
        viewModel?.isAllDay?.set(allDay)

        //设置时间
        val value = device?.dps?.get(DP_ID_MOTION_TIMER_SETTING)?.toString()
        // Parses e.g. "08:30|18:00" into 8, 30, 18, 0. Any malformed piece returns early, and the
        // fields are assigned only after all four numbers parse, so a partial value never
        // overwrites the defaults.
        val values = value?.split("|") ?: return
        if (values.size != 2) return

        val o1 = values[0].split(":")
        val o2 = values[1].split(":")
        if (o1.size < 2 || o2.size < 2) return
        val sh = o1[0].trim().toIntOrNull() ?: return
        val sm = o1[1].trim().toIntOrNull() ?: return
        val eh = o2[0].trim().toIntOrNull() ?: return
        val em = o2[1].trim().toIntOrNull() ?: return
        startHour = sh
        startMinute = sm
        endHour = eh
        endMinute = em

        viewModel?.startTimeHour?.set(startHour)
        viewModel?.startTimeMinute?.set(startMinute)
        viewModel?.endTimeHour?.set(endHour)
        viewModel?.endTimeMinute?.set(endMinute)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun initXmlModel() {
        viewModel?.allDayClick = View.OnClickListener {
            viewModel?.isAllDay?.set(true)
        }
        viewModel?.timerClick = View.OnClickListener {
            viewModel?.isAllDay?.set(false)
        }

        // Builds zero-padded labels, "00" to "23" for hours and "00" to "59" for minutes.
        viewModel?.hourData?.set((0..23).map {
            val hour = "$it"
            if (it < 10) {
                "0" + hour
            }
            else {
                hour
            }
        })

        viewModel?.minuteData?.set((0..59).map {
            val hour = "$it"
            if (it < 10) {
                "0" + hour
            }
            else {
                hour
            }
        })

        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        binding?.lpHourStart?.setListener { startHour = it }
        binding?.lpMinuteStart?.setListener { startMinute = it }
        binding?.lpHourEnd?.setListener { endHour = it }
        binding?.lpMinuteEnd?.setListener { endMinute = it }
    }

    override fun onDone() {
        // All-day sends only the mode switch, so the stored window on the device is left as it
        // was.
        if (viewModel?.isAllDay?.get() == true) {
            val cmd = DeviceUtils.getDpJSON(DP_ID_MOVE_ALARM_SWITCH_MODE, true)
            device?.let {
                DeviceUtils.dpControl(this, it, cmd) {
                    if (it) {
                        finish()
                    }
                }
            }
            return
        }

        // The window must not run past midnight: 22:00–06:00 is rejected, while equal start and
        // end times are accepted.
        if (startHour > endHour) {
            CustomDialog.showErrorDialog(this, getString(R.string.ipc_motion_time_order_wrong))
            return
        }

        if (startHour == endHour && startMinute > endMinute) {
            CustomDialog.showErrorDialog(this, getString(R.string.ipc_motion_time_order_wrong))
            return
        }

        // Writes the window back in the same format that initIntentData parses, e.g. 8, 5, 18, 0
        // becomes "08:05|18:00".
        val str = String.format("%02d:%02d|%02d:%02d", startHour, startMinute, endHour, endMinute)
        val cmd = JSONObject()
        // Both data points go in one command, so the mode switch and the new window are sent
        // together.
        cmd[DP_ID_MOVE_ALARM_SWITCH_MODE] = false
        cmd[DP_ID_MOTION_TIMER_SETTING] = str

        val cmdStr = cmd.toJSONString()
        device?.let {
            // The screen closes only when the callback reports success; otherwise it stays open
            // with the user's choices intact.
            DeviceUtils.dpControl(this, it, cmdStr) {
                if (it) {
                    finish()
                }
            }
        }
    }

    companion object {

        const val DP_ID_MOVE_ALARM_SWITCH_MODE = "135"
        const val DP_ID_MOTION_TIMER_SETTING = "114"
        /**
         * The device id is passed under the "object" key, which is the key initIntentData reads.
         */
        fun start(activity: Activity, deviceId: String) {
            val intent = Intent(activity, IPCMotionTimerActivity::class.java)
            intent.putExtra("object", deviceId)
            activity.startActivity(intent)
        }
    }


}
