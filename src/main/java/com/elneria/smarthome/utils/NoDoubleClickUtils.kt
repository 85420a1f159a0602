/*
 * Filters repeated taps with a shared time window: isDoubleClick accepts a tap and records its
 * time only when at least SPACE_TIME ms have passed since the last accepted tap.
 */
package com.elneria.smarthome.utils

object NoDoubleClickUtils {
    private var lastClickTime : Long = 0
    private var SPACE_TIME = 500 //两次点击的最小间隔，单位ms
    private var view: Any? = null

    //设置当前点击的view
    fun setCurClickObj(v: Any?) {
        view = v
    }

    //获取当前点击的view
    fun getCurClickObj(): Any? {
        return view
    }

    //是否是重复点击
    val isDoubleClick: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            val space = currentTime - lastClickTime
            // Example with the 500 ms window: accepted at 1000, a tap at 1300 is rejected, a tap
            // at 1600 is accepted and becomes the new base; equal timestamps count as accepted.
            if (space > 0 && space < SPACE_TIME) {
                return true
            }
            lastClickTime = currentTime
            return false
        }

    //设置规定点击时间差
    fun setSpaceTime(timeInMillions: Int) {
        SPACE_TIME = timeInMillions
    }

    /**
     * The window starts at object creation, so the first tap within 500 ms of first use is
     * rejected.
     */
    init {
        lastClickTime = System.currentTimeMillis()
    }
}
