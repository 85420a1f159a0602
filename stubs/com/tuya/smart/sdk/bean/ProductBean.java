// Stand-in for the Tuya home SDK (not served by the registry): the bean ProductBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;
import java.io.Serializable;
import java.util.Map;

public class ProductBean implements Serializable {
    private String id;
    private String name;
    private String category;
    private boolean wifi;
    private SchemaInfo schemaInfo;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isWifi() { return wifi; }
    public void setWifi(boolean wifi) { this.wifi = wifi; }
    public SchemaInfo getSchemaInfo() { return schemaInfo; }
    public void setSchemaInfo(SchemaInfo schemaInfo) { this.schemaInfo = schemaInfo; }

    public boolean hasWifi() { return wifi; }

    public static class SchemaInfo implements Serializable {
        private Map<String, SchemaBean> schemaMap;
        private String schema;
        public Map<String, SchemaBean> getSchemaMap() { return schemaMap; }
        public void setSchemaMap(Map<String, SchemaBean> schemaMap) { this.schemaMap = schemaMap; }
        public String getSchema() { return schema; }
        public void setSchema(String schema) { this.schema = schema; }
    }
}
