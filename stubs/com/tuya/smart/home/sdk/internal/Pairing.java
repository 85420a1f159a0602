// Stand-in for the Tuya cloud's pairing service (not served by the registry, and devices that can't join here): one
// pairing run. The devices it finds are the products of the devices settings file (tuya-devices.json, see Catalog)
// that list its mode; found devices join the home the pairing token was made for (a sub-device: its gateway's home).
// A product with children brings them along as sub-devices of the same gateway, their node ids made from its own.
// The file lists one device in range per product: while that device is bound in a home of another account (not
// removed from it) its binding fails with DEVICE_ALREADY_BIND. Setting: system property "tuya.pairing", the products
// whose devices are in pairing mode (product ids, comma-separated, or "none"; unset: all). A gateway's sub-device run
// that finds none in time answers 1006, the other modes TIMEOUT.
package com.tuya.smart.home.sdk.internal;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class Pairing {
    /** What the run reports. */
    public interface Sink {
        void step(String step, Object data);

        void found(DeviceBean device);

        void error(String code, String msg);
    }

    private final Cloud cloud = Cloud.get();
    private final String mode;
    private final String token;
    private final String parentId;
    private final String onlyProductId;
    private final boolean all;
    private final long timeOutSeconds;
    private final Sink sink;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean running;

    /**
     * @param mode      EZ, AP, QR, GW or SUB (see Catalog.Product.pairing)
     * @param token     the token from getActivatorToken (not used for SUB)
     * @param parentId  the gateway of a SUB run
     * @param productId when set, only this product is found
     * @param all       true: every listed product is found; false: the first one
     */
    public Pairing(String mode, String token, String parentId, String productId, boolean all, long timeOutSeconds, Sink sink) {
        this.mode = mode;
        this.token = token;
        this.parentId = parentId;
        this.onlyProductId = productId;
        this.all = all;
        this.timeOutSeconds = timeOutSeconds <= 0 ? 100 : timeOutSeconds;
        this.sink = sink;
    }

    public static String newToken(long homeId) {
        Cloud cloud = Cloud.get();
        String token = cloud.randomHex(8).toUpperCase();
        cloud.state().settings.put("token:" + token, homeId);
        cloud.save();
        return token;
    }

    private void later(long ms, Runnable r) {
        Runnable wrapped = new Runnable() {
            @Override
            public void run() {
                pending.remove(this);
                if (running) {
                    r.run();
                }
            }
        };
        pending.add(wrapped);
        cloud.postDelayed(wrapped, ms);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        long homeId;
        if ("SUB".equals(mode)) {
            DeviceBean gw = parentId == null ? null : cloud.state().devices.get(parentId);
            if (gw == null || Boolean.FALSE.equals(gw.getIsOnline())) {
                later(0, () -> fail("GATEWAY_NOT_ONLINE", "gateway " + parentId + " is not there or offline"));
                return;
            }
            homeId = gw.getHomeId();
        } else {
            Object h = token == null ? null : cloud.state().settings.get("token:" + token);
            if (!(h instanceof Long) || cloud.home((Long) h) == null) {
                later(0, () -> fail("TOKEN_INVALID", "unknown pairing token " + token));
                return;
            }
            homeId = (Long) h;
        }
        List<Catalog.Product> products = new ArrayList<>();
        for (Catalog.Product p : Catalog.get().findable(mode)) {
            if ((onlyProductId == null || onlyProductId.equals(p.productId)) && inPairingMode(p)) {
                products.add(p);
                if (!all) {
                    break;
                }
            }
        }
        if (products.isEmpty()) {
            cloud.log("pairing " + mode + ": the devices settings file lists no device for this mode");
            later(timeOutSeconds * 1000L, () -> fail("SUB".equals(mode) ? "1006" : "TIMEOUT",
                    "no device found in " + timeOutSeconds + " s"));
            return;
        }
        for (Catalog.Product p : "SUB".equals(mode) ? new ArrayList<Catalog.Product>() : products) {
            DeviceBean taken = boundElsewhere(p, homeId);
            if (taken != null) {
                later(1000, () -> sink.step("device_find", null));
                later(2000, () -> fail("DEVICE_ALREADY_BIND", "DEVICE_ALREADY_BIND: " + p.name
                        + " is bound in home " + taken.getHomeId() + " of another account"));
                return;
            }
        }
        later(1000, () -> sink.step("device_find", null));
        later(2000, () -> sink.step("device_bind_success", null));
        long at = 3000;
        for (Catalog.Product p : products) {
            later(at, () -> {
                DeviceBean d = Catalog.get().newDevice(p, homeId, "SUB".equals(mode) ? parentId : null);
                cloud.state().devices.put(d.getDevId(), d);
                cloud.save();
                cloud.log("pairing " + mode + ": " + p.name + " (" + p.productId + ") joined as " + d.getDevId());
                cloud.fireDeviceAdded(homeId, d.getDevId());
                Scenes.addMessage(com.tuya.smart.sdk.bean.message.MessageType.MSG_FAMILY, d.getDevId(), d.getName(),
                        "\"" + d.getName() + "\" joined the home.", homeId);
                if (d.getParentId() != null) {
                    for (com.tuya.smart.sdk.api.ISubDevListener l : Cloud.of(cloud.subDevListeners, d.getParentId())) {
                        cloud.post(() -> l.onSubDevAdded(d.getDevId()));
                    }
                }
                sink.found(d);
                for (int i = 0; d.getParentId() != null && i < p.children.length(); i++) {
                    Catalog.Product cp = Catalog.get().product(p.children.optString(i));
                    if (cp != null) {
                        DeviceBean c = Catalog.get().newDevice(cp, homeId, d.getParentId());
                        c.setNodeId(d.getNodeId() + "_" + (i + 1));
                        cloud.state().devices.put(c.getDevId(), c);
                        cloud.save();
                        cloud.fireDeviceAdded(homeId, c.getDevId());
                        sink.found(c);
                    }
                }
            });
            at += 500;
        }
        later(at, () -> running = false);
    }

    /** Whether the device of the product is in pairing mode (setting tuya.pairing). */
    private static boolean inPairingMode(Catalog.Product p) {
        String ready = System.getProperty("tuya.pairing");
        return ready == null || java.util.Arrays.asList(ready.split(",")).contains(p.productId);
    }

    /** The device of the product as bound in a home the signed-in user is not a member of, or null. */
    private DeviceBean boundElsewhere(Catalog.Product p, long homeId) {
        for (DeviceBean d : cloud.state().devices.values()) {
            if (p.productId.equals(d.getProductId()) && d.getParentId() == null && d.getHomeId() != homeId
                    && cloud.home(d.getHomeId()) != null && cloud.member(d.getHomeId(), cloud.uid()) == null) {
                return d;
            }
        }
        return null;
    }

    private void fail(String code, String msg) {
        running = false;
        sink.error(code, msg);
    }

    public void stop() {
        running = false;
        for (Runnable r : new ArrayList<>(pending)) {
            cloud.removeCallbacks(r);
        }
        pending.clear();
    }
}
