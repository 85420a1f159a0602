// Stand-in for the Tuya home SDK (not served by the registry): the bean ActionBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder with plain accessors; the three lists start null and are returned as stored,
 * and rangeKeys takes any object type.
 */
public class ActionBean implements Serializable {
    private long id;
    private long dpId;
    private String name;
    private String type;
    private List<Object> rangeKeys;
    private List<String> rangeValues;
    private List<String> operators;
    private String actDetail;
    private int entityType;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getDpId() { return dpId; }
    public void setDpId(long dpId) { this.dpId = dpId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<Object> getRangeKeys() { return rangeKeys; }
    public void setRangeKeys(List<Object> rangeKeys) { this.rangeKeys = rangeKeys; }
    public List<String> getRangeValues() { return rangeValues; }
    public void setRangeValues(List<String> rangeValues) { this.rangeValues = rangeValues; }
    public List<String> getOperators() { return operators; }
    public void setOperators(List<String> operators) { this.operators = operators; }
    public String getActDetail() { return actDetail; }
    public void setActDetail(String actDetail) { this.actDetail = actDetail; }
    public int getEntityType() { return entityType; }
    public void setEntityType(int entityType) { this.entityType = entityType; }
}
