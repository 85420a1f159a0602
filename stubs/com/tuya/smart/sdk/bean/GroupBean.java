// Stand-in for the Tuya home SDK (not served by the registry): the bean GroupBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GroupBean implements Serializable {
    private long id;
    private String name;
    private String productId;
    private String iconUrl;
    private Map<String, Object> dps;
    private List<DeviceBean> deviceBeans;
    private List<String> devIds;
    private boolean isOnline;
    private String meshId;
    private String localId;
    private int groupType;
    private int deviceNum;
    private Map<String, String> dpName;
    private long homeId;
    private String category;
    private long displayOrder;
    private long homeDisplayOrder;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public Map<String, Object> getDps() { return dps; }
    public void setDps(Map<String, Object> dps) { this.dps = dps; }
    public List<DeviceBean> getDeviceBeans() { return deviceBeans; }
    public void setDeviceBeans(List<DeviceBean> deviceBeans) { this.deviceBeans = deviceBeans; }
    public List<String> getDevIds() { return devIds; }
    public void setDevIds(List<String> devIds) { this.devIds = devIds; }
    public boolean isOnline() { return isOnline; }
    public void setOnline(boolean isOnline) { this.isOnline = isOnline; }
    public String getMeshId() { return meshId; }
    public void setMeshId(String meshId) { this.meshId = meshId; }
    public String getLocalId() { return localId; }
    public void setLocalId(String localId) { this.localId = localId; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int groupType) { this.groupType = groupType; }
    public int getDeviceNum() { return deviceNum; }
    public void setDeviceNum(int deviceNum) { this.deviceNum = deviceNum; }
    public Map<String, String> getDpName() { return dpName; }
    public void setDpName(Map<String, String> dpName) { this.dpName = dpName; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public long getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(long displayOrder) { this.displayOrder = displayOrder; }
    public long getHomeDisplayOrder() { return homeDisplayOrder; }
    public void setHomeDisplayOrder(long homeDisplayOrder) { this.homeDisplayOrder = homeDisplayOrder; }
}
