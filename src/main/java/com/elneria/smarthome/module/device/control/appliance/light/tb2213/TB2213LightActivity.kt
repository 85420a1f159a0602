/*
 * Shows and controls one channel of a dimmable light or light group: channel 1 uses data points
 * "1" (on/off) and "2" (brightness), and the other channel uses "7" and "8". The "tag" extra picks
 * the channel before the view model is wired. User actions (toggle, seekbar release, or the
 * one-step buttons) become data point writes through dpControl, with brightness sent as percent
 * times ten. Incoming data point maps come back through refreshViewsByDp, which sets the title,
 * on/off state and seekbar, dividing the brightness by ten. The two step buttons delay their send
 * by 700 ms so that only the last of a run of taps is written.
 */
package com.elneria.smarthome.module.device.control.appliance.light.tb2213

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityLightBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel
import com.elneria.smarthome.module.device.group.GroupSetActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.SeekBarVertical
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.io.Serializable

class TB2213LightActivity : ControlBaseActivity<LightXmlModel, ActivityLightBinding>() {

    /**
     * Created on first use and reused, so that removeCallbacks can cancel a send that is still
     * waiting before a new one is posted.
     */
    private var downRunnable: Runnable? = null
    private var upRunnable: Runnable? = null
    /**
     * Chooses which data point pair every read and write uses; true selects "1"/"2", false selects
     * "7"/"8".
     */
    private var isChannel1 = true

    // Delay before a fine-tuned brightness is sent to the device
    private val delayTimePoint = 700L

    override fun initIntentData() {
        super.initIntentData()
        // A missing "tag" extra falls back to channel 1.
        isChannel1 = intent.getBooleanExtra("tag", true)
    }

    override fun initXmlModel() {
        viewModel?.littleUpClick = View.OnClickListener {
            doLittleUpClick()
        }
        viewModel?.littleDownClick = View.OnClickListener {
            doLittleDownClick()
        }
        viewModel?.onoffClick = View.OnClickListener {
            // If isActive holds null, the tap does nothing; otherwise the opposite of the shown
            // state is sent.
            val currentState = viewModel?.isActive?.get()
            if (currentState != null) {
                doTotalSwitchClick(!currentState)
            }
        }

        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }

