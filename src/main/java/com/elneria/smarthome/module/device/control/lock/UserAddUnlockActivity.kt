/*
 * Edits the number for one unlock method of a lock and controls whether that method is set as a
 * hijack unlock. start puts the device id in the intent and pushes the UnlockRelation into
 * DataHolder. initIntentData pops that relation and queries the device's hijack config, which sets
 * the switch state. initXmlModel builds the labels from the relation's unlock type and wires the
 * switch to add or remove hijack config on tuyaLockDevice. onDone validates the entered number and
 * returns it to the caller through setResult.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.widget.CompoundButton
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityLockAddUnlockBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation
import com.tuya.smart.sdk.api.IRequestCallback

class UserAddUnlockActivity : LockBaseActivity<UnLockXmlModel, ActivityLockAddUnlockBinding>() {

    private var unlockName: String = ""
    var unlockRelation: UnlockRelation? = null
    /**
     * Numeric prefix for the unlock type: 1 for fingerprint, 2 for password, 5 for card.
     * getConfigIds joins it with the entered number to build the hijack key. It stays 1 when the
     * type is null or not one of the three.
     */
    private var code = 1
    override fun initXmlModel() {
        binding?.xmlModel = viewModel
        unlockName = getString(R.string.open_door1)
        // This reads unlockRelation, which is only assigned in initIntentData. A null relation or
        // an unrecognised type keeps the fingerprint label and code 1.
        if (unlockRelation?.unlockType == "unlock_fingerprint") {
            unlockName = getString(R.string.open_door1)
            code = 1
        } else if (unlockRelation?.unlockType == "unlock_password") {
            unlockName = getString(R.string.open_door2)
            code = 2
        } else if (unlockRelation?.unlockType == "unlock_card") {
            unlockName = getString(R.string.open_door5)
            code = 5
        }
        title = unlockName
        viewModel?.title?.set(unlockName)
        viewModel?.inputTip?.set(
            String.format(getString(R.string.hint_input_unlock_code), unlockName)
        )

        viewModel?.hijackTitle?.set(
            String.format(getString(R.string.hijack_unlock), unlockName)
        )

        viewModel?.tipHijackTitle?.set(
            String.format(getString(R.string.set_hijack_unlock), unlockName)
        )
        // With a null relation the safe calls yield null, so the field is set to null. A
        // passwordNumber of -1 leaves the field unchanged.
        if (unlockRelation == null || unlockRelation!!.passwordNumber != -1) {
            viewModel?.unlockCode?.set(unlockRelation?.passwordNumber?.toString())
        }

        // An empty number only shows a tip and returns before any device call. A null number skips
        // the block through let. The relation sent to the device copies the type of the popped
        // relation and uses the number currently in the field, not the stored one.
        viewModel?.switchCheckedChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val unlockCode = viewModel?.unlockCode?.get()
            if (unlockCode == "") {
                toastSuccess(this@UserAddUnlockActivity, getString(R.string.tip_input))
                return@OnCheckedChangeListener
            }
            viewModel?.unlockCode?.get()?.let {
                val passwordNumber = it.toInt()
                val relation = UnlockRelation()
                relation.unlockType = unlockRelation?.unlockType
                relation.passwordNumber = passwordNumber
                if (isChecked) {
                    // Checking the switch adds the hijack config and unchecking removes it. Both
                    // callbacks close the loading dialog, then show either an error dialog built
                    // from the SDK code and message or a success toast.
                    tuyaLockDevice?.setHijackingConfig(relation, object : ITuyaResultCallback<Boolean> {
                        override fun onError(code: String, message: String) {
                            Log.e(TAG, "set hijack failed: code = $code  message = $message")
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@UserAddUnlockActivity,
                                Utils.getErrorCodeDesc(this@UserAddUnlockActivity, code, message)
                            )
                        }

                        override fun onSuccess(result: Boolean?) {
                            Log.i(TAG, "set setHijackingConfig success")
                            closeLoadingDialog()
                            toastSuccess(
                                this@UserAddUnlockActivity,
                                getString(R.string.success)
                            )
                        }
                    })
                } else {
                    tuyaLockDevice?.removeHijackingConfig(
                        relation,
                        object : ITuyaResultCallback<Boolean> {
                            override fun onError(code: String, message: String) {
                                Log.e(TAG, "set hijack failed: code = $code  message = $message")
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(
                                    this@UserAddUnlockActivity,
                                    Utils.getErrorCodeDesc(this@UserAddUnlockActivity, code, message)
                                )
                            }
                            override fun onSuccess(result: Boolean?) {
                                Log.i(TAG, "set removeHijackingConfig success")
                                closeLoadingDialog()
                                toastSuccess(
                                    this@UserAddUnlockActivity,
                                    getString(R.string.success)
                                )
                            }
                        })
                }
            }
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // The popped entry is cast to a nullable type, so a missing entry leaves unlockRelation
        // null. The device id is passed as both the device id and the gateway id of the config
        // query.
        unlockRelation = DataHolder.pop("object") as UnlockRelation?
        deviceId?.let { getConfigIds(it, it) }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    /**
     * Three checks run in order, and each shows a reminder dialog and returns on failure: empty
     * input, more than three characters, then a value above 999. For example, "1000" stops at the
     * length check, while "999" passes all three.
     */
    override fun onDone() {
        super.onDone()
        if (viewModel?.unlockCode?.get() == "") {
            CustomDialog.showAlertDialog(this@UserAddUnlockActivity,
                getString(R.string.dialog_title_reminder),
                getString(R.string.tip_input),
                getString(R.string.confirm),
                { dialog: DialogInterface?, which: Int -> }, null, null, false, false
            )
            return
        }

        if ((viewModel?.unlockCode?.get()?.length ?: 0) > 3) {
            CustomDialog.showAlertDialog(this@UserAddUnlockActivity,
                getString(R.string.dialog_title_reminder),
                String.format(
                    getString(R.string.hint_input_unlock_code),
                    unlockName
                ),
                getString(R.string.confirm),
                { dialog: DialogInterface?, which: Int -> }, null, null, false, false
            )
            return
        }
        if ((viewModel?.unlockCode?.get()?.toInt() ?: 0) > 999) {
            CustomDialog.showAlertDialog(this@UserAddUnlockActivity,
                getString(R.string.dialog_title_reminder),
                String.format(
                    getString(R.string.hint_input_unlock_code),
                    unlockName
                ),
                getString(R.string.confirm),
                { dialog: DialogInterface?, which: Int -> }, null, null, false, false
            )
            return
        }

        // This local value shadows the type-prefix field code. The result intent carries the
        // number under "object", the unlock type under "tag", and echoes the "isEdit" flag from
        // the launching intent.
        val code = viewModel?.unlockCode?.get()?.toInt()
        Log.v("测试", "unlock code:$code")
        val intent = Intent()
        intent.putExtra("object", code)
        intent.putExtra("tag", unlockRelation?.unlockType)
        intent.putExtra(
            "isEdit",
            this.intent.getBooleanExtra(
                "isEdit", false
            )
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Shows the loading dialog and calls the named cloud API with devId and gwId. The dialog is
     * closed in both the success and failure callbacks.
     */
    private fun getConfigIds(devId: String, gwId: String) {
        showLoadingDialog()
        val listApiParams: MutableMap<String, Any> =
            HashMap()
        listApiParams["devId"] = devId
        listApiParams["gwId"] = gwId
        TuyaHomeSdk.getRequestInstance()
            .requestWithApiName(
                "tuya.m.scale.hijacking.get.config",
                "1.0",
                listApiParams,
                object : IRequestCallback {
                    override fun onSuccess(result: Any?) {
                        // The result is cast to a fastjson JSONObject. If the "hijacking" array is
                        // absent, list is null and checked is set to null.
                        val hijacking = (result as JSONObject).getJSONArray("hijacking")
                        val list = hijacking?.toList()
                        // Hijack entries are stored as "<unlock code>-<password number>"
                        viewModel?.checked?.set(
                            list?.contains("$code-${viewModel?.unlockCode?.get()}")
                        )
                        closeLoadingDialog()
                    }

                    // On failure the switch state is left as it was and only a log line is
                    // written.
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        Log.v("测试", "errorCode:$errorCode   errorMsg:$errorMsg")
                        closeLoadingDialog()
                    }
                })

    }

    companion object {
        fun start(
            activity: Activity?,
            requestCode: Int,
            deviceId: String,
            relation: UnlockRelation,
            isEdit: Boolean = false
        ) {
            // The activity is only launched when a non-null activity is passed, but the relation
            // is pushed in every case. The intent's "object" extra holds the device id, while
            // DataHolder's "object" entry holds the relation.
            if (null != activity) {
                val intent = Intent(activity, UserAddUnlockActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isEdit", isEdit)
                activity.startActivityForResult(intent, requestCode)
            }
            DataHolder.push("object", relation)
        }
    }

    /**
     * Layout inflated for ActivityLockAddUnlockBinding.
     */
    override fun getLayoutID(): Int =
        R.layout.activity_lock_add_unlock
}
