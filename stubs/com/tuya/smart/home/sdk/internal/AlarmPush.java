// Stand-in for the Tuya cloud's alarm push (the cloud is a remote service that can't run here): a device's alarm is
// pushed to each member of its home who registered a push token (ITuyaPush.registerDevice) and has alarm push on.
// With the provider "umeng" the token is the alias the app bound with Umeng (alias type TUYA_SMART); the message goes
// out through the Umeng push stand-in. Its custom string opens the device:
// push://message?ts=<ms>&link=<push://device?devId=<id>, encoded>.
package com.tuya.smart.home.sdk.internal;

import android.net.Uri;

import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

final class AlarmPush {
    private AlarmPush() {
    }

    static void send(DeviceBean d, String text) {
        Cloud cloud = Cloud.get();
        String custom = "push://message?ts=" + System.currentTimeMillis()
                + "&link=" + Uri.encode("push://device?devId=" + d.getDevId());
        for (MemberBean m : Cloud.copy(cloud.state().members.get(d.getHomeId()))) {
            Object token = cloud.state().settings.get("pushToken:" + m.getUid());
            if (token == null || !token.toString().startsWith("umeng:")
                    || off(m.getUid() + ":all") || off(m.getUid() + ":PUSH_ALARM")) {
                continue;
            }
            UMessage msg = new UMessage();
            msg.title = d.getName();
            msg.text = text;
            msg.custom = custom;
            PushAgent.sendToAlias(token.toString().substring("umeng:".length()), "TUYA_SMART", msg);
        }
    }

    private static boolean off(String key) {
        return Boolean.FALSE.equals(Cloud.get().state().pushStatus.get(key));
    }
}
