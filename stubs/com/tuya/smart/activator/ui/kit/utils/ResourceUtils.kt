// Stand-in for the Tuya activator UI kit (not served by the registry): its top-level getString(resId), which reads a
// string of the app's resources through the application that the SDK was started with.
package com.tuya.smart.activator.ui.kit.utils

import com.tuya.smart.sdk.TuyaSdk

fun getString(resId: Int): String = TuyaSdk.getApplication()?.getString(resId) ?: ""
