/*
 * Handles what happens around a user session. After login it syncs location into the Tuya SDK and
 * registers a push alias. When the session expires it logs out of the SDK, the family data and
 * push, then returns to the sign-in screen. The static aliasId links the two sides, because the
 * alias added at login is the one deleted at logout.
 */
package com.elneria.smarthome.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.elneria.smarthome.R;
import com.elneria.smarthome.app.PageManager;
import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.data.UmengPushManager;
import com.elneria.smarthome.module.login.SignInActivity;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.umeng.message.PushAgent;

import java.util.Arrays;

public class LoginHelper {

    private static final String pushProvider = "umeng";
    private static String aliasId;

    private static final String ALIAS_TYPE = "TUYA_SMART";

    public static void afterLogin(Context context) {
        TuyaWrapper.onLogin();
        // Stored coordinates are applied first, so the SDK has a location before the fresh GPS
        // fix, which may never arrive.
        TuyaSdk.setLatAndLong(FamilyManager.getInstance().getLatitude(), FamilyManager.getInstance().getLongitude());
        GPSLocationClient gpsLocationClient = new GPSLocationClient(context);
        gpsLocationClient.success(address -> {
            FamilyManager.getInstance().setLatAndLong(String.valueOf(address.getLatitude()),
                    String.valueOf(address.getLongitude()));
            TuyaSdk.setLatAndLong(String.valueOf(address.getLatitude()), String.valueOf(address.getLongitude()));
        }).fail(e -> {
            // Each failure while both location permissions are granted starts another request, so
            // attempts repeat until one succeeds; without permission the stored coordinates stay
            // in use.
            if (XXPermissions.isGranted(context, Arrays.asList( Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION))) {
                gpsLocationClient.start();
            }
        });
        gpsLocationClient.start();
        addPushAlias(context);
    }

    public static void addPushAlias(Context context) {
        // Without a device token nothing is registered and aliasId keeps its previous value.
        if (UmengPushManager.getInstance().getDeviceToken() == null) {
            return;
        }
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            aliasId = user.getUid();
            PushAgent mPushAgent = PushAgent.getInstance(context);
            // Tuya push registration happens only after the alias is added, with the user uid as
            // alias and umeng as provider; errors from either step are ignored.
            mPushAgent.addAlias(aliasId, ALIAS_TYPE, (isSuccess, message) -> {
                if (isSuccess) {
                    TuyaHomeSdk.getPushInstance().registerDevice(aliasId, pushProvider, new IResultCallback() {
                        @Override
                        public void onError(String errorCode, String errorMessage) {
                        }

                        @Override
                        public void onSuccess() {
                            Log.d("slslsl", "registerDevice " + aliasId + " 成功");
                        }
                    });
                }
            });
        }
    }

    public static void reLogin(Context context) {
        reLogin(context, true);
    }

    /**
     * The context must be an Activity, since it is cast and finished after the sign-in screen
     * starts; any other context throws ClassCastException.
     */
    public static void reLogin(Context context, boolean tips) {
        onLogout(context);
        if (tips) {
            Toast.makeText(context, context.getString(R.string.login_session_expired), Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.setClass(context, SignInActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    private static void onLogout(Context context) {
        TuyaWrapper.onLogout(context);
        FamilyManager.getInstance().onLogout();
        PageManager.finishActivity();
        // aliasId is set only when addPushAlias found a user in this process; otherwise no alias
        // deletion is attempted.
        if (aliasId != null && aliasId.length() > 0) {
            PushAgent mPushAgent = PushAgent.getInstance(context);
            mPushAgent.deleteAlias(aliasId, ALIAS_TYPE, (isSuccess, message) ->  {
            });
        }
    }


    public static void exit(Context context) {
        PageManager.finishActivity();
        TuyaHomeSdk.onDestroy();
    }
}
