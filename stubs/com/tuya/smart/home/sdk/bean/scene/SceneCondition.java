// Stand-in for the Tuya home SDK (not served by the registry): the bean SceneCondition, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable condition holder whose three factories each set condType 1 and an entityType (1 for
 * a device dp, 3 for weather, 6 for a timer) and take the rule's expr list, or an empty list when
 * the rule is null; the device factory leaves entity fields null for a null device, while the
 * weather factory writes empty strings for a null place.
 */
public class SceneCondition implements Serializable {
    private String id;
    private String entityId;
    private int entityType;
    private String entityName;
    private String entitySubIds;
    private List<Object> expr;
    private String exprDisplay;
    private ConditionExtraInfoBean extraInfo;
    private int condType;
    private String iconUrl;
    private String duration;
    private boolean devDelMark;
    private String deleteDevIcon;
    private String productId;
    private String productPic;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public int getEntityType() { return entityType; }
    public void setEntityType(int entityType) { this.entityType = entityType; }
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public String getEntitySubIds() { return entitySubIds; }
    public void setEntitySubIds(String entitySubIds) { this.entitySubIds = entitySubIds; }
    public List<Object> getExpr() { return expr; }
    public void setExpr(List<Object> expr) { this.expr = expr; }
    public String getExprDisplay() { return exprDisplay; }
    public void setExprDisplay(String exprDisplay) { this.exprDisplay = exprDisplay; }
    public ConditionExtraInfoBean getExtraInfo() { return extraInfo; }
    public void setExtraInfo(ConditionExtraInfoBean extraInfo) { this.extraInfo = extraInfo; }
    public int getCondType() { return condType; }
    public void setCondType(int condType) { this.condType = condType; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public boolean isDevDelMark() { return devDelMark; }
    public void setDevDelMark(boolean devDelMark) { this.devDelMark = devDelMark; }
    public String getDeleteDevIcon() { return deleteDevIcon; }
    public void setDeleteDevIcon(String deleteDevIcon) { this.deleteDevIcon = deleteDevIcon; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductPic() { return productPic; }
    public void setProductPic(String productPic) { this.productPic = productPic; }

    /** A condition on one dp of a device: the rule's expression on dp<dpId>. */
    public static SceneCondition createDevCondition(com.tuya.smart.sdk.bean.DeviceBean device, String dpId,
                                                    com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule rule) {
        SceneCondition c = new SceneCondition();
        c.setEntityType(1);
        if (device != null) {
            c.setEntityId(device.getDevId());
            c.setEntityName(device.getName());
            c.setIconUrl(device.getIconUrl());
            c.setProductId(device.getProductId());
        }
        c.setEntitySubIds(dpId);
        c.setExpr(rule == null ? new ArrayList<>() : rule.getExpr());
        c.setCondType(1);
        return c;
    }

    /** A weather condition (temperature, humidity, weather...) at a place. */
    public static SceneCondition createWeatherCondition(PlaceFacadeBean place, String type,
                                                        com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule rule) {
        SceneCondition c = new SceneCondition();
        c.setEntityType(3);
        c.setEntityId(place == null ? "" : String.valueOf(place.getCityId()));
        c.setEntityName(place == null ? "" : place.getCity());
        c.setEntitySubIds(type);
        c.setExpr(rule == null ? new ArrayList<>() : rule.getExpr());
        c.setCondType(1);
        return c;
    }

    /** A timer condition: at a time on some days (see TimerRule). */
    public static SceneCondition createTimerCondition(String display, String name, String type,
                                                      com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule rule) {
        SceneCondition c = new SceneCondition();
        c.setEntityType(6);
        // The timer factory stores type as both entityId and entitySubIds.
        c.setEntityId(type);
        c.setEntityName(name);
        c.setEntitySubIds(type);
        c.setExprDisplay(display);
        c.setExpr(rule == null ? new ArrayList<>() : rule.getExpr());
        c.setCondType(1);
        return c;
    }
}
