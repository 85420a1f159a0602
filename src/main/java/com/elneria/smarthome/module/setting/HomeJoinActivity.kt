/*
 * Lets the user join an existing home by typing an invitation code. The finish button reads the
 * code field and stops with an error dialog when it is empty. Otherwise it shows a loading dialog
 * while the home manager's `joinHomeByInviteCode` runs. Success closes the screen, and failure
 * shows a dialog built from the SDK's error code and message. The bound model is never filled in
 * here.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityFamilyJoinBinding
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback

class HomeJoinActivity : BaseBindingActivity<HomeSetXmlModel, ActivityFamilyJoinBinding>() {


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HomeJoinActivity::class.java))
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding.btFinish.setOnClickListener {
            //邀请码输入部分
            val invateNumber = binding.tvNumber.text?.toString()
            // A null text and an empty string are both rejected before any SDK call.
            // Whitespace-only input is not trimmed and is sent as is.
            if (invateNumber.isNullOrEmpty()) {
                CustomDialog.showErrorDialog(this@HomeJoinActivity, getString(R.string.input_invate_number_pls))
                return@setOnClickListener
            }
            showLoadingDialog()
            TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(invateNumber, object : IResultCallback {
                override fun onSuccess() {
                    closeLoadingDialog()
                    finish()
                }

                override fun onError(code: String?, error: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@HomeJoinActivity,Utils.getErrorCodeDesc(this@HomeJoinActivity,code, error))
                }
            })
        }

    }

    override fun initIntentData() {
    }

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_family_join
    }

}
