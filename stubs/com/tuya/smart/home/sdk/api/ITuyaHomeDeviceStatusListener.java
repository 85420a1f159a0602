// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaHomeDeviceStatusListener, written from the app's callers only.
package com.tuya.smart.home.sdk.api;

public interface ITuyaHomeDeviceStatusListener {
    void onDeviceDpUpdate(String devId, String dpStr);
    void onDeviceStatusChanged(String devId, boolean online);
    void onDeviceInfoUpdate(String devId);
}
