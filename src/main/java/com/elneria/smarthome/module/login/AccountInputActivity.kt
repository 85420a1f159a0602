/*
 * Collects an account, either an e-mail address or a numeric phone number, together with a
 * country, then opens the verification-code screen. The "tag" extra, read into mode, picks the
 * screen title and whether ValidateCodeActivity is opened for registration or through its general
 * start. The country is set from stored or default settings and can be changed through
 * CountryActivity, whose result comes back in onActivityResult. When verification succeeds, its
 * result is passed on to whoever started this screen, and the screen closes.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import com.gyf.immersionbar.ImmersionBar
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityAccountInputBinding
import com.elneria.smarthome.module.login.entity.CountryEntity
import com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel
import com.elneria.smarthome.utils.CountryUtils
import com.tuya.smart.android.common.utils.ValidatorUtil
import com.tuya.smart.sdk.TuyaSdk

class AccountInputActivity : BaseBindingActivity<AccountInputXmlModel, ActivityAccountInputBinding>() {

    /**
     * Holds one of the MODE_ constants taken from the "tag" extra; it decides both the title and
     * which ValidateCodeActivity start is used.
     */
    private var mode = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_account_input
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun initIntentData() {
        // A missing extra falls back to register; any mode other than forgot-password, including
        // MODE_CHANGE_PASSWORD, gets the sign-up title.
        mode = intent.getIntExtra("tag", MODE_REGISTER)
        if (mode != MODE_FORGOT_PASSWORD) {
            this.setTitle(getString(R.string.title_sign_up))
        } else {
            this.setTitle(getString(R.string.title_forgot_password))
        }
    }

    override fun initXmlModel() {
        var country = CountryUtils.getCountryKey(TuyaSdk.getApplication())
        // An empty stored country key is replaced by the default country before its title and
        // number are looked up.
        if (TextUtils.isEmpty(country)) {
            country = CountryUtils.getCountryDefault(TuyaSdk.getApplication())
        }
        viewModel?.countryName?.set(CountryUtils.getCountryTitle(country))
        viewModel?.countryCode?.set(CountryUtils.getCountryNum(country))

        // The button is enabled only for an e-mail address or a numeric phone number
        viewModel?.account?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                val account = viewModel?.account?.get()
                when {
                    TextUtils.isEmpty(account) -> { viewModel?.btnEnable?.set(false) }
                    ValidatorUtil.isEmail(account) -> { viewModel?.btnEnable?.set(true) }
                    // Any text that parses as a base-10 Long counts as a phone number, so
                    // "5551234" enables the button, while "555 1234" or a run of more than 19
                    // digits gives null and falls through to disabled.
                    account?.toLongOrNull(10) != null -> { viewModel?.btnEnable?.set(true) }
                    else -> { viewModel?.btnEnable?.set(false) }
                }
            }
        })

        viewModel?.countryClick = object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The chosen country comes back in onActivityResult under REQUEST_CODE_COUNTRY.
                CountryActivity.startForResult(this@AccountInputActivity, REQUEST_CODE_COUNTRY)
            }
        }

        viewModel?.getVerificationCodeClick = object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val countryCode = viewModel?.countryCode?.get()
                val account = viewModel?.account?.get()
                // An empty account returns here without opening the code screen; an e-mail or
                // numeric account goes on.
                if (TextUtils.isEmpty(account)) {
                    return
                }
                // Only register mode uses start4Register; every other mode goes through the
                // general start.
                if (mode == MODE_REGISTER) {
                    ValidateCodeActivity.start4Register(
                        this@AccountInputActivity,
                        REQUEST_CODE_CONFIRM,
                        countryCode,
                        account
                    )
                } else {
                    ValidateCodeActivity.start(
                        this@AccountInputActivity,
                        REQUEST_CODE_CONFIRM,
                        countryCode,
                        account
                    )
                }
            }
        }

        binding.xmlmodel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not RESULT_OK skip this block and go straight to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COUNTRY -> {
                    // If the "object" extra is missing, this gives null and the current country
                    // stays; an extra of another type would throw on the cast.
                    val selectBean = data?.getSerializableExtra("object") as CountryEntity?
                    if (selectBean != null) {
                        viewModel?.countryName?.set(selectBean.getCountryName())
                        // The number is stored with a leading plus, so 86 becomes "+86".
                        viewModel?.countryCode?.set("+${selectBean.getNumber()}")
                    }
                }
                REQUEST_CODE_CONFIRM -> {
                    // Forwards the verification result unchanged to the caller of startRegister or
                    // startForgotPwd, then closes this screen.
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val MODE_REGISTER = 0
        private const val MODE_FORGOT_PASSWORD = 1
        private const val MODE_CHANGE_PASSWORD = 2
        /**
         * The request codes share the values 1 and 2 with the modes, but they are compared only
         * against requestCode, never against mode.
         */
        private const val REQUEST_CODE_COUNTRY = 1
        private const val REQUEST_CODE_CONFIRM = 2
        /**
         * Both starters open this screen for a result under the caller's requestCode; they differ
         * only in the mode placed in "tag".
         */
        fun startRegister(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, AccountInputActivity::class.java).apply {
                    this.putExtra("tag", MODE_REGISTER)
                }, requestCode
            )
        }
        fun startForgotPwd(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, AccountInputActivity::class.java).apply {
                    this.putExtra("tag", MODE_FORGOT_PASSWORD)
                }, requestCode
            )
        }
    }
}
