// Stand-in for a Zigbee device that needs product activation (behaviour "activation" in the devices settings file
// tuya-devices.json): its key is the first value of its dp coded "active_key", and its dp coded "active_state" tells
// whether it is activated. The app activates it by publishing, on the key dp, the activation data the vendor's server
// gave for that key (stubs/com/pelleza/standin/vendor/StandInAppVendorServer): the upper-case hex HMAC-SHA256 of the
// key, keyed with the product id. The device takes that data and reports its key and active_state true; other data it
// refuses and reports its key and active_state false. active_state is read-only: a write to it the device does not take.
package com.tuya.smart.home.sdk.internal;

import com.tuya.bouncycastle.util.encoders.Hex;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Activation {
    private Activation() {
    }

    /** The dps the device reports for the dps the app published to it: for activation data, its key and its state; never
     *  a written state. */
    public static Map<String, Object> report(DeviceBean d, Map<String, Object> published) {
        Catalog.Product p = Catalog.get().product(d.getProductId());
        if (p == null || !"activation".equals(p.behaviour)) {
            return published;
        }
        String keyDp = dp(p, "active_key");
        String stateDp = dp(p, "active_state");
        if (keyDp == null || stateDp == null) {
            return published;
        }
        Map<String, Object> out = new LinkedHashMap<>(published);
        out.remove(stateDp);
        if (!published.containsKey(keyDp)) {
            return out;
        }
        String key = p.dps.optString(keyDp);
        out.put(keyDp, key);
        out.put(stateDp, data(p.productId, key).equals(String.valueOf(published.get(keyDp))));
        return out;
    }

    private static String dp(Catalog.Product p, String code) {
        for (int i = 0; i < p.schema.length(); i++) {
            JSONObject s = p.schema.optJSONObject(i);
            if (s != null && code.equals(s.optString("code"))) {
                return s.optString("id");
            }
        }
        return null;
    }

    private static String data(String productId, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(productId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Hex.toHexString(mac.doFinal(key.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
