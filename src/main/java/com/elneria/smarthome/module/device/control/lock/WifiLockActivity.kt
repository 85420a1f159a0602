/*
 * Loads the lock's DeviceBean by deviceId from the Tuya home data cache, once in initIntentData
 * and again in every onResume, so the title and the offline label follow changes made on other
 * pages. initXmlModel hands the device to the view model and wires each click to a page started
 * with the device id and the group flag. Clicks do nothing while deviceId is null.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityWifiLockBinding
import com.elneria.smarthome.module.device.control.DeviceSettingActivity
import com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

/**
 * Control page of a Wi-Fi door lock. The lock image opens the dynamic password, the three icons
 * open alarms, temporary passwords and users, and the bottom row the unlock log and settings.
 */
class WifiLockActivity : LockBaseActivity<WifiLockXmlModel, ActivityWifiLockBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_wifi_lock
    }

    override fun initIntentData() {
        super.initIntentData()
        // deviceId and isGroupControl come from LockBaseActivity. A device missing from the cache
        // leaves device null and the title empty.
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
        title = device?.name ?: ""
    }

    override fun initXmlModel() {
        viewModel?.device?.set(device)
        viewModel?.remoteClick = View.OnClickListener {
            deviceId?.let { DynamicPswActivity.start(this, it, isGroupControl) }
        }
        viewModel?.alarmClick = View.OnClickListener {
            deviceId?.let { AlarmActivity.start(this, it, isGroupControl) }
        }
        viewModel?.pswClick = View.OnClickListener {
            deviceId?.let { TempPswActivity.start(this, it, isGroupControl) }
        }
        viewModel?.adminClick = View.OnClickListener {
            deviceId?.let { UserListActivity.start(this, it, isGroupControl) }
        }
        // timerClick opens the unlock log page.
        viewModel?.timerClick = View.OnClickListener {
            deviceId?.let { LogOpenDoorActivity.start(this, it, isGroupControl) }
        }
        viewModel?.setClick = View.OnClickListener {
            deviceId?.let { DeviceSettingActivity.start(this, it) }
        }
        // The model is bound only after all its listeners are set.
        binding.xmlModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // The name and online state may have changed in the settings page.
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
        title = device?.name ?: ""
        // A null device counts as online here: only isOnline == false shows the offline text, and
        // anything else clears it.
        viewModel?.state?.set(if (device?.isOnline == false) getString(R.string.offline) else "")
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, WifiLockActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                context.startActivity(intent)
            }
        }
    }
}
