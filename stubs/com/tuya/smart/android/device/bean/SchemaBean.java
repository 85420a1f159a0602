// Stand-in for the Tuya home SDK (not served by the registry): the bean SchemaBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.device.bean;

import java.io.Serializable;

public class SchemaBean implements Serializable {
    private String id;
    private String code;
    private String name;
    private String type;
    private String mode;
    private String schemaType;
    private String property;
    private String iconname;
    private String passive;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getSchemaType() { return schemaType; }
    public void setSchemaType(String schemaType) { this.schemaType = schemaType; }
    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public String getIconname() { return iconname; }
    public void setIconname(String iconname) { this.iconname = iconname; }
    public String getPassive() { return passive; }
    public void setPassive(String passive) { this.passive = passive; }
}
