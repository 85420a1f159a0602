// Stand-in for the Tuya home SDK (not served by the registry): the bean GroupDeviceBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class GroupDeviceBean implements Serializable {
    private DeviceBean deviceBean;
    private boolean checked;
    private String productId;

    public DeviceBean getDeviceBean() { return deviceBean; }
    public void setDeviceBean(DeviceBean deviceBean) { this.deviceBean = deviceBean; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
}
