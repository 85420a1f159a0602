// Stand-in for the Tuya home SDK (not served by the registry): the bean CloudZigbeeGroupCreateBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class CloudZigbeeGroupCreateBean implements Serializable {
    private long groupId;
    private String localId;

    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public String getLocalId() { return localId; }
    public void setLocalId(String localId) { this.localId = localId; }
}
