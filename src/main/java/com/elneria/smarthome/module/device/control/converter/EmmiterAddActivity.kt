/*
 * Runs a two-step screen that pairs an emitter with a Tuya device through datapoint "104". Step 1
 * shows instructions chosen by model. Pressing next moves to step 2, sends a match code through
 * ZigbeeAdapterUtil and starts a 30-second timeout. Replies arrive in onDpUpdate as hex-encoded
 * JSON. They lead to EmmiterAddSetActivity, an error screen, an error dialog or back to step 1.
 * The pairFinish flag lets the success and error outcomes act at most once per attempt, and a
 * DevicePairOver event on EventBus closes the screen.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDeviceAddBinding
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.CustomDialog
import com.tuya.bouncycastle.util.encoders.Hex
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

import java.io.Serializable

import kotlin.text.Charsets

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Listens to the device itself, so datapoint replies to the match-code request come back through
 * onDpUpdate.
 */
class EmmiterAddActivity : BaseBindingActivity<DeviceAddXmlModel, ActivityDeviceAddBinding>(),
    IDevListener {
    /**
     * Created only when the "device" extra is present; otherwise it stays null and every call on
     * it is skipped.
     */
    private var deviceControl: ITuyaDevice? = null

    /**
     * Model string that picks the instructions in updateView, the code in getEmitterModelCode and
     * the content of the error screen.
     */
    private var deviceType: String? = null

    /**
     * Created in initCustomView; if no reply arrives within TIME_OUT seconds of starting, onFinish
     * ends the attempt through pairError.
     */
    private var timer: CountDownTimer? = null
    private var isPairSuccess = false
    private var device: DeviceBean? = null
    /**
     * Kept as a string; next() parses it and uses 0 when it is null or not numeric.
     */
    private var channelId: String? = null
    /**
     * Reads the extras written by start(), so the keys here must match those in the companion.
     */
    override fun initIntentData() {
        channelId = intent.getStringExtra("object")
        deviceType = intent.getStringExtra("extra")
        val isForHub = intent.getBooleanExtra("from", false)
        viewModel?.isAddFromHub?.set(isForHub)
        intent.getStringExtra("device")?.let {
            device = TuyaHomeSdk.getDataInstance().getDeviceBean(it)
            deviceControl = TuyaHomeSdk.newDeviceInstance(device?.devId)
            deviceControl?.registerDevListener(this)
            // Asks for the current value of datapoint "104" with no callback.
            deviceControl?.getDp("104", null)
        }
    }

    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener {
            next()
        }
        viewModel?.btnText?.set(getString(R.string.next_step))
        viewModel?.readyVis?.set(false)
        viewModel?.btnEnable?.set(true)
        binding.xmlmodel = viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_add
    }

    override fun initCustomView() {
        super.initCustomView()
        // Counts down 30 seconds in one-second ticks; only onFinish does anything.
        timer = object : CountDownTimer(TIME_OUT * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                pairError()
            }
        }
        // Must pair with the unregister in onDestroy; without it, onDevicePairOver never runs.
        EventBus.getDefault().register(this)

    }

    override fun onStart() {
        super.onStart()
        // Only a screen still at step 0 is moved to step 1. A later onStart, such as after
        // returning from another screen, keeps an attempt that is running in step 2.
        if (viewModel?.step?.get() == 0) {
            refreshView(1)
        }
    }

    override fun onBackPressed() {
        // While waiting for the reply, back asks for confirmation instead of leaving. The positive
        // action only sends a cancel request for the match code, and the press is consumed either
        // way.
        if (viewModel?.step?.get() == 2) {
            CustomDialog.showCustomDialog(this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.dialog_message_stop_add_device),
                { dialog, which ->
                    ZigbeeAdapterUtil.requestCancelEmitterMatchCode(this, device)
                })
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelled first so that onFinish cannot call pairError on an activity that is being torn
        // down.
        timer?.cancel()
        super.onDestroy()
        // Unregistering stops datapoint callbacks from reaching this destroyed activity.
        deviceControl?.unRegisterDevListener()
        deviceControl?.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun refreshView(step: Int) {
        // The step is stored before the view changes, because next(), onBackPressed and the
        // datapoint handler all branch on it.
        viewModel?.step?.set(step)
        when (step) {
            //第一步
            1 -> {
                updateView()
            }

            //第二步
            2 -> {
                viewModel?.title?.set(getString(R.string.device_add_progress_title))
                viewModel?.des?.set(getString(R.string.emmiter_add_progress_des))
                viewModel?.pic?.set(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_add_wifi_connect
                    )
                )
                viewModel?.tips?.set(getString(R.string.device_add_progress_tips))
            }
        }
    }

    private fun updateView() {
        // A deviceType that matches no branch leaves the step-1 view unchanged. Several models
        // share the same description string and differ only in title and picture.
        when (deviceType) {
            "MQ8021" -> {
                val title = getString(R.string.add) + getString(R.string.model0)
                val des = getString(R.string.emmiter_mode0_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode0_add)
                updateTitleAndDesAndPic(title, des, pic)
            }

            "MQ8610" -> {
                val title = getString(R.string.add) + getString(R.string.model1)
                val des = getString(R.string.emmiter_mode1_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode1_add)
                updateTitleAndDesAndPic(title, des, pic)
            }

            "MQ8620" -> {
                val title = getString(R.string.add) + getString(R.string.model2)
                val des = getString(R.string.emmiter_mode1_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode2_add)
                updateTitleAndDesAndPic(title, des, pic)
            }

            "MQ8030" -> {
                val title = getString(R.string.add) + getString(R.string.model3)
                val des = getString(R.string.emmiter_mode1_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode3_add)
                updateTitleAndDesAndPic(title, des, pic)
            }

            "MQ8050" -> {

                val title = getString(R.string.add) + getString(R.string.model4)
                val des = getString(R.string.emmiter_mode1_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode4_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8288" -> {

                val title = getString(R.string.add) + getString(R.string.model5)
                val des = getString(R.string.emmiter_mode5_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode5_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8003" -> {

                val title = getString(R.string.add) + getString(R.string.model6)
                val des = getString(R.string.emmiter_mode5_add_tip1)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode6_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8702" -> {

                val title = getString(R.string.add) + getString(R.string.model7)
                val des = getString(R.string.emmiter_mode5_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode7_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8060" -> {

                val title = getString(R.string.add) + getString(R.string.model8)
                val des = getString(R.string.emmiter_mode5_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode8_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8028" -> {

                val title = getString(R.string.add) + getString(R.string.model9)
                val des = getString(R.string.emmiter_mode5_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode9_add)
                updateTitleAndDesAndPic(title, des, pic)

            }

            "MQ8601" -> {
                val title = getString(R.string.add) + getString(R.string.model10)
                val des = getString(R.string.emmiter_mode5_add_tip)
                val pic = ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode10_add)
                updateTitleAndDesAndPic(title, des, pic)
            }

        }
    }

    private fun updateTitleAndDesAndPic(
        titleStr: String,
        desStr: String,
        pic: Drawable?
    ) {
        // The window title shows the model name, while the view model title always gets the same
        // fixed heading.
        setTitle(titleStr)
        viewModel?.title?.set(getString(R.string.device_add_title_reset))
        viewModel?.des?.set(desStr)
        viewModel?.pic?.set(pic)
    }

    private fun next() {
        // Only step 1 acts, so further clicks while waiting in step 2 are ignored.
        if (viewModel?.step?.get() == 1) {
            //第一步 点击下一步之后发送配对码
            refreshView(2)
            // Cleared so this new attempt's success or error can be handled even after an earlier
            // attempt ended.
            pairFinish = false
            val modeCode = ZigbeeAdapterUtil.getEmitterModelCode(deviceType)
            ZigbeeAdapterUtil.requestEmitterMatchCode(
                this,
                device,
                "104",
                modeCode,
                channelId?.toIntOrNull() ?: 0
            ) {
                // A true callback restarts the 30-second timeout; false ends the attempt at once
                // through pairError.
                if (it) {

                    timer?.cancel()
                    timer?.onTick(System.currentTimeMillis())
                    timer?.start()
                } else pairError()
            }
        }
    }

    override fun onDevInfoUpdate(devId: String?) {

    }

    /**
     * Handles only key "104". Its value is a hex string that is decoded to UTF-8 JSON, and fields
     * "c", "co", "ch" and "t" are read with optString, so a missing field reads as "".
     */
    private fun refreshViewsByDp(dpStr: Map<String, Any>?) {
        dpStr?.forEach { map ->
            when (map.key) {
                "104" -> {
                    val length = map.value.toString().length
                    // Empty values and the literal "8819" are skipped before any decoding.
                    if (length > 0 && map.value.toString() != "8819") {
                        // Non-hex input or text that is not JSON throws here, and the exception
                        // leaves through onDpUpdate.
                        val bytes = Hex.decode(map.value.toString())
                        val json = String(bytes, Charsets.UTF_8)
                        val obj = JSONObject(json)
                        val command = obj.optString("c")
                        // Command "2" answers the match request. With "co" set to "0" it opens the
                        // set screen once, "1" gives the generic error and "2" the type error. Any
                        // other "co" value is ignored while the timer keeps running.
                        if (command == "2") {
                            closeLoadingDialog()
                            val confirm = obj.optString("co")
                            if (confirm == "0") {
                                val channelId = obj.optString("ch")
                                // "ch" must parse as an integer: "5" passes, while "" or "x" does
                                // nothing, so the timeout still applies.
                                if (channelId.isNotEmpty() && channelId.toIntOrNull() != null) {
                                    val time = obj.optString("t")
                                    device?.devId?.let {
                                        if (!pairFinish) {
                                            pairFinish = true
                                            EmmiterAddSetActivity.start(this, it, channelId, time)
                                        }
                                    }
                                }
                            } else if (confirm == "1") {
                                pairError()
                            } else if (confirm == "2") {
                                pairErrorType()
                            }

                        }
                        // Command "8" with "co" set to "0" during step 2 stops the timeout and
                        // returns to step 1. pairFinish is left alone here, and next() clears it
                        // anyway.
                        if (command == "8") {
                            val confirm = obj.optString("co")
                            if (confirm == "0") {
                                if (viewModel?.step?.get() == 2) {
                                    timer?.cancel()
                                    refreshView(1)
                                }

                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * Set by the first outcome of an attempt and cleared only in next(), so late replies or the
     * timer cannot trigger a second screen.
     */
    private var pairFinish = false
    /**
     * Shows a dialog for a wrong emitter type; the activity finishes only when its button is
     * pressed.
     */
    private fun pairErrorType() {
        if (!pairFinish) {
            pairFinish = true
            timer?.cancel()
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.add_wifi_gateway_error_title),
                getString(R.string.emmiter_type_error),
                getString(R.string.add_wifi_retry)
            ) { dialogInterface, i ->
                finish()
            }
        }
    }

    /**
     * Opens the error screen with the model and closes this one; the timeout and every "co" of "1"
     * reply end here.
     */
    private fun pairError() {
        if (!pairFinish) {
            pairFinish = true
            timer?.cancel()
            EmmiterAddErrorActivity.start(this, deviceType)
            finish()
        }
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) {
        // Skips updates from other devices and empty strings; fastjson's innerMap gives the
        // datapoint key-value map.
        if (devId != device?.devId) return
        if (!TextUtils.isEmpty(dpStr)) {
            val dps = JSON.parseObject(dpStr)
            refreshViewsByDp(dps.innerMap)
        }
    }

    override fun onRemoved(devId: String) {

    }

    override fun onStatusChanged(devId: String?, online: Boolean) {

    }

    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {

    }

    /**
     * Runs on the main thread; any DevicePairOver event closes this screen, whatever its step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePairOver(devicePairOver: DevicePairOver) {
        finish()
    }

    companion object {
        /**
         * In seconds; initCustomView multiplies by 1000 for the timer.
         */
        private const val TIME_OUT = 30L

        fun start(
            activity: Activity?,
            deviceId: String,
            channelId: String,
            deviceType: String
        ) {
            // Keys match those read in initIntentData; "from" is always true here, so isAddFromHub
            // is set when launched this way.
            val pairs = arrayOf<Pair<String, Any>>(
                "device" to deviceId,
                "object" to channelId,
                "extra" to deviceType,
                "from" to true
            )
            // A null activity launches nothing.
            if (activity != null) {
                val intent = Intent(activity, EmmiterAddActivity::class.java)
                for (pair in pairs) {
                    // Each value goes to the matching putExtra overload. String comes before
                    // Serializable, so a String is stored as a string extra.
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
                activity.startActivity(intent)
            }
        }
    }
}
