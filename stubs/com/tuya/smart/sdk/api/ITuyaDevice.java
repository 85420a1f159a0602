// Stand-in for the Tuya home SDK (not served by the registry): ITuyaDevice, one device of the stand-in cloud.
// publishDps changes the device's dps and calls the device, home and gateway listeners back; a converter then acts on
// the command (Converters). Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Converters;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ITuyaDevice {
    private final Cloud cloud = Cloud.get();
    private final String devId;
    private final List<IDevListener> listeners = new ArrayList<>();

    public ITuyaDevice(String devId) {
        this.devId = devId;
    }

    private DeviceBean device(IResultCallback callback) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            if (callback != null) {
                cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no device " + devId));
            }
            return null;
        }
        return d;
    }

    /** Sends dps ({"1":true}) to the device: it takes them at once (it is a stand-in) and reports them back. */
    public void publishDps(String dps, IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        if (Boolean.FALSE.equals(d.getIsOnline())) {
            cloud.post(() -> callback.onError("DEVICE_OFFLINE", "device " + devId + " is offline"));
            return;
        }
        Map<String, Object> changed;
        try {
            changed = Cloud.parseDps(dps);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "dps are not JSON: " + dps));
            return;
        }
        cloud.post(callback::onSuccess);
        changed = com.tuya.smart.home.sdk.internal.Activation.report(d, changed);
        cloud.applyDps(devId, changed);
        Converters.onCommand(d, changed);
    }

    /** Asks the device for one dp: it reports the dp's value to the device listeners. */
    public void getDp(String dpId, IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        Object v = d.getDps() == null ? null : d.getDps().get(dpId);
        if (v == null) {
            if (callback != null) {
                cloud.post(() -> callback.onError("DP_NOT_EXIST", "device " + devId + " has no dp " + dpId));
            }
            return;
        }
        String dpStr = new org.json.JSONObject(java.util.Collections.singletonMap(dpId, v)).toString();
        for (IDevListener l : Cloud.of(cloud.devListeners, devId)) {
            cloud.post(() -> l.onDpUpdate(devId, dpStr));
        }
        if (callback != null) {
            cloud.post(callback::onSuccess);
        }
    }

    public void registerDevListener(IDevListener listener) {
        listeners.add(listener);
        Cloud.add(cloud.devListeners, devId, listener);
    }

    public void unRegisterDevListener() {
        for (IDevListener l : listeners) {
            Cloud.remove(cloud.devListeners, devId, l);
        }
        listeners.clear();
    }

    public void renameDevice(String name, IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty name"));
            return;
        }
        d.setName(name.trim());
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireDeviceInfo(devId);
    }

    /** Uploads a new icon for the device: the stand-in keeps the file's URI as the icon's address. */
    public void updateIcon(java.io.File file, IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        if (file == null || !file.isFile()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "no icon file"));
            return;
        }
        d.setIconUrl(file.toURI().toString());
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireDeviceInfo(devId);
    }

    /** Removes the device from its home (and its sub-devices with it). */
    public void removeDevice(IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        remove(d);
        cloud.post(callback::onSuccess);
    }

    /** Resets the device to factory settings: it leaves the home as on removal, and forgets its dps. */
    public void resetFactory(IResultCallback callback) {
        DeviceBean d = device(callback);
        if (d == null) {
            return;
        }
        remove(d);
        cloud.post(callback::onSuccess);
    }

    private void remove(DeviceBean d) {
        for (DeviceBean sub : new ArrayList<>(cloud.state().devices.values())) {
            if (devId.equals(sub.getParentId()) && sub != d) {
                remove(sub);
            }
        }
        long homeId = d.getHomeId();
        cloud.fireDeviceRemoved(homeId, d.getDevId());
        cloud.detachDeviceFromRooms(d.getDevId());
        cloud.state().devices.remove(d.getDevId());
        cloud.state().timers.remove(d.getDevId());
        cloud.state().groups.values().forEach(g -> {
            if (g.getDevIds() != null && g.getDevIds().contains(d.getDevId())) {
                List<String> ids = new ArrayList<>(g.getDevIds());
                ids.remove(d.getDevId());
                com.tuya.smart.home.sdk.api.ITuyaHome.setMembers(g, ids);
            }
        });
        cloud.save();
    }

    /** Answers success when automatic upgrades are off, and an error when they are on. */
    public void getDeviceUpgradeSwitchState(IResultCallback callback) {
        if (device(callback) == null) {
            return;
        }
        Object on = cloud.state().settings.get("autoUpgrade:" + devId);
        if (Integer.valueOf(1).equals(on)) {
            cloud.post(() -> callback.onError("AUTO_UPGRADE_ON", "automatic upgrade is on"));
        } else {
            cloud.post(callback::onSuccess);
        }
    }

    /** The Wi-Fi signal the device reports (from its settings, else a good signal). */
    public void requestWifiSignal(WifiSignalListener listener) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> listener.onError("DEVICE_NOT_EXIST", "no device " + devId));
            return;
        }
        if (Boolean.FALSE.equals(d.getIsOnline())) {
            cloud.post(() -> listener.onError("DEVICE_OFFLINE", "device " + devId + " is offline"));
            return;
        }
        Object rssi = cloud.state().settings.get("rssi:" + devId);
        String signal = rssi == null ? "-50" : String.valueOf(rssi);
        cloud.post(() -> listener.onSignalValueFind(signal));
    }

    public void onDestroy() {
        unRegisterDevListener();
    }
}
