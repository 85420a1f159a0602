// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaHomeStatusListener, written from the app's callers only.
package com.tuya.smart.home.sdk.api;

public interface ITuyaHomeStatusListener {
    void onDeviceAdded(String devId);
    void onDeviceRemoved(String devId);
    void onGroupAdded(long groupId);
    void onGroupRemoved(long groupId);
    void onMeshAdded(String meshId);
}
