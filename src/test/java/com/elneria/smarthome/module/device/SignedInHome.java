package com.elneria.smarthome.module.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elneria.smarthome.data.FamilyManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test set-up for the pairing tests: a new account signed in through the SDK, with a home of its own made current. */
final class SignedInHome {
    final long homeId;
    final HomeBean home;

    private SignedInHome(HomeBean home) {
        this.home = home;
        this.homeId = home.getHomeId();
    }

    static SignedInHome create() {
        freshStores();
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        String password = "secret123";
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 1, new IResultCallback() {
            public void onSuccess() { }
            public void onError(String code, String error) { throw new AssertionError(code + " " + error); }
        });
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
        FamilyManager.getInstance().createHome("Home", Arrays.asList("Living room", "Kitchen"), new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) { made[0] = bean; }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        // the members of the home, as the main screen loads them (control rights)
        com.elneria.smarthome.utils.MemberUtil.INSTANCE.getMemberList(made[0]);
        idle();
        return new SignedInHome(made[0]);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Starts the screen the intent names, as Android would. */
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T a = (T) track(Robolectric.buildActivity(type, intent)).setup().get();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity started. */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The visible view showing this text. */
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

    /** Clicks the list row (the RecyclerView's child) that shows this text. */
    static void clickRow(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no row " + text);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks the view a user taps to reach this text: the text itself or the nearest parent that takes clicks. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no text " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> controller(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return track(Robolectric.buildActivity(type, intent)).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
