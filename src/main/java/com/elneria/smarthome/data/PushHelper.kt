/*
 * Holds one boolean agreement flag in a private SharedPreferences file, which reads false until it
 * is set. init installs a message handler on the Umeng push agent before registering through
 * UmengPushManager, so the handler is already in place when registration completes. The handler
 * forwards each message's custom string twice: onto the event bus when the message arrives, and
 * into the notification's tap intent.
 */
package com.elneria.smarthome.data

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elneria.smarthome.module.home.MainActivity
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import org.greenrobot.eventbus.EventBus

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
        // apply writes to disk asynchronously, but a read in the same process right afterwards
        // already sees the new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_AGREE_PRIVACY, agree).apply()
    }

    /**
     * Registers this device for push; the device token is kept by UmengPushManager. A message's
     * custom string is posted sticky for MainActivity.onMessageNotify, and its notification opens
     * MainActivity with it as "extra".
     */
    fun init(context: Context) {
        PushAgent.getInstance(context.applicationContext).setMessageHandler(object : UmengMessageHandler() {
            override fun handleMessage(context: Context, msg: UMessage) {
                // Posting sticky keeps the last string on the bus, so a subscriber that registers
                // later still receives it. Messages without a custom string are not posted.
                msg.custom?.let { EventBus.getDefault().postSticky(it) }
                // Calling super after the post keeps the library's default handling of the
                // message.
                super.handleMessage(context, msg)
            }

            override fun getNotification(context: Context, msg: UMessage): Notification {
                // NEW_TASK is needed because the activity is started from a notification, not from
                // an activity context.
                val intent = Intent(context, MainActivity::class.java).putExtra("extra", msg.custom)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                return super.getNotification(context, msg).apply {
                    // The request code is the custom string's hash, so messages with different
                    // strings get separate PendingIntents. A repeated string reuses one
                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extra. A null custom
                    // string uses 0.
                    contentIntent = PendingIntent.getActivity(context, msg.custom?.hashCode() ?: 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
            }
        })
        // Passing the application context keeps the push agent from holding on to an activity.
        UmengPushManager.getInstance().registerPushAgent(context.applicationContext)
    }
}
