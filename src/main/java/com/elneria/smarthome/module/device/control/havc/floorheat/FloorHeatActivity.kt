/*
 * Screen that drives a thermostat-like device through the Tuya SDK: on/off, set temperature, ECO
 * mode and anti-freeze mode. Incoming data points reach refreshViewsByDp, which copies them into
 * the state fields; refreshView then pushes those fields to the vertical seekbar, the title style
 * and the bound view model. User actions are wired in initXmlModel and leave as data point
 * commands through getDpJSON and dpControl. The switch and the step buttons wait 700 ms on the
 * window's decor view before sending, so a burst of taps yields one command. Which set-temperature
 * data point is used depends on productId.
 */
package com.elneria.smarthome.module.device.control.havc.floorheat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityFloorheatBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.SeekBarVertical
import com.tuya.smart.sdk.api.IDevListener
import java.io.Serializable

class FloorHeatActivity : ControlBaseActivity<HavcXmlModel, ActivityFloorheatBinding>(), IDevListener {
    /**
     * Seekbar and step-button limits. initXmlModel replaces them with 5..35 or 5..40 by product,
     * and refreshViewsByDp can replace them again with limits reported by the device.
     */
    private var MIN_VALUE = 0
    private var MAX_VALUE = 63

    /**
     * 开关
     */
    private var isOpen = false
    /**
     * 是否开启ECO模式
     */
    private var isEcoMode = false

    /**
     * 是否开启防冻模式
     */
    private var isFrozenMode = false

    /**
     * 设定温度
     */
    private var setTemper: Int = 0

    /**
     * 当前室温
     */
    private var curRoomTemper: Int = 0

    /**
     * 控制指令时间延迟
     */
    private val delayTimePoint = 700L

    /**
     * Each runnable is built once and reused, because removeCallbacks only cancels a pending post
     * when it gets that same instance.
     */
    private var switchRunnable: Runnable? = null
    private var upRunnable: Runnable? = null
    private var downRunnable: Runnable? = null

    /**
     * Only keys present in the map change a field; absent keys keep their last value, and a null
     * map just redraws. Values are cast straight to Int or Boolean.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.let { it ->
            it[DPID_FLOORHEAT_CUR_TEMP]?.let { value -> curRoomTemper = value as Int }
        }
        dps?.let { it ->
            it[getSetTempDpid()]?.let { value -> setTemper = value as Int }
        }
        dps?.let { it ->
            it[DPID_FLOORHEAT_SWITCH]?.let { value -> isOpen = value as Boolean }
        }
        dps?.let { it ->
            it[DPID_FLOORHEAT_ECO_MODE]?.let { value -> isEcoMode = value as Boolean }
        }
        dps?.let { it ->
            it[DPID_FLOORHEAT_ANTIFROZEN_MODE]?.let { value -> isFrozenMode = value as Boolean }
        }
        // Group control keeps the product defaults. A single device takes its limits from the max
        // and min keys defined on TemperatureActivity.
        if (!isGroupControl) {
            dps?.let { it ->
                it[TemperatureActivity.DPID_TEMP_MAX_TEMP]?.let { value -> MAX_VALUE = value as Int }
            }
            dps?.let { it ->
                it[TemperatureActivity.DPID_TEMP_MIN_TEMP]?.let { value -> MIN_VALUE = value as Int }
            }
        }

        refreshView()

    }

    private fun refreshView() {
        binding?.seekbar?.let {
            it.initRange(MIN_VALUE, MAX_VALUE)
        }
        binding?.seekbar?.progress = setTemper.toFloat()
        viewModel?.temperature?.set(if (isOpen) "${setTemper}°C" else "Off")
        // When off, the bar is parked at 0, its thumb is hidden and dragging is disabled, so the
        // temperature cannot be changed until the device reports it is on.
        binding?.seekbar?.progress = if (isOpen) setTemper.toFloat() else 0f
        binding?.seekbar?.let {
            it.setThumbVisible(isOpen)
        }
        binding?.seekbar?.let {
            it.setDragEnable(isOpen)
        }
        viewModel?.isEcoMode?.set(isEcoMode)
        viewModel?.isFrozenMode?.set(isFrozenMode)
        viewModel?.isOpen?.set(isOpen)
        if (!isOpen) {
            binding?.titleText?.setTextAppearance(R.style.gray_12_n)
            viewModel?.roomtemp?.set(String.format(getString(R.string.cur_room_temp), curRoomTemper))
        } else {
            // Exactly one mode on gives an orange banner for that mode. Both modes on, or neither,
            // falls back to the grey room-temperature line. For example, eco on and anti-freeze
            // off shows the ECO text.
            if (isFrozenMode && !isEcoMode) {
                binding?.titleText?.setTextAppearance(R.style.orange_16_bold)
                viewModel?.roomtemp?.set(getString(R.string.antiforzen_open))
            } else if (!isFrozenMode && isEcoMode) {
                binding?.titleText?.setTextAppearance(R.style.orange_16_bold)
                viewModel?.roomtemp?.set(getString(R.string.ecomode_open))
            } else {
                binding?.titleText?.setTextAppearance(R.style.gray_12_n)
                viewModel?.roomtemp?.set(String.format(getString(R.string.cur_room_temp), curRoomTemper))
            }
        }
    }


    override fun initXmlModel() {

        viewModel?.isGroup?.set(isGroupControl)

        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }

        viewModel?.littleUpClick = View.OnClickListener {
            doLittleUpClick()
        }

        viewModel?.littleDownClick = View.OnClickListener {
            doLittleDownClick()
        }

        viewModel?.totalSwitchClick = View.OnClickListener {
            doSwitchClick()
        }

        viewModel?.ecoModeClick = View.OnClickListener {
            doEcoModeClick()
        }
        viewModel?.frozenModeClick = View.OnClickListener {
            doFrozenModeClick()
        }
        viewModel?.totalSwitchVisible?.set(true)
        binding.xmlModel = viewModel
        // While dragging, only the label follows the thumb; the command is sent once, on release.
        binding.seekbar.setOnProgressChangedListener(object : SeekBarVertical.OnProgressChangedListener {
            override fun onStartTrackingTouch(seekBar: SeekBarVertical?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBarVertical?) {
                seekBar?.let {
                    // Progress is truncated, not rounded: 22.7 sends 22.
                    val temp = it.progress.toInt()
                    getDpJSON(getSetTempDpid(), temp)?.let { dpJson->
                        dpControl(dpJson)
                    }
                }
            }

            override fun onProgressChanged(seekBar: SeekBarVertical?, progress: Float, fromUser: Boolean) {
                viewModel?.temperature?.set(if (isOpen) "${progress.toInt()}°C" else "Off")
            }
        })
        binding.seekbar.initRange(MIN_VALUE, MAX_VALUE)

        viewModel?.isEcoVisible?.set(false)

        // These limits are set after initRange above, so they reach the seekbar on the next
        // refreshView.
        if (productId == DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) {
            viewModel?.isRoomTemperVisible?.set(false)
            viewModel?.isFrozenVisible?.set(false)
            MIN_VALUE = 5
            MAX_VALUE = 35
        } else {
            viewModel?.isRoomTemperVisible?.set(!isGroupControl)
            viewModel?.isFrozenVisible?.set(true)
            MIN_VALUE = 5
            MAX_VALUE = 40

        }
    }

    /**
     * Every tap cancels the pending post and schedules it again, so only the last tap within 700
     * ms fires. The runnable reads isOpen when it runs. Three quick taps on a device that is off
     * therefore send a single "true", not three toggles.
     */
    private fun doSwitchClick() {
        if (switchRunnable == null) {
            switchRunnable = Runnable {
                dpControl(getDpJSON(DPID_FLOORHEAT_SWITCH, !isOpen))
            }
        }
        window.decorView.removeCallbacks(switchRunnable)
        window.decorView.postDelayed(switchRunnable, delayTimePoint)
    }

