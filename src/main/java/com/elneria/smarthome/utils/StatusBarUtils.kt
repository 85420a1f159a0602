/*
 * Detects whether the screen has a notch and configures an activity window for full-screen display
 * around it. On Android P and later detection reads the window's display cutout. On older releases
 * it dispatches by manufacturer to probes using reflection, a system feature or a system property,
 * each returning false if the probe fails. notchScreenFullScreenModeAdaption combines detection
 * with window flags; isFtFeatureSupport is a separate reflective query.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.WindowManager

import com.orhanobut.logger.Logger

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object StatusBarUtils {
    /**
     * FLAG_FULLSCREEN is added for every non-null activity; the translucent status bar and cutout
     * settings follow only when a notch is detected.
     */
    fun notchScreenFullScreenModeAdaption(activity: Activity?) {
        if (activity == null) return

        // 全面屏，需要全屏模式
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (hasNotchInScreen(activity)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 允许内容延伸到刘海区域
                val lp = activity.window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are assigned back because editing the fetched LayoutParams alone
                // does not update the window.
                activity.window.attributes = lp
            } else {
                try {
                    // 低版本通过反射调用 MIUI 的 addExtraFlags
                    val record28Windows = Window::class.java
                    val record28WindowsMethod = record28Windows.getMethod("addExtraFlags", Int::class.java)
                    // getMethod looks for a public addExtraFlags(int) on Window; where it is
                    // absent the exception is only logged and the window keeps its other flags.
                    record28WindowsMethod.invoke(activity.window, 0x00000100 or 0x00000200)
                } catch (e: Exception) {
                    Logger.i("addExtraFlags not found.，maybe the target platform is not MIUI")
                }
            }
        }
    }

    /**
     * @desperate 判断是否为刘海屏
     */
    fun hasNotchInScreen(activity: Activity?): Boolean {
        activity ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the decor view is attached to a window, so an earlier
            // call returns false even on a notched screen.
            val displayCutout = activity.window?.decorView?.rootWindowInsets?.displayCutout
            return if (displayCutout != null) {
                true
            } else {
                false
            }
        }
        // Below P only four manufacturers are checked, matched case-insensitively; any other or
        // empty manufacturer means no notch.
        val brand = Build.MANUFACTURER
        if (TextUtils.isEmpty(brand)) return false
        return when {
            brand.equals("HUAWEI", ignoreCase = true) -> {
                hasNotchHw(activity)
            }
            brand.equals("xiaomi", ignoreCase = true) -> {
                hasNotchXiaoMi()
            }
            brand.equals("oppo", ignoreCase = true) -> {
                hasNotchOPPO(activity)
            }
            brand.equals("vivo", ignoreCase = true) -> {
                hasNotchVIVO()
            }
            else -> {
                false
            }
        }
    }

    /**
     * @desperate 判断vivo是否有刘海屏
     */
    private fun hasNotchVIVO(): Boolean {
        // Calls FtFeature.isFeatureSupport reflectively with the class object as receiver; a
        // missing class or method, or a non-Boolean result, gives false.
        return try {
            val FtFeatureClass = Class.forName("android.util.FtFeature")
            val method =
                FtFeatureClass.getMethod("isFeatureSupport", Int::class.java)
            val result = method.invoke(FtFeatureClass, 0x20)
            result as? Boolean ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * @desperate 判断OPPO是否有刘海屏
     */
    private fun hasNotchOPPO(activity: Activity?): Boolean {
        // A null activity or package manager yields false.
        return activity?.packageManager?.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
            ?: false
    }

    /**
     * @desperate 判断小米是否有刘海屏
     */
    private fun hasNotchXiaoMi(): Boolean {
        // Reads ro.miui.notch through the hidden SystemProperties.getInt with default 0, so only a
        // value of exactly 1 counts and an absent property reads as no notch.
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("getInt", String::class.java, Int::class.java)
            val ret = get.invoke(c, "ro.miui.notch", 0) as? Int
            ret == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * @desperate 判断华为是否有刘海屏
     */
    private fun hasNotchHw(activity: Activity?): Boolean {
        // The class is loaded through the activity's class loader; with a null activity the safe
        // calls leave ret null, which maps to false.
        return try {
            val HwNotchSizeUtil =
                activity?.classLoader?.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val hasNotchInScreen =
                HwNotchSizeUtil?.getMethod("hasNotchInScreen")
            val ret = hasNotchInScreen?.invoke(HwNotchSizeUtil) as? Boolean
            ret ?: false
        } catch (e: Exception) {
            // 获取失败时视为无刘海
            false
        }
    }

    // --- 以下信息，如无必要，不要使用
    /**
     * @desperate 判断手机厂商是否支持这个值
     */
    fun isFtFeatureSupport(tag: Int): Boolean {
        // Unlike hasNotchVIVO, this calls isFtFeatureSupport on a fresh FtFeature instance with
        // the caller's tag; each listed reflection exception is logged under AskSky while result
        // stays false.
        var result = false
        try {
            val FtFeature = Class.forName("android.util.FtFeature")
            val method: Method? =
                FtFeature.getMethod("isFtFeatureSupport", Int::class.javaPrimitiveType)

            // 创建一个实例化对象
            val mFtFeature = FtFeature.newInstance()
            val r = method?.invoke(mFtFeature, tag) // 这个方法需要设置参数
            result = r as Boolean
        } catch (e: ClassNotFoundException) {
            Log.e("AskSky", "get error() ", e)
        } catch (e: NoSuchMethodException) {
            Log.e("AskSky", "get error() ", e)
        } catch (e: InstantiationException) {
            Log.e("AskSky", "get error() ", e)
        } catch (e: IllegalAccessException) {
            Log.e("AskSky", "get error() ", e)
        } catch (e: IllegalArgumentException) {
            Log.e("AskSky", "get error() ", e)
        } catch (e: InvocationTargetException) {
            Log.e("AskSky", "get error() ", e)
        }
        return result
    }
}
