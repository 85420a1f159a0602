/*
 * Drives a smart socket's control screen. It mirrors the on/off data point "1" into the bound view
 * model, sends toggles for that point, and fetches today's and this month's totals for data point
 * 17 from the cloud statistics API. initXmlModel wires the click listeners and binds the model.
 * requestDeviceInfo asks the device for point 1 and starts the statistics requests, and
 * refreshViewsByDp stores the reported value in isActive. updateView derives the text and icon
 * from isOpen and isActive together, so it runs again after each change.
 */
package com.elneria.smarthome.module.device.control.appliance.socket

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivitySocketBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class SocketActivity : ControlBaseActivity<SocketXmlModel, ActivitySocketBinding>() {


    /**
     * Sets the first texts from isOpen alone, attaches the three click handlers and binds the
     * model to the layout.
     */
    override fun initXmlModel() {

        if (viewModel?.isOpen?.get() == true) {
            viewModel?.socketInfo?.set(getString(R.string.on_en))
            viewModel?.socketState?.set(getString(R.string.socket_open))
        } else {
            viewModel?.socketInfo?.set(getString(R.string.off_en))
            viewModel?.socketState?.set(getString(R.string.socket_close))
        }

        viewModel?.timerClick = View.OnClickListener { doTimer() }

        viewModel?.setClick = View.OnClickListener { doSettings() }

        viewModel?.totalSwitchClick = View.OnClickListener {
            // Requests the opposite of the last reported state, so two quick taps before a report
            // arrives both send the same value.
            viewModel?.isActive?.let { doTotalSwitchClick(!it.get()) }
        }

        // Both counters show "0" until a statistics response with a non-empty total arrives. They
        // stay "0" when statistics are not supported.
        viewModel?.kwh_today?.set("0")
        viewModel?.kwh_month?.set("0")

        viewModel?.totalSwitchVisible?.set(false)

        binding.xmlModel = viewModel

        // Overrides the texts chosen above with the isActive-aware result and also sets the icon,
        // which the branch above leaves untouched.
        updateView()
    }

    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        // The flag is cleared before the check below, so this product type never starts the two
        // statistics requests.
        if (device?.productId == DeviceUtils.DEVICE_TYPE_SOCKET_2) {
            viewModel?.isSupportStatistics?.set(false)
        }

        if (viewModel?.isSupportStatistics?.get() == true) {
            getPowerDateStatus()
            getPowerMonthStatus()
        }
    }

    /**
     * Formats a day as an eight-digit year, month and day string, which is the form used for
     * startDay and endDay.
     */
    private val dayFormat = SimpleDateFormat("yyyyMMdd")


    private fun getPowerMonthStatus() {
        val bodyMap: MutableMap<String, Any> = HashMap()
        // Returns before any request is built when there is no device or devId, so the counter
        // keeps its current value.
        bodyMap["devId"] = device?.devId ?: return
        bodyMap["dpId"] = 17

        // 获得当前时间
        val calendar = Calendar.getInstance()
        val datePri = Date()
        calendar.time = datePri
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val date = calendar.time
        val endTime = date.time
        // The calendar is already at midnight, so setting DATE to 1 moves it to the first of the
        // same month. For example, on the 15th, startDay is the 1st and endDay is the 15th.
        calendar.set(Calendar.DATE, 1)

        val startTime = calendar.time
        val startT = startTime.time

        bodyMap["startDay"] = dayFormat.format(startT)
        bodyMap["endDay"] = dayFormat.format(endTime)
        bodyMap["type"] = "minux"

        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.dp.stat.days.list",
            "1.0",
            bodyMap,
            JSONObject::class.java,
            object : ITuyaDataCallback<JSONObject?> {
                override fun onSuccess(result: JSONObject?) {
                    closeLoadingDialog()
                    // A null result only closes the loading dialog and leaves kwh_month unchanged.
                    if (null == result) return
                    val total = result.getString("total")
                    // The write is posted with runOnUiThread so the bound field changes on the UI
                    // thread rather than on the callback's thread.
                    if (total.isNotEmpty()) runOnUiThread { viewModel?.kwh_month?.set(total) }
                }

                // Any failure closes the loading dialog and shows an error dialog with the
                // description built from the code and message.
                override fun onError(errorCode: String, errorMessage: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@SocketActivity,
                        Utils.getErrorCodeDesc(this@SocketActivity, errorCode, errorMessage)
                    )
                }

            })
    }

    private fun getPowerDateStatus() {
        val bodyMap: MutableMap<String, Any> = HashMap()
        bodyMap["devId"] = device?.devId ?: return
        bodyMap["dpId"] = 17

        // 获得当前时间
        val calendar = Calendar.getInstance()
        val datePri = Date()
        calendar.time = datePri
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val startTime = calendar.time
        val startT = startTime.time
        // Start and end are the same midnight instant, so both days format to today and the range
        // covers a single day.
        val endTime = calendar.time
        val endT = endTime.time

        bodyMap["startDay"] = dayFormat.format(startT)
        bodyMap["endDay"] = dayFormat.format(endT)
        bodyMap["type"] = "minux"

        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.dp.stat.days.list",
            "1.0",
            bodyMap,
            JSONObject::class.java,
            object : ITuyaDataCallback<JSONObject?> {
                override fun onSuccess(result: JSONObject?) {
                    closeLoadingDialog()
                    if (null == result) return
                    val total = result.getString("total")
                    // An empty total keeps the previous kwh_today value.
                    if (total.isNotEmpty()) runOnUiThread { viewModel?.kwh_today?.set(total) }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@SocketActivity,
                        Utils.getErrorCodeDesc(this@SocketActivity, errorCode, errorMessage)
                    )
                }

            })
    }

    private fun doTotalSwitchClick(isOpen: Boolean) {
        // Writes point "1" to the device. The screen changes only when the device reports the new
        // value back through refreshViewsByDp.
        dpControl(getDpJSON("1", isOpen))
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach {
            when (it.key) {
                "1" -> {
                    // Only key "1" is handled and other points are ignored. The value is cast
                    // straight to Boolean, so a non-Boolean value for this key throws.
                    viewModel?.isActive?.set(it.value as Boolean)
                    updateView()
                }
            }
        }
    }

    private fun updateView() {
        // The "on" text and normal icon appear only when isOpen and isActive are both true. Every
        // other combination shows "off" and the off icon.
        if (viewModel?.isOpen?.get() == true) {
            if (viewModel?.isActive?.get() == true) {
                viewModel?.socketInfo?.set(getString(R.string.on_en))
                viewModel?.socketState?.set(getString(R.string.socket_open))
                viewModel?.socketIcon?.set(ResourceUtils.getDrawable(this,
                    R.drawable.ic_socket_normal)
                )
            } else {
                viewModel?.socketInfo?.set(getString(R.string.off_en))
                viewModel?.socketState?.set(getString(R.string.socket_close))
                viewModel?.socketIcon?.set(ResourceUtils.getDrawable(this,
                    R.drawable.ic_socket_off)
                )
            }
        } else {
            viewModel?.socketInfo?.set(getString(R.string.off_en))
            viewModel?.socketState?.set(getString(R.string.socket_close))
            viewModel?.socketIcon?.set(ResourceUtils.getDrawable(this,
                R.drawable.ic_socket_off)
            )
        }
    }

    override fun getLayoutID() = R.layout.activity_socket

    companion object {
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            // Passes the device id under "object" and the group flag under "isGroup". These are
            // the extra keys the screen is opened with.
            val params = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            // A null activity means no intent is built and nothing starts.
            activity?.let { context ->
                val intent = Intent(context, SocketActivity::class.java)
                // Copy each pair into the intent extras by its value type
                params.forEach {
                    // A value matching none of these types is not put into the intent.
                    when (val value = it.second) {
                        is String -> intent.putExtra(it.first, value)
                        is Int -> intent.putExtra(it.first, value)
                        is Long -> intent.putExtra(it.first, value)
                        is Double -> intent.putExtra(it.first, value)
                        is Float -> intent.putExtra(it.first, value)
                        is Boolean -> intent.putExtra(it.first, value)
                        is Serializable -> intent.putExtra(it.first, value)
                        is Parcelable -> intent.putExtra(it.first, value)
                    }
                }
                // Starts the screen from the given activity's context with the extras copied
                // above.
                context.startActivity(intent)
            }
        }
    }
}
