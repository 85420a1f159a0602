/*
 * Drives the hub's access-point pairing step: it waits for the user to leave for the system Wi-Fi
 * settings and come back on a different network, then hands the pairing data to
 * HubAddProgressActivity in TY_AP mode. start packs the SSID, password, token and type into
 * extras. initIntentData records the SSID in use, and the next button flags the trip to settings.
 * Each time the window regains focus, the current SSID is compared with the recorded one.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityHubSsidSelectBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.gotoWifiSetting
import com.tuya.smart.android.common.utils.NetworkUtil
import com.tuya.smart.android.common.utils.WiFiUtil
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import java.io.Serializable

class HubAddAPActivity :
    BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubSsidSelectBinding>() {
    /**
     * Set only by goNextStep; until then a focus change just refreshes initialSSID and never
     * launches pairing.
     */
    private var isSelectSSID = false
    private var initialSSID: String? = ""

    override fun initIntentData() {
        // Baseline for the comparison made after returning from settings; a later focus change
        // with no network switch overwrites it.
        initialSSID = WiFiUtil.getCurrentSSID(this)
        // The "from" extra holds the type passed to start, so the "OtherWifi" type also renames
        // this screen.
        if ("OtherWifi" == intent.getStringExtra("from")) {
            title = getString(R.string.title_device_add_prefix) + getString(R.string.add_other_wifi)
        }
    }

    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener { goNextStep() }
        binding.xmlmodel = viewModel
    }

    private fun goNextStep() {
        isSelectSSID = true
        gotoWifiSetting()
    }

    /**
     * Coming back from the Wi-Fi settings screen gives the window focus again, and that is what
     * triggers the SSID check.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            checkWifiNetworkStatus()
        }
    }

    /**
     * 校验wifi信息。这里主要检测是否有连上wifi，以及连上的是否是初始界面连上的wifi
     */
    private fun checkWifiNetworkStatus() {

        if (!NetworkUtil.networkAvailable(this)) return

        val ssid: String = WiFiUtil.getCurrentSSID(this)
        // With no network or no readable SSID, neither the flag nor the baseline changes, so the
        // check waits for the next focus change.
        if (TextUtils.isEmpty(ssid)) return
        val isInitialSSID = initialSSID.equals(ssid)
        // For example, start on HomeNet, tap next, then join the hub's network: the SSIDs differ,
        // so pairing proceeds and this screen closes. Returning still on HomeNet only reassigns
        // the same baseline.
        if (isSelectSSID && !isInitialSSID) {
            // A type passed to start as null was never stored as an extra, so the type falls back
            // to MT7688 here.
            HubAddProgressActivity.start(
                this,
                intent.getStringExtra("object"),
                intent.getStringExtra("extra"),
                intent.getStringExtra("tag"),
                ActivatorModelEnum.TY_AP,
                intent.getStringExtra("from") ?: "MT7688"
            )
            finish()
        } else {
            initialSSID = ssid
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_ssid_select
    }

    companion object {
        fun start(
            activity: Activity?,
            ssid: String?,
            password: String?,
            token: String,
            type: String? = "MT7688"
        ) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to ssid,
                "extra" to password,
                "tag" to token,
                "from" to type
            )
            // A null activity launches nothing.
            if (context != null) {
                val intent = Intent(context, HubAddAPActivity::class.java)
                // Extras whose value is null or of another type are skipped
                for (pair in pairs) {
                    when (val value = pair.second) {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
