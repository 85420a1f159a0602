/*
 * Shows a QR code for a Wi-Fi camera to scan, then hands the same credentials to the pairing
 * progress screen. The SSID, password and token travel in the "object", "extra" and "tag" extras.
 * During initIntentData, getQrCode builds a camera activator from them and asks it for the QR
 * content, which arrives later in onQRCodeSuccess. The next button stays disabled until the user
 * ticks the ready box, and onDestroy releases the activator.
 */
package com.elneria.smarthome.module.device

import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityIpcQrCodePairBinding
import com.elneria.smarthome.module.device.control.ipc.IPCPairHelpActivity
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.CommonUtil
import com.elneria.smarthome.utils.dp2px
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import android.app.Activity

class IpcQrCodeAddActivity :
    BaseBindingActivity<DeviceAddWifiXmlModel, ActivityIpcQrCodePairBinding>() {

    /**
     * Assigned only in getQrCode, so onDestroy depends on initIntentData having run first.
     */
    private lateinit var mTuyaCameraActivator: ITuyaCameraDevActivator
    override fun initIntentData() {
        // The title gets the Wi-Fi camera suffix only for the "WIFI_IPC" mode, which is the
        // default that start writes.
        if ("WIFI_IPC" == intent.getStringExtra("from")){
            title = getString(R.string.title_device_add_prefix) + getString(R.string.add_wifi_ipc)
        }
        getQrCode()
    }

    override fun initXmlModel() {
        viewModel?.tipsClick = View.OnClickListener {
            doTips()
        }
        viewModel?.nextClick = View.OnClickListener {
            doNext()
        }
        // Each click flips readyChecked and sets btnEnable to the new value, so the button is
        // enabled exactly while the box is ticked.
        viewModel?.readyClick = View.OnClickListener {
            if (viewModel?.readyChecked?.get() == true) {
                viewModel?.readyChecked?.set(false)
                viewModel?.btnEnable?.set(false)
            } else {
                viewModel?.readyChecked?.set(true)
                viewModel?.btnEnable?.set(true)
            }
        }
        binding.xmlmodel = viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_qr_code_pair;
    }

    override fun onDestroy() {
        super.onDestroy()
        mTuyaCameraActivator.onDestroy()
    }

    private fun getQrCode() {
        val ssid = intent.getStringExtra("object")
        val password = intent.getStringExtra("extra")
        val token = intent.getStringExtra("tag")
        // The error and activation callbacks are empty, so this screen reacts only to the QR
        // content. The builder is given a timeout of 120, and doNext later passes the same
        // credentials to the progress screen.
        mTuyaCameraActivator = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(
            TuyaCameraActivatorBuilder()
                .setContext(this)
                .setSsid(ssid)
                .setPassword(password)
                .setToken(token)
                .setTimeOut(120L)
                .setListener(object : ITuyaSmartCameraActivatorListener {
                    override fun onQRCodeSuccess(qrcodeUrl: String) {
                        // Renders the returned string as a QR bitmap sized from 247 dp, converted
                        // to pixels for this device. It then publishes the bitmap through
                        // picQrCode for the layout to show.
                        val pic = CommonUtil.createQRCode(
                            qrcodeUrl,
                            dp2px(this@IpcQrCodeAddActivity, 247f)
                        )
                        viewModel?.picQrCode?.set(pic)
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                    }

                    override fun onActiveSuccess(devResp: DeviceBean?) {
                    }
                })
        )
        mTuyaCameraActivator.createQRCode()
    }


    private fun doNext() {
        val ssid = intent.getStringExtra("object")
        val password = intent.getStringExtra("extra")
        val token = intent.getStringExtra("tag")
        val activeModel = intent.getStringExtra("from")
        // Forwards the extras unchanged with the QR activator mode, passes "from" on as the active
        // mode, and then closes this screen.
        HubAddProgressActivity.start(
            this,
            ssid,
            password,
            token,
            ActivatorModelEnum.TY_QR,
            activeModel
        )
        finish()
    }

    private fun doTips() {
        IPCPairHelpActivity.start(this)
    }

    /**
     * type defaults to "WIFI_IPC". ssid and password may be null and are then stored as null
     * extras.
     */
    companion object {
        fun start(
            activity: Activity?,
            ssid: String?,
            password: String?,
            token: String,
            type: String? = "WIFI_IPC"
        ) {
            if (activity == null) return
            val intent = Intent(activity, IpcQrCodeAddActivity::class.java)
            intent.putExtra("object", ssid)
            intent.putExtra("extra", password)
            intent.putExtra("tag", token)
            intent.putExtra("from", type)
            activity.startActivity(intent)
        }
    }
}
