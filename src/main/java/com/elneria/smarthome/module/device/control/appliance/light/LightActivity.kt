/*
 * Runs a control screen for a dimmable light. It mirrors the device's on/off and brightness data
 * points into the bound xml model and the vertical seek bar, and sends user changes back through
 * dpControl. Data point "1" is the on/off switch. Brightness lives in "3" for DIMMING_LIGHT and
 * DIMMING_LIGHT_SINGLE products, and in "2" for the TB22xx product ids. The bar works in 0–100,
 * while values sent to the device are the bar value times 10 and values received are divided by
 * 10. The step buttons move the bar at once but send only after a pause, and start builds the
 * launch intent.
 */
package com.elneria.smarthome.module.device.control.appliance.light

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityLightBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.SeekBarVertical
import java.io.Serializable

class LightActivity : ControlBaseActivity<LightXmlModel, ActivityLightBinding>() {

    /**
     * Each runnable is created once and then reused, so removeCallbacks can find and cancel the
     * send still pending from an earlier tap.
     */
    private var upRunnable: Runnable? = null
    private var downRunnable: Runnable? = null

    override fun getLayoutID() = R.layout.activity_light

    /**
     * Both the on/off and total-switch listeners send the inverse of isActive. If isActive holds
     * null, nothing is sent. The binding is given the model only after every listener is assigned.
     */
    override fun initXmlModel() {
        viewModel?.littleUpClick = View.OnClickListener { doLittleUpClick() }
        viewModel?.littleDownClick = View.OnClickListener { doLittleDownClick() }
        viewModel?.onoffClick = View.OnClickListener { viewModel?.isActive?.get()?.let { doTotalSwitchClick(!it) } }
        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.setClick = View.OnClickListener { doSettings() }
            viewModel?.totalSwitchVisible?.set(false)
        viewModel?.totalSwitchClick = View.OnClickListener { viewModel?.isActive?.get()?.let { doTotalSwitchClick(!it) } }
        binding.setXmlModel(viewModel)
    }


    /**
     * Writes the boolean on/off state to data point "1". The device's reply comes back through
     * refreshViewsByDp, which is where isActive actually changes.
     */
    private fun doTotalSwitchClick(isOpen: Boolean) {
        dpControl(
            getDpJSON(
                whichDp = "1",
                anyValue = isOpen
            )
        )
    }

    /**
     * While dragging, only the label follows the thumb. The brightness command is sent once, on
     * release, with the progress truncated to an Int, or 0 if the bar is missing.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeekbar?.setOnProgressChangedListener(object : SeekBarVertical.OnProgressChangedListener {

            override fun onProgressChanged(seekBar: SeekBarVertical?, progress: Float, isFromUser: Boolean) {
                val p = progress.toInt()
                viewModel?.percentCnt?.set("$p%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBarVertical?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBarVertical?) {
                val p = seekBar?.progress?.toInt() ?: 0
                doPercent(percent = p)
            }

        })
    }

    /**
     * Data point "1" is always requested. The brightness point requested depends on productId, and
     * any product id not listed gets only the on/off query.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        when (productId) {
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {
                deviceControl?.getDp("3", null)
            }
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {
                deviceControl?.getDp("2", null)
            }
        }
    }

    /**
     * Debounce delay in milliseconds for the step buttons; each tap restarts it.
     */
    private val delayTimePoint: Long = 700

    /**
     * Steps brightness up by one. If the light is off, the first tap only sends "switch on" and
     * keeps the current level. Example: light on at 40, so the bar shows 41, and 700 ms after the
     * last tap doPercent(41) sends 410. The runnable reads the bar when it fires, not upPer, so
     * the final bar position wins after several quick taps.
     */
    private fun doLittleUpClick() {
        val curPer = binding.curtainSeekbar.progress.toInt()
        if (curPer >= 100) return
        var upPer: Int

        if (viewModel?.isActive?.get() == false) {
            //bottom status, first up is to open, not add
            doTotalSwitchClick(isOpen = true)
            upPer = curPer
        } else {
            upPer = curPer + 1
        }
        upPer = if (upPer > 100) 100 else upPer

        if (upRunnable == null) {
            upRunnable = Runnable { doPercent(binding.curtainSeekbar.progress.toInt()) }
        }
        refreshCurtainSeekbar(refreshProgress = false, percent = upPer)
        // Cancelling before re-posting means a burst of taps produces a single command after the
        // last one.
        window.decorView.removeCallbacks(upRunnable)
        window.decorView.postDelayed(upRunnable, delayTimePoint)
    }

    /**
     * Steps brightness down by one but never below 1, so the step buttons can't send 0 and switch
     * the light off. Example: at 2 one tap gives 1, and at 1 the method returns at once.
     */
    private fun doLittleDownClick() {
        val curPer = binding.curtainSeekbar.progress.toInt()
        if (curPer <= 1) return
        var downPer = curPer - 1
        downPer = if (downPer < 1) 1 else downPer

        if (downRunnable == null) {
            downRunnable = Runnable { doPercent(binding.curtainSeekbar.progress.toInt()) }
        }
        refreshCurtainSeekbar(refreshProgress = false, percent = downPer)
        window.decorView.removeCallbacks(downRunnable)
        window.decorView.postDelayed(downRunnable, delayTimePoint)
    }

