// Stand-in for the Tuya home SDK (not served by the registry): the bean DeviceAndGroupInRoomBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/**
 * Carries just a string id and int type.
 */
public class DeviceAndGroupInRoomBean implements Serializable {
    private String id;
    private int type;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
