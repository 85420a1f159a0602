/*
 * Checks a remote service for a newer app build and, if there is one, shows a dialog that lets the
 * user install it, then requests install and storage permissions before the activity downloads the
 * package. Both entry points call getCurrentVersion, which posts a form request on an OkHttp
 * background thread and hands the parsed version number, description and download address to a
 * callback. That callback moves to the UI thread and compares the remote number with the installed
 * one from getVersionCode. The dialog and the chosen URL are stored on the activity, which must be
 * a BaseBindingActivity, and the URL is also kept in otaUrl for the permission callback.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object OtaUtil {
    val ownerCode = "OWNER_CODE_PLACEHOLDER"

    /**
     * getOTAVersion sets this once, so later calls skip the network check for the rest of the
     * process; nothing in this object clears it.
     */
    private var getVersion: Boolean = false
    /**
     * Holds the download address last accepted in an update dialog. onGranted reads it, so it must
     * be set before getInatallPermission runs, and an empty value means no download starts.
     */
    private var otaUrl: String = ""

    fun getOTAVersion(activity: Activity) {
        if (!getVersion) {
            getVersion = true
            // The callback arrives on an OkHttp worker thread, which is why all dialog work below
            // is wrapped in runOnUiThread.
            getCurrentVersion(activity) { version, description, url ->
                activity.runOnUiThread {
                    val currentVersion = getVersionCode(activity)
                    if(currentVersion != -1) {
                        val sp =
                            activity.getSharedPreferences("VERSION_UPDATE", Context.MODE_PRIVATE)
                        // Each installed version code has its own opt-out key, which defaults to
                        // true. For example, if the user declines while version 12 is installed,
                        // key "12" becomes false; after an upgrade to 13, key "13" is unset, so
                        // the user is asked again.
                        val needUpdate =
                            sp.getBoolean(currentVersion.toString(), true)
                        // The prompt appears only when the remote number is strictly greater than
                        // the installed one.
                        if (currentVersion < version && needUpdate) {
                            var message = activity.getString(R.string.newversion_msg)
                            // Only a null description selects the default tip. An empty string
                            // from the service adds nothing to the message.
                            message = if (description != null) {
                                message + description
                            } else {
                                message + activity.getString(R.string.update_default_tip)
                            }
                            // Reusing the activity's dialog replaces only its message. Its button
                            // handlers keep the url and preferences they captured when the dialog
                            // was first built.
                            if ((activity as BaseBindingActivity<*, *>).updateOtaDialog != null) {
                                (activity as BaseBindingActivity<*, *>).updateOtaDialog?.setMessage(message)
                                (activity as BaseBindingActivity<*, *>).updateOtaDialog?.show()
                            } else {
                                (activity as BaseBindingActivity<*, *>).updateOtaDialog =
                                    CustomDialog.showCustomDialog(
                                        activity,
                                        activity.getString(R.string.find_version),
                                        message,
                                        { _, _ ->
                                            url?.let {
                                                // The URL is written both here and on the activity
                                                // before permissions are requested, because
                                                // onGranted reads this object's copy.
                                                otaUrl = it
                                                (activity as BaseBindingActivity<*, *>).otaUrl = it
                                                getInatallPermission(activity)
                                            }
                                        }, { _, _ ->
                                            sp.edit().putBoolean(currentVersion.toString(), false)
                                                .apply()
                                        })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getOTAVersion but without the once-per-process guard or the
     * per-version opt-out. Declining does nothing, and showSuccessBtn adds a toast when the app is
     * already current.
     */
    fun getOTAVersionFromBase(activity: Activity, showSuccessBtn: Boolean = false) {
        getCurrentVersion(activity) { version, description, url ->
            activity.runOnUiThread {
                val currentVersion = getVersionCode(activity)
                if(currentVersion != -1) {
                    if (currentVersion < version) {
                        var message = activity.getString(R.string.newversion_msg)
                        message = if (description != null) {
                            message + description
                        } else {
                            message + activity.getString(R.string.update_default_tip)
                        }
                        if ((activity as BaseBindingActivity<*, *>).updateOtaDialog != null) {
                            (activity as BaseBindingActivity<*, *>).updateOtaDialog?.setMessage(message)
                            (activity as BaseBindingActivity<*, *>).updateOtaDialog?.show()
                        } else {
                            (activity as BaseBindingActivity<*, *>).updateOtaDialog =
                                CustomDialog.showCustomDialog(
                                    activity,
                                    activity.getString(R.string.find_version),
                                    message,
                                    { _, _ ->
                                        url?.let {
                                            otaUrl = it
                                            (activity as BaseBindingActivity<*, *>).otaUrl = it
                                            getInatallPermission(activity)
                                        }
                                    }, { _, _ ->

                                    })
                        }
                    } else {
                        // The "no new version" toast appears only when the caller asked for it.
                        // Otherwise an up-to-date result is silent.
                        if (showSuccessBtn) {
                            (activity as BaseBindingActivity<*, *>).toastSuccess(activity.getString(R.string.version_no_tip))
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for both permissions in one request. Only when every requested permission is granted is
     * the stored otaUrl passed to the activity's downLoadApk.
     */
    fun getInatallPermission(activity: Activity) {
        FLog.d("${activity.localClassName} OtaUtil getInatallPermission tryRequestPermission 'Permission.REQUEST_INSTALL_PACKAGES' & 'Permission.MANAGE_EXTERNAL_STORAGE'")
        XXPermissions.with(activity)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                // The update dialog is dismissed on any grant, even a partial one, but the
                // download starts only when all permissions were granted.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    (activity as BaseBindingActivity<*, *>).updateOtaDialog?.let { if (it.isShowing) it.dismiss() }
                    if (all) {
                        if (otaUrl.isNotEmpty()) {
                            (activity as BaseBindingActivity<*, *>).downLoadApk(otaUrl)
                        }
                    }
                }

                // When never is true the denial is permanent, so asking again would not show a
                // prompt. Instead, a dialog offers the system permission page.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        CustomDialog.showCustomDialog(activity,
                            activity.getString(R.string.dialog_title_no_permission),
                            activity.getString(R.string.dialog_message_no_permission),
                            { _, _ ->
                                (activity as BaseBindingActivity<*, *>).getInstallPermission = true
                                // getInstallPermission is set on the activity before the settings
                                // page opens, so the activity can tell that it is returning from
                                // this request.
                                XXPermissions.startPermissionActivity(activity, permissions)
                                (activity as BaseBindingActivity<*, *>).updateOtaDialog?.let { if (it.isShowing) it.dismiss() }
                            },
                            { _, _ ->
                                (activity as BaseBindingActivity<*, *>).updateOtaDialog?.let { if (it.isShowing) it.dismiss() }
                            })
                    } else {
                        // After an ordinary denial the request is made again at once, so the
                        // prompt keeps returning until the user grants it or denies it
                        // permanently.
                        getInatallPermission(activity)
                    }
                }

            })
    }

    /**
     * The callback runs only when the response body is non-empty valid JSON. A network failure, an
     * empty body or malformed JSON ends with a log entry and no callback.
     */
    fun getCurrentVersion(
        context: Context,
        callback: (version: Int, updateDescription: String?, url: String?) -> Unit
    ) {
        // A new OkHttpClient is built on every call, with no shared connection pool between
        // checks.
        val client = OkHttpClient()
        val formBody: RequestBody = FormBody.Builder()
            .add("ownerCode", "REQUEST_OWNER_CODE_PLACEHOLDER")
            .add("versionType", "1")
            .add("msgId", "e1292")
            .build()
        val request =
            Request.Builder().url(vendorUrl("http://cloudapp.vendor.example:8081/userCenter/commonService/recentVersion"))
                .post(formBody)
                .build()
        FLog.d("getCurrentVersion request param: %s", request.toText())
        client.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FLog.e("getCurrentVersion error:%s", e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (response.body != null) {
                        val str = response.body?.string()
                        FLog.d("getCurrentVersion response : %s", str)
                        if (str != null && str.isNotEmpty()) {
                            val temp = try {
                                JSONObject(str)
                            } catch (e: JSONException) {
                                FLog.e("getCurrentVersion error:%s", e)
                                return
                            }
                            val res = temp.toString()
                            if (res.isNotEmpty()) {
                                val version = temp.optString("lastVersion", "")
                                val description = temp.optString("description", "")
                                val url = temp.optString("ossUrl", "")
                                // If lastVersion or ossUrl is missing, or lastVersion is not an
                                // integer, the installed code is passed instead. For example, with
                                // "abc" and installed code 12, the check 12 < 12 is false and no
                                // prompt appears.
                                if (version.isNotEmpty() && url.isNotEmpty()) {
                                    callback(version.toIntOrNull() ?: getVersionCode(context), description, url)
                                } else {
                                    callback(getVersionCode(context), description, url)
                                }
                            }
                        }
                    }
                }
            })
    }

    //版本码
    fun getVersionCode(context: Context): Int {
        // -1 is returned when the package lookup fails. Both callers treat -1 as unknown and show
        // nothing.
        var versionCode = -1
        try {
            // Reads the int versionCode field of the app's own PackageInfo, with flags set to 0.
            versionCode =
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

}
