// Stand-in for the Tuya home SDK (not served by the registry): the bean QRDeviceInfoBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.user.bean;

import java.io.Serializable;

public class QRDeviceInfoBean implements Serializable {
    private String applicationName;
    private String deviceName;

    public String getApplicationName() { return applicationName; }
    public void setApplicationName(String applicationName) { this.applicationName = applicationName; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
}
