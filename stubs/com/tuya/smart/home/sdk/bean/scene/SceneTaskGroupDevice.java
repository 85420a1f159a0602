// Stand-in for the Tuya home SDK (not served by the registry): the bean SceneTaskGroupDevice, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.io.Serializable;
import java.util.List;

public class SceneTaskGroupDevice implements Serializable {
    private List<DeviceBean> devices;
    private List<GroupBean> goups;

    public List<DeviceBean> getDevices() { return devices; }
    public void setDevices(List<DeviceBean> devices) { this.devices = devices; }
    public List<GroupBean> getGoups() { return goups; }
    public void setGoups(List<GroupBean> goups) { this.goups = goups; }
}
