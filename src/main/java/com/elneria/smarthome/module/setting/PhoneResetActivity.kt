/*
 * Runs a two-step phone-number change: the user first confirms their password, then enters the new
 * number, which is passed to the code-validation screen. The view model's isStep2 observable
 * decides which step the shared button click runs, and checkPass sets it to true after the
 * password is confirmed. The password is checked by logging in again through the Tuya user SDK
 * with the current account's phone code and number. A forgot-password link opens the account-input
 * screen for a result, and a successful return clears the input field.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityPhoneResetBinding
import com.elneria.smarthome.module.login.AccountInputActivity
import com.elneria.smarthome.module.login.ValidateCodeActivity
import com.elneria.smarthome.module.setting.xmlmodel.PhoneResetXmlModel
import com.elneria.smarthome.utils.CommonUtil
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk

class PhoneResetActivity : BaseBindingActivity<PhoneResetXmlModel, ActivityPhoneResetBinding>() {

    companion object {
        /**
         * Matched in onActivityResult so that only the forgot-password flow's result clears the
         * field.
         */
        private const val REQUEST_CODE_FORGOT_PASSWORD = 2

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PhoneResetActivity::class.java))
        }
    }

    private var isStep2 = false

    override fun getLayoutID(): Int {
        return R.layout.activity_phone_reset
    }

    override fun initIntentData() {}

    override fun initXmlModel() {

        toolbarTitle?.text = getString(R.string.phone_change)

        viewModel?.apply {
            titleName?.set(getString(R.string.phone_change))
            account_hint?.set(getString(R.string.password_input_hint))
            val userInstance = TuyaHomeSdk.getUserInstance()
            val user = userInstance.user
            // The current number comes from the SDK user's mobile field through CommonUtil and is
            // formatted into the phoneText string; a null user passes null here.
            val phone = CommonUtil.getPhoneNumberFormMobile(user?.mobile)
            phoneText?.set(String.format(getString(R.string.phonechange_phonetext), phone))

            getVerificationCodeClick = object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A null or false isStep2 means the password step is running; true means the
                    // new-number step is running. In both steps, empty input shows an error and
                    // stops before anything is sent.
                    if (viewModel?.isStep2 != null && viewModel?.isStep2?.get()!!){
                        if (viewModel?.account?.get()==null || viewModel?.account?.get()?.isEmpty()!!){
                            CustomDialog.showErrorDialog(this@PhoneResetActivity,getString(R.string.account_input_hint))
                            return
                        }

                        // Sends the current account's phone code together with the new number, so
                        // the new number is taken to share the existing country code.
                        ValidateCodeActivity.start4ChangePhone(this@PhoneResetActivity,1,user?.phoneCode,viewModel?.account?.get())
                    }else{
                        if (viewModel?.account?.get()==null || viewModel?.account?.get()?.isEmpty()!!){
                            CustomDialog.showErrorDialog(this@PhoneResetActivity,getString(R.string.password_input_hint))
                            return
                        }

                        checkPass()
                    }
                }
            }

            forgotPwdClick = object : View.OnClickListener {
                override fun onClick(view: View) {
                    doForgotPassword()
                }
            }
        }
        binding.xmlmodel = viewModel
    }

    private  fun checkPass(){
        val userInstance = TuyaHomeSdk.getUserInstance()
        val user = userInstance.user
        // Logging in with the stored phone code and number plus the typed password confirms the
        // password without a separate check call.
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(
            user?.phoneCode, CommonUtil.getPhoneNumberFormMobile(user?.mobile), viewModel?.account?.get(),
            object : ILoginCallback {
                override fun onSuccess(user2: User?) {
                    if (user2 == null) return
                    // The step only advances when the login returns the same uid as the signed-in
                    // user; a different uid is reported as a wrong password.
                    if (user2.uid == user?.uid){
                        viewModel?.isStep2?.set(true)
                        toolbarTitle?.text = getString(R.string.phone_set)

                        viewModel?.apply {
                            titleName?.set(getString(R.string.phone_set))
                            account_hint?.set(getString(R.string.account_input_hint))
                            // Clears the field so the confirmed password does not stay in the box
                            // where the new number goes.
                            account?.set("")
                        }
                        // Switches the same input to a phone keyboard for the number step.
                        binding.etAccount.inputType= InputType.TYPE_CLASS_PHONE
                    }else{
                        CustomDialog.showErrorDialog(this@PhoneResetActivity,getString(R.string.password_wrong))
                    }
                }

                override fun onError(code: String?, error: String?) {
                    // Every SDK error with a non-null code is shown as a wrong password; a null
                    // code shows nothing.
                    code?.let { CustomDialog.showErrorDialog(this@PhoneResetActivity,getString(R.string.password_wrong)) }
                }
            })
    }

    private fun doForgotPassword() {
        AccountInputActivity.startForgotPwd(this, REQUEST_CODE_FORGOT_PASSWORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FORGOT_PASSWORD) {
            viewModel?.account?.set("")
        }
    }
}
