/*
 * Fetches the system WifiManager once, from the application context, at construction;
 * getWifiManager always returns that same instance, which may be null.
 */
package com.pelleza.shcp.libs.internal.util.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Holds the system WifiManager of a context.
 */
public class WifiMng {

    private final WifiManager wifiManager;

    public WifiMng(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }
}
