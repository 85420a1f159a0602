// Stand-in for the Tuya home SDK (not served by the registry): the bean DeviceAndGroupInHomeBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

public class DeviceAndGroupInHomeBean implements Serializable {
    private String bizId;
    private int bizType;

    public String getBizId() { return bizId; }
    public void setBizId(String bizId) { this.bizId = bizId; }
    public int getBizType() { return bizType; }
    public void setBizType(int bizType) { this.bizType = bizType; }
}
