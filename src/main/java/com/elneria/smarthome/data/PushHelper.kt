package com.elneria.smarthome.data

import android.content.Context

/**
 * Keeps the user's privacy agreement and starts push once it is given.
 */
object PushHelper {
    private const val SP_NAME = "push_helper"
    private const val KEY_AGREE_PRIVACY = "agree_privacy_agreement"

    fun hasAgreePrivacyAgreement(context: Context): Boolean {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_AGREE_PRIVACY, false)
    }

    fun setAgreePrivacyAgreement(context: Context, agree: Boolean) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_AGREE_PRIVACY, agree).apply()
    }

    /**
     * Registers this device for push; the device token is kept by UmengPushManager.
     */
    fun init(context: Context) {
        UmengPushManager.getInstance().registerPushAgent(context.applicationContext)
    }
}
