// Stand-in for the Tuya home SDK (not served by the registry): the bean HgwBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.hardware.bean;

import java.io.Serializable;

public class HgwBean implements Serializable {
    private String gwId;
    private String productKey;
    private String ip;
    private String version;
    private boolean active;

    public String getGwId() { return gwId; }
    public void setGwId(String gwId) { this.gwId = gwId; }
    public String getProductKey() { return productKey; }
    public void setProductKey(String productKey) { this.productKey = productKey; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
