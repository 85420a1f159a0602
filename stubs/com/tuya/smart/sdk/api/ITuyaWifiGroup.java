// Stand-in for the Tuya home SDK (not served by the registry): ITuyaWifiGroup, the device list of a Wi-Fi group in
// the stand-in cloud. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class ITuyaWifiGroup extends ITuyaGroup {
    public ITuyaWifiGroup(long groupId) {
        super(groupId);
    }

    /**
     * Replaces the group's device list in the local store only, where the real SDK saves it on its
     * server.
     */
    public void saveDevicesToWifiGroup(long homeId, List<String> devIds, long groupId,
                                       ITuyaResultCallback<Boolean> callback) {
        GroupBean g = cloud.state().groups.get(groupId);
        if (g == null || g.getHomeId() != homeId) {
            cloud.post(() -> callback.onError("GROUP_NOT_EXIST", "no group " + groupId + " in home " + homeId));
            return;
        }
        ITuyaHome.setMembers(g, devIds);
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
        cloud.fireGroupInfo(groupId);
    }
}
