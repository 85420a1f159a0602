/*
 * Finds a Wi-Fi network by SSID, classifies its security, looks up a saved configuration, and adds
 * and joins networks through WifiManager. scanningForSpecificSSID supplies the ScanResult that
 * getWifiConfiguration and connectToNewNetwork take, and ConfigSec turns scan capabilities or
 * saved settings into one of four security labels so the two can be compared. Saved configurations
 * hold SSIDs in double quotes, so scanned SSIDs are quoted before they are compared or saved.
 */
package com.pelleza.shcp.libs.internal.util.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Finding and joining a Wi-Fi network through WifiManager.
 */
public class Wifi {

    public interface ScanResultCallback {
        /** result is null when the network was not found. */
        void onScanResult(ScanResult result);
    }

    /**
     * Security of a network: "OPEN", "WEP", "PSK" or "EAP".
     */
    public static class ConfigSec {
        static final String SECURITY_NONE = "OPEN";
        static final String SECURITY_WEP = "WEP";
        static final String SECURITY_PSK = "PSK";
        static final String SECURITY_EAP = "EAP";

        /**
         * WEP is checked before PSK and EAP, so the first match wins. For example,
         * "[WPA2-PSK-CCMP][ESS]" gives PSK, "[WPA2-EAP-CCMP]" gives EAP, and null or empty
         * capabilities give OPEN.
         */
        public static String getScanResultSecurity(ScanResult scanResult) {
            String cap = scanResult.capabilities == null ? "" : scanResult.capabilities;
            if (cap.contains(SECURITY_WEP)) {
                return SECURITY_WEP;
            } else if (cap.contains(SECURITY_PSK)) {
                return SECURITY_PSK;
            } else if (cap.contains(SECURITY_EAP)) {
                return SECURITY_EAP;
            }
            return SECURITY_NONE;
        }

        /**
         * Key management NONE with a WEP key in slot 0 is WEP, and without one it is OPEN; WPA_PSK
         * is PSK; anything else is reported as EAP.
         */
        static String getWifiConfigurationSecurity(WifiConfiguration config) {
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                return config.wepKeys[0] != null ? SECURITY_WEP : SECURITY_NONE;
            } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                return SECURITY_PSK;
            }
            return SECURITY_EAP;
        }

        public static boolean isOpenNetwork(String security) {
            return SECURITY_NONE.equals(security);
        }
    }

    /**
     * For example, MyNet becomes "MyNet", and text that is already quoted is returned unchanged.
     * Null or empty input gives an empty string, which getWifiConfiguration treats as no SSID.
     */
    private static String convertToQuotedString(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        if (string.length() > 1 && string.charAt(0) == '"' && string.charAt(string.length() - 1) == '"') {
            return string;
        }
        return "\"" + string + "\"";
    }

    public static String getCurrentWifiSSID(Context context) {
        // A new WifiMng is created on every call; the result is null when the system gives no
        // Wi-Fi service.
        WifiManager wm = new WifiMng(context).getWifiManager();
        if (wm == null) {
            return null;
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return null;
        }
        String ssid = info.getSSID();
        // Strips the double quotes that getSSID puts around a named network.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Starts a scan and calls back once with the strongest result for the SSID, or null.
     */
    public static void scanningForSpecificSSID(final Context context, final WifiManager wifiManager, final String ssid,
                                               boolean enableWifi, final ScanResultCallback callback) {
        if (enableWifi && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        // Registers on the application context so the receiver does not depend on the caller's
        // lifetime.
        final Context appContext = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Unregisters first, so the callback runs at most once even if more scan
                // broadcasts arrive.
                appContext.unregisterReceiver(this);
                ScanResult best = null;
                List<ScanResult> results = wifiManager.getScanResults();
                if (results != null) {
                    for (ScanResult r : results) {
                        // The SSID must match exactly, case included; the highest level, meaning
                        // the strongest signal, wins.
                        if (ssid.equals(r.SSID) && (best == null || r.level > best.level)) {
                            best = r;
                        }
                    }
                }
                callback.onScanResult(best);
            }
        };
        appContext.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // When the scan is refused, the receiver is removed and the callback gets null at once.
        // Otherwise the callback comes later, on the thread that delivers broadcasts.
        if (!wifiManager.startScan()) {
            appContext.unregisterReceiver(receiver);
            callback.onScanResult(null);
        }
    }

    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, ScanResult scanResult, String security) {
        // Quoted to match the saved format; an empty SSID returns null.
        String ssid = convertToQuotedString(scanResult.SSID);
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null || ssid.length() == 0) {
            return null;
        }
        for (WifiConfiguration config : configs) {
            // A null security matches any saved entry with this SSID; the first match in list
            // order wins.
            if (ssid.equals(config.SSID) && (security == null || security.equals(ConfigSec.getWifiConfigurationSecurity(config)))) {
                return config;
            }
        }
        return null;
    }

    /**
     * Adds the network (removing the oldest open networks beyond maxNumOpenNetworksKept) and joins it.
     */
    public static boolean connectToNewNetwork(Context context, WifiManager wifiManager, ScanResult scanResult,
                                              String password, int maxNumOpenNetworksKept) {
        String security = ConfigSec.getScanResultSecurity(scanResult);
        // Walks the saved networks from the end and counts open ones, removing each from the
        // moment the count reaches maxNumOpenNetworksKept. With max 2 and open entries at 0, 3 and
        // 5: 5 counts 1 and stays, 3 counts 2 and is removed, 0 counts 3 and is removed.
        if (ConfigSec.isOpenNetwork(security)) {
            List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
            if (configs != null) {
                int open = 0;
                for (int i = configs.size() - 1; i >= 0; i--) {
                    if (ConfigSec.isOpenNetwork(ConfigSec.getWifiConfigurationSecurity(configs.get(i)))
                            && ++open >= maxNumOpenNetworksKept) {
                        wifiManager.removeNetwork(configs.get(i).networkId);
                    }
                }
            }
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = convertToQuotedString(scanResult.SSID);
        config.BSSID = scanResult.BSSID;
        if (ConfigSec.SECURITY_NONE.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (ConfigSec.SECURITY_WEP.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // The quotes make the WEP key be read as text rather than hex digits.
            config.wepKeys[0] = convertToQuotedString(password);
            config.wepTxKeyIndex = 0;
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = convertToQuotedString(password);
        }
        int id = wifiManager.addNetwork(config);
        // addNetwork returns -1 when the system refuses the configuration.
        if (id == -1) {
            return false;
        }
        // The new id must be set so that enableNetwork targets this entry.
        config.networkId = id;
        return connectToConfiguredNetwork(context, wifiManager, config, true);
    }

    public static boolean connectToConfiguredNetwork(Context context, WifiManager wifiManager, WifiConfiguration config,
                                                     boolean reassociate) {
        // The true argument disables every other saved network, so the device joins only this one.
        if (!wifiManager.enableNetwork(config.networkId, true)) {
            return false;
        }
        // True means the request was accepted, not that the device has joined yet.
        return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
    }
}
