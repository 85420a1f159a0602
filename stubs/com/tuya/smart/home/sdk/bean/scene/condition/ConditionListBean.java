// Stand-in for the Tuya home SDK (not served by the registry): the bean ConditionListBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene.condition;

import java.io.Serializable;
import java.util.List;

public class ConditionListBean implements Serializable {
    private String entityId;
    private String entityName;
    private String entitySubId;
    private String type;
    private String name;
    private String newIcon;
    private Object property;
    private List<String> operators;

    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public String getEntitySubId() { return entitySubId; }
    public void setEntitySubId(String entitySubId) { this.entitySubId = entitySubId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNewIcon() { return newIcon; }
    public void setNewIcon(String newIcon) { this.newIcon = newIcon; }
    public Object getProperty() { return property; }
    public void setProperty(Object property) { this.property = property; }
    public List<String> getOperators() { return operators; }
    public void setOperators(List<String> operators) { this.operators = operators; }
}
