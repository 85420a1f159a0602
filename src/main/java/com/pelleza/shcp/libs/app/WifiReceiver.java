/*
 * Handles connectivity and Wi-Fi state broadcasts. It works out the current network's name (the
 * SSID on Wi-Fi, the type name otherwise) and its state, stores them in the service's netInfo, and
 * compares them with the previous values. A drop from connected, or a connection under a different
 * name, sets SdkConfig.isWifiChange and sends message 181 to the main handler.
 */
package com.pelleza.shcp.libs.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pelleza.shcp.libs.internal.constants.SdkConfig;

/**
 * Watches Wi-Fi and connectivity changes for ShService: keeps its NetInfo current, and when the
 * network goes away, or comes back as another network, tells the main handler (message 181).
 */
class WifiReceiver extends BroadcastReceiver {

    private final ShService service;
    private final WifiManager wifiManager;

    WifiReceiver(ShService service, WifiManager wifiManager) {
        this.service = service;
        this.wifiManager = wifiManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)
                && !WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        String name = null;
        if (active != null && active.getType() == ConnectivityManager.TYPE_WIFI && wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            name = info == null ? null : info.getSSID();
        } else if (active != null) {
            name = active.getTypeName();
        }
        // The name is looked up before this check, but nothing is stored or sent while netInfo is
        // null.
        if (service.netInfo == null) {
            return;
        }
        NetworkInfo.State state = active == null ? NetworkInfo.State.DISCONNECTED : active.getState();
        String oldName = service.netInfo.getNetName();
        NetworkInfo.State oldState = service.netInfo.getNetStatus();
        // A null name keeps the old one, for example while disconnected, so a later reconnect is
        // compared with the last known network.
        if (name != null) {
            service.netInfo.setNetName(name);
        }
        service.netInfo.setNetType(active == null ? null : active.getTypeName());
        service.netInfo.setNetStatus(state);
        // Old CONNECTED and new DISCONNECTED give lost true and changed false, so isWifiChange is
        // set false. Reconnecting to the same name, or with no earlier name, sends nothing; old
        // name A and new name B give changed true.
        boolean lost = state != NetworkInfo.State.CONNECTED && oldState == NetworkInfo.State.CONNECTED;
        boolean changed = state == NetworkInfo.State.CONNECTED && oldName != null && !oldName.equals(name);
        if (lost || changed) {
            SdkConfig.isWifiChange = changed;
            service.sendMassageToMain(181);
        }
    }
}
