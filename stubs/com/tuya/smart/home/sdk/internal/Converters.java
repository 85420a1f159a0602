// Stand-in for the Zigbee converter devices behind the Tuya cloud (devices that can't join here): what they do with the
// commands the app publishes on their raw dps, each a hex-coded UTF-8 JSON object. The product's "behaviour" in the
// devices settings file (tuya-devices.json) says which device it is:
// - "ir-converter" (IR remote panel): dp 104 {c:1,ch,t} learns, on channel ch, the emitter whose key the user presses,
//   and answers {c:2,co,ch,t} a moment later: co 0 and the channel in the channel table dp 101 (one 2-byte word per
//   channel: channel number in bits 15-12, the emitter's key count less one in bits 11-6, its model code in bits 5-0;
//   every emitter has 16 keys here); co 2 when the pressed emitter is of another type than t; co 1 when no key is
//   pressed. The emitter in the user's hand is a setting: system property "converter.emitter", its model code (0-10)
//   or "none"; unset, one of the type asked for. {c:3,ch} clears the channel ({c:4,co,ch}, co 1 when it was not set);
//   {c:7} stops learning ({c:8,co:0}).
// - "hvac-gateway": dp 102 {c:1|3,d:mac,z:[node ids]} binds (1) or unbinds (3) the gateway's sub-devices z to the HVAC
//   panel with MAC d, in the binding tables dps 103-113 ({mac:[node ids]}, one panel each), and answers {c:2|4,co,d}:
//   co 1 when d or a node id is no sub-device of this gateway, or every table is taken.
package com.tuya.smart.home.sdk.internal;

import com.tuya.bouncycastle.util.encoders.Hex;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the converter's firmware inside the app. onCommand reads the command dp the app just
 * published and posts irCommand or bindCommand to the main thread, so the reply arrives only after
 * the publishing call returns. Each reply is written back through Cloud.applyDps. An IR learn
 * answer comes PRESS_MS later from a delayed post, which a new learn or a stop command cancels.
 * Pending learns are kept only in memory, so a restart drops them without an answer.
 */
public final class Converters {
    public static final String EMITTER = "converter.emitter";
    private static final int EMITTER_KEYS = 16;
    /** How long the user takes to press the emitter's key. */
    private static final long PRESS_MS = 2000;

    private static final Cloud cloud = Cloud.get();
    /** The learning under way, by converter. */
    private static final Map<String, Runnable> learning = new HashMap<>();

    private Converters() {
    }

    /** Called after the app published dps to a device: a converter acts on its command dp, one command after another. */
    public static void onCommand(DeviceBean d, Map<String, Object> changed) {
        Catalog.Product p = Catalog.get().product(d.getProductId());
        String behaviour = p == null ? "" : p.behaviour;
        if ("ir-converter".equals(behaviour) && changed.containsKey("104")) {
            JSONObject cmd = decode(changed.get("104"));
            cloud.post(() -> irCommand(d, cmd));
        } else if ("hvac-gateway".equals(behaviour) && changed.containsKey("102")) {
            JSONObject cmd = decode(changed.get("102"));
            cloud.post(() -> bindCommand(d, cmd));
        }
    }

    // ---------------------------------------------------------------- IR converter

    private static void irCommand(DeviceBean d, JSONObject cmd) {
        if (cmd == null) {
            return;
        }
        int ch = cmd.optInt("ch");
        Map<String, Object> out = new LinkedHashMap<>();
        switch (cmd.optInt("c")) {
            case 1:
                stopLearning(d);
                int t = cmd.optInt("t");
                Runnable r = () -> {
                    learning.remove(d.getDevId());
                    learnt(d, ch, t);
                };
                learning.put(d.getDevId(), r);
                cloud.postDelayed(r, PRESS_MS);
                return;
            case 3:
                List<Integer> words = channels(d);
                boolean set = words.removeIf(w -> (w >> 12) == ch);
                if (set) {
                    out.put("101", table(words));
                }
                out.put("104", answer(4, set ? 0 : 1, "ch", ch));
                break;
            case 7:
                stopLearning(d);
                out.put("104", answer(8, 0));
                break;
            default:
                return;
        }
        cloud.applyDps(d.getDevId(), out);
    }

    private static void stopLearning(DeviceBean d) {
        Runnable r = learning.remove(d.getDevId());
        if (r != null) {
            cloud.removeCallbacks(r);
        }
    }

