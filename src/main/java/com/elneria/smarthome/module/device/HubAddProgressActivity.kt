/*
 * Shows a progress screen while the Tuya SDK pairs a wireless, wired, access-point or QR-code
 * device, and keeps a per-stage countdown running alongside it. The companion start methods put
 * the token, network details and pairing type into the intent. initIntentData reads them back and
 * builds exactly one activator, or none when the token is missing or the model is not EZ, AP or
 * QR. The activator's callbacks move the screen through three stages (find, bind, configure),
 * restarting the shared CountDownTimer at each stage. A timeout or SDK error stops pairing and
 * opens an error screen; success enables the next button, which hands the collected device ids to
 * DeviceAddSelectActivity.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityHubAddProgressBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.AppUtil
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.hardware.bean.HgwBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import java.io.Serializable

class HubAddProgressActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubAddProgressBinding>() {

    companion object {
        private const val INTENT_PASSWORD = "password"
        private const val INTENT_SSID = "ssid"
        private const val INTENT_MODEL = "model"
        private const val INTENT_HGWBEAN = "hgwbean"
        private const val INTENT_PARAM_TOKEN = "token"

        // 有线网关
        fun start(activity: Activity?, token: String) {
            // Used for wired gateways with no HgwBean; with no ssid extra, initConfigDevice takes
            // the wired branch.
            val pairs = arrayOf(INTENT_PARAM_TOKEN to token)
            startWithExtras(activity, pairs)
        }

        // 有线网关
        fun start(activity: Activity?, token: String, hgwBean: HgwBean) {
            // Also wired. The bean later selects the initGw branch that finishes all three stages
            // on a single success callback.
            val pairs = arrayOf(INTENT_PARAM_TOKEN to token, INTENT_HGWBEAN to hgwBean)
            startWithExtras(activity, pairs)
        }

        // 无线网关、SmartLock
        fun start(
            activity: Activity?, ssid: String?, password: String?, token: String?,
            model: ActivatorModelEnum = ActivatorModelEnum.TY_EZ,
            type: String? = "MT7688"
        ) {
            // A null ssid, password or token is dropped by startWithExtras. A null ssid therefore
            // switches the screen to wired mode even when this overload is used.
            val pairs = arrayOf(
                INTENT_SSID to ssid, INTENT_PASSWORD to password,
                INTENT_PARAM_TOKEN to token, INTENT_MODEL to model,
                "from" to type // 配网类型，用于标题和错误页
            )
            startWithExtras(activity, pairs)
        }

        // 按值的类型放入extra，空值跳过
        private fun startWithExtras(activity: Activity?, pairs: Array<out Pair<String, Any?>>) {
            // A null activity returns without starting anything.
            val context: Context = activity ?: return
            val intent = Intent(context, HubAddProgressActivity::class.java)
            for ((key, value) in pairs) {
                // Branch order matters: String and the boxed numbers and Boolean are also
                // Serializable, so they are matched to their own putExtra overloads first. An enum
                // such as ActivatorModelEnum falls to the Serializable branch. A null value, or
                // one matching no branch, is not added.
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

    /**
     * Holds the EZ, AP or gateway activator. It is null for QR pairing, and when no activator was
     * built.
     */
    private var mTuyaActivator: ITuyaActivator? = null
    /**
     * Set only by initQrCode. start, stop, onBackPressed, goNextStep and onDestroy call both
     * activators null-safely, so at most one of them does any work.
     */
    private var mTuyaCameraActivator: ITuyaCameraDevActivator? = null // IPC

    /**
     * Collects the devId from each onActiveSuccess, in arrival order. It is passed on unchanged by
     * goNextStep.
     */
    private val pairDevList = ArrayList<String>()
    /**
     * Stays true unless initConfigDevice sees a token with no ssid. It decides the title, the
     * error-screen type and the branch taken in goNextStep.
     */
    private var isWireless = true // 是否是无线
    private var timer: CountDownTimer? = null
    /**
     * Seconds per stage. The timer restarts from this full value at each stage start, so each
     * stage gets its own 120 s.
     */
    private val pairTime = 120L // 120秒
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null on the wired path. showError then reports "tuyaWired" instead.
     */
    private var pairType: String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_add_progress
    }

    override fun initIntentData() {
        val ssid = intent.getStringExtra(INTENT_SSID)
        val password = intent.getStringExtra(INTENT_PASSWORD)
        // Without a token, no activator is built. start() still runs the timer, so the screen ends
        // in a "1006" timeout after 120 s.
        val token = intent.getStringExtra(INTENT_PARAM_TOKEN)
        val hgwBean = intent.getParcelableExtra<HgwBean>(INTENT_HGWBEAN)
        // Is null when the extra is absent, and initConfigDevice then builds no activator for an
        // ssid.
        val model = intent.getSerializableExtra(INTENT_MODEL) as ActivatorModelEnum?

        viewModel?.wifi?.set(ssid)
        viewModel?.wifiPassword?.set(password)
        viewModel?.model?.set(model)

        // Must run before the isWireless check below, because initConfigDevice is the only place
        // that clears isWireless.
        token?.let {
            initConfigDevice(it, ssid, password, hgwBean)
        }

        if (isWireless) { // 无线才有的参数
            // Reads the "from" extra, falling back to MT7688 when it is absent.
            val type = intent.getStringExtra("from") ?: "MT7688"
            pairType = type
            setTitle(
                when (type) {
                    "MT7688" -> {// 无线网关
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_wireless_gateway)
                    }
                    "WIFI_CLOTH_HANGER" -> {// 智能晾衣架
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_wifi_cloth_hanger)
                    }
                    "WIFI_IPC" -> {// WIFI_IPC
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_wifi_ipc)
                    }
                    "WIFI_LOCK" -> {// WIFI_LOCK
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_wifi_lock)
                    }
                    "OtherWifi" -> {// 其他Wifi设备
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_other_wifi)
                    }
                    else -> {
                        getString(R.string.title_device_add_prefix) + getString(R.string.add_wireless_gateway)
                    }
                }
            )
        } else {
            // 有线网关
            setTitle(
                getString(R.string.title_device_add_prefix) + getString(R.string.add_wired_gateway)
            )
        }
    }

    override fun initXmlModel() {
        viewModel?.title?.set(getString(R.string.add_wifi_gateway_progress_title))
        viewModel?.des?.set(
            if (pairType == "WIFI_CLOTH_HANGER") {
                getString(R.string.add_wifi_cloth_hanger_progress_des)
            } else {
                getString(R.string.add_wifi_gateway_progress_des)
            }
        )
        viewModel?.pic?.set(ContextCompat.getDrawable(this, R.drawable.ic_add_wifi_connect))
        viewModel?.nextClick = object : View.OnClickListener {
            override fun onClick(v: View) {
                goNextStep()
            }
        }
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        // Ticks once per second for 120 s. For example, 90 s remaining gives time = 90 and
        // progress = 30.
        timer = object : CountDownTimer(1000 * pairTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                viewModel?.progressDes?.set(formatLongToTimeStr(time))

                // Progress is seconds elapsed, not a percentage: it runs from 0 to about 120. The
                // success methods then set it to 100.
                val progress = (pairTime - time).toInt()
                // Only the bar for the current stage moves. The step is set by the startXxx
                // methods.
                when (viewModel?.currentStep?.get()) {
                    DeviceAddWifiXmlModel.Step.FindingDevice -> {
                        viewModel?.findDeviceProgress?.set(progress)
                    }
                    DeviceAddWifiXmlModel.Step.BindingDevice -> {
                        viewModel?.bindDeviceProgress?.set(progress)
                    }
                    DeviceAddWifiXmlModel.Step.ConfigDevice -> {
                        viewModel?.configDeviceProgress?.set(progress)
                    }
                    else -> {

                    }
                }

            }

            override fun onFinish() {
                // Reached when a stage has not been completed within 120 s of its start.
                stop()
                showError("1006", null)
            }
        }
        // Posting defers start() to a later main-thread message, so pairing begins after the
        // current setup calls have returned.
        binding.btNext.post(object : Runnable {
            override fun run() {
                start()
            }
        })
    }

    override fun onBackPressed() {
        // isProgress is set by start() and cleared only by stop(). After a successful pairing it
        // is still true, so leaving asks for confirmation.
        if (viewModel?.isProgress?.get() == true) {
            CustomDialog.showCustomDialog(
                this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.dialog_message_stop_add_device),
                DialogInterface.OnClickListener { _, _ ->
                    timer?.cancel()
                    // Confirming stops the timer and whichever activator exists before finishing.
                    mTuyaActivator?.stop()
                    mTuyaCameraActivator?.stop()
                    finish()
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also releases the timer and the activators, so no callback reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        mTuyaActivator?.onDestroy()
        mTuyaCameraActivator?.onDestroy()
    }
    // ------------------------- 配网 -------------------------

    /**
     *  配置设备到网络
     *  token不为空，wifi名称不为空 按model选择EZ/AP/QR
     *  token不为空，wifi名称为空         GW
     */
    private fun initConfigDevice(token: String, ssid: String?, password: String?, hgwBean: HgwBean?) {
        // With a non-null ssid the model picks EZ, AP or QR. Any other model, including null,
        // builds nothing, leaving the screen to time out.
        ssid?.let {
            when (viewModel?.model?.get()) {
                ActivatorModelEnum.TY_EZ -> {
                    initEZ(it, password, token)
                }
                ActivatorModelEnum.TY_AP -> {
                    initAP(it, password, token)
                }
                ActivatorModelEnum.TY_QR -> {
                    initQrCode(it, password, token)
                }
                else -> {

                }
            }
        } ?: run {
            // A null ssid means wired pairing. This is the only place isWireless turns false.
            isWireless = false
            initGw(token, hgwBean)
        }
    }

    // EZ
    private fun initEZ(ssid: String, password: String?, token: String) {
        // The SDK timeout here is 100, while the other activators use 120. The on-screen timer
        // runs independently of either value.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(
            ActivatorBuilder()
                .setSsid(ssid)
                .setContext(this)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(100)
                .setToken(token)
                .setListener(object : ITuyaSmartActivatorListener {
                    override fun onStep(step: String?, data: Any?) {
                        // Each SDK step ends the current stage and starts the next, restarting the
                        // timer. Other step names are ignored.
                        when (step) {
                            "device_find" -> { // 设备查找成功
                                findDeviceSuccess()
                                startBindDevice()
                            }
                            "device_bind_success" -> { // 设备配网过程完成
                                bindDeviceSuccess()
                                startConfigDevice()
                            }
                            else -> {

                            }
                        }
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        // 保存配网成功过的wifi信息
                        if (ssid != null) {
                            // Stores the password under a key built from the ssid; for example,
                            // ssid "HomeNet" gives the key "SSID_HomeNet".
                            AppUtil.savePreference("SSID_$ssid", password)
                        }
                        devResp?.let {
                            pairDevList.add(it.devId)
                        }
                        // Ends the configure stage. It does not call stop(), so the activator
                        // keeps running until goNextStep, back press or destroy.
                        configDeviceSuccess()
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        // stop() cancels the timer first, so a late onFinish cannot open a second
                        // error screen.
                        stop()
                        showError(errorCode, errorMsg)
                    }
                })
        )
    }

    // AP
    private fun initAP(ssid: String, password: String?, token: String) {
        // Follows the same stage flow as EZ but uses a single-device activator. It does not save
        // the Wi-Fi credentials.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newActivator(
            ActivatorBuilder()
                .setSsid(ssid)
                .setContext(this)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_AP)
                .setTimeOut(120)
                .setToken(token)
                .setListener(object : ITuyaSmartActivatorListener {
                    override fun onStep(step: String?, data: Any?) {
                        when (step) {
                            "device_find" -> { // 设备查找成功
                                findDeviceSuccess()
                                startBindDevice()
                            }
                            "device_bind_success" -> { // 设备配网过程完成
                                bindDeviceSuccess()
                                startConfigDevice()
                            }
                            else -> {

                            }
                        }
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        devResp?.let {
                            pairDevList.add(it.devId)
                        }
                        configDeviceSuccess()
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        stop()
                        showError(errorCode, errorMsg)
                    }
                })
        )
    }

    // token hgwbean
    private fun initGw(token: String, hgwBean: HgwBean? = null) {
        // With an HgwBean the callbacks ignore steps. Success completes find, bind and configure
        // at once, leaving currentStep at FindingDevice.
        hgwBean?.let {
            mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwActivator(
                TuyaGwActivatorBuilder()
                    .setToken(token)
                    .setTimeOut(120)
                    .setContext(this)
                    .setHgwBean(hgwBean)
                    .setListener(object : ITuyaSmartActivatorListener {
                        override fun onError(errorCode: String, errorMsg: String) {
                            stop()
                            showError(errorCode, errorMsg)
                        }

                        override fun onActiveSuccess(devResp: DeviceBean) {
                            Log.d("slslsl", "onActiveSuccess  ${JSON.toJSONString(devResp)}")
                            // In this listener the parameters are non-null Kotlin types, unlike
                            // the nullable ones in the EZ and AP listeners.
                            pairDevList.add(devResp.devId)
                            findDeviceSuccess()
                            bindDeviceSuccess()
                            configDeviceSuccess()
                        }

                        override fun onStep(step: String, data: Any) {
                            Log.d("slslsl", "onStep  $step  ${JSON.toJSONString(data)}")
                        }
                    })
            )
        } ?: run {
            // Without a bean, device_find finishes both finding and binding and goes straight into
            // the configure stage. That stage waits for onActiveSuccess.
            mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwActivator(
                TuyaGwActivatorBuilder()
                    .setToken(token)
                    .setTimeOut(120)
                    .setContext(this)
                    .setListener(object : ITuyaSmartActivatorListener {
                        override fun onError(errorCode: String, errorMsg: String) {
                            stop()
                            showError(errorCode, errorMsg)
                        }

                        override fun onActiveSuccess(devResp: DeviceBean) {
                            pairDevList.add(devResp.devId)
                            configDeviceSuccess()
                        }

                        override fun onStep(step: String, data: Any) {

                            when (step) {
                                "device_find" -> { // 设备查找成功
                                    findDeviceSuccess()
                                    startBindDevice()
                                    // bindDeviceSuccess cancels the timer that startBindDevice has
                                    // just started. startConfigDevice then starts it again.
                                    bindDeviceSuccess()
                                    startConfigDevice()
                                }
                                else -> {

                                }
                            }
                        }
                    })
            )
        }
    }

    // 二维码
    private fun initQrCode(ssid: String, password: String?, token: String) {
        mTuyaCameraActivator = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(
            TuyaCameraActivatorBuilder()
                .setContext(this)
                .setSsid(ssid)
                .setPassword(password)
                .setToken(token)
                .setTimeOut(120)
                .setListener(object : ITuyaSmartCameraActivatorListener {
                    // The QR code URL is not used by this screen.
                    override fun onQRCodeSuccess(qrcodeUrl: String?) {}
                    override fun onError(errorCode: String?, errorMsg: String?) {
                        stop()
                        showError(errorCode, errorMsg)
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                        devResp?.let {
                            pairDevList.add(it.devId)
                        }
                        // Camera pairing reports no steps. Finding and binding are marked complete
                        // only when activation succeeds.
                        findDeviceSuccess()
                        bindDeviceSuccess()
                        configDeviceSuccess()
                    }
                })
        )
    }

    // ------------------------- 内部逻辑 -------------------------
    private fun start() {
        // This flag guards the back-press confirmation. It must be set before the SDK can call
        // back.
        viewModel?.isProgress?.set(true)
        mTuyaActivator?.start()
        mTuyaCameraActivator?.start()

        // Starts the first 120 s countdown.
        startFindDevice()
    }

    private fun stop() {
        viewModel?.isProgress?.set(false)
        mTuyaActivator?.stop()
        mTuyaCameraActivator?.stop()
        // stop() serves both SDK errors and the timer's onFinish, and leaves the stage bars where
        // they were.
        timer?.cancel()
    }

    private fun startFindDevice() {
        viewModel?.currentStep?.set(DeviceAddWifiXmlModel.Step.FindingDevice)
        viewModel?.isFindDevice?.set(true)
        viewModel?.findDeviceProgress?.set(0)
        // CountDownTimer.start restarts the countdown from the full duration. Each startXxx
        // therefore resets the time to 120 s.
        timer?.start()
    }

    private fun findDeviceSuccess() {
        viewModel?.isFindDevice?.set(true)
        // Cancelling stops ticks, so the 100 set below is not overwritten by a later tick.
        timer?.cancel()
        viewModel?.findDeviceProgress?.set(100)
    }

    private fun startBindDevice() {
        viewModel?.currentStep?.set(DeviceAddWifiXmlModel.Step.BindingDevice)
        viewModel?.isBindDevice?.set(true)
        viewModel?.bindDeviceProgress?.set(0)
        timer?.start()
    }

    private fun bindDeviceSuccess() {
        viewModel?.isBindDevice?.set(true)
        timer?.cancel()
        viewModel?.bindDeviceProgress?.set(100)
    }

    private fun startConfigDevice() {
        viewModel?.currentStep?.set(DeviceAddWifiXmlModel.Step.ConfigDevice)
        viewModel?.isConfigDevice?.set(true)
        viewModel?.configDeviceProgress?.set(0)
        timer?.start()
    }

    private fun configDeviceSuccess() {
        viewModel?.isConfigDevice?.set(true)
        timer?.cancel()
        viewModel?.configDeviceProgress?.set(100)
        // Swaps to the success picture and enables the next button. Only this method enables it.
        viewModel?.pic?.set(ContextCompat.getDrawable(this, R.drawable.ic_add_wifi_success))
        viewModel?.btnEnable?.set(true)
    }

    private fun goNextStep() {
        // Stops pairing before leaving, because the activator keeps running after success.
        mTuyaActivator?.stop()
        mTuyaCameraActivator?.stop()

        if (isWireless) {
            // 去初始化（连接无线）
            DeviceAddSelectActivity.startWireless(this, pairDevList)
        } else {
            // 去初始化（连接有线）
            DeviceAddSelectActivity.startWireless(this, pairDevList) //TODO
        }
        finish()
    }

    private fun showError(errorCode: String?, errorMsg: String?) {
        Log.d("slslsl", "DevicePairError type:$pairType [${errorCode}]${errorMsg ?: ""}")
        FLog.e("DevicePairError type:$pairType [${errorCode}]${errorMsg ?: ""}")

        // An error message containing DEVICE_ALREADY_BIND opens the already-bound screen. Every
        // other error, including the "1006" timeout that has a null message, opens the general
        // error screen.
        if (errorMsg?.contains("DEVICE_ALREADY_BIND") == true) {
            // 设备已绑定
            DevicePairErrorActivity.start(this)
            finish()
        } else {
            // Wired pairing reports "tuyaWired" as the type. Wireless pairing reports pairType, so
            // the error screen can tell the two apart.
            HubAddErrorActivity.start(this, if (isWireless) pairType else "tuyaWired")
            finish()
        }
    }

    // 转时间字符串
    private fun formatLongToTimeStr(time: Long): String {
        var minute = 0
        var second = time.toInt()
        // Splits the seconds into minutes and seconds; for example, 75 gives minute 1 and second
        // 15.
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        // The minute always gets a leading zero and the separator is a full-width colon. For
        // example, 75 gives "01：15", 5 gives "00：05" and 120 gives "02：00".
        return "0$minute：${if (second < 10) "0$second" else second}"
    }

}
