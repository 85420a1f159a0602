/*
 * A venetian-blind control screen that talks to the device through data points (dps) keyed by
 * string ids. It asks for dps 1, 8 and 17 when device info is requested, sends the target position
 * on dp 9 and the slat angle on dp 17, and copies incoming dp values into the view model. Dp 110
 * reports faults: a limit fault opens the limit-setup screen, and the other known faults show a
 * warning dialog. In group mode, per-device position, angle and faults are skipped, and only dp 9
 * feeds the counter. The result from limit setup decides whether this screen stays open.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.moto.limit.ActivityVenetianLimitSet
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import java.io.Serializable

class ActivityVenetianXcBlind : ActivityVenetianBlind() {

    /**
     * Asks for the state, position and angle dps, which are the ones refreshViewsByDp reads for a
     * single device.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        deviceControl?.getDp("8", null)
        deviceControl?.getDp("17", null)
    }

    /**
     * Holds the last dp 110 value. It is empty until a fault arrives, so isLimitSet reports true
     * by default.
     */
    private var faultCode: String = ""

    override fun initViewModel() = ViewModelProvider(this).get(MotoCurtainXmlModel::class.java)

    override fun doPercent(percent: Int?) {
        percent?.let { dpControl(getDpJSON("9", it)) }
    }

    override fun doAngeleControl(angle: Float?) {
        // The float angle is truncated, so 45.7f is sent as 45.
        angle?.let { dpControl(getDpJSON("17", it.toInt())) }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(TAG, dps.toString())
        dps?.forEach {
            when (it.key) {
                "1" -> {
                    viewModel?.state?.set(it.value.toString())
                }

                // 进度：同时更新 percent 和 percentCnt
                "8" -> {
                    if (!isGroupControl) {
                        // A value that is not numeric falls back to 0 for both fields.
                        viewModel?.percent?.set(it.value.toString().toIntOrNull() ?: 0)
                        viewModel?.percentCnt?.set(it.value.toString().toIntOrNull() ?: 0)
                    }
                }

                "17" -> {
                    if (!isGroupControl) {
                        val angele = it.value.toString().toFloatOrNull() ?: 0f
                        angleSeekBar?.setProgress(angele)
                        viewModel?.angle?.set(angele.toInt())
                    }
                }

                "9" -> {
                    // In group mode dp 8 is ignored, so the sent target on dp 9 is the only source
                    // for percentCnt.
                    if (isGroupControl) {
                        viewModel?.percentCnt?.set(it.value.toString().toIntOrNull() ?: 0)
                    }
                }

                /**
                 * 故障
                 */
                "110" -> {
                    faultCode = it.value.toString()
                    if (isGroupControl) {
                        // The fault code is still stored first, so isLimitSet reflects it even in
                        // group mode.
                        return@forEach
                    }
                    when (faultCode) {
                        "limit_fault" -> {
                            // Setup opens only if the user has not cancelled it before and the
                            // screen has not stopped.
                            if (!isLimitSetCancel && !isLimitSet() && !isOnstop) {
                                device?.devId?.let { ActivityVenetianLimitSet.start(this, it) }
                            }
                        }

                        "hall_fault" -> showWarningDialog(getString(R.string.fault_hall), getString(R.string.tip_dvc_offline))

                        "hot_fault" -> showWarningDialog(getString(R.string.fault_hot), getString(R.string.tip_dvc_offline))

                        "resistance_fault" -> showWarningDialog(getString(R.string.fault_resistance), getString(R.string.tip_dvc_offline))
                    }
                }
            }

        }
    }

    /**
     * True unless the last reported fault is limit_fault.
     */
    private fun isLimitSet() = faultCode != "limit_fault"

    private var isLimitSetCancel = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityVenetianLimitSet.REQUEST_CODE_FOR_LIMIT_SET) {
            // Any result other than a cancel clears the flag, so a later limit fault can open
            // setup again.
            isLimitSetCancel = resultCode == Activity.RESULT_CANCELED
            if (isLimitSetCancel && !isLimitSet()) {
                // Leaving on cancel stops the user from controlling a blind whose limits are still
                // unset.
                finish()
            }
        }
    }

    private var isOnstop = false
    override fun onStop() {
        super.onStop()
        // This flag is never cleared here, so after the first stop no later limit fault opens
        // setup.
        isOnstop = true
    }

    companion object {
        /**
         * Start Activity
         */
        fun start(
            activity: Activity?,
            deviceId: String,
            isGroup: Boolean = false
        ) {
            val context: Context? = activity
            // The target screen reads these extras under the keys "object" and "isGroup".
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            // A null activity makes the call do nothing.
            if (context != null) {
                val intent = Intent(context, ActivityVenetianXcBlind::class.java)
                for (pair in pairs) {
                    // A null value, or a value of any type not listed, is dropped without being
                    // put in the intent.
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