    /** The user pressed a key of the emitter in hand (or none). */
    private static void learnt(DeviceBean d, int ch, int t) {
        String pressed = System.getProperty(EMITTER, String.valueOf(t)).trim();
        Map<String, Object> out = new LinkedHashMap<>();
        int co;
        if ("none".equals(pressed)) {
            co = 1;
        } else if (!pressed.equals(String.valueOf(t))) {
            co = 2;
        } else {
            co = 0;
            List<Integer> words = channels(d);
            words.removeIf(w -> (w >> 12) == ch);
            words.add((ch & 0x0F) << 12 | (EMITTER_KEYS - 1) << 6 | (t & 0x3F));
            words.sort(null);
            out.put("101", table(words));
        }
        out.put("104", answer(2, co, "ch", ch, "t", t));
        cloud.applyDps(d.getDevId(), out);
    }

    /** The channel table (dp 101) as its 2-byte words. */
    private static List<Integer> channels(DeviceBean d) {
        List<Integer> words = new ArrayList<>();
        Object v = d.getDps() == null ? null : d.getDps().get("101");
        byte[] b = v == null || v.toString().length() % 2 != 0 ? new byte[0] : Hex.decode(v.toString());
        for (int i = 0; i + 1 < b.length; i += 2) {
            words.add((b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF));
        }
        return words;
    }

    private static String table(List<Integer> words) {
        StringBuilder sb = new StringBuilder();
        for (int w : words) {
            sb.append(String.format("%04x", w));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- HVAC gateway

    private static void bindCommand(DeviceBean gw, JSONObject cmd) {
        int c = cmd == null ? 0 : cmd.optInt("c");
        if (c != 1 && c != 3) {
            return;
        }
        String mac = cmd.optString("d");
        JSONArray z = cmd.optJSONArray("z");
        Set<String> nodes = new LinkedHashSet<>();
        boolean panel = false;
        for (DeviceBean sub : cloud.state().devices.values()) {
            if (gw.getDevId().equals(sub.getParentId())) {
                nodes.add(sub.getNodeId());
                panel |= mac.equalsIgnoreCase(sub.getMac());
            }
        }
        boolean known = panel && z != null;
        for (int i = 0; known && i < z.length(); i++) {
            known = nodes.contains(z.optString(i));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        int co = 1;
        if (known) {
            String dp = null;
            String free = null;
            JSONObject table = null;
            for (int i = 103; i <= 113 && dp == null; i++) {
                JSONObject t = gw.getDps() == null ? null : decode(gw.getDps().get(String.valueOf(i)));
                if (t != null && t.has(mac)) {
                    dp = String.valueOf(i);
                    table = t;
                } else if (free == null && (t == null || t.length() == 0)) {
                    free = String.valueOf(i);
                }
            }
            if (dp == null && c == 1 && free != null) {
                dp = free;
                table = new JSONObject();
            }
            if (dp != null) {
                Set<String> ids = new LinkedHashSet<>();
                JSONArray old = table.optJSONArray(mac);
                for (int i = 0; old != null && i < old.length(); i++) {
                    ids.add(old.optString(i));
                }
                for (int i = 0; i < z.length(); i++) {
                    if (c == 1) {
                        ids.add(z.optString(i));
                    } else {
                        ids.remove(z.optString(i));
                    }
                }
                try {
                    table.put(mac, ids.isEmpty() ? null : new JSONArray(ids));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                out.put(dp, hex(table.toString()));
            }
            co = dp != null || c == 3 ? 0 : 1;
        }
        out.put("102", answer(c + 1, co, "d", mac));
        cloud.applyDps(gw.getDevId(), out);
    }

    // ---------------------------------------------------------------- raw dps

    /** A raw dp's JSON, or null when it is none. */
    private static JSONObject decode(Object v) {
        try {
            return new JSONObject(new String(Hex.decode(v.toString()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(String json) {
        return Hex.toHexString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The hex of {c, co, and the given keys and values}. */
    private static String answer(int c, int co, Object... more) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("c", c);
        m.put("co", co);
        for (int i = 0; i + 1 < more.length; i += 2) {
            m.put((String) more[i], more[i + 1]);
        }
        return hex(new JSONObject(m).toString());
    }
}
