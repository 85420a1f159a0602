/*
 * Collects a new password after an account has been verified, then either finishes registration or
 * resets the password through the Tuya user SDK. The two static starters pack a mode, country
 * code, account and validation code into extras. initIntentData copies these into the view model.
 * initXmlModel wires focus, text and visibility observers before binding the model. doDone checks
 * the password against the full rule and picks the email or phone SDK call. The two callbacks
 * either return a result and finish, start a re-login, or show an error dialog and leave the
 * screen open for another try.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.Observable
import com.gyf.immersionbar.ImmersionBar
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityPasswordInputBinding
import com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.android.user.api.IRegisterCallback
import com.tuya.smart.android.user.api.IResetPasswordCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.io.Serializable

class PasswordInputActivity : BaseBindingActivity<PasswordInputXmlModel, ActivityPasswordInputBinding>() {

    companion object {
        /**
         * Sent under the "from" extra and read back into mode to choose between the register and
         * reset flows.
         */
        private const val MODE_REGISTER = 0
        private const val MODE_RESET_PASSWORD = 1

        // 6-20位, 至少包含一个字母和一个数字
        private const val PASSWORD_REGEX = "^(?=.*\\d)(?=.*[a-zA-Z]).{6,20}\$"

        /**
         * The new User comes back to the caller's onActivityResult under this requestCode, through
         * the register callback below.
         */
        fun startRegister(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?,
            validateCode: String?
        ) {
            activity.startActivityForResult(
                intentFor(
                    activity,
                    "from" to MODE_REGISTER,
                    "tag" to countryCode,
                    "object" to account,
                    "extra" to validateCode
                ),
                requestCode
            )
        }

        fun startResetPwd(
            activity: Activity,
            requestCode: Int,
            countryCode: String?,
            account: String?,
            validateCode: String?
        ) {
            activity.startActivityForResult(
                intentFor(
                    activity,
                    "from" to MODE_RESET_PASSWORD,
                    "tag" to countryCode,
                    "object" to account,
                    "extra" to validateCode
                ),
                requestCode
            )
        }

        // 按值的类型写入 extra, 值为 null 的项不写入
        private fun intentFor(activity: Activity, vararg params: Pair<String, Any?>): Intent {
            // A value whose type matches no branch is skipped without error. String is tested
            // before Serializable, so strings are stored as string extras.
            val intent = Intent(activity, PasswordInputActivity::class.java)
            for (pair in params) {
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
            return intent
        }
    }

    override fun initStatusBar() {
        // fitsSystemWindows keeps the layout below the now transparent status bar, and dark font
        // keeps the status icons readable on a light background.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Starts as MODE_REGISTER and is replaced from the intent before any click can reach doDone.
     */
    private var mode = 0

    override fun initIntentData() {
        // An intent without "from" is handled as registration.
        mode = intent.getIntExtra("from", MODE_REGISTER)
        val countryCode = intent.getStringExtra("tag")
        val account = intent.getStringExtra("object")
        val validateCode = intent.getStringExtra("extra")

        // A missing country code falls back to "86". If viewModel is null, none of these values
        // are stored.
        viewModel?.countryCode?.set(countryCode ?: "86")
        viewModel?.account?.set(account)
        viewModel?.validateCode?.set(validateCode)
    }

    override fun initXmlModel() {
        // The clear icon and eye toggle show only while the field has focus and holds text. Every
        // other case hides both.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val str = viewModel?.password?.get()
                if (str != null && str.isNotEmpty()) {
                    binding.etPassword.setClearIconVisible(true)
                    viewModel?.showEye?.set(true)
                    return@setOnFocusChangeListener
                }
            }
            binding.etPassword.setClearIconVisible(false)
            viewModel?.showEye?.set(false)
        }

        // The button is enabled by length alone, 6 to 20 characters. For example, "abcdefg"
        // enables it, yet doDone rejects it for lacking a digit and shows the format error dialog.
        viewModel?.password?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val str = viewModel?.password?.get()
                if (TextUtils.isEmpty(str)) {
                    viewModel?.showEye?.set(false)
                    viewModel?.btnEnable?.set(false)
                } else {
                    viewModel?.showEye?.set(true)
                    // The !! cannot fail here, because TextUtils.isEmpty has already handled null.
                    val len = str!!.length
                    if (6 > len || 20 < len) {
                        viewModel?.btnEnable?.set(false)
                    } else {
                        viewModel?.btnEnable?.set(true)
                    }
                }
            }
        })

        viewModel?.passwordShow?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel?.passwordShow?.get() == true) {
                    // Shows the password as plain text. The other branch masks it again.
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        })

        // Assigned before viewModel is handed to the binding at the end of this method.
        viewModel?.doneClick = View.OnClickListener {
            doDone()
        }

        binding.xmlmodel = viewModel
    }

    private fun doDone() {
        val id = viewModel?.countryCode?.get()
        val account = viewModel?.account?.get()
        // Any account that is not an email address, including null, goes down the phone path.
        val isEmail = ValidatorUtil.isEmail(account)
        val code = viewModel?.validateCode?.get()
        val pwd = viewModel?.password?.get()

        // The rule needs at least one digit and one letter in 6 to 20 characters. For example,
        // "abc123" passes, while "123456" and a null password both lead to the error dialog.
        if (pwd != null && pwd.matches(PASSWORD_REGEX.toRegex())) {
            // A mode value other than the two constants sends no request and shows nothing.
            when (mode) {
                MODE_REGISTER -> {
                    // 注册
                    if (isEmail) {
                        TuyaHomeSdk.getUserInstance().registerAccountWithEmail(id, account, pwd, code, mIRegisterCallback)
                    } else {
                        TuyaHomeSdk.getUserInstance().registerAccountWithPhone(id, account, pwd, code, mIRegisterCallback)
                    }
                }
                MODE_RESET_PASSWORD -> {
                    // 重置密码
                    if (isEmail) {
                        // The reset calls take the validation code before the password, which is
                        // the opposite order from the register calls.
                        TuyaHomeSdk.getUserInstance().resetEmailPassword(id, account, code, pwd, mIResetPasswordCallback)
                    } else {
                        TuyaHomeSdk.getUserInstance().resetPhonePassword(id, account, code, pwd, mIResetPasswordCallback)
                    }
                }
            }
        } else {
            CustomDialog.showErrorDialog(this@PasswordInputActivity, getString(R.string.dialog_message_password_format_error))
        }
    }

    private val mIRegisterCallback: IRegisterCallback = object : IRegisterCallback {
        override fun onSuccess(user: User) {
            // The caller of startRegister receives the new User as a Parcelable under "object" with RESULT_OK.
            val data = Intent().also {
                it.putExtra("object", user as Parcelable)
            }
            setResult(RESULT_OK, data)
            finish()
        }

        // Turns the SDK error into display text through Utils and leaves the screen open so the
        // user can retry.
        override fun onError(errorCode: String, errorMsg: String) {
            CustomDialog.showErrorDialog(this@PasswordInputActivity, Utils.getErrorCodeDesc(this@PasswordInputActivity, errorCode, errorMsg))
        }
    }

    private val mIResetPasswordCallback: IResetPasswordCallback = object : IResetPasswordCallback {
        // This path does not call setResult or finish here. It shows a toast and then passes
        // control to LoginHelper.reLogin.
        override fun onSuccess() {
            toastSuccess(this@PasswordInputActivity, getString(R.string.dialog_message_password_set_success))
            LoginHelper.reLogin(this@PasswordInputActivity, false)
        }

        // Handled the same way as a registration error: a dialog with the mapped message, and the
        // screen stays open.
        override fun onError(errorCode: String, errorMsg: String) {
            CustomDialog.showErrorDialog(this@PasswordInputActivity, Utils.getErrorCodeDesc(this@PasswordInputActivity, errorCode, errorMsg))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_password_input
    }

    /**
     * Returns false, so this screen is not marked as needing a signed-in user, since registration
     * and reset run without one.
     */
    override fun needLogin(): Boolean {
        return false
    }
}
