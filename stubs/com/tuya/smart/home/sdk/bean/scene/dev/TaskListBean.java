// Stand-in for the Tuya home SDK (not served by the registry): the bean TaskListBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene.dev;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.scene.ActionBean;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskListBean implements Serializable {
    private String name;
    private long dpId;
    private String type;
    private Map<Object, String> tasks;
    private ValueSchemaBean valueSchemaBean;
    private int entityType;
    private String entityId;
    private List<String> operators;
    private SchemaBean schemaBean;
    private boolean editable;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getDpId() { return dpId; }
    public void setDpId(long dpId) { this.dpId = dpId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Map<Object, String> getTasks() { return tasks; }
    public void setTasks(Map<Object, String> tasks) { this.tasks = tasks; }
    public ValueSchemaBean getValueSchemaBean() { return valueSchemaBean; }
    public void setValueSchemaBean(ValueSchemaBean valueSchemaBean) { this.valueSchemaBean = valueSchemaBean; }
    public int getEntityType() { return entityType; }
    public void setEntityType(int entityType) { this.entityType = entityType; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public List<String> getOperators() { return operators; }
    public void setOperators(List<String> operators) { this.operators = operators; }
    public SchemaBean getSchemaBean() { return schemaBean; }
    public void setSchemaBean(SchemaBean schemaBean) { this.schemaBean = schemaBean; }
    public boolean isEditable() { return editable; }
    public void setEditable(boolean editable) { this.editable = editable; }

    public TaskListBean() {
    }

    /** The task (or condition) list entry of one dp, from its action bean. */
    public TaskListBean(ActionBean action) {
        this.name = action.getName();
        this.dpId = action.getDpId();
        this.type = action.getType();
        this.operators = action.getOperators();
        this.schemaBean = action.getActDetail() == null ? null
                : com.alibaba.fastjson.JSON.parseObject(action.getActDetail(), SchemaBean.class);
        this.entityType = action.getEntityType();
        this.tasks = new LinkedHashMap<>();
        if (action.getRangeKeys() != null) {
            for (int i = 0; i < action.getRangeKeys().size(); i++) {
                String v = action.getRangeValues() != null && i < action.getRangeValues().size()
                        ? action.getRangeValues().get(i) : String.valueOf(action.getRangeKeys().get(i));
                tasks.put(action.getRangeKeys().get(i), v);
            }
        }
        if ("value".equals(type) && action.getActDetail() != null) {
            try {
                org.json.JSONObject detail = new org.json.JSONObject(action.getActDetail());
                org.json.JSONObject p = new org.json.JSONObject(detail.optString("property", "{}"));
                ValueSchemaBean v = new ValueSchemaBean();
                v.setMin(p.optInt("min"));
                v.setMax(p.optInt("max"));
                v.setScale(p.optInt("scale"));
                v.setStep(p.optInt("step", 1));
                v.setUnit(p.optString("unit", ""));
                v.setType("value");
                this.valueSchemaBean = v;
            } catch (Exception ignored) {
                // no value range
            }
        }
    }
}
