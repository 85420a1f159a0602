/*
 * Screen for linking one voice service: the tag given to start and read in initIntentData picks
 * the title and message shown, and later the text of the code dialog. Pressing next fetches a
 * one-time code through MagicCodeUtil behind a loading dialog. It then either shows the code with
 * an action that copies it to the clipboard, or offers a retry. initXmlModel reads tag, so
 * initIntentData must run before it.
 */
package com.elneria.smarthome.module.setting.service

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent

import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityServiceAddBinding
import com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel
import com.elneria.smarthome.utils.MagicCodeUtil
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.MagicCodeDialog

class ServiceAddActivity :
    BaseBindingActivity<AccountLogoutXmlModel, ActivityServiceAddBinding>() {

    // Which voice service is being linked: Tianmao, Rokid or Baidu
    private var tag = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_service_add
    }

    override fun initIntentData() {
        // A missing extra falls back to 0, which is Tianmao, so a launch that does not go through
        // start shows the Tianmao texts.
        tag = intent.getIntExtra("tag", 0)
    }

    override fun initXmlModel() {
        viewModel?.run {
            // A tag outside 0..2 matches no branch, so titleText and msgText are not set.
            when (tag) {
                Tianmao -> {
                    titleText.set(getString(R.string.title_add_tianmao))
                    msgText.set(getString(R.string.msg_add_tianmao))
                }
                Rokid -> {
                    titleText.set(getString(R.string.title_add_rokid))
                    msgText.set(getString(R.string.msg_add_rokid))
                }
                Baidu -> {
                    titleText.set(getString(R.string.title_add_baidu))
                    msgText.set(getString(R.string.msg_add_baidu))
                }
            }

            nextClick = View.OnClickListener {
                getMagicCode()
            }
        }
        // Hands the prepared model to the layout; if viewModel is null, the run block is skipped
        // and null is bound.
        binding.xmlmodel = viewModel
    }

    private fun getMagicCode() {
        // Each call, including a retry from the failure dialog, opens a loading dialog that the
        // callback closes before it shows any other dialog.
        showLoadingDialog(getString(R.string.waiting))
        MagicCodeUtil.getMagicCode { success, magicCode ->
            runOnUiThread {
                closeLoadingDialog()
                if (success) {
                    // A tag that matches no constant gets an empty message instead of failing.
                    val message = when (tag) {
                        Tianmao -> {
                            getString(R.string.msg_tianmao_dialog)
                        }
                        Rokid -> {
                            getString(R.string.msg_rokid_dialog)
                        }
                        Baidu -> {
                            getString(R.string.msg_baidu_dialog)
                        }
                        else -> ""
                    }

                    // A null code is shown as an empty string.
                    MagicCodeDialog.showMagicCodeDialog(
                        this,
                        getString(R.string.title_code_once),
                        message,
                        magicCode ?: ""
                    ) { _, _ ->
                        if (!isFinishing) {
                            // The isFinishing check above skips the copy and the toast while the
                            // activity is closing.
                            val clipboardManager =
                                getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setText(magicCode)
                            toastSuccess(getString(R.string.magic_copy_success))
                        }
                    }

                } else {
                    // The first handler calls getMagicCode again and starts a new loading cycle;
                    // the second only dismisses the dialog.
                    CustomDialog.showCustomDialog(
                        this,
                        getString(R.string.dialog_title_reminder),
                        getString(R.string.msg_get_code_fail),
                        { _, _ ->
                            getMagicCode()
                        },
                        { _, _ -> })
                }

            }
        }
    }

    /**
     * These values travel as the "tag" extra and are compared in both when blocks;
     * ServiceChooseActivity passes one per service view.
     */
    companion object {

        const val Tianmao = 0
        const val Rokid = 1
        const val Baidu = 2

        /**
         * Any activity can open the add screen this way with a chosen tag.
         */
        fun start(activity: Activity, tag: Int) {
            activity.startActivity(Intent(activity, ServiceAddActivity::class.java)
                .apply {
                    putExtra("tag", tag)
                })
        }
    }
}
