// Stand-in for the Tuya cloud's product catalogue (not served by the registry, and a remote service): the products and
// the devices that the stand-in activators can find, read from the settings file tuya-devices.json. The file is taken
// from the path in the system property "tuya.devices", else from the class path (/tuya-devices.json).
package com.tuya.smart.home.sdk.internal;

import android.util.Log;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Catalog {
    public static final String PROPERTY = "tuya.devices";
    public static final String RESOURCE = "/tuya-devices.json";

    /** One product of the file. */
    public static class Product {
        public String productId;
        public String name;
        public String category;
        public String iconUrl;
        public String version;
        public String latestVersion;
        /** Pairing modes that find this product: EZ, AP, QR (camera), GW (gateway), SUB (gateway sub-device). */
        public List<String> pairing = new ArrayList<>();
        public boolean wifi;
        public JSONArray schema = new JSONArray();
        public JSONObject dps = new JSONObject();
        /** Warning rules of the product ({id, name, enabled}). */
        public JSONArray warnRules = new JSONArray();
        /** Camera abilities ({videoNum, supportSpeaker, supportPickup, defaultDefinition, talkBackMode, playSpeeds, p2pType}). */
        public JSONObject camera = new JSONObject();
        /** Products that join with this one as its own sub-devices (node id: this one's node id and a suffix). */
        public JSONArray children = new JSONArray();
        /** What the device does with the commands it is sent, beyond taking its dps (see Converters), or "". */
        public String behaviour = "";
    }

    private static Catalog instance;

    public static synchronized Catalog get() {
        if (instance == null) {
            instance = new Catalog();
            instance.load();
        }
        return instance;
    }

    private final Map<String, Product> products = new LinkedHashMap<>();
    private final List<String> sceneBackgrounds = new ArrayList<>();

    private Catalog() {
    }

    private void load() {
        String text = null;
        String path = System.getProperty(PROPERTY);
        try {
            if (path != null && !path.isEmpty()) {
                try (InputStream in = new FileInputStream(path)) {
                    text = read(in);
                }
            } else {
                InputStream in = Catalog.class.getResourceAsStream(RESOURCE);
                if (in != null) {
                    try (InputStream i = in) {
                        text = read(i);
                    }
                }
            }
            if (text == null) {
                Log.w(Cloud.TAG, "no " + RESOURCE + " (set -D" + PROPERTY + "=<file>): activators find no device");
                return;
            }
            JSONObject root = new JSONObject(text);
            JSONArray bgs = root.optJSONArray("sceneBackgrounds");
            for (int i = 0; bgs != null && i < bgs.length(); i++) {
                sceneBackgrounds.add(bgs.getString(i));
            }
            JSONArray arr = root.getJSONArray("products");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                Product p = new Product();
                p.productId = o.getString("productId");
                p.name = o.optString("name", p.productId);
                p.category = o.optString("category", "");
                p.iconUrl = o.optString("iconUrl", "");
                p.version = o.optString("version", "1.0.0");
                p.latestVersion = o.optString("latestVersion", p.version);
                p.wifi = o.optBoolean("wifi", false);
                JSONArray modes = o.optJSONArray("pairing");
                if (modes != null) {
                    for (int j = 0; j < modes.length(); j++) {
                        p.pairing.add(modes.getString(j));
                    }
                }
                if (o.optJSONArray("schema") != null) {
                    p.schema = o.getJSONArray("schema");
                }
                if (o.optJSONObject("dps") != null) {
                    p.dps = o.getJSONObject("dps");
                }
                if (o.optJSONObject("camera") != null) {
                    p.camera = o.getJSONObject("camera");
                }
                if (o.optJSONArray("warnRules") != null) {
                    p.warnRules = o.getJSONArray("warnRules");
                }
                if (o.optJSONArray("children") != null) {
                    p.children = o.getJSONArray("children");
                }
                p.behaviour = o.optString("behaviour", "");
                products.put(p.productId, p);
            }
        } catch (Exception e) {
            Log.w(Cloud.TAG, "can't read the devices settings file " + (path != null ? path : RESOURCE), e);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public Product product(String productId) {
        return productId == null ? null : products.get(productId);
    }

    /** The products that a pairing mode finds. */
    public List<Product> findable(String mode) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) {
            if (p.pairing.contains(mode)) {
                list.add(p);
            }
        }
        return list;
    }

    public List<String> sceneBackgrounds() {
        return new ArrayList<>(sceneBackgrounds);
    }

    public List<Product> all() {
        return new ArrayList<>(products.values());
    }

    /** The schema of a product as the SDK's SchemaBean map (by dp id). */
    public static Map<String, SchemaBean> schemaMap(Product p) {
        Map<String, SchemaBean> map = new LinkedHashMap<>();
        for (int i = 0; i < p.schema.length(); i++) {
            JSONObject o = p.schema.optJSONObject(i);
            if (o == null) {
                continue;
            }
            SchemaBean s = new SchemaBean();
            s.setId(o.optString("id"));
            s.setCode(o.optString("code"));
            s.setName(o.optString("name", o.optString("code")));
            s.setType(o.optString("type", "obj"));
            s.setMode(o.optString("mode", "rw"));
            JSONObject prop = o.optJSONObject("property");
            if (prop == null) {
                prop = new JSONObject();
            }
            s.setSchemaType(prop.optString("type", "raw"));
            s.setProperty(prop.toString());
            s.setIconname(o.optString("iconname", ""));
            s.setPassive(o.optString("passive", "false"));
            map.put(s.getId(), s);
        }
        return map;
    }

    /** A new device of a product, as pairing finds it. */
    public DeviceBean newDevice(Product p, long homeId, String parentId) {
        Cloud cloud = Cloud.get();
        DeviceBean d = new DeviceBean();
        String devId = (parentId == null ? "6c" : "a4") + cloud.randomHex(18);
        d.setDevId(devId);
        d.setName(p.name);
        d.setProductId(p.productId);
        d.setCategory(p.category);
        d.setIconUrl(p.iconUrl);
        d.setUuid(cloud.randomHex(16));
        d.setLocalKey(cloud.randomHex(16));
        d.setMac(mac(cloud));
        d.setIp("127.0.0.1");
        d.setHomeId(homeId);
        d.setIsOnline(true);
        d.setVerSw(p.version);
        d.setTime(System.currentTimeMillis() / 1000);
        d.setTimezoneId(java.util.TimeZone.getDefault().getID());
        Map<String, SchemaBean> schema = schemaMap(p);
        d.setSchemaMap(schema);
        d.setSchema(p.schema.toString());
        Map<String, Object> dps = new LinkedHashMap<>();
        Iterator<String> it = p.dps.keys();
        while (it.hasNext()) {
            String k = it.next();
            dps.put(k, p.dps.opt(k));
        }
        d.setDps(dps);
        d.setDpName(new LinkedHashMap<>());
        ProductBean pb = new ProductBean();
        pb.setId(p.productId);
        pb.setName(p.name);
        pb.setCategory(p.category);
        pb.setWifi(p.wifi);
        ProductBean.SchemaInfo info = new ProductBean.SchemaInfo();
        info.setSchemaMap(schema);
        info.setSchema(p.schema.toString());
        pb.setSchemaInfo(info);
        d.setProductBean(pb);
        boolean gateway = p.pairing.contains("GW") || "wg2".equals(p.category);
        d.setGatewayDevice(gateway);
        d.setZigBeeWifi(gateway);
        d.setSupportGroup(!gateway && !p.pairing.contains("QR"));
        if (parentId != null) {
            d.setParentId(parentId);
            d.setParentDevId(parentId);
            d.setNodeId(cloud.randomHex(16));
            d.setZigBeeSubDev(true);
            DeviceBean gw = cloud.state().devices.get(parentId);
            d.setMeshId(gw != null && gw.getMeshId() != null ? gw.getMeshId() : parentId);
        } else if (gateway) {
            d.setMeshId(devId);
        }
        return d;
    }

    /** A MAC as the cloud reports it: 12 hex digits without separators (the app adds the colons). */
    private static String mac(Cloud cloud) {
        return cloud.randomHex(12);
    }

    /** Compares dotted version numbers (1.2.10 > 1.2.9). */
    public static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
