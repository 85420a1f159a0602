/*
 * Drives a device control screen: it switches power, picks a wind speed from a popup dialog and
 * shows power state and room temperature. Clicks set up in initXmlModel send commands through
 * dpControl(getDpJSON(code, value)), and reported values come back through refreshViewsByDp, which
 * writes them into the bound view model. The wind speed icon lists and windSpeedState are parallel
 * lists filled in initXmlModel and read by index in the dialog callback, so they must be filled
 * before the wind mode click can work. The start helper opens the screen with the device id and
 * group flag as intent extras.
 */
package com.elneria.smarthome.module.device.control.havc.newwind

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elneria.smarthome.databinding.ActivityNewwindBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.TransPosDialog1
import java.io.Serializable

class NewWindActivity: ControlBaseActivity<NewWindXmlModel, ActivityNewwindBinding>() {
    private val delayTimePoint = 2000L
    private var downRunnable: Runnable? = null
    private var upRunnable: Runnable? = null

    /**
     * Drawable ids added in initXmlModel in the order windspeed3, windspeed2, windspeed1, so index
     * 0 pairs with windSpeedState[0] "high" and index 2 with "low".
     */
    val windSpeedSelList = arrayListOf<Int>()
    val windSpeedUnSelList = arrayListOf<Int>()

