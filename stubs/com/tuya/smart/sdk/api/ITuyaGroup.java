// Stand-in for the Tuya home SDK (not served by the registry): ITuyaGroup, one device group of the stand-in cloud.
// publishDps sends the dps to every device of the group. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ITuyaGroup {
    protected final Cloud cloud = Cloud.get();
    protected final long groupId;
    private final List<IGroupListener> listeners = new ArrayList<>();

    public ITuyaGroup(long groupId) {
        this.groupId = groupId;
    }

    protected GroupBean group(ErrorSink sink) {
        GroupBean g = cloud.state().groups.get(groupId);
        if (g == null && sink != null) {
            cloud.post(() -> sink.error("GROUP_NOT_EXIST", "no group " + groupId));
        }
        return g;
    }

    protected interface ErrorSink {
        void error(String code, String msg);
    }

    /**
     * Writes the dps into the group and into each member device in the local store that is not
     * marked offline, and queues onSuccess before the devices are updated; the real SDK sends the
     * command over the network instead.
     */
    public void publishDps(String dps, IResultCallback callback) {
        GroupBean g = group(callback::onError);
        if (g == null) {
            return;
        }
        Map<String, Object> changed;
        try {
            changed = Cloud.parseDps(dps);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "dps are not JSON: " + dps));
            return;
        }
        if (g.getDps() == null) {
            g.setDps(new java.util.LinkedHashMap<>());
        }
        g.getDps().putAll(changed);
        cloud.post(callback::onSuccess);
        for (String id : g.getDevIds() == null ? new ArrayList<String>() : g.getDevIds()) {
            DeviceBean d = cloud.state().devices.get(id);
            if (d != null && !Boolean.FALSE.equals(d.getIsOnline())) {
                cloud.applyDps(id, changed);
            }
        }
        cloud.save();
        String dpStr = new org.json.JSONObject(changed).toString();
        for (IGroupListener l : Cloud.of(cloud.groupListeners, groupId)) {
            cloud.post(() -> l.onDpUpdate(groupId, dpStr));
        }
    }

    public void registerGroupListener(IGroupListener listener) {
        listeners.add(listener);
        Cloud.add(cloud.groupListeners, groupId, listener);
    }

    public void unRegisterGroupListener() {
        for (IGroupListener l : listeners) {
            Cloud.remove(cloud.groupListeners, groupId, l);
        }
        listeners.clear();
    }

    public void renameGroup(String name, IResultCallback callback) {
        GroupBean g = group(callback::onError);
        if (g == null) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty name"));
            return;
        }
        g.setName(name.trim());
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireGroupInfo(groupId);
    }

    public void dismissGroup(IResultCallback callback) {
        GroupBean g = group(callback::onError);
        if (g == null) {
            return;
        }
        cloud.fireGroupRemoved(g.getHomeId(), groupId);
        cloud.detachGroupFromRooms(groupId);
        cloud.state().groups.remove(groupId);
        cloud.state().timers.remove(String.valueOf(groupId));
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void onDestroy() {
        unRegisterGroupListener();
    }
}
