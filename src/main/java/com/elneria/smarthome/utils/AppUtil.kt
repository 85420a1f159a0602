/*
 * Stateless Android helpers. They find a process name by pid through ActivityManager, store and
 * read typed values in the default MMKV instance, guess whether the soft keyboard is open from the
 * visible display frame, and test for the main looper thread. The preference pair dispatches on
 * the runtime type of the value or default, so reads must pass a default of the same type used
 * when saving.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import com.tencent.mmkv.MMKV

object AppUtil {
    fun getProcessName(cxt: Context?, pid: Int): String? {
        if (cxt == null) {
            return null
        }
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var runningApps: List<ActivityManager.RunningAppProcessInfo>?
        if (am.runningAppProcesses.also { runningApps = it } == null) {
            return null
        }
        for (procInfo in runningApps!!) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }
    /**
     * Null, unsupported types, and sets whose first element is not a String (empty sets included)
     * write nothing, though commit still runs.
     */
    internal fun savePreference(key: String, value: Any?) {
        MMKV.defaultMMKV()?.apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                is ByteArray -> putBytes(key, value)
                is Set<*> ->
                    if (value.firstOrNull() is String)
                        putStringSet(key, value as Set<String>)
            }
            commit()
        }
    }
    /**
     * The default picks both the getter and the returned type. If defaultMMKV yields null, the
     * default itself is returned.
     */
    internal fun <T> getPreference(key: String, o: T): T {
        return MMKV.defaultMMKV()?.run {
            when (o) {
                is Boolean -> getBoolean(key, o)
                is Int -> getInt(key, o)
                is Long -> getLong(key, o)
                is Float -> getFloat(key, o)
                is String -> getString(key, o)
                is ByteArray -> getBytes(key, o)
                is Set<*> ->
                    if (o.firstOrNull() is String)
                        getStringSet(key, o as Set<String>)
                    else o
                else -> o
            } as T
        }?: o
    }

    fun isSoftShowing(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        //获取屏幕的高度
        val screenHeight = activity.window.decorView.height
        //获取屏幕的可见区域 的高度
        var windowHeight = 0
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        windowHeight = rect.bottom
        // Example: a decor height of 2000 gives a threshold of 1500, so a visible bottom of 1100
        // reports the keyboard as showing.
        return if ((0.75 * screenHeight).toInt() > windowHeight) {
            true
        } else false
    }

    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }
}
