package com.elneria.smarthome.module.device.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elneria.smarthome.data.FamilyManager;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set-up for the control tests, as a client of the SDK: a new account signed in, a home with a "Living room" made
 * current, a Zigbee gateway paired over Wi-Fi and its sub-devices paired through it; the devices of the given products
 * are put in the living room.
 */
final class ControlHome {
    final HomeBean home;
    final long roomId;
    final Map<String, String> devIdByProduct = new LinkedHashMap<>();

    private ControlHome(HomeBean home) {
        this.home = home;
        this.roomId = home.getRooms().get(0).getRoomId();
    }

    static ControlHome create(String... roomProducts) {
        freshStores();
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        String password = "secret123";
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 1, ok());
        idle();
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TuyaStandIn")) {
            Matcher m = Pattern.compile(phone + ".*: (\\d{6})$").matcher(item.msg);
            if (m.find()) {
                code = m.group(1);
            }
        }
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, password, code, new IRegisterCallback() {
            public void onSuccess(User user) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", phone, password, new ILoginCallback() {
            public void onSuccess(User user) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        HomeBean[] made = new HomeBean[1];
        FamilyManager.getInstance().createHome("Home", Arrays.asList("Living room"), new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) { made[0] = bean; }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        ControlHome h = new ControlHome(made[0]);
        h.pair();
        for (String pid : roomProducts) {
            TuyaHomeSdk.newRoomInstance(h.roomId).addDevice(h.devId(pid), ok());
        }
        idle();
        return h;
    }

    private void pair() {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        ITuyaSmartActivatorListener listener = new ITuyaSmartActivatorListener() {
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
            public void onActiveSuccess(DeviceBean d) { found.add(d); }
            public void onStep(String step, Object data) { }
        };
        TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder().setContext(RuntimeEnvironment.getApplication())
                .setSsid("HomeNet").setPassword("wifi-pass").setToken(token[0]).setListener(listener)).start();
        idle(10000);
        TuyaGwSubDevActivatorBuilder sub = new TuyaGwSubDevActivatorBuilder();
        sub.setDevId(found.get(0).getDevId()); // the Zigbee gateway, the first Wi-Fi product
        sub.setListener(listener);
        TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSubDevActivator(sub).start();
        idle(30000);
        for (DeviceBean d : found) {
            devIdByProduct.put(d.getProductId(), d.getDevId());
        }
    }

    /** Pairs the camera by the QR code the phone shows (the camera reads it). */
    void pairCamera() {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        com.tuya.smart.sdk.api.ITuyaCameraDevActivator camera = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(
                new com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder().setContext(RuntimeEnvironment.getApplication())
                        .setSsid("HomeNet").setPassword("wifi-pass").setToken(token[0])
                        .setListener(new com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener() {
                            public void onQRCodeSuccess(String qrcodeUrl) { }
                            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                            public void onActiveSuccess(DeviceBean d) { devIdByProduct.put(d.getProductId(), d.getDevId()); }
                        }));
        camera.createQRCode();
        camera.start();
        idle(10000);
    }

    String devId(String productId) {
        String id = devIdByProduct.get(productId);
        if (id == null) {
            throw new AssertionError("no device of product " + productId);
        }
        return id;
    }

    /** The dps the cloud holds for the device. */
    Map<String, Object> dps(String productId) {
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId(productId)).getDps();
    }

    static IResultCallback ok() {
        return new IResultCallback() {
            public void onSuccess() { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        };
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens the control screen of a device the way a card does (ControlBaseActivity.start from the main screen), and
     * starts the screen that call asks for.
     */
    <T extends Activity> T open(Activity from, String productId) {
        ControlBaseActivity.Companion.start(from, productId, devId(productId), false);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen opened for " + productId);
        }
        return start(next);
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T a = (T) track(Robolectric.buildActivity(type, intent)).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the controller of a screen the test opens, for closeAll(). */
    static <C extends org.robolectric.android.controller.ActivityController<?>> C track(C c) {
        started.add(c);
        return c;
    }

    /** Closes the screens a test opened (last first), as Android does when the user leaves them. */
    static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
        idle();
    }

    /** Clicks the view the screen bound this listener to (a click or checked-change listener). */
    static void click(Activity a, Object listener) {
        View v = bound(a.getWindow().getDecorView(), listener);
        if (v == null) {
            throw new AssertionError("no view bound to " + listener);
        }
        v.performClick();
        idle(500);
    }

    static View bound(View v, Object listener) {
        if (listener == null) {
            return null;
        }
        if (shadowOf(v).getOnClickListener() == listener
                || (v instanceof android.widget.CompoundButton
                && org.robolectric.util.ReflectionHelpers.getField(v, "mOnCheckedChangeListener") == listener)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = bound(((ViewGroup) v).getChildAt(i), listener);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * The stand-in cloud with its listeners, the key-value stores and the chosen home (FamilyManager) outlive a test
     * in the same sandbox: each test starts without them.
     */
    static void freshStores() {
        com.tuya.smart.home.sdk.TuyaHomeSdk.onDestroy();
        com.tuya.smart.home.sdk.internal.Cloud.get().reset();
        com.tencent.mmkv.MMKV.defaultMMKV().clear();
        com.tencent.mmkv.MMKV.mmkvWithID("family_sp").clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.elneria.smarthome.data.FamilyManager.class, "instance", null);
    }
}
