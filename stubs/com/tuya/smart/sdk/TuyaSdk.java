// Stand-in for the Tuya base SDK (not served by the registry): TuyaSdk, which holds the application and the phone's
// last known place for the stand-in cloud. Only the members the app calls, plus init.
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Scenes;

public final class TuyaSdk {
    private static Application application;
    private static String latitude;
    private static String longitude;

    private TuyaSdk() {
    }

    public static void init(Application app) {
        application = app;
        Cloud.get().init(app);
        Scenes.startClock();
    }

    public static Application getApplication() {
        return application;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setLatAndLong(String lat, String lon) {
        latitude = lat;
        longitude = lon;
    }
}