    /**
     * Sent at once without a delay. isEcoMode changes only when the device reports back, so two
     * fast taps send the same value twice.
     */
    private fun doEcoModeClick() {
        dpControl(getDpJSON(DPID_FLOORHEAT_ECO_MODE, !isEcoMode))
    }

    private fun doFrozenModeClick() {
        dpControl(getDpJSON(DPID_FLOORHEAT_ANTIFROZEN_MODE, !isFrozenMode))
    }

    /**
     * setTemper moves locally at once, so rapid taps add up before anything is sent. From 20,
     * three taps inside 700 ms send 23 a single time. Nothing happens at MAX_VALUE.
     */
    private fun doLittleUpClick() {
        if (setTemper < MAX_VALUE) {
            setTemper += 1
            binding?.seekbar?.progress = if (isOpen) setTemper.toFloat() else 0f

            if (upRunnable == null) {
                upRunnable = Runnable {
                    dpControl(getDpJSON(getSetTempDpid(), setTemper))
                }
            }
            window.decorView.removeCallbacks(upRunnable)
            window.decorView.postDelayed(upRunnable, delayTimePoint)
        }
    }

    /**
     * Same as the step up, with its own runnable. An up tap followed by a down tap leaves both
     * posts pending, and each sends whatever setTemper holds when it runs.
     */
    private fun doLittleDownClick() {
        if (setTemper > MIN_VALUE) {
            setTemper -= 1
            binding?.seekbar?.progress = if (isOpen) setTemper.toFloat() else 0f

            if (downRunnable == null) {
                downRunnable = Runnable {
                    dpControl(getDpJSON(getSetTempDpid(), setTemper))
                }
            }
            window.decorView.removeCallbacks(downRunnable)
            window.decorView.postDelayed(downRunnable, delayTimePoint)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_floorheat

    /**
     * The sub type DEVICE_TYPE_SUB_FLOORHEAT writes its set temperature to "2", all others to
     * "16". Both reads and writes go through this function, so the two stay consistent.
     */
    private fun getSetTempDpid(): String {
        if (productId == DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) return DPID_FLOORHEATSUB_SET_TEMP
        return DPID_FLOORHEAT_SET_TEMP
    }

    /**
     * Data point ids used as keys in the device's dps map and in outgoing command JSON.
     */
    companion object {

        val DPID_FLOORHEAT_SWITCH = "1"

        val DPID_FLOORHEAT_MAX_TEMP = "19"

        val DPID_FLOORHEAT_MIN_TEMP = "26"

        val DPID_FLOORHEAT_CHECK_TEMP = "27"

        val DPID_FLOORHEAT_SET_TEMP = "16"

        val DPID_FLOORHEATSUB_SET_TEMP = "2"

        val DPID_FLOORHEAT_CUR_TEMP = "24"

        val DPID_FLOORHEAT_BACK_LIGHT = "101"

        val DPID_FLOORHEAT_ECO_MODE = "4"

        val DPID_FLOORHEAT_ANTIFROZEN_MODE = "10"

        /**
         * A null activity starts nothing. The device id travels under "object" and the group flag
         * under "isGroup". A value matching none of the listed types would be silently dropped.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, FloorHeatActivity::class.java)
                // copy each pair into the intent extras by value type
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
