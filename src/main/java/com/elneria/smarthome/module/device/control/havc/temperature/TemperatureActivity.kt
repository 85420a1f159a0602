/*
 * Drives a thermostat control screen for one device or a group. initXmlModel wires the view
 * model's click handlers and the vertical seek bar, then initData builds the mode and wind-speed
 * option lists from the product type and the device schema. Device reports arrive in
 * refreshViewsByDp, which updates the cached fields (isOpen, setTemper, curMode, curWindSpeed,
 * MAX_VALUE, MIN_VALUE) and then calls refreshView to redraw from those fields. User actions send
 * data points through dpControl(getDpJSON(...)). Temperature steps and power toggles are delayed
 * by delayTimePoint, and a newer tap cancels the pending send.
 */
package com.elneria.smarthome.module.device.control.havc.temperature

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityTemperatureBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.SeekBarVertical
import com.elneria.smarthome.view.TransPosDialog1
import com.tuya.smart.sdk.api.IDevListener

/**
 * Generic parameters bind this screen to HavcXmlModel and the generated
 * ActivityTemperatureBinding. The class is open so subclasses can override initData.
 */
open class TemperatureActivity :
    ControlBaseActivity<HavcXmlModel, ActivityTemperatureBinding>(),
    IDevListener {
    override fun getLayoutID(): Int = R.layout.activity_temperature

    /**
     * Keys are data point ids as strings and must match the keys of the dps map given to
     * refreshViewsByDp.
     */
    companion object {
        val DPID_TEMP_SWITCH = "1"
        val DPID_TEMP_MODE = "2"
        val DPID_TEMP_WINDSPEED = "28"
        val DPID_TEMP_SET_TEMP = "16"
        val DPID_TEMP_CUR_TEMP = "24"
        val DPID_TEMP_CHECK_TEMP = "27"
        val DPID_TEMP_MAX_TEMP = "19"
        val DPID_TEMP_MIN_TEMP = "26"
        val DPID_TEMP_BACK_LIGHT = "105"
        val DPID_TEMP_DIRECT_V = ""
        val DPID_TEMP_DIRECT_H = ""
        val DPID_TEMP_CUSTOM = "101"

        /**
         * Does nothing when activity is null. It always launches TemperatureActivity itself, never
         * a subclass, and passes the id under "object" and the group flag under "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            activity ?: return
            val intent = Intent(activity, TemperatureActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("isGroup", isGroup)
            activity.startActivity(intent)
        }
    }


    /**
     * Seek bar range and step-button limits start at 5–40. Device reports replace them only for
     * single-device control, so a group always keeps these defaults.
     */
    private var MAX_VALUE = 40
    private var MIN_VALUE = 5
    /**
     * Last reported power state. While false, the temperature shows "Off", the thumb is hidden and
     * dragging is disabled.
     */
    private var isOpen = false
    /**
     * Target temperature. It is set from data point 16 and also changed locally by the step
     * buttons before it is sent.
     */
    private var setTemper = 0
    override fun initXmlModel() {
        viewModel?.isGroup?.set(isGroupControl)
        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.setClick = View.OnClickListener { doSettings() }
        viewModel?.littleUpClick = View.OnClickListener { doLittleUpClick() }
        viewModel?.littleDownClick = View.OnClickListener { doLittleDownClick() }
        viewModel?.totalSwitchClick = View.OnClickListener { doSwitchClick() }
        viewModel?.totalSwitchVisible?.set(true)

        // The popup's horizontal position comes from the tap's screen x, and its vertical position
        // from the y of lly's ConstraintWidget. The cast requires lly to sit directly inside a
        // ConstraintLayout; otherwise it throws ClassCastException.
        viewModel?.modeClick = View.OnClickListener {
            //弹窗横向对齐点击位置，纵向对齐lly
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val lly = binding.lly
            val oldLp = lly.layoutParams
            val newLp = oldLp as ConstraintLayout.LayoutParams
            val baseLayout = newLp.constraintWidget
            val y = baseLayout.y
            val dialog = TransPosDialog1()
            dialog.show(
                supportFragmentManager,
                binding.mode,
                location[0],
                y,
                modeSelList,
                modeUnSelList, modeState.indexOf(curMode)
            )
            // On a changed pick, the mode is sent first and then applied locally without waiting
            // for the device to confirm. For example, with modeState ["cold","hot"], position 1
            // sends "hot" for DPID_TEMP_MODE and redraws with curMode "hot".
            dialog.setOnItemClickListener { position, isChanged ->
                    Log.v("测试", "position:$position  isChanged:$isChanged")
                    if (isChanged) {
                        dpControl(getDpJSON(DPID_TEMP_MODE, modeState[position]))
                        curMode = modeState[position]
                        refreshView()
                    }
                }
        }
        // Same popup placement as the mode picker. The preselected index is
        // windSpeedState.indexOf(curWindSpeed), which is -1 when the current speed is not in the
        // list.
        viewModel?.windSpeedClick = View.OnClickListener {
            //弹窗横向对齐点击位置，纵向对齐lly
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val lly = binding.lly
            val oldLp = lly.layoutParams
            val newLp = oldLp as ConstraintLayout.LayoutParams
            val baseLayout = newLp.constraintWidget
            val y = baseLayout.y
            val dialog = TransPosDialog1()
            dialog.show(
                supportFragmentManager,
                binding.wind,
                location[0],
                y,
                windSpeedSelList,
                windSpeedUnSelList, windSpeedState.indexOf(curWindSpeed)
            )
            // The chosen speed is sent and cached before any device report, so the icon changes
            // straight away.
            dialog.setOnItemClickListener { position, isChanged ->
                    Log.v("测试", "position:$position  isChanged:$isChanged")
                    if (isChanged) {
                        dpControl(getDpJSON(DPID_TEMP_WINDSPEED, windSpeedState[position]))
                        curWindSpeed = windSpeedState[position]
                        refreshView()
                    }
                }
        }
        //室温只在这几种温控器的单设备控制时显示
        viewModel?.isRoomTemperVisible
            ?.set(
                !(productId != DeviceUtils.DEVICE_TYPE_TEMPCONTROL &&
                        productId != DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1 &&
                        productId != DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T ||
                        isGroupControl)
            );
        binding.xmlModel = viewModel
        binding?.seekbar?.setOnProgressChangedListener(object :
            SeekBarVertical.OnProgressChangedListener {
            override fun onStartTrackingTouch(seekBar: SeekBarVertical?) {

            }

            // The new setpoint is sent only when the drag ends, so one drag produces one command.
            // The float progress is truncated, so 23.7 sends 23.
            override fun onStopTrackingTouch(seekBar: SeekBarVertical?) {
                seekBar?.let {
                    val progress = it.progress.toInt()
                    getDpJSON(DPID_TEMP_SET_TEMP, progress)?.let {
                        dpControl(it)
                    }
                }
            }

            override fun onProgressChanged(
                seekBar: SeekBarVertical?,
                progress: Float,
                fromUser: Boolean
            ) {
                // Only the label updates while dragging; when the device is off it keeps showing
                // "Off".
                viewModel?.temperature?.set(if (isOpen) "${progress.toInt()}°C" else "Off")
            }
        })

        // Until a report supplies limits, the bar uses the default 5–40 range.
        binding?.seekbar?.initRange(MIN_VALUE, MAX_VALUE)

        // These are placeholder icons; refreshView replaces them once curMode and curWindSpeed
        // match entries in the lists.
        viewModel?.modePic?.set(ContextCompat.getDrawable(this, R.drawable.air_mode_cold_unsel))
        viewModel?.windDirectVPic?.set(ContextCompat.getDrawable(this, R.drawable.air_winddirect_v1_unsel))
        viewModel?.windDirectHPic?.set(ContextCompat.getDrawable(this, R.drawable.air_winddirect_h1_unsel))
        viewModel?.windSpeedPic?.set(ContextCompat.getDrawable(this, R.drawable.air_mode_auto_unsel))

        // Runs after the listeners are set, so the option lists are empty until this call fills
        // them.
        initData();
    }


    /**
     * Only keys present in dps are applied, and absent keys keep their previous values. Each value
     * is cast directly (Int, Boolean, String), so a report with a different value type throws
     * ClassCastException.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.get(DPID_TEMP_CUR_TEMP)?.let {
            viewModel?.roomtemp?.set(it.toString())
        }
        dps?.get(DPID_TEMP_SET_TEMP)?.let {
            setTemper = it as Int
            Log.v("测试", "setTemper:$setTemper")
        }
        dps?.get(DPID_TEMP_SWITCH)?.let {
            isOpen = it as Boolean
            Log.v("测试", "温控器测试 isOpen:$isOpen")
        }

        dps?.get(DPID_TEMP_MODE)?.let {
            curMode = it as String
            Log.v("测试", "mode:$curMode")
            // A mode report rebuilds the wind-speed options. "wind" mode, or the sub-thermostat
            // product, gets high/middle/low. Any other case gets auto plus those three. If
            // curWindSpeed is "auto" and the list drops it, indexOf returns -1 and refreshView
            // leaves the old icon.
            if (curMode == "wind" || productId == DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) {
                windSpeedState.clear()
                windSpeedSelList.clear()
                windSpeedUnSelList.clear()

                windSpeedUnSelList.add(R.drawable.air_windspeed3_unsel)
                windSpeedUnSelList.add(R.drawable.air_windspeed2_unsel)
                windSpeedUnSelList.add(R.drawable.air_windspeed1_unsel)
                windSpeedSelList.add(R.drawable.air_windspeed3_sel)
                windSpeedSelList.add(R.drawable.air_windspeed2_sel)
                windSpeedSelList.add(R.drawable.air_windspeed1_sel)

                windSpeedState.add("high")
                windSpeedState.add("middle")
                windSpeedState.add("low")


            } else {
                windSpeedState.clear()
                windSpeedSelList.clear()
                windSpeedUnSelList.clear()

                windSpeedUnSelList.add(R.drawable.air_mode_auto_unsel)
                windSpeedUnSelList.add(R.drawable.air_windspeed3_unsel)
                windSpeedUnSelList.add(R.drawable.air_windspeed2_unsel)
                windSpeedUnSelList.add(R.drawable.air_windspeed1_unsel)
                windSpeedSelList.add(R.drawable.air_mode_auto_sel)
                windSpeedSelList.add(R.drawable.air_windspeed3_sel)
                windSpeedSelList.add(R.drawable.air_windspeed2_sel)
                windSpeedSelList.add(R.drawable.air_windspeed1_sel)

                windSpeedState.add("auto")
                windSpeedState.add("high")
                windSpeedState.add("middle")
                windSpeedState.add("low")
            }
        }
        dps?.get(DPID_TEMP_WINDSPEED)?.let {
            curWindSpeed = it as String
            Log.v("测试", "curWindSpeed:$curWindSpeed")
        }
        // For groups, the maximum and minimum reports are ignored.
        if (!isGroupControl) {
            dps?.get(DPID_TEMP_MAX_TEMP)?.let {
                MAX_VALUE = it as Int
                Log.v("测试", "温控器 MAX_VALUE：$MAX_VALUE")
            }
            dps?.get(DPID_TEMP_MIN_TEMP)?.let {
                MIN_VALUE = it as Int
                Log.v("测试", "温控器 MIN_VALUE：$MIN_VALUE")
            }
        }
        // Redraws once, after every key in this report has been applied.
        refreshView()
    }

    /**
     * Rebuilds every visual from the cached fields, so it is safe to call after any local change.
     * The range is set before the progress so the setpoint falls inside the new limits.
     */
    fun refreshView() {
        val viewModel = viewModel
        binding?.seekbar?.initRange(MIN_VALUE, MAX_VALUE)
        viewModel?.temperature?.set(if (isOpen) "${setTemper}°C" else "Off")
        binding?.seekbar?.setThumbVisible(isOpen)
        binding?.seekbar?.setProgress(if (isOpen) setTemper.toFloat() else 0f)
        // The track background is always the "close" colour, and only the progress colour reflects
        // the state.
        binding?.seekbar?.setBackGroundColor(ContextCompat.getColor(this, R.color.aircon_close))
        binding?.seekbar?.setDragEnable(isOpen)

        // The four mode lists share indices, so one index selects the icon and the colour. For
        // example, modeState ["auto","cold"] with curMode "cold" gives index 1 and colour
        // aircon_cold. An unknown mode keeps the old icon and uses the close colour.
        val modeIndex = modeState.indexOf(curMode)
        if(modeIndex!=-1){
            viewModel?.modePic?.set(ContextCompat.getDrawable(this, modeUnSelList[modeIndex]))
        }
        binding?.seekbar?.setProgressColor(
            ContextCompat.getColor(
                this, if (isOpen) {
                    if (modeIndex != -1) {//模式在列表中
                        modeColorList[modeIndex]
                    } else {
                        R.color.aircon_close
                    }
                } else {
                    R.color.aircon_close
                }
            )
        )

        val windSpeedIndex = windSpeedState.indexOf(curWindSpeed)
        if(windSpeedIndex!=-1){
            viewModel?.windSpeedPic?.set(ContextCompat.getDrawable(this, windSpeedUnSelList[windSpeedIndex]))
        }

        viewModel?.isOpen?.set(isOpen)


    }


    /**
     * Steps the setpoint up by one, stopping at MAX_VALUE. The runnable reads setTemper when it
     * runs, so three taps within 700 ms starting from 22 send a single 25. While the device is
     * off, the bar stays at 0 but setTemper still changes.
     */
    private fun doLittleUpClick() {
        if (setTemper < MAX_VALUE) {
            setTemper++
            binding?.seekbar?.setProgress(if (isOpen) setTemper.toFloat() else 0f)
            if (upRunnable == null) {
                upRunnable = Runnable {
                    dpControl(getDpJSON(DPID_TEMP_SET_TEMP, setTemper))
                }
            }
            this@TemperatureActivity.window.decorView.removeCallbacks(upRunnable)
            this@TemperatureActivity.window.decorView.postDelayed(upRunnable, delayTimePoint)
        }
    }

    /**
     * Mirror of the up step, bounded by MIN_VALUE. Up and down use separate runnables, so mixing
     * them quickly can post both; each sends the setTemper value at the moment it runs.
     */
    private fun doLittleDownClick() {
        if (setTemper > MIN_VALUE) {
            setTemper--
            binding?.seekbar?.setProgress(if (isOpen) setTemper.toFloat() else 0f)
            if (downRunnable == null) {
                downRunnable = Runnable {
                    dpControl(getDpJSON(DPID_TEMP_SET_TEMP, setTemper))
                }
            }
            this@TemperatureActivity.window.decorView.removeCallbacks(downRunnable)
            this@TemperatureActivity.window.decorView.postDelayed(downRunnable, delayTimePoint)
        }
    }

    /**
     * Each runnable is created once and reused, because removeCallbacks only cancels the same
     * instance that was posted.
     */
    private var upRunnable: Runnable? = null
    private var downRunnable: Runnable? = null

    /**
     * The toggle is not applied locally. It sends the opposite of isOpen as read at run time, and
     * the screen changes only when the device reports data point 1. A double tap within the delay
     * sends one toggle.
     */
    private fun doSwitchClick() {

        if (switchRunnable == null) {
            switchRunnable = Runnable {
                dpControl(getDpJSON(DPID_TEMP_SWITCH, !isOpen))
            }
        }
        window.decorView.removeCallbacks(switchRunnable)
        window.decorView.postDelayed(
            switchRunnable,
            delayTimePoint
        )
    }

    private var switchRunnable: Runnable? = null
    /**
     * Delay in milliseconds used to debounce the step and switch sends.
     */
    private val delayTimePoint: Long = 700


    /**
     * Default until the device reports a mode.
     */
    var curMode: String = "hot"

    /**
     * Parallel lists: index i of modeState, modeSelList, modeUnSelList and modeColorList describe
     * the same mode, so they must stay in the same order and length.
     */
    val modeSelList = ArrayList<Int>()
    val modeUnSelList = ArrayList<Int>()
    val modeState = ArrayList<String>()
    val modeColorList = ArrayList<Int>()
    /**
     * Appends entries without clearing the lists. Each known mode name adds one icon pair and one
     * colour. An unknown string is appended and then removed again to keep the four lists aligned.
     * Elements that are not strings are skipped.
     */
    private fun setMode(array: JSONArray) {

        array.forEach {
            if (it is String) {
                modeState.add(it)
                if (it == "auto") {
                    modeSelList.add(R.drawable.air_mode_loop_sel)
                    modeUnSelList.add(R.drawable.air_mode_loop_unsel)
                    modeColorList.add(R.color.aircon_auto)
                } else if (it == "sleep") {
                    modeSelList.add(R.drawable.air_mode_sleep_sel)
                    modeUnSelList.add(R.drawable.air_mode_sleep_unsel)
                    modeColorList.add(R.color.aircon_sleep)
                } else if (it == "comfortable") {
                    modeSelList.add(R.drawable.air_mode_comfort_sel)
                    modeUnSelList.add(R.drawable.air_mode_comfort_unsel)
                    modeColorList.add(R.color.aircon_comfort)
                } else if (it == "wind") {
                    modeSelList.add(R.drawable.air_mode_fresh_sel)
                    modeUnSelList.add(R.drawable.air_mode_fresh_unsel)
                    modeColorList.add(R.color.aircon_wind)
                } else if (it == "dry") {
                    modeSelList.add(R.drawable.air_mode_humidity_sel)
                    modeUnSelList.add(R.drawable.air_mode_humidity_unsel)
                    modeColorList.add(R.color.aircon_humidity)
                } else if (it == "cold") {
                    modeSelList.add(R.drawable.air_mode_cold_sel)
                    modeUnSelList.add(R.drawable.air_mode_cold_unsel)
                    modeColorList.add(R.color.aircon_cold)
                } else if (it == "hot") {
                    modeSelList.add(R.drawable.air_mode_hot_sel)
                    modeUnSelList.add(R.drawable.air_mode_hot_unsel)
                    modeColorList.add(R.color.aircon_hot)
                } else {
                    modeState.removeAt(modeState.lastIndex)
                }
            }
        }
    }

    val windSpeedSelList = ArrayList<Int>()
    val windSpeedUnSelList = ArrayList<Int>()
    /**
     * Default until the device reports a wind speed.
     */
    var curWindSpeed: String = "low"
    val windSpeedState = ArrayList<String>()

    /**
     * Chooses wind-speed options by product type: the three sub- or plain thermostat types get
     * three speeds, and any other product gets auto plus three. Modes come from the schema entry
     * for DPID_TEMP_MODE. For a group, the first device's schema is used.
     */
    open fun initData() {
        if (productId == DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) {
            windSpeedUnSelList.add(R.drawable.air_windspeed3_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed2_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed1_unsel)
            windSpeedSelList.add(R.drawable.air_windspeed3_sel)
            windSpeedSelList.add(R.drawable.air_windspeed2_sel)
            windSpeedSelList.add(R.drawable.air_windspeed1_sel)

            windSpeedState.add("high")
            windSpeedState.add("middle")
            windSpeedState.add("low")
        } else if (productId == DeviceUtils.DEVICE_TYPE_TEMPCONTROL || productId == DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1) {
            windSpeedUnSelList.add(R.drawable.air_windspeed3_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed2_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed1_unsel)
            windSpeedSelList.add(R.drawable.air_windspeed3_sel)
            windSpeedSelList.add(R.drawable.air_windspeed2_sel)
            windSpeedSelList.add(R.drawable.air_windspeed1_sel)

            windSpeedState.add("high")
            windSpeedState.add("middle")
            windSpeedState.add("low")
        } else {
            windSpeedUnSelList.add(R.drawable.air_mode_auto_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed3_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed2_unsel)
            windSpeedUnSelList.add(R.drawable.air_windspeed1_unsel)
            windSpeedSelList.add(R.drawable.air_mode_auto_sel)
            windSpeedSelList.add(R.drawable.air_windspeed3_sel)
            windSpeedSelList.add(R.drawable.air_windspeed2_sel)
            windSpeedSelList.add(R.drawable.air_windspeed1_sel)

            windSpeedState.add("auto")
            windSpeedState.add("high")
            windSpeedState.add("middle")
            windSpeedState.add("low")
        }


        if (isGroupControl) {
            group
                ?.deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.get(DPID_TEMP_MODE)?.let {
                    // The property JSON must contain a "range" array. A missing key makes the cast
                    // of null to JSONArray throw.
                    val array = (JSON.parse(it.property) as JSONObject?)?.get("range") as JSONArray
                    setMode(array)
                }
        } else {
            device
                ?.productBean?.schemaInfo?.schemaMap?.get(DPID_TEMP_MODE)?.let {
                    val array = (JSON.parse(it.property) as JSONObject?)?.get("range") as JSONArray
                    setMode(array)
                }

        }
    }

}
