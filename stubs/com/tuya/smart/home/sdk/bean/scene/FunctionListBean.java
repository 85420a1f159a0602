// Stand-in for the Tuya home SDK (not served by the registry): the bean FunctionListBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.bean.scene.dev.ValueSchemaBean;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Holds a name, type and DataPoint list, stored without copying; in each DataPoint editable starts
 * true, the other fields null or 0, and tasks maps any key object to a string.
 */
public class FunctionListBean implements Serializable {
    private String name;
    private String type;
    private List<DataPoint> dataPoints;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<DataPoint> getDataPoints() { return dataPoints; }
    public void setDataPoints(List<DataPoint> dataPoints) { this.dataPoints = dataPoints; }

    /** One dp that a scene task can set. */
    public static class DataPoint implements Serializable {
        private long dpId;
        private String dpName;
        private String dpCode;
        private String type;
        private String dpProperty;
        private String property;
        private boolean editable = true;
        private Map<Object, String> tasks;
        private ValueSchemaBean valueSceheamData;

        public long getDpId() { return dpId; }
        public void setDpId(long dpId) { this.dpId = dpId; }
        public String getDpName() { return dpName; }
        public void setDpName(String dpName) { this.dpName = dpName; }
        public String getDpCode() { return dpCode; }
        public void setDpCode(String dpCode) { this.dpCode = dpCode; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getDpProperty() { return dpProperty; }
        public void setDpProperty(String dpProperty) { this.dpProperty = dpProperty; }
        public String getProperty() { return property; }
        public void setProperty(String property) { this.property = property; }
        public boolean isEditable() { return editable; }
        public void setEditable(boolean editable) { this.editable = editable; }
        public Map<Object, String> getTasks() { return tasks; }
        public void setTasks(Map<Object, String> tasks) { this.tasks = tasks; }
        public ValueSchemaBean getValueSceheamData() { return valueSceheamData; }
        public void setValueSceheamData(ValueSchemaBean valueSceheamData) { this.valueSceheamData = valueSceheamData; }
    }
}
