package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting1Binding
import com.elneria.smarthome.module.device.control.ipc.IPCDetectSettingActivity
import com.elneria.smarthome.module.device.control.ipc.IPCPresetSettingActivity
import com.elneria.smarthome.module.device.control.ipc.IPCStorageSettingActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.sdk.api.IDevListener
import java.io.Serializable

class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(),
    IDevListener {

    /**
     * IPC设备声音设置
     */
    private fun doIpcDeviceSound() {
        val volumeBinding = DataBindingUtil.inflate<LayoutRangeValueSetting1Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting1,
            null,
            false
        )

        val volumeModel = LayoutRangeValueXmlModel(application).apply {
            maxProgress.set(10)
            minProgress.set(1)
            //数据初始化
            device?.dps?.get("160")?.let { progress.set(it as Int) }
            progressDes.set(progress.get().toString())

            setMinusClick(
                View.OnClickListener {
                    // Buttons step by 1 within minProgress..maxProgress, 1..10, so the value never
                    // leaves that range.
                    if (progress.get() > minProgress.get()) {
                        progress.set(progress.get() - 1)
                        // progressDes is the shown text and must be refreshed on every progress
                        // change.
                        progressDes.set(progress.get().toString())
                    }
                }
            )
            //点击加
            setPlusClick(
                View.OnClickListener {
                    if (progress.get() < maxProgress.get()) {
                        progress.set(progress.get() + 1)
                        progressDes.set(progress.get().toString())
                    }
                }
            )
        }
        volumeBinding.seekBar.setOnProgressChangedListnter(
            AmSeekBar.OnProgressChangedListener { value ->
                volumeModel.progress.set(value)
                volumeModel.progressDes.set(value.toString())
            }
        )

        BottomDialog.showBottomDialog(
            this@DeviceSettingActivity, supportFragmentManager, getString(
                R.string.ipc_device_sound
            ), volumeBinding.root, getString(R.string.save)
        ) { _, _ ->
            val data = volumeModel.progress.get()
            // Sends whatever progress holds at save time, from the buttons or the seek bar, back
            // to the same dp "160" read above.
            dpControl(getDpJSON("160", data))
        }
        // The dialog already holds volumeBinding.root, so binding the model here still fills that
        // same view.
        volumeBinding.xmlmodel = volumeModel

    }

    /**
     * IPC设备 SD卡录像设置
     */
    private fun doIpcStorageSetting() {
        // Parsing via toIntOrNull means a missing or non-numeric dp "110" gives null and does not
        // block opening storage settings.
        val isSDHad = device?.dps?.get("110")?.toString()?.toIntOrNull()
        if(isSDHad==5) { //检测没有存储卡
            CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_nosdcard))
            return
        }
        // Nothing opens when the device or its devId is null.
        device?.let { it.devId?.let { it1 -> IPCStorageSettingActivity.start(this, it1) } }
    }

    /**
     * IPC移动侦测设置
     */
    private fun doIpcDetectAlarmSetting() {
        device?.let { it.devId?.let { it1 -> IPCDetectSettingActivity.start(this, it1) } }
    }

    /**
     * IPC设置预置点
     */
    private fun doIpcPresetPoint() {
        device?.let { it.devId?.let { it1 -> IPCPresetSettingActivity.start(this, it1) } }
    }

    companion object {
        /**
         * With a null activity no intent is built or started.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            val params = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, DeviceSettingActivity::class.java)
                // Copy each parameter into the intent extras by its runtime type
                for (param in params) {
                    // Branches are tried in order, so String and Boolean hit their typed overloads
                    // before the Serializable branch; a null value matches no branch and is left
                    // out of the extras.
                    when (val value = param.second) {
                        is String -> intent.putExtra(param.first, value)
                        is Int -> intent.putExtra(param.first, value)
                        is Long -> intent.putExtra(param.first, value)
                        is Double -> intent.putExtra(param.first, value)
                        is Float -> intent.putExtra(param.first, value)
                        is Boolean -> intent.putExtra(param.first, value)
                        is Serializable -> intent.putExtra(param.first, value)
                        is Parcelable -> intent.putExtra(param.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_set
    }

    override fun isControlPages(): Boolean {
        return false
    }
}
