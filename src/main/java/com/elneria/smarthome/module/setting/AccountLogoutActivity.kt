/*
 * Walks the user through closing their account across three screens in this one activity, tracked
 * by `step`. `initXmlModel` fills the bound model for the first screen and wires its button to
 * `setStep`. Depending on `step`, `setStep` swaps the texts, launches code verification, or asks
 * the home SDK to cancel the account. Only `onActivityResult` moves the flow from the second
 * screen to the third, and only when the result is `RESULT_OK`; `setStep` itself advances only
 * from 1 to 2. A successful cancellation sends the user through `LoginHelper.reLogin`.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityAccountLogoutBinding
import com.elneria.smarthome.module.login.ValidateCodeActivity
import com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel
import com.elneria.smarthome.utils.CommonUtil
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AccountLogoutActivity : BaseBindingActivity<AccountLogoutXmlModel, ActivityAccountLogoutBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AccountLogoutActivity::class.java))
        }
    }

    /**
     * Current screen: 1 shows the deadline, 2 asks for code verification, and 3 confirms the
     * cancellation. Any other value makes `setStep` do nothing.
     */
    private var step = 1//每个环节不同的步骤

    override fun initXmlModel() {
        setTitle(getString(R.string.account_logout))
        viewModel?.titleText?.set(getString(R.string.accout_logout_tit1))

        // The time shown is the current moment plus seven calendar days, formatted in the default
        // locale and time zone. It is stored in `timeText` and also substituted into the first
        // message.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 7 )
        val time = sdf.format(calendar.time)
        viewModel?.timeText?.set(time)
        viewModel?.msgText?.set(String.format(getString(R.string.accout_logout_msg1),time))
        viewModel?.btnText?.set(getString(R.string.accout_logout_btn1))
        viewModel?.nextClick=View.OnClickListener {
            setStep()
        }
        binding.xmlmodel = viewModel
    }

    private fun setStep() {
        when (step) {
            1 -> {
                step++
                setTitle(getString(R.string.account_check))
                viewModel?.titleText?.set(getString(R.string.accout_logout_tit2))
                viewModel?.timeText?.set("")

                val tuyaUser = TuyaHomeSdk.getUserInstance()
                val user = tuyaUser.getUser()
                val phoneNumber = CommonUtil.getPhoneNumberFormMobile(user?.mobile)
                viewModel?.msgText?.set(String.format(getString(R.string.accout_logout_msg2),phoneNumber))
                viewModel?.btnText?.set(getString(R.string.accout_logout_btn2))
            }
            // `step` is not advanced here, so pressing the button again while still on step 2
            // launches verification again. The phone number and country code are read fresh from
            // the SDK user each time.
            2 -> {
                val tuyaUser = TuyaHomeSdk.getUserInstance()
                val user = tuyaUser.getUser()
                val phoneNumber = CommonUtil.getPhoneNumberFormMobile(user?.mobile)
                val countryCode = user?.phoneCode
                ValidateCodeActivity.start4LogoutAccount(this,1,countryCode,phoneNumber)
            }
            3->{
                showLoadingDialog()
                TuyaHomeSdk.getUserInstance().cancelAccount(object :IResultCallback{
                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@AccountLogoutActivity,
                            Utils.getErrorCodeDesc(this@AccountLogoutActivity,code, error))
                    }

                    override fun onSuccess() {
                        closeLoadingDialog()
                        LoginHelper.reLogin(this@AccountLogoutActivity,false)
                    }
                })
            }
        }
    }


    /**
     * Any `RESULT_OK` advances `step` without checking `requestCode`. This is the only path from
     * step 2 to step 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK ){
            step++
            setTitle(getString(R.string.account_logout))
            viewModel?.titleText?.set(getString(R.string.accout_logout_tit3))
            viewModel?.msgText?.set(getString(R.string.accout_logout_msg3))
            viewModel?.btnText?.set(getString(R.string.accout_logout_btn3))
        }
    }

    override fun initIntentData() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_account_logout
    }
}
