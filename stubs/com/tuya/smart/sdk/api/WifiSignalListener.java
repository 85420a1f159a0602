// Stand-in for the Tuya home SDK (not served by the registry): WifiSignalListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface WifiSignalListener {
    void onSignalValueFind(String signal);
    void onError(String errorCode, String errorMsg);
}
