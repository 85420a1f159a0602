/*
 * A lazily created singleton that registers the device with Umeng's PushAgent and keeps the device
 * token reported on a successful registration.
 */
package com.elneria.smarthome.data;

import android.content.Context;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class UmengPushManager {
    public static final String TAG = "UmengPushManager";
    /**
     * Stays null until a registration succeeds, and keeps its last value if a later registration
     * fails.
     */
    private String deviceToken = null;//友盟推送deviceToken

    private UmengPushManager() {
    }

    private static volatile UmengPushManager instance = null;

    public static UmengPushManager getInstance() {
        if (instance == null) {
            synchronized (UmengPushManager.class) {
                if (instance == null) {
                    instance = new UmengPushManager();
                }
            }
        }
        return instance;
    }

    public void registerPushAgent(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i("slslsl", "注册成功：deviceToken：-------->  " + s);
                // Goes through getInstance, which returns this same singleton, so the token is
                // kept for getDeviceToken.
                UmengPushManager.getInstance().setDeviceToken(s);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged; callers get no notice and the token is not cleared.
                Log.e("slslsl", "注册失败：-------->  " + "[" + s + "]" + s1);
            }
        });
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
