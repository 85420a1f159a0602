// Stand-in for the vendor's web services that the app itself calls with OkHttp (the gateway SDK's are StandInVendorServer):
// the app update check (/userCenter/commonService/recentVersion) and the download of the APK it names, the voice-assistant
// link code (/dock/magic/getPublicKey, /dock/magic/getMagicCode) and product activation (/manDevice/productActive/
// productList, recordProductList, getActiveDeviceInfos). It listens on 127.0.0.1; the app reaches it through the system
// property elneria.vendor.url. Requests signed with a client id (headers client_id, t and sign: the upper-case hex
// HMAC-SHA256 of client id and t) are answered only when the sign matches one of the secrets given for that client.
package com.pelleza.standin.vendor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInAppVendorServer {
    private final Map<String, List<String>> clients = new HashMap<>();
    private final KeyPair keys;
    private final Set<String> randoms = new HashSet<>();
    private final Map<String, JSONObject> magicCodes = new HashMap<>();
    private final Map<String, JSONObject> activationProducts = new LinkedHashMap<>();
    private final List<String> recordProducts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private int versionCode;
    private String versionName;
    private String versionNotes;
    private File apk;

    public StandInAppVendorServer() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, random);     // the app encrypts in 117-byte blocks: a 1024-bit key
            keys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A client id and one secret it signs with (call again for more secrets). */
    public synchronized void addClient(String id, String secret) {
        clients.computeIfAbsent(id, k -> new ArrayList<>()).add(secret);
    }

    /** The latest app version: its code, name, release notes and APK file. */
    public synchronized void setVersion(int code, String name, String notes, File apkFile) {
        versionCode = code;
        versionName = name;
        versionNotes = notes;
        apk = apkFile;
    }

    /** A product that needs activation: the dp holding its devices' key and the dp telling they are activated. */
    public synchronized void addActivationProduct(String productId, String keyDp, String activeDp) {
        JSONObject p = new JSONObject(true);
        p.put("productId", productId);
        p.put("keyDp", keyDp);
        p.put("activeDp", activeDp);
        activationProducts.put(productId, p);
    }

    /** A product of the record list (the products the app supports). */
    public synchronized void addRecordProduct(String productId) {
        recordProducts.add(productId);
    }

    /** The user id and home ids a voice-assistant code was given for (null for a code it did not give). */
    public synchronized JSONObject magicCode(String code) {
        return magicCodes.get(code);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = fields(ex.getRequestURI().getRawQuery());
        JSONObject rsp = new JSONObject(true);
        synchronized (this) {
            if (path.startsWith("/apk/") && apk != null && path.equals("/apk/" + apk.getName())) {
                send(ex, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                return;
            }
            boolean signed = signed(ex.getRequestHeaders().getFirst("client_id"), ex.getRequestHeaders().getFirst("t"),
                    ex.getRequestHeaders().getFirst("sign"));
            switch (path) {
                case "/userCenter/commonService/recentVersion":
                    if (apk != null && "1".equals(fields(new String(body, StandardCharsets.UTF_8)).get("versionType"))) {
                        rsp.put("lastVersion", String.valueOf(versionCode));
                        rsp.put("versionName", versionName);
                        rsp.put("description", versionNotes);
                        rsp.put("ossUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/apk/" + apk.getName());
                    }
                    break;
                case "/dock/magic/getPublicKey":
                    if (refused(signed, rsp)) {
                        break;
                    }
                    String randomStr = Long.toHexString(random.nextLong());
                    randoms.add(randomStr);
                    JSONObject key = new JSONObject(true);
                    key.put("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                    key.put("randomStr", randomStr);
                    ok(rsp, key);
                    break;
                case "/dock/magic/getMagicCode":
                    if (refused(signed && randoms.remove(query.get("randomStr")), rsp)) {
                        break;
                    }
                    JSONObject link = JSON.parseObject(new String(decrypt(Base64.getDecoder().decode(query.get("encryptData"))),
                            StandardCharsets.UTF_8));
                    if (refused(link.getString("uid") != null, rsp)) {
                        break;
                    }
                    String code = String.valueOf(100000 + random.nextInt(900000));
                    magicCodes.put(code, link);
                    JSONObject magic = new JSONObject();
                    magic.put("magicCode", code);
                    ok(rsp, magic);
                    break;
                case "/manDevice/productActive/productList":
                    ok(rsp, refused(signed, rsp) ? null : new JSONArray(new ArrayList<>(activationProducts.values())));
                    break;
                case "/manDevice/productActive/recordProductList":
                    ok(rsp, refused(signed, rsp) ? null : new JSONArray(new ArrayList<>(recordProducts)));
                    break;
                case "/manDevice/productActive/getActiveDeviceInfos":
                    activeDeviceInfos(ex.getRequestHeaders().getFirst("client_id"), signed,
                            JSON.parseObject(new String(body, StandardCharsets.UTF_8)), rsp);
                    break;
                default:
                    rsp.put("success", false);
                    rsp.put("msg", "no such service here");
                    break;
            }
        }
        send(ex, "application/json; charset=utf-8", rsp.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Activation data for each device asked ({keyId, productId}) of a product on the activation list: the upper-case hex
     * HMAC-SHA256 of its key, keyed with the product id (the device checks the same). The body's sign covers the first
     * device's key and the body's t, signed with the same secret as the headers.
     */
    private void activeDeviceInfos(String clientId, boolean signed, JSONObject req, JSONObject rsp) {
        JSONArray devices = req.getJSONArray("zigBeeDevices");
        String firstKey = devices == null || devices.isEmpty() ? "" : devices.getJSONObject(0).getString("keyId");
        boolean bodySigned = false;
        for (String secret : clients.getOrDefault(clientId, new ArrayList<>())) {
            bodySigned |= hmac(firstKey + req.getString("t"), secret).equals(req.getString("sign"));
        }
        if (refused(signed && bodySigned && devices != null, rsp)) {
            rsp.put("data", new JSONArray());
            return;
        }
        JSONArray data = new JSONArray();
        for (int i = 0; i < devices.size(); i++) {
            JSONObject d = devices.getJSONObject(i);
            String keyId = d.getString("keyId");
            if (activationProducts.containsKey(d.getString("productId")) && keyId != null && !keyId.trim().isEmpty()) {
                JSONObject info = new JSONObject(true);
                info.put("keyId", keyId);
                info.put("productId", d.getString("productId"));
                info.put("attrValue", hmac(keyId, d.getString("productId")));
                data.add(info);
            }
        }
        ok(rsp, data);
    }

    private boolean signed(String clientId, String t, String sign) {
        for (String secret : clients.getOrDefault(clientId, new ArrayList<>())) {
            if (t != null && hmac(clientId + t, secret).equals(sign)) {
                return true;
            }
        }
        return false;
    }

    /** Answers a refusal when the condition doesn't hold. */
    private static boolean refused(boolean accepted, JSONObject rsp) {
        if (!accepted) {
            rsp.put("success", false);
            rsp.put("msg", "sign error or request not accepted");
        }
        return !accepted;
    }

    private static void ok(JSONObject rsp, Object data) {
        if (data != null) {
            rsp.put("success", true);
            rsp.put("data", data);
        }
    }

    private byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int at = 0; at < data.length; at += 128) {
                out.write(cipher.doFinal(data, at, Math.min(128, data.length - at)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            return "{}".getBytes(StandardCharsets.UTF_8);
        }
    }

    private static String hmac(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> fields(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
