/*
 * Drives a verification-code screen for four flows: registration, password reset, phone rebinding
 * and account logout. initIntentData reads the account and mode from the launching intent.
 * initXmlModel builds the displayed account text from that data and wires the resend action.
 * initCustomView sets up a 60-second countdown and requests the first code. A successful send
 * disables resend and starts the countdown; the countdown ending or any send error enables resend
 * again. When the code input is complete, checkVerificationCode checks it through the Tuya user
 * SDK, then opens the password page, logs in again, or returns RESULT_OK to the caller.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.Observable
import com.gyf.immersionbar.ImmersionBar
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityValidateCodeBinding
import com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.VerificationCodeInput
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.user.api.ICheckAccountCallback
import com.tuya.smart.android.user.api.IValidateCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import java.io.Serializable

class ValidateCodeActivity :
    BaseBindingActivity<ValidateCodeXmlModel, ActivityValidateCodeBinding>() {

    /**
     * Built in initCustomView and null before that, so every use goes through a safe call.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Read from the "tag" extra. It picks code_type_register over code_type_reset_pwd and
     * startRegister over startResetPwd.
     */
    private var isRegister: Boolean = false
    /**
     * Read from the "from" extra only when not registering. The default 0 matches neither special
     * constant, so the register/reset branch runs.
     */
    private var type: Int = 0
    /**
     * Set once in initXmlModel. It only affects getVerificationCode when type is neither
     * code_type_reset_phone nor code_type_logout_account.
     */
    private var isEmail: Boolean = false
    //首次加载验证码失败会关闭界面；否则点击“请重新获取验证码”失败，无影响
    private var isFirstGet = true

    override fun getLayoutID(): Int {
        return R.layout.activity_validate_code
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar()
            .statusBarDarkFont(true).init()
    }

    override fun initIntentData() {
        // getStringExtra returns null for a missing key; the country code then falls back to "86",
        // while account stays null.
        val countryCode = intent.getStringExtra("extra")
        val account = intent.getStringExtra("object")
        isRegister = intent.getBooleanExtra("tag", false)
        viewModel?.countryCode?.set(countryCode ?: "86")
        viewModel?.account?.set(account)
        if (!isRegister) {
            type = intent.getIntExtra("from", 0)
        }
    }

    override fun initXmlModel() {
        // Needs the account that initIntentData set; getVerificationCode relies on this flag
        // afterwards.
        isEmail = ValidatorUtil.isEmail(viewModel?.account?.get())
        if (isEmail) {
            viewModel?.accountDes?.set(viewModel?.account?.get())
        } else {
            // For example, country code 86 and account 5551234 display as "86-5551234".
            viewModel?.accountDes?.set("${viewModel?.countryCode?.get()}-${viewModel?.account?.get()}")
        }
        viewModel?.getVerificationCodeClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                getVerificationCode()
            }
        }
        // Rebuilds tvResend whenever resendEnable changes, reading des at that moment. setDes must
        // therefore run before resendEnable is set, as onFinish does.
        viewModel?.resendEnable?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val des = viewModel?.des?.get()
                if (viewModel?.resendEnable?.get() == true) {
                    // 可重新获取时，将提示末尾的文字标为蓝色
                    if (des != null && des.length >= 31) {
                        val ss = SpannableStringBuilder(des)
                        val position=27
                        ss.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(this@ValidateCodeActivity,R.color.blue)),
                            position,
                            position+4,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvResend?.text = ss
                    }
                } else {
                    binding.tvResend?.text = des
                }
            }
        })
        // Assigned last so the layout binds to the listener and account description that were just
        // set.
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        binding.codeInput.setOnCompleteListener(object : VerificationCodeInput.Listener {
            override fun onComplete(content: String) {
                checkVerificationCode(content)
            }
        })
        // Ticks every 1000 ms over GET_VALIDATE_CODE_PERIOD. Integer division turns 59500 ms
        // remaining into 59 seconds shown.
        mCountDownTimer = object : CountDownTimer(GET_VALIDATE_CODE_PERIOD, 1000) {
            override fun onTick(l: Long) {
                val max = (l / 1000).toInt()
                viewModel?.setDes(max)
            }

            override fun onFinish() {
                // The text is set to zero before resend is enabled, so the property callback
                // colors the final text.
                viewModel?.setDes(0)
                viewModel?.resendEnable?.set(true)
                binding.codeInput.clear()
            }
        }
        // Resend starts disabled; only a successful send callback starts the countdown, and a
        // failure enables resend through showError.
        viewModel?.resendEnable?.set(false)
        getVerificationCode()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any return from the password page resets the countdown state: resend is enabled and the
        // input is cleared.
        mCountDownTimer?.onFinish()
        // A successful password step passes RESULT_OK and its data back to whoever started this
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun getVerificationCode() {
        val countryCode = viewModel?.countryCode?.get()
        val account = viewModel?.account?.get()
        // Value 4 uses sendBindVerifyCode and value 8 sends with type 8. Any other value splits by
        // email: register or reset email calls, or a phone send with type 1 when registering and 3
        // otherwise.
        when (type) {
            code_type_reset_phone -> {
                TuyaHomeSdk.getUserInstance()
                    .sendBindVerifyCode(countryCode, account, iResultCallback)
            }

            code_type_logout_account -> {
                TuyaHomeSdk.getUserInstance()
                    .sendVerifyCodeWithUserName(account, "", countryCode, type, iResultCallback)
            }

            else -> {
                if (isEmail) {
                    if (isRegister) {
                        TuyaHomeSdk.getUserInstance()
                            .getRegisterEmailValidateCode(countryCode, account, iResultCallback)
                    } else {
                        // The only path using IValidateCallback; its success and error handling
                        // match iResultCallback.
                        TuyaHomeSdk.getUserInstance()
                            .getEmailValidateCode(countryCode, account, mIValidateCallback)
                    }
                } else {
                    val validateType = if (isRegister) code_type_register else code_type_reset_pwd
                    TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(
                        account,
                        "",
                        countryCode,
                        validateType,
                        iResultCallback
                    )
                }
            }
        }
    }


    /**
     * After the first successful send, isFirstGet is false, so later send errors keep the screen
     * open.
     */
    private val iResultCallback = object : IResultCallback {
        override fun onSuccess() {
            isFirstGet = false
            viewModel?.resendEnable?.set(false)
            mCountDownTimer?.start()
        }

        override fun onError(errorCode: String, errorMsg: String) {
            showError(errorCode, errorMsg)
        }

    }

    private val mIValidateCallback = object : IValidateCallback {
        override fun onSuccess() {
            isFirstGet = false
            viewModel?.resendEnable?.set(false)
            mCountDownTimer?.start()
        }

        override fun onError(errorCode: String, errorMsg: String) {
            showError(errorCode, errorMsg)

        }
    }


    /**
     * 验证码校验通过后跳转到密码输入页
     */
    internal fun go2PasswordInput(verificationCode: String) {
        // Stops the timer so its onFinish does not clear the input while the password page is
        // open.
        mCountDownTimer?.cancel()
        val countryCode = viewModel?.countryCode?.get()
        val account = viewModel?.account?.get()
        if (isRegister) {
            // Uses request code 0; the outcome arrives in onActivityResult.
            PasswordInputActivity.startRegister(this, 0, countryCode, account, verificationCode)
        } else {
            PasswordInputActivity.startResetPwd(this, 0, countryCode, account, verificationCode)
        }
    }

    /**
     * Stops the countdown and enables resend so the user can request again. Dismissing the dialog
     * closes the screen only if no code has been sent successfully yet.
     */
    private fun showError(errorCode: String, errorMessage: String) {
        mCountDownTimer?.cancel()
        viewModel?.resendEnable?.set(true)
        binding.codeInput.clear()
        CustomDialog.showErrorDialog(
            this,
            Utils.getErrorCodeDesc(this,errorCode, errorMessage)
        )?.setOnDismissListener {
            if (isFirstGet) {
                finish()
            }
        }
    }

    /**
     * Codes 4 and 8 check through checkPhoneCode; the rest check with type 1 or 3. Every failure
     * clears the input and shows a fixed error string instead of the server message.
     */
    private fun checkVerificationCode(verificationCode: String) {
        val countryCode = viewModel?.countryCode?.get()
        val account = viewModel?.account?.get()
        when (type) {
            code_type_reset_phone -> {
                TuyaHomeSdk.getUserInstance().checkPhoneCode(
                    countryCode,
                    account,
                    verificationCode,
                    object : ICheckAccountCallback {
                        override fun onSuccess() {
                            // On success in the rebinding flow, control goes to
                            // LoginHelper.reLogin and no result is returned.
                            LoginHelper.reLogin(this@ValidateCodeActivity, false)
                        }

                        override fun onError(code: String?, error: String?) {
                            binding.codeInput.clear()
                            CustomDialog.showErrorDialog(
                                this@ValidateCodeActivity,
                                getString(R.string.dialog_message_verification_code_error)
                            )
                        }
                    })
            }

            code_type_logout_account -> {
                TuyaHomeSdk.getUserInstance().checkPhoneCode(
                    countryCode,
                    account,
                    verificationCode,
                    object : ICheckAccountCallback {
                        override fun onSuccess() {
                            val intent = Intent()
                            // On success in the logout flow, returns RESULT_OK with an empty
                            // intent so the caller can continue.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun onError(code: String?, error: String?) {
                            binding.codeInput.clear()
                            CustomDialog.showErrorDialog(
                                this@ValidateCodeActivity,
                                getString(R.string.dialog_message_verification_code_error)
                            )
                        }
                    })
            }

            else -> {
                val validateType = if (isRegister) code_type_register else code_type_reset_pwd
                TuyaHomeSdk.getUserInstance().checkCodeWithUserName(
                    account, "", countryCode, verificationCode, validateType, object : IResultCallback {
                        override fun onSuccess() {
                            // Passes the checked code on because the password page needs it for
                            // the next SDK step.
                            go2PasswordInput(verificationCode)
                        }

                        override fun onError(code: String?, error: String?) {
                            binding.codeInput.clear()
                            val dialog = CustomDialog.showErrorDialog(
                                this@ValidateCodeActivity,
                                getString(R.string.dialog_message_verification_code_error)
                            )
                            dialog?.setOnDismissListener { binding.codeInput.clear() }
                        }
                    }
                )
            }
        }
    }

    companion object {

        /**
         * Sets neither "tag" nor "from", so isRegister is false and type is 0, which runs the
         * password-reset flow.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?
        ) {
            startForResult(
                activity,
                requestCode,
                "extra" to countryCode,
                "object" to account
            )
        }

        /**
         * "tag" = true makes isRegister true, and "from" is then ignored.
         */
        fun start4Register(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?
        ) {
            startForResult(
                activity,
                requestCode,
                "extra" to countryCode,
                "object" to account,
                "tag" to true
            )
        }

        /**
         * Sets type to code_type_reset_phone, so sending and checking go through the bind-code and
         * checkPhoneCode calls.
         */
        fun start4ChangePhone(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?
        ) {
            startForResult(
                activity,
                requestCode,
                "extra" to countryCode,
                "object" to account,
                "from" to code_type_reset_phone
            )
        }

        /**
         * Sets type to code_type_logout_account; a correct code ends with RESULT_OK for the
         * caller.
         */
        fun start4LogoutAccount(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?
        ) {
            startForResult(
                activity,
                requestCode,
                "extra" to countryCode,
                "object" to account,
                "from" to code_type_logout_account
            )
        }

        // 按值的类型放入 Intent，值为 null 的参数不放入
        private fun startForResult(
            activity: Activity,
            requestCode: Int,
            vararg pairs: Pair<String, Any?>
        ) {
            val intent = Intent(activity, ValidateCodeActivity::class.java)
            // The String check must come before Serializable, because String is Serializable too.
            // Values that match no branch, including null, are left out, so the reader sees its
            // default.
            for (pair in pairs) {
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
            // The caller receives the outcome in its onActivityResult under this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 60 × 1000 = 60000 ms, the countdown length before resend is allowed.
         */
        private const val GET_VALIDATE_CODE_PERIOD = 60 * 1000L
        /**
         * These values are passed to the SDK as code types; 4 and 8 also travel in the "from"
         * extra.
         */
        private const val code_type_reset_phone = 4
        private const val code_type_logout_account = 8
        private const val code_type_register = 1
        private const val code_type_reset_pwd = 3
        private const val code_type_login = 2
    }
}
