/*
 * Shows the basic settings for one camera. Three switches (status indicator, screen flip, time
 * watermark) each map to a fixed dp id, and a further row shows the intercom way. Tapping a switch
 * sends the opposite of the value currently shown through dpControl. The shown values change only
 * when refreshViewsByDp receives reported dps for those ids. The intercom row is rebuilt in
 * updateView on every onStart from the camera config and a per-device value stored in MMKV, so
 * returning from IPCTalkModeActivity shows the newly chosen mode.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityIpcBasicSettingBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel
import com.tencent.mmkv.MMKV
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk

class IPCBasicSettingActivity : ControlBaseActivity<IPCSettingXmlModel, ActivityIpcBasicSettingBinding>() {

    companion object {
        /**
         * These dp ids are strings, matched against the keys of the dp map in refreshViewsByDp and
         * used as keys when building commands.
         */
        const val DP_ID_STATUS_INDICATOR = "101"
        const val DP_ID_SCREEN_FLIP = "103"
        const val DP_ID_TIME_WATERMARK = "104"

        fun start(activity: Activity?, deviceId: String) {
            // A null activity makes start do nothing. Otherwise the device id is passed under the
            // "object" extra.
            activity ?: return
            Intent(activity, IPCBasicSettingActivity::class.java).also {
                it.putExtra("object", deviceId)
                activity.startActivity(it)
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_basic_setting

    override fun isControlPages(): Boolean = false

    override fun initIntentData() {
        super.initIntentData()
        setTitle(getString(R.string.ipc_basic_setting))
    }

    override fun initXmlModel() {
        viewModel?.apply {
            // The listeners ignore the checked state they receive and toggle from the model's
            // value instead. They are set before binding.xmlmodel, so the binding sees them.
            ipcStatusIndicatorClick = CompoundButton.OnCheckedChangeListener { _, _ ->
                doStatusIndicatorSwitch()
            }
            ipcScreenFlipClick = CompoundButton.OnCheckedChangeListener { _, _ ->
                doScreenFlipSwitch()
            }
            ipcTimeWatermarkClick = CompoundButton.OnCheckedChangeListener { _, _ ->
                doTimeWatermarkSwitch()
            }
        }
        binding?.xmlmodel = viewModel
    }

    override fun requestDeviceInfo() {
        //做个空实现，不需要设备详情
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onDevInfoUpdate(devId: String?) {
        super.onDevInfoUpdate(devId)
        // Sets the fixed title again after the base class has handled a device info update.
        setTitle(getString(R.string.ipc_basic_setting))
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // A null map does nothing, and ids not listed here are ignored. Each value is read with
        // toString().toBoolean(), so only "true" in any letter case gives true, and anything else,
        // such as 1, gives false.
        dps?.entries?.forEach { (dpId, dpData) ->
            when (dpId) {
                DP_ID_STATUS_INDICATOR -> {
                    val value = dpData.toString().toBoolean()
                    viewModel?.ipcStatusIndicator?.set(value)
                }
                DP_ID_SCREEN_FLIP -> {
                    val value = dpData.toString().toBoolean()
                    viewModel?.ipcScreenFlip?.set(value)
                }
                DP_ID_TIME_WATERMARK -> {
                    val value = dpData.toString().toBoolean()
                    viewModel?.ipcTimeWatermark?.set(value)
                }
            }
        }
    }

    /**
     * 更新界面
     */
    private fun updateView() {
        // 对讲方式
        val config = TuyaIPCSdk.getCameraInstance().getCameraConfig(device?.devId)
        // When there is no camera config, the intercom row is left as it was.
        config?.also {
            // 是否展示对讲方式
            viewModel?.ipcIntercomWayVisible?.set(it.isSupportSpeaker)
            // 是否可跳转到设置模式设置
            if (it.isSupportSpeaker && it.isSupportPickup) {
                // The row opens the talk mode screen only when the camera supports both speaker
                // and pickup. Otherwise the click is cleared.
                viewModel?.ipcIntercomWayClick = View.OnClickListener {
                    device?.devId?.also { devId ->
                        IPCTalkModeActivity.start(this, devId)
                    }
                }
            } else {
                viewModel?.ipcIntercomWayClick = null
            }
            // 设置模式显示
            val mmkv = MMKV.defaultMMKV()
            mmkv?.also { m ->
                val talkBackModeKey = StringBuilder().let { sb ->
                    sb.append("TalkBackMode_")
                        .append(device?.devId).toString()
                }
                // Without pickup support, the mode is forced to 1 and written back to storage.
                // With pickup support, the stored value is read, defaulting to 2 when none was
                // saved. The key is "TalkBackMode_" followed by the device id.
                val talkMode = if (it.isSupportPickup) {
                    m.decodeInt(talkBackModeKey, 2)
                } else {
                    m.encode(talkBackModeKey, 1)
                    1
                }
                // Any stored value other than 1 or 2 leaves the shown text unchanged.
                when (talkMode) {
                    1 -> {
                        viewModel?.ipcIntercomWay?.set(getString(R.string.ipc_basic_talkmode_one))
                    }
                    2 -> {
                        viewModel?.ipcIntercomWay?.set(getString(R.string.ipc_basic_talkmode_two))
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * 开关 状态指示灯
     */
    private fun doStatusIndicatorSwitch() {
        viewModel?.apply {
            // The command is built from the negated current value. If getDpJSON returns null,
            // nothing is sent, and the observable itself is never changed here.
            ipcStatusIndicator?.also { indicator ->
                getDpJSON(DP_ID_STATUS_INDICATOR, !indicator.get())?.also { dp ->
                    dpControl(dp)
                }
            }
        }
    }

    /**
     * 开关 画面翻转
     */
    private fun doScreenFlipSwitch() {
        viewModel?.apply {
            // Same toggle pattern as the status indicator, for the screen flip dp.
            ipcScreenFlip?.also { flip ->
                getDpJSON(DP_ID_SCREEN_FLIP, !flip.get())?.also { dp ->
                    dpControl(dp)
                }
            }
        }
    }

    /**
     * 开关 时间水印
     */
    private fun doTimeWatermarkSwitch() {
        viewModel?.apply {
            // Same toggle pattern, for the time watermark dp.
            ipcTimeWatermark?.also { watermark ->
                getDpJSON(DP_ID_TIME_WATERMARK, !watermark.get())?.also { dp ->
                    dpControl(dp)
                }
            }
        }
    }
}
