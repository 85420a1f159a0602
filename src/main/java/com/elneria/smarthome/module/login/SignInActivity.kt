/*
 * Runs the sign-in screen: it prepares an observable form model, checks the account and password
 * fields as the user types, and signs in with the smart-home SDK by phone or email. Edits to
 * account and password all go through one shared callback, which sets the eye icon and enables the
 * sign-in button. Signing in and signing up both need the privacy policy to be accepted first. The
 * accepted state is stored in MMKV and restored on the next launch. A successful login stores the
 * account name, runs the post-login setup, opens the main screen and finishes this one.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.gyf.immersionbar.ImmersionBar
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.PushHelper
import com.elneria.smarthome.databinding.ActivitySignInBinding
import com.elneria.smarthome.databinding.DialogLayoutAgreementBinding
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.module.login.entity.CountryEntity
import com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel
import com.elneria.smarthome.module.setting.PrivacyStatementActivity
import com.elneria.smarthome.utils.CountryUtils
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.OtaUtil
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.hideSoftKeyboard
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tencent.mmkv.MMKV
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.TuyaSdk

class SignInActivity : BaseBindingActivity<SignInXmlModel, ActivitySignInBinding>() {
    /**
     * Only two message kinds are handled and all others are ignored. A failed download shows an
     * error toast. A progress message whose obj is a String replaces the text of progressDialog,
     * if one is open.
     */
    internal var mhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == DOWNLOAD_FAILURE) {
                toastError(this@SignInActivity, getString(R.string.loading_failure))
            } else if (msg.what == DOWNLOAD_PROGRESS) {
                if (msg.obj != null) {
                    val progress = msg.obj as String
                    progressDialog?.setMessage(progress)
                }
            }
        }
    }
    /**
     * Shared by both the account and the password fields, so a change to either one re-runs every
     * check. The eye icon follows whether the password is non-empty. The button is enabled only
     * when both fields are filled and the account is an email or parses fully as a Long. For
     * example, "13800138000" enables it, but "abc" or a 20-digit number (too big for a Long)
     * leaves it disabled.
     */
    private val editChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val username = viewModel?.account?.get()
            val password = viewModel?.password?.get()
            if (password != null && password.isNotEmpty()) {
                viewModel?.showEye?.set(true)
            } else {
                viewModel?.showEye?.set(false)
            }
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                viewModel?.btnEnable?.set(false)
                return
            }
            if (ValidatorUtil.isEmail(username)) {
                viewModel?.btnEnable?.set(true)
                return
            }
            if (username?.toLongOrNull() != null) {
                viewModel?.btnEnable?.set(true)
            } else {
                viewModel?.btnEnable?.set(false)
            }
        }
    }

    /**
     * Returns false so the screen can open without an existing session.
     */
    override fun needLogin(): Boolean {
        return false
    }

    /**
     * The request codes tell the screens' results apart in onActivityResult. CURRENT_USER_NAME and
     * POLICY_CHECKED are the MMKV keys for the remembered account and the accepted-policy flag.
     */
    companion object {
        private const val REQUEST_CODE_SIGN_UP = 1
        private const val REQUEST_CODE_FORGOT_PASSWORD = 2
        private const val REQUEST_CODE_COUNTRY = 3
        const val CURRENT_USER_NAME = "current_user_name"
        private const val POLICY_CHECKED = "policy_checked"
        fun start(activity: Activity) {
            val intent = Intent(activity, SignInActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_sign_in
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(false)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar()
            .statusBarDarkFont(true).init()
    }

    override fun initIntentData() {
        intent?.getBooleanExtra("tag", false)
    }

    override fun initXmlModel() {
        // Takes the country from the system settings, and falls back to the app default when the
        // lookup returns an empty key.
        var countryCode = CountryUtils.getCountryKey(TuyaSdk.getApplication())
        if (TextUtils.isEmpty(countryCode)) { //获取系统语言失败
            countryCode = CountryUtils.getCountryDefault(TuyaSdk.getApplication())
        }
        viewModel?.countryName?.set(CountryUtils.getCountryTitle(countryCode))
        viewModel?.countryCode?.set(CountryUtils.getCountryNum(countryCode))
        val mmkv = MMKV.defaultMMKV()
        // The remembered account is set before editChangedCallback is attached, so this prefill
        // does not recompute btnEnable. The button stays in its model default until the next edit.
        val userName = mmkv?.decodeString(CURRENT_USER_NAME)
        if (userName != null) {
            viewModel?.account?.set(userName)
        }
        viewModel?.account?.addOnPropertyChangedCallback(editChangedCallback)
        // The clear icon and eye are shown only while the password field has focus and holds text.
        // Losing focus, or focusing an empty field, hides both.
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val password = viewModel?.password?.get()
                if (password != null) {
                    if (password.isNotEmpty()) {
                        binding.etPassword.setClearIconVisible(true)
                        viewModel?.showEye?.set(true)
                        return@setOnFocusChangeListener
                    }
                }
            }
            binding.etPassword.setClearIconVisible(false)
            viewModel?.showEye?.set(false)
        }
        viewModel?.password?.addOnPropertyChangedCallback(editChangedCallback)
        // Switches the password field between plain and masked text whenever passwordShow flips.
        viewModel?.passwordShow?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                if (viewModel?.passwordShow?.get() == true) {
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        })

        // The click listeners are plain properties rather than observables. They are assigned here
        // before the model is handed to the binding on the last steps.
        viewModel?.countryClick = View.OnClickListener {
            CountryActivity.startForResult(this@SignInActivity, REQUEST_CODE_COUNTRY)
        }

        viewModel?.signInClick = View.OnClickListener {
            doSignIn()
        }

        viewModel?.forgotPwdClick = View.OnClickListener {
            doForgotPassword()
        }

        viewModel?.signUpClick = View.OnClickListener {
            doSignUp()
        }

        viewModel?.policyClick = View.OnClickListener {
            PrivacyStatementActivity.start(this@SignInActivity)
        }
        // Restores whether the policy was accepted earlier, so a user who agreed once is not asked
        // again.
        val policyChecked = MMKV.defaultMMKV()?.decodeBool(POLICY_CHECKED)
        if (policyChecked != null) {
            viewModel?.policyChecked?.set(policyChecked)
        }
        // Every toggle is written back to MMKV. Unchecking also withdraws the push privacy
        // agreement, and doSignIn grants it again on the next sign-in.
        viewModel?.policyChecked?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel?.policyChecked?.get()?.let {
                    MMKV.defaultMMKV()?.encode(POLICY_CHECKED, it)
                    if (!it) {
                        PushHelper.setAgreePrivacyAgreement(this@SignInActivity, false)
                    }
                }
            }
        })
        binding?.xmlmodel = viewModel
        OtaUtil.getOTAVersion(this);
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored. super is called in every case.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FORGOT_PASSWORD -> {
                    // Clears the old password after a reset, so the user must type the new one.
                    viewModel?.password?.set("")
                }
                REQUEST_CODE_COUNTRY -> {
                    val countryEntity = data?.getSerializableExtra("object") as CountryEntity?
                    countryEntity?.let {
                        viewModel?.countryName?.set(it.getCountryName())
                        // The country number gets a plus prefix for display and login. For
                        // example, a number of 86 becomes "+86".
                        viewModel?.countryCode?.set("+${it.getNumber()}")
                    }
                }
                REQUEST_CODE_SIGN_UP -> {
                    val user = data?.getParcelableExtra<User>("object")
                    user?.let {
                        // A returned registered user is only logged. The form is not filled in
                        // from it.
                        Log.d("slslsl", "registered user returned")
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun doSignIn() {
        // Without accepted policy, a dialog is shown in place of the login. Its positive button
        // sets policyChecked, which also persists through its callback, and then calls doSignIn
        // again, which now takes the login branch. The negative button just closes the dialog.
        if (viewModel?.policyChecked?.get() == false) {
            val content: String = getString(R.string.dialog_message_user_agreement)
            val keyWord = getString(R.string.dialog_privacy)
            // Locates the privacy keyword inside the message, so only that part becomes a link.
            // For example, a keyword at index 10 with length 4 spans 10 up to 14, with the end
            // excluded.
            val indexStart = content.indexOf(keyWord)
            val indexEnd = indexStart + getString(R.string.dialog_privacy).length

            val span = SpannableStringBuilder()
            span.append(getString(R.string.dialog_message_user_agreement))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyStatementActivity.start(this@SignInActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so the link gets no default colour or underline here.
                    // Its blue comes from the ForegroundColorSpan set next.
                    ds.isUnderlineText = false //设置没有下划线
                }
            }
            span.setSpan(clickableSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置部分文字颜色
            span.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        this,
                        R.color.blue
                    )
                ), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            val dlgBinding = DataBindingUtil.inflate<DialogLayoutAgreementBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_layout_agreement, null, false
            )
            dlgBinding?.tvText?.text = span
            // LinkMovementMethod is needed for the ClickableSpan to receive taps in the TextView.
            dlgBinding?.tvText?.movementMethod = LinkMovementMethod.getInstance()
            CustomDialog.showCustomContentDialog(
                this,
                title = getString(R.string.dialog_title_user_agreement),
                view = dlgBinding.root,
                positiveTitle = getString(R.string.dialog_title_user_agreement_ok),
                positiveListener = { _,_ ->
                    viewModel?.policyChecked?.set(true)
                    doSignIn()
                },
                negativeTitle = getString(R.string.dialog_title_user_agreement_cancel),
                negativeListener = { dialogInterface, i ->

                })
        } else {
            // On the first sign-in after the policy is accepted, the push agreement is recorded
            // and push is initialised, once.
            if (!PushHelper.hasAgreePrivacyAgreement(this)) {
                PushHelper.setAgreePrivacyAgreement(this, true)
                PushHelper.init(this)
            }
            val countryCode = viewModel?.countryCode?.get()
            val username = viewModel?.account?.get()
            val password = viewModel?.password?.get()
            currentFocus?.let { hideSoftKeyboard(it) }
            // The loading dialog is closed by loginCallback in both the success and the error
            // path.
            showLoadingDialog(getString(R.string.toast_logging_in))
            // Any account that is not an email is sent as a phone number together with the country
            // code.
            if (!ValidatorUtil.isEmail(username)) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, username, password, loginCallback)
        } else {
            TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, username, password, loginCallback)
        }
        }

    }

    private fun doForgotPassword() {
        AccountInputActivity.startForgotPwd(this@SignInActivity, REQUEST_CODE_FORGOT_PASSWORD)
    }



    private fun doSignUp() {
        if (viewModel?.policyChecked?.get() == false) {
            // Same policy gate as doSignIn, but the dialog's text view gets no spanned message.
            // Accepting re-enters doSignUp, which then opens registration.
            val dlgBinding = DataBindingUtil.inflate<DialogLayoutAgreementBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_layout_agreement, null, false
            )
            CustomDialog.showCustomContentDialog(
                this,
                title = getString(R.string.dialog_title_user_agreement),
                view = dlgBinding.root,
                positiveTitle = getString(R.string.dialog_title_user_agreement_ok),
                positiveListener = { _,_ ->
                    viewModel?.policyChecked?.set(true)
                    doSignUp()
                },
                negativeTitle = getString(R.string.dialog_title_user_agreement_cancel),
                negativeListener = { dialogInterface, i ->
                })
            return
        }

        AccountInputActivity.startRegister(this@SignInActivity, REQUEST_CODE_SIGN_UP)
    }


    /**
     * Receives the result of both login calls made in doSignIn.
     */
    private val loginCallback: ILoginCallback = object : ILoginCallback {
        override fun onSuccess(user: User) {
            closeLoadingDialog()
            toastSuccess(this@SignInActivity, getString(R.string.toast_login_success))
            // Stores the account as typed, so the next launch prefills it in initXmlModel.
            MMKV.defaultMMKV()?.encode(CURRENT_USER_NAME, viewModel?.account?.get())
            LoginHelper.afterLogin(applicationContext)
            MainActivity.start(this@SignInActivity)
            // Finishes after starting the main screen, so Back does not return to sign-in.
            finish()
        }

        override fun onError(errorCode: String, errorMsg: String) {
            closeLoadingDialog()
            // A wrong password gets its own explanatory dialog. Every other error code shows a
            // generic error toast.
            if (errorCode == "USER_PASSWD_WRONG") {
                val title = getString(R.string.toast_login_error)
                CustomDialog.showErrorDialog(
                    this@SignInActivity,
                    title,
                    getString(R.string.dialog_message_user_password_error)
                ) { dialogInterface, i -> }
            } else {
                toastError(this@SignInActivity, getString(R.string.toast_login_error))
            }
        }
    }

    /**
     * Returns false, so no version fetch is requested for this screen.
     */
    override fun needGetVersion(): Boolean {
        return false
    }


}
