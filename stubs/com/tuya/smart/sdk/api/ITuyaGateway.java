// Stand-in for the Tuya home SDK (not served by the registry): ITuyaGateway, the sub-devices of one gateway in the
// stand-in cloud. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ITuyaGateway {
    private final Cloud cloud = Cloud.get();
    private final String gwId;
    private final List<ISubDevListener> listeners = new ArrayList<>();

    public ITuyaGateway(String gwId) {
        this.gwId = gwId;
    }

    /**
     * Builds the list from the local device store by matching parent ids, where the real SDK asks
     * its server for the gateway's sub-devices.
     */
    public void getSubDevList(ITuyaDataCallback<List<DeviceBean>> callback) {
        if (gwId == null || !cloud.state().devices.containsKey(gwId)) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no gateway " + gwId));
            return;
        }
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean d : cloud.state().devices.values()) {
            if (gwId.equals(d.getParentId())) {
                list.add(d);
            }
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    public void registerSubDevListener(ISubDevListener listener) {
        listeners.add(listener);
        Cloud.add(cloud.subDevListeners, gwId, listener);
    }

    public void unRegisterSubDevListener() {
        for (ISubDevListener l : listeners) {
            Cloud.remove(cloud.subDevListeners, gwId, l);
        }
        listeners.clear();
    }

    public void onDestroy() {
        unRegisterSubDevListener();
    }
}
