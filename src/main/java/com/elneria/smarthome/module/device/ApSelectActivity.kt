/*
 * Collects the Wi-Fi network and password used for pairing. onResume reads the phone's current
 * SSID into the model and, when the SSID is new, restores the password stored for it. A property
 * callback keeps the next button's enabled state in step with the network name. goNextStep checks
 * the name and the band, then hands over to HubAddActivity and passes pairType along.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import androidx.databinding.Observable
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityApSelectBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.getPreference
import com.elneria.smarthome.utils.gotoWifiSetting
import com.elneria.smarthome.view.CustomDialog

/**
 * Wi-Fi choice before pairing a Wi-Fi gateway or device: the network the phone is on (or a typed
 * name when it is on none) and its password go to HubAddActivity with the pairing type.
 */
class ApSelectActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityApSelectBinding>() {
    /**
     * Set once from the intent. It picks the title and is passed on unchanged.
     */
    private var pairType: String? = null

    override fun getLayoutID() = R.layout.activity_ap_select

    override fun initIntentData() {
        // A missing "from" extra is an MT7688 wireless gateway, as in HubAddActivity.
        pairType = intent.getStringExtra("from") ?: "MT7688"
    }

    override fun initToolBar() {
        super.initToolBar()
        // Any other value, including the default, falls to the wireless gateway title.
        val name = when (pairType) {
            "OtherWifi" -> R.string.add_other_wifi
            "WIFI_IPC" -> R.string.add_wifi_ipc
            "WIFI_LOCK" -> R.string.add_wifi_lock
            "WIFI_CLOTH_HANGER" -> R.string.add_wifi_cloth_hanger
            else -> R.string.add_wireless_gateway
        }
        title = "${getString(R.string.title_device_add_prefix)}${getString(name)}"
    }

    override fun initXmlModel() {
        viewModel?.tips?.set(getString(R.string.add_wifi_check_wifi))
        viewModel?.wifiChangeClick = View.OnClickListener {
            gotoWifiSetting()
        }
        viewModel?.tipsClick = View.OnClickListener {
            CustomDialog.showConfirmDialog(
                this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.add_wifi_check_wifi)
            )
        }
        viewModel?.nextClick = View.OnClickListener {
            goNextStep()
        }
        // The next button is enabled while a network name is set, chosen or typed.
        viewModel?.wifi?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null name counts as empty, so a cleared field disables the button.
                viewModel?.btnEnable?.set(!viewModel?.wifi?.get().isNullOrEmpty())
            }
        })
        // Assigned after the listeners and the tips text are set, so the first binding pass reads
        // them.
        binding.xmlmodel = viewModel
    }

    /**
     * Reads the current network again on each return, since the user may have changed it in the
     * system settings opened by wifiChangeClick.
     */
    override fun onResume() {
        super.onResume()
        val ssid = getCurrentSsid()
        // When no network is connected, the user types the name instead.
        viewModel?.isWifiInput?.set(ssid.isNullOrEmpty())
        // Returning to the same network leaves the fields alone, so a password the user typed is
        // kept. A new network replaces the password with the one stored under SSID_ plus the name.
        if (!ssid.isNullOrEmpty() && ssid != viewModel?.wifi?.get()) {
            viewModel?.wifi?.set(ssid)
            // HubAddProgressActivity keeps the password of each network that paired successfully.
            viewModel?.wifiPassword?.set(getPreference("SSID_$ssid", ""))
        }
        // Checked here as well, because no property callback fires when the name is unchanged.
        viewModel?.btnEnable?.set(!viewModel?.wifi?.get().isNullOrEmpty())
    }

    private fun getCurrentSsid(): String? {
        val manager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ssid = manager?.connectionInfo?.ssid?.removeSurrounding("\"")
        // Android returns "<unknown ssid>" when the name can't be read, so that value is treated
        // as no network.
        return if (ssid.isNullOrEmpty() || ssid == "<unknown ssid>") null else ssid
    }

    private fun goNextStep() {
        val ssid = viewModel?.wifi?.get()
        if (ssid.isNullOrEmpty()) {
            return
        }
        // Pairing works on 2.4 GHz networks only.
        if (Utils.is5GHz(ssid, this)) {
            CustomDialog.showErrorDialog(this, getString(R.string.add_wifi_check_wifi))
            return
        }
        // A missing password is sent as an empty string.
        HubAddActivity.start(this, ssid, viewModel?.wifiPassword?.get() ?: "", pairType)
    }

    companion object {
        fun start(activity: Activity?, type: String? = "MT7688") {
            val context: Context? = activity
            // A null activity starts nothing.
            if (context != null) {
                val intent = Intent(context, ApSelectActivity::class.java)
                intent.putExtra("from", type)
                context.startActivity(intent)
            }
        }
    }
}
