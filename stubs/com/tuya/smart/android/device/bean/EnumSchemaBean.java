// Stand-in for the Tuya home SDK (not served by the registry): the bean EnumSchemaBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.device.bean;

import java.io.Serializable;
import java.util.List;

public class EnumSchemaBean implements Serializable {
    private String type;
    private List<String> range;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<String> getRange() { return range; }
    public void setRange(List<String> range) { this.range = range; }
}
