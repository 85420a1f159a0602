/*
 * Shows the add-success screen for one emitter channel, where the user can rename the channel and
 * then confirm with Done. The channel id and device type come in as intent extras. initXmlModel
 * uses them to prefill a default name built from the type. On Done, the name is sent to the cloud
 * through the Tuya request API, and on success the local DpManager cache is updated. Both
 * Done-success and Back post DevicePairOver and close the screen. EventBus registration is tied to
 * onStart/onStop.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityEmmiterAddSetBinding
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IRequestCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmmiterAddSetActivity : ControlBaseActivity<ItemDeviceOrHubXmlModel, ActivityEmmiterAddSetBinding>() {

    /**
     * Comes from the "device" extra, which start fills with its channelId argument. It is numeric
     * text that dpName shifts by one to get the dp id.
     */
    private var channelId: String? = null
    /**
     * Comes from the "extra" extra. It is parsed as an integer to look up the emitter model and
     * code names.
     */
    private var deviceType: String? = null
    override fun initIntentData() {
        super.initIntentData()

        channelId = intent.getStringExtra("device")
        deviceType = intent.getStringExtra("extra")

    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistration in onStop, so the subscription lasts
        // only while the screen is visible.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.setTextColor(ResourceUtils.getColor(this, R.color.textBlackColor))
        toolbarDone?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize14))
        toolbarDone?.text = getString(R.string.done)
        title = getString(R.string.title_add_success)
    }

    override fun onDone() {
        super.onDone()
        val name = viewModel?.itemName?.get()
        // If the channel id or the edited name is null or empty, Done does nothing, and the screen
        // stays open.
        if (!channelId.isNullOrEmpty() && !name.isNullOrEmpty()) {
            dpName(channelId!!, name)
        }
    }


    private fun dpName(dipId: String, name: String) {
        showLoadingDialog()
        device?.devId?.let {
            val map = HashMap<String, Any>()
            // The dp id is one more than the channel id: channel "2" gives dpId "3", and a
            // non-numeric channel gives "1".
            map["dpId"] = (1 + (dipId.toIntOrNull() ?: 0)).toString()
            map["name"] = name
            map["devId"] = it
            // The device id is sent both as devId and as gwId.
            map["gwId"] = it
            TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update", "1.0", map, object : IRequestCallback {
                override fun onSuccess(result: Any?) {
                    // Only the non-group path updates the local dp-name cache, using the same +1
                    // offset as the request.
                    if (isGroupControl) {
                        group?.id
                    } else {
                        device?.devId?.let { deviceId ->
                            DeviceDpManager.changeDpName(deviceId, (dipId.toLongOrNull() ?: 0) + 1, name)
                        }
                    }
                    closeLoadingDialog()
                    // The pair-over event is posted before finish, so subscribers learn that
                    // pairing ended.
                    EventBus.getDefault().post(DevicePairOver())
                    finish()
                }

                // On failure the loading dialog is closed but the screen stays open, so the user
                // can press Done again.
                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    Log.v("测试", "errorCode:" + errorCode + "   errorMsg:" + errorMsg)
                    closeLoadingDialog()
                }

            })


        }
    }


    /**
     * Back does not call super. It posts the same pair-over event as a successful rename and then
     * closes.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(DevicePairOver())
        finish()
    }

    override fun initXmlModel() {
        deviceType?.let {
            if (it.isNotEmpty()) {
                // For type "5" the name is the model name for 5 followed by its code name in
                // parentheses. A non-numeric type looks up 0.
                val modelName = ZigbeeAdapterUtil.getEmitterModelName(this, it.toIntOrNull() ?: 0) + "(" + ZigbeeAdapterUtil.getEmmiterCodeName(this, it.toIntOrNull() ?: 0) + ")"
                viewModel?.itemName?.set(modelName)
            }
        }
        binding?.xmlmodel = viewModel
    }

    override fun getLayoutID() = R.layout.activity_emmiter_add_set

    override fun isControlPages(): Boolean {
        return false
    }

    /**
     * This subscriber method means the class has one, which EventBus requires for the register
     * call in onStart to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePairOver(devicePairOver: DevicePairOver) {
    }

    companion object {
        fun start(activity: Activity?, deviceId: String, channelId: String, deviceType: String) {
            if (activity == null) return
            // The channelId goes under "device" and the deviceType under "extra", which are the
            // keys initIntentData reads. A null activity starts nothing.
            activity.startActivity(Intent(activity, EmmiterAddSetActivity::class.java).apply {
                putExtra("device", channelId)
                putExtra("object", deviceId)
                putExtra("extra", deviceType)
                putExtra("from", true)
            })
        }
    }

}
