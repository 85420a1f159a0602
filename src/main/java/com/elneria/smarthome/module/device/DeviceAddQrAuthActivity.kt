/*
 * Asks the user to confirm authorizing a device identified by a QR token and carries out that
 * authorization. start passes the token as the "object" extra, and initIntentData reads it back.
 * If a token is present, the SDK is queried for the application name, which fills the description
 * text. Tapping next calls QRcodeAuth for the current home. On success it posts DevicePairOver and
 * closes, and on failure it shows an error dialog. Tapping cancel simply closes the screen.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityDeviceAddQrAuthBinding
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.user.api.IBooleanCallback
import com.tuya.smart.android.user.api.IGetQRDeviceInfoCallBack
import com.tuya.smart.android.user.bean.QRDeviceInfoBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import org.greenrobot.eventbus.EventBus

class DeviceAddQrAuthActivity: BaseBindingActivity<DeviceAddXmlModel, ActivityDeviceAddQrAuthBinding>() {


    companion object {
        fun start(activity: Activity?, token: String){
            activity?.let {
                val intent = Intent(activity, DeviceAddQrAuthActivity::class.java)
                // The key "object" must match the one read in initIntentData.
                intent.putExtra("object", token)
                it.startActivity(intent)
            }
        }
    }

    private var token : String? = null

    override fun initIntentData() {
        token = intent.getStringExtra("object")
        // Without a token no application info is requested, so the description is never set.
        token ?: return
        getQRDeviceInfo()
    }

    override fun initXmlModel() {
        // The listeners are assigned before the model is bound at the end of this method, so the
        // layout receives them together with the model.
        viewModel?.nextClick = View.OnClickListener {
            doAuth()
        }
        viewModel?.cancelClick = View.OnClickListener {
            finish()
        }
        binding.xmlmodel = viewModel
    }

    private fun doAuth(){
        // The loading dialog stays open until the SDK reports back, and both callback branches
        // close it.
        showLoadingDialog()
        TuyaHomeSdk.getUserInstance().QRcodeAuth(
                "86",
                FamilyManager.getInstance().getCurrentHomeId(),
                token,
                object : IBooleanCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        // Subscribers to DevicePairOver on the default EventBus are notified
                        // before this screen closes.
                        EventBus.getDefault().post(DevicePairOver())
                        finish()
                    }

                    override fun onError(code: String?, error: String?) {
                        FLog.d("QRcodeAuth code = $code , error=$error")
                        closeLoadingDialog()
                        // The message comes from Utils.getErrorCodeDesc, built from the SDK's
                        // error code and message, and the screen stays open so the user can try
                        // again.
                        CustomDialog.showErrorDialog(this@DeviceAddQrAuthActivity, Utils.getErrorCodeDesc(this@DeviceAddQrAuthActivity, code, error))
                    }
                })
    }

    private fun getQRDeviceInfo(){
        TuyaHomeSdk.getUserInstance().getQRDeviceAppInfo("86", token, object : IGetQRDeviceInfoCallBack {
            override fun onSuccess(qrDeviceInfoBean: QRDeviceInfoBean?) {
                // The application name reported by the SDK is inserted into the description format
                // string.
                viewModel?.des?.set(String.format(getString(R.string.device_add_qr_auth_des), qrDeviceInfoBean?.applicationName))
            }

            override fun onError(code: String?, error: String?) {
                // 获取失败时使用默认的应用名称
                val defaultName = getString(R.string.device_add_qr_default_application_name)
                viewModel?.des?.set(String.format(getString(R.string.device_add_qr_auth_des), defaultName))
            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_add_qr_auth
    }
}
