package com.elneria.smarthome.module.setting;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Set-up and view look-ups for the account tests: accounts go through the Tuya API as a client's would. */
final class Ui {
    private Ui() {
    }

    /**
     * A fresh cloud, key-value stores and chosen home (they outlive a test in the same sandbox), nobody signed in. Web requests
     * to vendor hosts go to a closed port on this machine (as a host that doesn't answer); 127.0.0.1 goes direct.
     */
    static void fresh() {
        TuyaHomeSdk.onDestroy();
        Cloud.get().reset();
        MMKV.defaultMMKV().clear();
        MMKV.mmkvWithID("family_sp").clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.elneria.smarthome.data.FamilyManager.class, "instance", null);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    /** Idles the main looper until the condition holds (answers from worker threads), at most 5 s. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the row that shows the label: the nearest view up from the label that reacts to a click. */
    static void clickRow(Activity a, String label) {
        View v = find(a, TextView.class, label);
        assertNotNull("no " + label, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The message of the dialog shown last (null when none shows). */
    static String dialogMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView m = d.findViewById(com.elneria.smarthome.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Taps the positive button of the dialog shown last. */
    static void dialogOk() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.elneria.smarthome.R.id.positive).performClick();
        idle();
    }

    /** Types a code into the six boxes of the code screen. */
    static void typeCode(Activity a, String code) {
        ViewGroup boxes = a.findViewById(com.elneria.smarthome.R.id.code_input);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The last verification code the stand-in "sent" (written to the log, tag TuyaStandIn). */
    static String lastCode() {
        String code = null;
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(Cloud.TAG);
        for (ShadowLog.LogItem item : items) {
            if (item.msg.startsWith("verification code for")) {
                code = item.msg.substring(item.msg.lastIndexOf(':') + 1).trim();
            }
        }
        return code;
    }

    /** Registers a phone account through the SDK's calls (code by "SMS", then register). */
    static void register(String countryCode, String phone, String password) {
        IResultCallback none = new IResultCallback() {
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
            @Override public void onSuccess() { }
        };
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", countryCode, 1, none);
        idle();
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, phone, password, lastCode(),
                new IRegisterCallback() {
                    @Override public void onSuccess(User user) { }
                    @Override public void onError(String code, String error) { throw new AssertionError(error); }
                });
        idle();
    }

    static void signIn(String countryCode, String phone, String password) {
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, phone, password, new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        idle();
    }

    /** Builds the activity an intent names, as Android would start it. */
    static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertNotNull("no screen started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return track(Robolectric.buildActivity(type, intent)).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <V extends View> V find(Activity a, Class<V> type, String text) {
        return find(a.getWindow().getDecorView(), type, text);
    }

    /** The first visible view of the type (with the text, when one is given). */
    static <V extends View> V find(View v, Class<V> type, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v) && (text == null
                || (v instanceof TextView && text.contentEquals(((TextView) v).getText())))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
}
