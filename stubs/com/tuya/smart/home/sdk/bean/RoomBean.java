// Stand-in for the Tuya home SDK (not served by the registry): the bean RoomBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable room holder with plain accessors; the device and group lists start null and are
 * stored and returned without copying.
 */
public class RoomBean implements Serializable {
    private long roomId;
    private String name;
    private long displayOrder;
    private String iconUrl;
    private List<DeviceBean> deviceList;
    private List<GroupBean> groupList;

    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(long displayOrder) { this.displayOrder = displayOrder; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public List<DeviceBean> getDeviceList() { return deviceList; }
    public void setDeviceList(List<DeviceBean> deviceList) { this.deviceList = deviceList; }
    public List<GroupBean> getGroupList() { return groupList; }
    public void setGroupList(List<GroupBean> groupList) { this.groupList = groupList; }
}
