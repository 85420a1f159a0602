/*
 * Lets the user pick how a lock user is added, either as a family member or as a non-family user.
 * The family path asks the Tuya member API for an invitation text for the current home and offers
 * it through a bottom sheet of share targets. The non-family path opens UserAddActivity for this
 * activity's device. The device id comes from the "object" extra, which start writes and
 * initIntentData reads, and the non-family button does nothing while that id is null.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityLockAdminTypeBinding
import com.elneria.smarthome.databinding.LayoutShareChooseBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.WeChatShareUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.sdk.home.bean.InviteMessageBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.io.Serializable

/**
 * @Description: 录入用户界面
 */
class UserTypeActivity :
    LockBaseActivity<AdminListXmlModel, ActivityLockAdminTypeBinding>() {
    override fun initXmlModel() {

        binding.btnFamilyMember.setOnClickListener {

            val homeId = FamilyManager.getInstance().getCurrentHomeId()
            // The loading dialog opened here is closed at the start of both callbacks, so a failed
            // request does not leave it on screen.
            showLoadingDialog()
            TuyaHomeSdk.getMemberInstance()
                .getInvitationMessage(homeId, object : ITuyaDataCallback<InviteMessageBean> {
                    override fun onSuccess(result: InviteMessageBean?) {
                        closeLoadingDialog()
                        // If the result or its invitation text is null, the callback returns with
                        // no share sheet and no error shown.
                        val message: String? = result?.invitationMsgContent ?: return
                        // Declared before the listeners and assigned only after they are wired, so
                        // each click handler reads the dialog that was finally shown and can
                        // dismiss it.
                        var bottomDialog: BottomDialog? = null
                        // Inflated with no parent and not attached, because the root view is
                        // handed to BottomDialog as its content.
                        val binding = DataBindingUtil.inflate<LayoutShareChooseBinding>(
                            LayoutInflater.from(this@UserTypeActivity),
                            R.layout.layout_share_choose,
                            null,
                            false
                        )
                        binding.ivShareWechat.setOnClickListener {
                            WeChatShareUtil.shareText(this@UserTypeActivity, message!!,)
                            bottomDialog?.dismiss()
                        }
                        binding.ivShareSms.setOnClickListener {
                            // 调用系统短信发送界面
                            val intent = Intent(Intent.ACTION_VIEW)
                            // This MIME type targets the messaging app, and the "sms_body" extra
                            // pre-fills the draft with the invitation text.
                            intent.type = "vnd.android-dir/mms-sms"
                            intent.putExtra("sms_body", message!!)
                            startActivity(intent)
                            bottomDialog?.dismiss()
                        }
                        binding.ivShareCopy.setOnClickListener {
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies the invitation text so the user can paste it anywhere.
                            clipboard.setText(message)
                            bottomDialog?.dismiss()
                        }
                        binding.ivShareOther.setOnClickListener {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_TEXT,  message!!)
                            intent.type = "text/plain"
                            // The chooser lists every app that accepts plain text.
                            startActivity(Intent.createChooser(intent, ""))
                            bottomDialog?.dismiss()
                        }
                        bottomDialog = BottomDialog.showBottomDialog(this@UserTypeActivity,supportFragmentManager,getString(R.string.choose_share),binding.root)
                    }

                    // Turns the SDK code and message into readable text with
                    // Utils.getErrorCodeDesc before showing the error dialog.
                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@UserTypeActivity,
                            Utils.getErrorCodeDesc(this@UserTypeActivity, code, error)
                        )
                    }
                })
        }

        binding.btnUnfamilyMember.setOnClickListener {
            deviceId?.let {
                UserAddActivity.start(
                    this,
                    it,
                    isGroup = false
                )
            }
        }
    }

    override fun initIntentData() {
        // The key "object" must match the one written in start.
        deviceId = intent.getStringExtra("object")
    }

    override fun getLayoutID() = R.layout.activity_lock_admin_type

    companion object {
        /**
         * With a null activity it returns without starting anything.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context = activity ?: return
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to deviceId,
                "isGroup" to isGroup,
            )
            val intent = Intent(context, UserTypeActivity::class.java)
            // Put each pair into the intent according to its value type
            for ((key, value) in pairs) {
                // Branch order decides which putExtra overload runs, because String and Boolean
                // are also Serializable. For example, deviceId takes the String branch and isGroup
                // = false takes the Boolean branch. A value that matches no branch, such as null,
                // is silently skipped.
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
}
