/*
 * Shows one pending home-member invitation and lets the user resend or cancel it. start packs the
 * invite id, a flag and the invite time into Intent extras, and initIntentData reads them back.
 * The screen closes unless the flag is true and an id other than 1 arrived. initXmlModel wires the
 * view model. The name row opens NickNameSetActivity for a result. Re-invite asks the SDK for a
 * fresh invitation message and offers it through a bottom sheet of share targets. Remove cancels
 * the invitation code and closes the screen on success. Both SDK calls show a loading dialog and
 * turn errors into an error dialog via Utils.getErrorCodeDesc.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityInviteSetBinding
import com.elneria.smarthome.databinding.LayoutShareChooseBinding
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.WeChatShareUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.sdk.home.bean.InviteMessageBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.io.Serializable

class InviteSetActivity : BaseBindingActivity<UserSetXmlModel, ActivityInviteSetBinding>() {


    /**
     * Stays null when no usable id was passed. In that case the re-invite and remove clicks do
     * nothing.
     */
    var inviteId: Long? = null
    private var inviteTime: Long = 0

    companion object {
        /**
         * Passed to NickNameSetActivity and matched again in onActivityResult.
         */
        private const val REQUEST_CODE_NAME = 1

        fun start(activity: Activity, inviteId: Long, isInvite: Boolean, inviteTime: Long) {
            val intent = Intent(activity, InviteSetActivity::class.java).apply {
                // The values box to Long, Boolean and Long. The when below therefore picks the
                // Long, Boolean and Long putExtra overloads, under the keys initIntentData reads.
                val pairs = arrayOf(
                    "object" to inviteId,
                    "tag" to isInvite,
                    "extra" to inviteTime
                )
                for ((key, value) in pairs) {
                    // The first matching branch wins, so typed overloads are tried before
                    // Serializable. A value of any type not listed is silently not added.
                    when (value) {
                        is String -> putExtra(key, value)
                        is Int -> putExtra(key, value)
                        is Long -> putExtra(key, value)
                        is Double -> putExtra(key, value)
                        is Float -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        is Serializable -> putExtra(key, value)
                        is Parcelable -> putExtra(key, value as Parcelable)
                    }
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun initIntentData() {
        // If "tag" is missing or false, the screen closes at once.
        var tag = intent.getBooleanExtra("tag", false)
        if (tag) {
            // 1 is the default returned when no invite id was passed
            val longExtra = intent.getLongExtra("object", 1)
            // An id of exactly 1 is treated the same as a missing one.
            if (longExtra != 1L) {
                inviteId = longExtra
            } else {
                // finish does not end this method, so inviteTime below is still read.
                finish()
            }
            inviteTime = intent.getLongExtra("extra", 0)
        } else {
            finish()
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_invite_set

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun initXmlModel() {
        // The name row starts with a placeholder label from resources.
        viewModel?.userName?.set(getString(R.string.member_new))
        viewModel?.nickClick = View.OnClickListener {
            NickNameSetActivity.startAddName(
                this,
                REQUEST_CODE_NAME,
                viewModel?.userName?.get(),
                5,
                false
            )
        }

        // This is true when inviteTime is 0, which includes the case where "extra" was never
        // passed, since 0 is its default.
        viewModel?.inviteFail?.set(inviteTime == 0L)

        viewModel?.reInviteClick = View.OnClickListener {
            // Inside run, this is the invite id, so reInviteMember receives that id.
            inviteId?.run {
                showLoadingDialog()
                TuyaHomeSdk.getMemberInstance()
                    .reInviteMember(this, object : ITuyaDataCallback<Any> {
                        override fun onSuccess(result: Any?) {
                            // The share sheet is built only for an InviteMessageBean result. Its
                            // invitationMsgContent is the text that every share target below
                            // sends.
                            if (result is InviteMessageBean) {
                                closeLoadingDialog()
                                // It is declared before the listeners so they can capture it.
                                // showBottomDialog assigns it below, before any tap can happen.
                                var bottomDialog: BottomDialog? = null
                                val binding: LayoutShareChooseBinding =
                                    DataBindingUtil.inflate(
                                        LayoutInflater.from(this@InviteSetActivity),
                                        R.layout.layout_share_choose,
                                        null, false
                                    )
                                binding.run {
                                    ivShareWechat.setOnClickListener {
                                        WeChatShareUtil.shareText(
                                            this@InviteSetActivity,
                                            result.invitationMsgContent
                                        )
                                        bottomDialog?.dismiss()
                                    }
                                    ivShareSms.setOnClickListener {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        // This MIME type with the "sms_body" extra asks the
                                        // messaging app to open with the invitation text filled
                                        // in.
                                        intent.type = "vnd.android-dir/mms-sms"
                                        intent.putExtra("sms_body", result.invitationMsgContent)
                                        startActivity(intent)
                                        bottomDialog?.dismiss()
                                    }
                                    ivShareCopy.setOnClickListener {
                                        val cmb =
                                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        // Puts the invitation text on the system clipboard.
                                        cmb.text = result.invitationMsgContent
                                        bottomDialog?.dismiss()
                                    }
                                    ivShareOther.setOnClickListener {
                                        val shareIntent = Intent()
                                        shareIntent.action = Intent.ACTION_SEND
                                        shareIntent.putExtra(
                                            Intent.EXTRA_TEXT,
                                            result.invitationMsgContent
                                        )
                                        shareIntent.type = "text/plain"
                                        // Opens the system chooser with an empty title so the user
                                        // can pick any app that accepts plain text.
                                        startActivity(Intent.createChooser(shareIntent, ""))
                                        bottomDialog?.dismiss()
                                    }

                                    // The inflated share layout's root becomes the content of the
                                    // bottom sheet.
                                    bottomDialog = BottomDialog.showBottomDialog(
                                        this@InviteSetActivity,
                                        this@InviteSetActivity.supportFragmentManager,
                                        getString(R.string.choose_share),
                                        this.root
                                    )
                                }
                            }

                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@InviteSetActivity,
                                Utils.getErrorCodeDesc(
                                    this@InviteSetActivity,
                                    errorCode,
                                    errorMessage
                                )
                            )
                        }
                    })
            }

        }
        viewModel?.removeMemberClick = View.OnClickListener {
            inviteId?.run {
                showLoadingDialog()
                TuyaHomeSdk.getMemberInstance()
                    .cancelMemberInvitationCode(this, object : IResultCallback {
                        // After cancelling, the invitation no longer exists, so the screen closes.
                        override fun onSuccess() {
                            closeLoadingDialog()
                            finish()
                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@InviteSetActivity,
                                Utils.getErrorCodeDesc(
                                    this@InviteSetActivity,
                                    errorCode,
                                    errorMessage
                                )
                            )
                        }

                    })
            }

        }
        // Bound after every listener is set, so the layout sees the complete model.
        binding.xmlmodel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the name request is inspected. The returned name comes from
        // the "object" extra.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_NAME -> {
                    val string = data?.getStringExtra("object")
                }
            }
        }
    }

    private fun updateView() {

    }
}
