// Stand-in for Umeng push (com.umeng.umsdk:push; its native code can't load on the JVM): the app's handler of the
// messages that reach this device (PushAgent.setMessageHandler). As the SDK's, it shows each message as a notification
// (title and text; getNotification may be overridden, e.g. to set what a tap opens).
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL = "umeng_push";
    private static int nextId = 1;

    /**
     * Every message becomes a notification here, whereas Umeng's handler passes custom
     * (non-notification) messages to dealWithCustomMessage instead of showing them.
     */
    public void handleMessage(Context context, UMessage msg) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(nextId++, getNotification(context, msg));
    }

    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(msg.title).setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true).build();
    }
}
