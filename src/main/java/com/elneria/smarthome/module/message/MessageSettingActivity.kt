/*
 * Shows and changes the account's push-notification settings through the Tuya push SDK: one master
 * switch plus the alarm, family and notify types. Each time the screen starts, getPushStatus
 * queries all four settings and stores them in the observable fields of the xml model. The switch
 * listeners set in initXmlModel request the opposite of the stored value. The change methods show
 * a loading dialog while waiting and write the new value back to the model only after the SDK
 * reports success.
 */
package com.elneria.smarthome.module.message

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityMessageSettingBinding
import com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.utils.toastSuccessWithDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.push.PushStatusBean
import com.tuya.smart.sdk.bean.push.PushType

class MessageSettingActivity :
    BaseBindingActivity<MessageSettingXmlModel, ActivityMessageSettingBinding>() {

    /**
     * String codes compared against getIsPushEnable; only PUSH_OPENED is tested, so any other
     * value, including PUSH_CLOSED, reads as off.
     */
    companion object {
        const val PUSH_OPENED = "1"
        const val PUSH_CLOSED = "0"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MessageSettingActivity::class.java))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_message_setting
    }

    /**
     * Nothing is read from the intent; start passes no extras.
     */
    override fun initIntentData() {

    }

    override fun initXmlModel() {
        // Each listener ignores the checked flag it receives and requests the inverse of the model
        // field instead, treating null as false: if pushOpened holds true, the request is false.
        viewModel?.onChangePushStatus = CompoundButton.OnCheckedChangeListener { _, _ ->
            changePushStatus(!(viewModel?.pushOpened?.get() ?: false))
        }
        viewModel?.onChangeReportStatus = CompoundButton.OnCheckedChangeListener { _, _ ->
            changePushStatusByType(
                PushType.PUSH_ALARM,
                !(viewModel?.isReportOpened?.get() ?: false)
            )
        }
        viewModel?.onChangeFamilyStatus = CompoundButton.OnCheckedChangeListener { _, _ ->
            changePushStatusByType(
                PushType.PUSH_FAMILY,
                !(viewModel?.isFamilyOpened?.get() ?: false)
            )
        }
        viewModel?.onChangeNotifyStatus = CompoundButton.OnCheckedChangeListener { _, _ ->
            changePushStatusByType(
                PushType.PUSH_NOTIFY,
                !(viewModel?.isNotifyOpened?.get() ?: false)
            )
        }
        // The listeners are set before the model is bound, so the layout reads them when it binds.
        binding?.xmlModel = viewModel
    }

    /**
     * Querying in onStart rather than onCreate refreshes the switches every time the screen
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        getPushStatus()
    }

    // 获取推送开关
    private fun getPushStatus() {
        // The four requests run independently, so their callbacks may arrive in any order; a
        // failed request is ignored and leaves its field as it was.
        TuyaHomeSdk.getPushInstance().getPushStatus(object :
            ITuyaResultCallback<PushStatusBean> {
            override fun onSuccess(result: PushStatusBean?) {
                if (result != null) {
                    when (result.getIsPushEnable()) {
                        PUSH_OPENED -> viewModel?.pushOpened?.set(true)
                        else -> viewModel?.pushOpened?.set(false)
                    }
                }
            }

            override fun onError(errorCode: String, errorMessage: String) {

            }

        })
        // The alarm type is shown through the isReportOpened field; a null answer is stored as
        // false.
        TuyaHomeSdk.getPushInstance().getPushStatusByType(
            PushType.PUSH_ALARM,
            object : ITuyaDataCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    viewModel?.isReportOpened?.set(result ?: false)
                }

                override fun onError(errorCode: String, errorMessage: String) {

                }

            })
        TuyaHomeSdk.getPushInstance().getPushStatusByType(
            PushType.PUSH_FAMILY,
            object : ITuyaDataCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    viewModel?.isFamilyOpened?.set(result ?: false)
                }

                override fun onError(errorCode: String, errorMessage: String) {

                }

            })
        TuyaHomeSdk.getPushInstance().getPushStatusByType(
            PushType.PUSH_NOTIFY,
            object : ITuyaDataCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    viewModel?.isNotifyOpened?.set(result ?: false)
                }

                override fun onError(errorCode: String, errorMessage: String) {

                }

            })
    }

    /**
     * 改变推送开关
     */
    private fun changePushStatus(isOpen: Boolean) {
        // Both callbacks close this dialog, on success and on error.
        showLoadingDialog()
        TuyaHomeSdk.getPushInstance().setPushStatus(isOpen, object : ITuyaDataCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                closeLoadingDialog()
                toastSuccess(getString(R.string.message_push_change_success))
                // The field changes only when the SDK returns true, so any other result keeps the
                // old value even though the toast above still shows.
                if (result == true) {
                    viewModel?.pushOpened?.set(isOpen)
                }
            }

            // Utils.getErrorCodeDesc turns the error code and message into text for the dialog;
            // the model is left unchanged.
            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@MessageSettingActivity,
                    Utils.getErrorCodeDesc(this@MessageSettingActivity, errorCode, errorMessage)
                )
            }

        })
    }

    private fun changePushStatusByType(type: PushType, isOpen: Boolean) {
        showLoadingDialog()
        TuyaHomeSdk.getPushInstance().setPushStatusByType(
            type,
            isOpen,
            object : ITuyaDataCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    closeLoadingDialog()
                    toastSuccessWithDialog(getString(R.string.message_push_change_success))
                    if (result == true) {
                        // Types other than these three fall into the empty branch, so the model is
                        // not touched for them.
                        when (type) {
                            PushType.PUSH_ALARM -> viewModel?.isReportOpened?.set(isOpen)
                            PushType.PUSH_FAMILY -> viewModel?.isFamilyOpened?.set(isOpen)
                            PushType.PUSH_NOTIFY -> viewModel?.isNotifyOpened?.set(isOpen)
                            else -> {}
                        }
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@MessageSettingActivity,
                        Utils.getErrorCodeDesc(this@MessageSettingActivity, errorCode, errorMessage)
                    )
                }
            })
    }

}
