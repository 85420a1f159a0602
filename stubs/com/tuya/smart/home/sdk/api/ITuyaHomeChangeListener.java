// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaHomeChangeListener, written from the app's callers only.
package com.tuya.smart.home.sdk.api;

import java.util.List;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public interface ITuyaHomeChangeListener {
    void onHomeAdded(long homeId);
    void onHomeInvite(long homeId, String homeName);
    void onHomeRemoved(long homeId);
    void onHomeInfoChanged(long homeId);
    void onSharedDeviceList(List<DeviceBean> sharedDeviceList);
    void onSharedGroupList(List<GroupBean> sharedGroupList);
    void onServerConnectSuccess();
}
