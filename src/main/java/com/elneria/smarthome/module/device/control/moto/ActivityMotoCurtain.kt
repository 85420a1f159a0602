/*
 * Shows a curtain motor screen in one of two modes, picked by a boolean put under "extra" by start
 * and read back in initIntentData. In normal mode it behaves like the base motor screen. In
 * settings mode it turns off control mode, retitles the screen, relabels the done button as save,
 * and writes the chosen motor direction on done. The direction data point is "11" for the
 * DEVICE_TYPE_CURTAIN_BAIYE_2 product and "5" for any other, both when writing and when reading
 * incoming data points.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import java.io.Serializable

class ActivityMotoCurtain: ActivityMotoBase<MotoCurtainXmlModel>()  {

    /**
     * False means normal control; true means direction setup.
     */
    protected var settings = false

    override fun initIntentData() {
        super.initIntentData()
        // If the extra is missing, the current value (false) is kept as the default.
        settings = intent.getBooleanExtra("extra", settings)
    }

    override fun initXmlModel() {
        super.initXmlModel()

        // Control mode is the inverse of settings, so this relies on settings already being read
        // from the intent; otherwise it would still be false here.
        viewModel?.controlMode?.set(!settings)
    }

    override fun initCustomView() {
        super.initCustomView()
        if (settings) {
            title = getString(R.string.moto_direction)
        }
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return !settings
    }

    override fun initToolBar() {
        super.initToolBar()
        if (settings) {
            toolbarDone?.text = getString(R.string.save)
        }
    }

    /**
     * Outside settings mode this does nothing. For example, a non-BAIYE_2 device with
     * motoDirectNormal true sends getDpJSON("5", "forward"). A false or null direction sends
     * "back". The screen finishes only inside the dpControl callback.
     */
    override fun onDone() {
        if (settings) {
            var dpId = if (device?.productId == DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2) "11" else "5"
            var dpJSON = if (viewModel?.motoDirectNormal?.get() == true) "forward" else "back"
            dpControl(getDpJSON(dpId, dpJSON)) {
                finish()
            }
        }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        super.refreshViewsByDp(dps)
        // Any value whose string is not exactly "forward" counts as reversed.
        if (device?.productId == DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2) {
            // A null map or missing key leaves the shown direction as it is.
            dps?.get("11")?.let { viewModel?.motoDirectNormal?.set(it.toString() == "forward") }
        } else {
            dps?.get("5")?.let { viewModel?.motoDirectNormal?.set(it.toString() == "forward") }
        }
    }

    companion object {

        /**
         * A null activity starts nothing; settings is carried under the "extra" key.
         */
        fun start(
            activity: Activity?,
            deviceId: String,
            settings: Boolean = false,
            isGroup: Boolean = false) {

            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "extra" to settings,
                "isGroup" to isGroup
            )
            activity?.let { context ->
                val intent = Intent(context, ActivityMotoCurtain::class.java)
                // Put each extra with the typed overload matching its value
                for ((key, value) in pairs) {
                    // A value matching none of these types is skipped, because the when has no
                    // else branch.
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
