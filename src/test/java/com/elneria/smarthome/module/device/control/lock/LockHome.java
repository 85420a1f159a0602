package com.elneria.smarthome.module.device.control.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.utils.MemberUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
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
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set-up for the Wi-Fi lock tests, as a client of the SDK: a new account signed in, a home with a room, and the
 * Wi-Fi lock paired over Wi-Fi into that room; the home's members loaded. Plus the screen helpers the tests click through.
 */
final class LockHome {
    static final String LOCK_PRODUCT = "xz46bzasg7uv8a01";
    final HomeBean home;
    final String lockId;

    private LockHome(HomeBean home, String lockId) {
        this.home = home;
        this.lockId = lockId;
    }

    static LockHome create() {
        freshStores();
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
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
        FamilyManager.getInstance().createHome("Home", Arrays.asList("Hall"), new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) { made[0] = bean; }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(made[0].getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder().setContext(RuntimeEnvironment.getApplication())
                .setSsid("HomeNet").setPassword("wifi-pass").setToken(token[0]).setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                    public void onActiveSuccess(DeviceBean d) { found.add(d); }
                    public void onStep(String step, Object data) { }
                })).start();
        idle(10000);
        for (DeviceBean d : found) {
            if (LOCK_PRODUCT.equals(d.getProductId())) {
                TuyaHomeSdk.newRoomInstance(made[0].getRooms().get(0).getRoomId()).addDevice(d.getDevId(), ok());
                MemberUtil.INSTANCE.getMemberList(made[0]); // as the main screen does when the home loads
                idle();
                return new LockHome(made[0], d.getDevId());
            }
        }
        throw new AssertionError("pairing found no Wi-Fi lock");
    }

    /** The lock reports dps (an unlock or an alarm), as the device does when it is used. */
    void report(String dps) {
        TuyaHomeSdk.newDeviceInstance(lockId).publishDps(dps, ok());
        idle();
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

    /** Starts the screen an intent asks for, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no screen opened");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T a = (T) track(Robolectric.buildActivity(type, intent)).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity opened last (null if none). */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks the view the screen bound this listener to. */
    static void click(Activity a, View.OnClickListener listener) {
        View v = bound(a.getWindow().getDecorView(), listener);
        if (v == null) {
            throw new AssertionError("no view bound to " + listener);
        }
        v.performClick();
        idle(500);
    }

    /** Clicks the row that shows this text (the nearest view with a click listener: the row or a part of it). */
    static void clickText(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && clickable(v) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        v = v == null ? null : clickable(v);
        if (v == null) {
            throw new AssertionError("nothing to click shows " + text + " in " + texts(a.getWindow().getDecorView()));
        }
        v.performClick();
        idle(500);
    }

    private static View clickable(View v) {
        if (shadowOf(v).getOnClickListener() != null) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = clickable(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Types a text into the screen's (first) text field. */
    static void type(Activity a, String text) {
        editText(a.getWindow().getDecorView()).setText(text);
        idle();
    }

    private static android.widget.EditText editText(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void answerDialog(String button) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View b = withText(d.getWindow().getDecorView(), button);
        if (b == null) {
            throw new AssertionError("no " + button + " in " + texts(d.getWindow().getDecorView()));
        }
        b.performClick();
        idle(500);
    }

    /** Clicks the title bar's done / add button. */
    static void done(Activity a) {
        a.findViewById(com.pelleza.zigbee.R.id.titleDone).performClick();
        idle(500);
    }

    private static View bound(View v, Object listener) {
        if (listener != null && shadowOf(v).getOnClickListener() == listener) {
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

    /** The shown texts of a screen (or a view tree), in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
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
