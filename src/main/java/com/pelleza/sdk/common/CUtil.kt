/*
 * Two helpers that never throw. One turns a Throwable's printed stack trace into a String, and the
 * other reads the app's version name from the package manager. Each falls back to an empty result
 * when its input is null or the lookup fails.
 */
package com.pelleza.sdk.common

import android.content.Context

import com.noveogroup.android.log.Log

import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * 本地工具包
 */
object CUtil {
    fun peakThrowableCallStack(ex: Throwable?): String {
        var crashInfos = ""
        try {
            if (ex != null) {
                val baos = ByteArrayOutputStream()
                // Auto-flush is on, so everything printStackTrace writes reaches baos before it is
                // read back.
                val positionStream = PrintStream(baos, true, "utf-8")

                ex.printStackTrace(positionStream)

                crashInfos = baos.toString()
            }
        } catch (e: Exception) {
            Log.e("peakThrowableCallStack, error %s", e)
        }

        return crashInfos
    }

    fun getVersion(context: Context?): String {
        var versionName = ""
        try {
            // With a null context the lookup is skipped and the empty default is returned.
            context?.let {
                //通过包管理器获取当前包名的包信息
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = packageInfo.versionName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }
}
