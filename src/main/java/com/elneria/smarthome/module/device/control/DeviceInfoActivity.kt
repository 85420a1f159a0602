/*
 * Fills a device info screen from the device bean held by the base activity. It writes the IP, the
 * formatted MAC and, for gateway devices, a Wi-Fi signal reading into the shared bound model. It
 * also wires a click that copies the device id to the clipboard. The signal arrives
 * asynchronously, so the model is bound before the reading comes back and the view updates through
 * the observables.
 */
package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.Activity3switchInfoBinding
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.WifiSignalListener
import com.tuya.smart.sdk.bean.DeviceBean

class DeviceInfoActivity :
    ControlBaseActivity<ControlBaseXmlModel, Activity3switchInfoBinding>(),IDevListener {

    companion object {
        /**
         * Does nothing when activity is null; the device id is passed under the "object" extra.
         */
        fun start(activity: Activity?, deviceId: String) {
            if (activity != null) {
                val intent = Intent(activity, DeviceInfoActivity::class.java)
                intent.putExtra("object",deviceId)
                activity.startActivity(intent)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_3switch_info
    }



    override fun initXmlModel() {
        viewModel?.device?.set(device)
        // When the device has a parent id whose bean is found, the parent's IP is shown. Otherwise
        // the device's own IP is shown, including when the parent lookup returns null.
        var parentBean: DeviceBean? =
            device?.parentDevId?.let { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
        viewModel?.deviceIp?.set(if (parentBean != null) parentBean.ip else device?.ip)
        // Copies and toasts only when devId is non-null, and the toast follows the copy.
        viewModel?.copyClick = View.OnClickListener {
            device?.devId?.let { devId ->
                copy(devId)
                toastSuccess(this@DeviceInfoActivity, getString(R.string.copy_success))
            }
        }


        var mac = getMac(device?.mac)
        // The MAC row stays hidden when the device has no MAC.
        if (!mac.isNullOrEmpty()) {
            viewModel?.deviceMac?.set( mac)
            viewModel?.showMac?.set( true)
        }


        // Signal strength is requested only for devices that Utils.isGatewayDevice accepts; the
        // result comes back later in this listener.
        if (Utils.isGatewayDevice(device)) {
            deviceControl?.requestWifiSignal(object : WifiSignalListener {

                override fun onSignalValueFind(signal: String?) {
                    if (signal != null) {
                        // Non-numeric text, zero and positive values leave the RSSI row hidden. A
                        // reading of "-55" is shown as "-55dBm".
                        signal.toIntOrNull()?.let { value ->
                            if (value < 0) {
                                viewModel?.deviceRssi?.set(value.toString() + "dBm")
                                viewModel?.showRssi?.set(true)
                            }
                        }
                    }
                }

                override fun onError(errorCode: String?, errorMsg: String?) {

                    // With both a code and a message present, the user sees an error dialog;
                    // otherwise the error is only logged with the device id.
                    if (!errorCode.isNullOrEmpty() && !errorMsg.isNullOrEmpty()) {
                        val bean = Utils.getErrorCodeDesc(
                           this@DeviceInfoActivity,
                            errorCode,
                            errorMsg
                        )
                        CustomDialog.showErrorDialog(
                            this@DeviceInfoActivity, bean
                        )
                    } else {
                        var sb =
                            "requestWifiSignal onError devId : ${device?.devId} [$errorCode]$errorMsg"
                        FLog.d(sb)
                    }


                }

            })


        }

        // Bound after the synchronous fields are set, so the first layout pass sees them.
        binding.xmlModel = viewModel

        setTitle(getString(R.string.device_info))
    }


    private fun copy(data: String) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label; only the plain text is placed on the clipboard.
        val clipData = ClipData.newPlainText(null, data)
        clipboardManager.setPrimaryClip(clipData)
    }


    override fun isControlPages(): Boolean {
        return false
    }

    private fun getMac(macStr: String?): String? {
        //mac yoksa olduğu gibi dönülecek
        if (macStr.isNullOrEmpty()) {
            return macStr
        }
        //mac ikişer karaktere bölünüp aralarına ":" koyulacak
        val sb = macStr.replace("(.{2})".toRegex(), "$1:")
        // For an input like "a1b2c3", the replace yields "a1:b2:c3:", and this cut drops the
        // trailing colon to give "a1:b2:c3".
        return sb.substring(0, sb.length - 1)
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return false
    }

    /**
     * Does nothing, so data point updates do not change this screen.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {

    }

}