    /**
     * Scales the 0–100 bar value by 10 for the device, e.g. 55 becomes 550. The value goes to "3"
     * or "2" according to productId, and unlisted products send nothing.
     */
    private fun doPercent(percent: Int) {
        Log.d("lightlightsend", percent.toString())
        when (productId) {
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {
                dpControl(
                    getDpJSON(
                        whichDp = "3",
                        anyValue = percent * 10
                    )
                )
            }
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {
                dpControl(
                    getDpJSON(
                        whichDp = "2",
                        anyValue = percent * 10
                    )
                )

            }
        }


    }

    /**
     * With refreshProgress true, the label is also written as a bare number without "%". The
     * callers in refreshViewsByDp overwrite it right after with the "%" form. The step buttons
     * pass false so their own label handling is untouched.
     */
    private fun refreshCurtainSeekbar(percent: Int, refreshProgress: Boolean = true) {
        if (refreshProgress) {
            viewModel?.percentCnt?.set(percent.toString())
            binding.curtainSeekbar.setProgress(percent)
        }
        binding.curtainSeekbar.setProgress(percent)
    }


    /**
     * A null map is ignored. Keys "3" and "2" are applied only while the light is already active,
     * so a brightness report for a light that is off leaves the bar at 0. When a map carries both,
     * the result depends on iteration order.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(BaseBindingActivity.TAG, dps.toString())
        dps ?: return
        for (it in dps) {
            when (it.key) {
                "1" -> {
                    // A value that isn't a Boolean true, including null or a string, falls into
                    // the "off" branch.
                    if (it.value as? Boolean == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)
                        when (productId) {
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {

                                // On switch-on, brightness is read from the stored group or device
                                // data points rather than from the incoming map, since the map may
                                // hold only "1".
                                if (isGroupControl) {
                                    group?.dps?.let { groupDps ->
                                        val percent = groupDps["3"].toString().toIntOrNull() ?: 0
                                        val p = percent / 10
                                        refreshCurtainSeekbar(percent = p)
                                        viewModel?.percentCnt?.set("$p%")
                                    }
                                } else {
                                    device?.dps?.let { dp ->
                                        val percent = dp["3"].toString().toIntOrNull() ?: 0
                                        val p = percent / 10
                                        refreshCurtainSeekbar(percent = p)
                                        viewModel?.percentCnt?.set("$p%")
                                    }
                                }

                            }
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
                            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {
                                if (isGroupControl) {
                                    group?.dps?.let { groupDps ->
                                        val percent = groupDps["2"].toString().toIntOrNull() ?: 0
                                        val p = percent / 10
                                        refreshCurtainSeekbar(percent = p)
                                        viewModel?.percentCnt?.set("$p%")
                                    }
                                } else {
                                    device?.dps?.let { dp ->
                                        val percent = dp["2"].toString().toIntOrNull() ?: 0
                                        val p = percent / 10
                                        refreshCurtainSeekbar(percent = p)
                                        viewModel?.percentCnt?.set("$p%")
                                    }
                                }

                            }
                        }

                        // The thumb and dragging are enabled only in the "on" state. The "off"
                        // branch disables them, so the user can't drag brightness while the light
                        // is off.
                        binding?.curtainSeekbar?.setThumbVisible(true)
                        binding?.curtainSeekbar?.setDragEnable(true)
                    } else {
                        viewModel?.lightStatus?.set(getString(R.string.light_close))
                        viewModel?.isActive?.set(false)
                        // When off, the bar is forced to 0 and the label shows the off text
                        // instead of a percentage.
                        refreshCurtainSeekbar(0)
                        viewModel?.percentCnt?.set(getString(R.string.off_en))
                        binding?.curtainSeekbar?.setThumbVisible(false)
                        binding?.curtainSeekbar?.setDragEnable(false)
                    }
                }
                "3" -> {
                    // isActive is set by the "1" branch, so here it reflects an earlier switch-on.
                    // The isDigitsOnly check skips values such as "12.5" or "-5" before the
                    // division by 10.
                    if (viewModel?.isActive?.get() == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)

                        val propertyValue = it.value
                        if (TextUtils.isDigitsOnly(propertyValue.toString())) {
                            Log.d("lightlightget", it.value.toString())
                            refreshCurtainSeekbar(percent = (propertyValue.toString().toIntOrNull() ?: 0) / 10)
                            viewModel?.percentCnt?.set("${(it.value.toString().toIntOrNull() ?: 0) / 10}%")
                        }

                    }
                }
                "2" -> {
                    // Handles the TB22xx products' brightness point "2" the same way as "3".
                    // Example: 1000 gives 100 and "100%".
                    if (viewModel?.isActive?.get() == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)

                        val propertyValue = it.value
                        if (TextUtils.isDigitsOnly(propertyValue.toString())) {
                            Log.d("lightlightget", it.value.toString())
                            refreshCurtainSeekbar(percent = (propertyValue.toString().toIntOrNull() ?: 0) / 10)
                            viewModel?.percentCnt?.set("${(it.value.toString().toIntOrNull() ?: 0) / 10}%")
                        }

                    }
                }

            }
        }

    }


    companion object {
        /**
         * Passes the device or group id under the "object" key and the group flag under "isGroup".
         * A null activity means nothing is started. Values whose type matches none of the putExtra
         * branches are silently left out of the intent.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            if (context != null) {
                val intent = Intent(context, LightActivity::class.java)
                // copy each pair into the intent extras by value type
                for (pair in pairs) {
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

}
