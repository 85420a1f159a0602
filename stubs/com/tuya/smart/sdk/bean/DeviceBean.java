// Stand-in for the Tuya home SDK (not served by the registry): the bean DeviceBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;
import java.io.Serializable;
import java.util.Map;

public class DeviceBean implements Serializable {
    private String devId;
    private String name;
    private String productId;
    private String uuid;
    private String iconUrl;
    private Map<String, Object> dps;
    private Boolean isOnline;
    private Map<String, SchemaBean> schemaMap;
    private String schema;
    private String mac;
    private String ip;
    private String nodeId;
    private String meshId;
    private String parentId;
    private String parentDevId;
    private String localKey;
    private String category;
    private Map<String, String> dpName;
    private ProductBean productBean;
    private long time;
    private String timezoneId;
    private String verSw;
    private long homeId;
    private boolean zigBeeWifi;
    private boolean zigBeeSubDev;
    private boolean gatewayDevice;
    private boolean supportGroup;
    private int ability;
    private long displayOrder;
    private long homeDisplayOrder;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public Map<String, Object> getDps() { return dps; }
    public void setDps(Map<String, Object> dps) { this.dps = dps; }
    public Boolean getIsOnline() { return isOnline; }
    public void setIsOnline(Boolean isOnline) { this.isOnline = isOnline; }
    public Map<String, SchemaBean> getSchemaMap() { return schemaMap; }
    public void setSchemaMap(Map<String, SchemaBean> schemaMap) { this.schemaMap = schemaMap; }
    public String getSchema() { return schema; }
    public void setSchema(String schema) { this.schema = schema; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getNodeId() { return nodeId; }
    public void setNodeId(String nodeId) { this.nodeId = nodeId; }
    public String getMeshId() { return meshId; }
    public void setMeshId(String meshId) { this.meshId = meshId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getParentDevId() { return parentDevId; }
    public void setParentDevId(String parentDevId) { this.parentDevId = parentDevId; }
    public String getLocalKey() { return localKey; }
    public void setLocalKey(String localKey) { this.localKey = localKey; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public Map<String, String> getDpName() { return dpName; }
    public void setDpName(Map<String, String> dpName) { this.dpName = dpName; }
    public ProductBean getProductBean() { return productBean; }
    public void setProductBean(ProductBean productBean) { this.productBean = productBean; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getTimezoneId() { return timezoneId; }
    public void setTimezoneId(String timezoneId) { this.timezoneId = timezoneId; }
    public String getVerSw() { return verSw; }
    public void setVerSw(String verSw) { this.verSw = verSw; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public boolean isZigBeeWifi() { return zigBeeWifi; }
    public void setZigBeeWifi(boolean zigBeeWifi) { this.zigBeeWifi = zigBeeWifi; }
    public boolean isZigBeeSubDev() { return zigBeeSubDev; }
    public void setZigBeeSubDev(boolean zigBeeSubDev) { this.zigBeeSubDev = zigBeeSubDev; }
    public boolean isGatewayDevice() { return gatewayDevice; }
    public void setGatewayDevice(boolean gatewayDevice) { this.gatewayDevice = gatewayDevice; }
    public boolean isSupportGroup() { return supportGroup; }
    public void setSupportGroup(boolean supportGroup) { this.supportGroup = supportGroup; }
    public int getAbility() { return ability; }
    public void setAbility(int ability) { this.ability = ability; }
    public long getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(long displayOrder) { this.displayOrder = displayOrder; }
    public long getHomeDisplayOrder() { return homeDisplayOrder; }
    public void setHomeDisplayOrder(long homeDisplayOrder) { this.homeDisplayOrder = homeDisplayOrder; }
}
