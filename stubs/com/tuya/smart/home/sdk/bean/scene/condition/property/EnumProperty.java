// Stand-in for the Tuya home SDK (not served by the registry): the bean EnumProperty, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene.condition.property;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class EnumProperty implements Serializable {
    private String type;
    private LinkedHashMap<Object, String> enums;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public LinkedHashMap<Object, String> getEnums() { return enums; }
    public void setEnums(LinkedHashMap<Object, String> enums) { this.enums = enums; }
}