    /**
     * Last wind speed string reported by dp 12 or 28, starting as "low"; the dialog preselects its
     * index in windSpeedState, which is -1 if the string is not in that list.
     */
    var curWindSpeed = "low"
    /**
     * Holds "high", then "mid" or "middle" depending on product id, then "low"; for any other
     * product id only "high" and "low" are added, so it has two entries.
     */
    val windSpeedState = arrayListOf<String>()
    override fun initXmlModel() {
        viewModel?.isGroup?.set(isGroupControl)
        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }
        viewModel?.totalSwitchClick = View.OnClickListener {
            // Sends the opposite of the current isActive value; isActive itself changes only when
            // dp "1" is reported back in refreshViewsByDp.
            viewModel?.isActive?.let { active ->
                doTotalSwitchClick(!active.get())
            }
        }
        viewModel?.windModeClick = View.OnClickListener {
            // Screen x of the tapped view becomes the dialog's horizontal anchor.
            var location = IntArray(2)
            it.getLocationOnScreen(location)
            // The dialog's vertical position comes from the y of the constraint widget behind
            // binding.lly, not from the tapped view.
            val yBar = binding.lly.layoutParams.let {
                 (it as ConstraintLayout.LayoutParams).constraintWidget.y
            }
            TransPosDialog1().apply {
                // Preselected item is curWindSpeed's index, e.g. "mid" gives 1 and "low" gives 2.
                show(supportFragmentManager,binding.mode, location[0], yBar, windSpeedSelList, windSpeedUnSelList, windSpeedState.indexOf(
                    curWindSpeed
                ))
                setOnItemClickListener { position, isSelect ->
                    if (isSelect){
                        // The speed is sent on dp "12" for the three listed product ids and on dp
                        // "28" for DEVICE_TYPE_SUB_FREASHAIR; for other ids a selection sends
                        // nothing.
                        if (productId == DeviceUtils.DEVICE_TYPE_NEWWIND || productId == DeviceUtils.DEVICE_TYPE_NEWWIND_1 || productId == DeviceUtils.DEVICE_TYPE_NEWWIND_8037T)
                            // position is the dialog row, which maps straight to windSpeedState
                            // because both follow the same high-to-low order.
                            dpControl(getDpJSON("12",windSpeedState[position]))
                        else if (productId == DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR) {
                            dpControl(getDpJSON("28", windSpeedState[position]))
                        }
                    }
                }
            }
        }
        binding.xmlModel = viewModel
        // These add orders must match windSpeedState, since the dialog indexes all three lists
        // with one position.
        windSpeedUnSelList.add(com.elneria.smarthome.R.drawable.air_windspeed3_unsel)
        windSpeedUnSelList.add(com.elneria.smarthome.R.drawable.air_windspeed2_unsel)
        windSpeedUnSelList.add(com.elneria.smarthome.R.drawable.air_windspeed1_unsel)
        windSpeedSelList.add(com.elneria.smarthome.R.drawable.air_windspeed3_sel)
        windSpeedSelList.add(com.elneria.smarthome.R.drawable.air_windspeed2_sel)
        windSpeedSelList.add(com.elneria.smarthome.R.drawable.air_windspeed1_sel)
        windSpeedState.add("high")
        // The middle value differs by product: "mid" for devices using dp "12", "middle" for the
        // one using dp "28", matching the cases in refreshViewsByDp.
        if (productId == DeviceUtils.DEVICE_TYPE_NEWWIND
            || productId == DeviceUtils.DEVICE_TYPE_NEWWIND_1
            || productId == DeviceUtils.DEVICE_TYPE_NEWWIND_8037T)
            windSpeedState.add("mid")
        else if (productId == DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR) {
            windSpeedState.add("middle")
        }
        windSpeedState.add("low")
        // Shows the low speed icon until a speed report replaces it.
        viewModel?.windSpeedPic?.set(ContextCompat.getDrawable(this,
            com.elneria.smarthome.R.drawable.air_windspeed1_unsel))
        // 隐藏状态
        if (productId == DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR) {
            binding?.tvStatus?.visibility = View.GONE
        }
    }

    private fun doTotalSwitchClick(isOpen:Boolean){
        // Dp "1" carries power as a Boolean.
        dpControl(getDpJSON("1",isOpen))
    }

    override fun initCustomView() {
        super.initCustomView()
        // The seekbar only displays state: its thumb is hidden and dragging is turned off.
        binding?.curtainSeekbar?.setThumbVisible(false)
        binding?.curtainSeekbar?.setDragEnable(false)
    }

    override fun requestDeviceInfo() {
        // Asks for dps "1", "12" and "9", which refreshViewsByDp handles as power, wind speed and
        // temperature.
        deviceControl?.getDp("1",null)
        deviceControl?.getDp("12",null)
        deviceControl?.getDp("9",null)
    }

    /**
     * With refreshProgress true the value is also stored in percentCnt; in both cases the bar's
     * progress is set, twice when true.
     */
    private fun refreshCurtainSeekbar(percent:Int,refreshProgress:Boolean = true){
        if (refreshProgress){
            viewModel?.percentCnt?.set(percent)
            binding.curtainSeekbar.setProgress ( percent)
        }

        binding.curtainSeekbar.setProgress ( percent)
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.let {
            for (dp in it.entries) {
                when (dp.key) {
                    "1" -> {
                        // Only a value equal to true counts as on; anything else, including a
                        // non-Boolean, takes the off branch and sets progress 0.
                        if (dp.value == true){
                            viewModel?.pm25Status?.set(getString(com.elneria.smarthome.R.string.on_en))
                            viewModel?.isActive?.set(true)
                            refreshCurtainSeekbar(999,false)
                        }
                        else {
                            refreshCurtainSeekbar(0,false)
                            viewModel?.pm25Status?.set(getString(com.elneria.smarthome.R.string.off_en))
                            viewModel?.isActive?.set(false)
                        }

                    }
                    "9" -> {
                        // Non-numeric values become 0, e.g. "23" shows 23 while "abc" shows 0.
                        var temp = dp.value.toString().toIntOrNull()?:0
                        viewModel?.tempStatus?.set(String.format(getString(com.elneria.smarthome.R.string.cur_room_temp),temp))
                    }
                    "12" -> {
                        // curWindSpeed is stored before matching, so an unknown value is
                        // remembered but leaves the current icon unchanged.
                        curWindSpeed = dp.value.toString()
                        when (dp.value.toString()) {
                            "high" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed3_unsel)
                                )
                            }
                            "mid" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed2_unsel)
                                )
                            }
                            "low" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed1_unsel)
                                )
                            }
                        }}
                    "28" -> {
                        // Same as dp "12", except the middle value here is "middle".
                        curWindSpeed = dp.value.toString()
                        when (dp.value.toString()) {
                            "high" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed3_unsel)
                                )
                            }
                            "middle" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed2_unsel)
                                )
                            }
                            "low" -> {
                                viewModel?.windSpeedPic?.set(
                                    ContextCompat.getDrawable(this, com.elneria.smarthome.R.drawable.air_windspeed1_unsel)
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    override fun getLayoutID(): Int {
        return com.elneria.smarthome.R.layout.activity_newwind
    }

    companion object {
        fun start(activity: Activity?, deviceId:String, isGroup: Boolean = false) {
            // Extras are keyed "object" for the device id and "isGroup" for the group flag.
            val params = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            activity?.let { context ->
                val intent = Intent(context, NewWindActivity::class.java)
                // put each extra by its value type
                for (param in params) {
                    // Picks the putExtra overload for the value's type; a value of any type not
                    // listed is not added.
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
                // Nothing is started when activity is null.
                context.startActivity(intent)
            }
        }
    }
}
