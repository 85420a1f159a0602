/*
 * Starts the system package installer for a downloaded APK, using the Uri that fromFile builds.
 */
package com.elneria.smarthome.utils

import android.content.Context
import android.content.Intent
import java.io.File

object MiscUtils {

    /**
     * Hands the downloaded package to the system installer.
     */
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows a non-activity context. The read grant lets the installer open the
        // content Uri that fromFile returns from Android N on.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(fromFile(context, file), "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
