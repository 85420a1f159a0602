package com.elneria.smarthome.module.scene;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Set-up for the scene tests: a signed-in owner of one home, through the Tuya API as a client uses it. */
final class SceneSetup {
    private SceneSetup() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets the screen draw for a while, as the device's display does (drawer slides run while drawn). */
    static void frames(Activity a, long ms) {
        View decor = a.getWindow().getDecorView();
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 16) {
            decor.draw(new android.graphics.Canvas(bmp));
            idle(16);
        }
    }

    /** Registers and signs in a new account (the code comes from the log, as an SMS would bring it) with one home. */
    static long signedInHome() {
        freshStores();
        String email = "owner" + System.nanoTime() + "@example.com";
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(email, "", "44", 1, new IResultCallback() {
            public void onError(String code, String error) {
                throw new AssertionError(code);
            }

            public void onSuccess() {
            }
        });
        idle();
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TuyaStandIn")) {
            if (item.msg.contains(email)) {
                code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
            }
        }
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("44", email, "secret1", code, new IRegisterCallback() {
            public void onSuccess(User user) {
            }

            public void onError(String code, String error) {
                throw new AssertionError(code);
            }
        });
        idle();
        TuyaHomeSdk.getUserInstance().loginWithEmail("44", email, "secret1", new ILoginCallback() {
            public void onSuccess(User user) {
            }

            public void onError(String code, String error) {
                throw new AssertionError(code);
            }
        });
        idle();
        long[] home = new long[1];
        List<String> rooms = new ArrayList<>();
        rooms.add("Living room");
        TuyaHomeSdk.getHomeManagerInstance().createHome("Home", -0.13, 51.51, "London", rooms, new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) {
                home[0] = bean.getHomeId();
            }

            public void onError(String code, String error) {
                throw new AssertionError(code);
            }
        });
        idle();
        return home[0];
    }

    /** Pairs the Wi-Fi devices in range (EZ mode) into the home and returns the one of the product. */
    static DeviceBean pair(long homeId, String productId) {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            public void onSuccess(String t) {
                token[0] = t;
            }

            public void onFailure(String code, String msg) {
                throw new AssertionError(code);
            }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication()).setSsid("wifi").setPassword("pw").setToken(token[0])
                .setTimeOut(60).setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String code, String msg) {
                    }

                    public void onActiveSuccess(DeviceBean d) {
                        found.add(d);
                    }

                    public void onStep(String step, Object data) {
                    }
                }));
        activator.start();
        idle(10_000);
        activator.stop();
        for (DeviceBean d : found) {
            if (productId.equals(d.getProductId())) {
                return d;
            }
        }
        throw new AssertionError("no " + productId + " in " + found.size());
    }

    /** The intent as the other screen gets it on a device: written to a parcel and read back (extras are copies). */
    static Intent parcelled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** Taps one of the main screen's bottom tabs (0 Room, 1 Scene, 2 My). */
    static void mainTab(Activity main, int i) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int c = 0; c < root.getChildCount(); c++) {
            if (root.getChildAt(c) instanceof com.google.android.material.tabs.TabLayout) {
                ((com.google.android.material.tabs.TabLayout) root.getChildAt(c)).getTabAt(i).view.performClick();
            }
        }
        idle();
    }

    /** Starts the screen an activity asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + next);
        }
        T a = track(Robolectric.buildActivity(type, parcelled(next))).setup().get();
        idle();
        return a;
    }

    /** Starts the screen an activity asked for with startActivityForResult; hand its answer back with answer(). */
    static <T extends Activity> T followForResult(Activity from, Class<T> type) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        if (next == null || !type.getName().equals(next.intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " for a result, got "
                    + (next == null ? null : next.intent));
        }
        return follow(from, type);
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void answer(Activity from, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not close");
        }
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                result == null ? null : parcelled(result));
        idle();
    }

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

    /** Taps the text as a user does: the nearest clickable view that holds it gets the click. */
    static void tap(Activity a, String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? findText(d.getWindow().getDecorView(), text) : null;
        if (v == null) {
            v = findText(a.getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a.getWindow().getDecorView()));
        }
        tap(v);
    }

    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The first visible view of the type (or showing the hint, when one is given). */
    static <T extends View> T first(View v, Class<T> type, CharSequence hint) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v) && (hint == null
                || (v instanceof TextView && hint.toString().equals(String.valueOf(((TextView) v).getHint()))))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type, hint);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the screen's toolbar "done" / "next". */
    static void done(Activity a) {
        a.findViewById(com.elneria.smarthome.R.id.titleDone).performClick();
        idle();
    }

    /** The list row (the child of the RecyclerView) that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first visible view showing the text, as a user finds it. */
    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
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
