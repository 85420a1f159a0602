package com.elneria.smarthome.module.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Set-up for the device settings and group tests: a signed-in user, a home, a gateway and its sub-devices. */
final class DeviceSettingFixture {
    HomeBean home;
    final Map<String, DeviceBean> devices = new HashMap<>();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Registers and signs in a new account, makes its home (rooms Living room, Bedroom) the current one. */
    static DeviceSettingFixture signedInHome() {
        freshStores();
        DeviceSettingFixture f = new DeviceSettingFixture();
        String email = "u" + System.nanoTime() + "@example.com";
        String[] err = new String[1];
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(email, "", "1", 1, result(err));
        idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TuyaStandIn");
        String msg = logs.get(logs.size() - 1).msg;
        String code = msg.substring(msg.lastIndexOf(' ') + 1);
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", email, "secret12", code, new IRegisterCallback() {
            public void onSuccess(User user) { }
            public void onError(String c, String m) { err[0] = c; }
        });
        idle();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", email, "secret12", new ILoginCallback() {
            public void onSuccess(User user) { }
            public void onError(String c, String m) { err[0] = c; }
        });
        idle();
        TuyaHomeSdk.getHomeManagerInstance().createHome("Home", 0, 0, "", Arrays.asList("Living room", "Bedroom"),
                new ITuyaHomeResultCallback() {
                    public void onSuccess(HomeBean bean) { f.home = bean; }
                    public void onError(String c, String m) { err[0] = c; }
                });
        idle();
        if (err[0] != null || f.home == null) {
            fail("set-up: " + err[0]);
        }
        FamilyManager.getInstance().setCurrentHome(f.home);
        return f;
    }

    /** Pairs the Zigbee gateway (Wi-Fi EZ) and every sub-device it finds; returns the device of productId. */
    DeviceBean pairAll() {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String m) { }
        });
        idle();
        ITuyaSmartActivatorListener collect = new ITuyaSmartActivatorListener() {
            public void onError(String c, String m) { }
            public void onActiveSuccess(DeviceBean d) { devices.put(d.getProductId(), d); }
            public void onStep(String s, Object o) { }
        };
        TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setToken(token[0]).setListener(collect)).start();
        idle(4000);
        DeviceBean gateway = devices.get("tfujkxb41rqaavmp");
        assertNotNull("gateway paired", gateway);
        TuyaGwSubDevActivatorBuilder sub = new TuyaGwSubDevActivatorBuilder();
        sub.setDevId(gateway.getDevId());
        sub.setListener(collect);
        TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSubDevActivator(sub).start();
        idle(60_000);
        return gateway;
    }

    String devId(String productId) {
        DeviceBean d = devices.get(productId);
        assertNotNull("paired " + productId, d);
        return d.getDevId();
    }

    static IResultCallback result(String[] err) {
        return new IResultCallback() {
            public void onSuccess() { }
            public void onError(String c, String m) { err[0] = c + " " + m; }
        };
    }

    /** Clicks the nearest clickable view around a visible text equal to text (the first one that has one). */
    static void click(View root, String text) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        findAll(root, text, all);
        for (TextView t : all) {
            View v = t;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                v.performClick();
                idle();
                return;
            }
        }
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        findAll(root, null, texts);
        StringBuilder seen = new StringBuilder();
        for (TextView t : texts) {
            seen.append('|').append(t.getText());
        }
        fail("no clickable view with text " + text + " among " + seen);
    }

    private static void findAll(View view, String text, java.util.List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (text == null || text.contentEquals(((TextView) view).getText()))) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the switch in the row of the text label. */
    static android.widget.CompoundButton toggle(View root, String label) {
        View v = find(root, label);
        assertNotNull("view with text " + label, v);
        android.widget.CompoundButton b = null;
        while (b == null && v.getParent() instanceof ViewGroup) {
            v = (View) v.getParent();
            b = compound(v);
        }
        assertNotNull("switch beside " + label, b);
        b.performClick();
        idle();
        return b;
    }

    private static android.widget.CompoundButton compound(View view) {
        if (view instanceof android.widget.CompoundButton) {
            return (android.widget.CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.CompoundButton b = compound(((ViewGroup) view).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Clicks the view with the id in the latest dialog. */
    static void press(int id) {
        View v = dialog().findViewById(id);
        assertNotNull("dialog view " + id, v);
        v.performClick();
        idle();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", d);
        return d;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /** Keeps the controller of a screen the test opens, for closeAll(). */
    static <C extends org.robolectric.android.controller.ActivityController<?>> C track(C c) {
        started.add(c);
        return c;
    }

    /** Closes the screens the test opened (last first), as Android does when the user leaves them. */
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
