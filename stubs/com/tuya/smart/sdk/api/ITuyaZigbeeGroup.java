// Stand-in for the Tuya home SDK (not served by the registry): ITuyaZigbeeGroup, adding and removing the sub-devices
// of a Zigbee group in the stand-in cloud. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Membership changes at once in the stored group, and no command goes to any gateway, unlike the
 * Tuya Zigbee group, whose members answer through their gateway. A device id that is not in the
 * cloud, or that is on another mesh, goes to the failure list, while a device with no mesh id is
 * accepted.
 */
public class ITuyaZigbeeGroup extends ITuyaGroup {
    public ITuyaZigbeeGroup(long groupId) {
        super(groupId);
    }

    public void addDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        change(meshId, devIds, localId, true, callback);
    }

    public void delDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        change(meshId, devIds, localId, false, callback);
    }

    private void change(String meshId, List<String> devIds, String localId, boolean add,
                        ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        GroupBean g = group(callback::onError);
        if (g == null) {
            return;
        }
        List<String> ids = g.getDevIds() == null ? new ArrayList<>() : new ArrayList<>(g.getDevIds());
        List<String> ok = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String id : devIds) {
            DeviceBean d = cloud.state().devices.get(id);
            boolean sameMesh = meshId == null || d == null || d.getMeshId() == null || meshId.equals(d.getMeshId());
            if (d == null || !sameMesh) {
                failed.add(id);
                continue;
            }
            if (add && !ids.contains(id)) {
                ids.add(id);
            } else if (!add) {
                ids.remove(id);
            }
            ok.add(id);
        }
        ITuyaHome.setMembers(g, ids);
        cloud.save();
        ZigbeeGroupCreateResultBean r = new ZigbeeGroupCreateResultBean();
        r.setSuccessList(ok);
        r.setFailureList(failed);
        cloud.post(() -> callback.onSuccess(r));
    }

    public void updateGroupDeviceList(long homeId, List<String> devIds, IResultCallback callback) {
        GroupBean g = group(callback::onError);
        if (g == null) {
            return;
        }
        ITuyaHome.setMembers(g, devIds);
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireGroupInfo(groupId);
    }
}
