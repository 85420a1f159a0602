/*
 * Walks the user through adding a Zigbee sub-device to a hub in two stages: a ready screen (step
 * 1) whose texts and picture depend on the device type, then a searching screen (step 2) while a
 * Tuya gateway sub-device activator runs for the hub. Intent extras written by the companion
 * starters set the hub id, the device type, pair mode and whether the screen was opened from a
 * hub. The first successful activation opens DeviceAddSelectActivity, and later ones are posted as
 * DevicePair events. Error code 1006 before any success leads to pairError, other errors show a
 * dialog, and a DevicePairOver event on EventBus stops the activator and closes the screen.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDeviceAddBinding
import com.elneria.smarthome.event.DevicePair
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceAddActivity : BaseBindingActivity<DeviceAddXmlModel, ActivityDeviceAddBinding>() {

    /**
     * Becomes true on the first successful activation; after that, further successes are posted as
     * DevicePair events and error code 1006 is ignored.
     */
    internal var isPairSuccess = false

    /**
     * Gateway device id from the "object" extra, handed to the activator builder as devId.
     */
    private var hubId: String? = null

    /**
     * hub执行配对
     */
    private var isPair = false

    /**
     * Model code from the "extra" extra; it picks the ready tip, the step 1 texts and picture, and
     * is passed on to HubAddErrorActivity when pairing fails.
     */
    private var deviceType: String? = null

    /**
     * Created only in doNext, so until then the stop and onDestroy calls made through ?. do
     * nothing.
     */
    private var mTuyaActivator: ITuyaActivator? = null

    private var timer: CountDownTimer? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_device_add
    }

    /**
     * Reads the same keys the companion starters write; for example startPair sets "tag" but no
     * "extra", so deviceType is null and becomes "OtherZigbee" below.
     */
    override fun initIntentData() {
        hubId = intent.getStringExtra("object")
        isPair = intent.getBooleanExtra("tag", false)
        deviceType = intent.getStringExtra("extra")
        val from = intent.getBooleanExtra("from", false)
        viewModel?.isAddFromHub?.set(from)
        if (isPair) {
            if (deviceType == null || deviceType!!.isEmpty()) {
                deviceType = "OtherZigbee"
            }
        }
    }

    /**
     * Wires the view model's click handlers and texts; the button label depends on the from-hub
     * flag read in initIntentData, so that must run first.
     */
    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener { doNext() }
        if (viewModel?.isAddFromHub?.get() == true) {
            viewModel?.btnText?.set(getString(R.string.btn_light_flashing))
        } else {
            viewModel?.btnText?.set(getString(R.string.next_step))
        }
        // Flips readyChecked and btnEnable together, so the button is enabled exactly while the
        // ready box is ticked.
        viewModel?.readyClick = View.OnClickListener {
            if (viewModel?.readyChecked?.get() == true) {
                viewModel?.readyChecked?.set(false)
                viewModel?.btnEnable?.set(false)
            } else {
                viewModel?.readyChecked?.set(true)
                viewModel?.btnEnable?.set(true)
            }
        }
        // These four types share the gateway ready tip; every other type, including null, gets the
        // normal tip.
        val tips = when (deviceType) {
            "TB2209", "TB2212", "tuyaCT", "OtherZigbee" -> {
                getString(R.string.add_wireless_gateway_ez_ready)
            }
            else -> {
                getString(R.string.add_device_normal_ready)
            }
        }
        viewModel?.readyDes?.set(tips)
        // Bound only after every field above is set.
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        super.initCustomView()
        // Counts down TIME_OUT seconds, 120 s, in one-second ticks, and onFinish treats the search
        // as failed through pairError.
        timer = object : CountDownTimer(TIME_OUT * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                pairError()
            }
        }
        // Registered here so onDevicePairOver can receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Acts only while step is still 0, so returning to this screen, for example from the selection
     * screen at step 2, neither resets the view nor creates a second activator. In pair mode the
     * search starts at once without waiting for the ready checkbox.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel?.step?.get() == 0) {
            refreshView(1)
            if (isPair) {
                doNext()
            }
        }
    }

    /**
     * During the search (step 2), back asks for confirmation instead of leaving; at any other step
     * it behaves normally.
     */
    override fun onBackPressed() {
        if (viewModel?.step?.get() == 2) {
            val title = getString(R.string.dialog_title_reminder)
            val message = getString(R.string.dialog_message_stop_add_device)
            CustomDialog.showCustomDialog(this, title, message, DialogInterface.OnClickListener { _, _ ->
                mTuyaActivator?.stop()
                if (isPair) {
                    finish()
                } else {
                    refreshView(1)
                }
            })
            return
        }
        super.onBackPressed()
    }

    /**
     * Undoes the EventBus registration from initCustomView and releases the activator if one was
     * created.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mTuyaActivator?.onDestroy()
    }


    //region =====================================自定义=方法=====================================
    private fun refreshView(step: Int) {
        // Stored before the views change, because doNext and onBackPressed decide their behaviour
        // from this value.
        viewModel?.step?.set(step)
        when (step) {
            1 -> {
                updateView()
            }
            2 -> {
                // The searching screen uses the same texts and picture for every device type.
                title = getString(R.string.title_search_device)
                viewModel?.title?.set(getString(R.string.device_add_progress_title))
                viewModel?.des?.set(getString(R.string.device_add_progress_des))
                viewModel?.pic?.set(ContextCompat.getDrawable(this, R.drawable.ic_add_wifi_connect))
                viewModel?.tips?.set(getString(R.string.device_add_progress_tips))
            }
        }
    }

    private fun updateView() {
        // Maps deviceType to a title, description and picture, mostly through
        // updateTitleAndDesAndPic; for example "TB2212" gets the add_light_dimming title with the
        // light tuning description. An unknown type falls to the last branch.
        when (deviceType) {
            "TB2009" -> {
                val title = getString(R.string.add_smart_module_2)
                val des = getString(R.string.device_add_ready_des_smart_module_2)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_smart_module_2_add))
            }
            "TB2209", "TB2212" -> {
                val title = if (deviceType == "TB2209") {
                    getString(R.string.add_deep_light_dimming)
                } else {
                    getString(R.string.add_light_dimming)
                }
                val des = getString(R.string.device_add_ready_des_light_tuning)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_light_tuning_add))
            }
            "TB3003" -> {
                val title = getString(R.string.add_converter_hvac)
                val des = getString(R.string.device_add_ready_des_smart_module_2)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_converter_hvac_add))
            }
            "TB7015" -> {
                val title = getString(R.string.add_converter_control)
                val des = getString(R.string.device_add_ready_des_converter_control)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_converter_control_add))
            }
            "TB8017", "TB8026",
            "TB8027", "TB8028",
            "TB8029" -> {
                // TB8029 has no own case, so it falls through to the scene panel title.
                val scene = when (deviceType) {
                    "TB8026" -> getString(R.string.add_panel_switch_1)
                    "TB8027" -> getString(R.string.add_panel_switch_2)
                    "TB8028" -> getString(R.string.add_panel_switch_3)
                    "TB8017" -> getString(R.string.add_panel_light_2)
                    else -> getString(R.string.add_panel_scene)
                }
                val title = scene
                val des = getString(R.string.device_add_ready_des_panel)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_panel_add))
            }
            "TB8032" -> {
                val title = getString(R.string.add_socket)
                val des = getString(R.string.device_add_ready_des_socket)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_socket_add))
            }
            "tuyaCT" -> {
                val title = getString(R.string.add_ct_light)
                val des = getString(R.string.device_add_ready_des_ct_light)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_light_ct_add))
            }
            "K2" -> {
                val title = getString(R.string.add_emitter_k2)
                val des = getString(R.string.device_add_ready_des_emitter_k2)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_emmiter_mode0_add))
            }
            "K8" -> {
                val title = getString(R.string.emitter_key8)
                val des = getString(R.string.tip_add_emitter_key8)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_emitter_key8_add))
            }
            "OtherZigbee" -> {
                val title = getString(R.string.add_other_zigbee)
                val des = getString(R.string.device_add_ready_des_other_zigbee)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_other_zigbee_add))
            }
            "TB8035" -> {
                val title = getString(R.string.add_hvac_temperature)
                val des = getString(R.string.device_add_ready_des_temperature)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_hvac_temperature_add))
            }
            "TB8036" -> {
                val title = getString(R.string.add_hvac_floorheat)
                val des = getString(R.string.device_add_ready_des_temperature)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_hvac_floorheat_add))
            }
            "TB8037" -> {
                val title = getString(R.string.add_hvac_newwind)
                val des = getString(R.string.device_add_ready_des_temperature)
                updateTitleAndDesAndPic(title, des, ContextCompat.getDrawable(this, R.drawable.ic_hvac_newwind_add))
            }
            "tuya0", "tuya1", "tuya2", "tuya3",
            "tuya4", "tuya5", "tuya6" -> {
                // Each sensor code has its own title and picture; only "tuya2" gets the
                // temperature and humidity description.
                val title = when (deviceType) {
                    "tuya0" -> {
                        getString(R.string.add_sensor_body)
                    }
                    "tuya1" -> {
                        getString(R.string.add_sensor_gas)
                    }
                    "tuya2" -> {
                        getString(R.string.add_sensor_temp_humidity)
                    }
                    "tuya3" -> {
                        getString(R.string.add_sensor_smoke)
                    }
                    "tuya4" -> {
                        getString(R.string.add_sensor_push_button)
                    }
                    "tuya5" -> {
                        getString(R.string.add_sensor_door)
                    }
                    "tuya6" -> {
                        getString(R.string.add_sensor_water_immerse)
                    }
                    else -> {
                        getString(R.string.add_sensor_body)
                    }
                }
                val des = if (deviceType == "tuya2") {
                    getString(R.string.device_add_ready_des_sensor_temp_humidity)
                } else {
                    getString(R.string.device_add_ready_des_sensor)
                }
                val pic = when (deviceType) {
                    "tuya0" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_body_add)
                    }
                    "tuya1" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_gas_add)
                    }
                    "tuya2" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_temp_humidity_add)
                    }
                    "tuya3" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_smoke_add)
                    }
                    "tuya4" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_push_button_add)
                    }
                    "tuya5" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_door_add)
                    }
                    "tuya6" -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_water_immerse_add)
                    }
                    else -> {
                        ContextCompat.getDrawable(this, R.drawable.ic_sensor_body_add)
                    }
                }
                updateTitleAndDesAndPic(title, des, pic)
            }
            "THT25TEQ", "THT35EQL", "CHT310TE" -> {
                // THT25TEQ gets the roller title through else, and only CHT310TE gets the curtain
                // description and picture.
                val title = when (deviceType) {
                    "THT35EQL" -> {
                        getString(R.string.add_motor_venetian)
                    }
                    "CHT310TE" -> {
                        getString(R.string.add_motor_curtain)
                    }
                    else -> {
                        getString(R.string.add_motor_roller)
                    }
                }
                val des = if (deviceType == "CHT310TE") {
                    getString(R.string.device_add_ready_des_motor_curtain)
                } else {
                    getString(R.string.device_add_ready_des_motor)
                }
                val pic = if (deviceType == "CHT310TE") {
                    ContextCompat.getDrawable(this, R.drawable.ic_motor_curtain_add)
                } else {
                    ContextCompat.getDrawable(this, R.drawable.ic_motor_roller_add)
                }
                updateTitleAndDesAndPic(title, des, pic)
            }
            else -> {
                // Sets the generic texts directly, so the from-hub variant and the description
                // suffix of updateTitleAndDesAndPic do not apply here.
                title = getString(R.string.title_device_add)
                viewModel?.title?.set(getString(R.string.device_add_ready_title))
                viewModel?.des?.set(getString(R.string.device_add_ready_des_motor))
                viewModel?.pic?.set(ContextCompat.getDrawable(this, R.drawable.test_ic_hub))
            }
        }
    }

    /**
     * From a hub, the window title is the bare device name, the body title is the reset string and
     * the description stays as given. Otherwise the prefixed name is used for both titles and a
     * suffix line is appended, so desStr "X" becomes "X", a newline, then the suffix text.
     */
    private fun updateTitleAndDesAndPic(titleStr: String, desStr: String, pic: Drawable?) {
        if (viewModel?.isAddFromHub?.get() == true) {
            title = titleStr
            viewModel?.title?.set(getString(R.string.device_add_title_reset))
            viewModel?.des?.set(desStr)
        } else {
            val t = getString(R.string.title_device_add_prefix) + titleStr
            title = t
            viewModel?.title?.set(t)
            viewModel?.des?.set("$desStr\n${getString(R.string.device_add_des_suffix)}")
        }
        viewModel?.pic?.set(pic)
    }

    /**
     * Does nothing unless step is 1, so a repeated click during the search cannot build a second
     * activator. It switches to step 2, then builds and starts the activator for hubId with a
     * TIME_OUT of 120 seconds.
     */
    private fun doNext() {
        if (viewModel?.step?.get() == 1) {
            refreshView(2)
            mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSubDevActivator(TuyaGwSubDevActivatorBuilder().apply {
                devId = hubId
                timeOut = TIME_OUT
                listener = object : ITuyaSmartActivatorListener {
                    // May be called once per device found while the activator runs.
                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        FLog.d("ITuyaSmartActivato Ok  devId： ${devResp?.devId}  pid：${devResp?.productId}")
                        // A null bean is only logged.
                        devResp?.let {
                            if (isPairSuccess) {
                                EventBus.getDefault().post(DevicePair(it.devId))
                            } else {
                                isPairSuccess = true
                                // The first device opens the selection screen with a one-element
                                // id list; any later ones go out as DevicePair events for
                                // whichever subscriber handles them.
                                DeviceAddSelectActivity.startDevice(this@DeviceAddActivity, arrayListOf(it.devId))
                            }
                        }
                    }

                    override fun onStep(step: String?, data: Any?) {}

                    // Both branches end the screen, except a 1006 that arrives after a success,
                    // which is ignored so the devices already found are kept.
                    override fun onError(errorCode: String?, errorMsg: String?) {
                        FLog.d("ITuyaSmartActivator, onError  errorCode： $errorCode  errorMsg：$errorMsg")
                        // The inline note marks 1006 as a Zigbee sub-device pairing failure.
                        if (errorCode == "1006") { // Zigbee 子设备配网失败
                            if (!isPairSuccess) {
                                pairError()
                            }
                        } else {
                            // Any other code shows a dialog built from Utils.getErrorCodeDesc;
                            // both pressing the button and dismissing close the screen.
                            CustomDialog.showErrorDialog(this@DeviceAddActivity, Utils.getErrorCodeDesc(this@DeviceAddActivity, errorCode, errorMsg), DialogInterface.OnClickListener { _, _ ->
                                finish()
                            }).setOnDismissListener {
                                finish()
                            }
                        }
                    }
                }
            })
            mTuyaActivator?.start()
        }
    }

    /**
     * Stops the search, opens the error screen for the same device type so the user sees the
     * failure, then closes this one.
     */
    internal fun pairError() {
        mTuyaActivator?.stop()
        HubAddErrorActivity.start(this, deviceType)
        finish()
    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread; the event ends the
     * search whatever step this screen is at.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePairOver(devicePairOver: DevicePairOver) {
        mTuyaActivator?.stop()
        finish()
    }
    //endregion


    //region =====================================公用=方法=======================================
    companion object {

        /**
         * Seconds; the activator's timeOut and the countdown timer, as 120 × 1000 ms, both use it.
         */
        private const val TIME_OUT = 120L

        /**
         * Sets "from", so isAddFromHub is true and the hub variants of the button text and titles
         * are shown.
         */
        fun startFromHub(activity: Activity?, hubId: String, deviceType: String) {
            startWithExtras(activity,
                    "object" to hubId,
                    "extra" to deviceType,
                    "from" to true)
        }

        /**
         * Leaves "tag" and "from" unset, so both read back as false and the user must tick ready
         * and press next.
         */
        fun start(activity: Activity?, hubId: String, deviceType: String) {
            startWithExtras(activity,
                    "object" to hubId,
                    "extra" to deviceType)
        }

        /**
         * Sets "tag" without a type, so the screen defaults to "OtherZigbee" and starts searching
         * as soon as it first starts.
         */
        fun startPair(activity: Activity?, hubId: String) {
            startWithExtras(activity,
                    "object" to hubId,
                    "tag" to true)
        }

        // Puts each supported value type into the intent as an extra and opens this screen
        private fun startWithExtras(context: Context?, vararg pairs: Pair<String, Any?>) {
            // With a null context nothing is started.
            if (context != null) {
                val intent = Intent(context, DeviceAddActivity::class.java)
                for (pair in pairs) {
                    // The first matching type wins; a String is also Serializable, so its check
                    // must come first to keep it a String extra. Values of other types, and nulls,
                    // are skipped without error.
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
                // Called on the given context, which for the starters above is the calling
                // activity.
                context.startActivity(intent)
            }
        }

    }
    //endregion

}
