// Stand-in for the Tuya home SDK (not served by the registry): ITuyaOta, firmware upgrade of one device of the
// stand-in cloud. A device's firmware (verSw) and the newest firmware for it come from the devices settings file;
// startOta reports progress and then moves the device to the new version. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.internal.Catalog;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ITuyaOta {
    private static final int TYPE_MODULE = 0;
    private final Cloud cloud = Cloud.get();
    private final String devId;
    private IOtaListener listener;
    private boolean running;

    public ITuyaOta(String meshId, String devId, String nodeId) {
        this.devId = devId;
    }

    private String latest(DeviceBean d) {
        Catalog.Product p = Catalog.get().product(d.getProductId());
        return p == null || p.latestVersion == null ? d.getVerSw() : p.latestVersion;
    }

    private UpgradeInfoBean info(DeviceBean d) {
        UpgradeInfoBean b = new UpgradeInfoBean();
        String cur = d.getVerSw() == null ? "1.0.0" : d.getVerSw();
        String next = latest(d) == null ? cur : latest(d);
        b.setType(TYPE_MODULE);
        b.setTypeDesc("firmware");
        b.setCurrentVersion(cur);
        b.setVersion(next);
        b.setUpgradeType(0);
        b.setTimeout(60);
        // 0: no upgrade, 1: an upgrade is ready, 2: upgrading
        b.setUpgradeStatus(running ? 2 : (Catalog.compareVersions(next, cur) > 0 ? 1 : 0));
        b.setDesc(b.getUpgradeStatus() == 1 ? "Firmware " + next + " is available." : "");
        return b;
    }

    public void getOtaInfo(IGetOtaInfoCallback callback) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> callback.onFailure("DEVICE_NOT_EXIST", "no device " + devId));
            return;
        }
        List<UpgradeInfoBean> list = new ArrayList<>();
        list.add(info(d));
        cloud.post(() -> callback.onSuccess(list));
    }

    public void setOtaListener(IOtaListener listener) {
        this.listener = listener;
    }

    /** Upgrades the device: progress in steps of 10 every 300 ms, then success and the new version. */
    public void startOta() {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        IOtaListener l = listener;
        if (d == null) {
            if (l != null) {
                cloud.post(() -> l.onFailure(TYPE_MODULE, "DEVICE_NOT_EXIST", "no device " + devId));
            }
            return;
        }
        if (Boolean.FALSE.equals(d.getIsOnline())) {
            if (l != null) {
                cloud.post(() -> l.onFailure(TYPE_MODULE, "DEVICE_OFFLINE", "device is offline"));
            }
            return;
        }
        if (running) {
            return;
        }
        running = true;
        String target = latest(d);
        if (l != null) {
            cloud.post(() -> l.onStatusChanged(2, TYPE_MODULE));
        }
        // No firmware reaches the device here: the loop only schedules eleven reports, 0 to 100,
        // 300 ms apart, and the last one sets verSw to the catalog's newest version. The real SDK
        // pushes firmware and reports the device's real progress.
        for (int i = 0; i <= 10; i++) {
            int progress = i * 10;
            boolean last = i == 10;
            cloud.postDelayed(() -> {
                IOtaListener cur = listener;
                if (cur != null) {
                    cur.onProgress(TYPE_MODULE, progress);
                }
                if (last) {
                    running = false;
                    DeviceBean dev = cloud.state().devices.get(devId);
                    if (dev != null && target != null) {
                        dev.setVerSw(target);
                        cloud.save();
                        cloud.fireDeviceInfo(devId);
                    }
                    if (cur != null) {
                        cur.onStatusChanged(3, TYPE_MODULE);
                        cur.onSuccess(TYPE_MODULE);
                    }
                }
            }, 300L * (i + 1));
        }
    }

    public void getAutoUpgradeSwitchState(ITuyaDataCallback<Integer> callback) {
        Object on = cloud.state().settings.get("autoUpgrade:" + devId);
        int state = on instanceof Integer ? (Integer) on : 0;
        cloud.post(() -> callback.onSuccess(state));
    }

    /**
     * Stored only in the local settings map, where the real SDK sets the switch on its server.
     */
    public void changeAutoUpgradeSwitchState(int state, IResultCallback callback) {
        cloud.state().settings.put("autoUpgrade:" + devId, state);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void onDestroy() {
        listener = null;
    }
}
