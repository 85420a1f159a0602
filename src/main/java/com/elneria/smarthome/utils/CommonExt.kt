/*
 * Holds stateless helpers for the screens; the only lasting effect is the delayed dismissal that
 * toastSuccessWithDialog posts to the main looper. Each extension forwards to, or is forwarded to
 * by, a plain function of the same name. @JvmName keeps the two apart on the JVM.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.utils.snaphelp.OnSnapPositionChangeListener
import com.elneria.smarthome.utils.snaphelp.SnapOnScrollListener
import java.io.File

/*
 * Small helpers used across the screens. Where callers use both forms, a Context extension and a
 * plain function with the context first exist side by side.
 */

fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the same short toast as toast() and toastError; the names differ only for callers.
 */
fun toastSuccess(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Without its own JVM name, this extension would compile to toastSuccess(Context, String), the
 * same signature as the plain function above, and the file would not compile. Kotlin callers still
 * write context.toastSuccess(msg).
 */
@JvmName("toastSuccessExt")
fun Context.toastSuccess(msg: String?) {
    toastSuccess(this, msg)
}

fun toastError(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastErrorExt")
fun Context.toastError(msg: String?) {
    toastError(this, msg)
}

/**
 * Shows the message in a small dialog that closes itself after 1.5 s.
 */
fun toastSuccessWithDialog(context: Context, msg: String?) {
    // A finishing activity can no longer show a window, so the dialog is skipped there.
    if (context is Activity && context.isFinishing) {
        return
    }
    val dialog = AlertDialog.Builder(context).setMessage(msg).create()
    dialog.show()
    // isShowing guards the case where the dialog was already closed, for example by back or a tap
    // outside, before the 1500 ms delay ran out.
    Handler(Looper.getMainLooper()).postDelayed({
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }, 1500)
}

@JvmName("toastSuccessWithDialogExt")
fun Context.toastSuccessWithDialog(msg: String?) {
    toastSuccessWithDialog(this, msg)
}

fun dp2px(context: Context, dp: Float): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
    // is 27.5 + 0.5 = 28 px.
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("dp2pxExt")
fun Context.dp2px(dp: Float): Int {
    return dp2px(this, dp)
}

@JvmName("hideSoftKeyboardExt")
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard whether it was opened explicitly or implicitly.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun hideSoftKeyboard(view: View) {
    view.hideSoftKeyboard()
}

/**
 * Parses a JSON object; nested objects stay fastjson JSONObjects. Throws on text that is not JSON.
 */
fun String.jsonToMap(): Map<String, Any> {
    // The returned map is the parsed fastjson JSONObject.
    return JSON.parseObject(this)
}

/**
 * Two lowercase hex digits per byte.
 */
fun ByteArray.toHexString(): String {
    val sb = StringBuilder()
    for (b in this) {
        // %02x formats a negative Byte as its unsigned value, so (-1).toByte() gives "ff" and 10
        // gives "0a".
        sb.append(String.format("%02x", b))
    }
    return sb.toString()
}

/**
 * Whether a location provider (GPS or network) is switched on in the system settings.
 */
fun Context.checkSystemGPSLocation(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // True if either provider is on. This says nothing about whether a location fix is available.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * A content Uri through the app's file provider (authority "<package>.provider") from Android N
 * on, a file Uri before.
 */
fun fromFile(context: Context, file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    } else {
        Uri.fromFile(file)
    }
}

fun Activity.gotoWifiSetting() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // The listener is added, not set, so calling this twice on one RecyclerView leaves two
    // listeners reporting.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

/**
 * Setting: the system property elneria.vendor.url (e.g. http://127.0.0.1:8080) takes the place of the scheme, host and
 * port of a vendor web address; without it the address is used as given.
 */
fun vendorUrl(url: String): String =
    System.getProperty("elneria.vendor.url")?.let { it + url.replaceFirst(Regex("^[a-z]+://[^/]+"), "") } ?: url
