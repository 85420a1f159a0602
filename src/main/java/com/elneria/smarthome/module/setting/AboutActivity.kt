/*
 * Shows the app's version and build number and offers an update check, the privacy statement and a
 * log upload. initXmlModel wires the click listeners on the bound model, fills in the version and
 * build strings, and then hands the model to the binding. The update check first requests the
 * install-packages and manage-storage permissions through XXPermissions, and it calls OtaUtil only
 * when both are granted. After a permanent denial the user is offered the system permission page,
 * and returning from it with request code 1025 repeats the check.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityAboutBinding
import com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel
import com.elneria.smarthome.utils.OtaUtil
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.utils.pelleza.PellezaUtils
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.CUtil
import com.pelleza.sdk.common.logger.FLog

class AboutActivity : BaseBindingActivity<AboutXmlModel, ActivityAboutBinding>(){
    override fun getLayoutID(): Int =R.layout.activity_about

    override fun needGetVersion(): Boolean = false

    override fun initIntentData() {

    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras, which matches
         * initIntentData reading nothing.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    override fun initXmlModel() {
        // If getViewModel returns null, these safe calls skip each assignment without any error.
        getViewModel()?.backClick = View.OnClickListener {
            onBackPressed()
        }
        getViewModel()?.otaClick = View.OnClickListener {
            checkPermission()
        }
        getViewModel()?.privateClick = View.OnClickListener {
            privateClick()
        }
        getViewModel()?.logUploadClick = View.OnClickListener {
            // The first lambda runs the upload on confirm, and the trailing lambda handles cancel
            // by doing nothing.
            CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reminder), getString(R.string.choose_upload),
                { _, _ ->
                    showLoadingDialog(getString(R.string.uploading))
                    // closeLoadingDialog runs before either toast, so the loading dialog is
                    // dismissed on success and on failure alike.
                    PellezaUtils.uploadLogFile { isSuccess, msg ->
                        closeLoadingDialog()
                        if (isSuccess) {
                            toastSuccess(this, getString(R.string.upload_success))
                        } else {
                            toastError(this, getString(R.string.upload_fail))
                        }
                    }
                }) { _, _ -> }

        }

        //version
        val version: String = CUtil.getVersion(this)
        // The format strings receive the version from CUtil and the build number read from the
        // manifest metadata by getBuildTime.
        val versionInfo: String = getString(R.string.about_version, version)
        val buildInfo: String = getString(R.string.about_build, getBuildTime(this))
        getViewModel()?.versionInfo?.set(versionInfo)
        getViewModel()?.buildInfo?.set(buildInfo)

        // This assignment comes last so that the listeners, which are plain vars, are already set
        // when the binding reads the model.
        getBinding().xmlmodel = getViewModel()
    }



    internal fun checkPermission() {

        FLog.d(
            "AboutActivity otaClick tryRequestPermission 'Permission.REQUEST_INSTALL_PACKAGES' & 'Permission.MANAGE_EXTERNAL_STORAGE'"
        )
        // Both permissions are requested in one call. onGranted may report a partial grant, so the
        // update check runs only when all is true.
        XXPermissions.with(this)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        otaClick()
                    }
                }

                override fun onDenied(denied: MutableList<String>, never: Boolean) {
                    // never is true only for a permanent denial, and only then is the user offered
                    // the settings page for the denied permissions.
                    if (never) {
                        CustomDialog.showCustomDialog(
                            this@AboutActivity,
                            getString(R.string.dialog_title_no_permission),
                            getString(R.string.dialog_message_no_permission),
                            { _, _ ->
                                XXPermissions.startPermissionActivity(this@AboutActivity, denied)
                            }) { _, _ -> }
                    }
                    // Otherwise nothing more happens; the user may tap the update check again.
                }
            })
    }

    // OTA
    internal fun otaClick() {
        OtaUtil.getOTAVersionFromBase(this, true)
    }

    private fun privateClick(){
        PrivacyStatementActivity.start(this)
    }


    private fun getVersion(mContext: Context): String? {
        var version = ""
        try {
            val pi = mContext.packageManager.getPackageInfo(
                mContext.packageName,
                0
            )
            version = pi.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * Reads the integer build_time from the manifest metadata. A stored value of 42 yields "42",
     * and a missing key yields "0". Any exception, including absent metadata, yields an empty
     * string.
     */
    private fun getBuildTime(mContext: Context): String {
        return try {
            val ai = mContext.packageManager
                .getApplicationInfo(
                    mContext.packageName,
                    PackageManager.GET_META_DATA
                )
            val buildTime = ai.metaData.getInt("build_time", 0)
            buildTime.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // re-check the permissions after returning from the permission page
        if (requestCode == 1025){
            // Running checkPermission again restarts the whole request, so a permission that is
            // still denied can bring up the settings dialog again.
            checkPermission()
        }
    }

}