        // 隐藏总开关
        viewModel?.totalSwitchVisible?.set(false)
        viewModel?.totalSwitchClick = View.OnClickListener {
            val currentState = viewModel?.isActive?.get()
            if (currentState != null) {
                doTotalSwitchClick(!currentState)
            }
        }
        viewModel?.showTimer?.set(false)
        // Group control opens the group settings by group id. A single device opens the settings
        // screen that matches its productId, passing the channel flag and false.
        viewModel?.setClick = View.OnClickListener {
            if (isGroupControl) {
                group?.apply {
                    GroupSetActivity.start(this@TB2213LightActivity, id)
                }
            } else {
                device?.let {
                    it.devId?.apply {
                        if (device?.productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                            TB2213SHLightSetActivity.start(
                                this@TB2213LightActivity,
                                this,
                                isChannel1,
                                false
                            )
                        } else {
                            TB2213LightSetActivity.start(
                                this@TB2213LightActivity,
                                this,
                                isChannel1,
                                false
                            )
                        }
                    }
                }
            }
        }
        binding.xmlModel = viewModel
    }

    private fun doTotalSwitchClick(isOpen: Boolean) {
        // Writes only the switch data point of the current channel; the screen changes when the
        // new state comes back through refreshViewsByDp.
        val jsonObject = getDpJSON(if (isChannel1) "1" else "7", isOpen)
        dpControl(jsonObject)
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.run {
            // The percentage label follows the finger as it moves, but a brightness write is sent
            // only when the drag ends.
            curtainSeekbar?.setOnProgressChangedListener(object :
                SeekBarVertical.OnProgressChangedListener {
                override fun onStartTrackingTouch(seekBar: SeekBarVertical?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBarVertical?) {
                    // A null seekbar or progress sends 0.
                    val progress = seekBar?.progress?.toInt() ?: 0
                    doPercent(progress)
                }

                override fun onProgressChanged(
                    seekBar: SeekBarVertical?,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    viewModel?.percentCnt?.set("${progress.toInt()}%")
                }
            })
        }
    }

    override fun requestDeviceInfo() {
        // Queries the switch and brightness data points of the current channel only.
        deviceControl?.getDp(if (isChannel1) "1" else "7", null)
        deviceControl?.getDp(if (isChannel1) "2" else "8", null)
    }

    private fun doLittleUpClick() {

        var nowProgress = binding.curtainSeekbar.progress.toInt()
        // At 100 or above the tap is ignored and no send is scheduled.
        if (nowProgress >= 100) return
        // When the light is off, the first tap only switches it on and keeps the level. A later
        // brightness send still uses the seekbar value.
        if (viewModel?.isActive?.get() == false) {
            doTotalSwitchClick(true)
        } else {
            nowProgress += 1
        }
        if (nowProgress > 100) {
            nowProgress = 100
        }

        if (null == upRunnable) {
            upRunnable = Runnable {
                // Reads the seekbar when the runnable fires, not when it is posted, so a burst of
                // taps sends the final level. For example, three taps from 40 within 700 ms leave
                // 43 on the bar and write 430 once.
                val progress = binding.curtainSeekbar.progress.toInt()
                doPercent(progress)
            }
        }

        refreshCurtainSeekbar(nowProgress, false)
        // Cancels any pending send before posting again, so each tap restarts the 700 ms wait.
        window.decorView.removeCallbacks(upRunnable)
        window.decorView.postDelayed(upRunnable, delayTimePoint)
    }

    private fun doLittleDownClick() {

        val progress = binding.curtainSeekbar.progress.toInt()
        // 1 is the lowest level these buttons reach. At 1 or below the tap is ignored, and from 5
        // the bar moves to 4.
        if (progress <= 1) return
        var nowProgress = progress - 1
        if (nowProgress < 1) {
            nowProgress = 1
        }
        if (null == downRunnable) {
            downRunnable = Runnable {
                val progress = binding.curtainSeekbar.progress.toInt()
                doPercent(progress)
            }
        }

        refreshCurtainSeekbar(nowProgress, false)
        window.decorView.removeCallbacks(downRunnable)
        window.decorView.postDelayed(downRunnable, delayTimePoint)
    }

    private fun doPercent(percent: Int) {
        // Brightness is written as percent times ten, so 55 becomes 550 on "2" or "8".
        val progressJson = getDpJSON(if (isChannel1) "2" else "8", percent * 10)
        dpControl(progressJson)
    }

    /**
     * Always moves the seekbar. Only with refreshProgress true does it also set the label, to the
     * bare number without "%". Every call in this class passes false, so only the seekbar changes.
     */
    private fun refreshCurtainSeekbar(percent: Int, refreshProgress: Boolean = true) {
        if (refreshProgress) {
            viewModel?.percentCnt?.set(percent.toString())
            binding.curtainSeekbar.setProgress(percent)
        }
        binding.curtainSeekbar.setProgress(percent)
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        if (isGroupControl) {
            group?.apply {
                // The title first comes from the schema name of the channel's switch point on the
                // group's first device. A non-empty dpName entry then replaces it.
                this.deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.let {
                    setTitle(it[if (isChannel1) "1" else "7"]?.name)
                }
                if (dpName == null) {
                    // With no dpName available, device is fetched again from the SDK data instance
                    // by its devId.
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }

                dpName?.get(if (isChannel1) "1" else "7")?.let {
                    if (it.isNotEmpty()) {
                        setTitle(it)
                    }
                }
            }
        } else {
            device?.apply {
                // For a single device the title is whatever name DeviceDpManager passes to the
                // callback for the channel's switch point.
                DeviceDpManager.getDevDpName(
                    this.devId,
                    if (isChannel1) "1" else "7",
                    this@TB2213LightActivity
                ) {
                    setTitle(it)
                }
            }
        }

        dps?.forEach {
            when (it.key) {
                // Branch conditions are built at runtime, so each key is compared against the
                // current channel's switch and brightness ids. Keys of the other channel fall
                // through unhandled.
                if (isChannel1) "1" else "7" -> {
                    if (it.value == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)

                        if (isGroupControl) {
                            // When switched on, brightness is taken from the stored group or
                            // device dps, not from the incoming map. A stored "550" shows 55%, and
                            // a missing or non-numeric value shows 0%.
                            group?.dps?.let { dps ->
                                val tempProgress =
                                    (dps[if (isChannel1) "2" else "8"]?.toString()
                                        ?.toIntOrNull() ?: 0) / 10
                                refreshCurtainSeekbar(tempProgress, false)
                                viewModel?.percentCnt?.set("${tempProgress}%")
                            }
                        } else {
                            device?.dps?.let { dps ->
                                val tempProgress =
                                    (dps[if (isChannel1) "2" else "8"]?.toString()
                                        ?.toIntOrNull() ?: 0) / 10
                                refreshCurtainSeekbar(tempProgress, false)
                                viewModel?.percentCnt?.set("${tempProgress}%")
                            }
                        }
                        binding?.curtainSeekbar?.setThumbVisible(true)
                        binding?.curtainSeekbar?.setDragEnable(true)
                    } else {
                        viewModel?.lightStatus?.set(getString(R.string.light_close))
                        viewModel?.isActive?.set(false)
                        // When off, the bar drops to 0, the label shows the off text, and the
                        // thumb is hidden and dragging disabled until an on state arrives.
                        refreshCurtainSeekbar(0, false)
                        viewModel?.percentCnt?.set(getString(R.string.off_en))
                        binding?.curtainSeekbar?.setThumbVisible(false)
                        binding?.curtainSeekbar?.setDragEnable(false)
                    }

                }
                if (isChannel1) "2" else "8" -> {
                    // A brightness update is shown only while the light is marked on. When it is
                    // off, the value is ignored and the bar stays at 0.
                    if (viewModel?.isActive?.get() == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)

                        val tempProgress = it.value.toString()
                        // Only plain digit strings are applied. A value such as "55.0" or a
                        // negative number leaves the bar unchanged.
                        if (TextUtils.isDigitsOnly(tempProgress)) {
                            refreshCurtainSeekbar((tempProgress.toIntOrNull() ?: 0) / 10, false)
                            viewModel?.percentCnt?.set("${(tempProgress.toIntOrNull() ?: 0) / 10}%")
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_light
    }

    companion object {
        /**
         * Passes the id as "object", the channel flag as "tag" and the group flag as "isGroup". If
         * activity is null, nothing is started.
         */
        fun start(activity: Activity?, deviceId: String, isChannel1: Boolean, isGroup: Boolean = false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "tag" to isChannel1,
                "isGroup" to isGroup
            )
            if (context != null) {
                val intent = Intent(context, TB2213LightActivity::class.java)
                for (pair in pairs) {
                    // Each value is put with the putExtra overload matching its runtime type. Here
                    // only the String and Boolean branches are reached.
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
