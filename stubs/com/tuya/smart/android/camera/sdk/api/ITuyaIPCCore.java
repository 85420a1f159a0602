// Stand-in for the Tuya IPC camera SDK (not served by the registry): the camera core, which tells cameras apart (a
// device whose product has a "camera" entry or the QR pairing mode in the devices settings file) and opens sessions.
// Only the members the app calls.
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.internal.Catalog;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ITuyaIPCCore {
    private Catalog.Product product(String devId) {
        DeviceBean d = devId == null ? null : Cloud.get().state().devices.get(devId);
        return d == null ? null : Catalog.get().product(d.getProductId());
    }

    /**
     * A device counts as a camera here only by its product's entry in the settings catalog, not by
     * the category and abilities the SDK gets for the device from the cloud.
     */
    public boolean isIPCDevice(String devId) {
        Catalog.Product p = product(devId);
        return p != null && (p.camera.length() > 0 || p.pairing.contains("QR"));
    }

    public int getP2PType(String devId) {
        Catalog.Product p = product(devId);
        return p == null ? 4 : p.camera.optInt("p2pType", 4);
    }

    public <T> ITuyaSmartCameraP2P<T> createCameraP2P(String devId) {
        return isIPCDevice(devId) ? new ITuyaSmartCameraP2P<>(devId) : null;
    }

    /**
     * Each ability is read from the product's camera entry, with a fixed fallback when a key is
     * missing; an empty or absent playSpeeds gives the list [1].
     */
    public ICameraConfigInfo getCameraConfig(String devId) {
        Catalog.Product p = product(devId);
        if (p == null || !isIPCDevice(devId)) {
            return null;
        }
        JSONObject c = p.camera;
        return new ICameraConfigInfo() {
            @Override
            public int getDefaultDefinition() {
                return c.optInt("defaultDefinition", 4);
            }

            @Override
            public int getDefaultTalkBackMode() {
                return c.optInt("talkBackMode", 2);
            }

            @Override
            public List<Integer> getSupportPlaySpeedList() {
                List<Integer> list = new ArrayList<>();
                JSONArray a = c.optJSONArray("playSpeeds");
                for (int i = 0; a != null && i < a.length(); i++) {
                    list.add(a.optInt(i));
                }
                if (list.isEmpty()) {
                    list.add(1);
                }
                return list;
            }

            @Override
            public int getVideoNum() {
                return c.optInt("videoNum", 2);
            }

            @Override
            public boolean isSupportPickup() {
                return c.optBoolean("supportPickup", true);
            }

            @Override
            public boolean isSupportSpeaker() {
                return c.optBoolean("supportSpeaker", true);
            }
        };
    }
}
