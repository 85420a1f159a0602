// Stand-in for the Tuya home SDK (not served by the registry): the bean UpgradeInfoBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.device.bean;

import java.io.Serializable;

public class UpgradeInfoBean implements Serializable {
    private int upgradeStatus;
    private String version;
    private String currentVersion;
    private String desc;
    private int type;
    private String typeDesc;
    private int upgradeType;
    private String url;
    private long timeout;
    private int controlType;
    private String fileSize;

    public int getUpgradeStatus() { return upgradeStatus; }
    public void setUpgradeStatus(int upgradeStatus) { this.upgradeStatus = upgradeStatus; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getCurrentVersion() { return currentVersion; }
    public void setCurrentVersion(String currentVersion) { this.currentVersion = currentVersion; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTypeDesc() { return typeDesc; }
    public void setTypeDesc(String typeDesc) { this.typeDesc = typeDesc; }
    public int getUpgradeType() { return upgradeType; }
    public void setUpgradeType(int upgradeType) { this.upgradeType = upgradeType; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getTimeout() { return timeout; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public int getControlType() { return controlType; }
    public void setControlType(int controlType) { this.controlType = controlType; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
}
