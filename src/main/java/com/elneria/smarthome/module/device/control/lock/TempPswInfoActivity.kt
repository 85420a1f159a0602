/*
 * Shows the details of one temporary lock password and lets the user delete it. start() packs the
 * password's fields into Intent extras, and initIntentData reads them back. initXmlModel fills the
 * name and time fields and installs the delete handler. Deletion takes one of two routes depending
 * on selectId: a named cloud request carrying the id and device id, or deleteTempPassword on
 * tuyaLockDevice. Both routes show a loading dialog first. On success they close it, show a toast
 * and finish the activity; on failure they close it and show an error dialog built by
 * Utils.getErrorCodeDesc.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityLockTempPswInfoBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IRequestCallback
import java.io.Serializable

class TempPswInfoActivity : LockBaseActivity<TempPswSetXmlModel, ActivityLockTempPswInfoBinding>() {
     /**
      * Holds the password id that is sent to whichever delete call runs.
      */
     internal var id: Int? = null
    private var name: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Decides two things: whether the delete control is visible and which delete route is taken.
     */
    internal var selectId = 0


    override fun getLayoutID() = R.layout.activity_lock_temp_psw_info

    override fun initIntentData() {
        super.initIntentData()
        // getIntExtra returns 0 when the extra is absent, so id is never null once this has run.
        id = intent.getIntExtra("id",0)
        name = intent.getStringExtra("name")
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        selectId = intent.getIntExtra("SelectId",0)

        // The delete control is hidden only when selectId is exactly 3 and shown for every other
        // value, including the default 0.
        viewModel?.delVisible?.set(selectId != 3)
        Log.v("测试","id:$id name:$name starttime:$startTime  endtime:$endTime")
    }


    override fun initXmlModel() {
        binding?.xmlModel = viewModel
        viewModel?.delClick = View.OnClickListener {
            // The handler does nothing while id is null, which means a click before initIntentData
            // has run is ignored.
            id?.also {
                showLoadingDialog()
                if (selectId==4){
                    // Passwords of this type are deleted through the cloud API instead of the lock device
                    val map = HashMap<String, Any>()
                    // The request carries "id" in every case, and "devId" is added only when
                    // deviceId is non-null.
                    map["id"] = it
                    deviceId?.let { devId -> map["devId"] = devId }
                    Log.v("测试", "postData:$map")
                    TuyaHomeSdk.getRequestInstance().requestWithApiName(
                        "tuya.m.device.lock.temppwd.real.del",
                        "1.0",
                        map,
                        object : IRequestCallback {
                            // The loading dialog opened before the request is closed on both
                            // outcomes, so it never stays up after a response.
                            override fun onSuccess(result: Any?) {
                                closeLoadingDialog()
                                toastSuccess(getString(R.string.success))
                                finish()
                            }

                            override fun onFailure(errorCode: String?, errorMsg: String?) {
                                Log.v("测试", "errorCode:$errorCode   errorMsg:$errorMsg")
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(
                                    this@TempPswInfoActivity,
                                    Utils.getErrorCodeDesc(this@TempPswInfoActivity, errorCode, errorMsg)
                                )
                            }
                        }
                    )
                }else
                tuyaLockDevice?.deleteTempPassword(
                    it,
                    object : ITuyaResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean?) {
                            Log.i(BaseBindingActivity.TAG, "delete lock temp password success")
                            closeLoadingDialog()
                            toastSuccess(getString(R.string.success))
                            finish()
                        }

                        override fun onError(code: String, message: String) {
                            Log.e(BaseBindingActivity.TAG, "delete lock temp password failed: code = $code  message = $message")
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@TempPswInfoActivity,
                                Utils.getErrorCodeDesc(this@TempPswInfoActivity, code, message)
                            )
                        }
                    }
                )
            }
        }

        // These fields are bound from the extras; a missing string extra sets null.
        viewModel?.pswName?.set(name)
        viewModel?.startTimeText?.set(startTime)
        viewModel?.endTimeText?.set(endTime)
    }


    override fun initToolBar() {
        super.initToolBar()
    }


    companion object {
        fun start(
            activity: Activity?,
            deviceId: String,
            id: Int,
            name: String,
            startTime: String,
            endTime: String,
            isGroup: Boolean = false,
            selectId: Int = 0
        ) {
            val context: Context? = activity
            // The keys here must match the names initIntentData reads, and "SelectId" is
            // case-sensitive.
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "id" to id,
                "name" to name,
                "startTime" to startTime,
                "endTime" to endTime,
                "isGroup" to isGroup,
                "SelectId" to selectId,
            )
            // A null activity means no Intent is built and nothing is launched.
            if (context != null) {
                val intent = Intent(context, TempPswInfoActivity::class.java)
                for (pair in pairs) {
                    // Each value is routed to the putExtra overload for its runtime type. For
                    // example, id 5 takes the Int branch, isGroup takes the Boolean branch, and
                    // the name takes the String branch. A value matching none of the branches is
                    // silently dropped.
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

}
