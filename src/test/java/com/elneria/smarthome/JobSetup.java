package com.elneria.smarthome;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.module.home.MainActivity;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set-up shared by the job tests, as a client of the SDK: fresh stores, a new account signed in with a home made
 * current, devices paired; and the screen helpers the tests start, find and click through.
 */
public final class JobSetup {
    private JobSetup() {
    }

    /**
     * The stand-in cloud with its listeners, the key-value stores and the chosen home (FamilyManager) outlive a test
     * in the same sandbox: each test starts without them.
     */
    public static void freshStores() {
        TuyaHomeSdk.onDestroy();
        Cloud.get().reset();
        MMKV.defaultMMKV().clear();
        MMKV.mmkvWithID("family_sp").clear();
        ReflectionHelpers.setStaticField(FamilyManager.class, "instance", null);
        paired.clear();
    }

    /**
     * The main screen also asks the vendor's web servers (placeholder hosts) for versions and product lists; a proxy
     * on this machine that nothing serves keeps those calls here. The test starts from fresh stores (freshStores).
     */
    public static void keepCallsLocal() {
        freshStores();
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", "127.0.0.1");
            System.setProperty(p + ".proxyPort", "9");
        }
        TuyaSdk.setLatAndLong(null, null);
    }

    /**
     * Fresh stores, nobody signed in. Web requests to vendor hosts go to a closed port on this machine (as a host that
     * doesn't answer); 127.0.0.1 goes direct.
     */
    public static void freshOffline() {
        freshStores();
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

    /** Registers a new phone account through the SDK (the code comes from the log, as an SMS would bring it) and signs it in; returns its phone number. */
    public static String signIn() {
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 1, ok());
        idle();
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TuyaStandIn")) {
            Matcher m = Pattern.compile(phone + ".*: (\\d{6})$").matcher(item.msg);
            if (m.find()) {
                code = m.group(1);
            }
        }
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, "secret123", code, new IRegisterCallback() {
            public void onSuccess(User user) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        signInAs(phone);
        return phone;
    }

    /** Signs in an account signIn() made. */
    public static void signInAs(String phone) {
        signIn("86", phone, "secret123");
    }

    /** Fresh stores, a new account signed in and its home "Home" with these rooms made current. */
    public static HomeBean signedInHome(String... rooms) {
        return signedInHome("", 0, 0, rooms);
    }

    /** Fresh stores, a new account signed in and its home "Home" at this place with these rooms made current. */
    public static HomeBean signedInHome(String geoName, double lat, double lon, String... rooms) {
        freshStores();
        signIn();
        HomeBean home = createHome("Home", lat, lon, geoName, Arrays.asList(rooms));
        FamilyManager.getInstance().setCurrentHome(home);
        idle();
        return home;
    }

    /** Makes a home of the signed-in user (not made current); its place is named "name street". */
    public static HomeBean createHome(String name, double lat, double lon, String... rooms) {
        return createHome(name, lat, lon, name + " street", Arrays.asList(rooms));
    }

    private static HomeBean createHome(String name, double lat, double lon, String geoName, List<String> rooms) {
        HomeBean[] made = new HomeBean[1];
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, lon, lat, geoName, rooms, new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) { made[0] = bean; }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        return made[0];
    }

    /** Loads the members of the home, as the main screen does when the home loads (control rights). */
    public static void members(HomeBean home) {
        com.elneria.smarthome.utils.MemberUtil.INSTANCE.getMemberList(home);
        idle();
    }

    private static final Map<String, String> paired = new LinkedHashMap<>();

    /**
     * Pairs the Wi-Fi devices in range (EZ mode), the Zigbee gateway among them first, then the sub-devices the gateway
     * finds; returns the ids by product (devId() reads them too).
     */
    public static Map<String, String> pairAll(long homeId) {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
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
            paired.put(d.getProductId(), d.getDevId());
        }
        return paired;
    }

    /** The id of the device of the product that pairAll() paired. */
    public static String devId(String productId) {
        String id = paired.get(productId);
        if (id == null) {
            throw new AssertionError("no device of product " + productId);
        }
        return id;
    }

    /** Pairs the Wi-Fi devices in range (EZ mode) into the home. */
    public static List<DeviceBean> pair(long homeId) {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication()).setSsid("HomeNet").setPassword("wifi-pass")
                .setToken(token[0]).setTimeOut(60).setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                    public void onActiveSuccess(DeviceBean d) { found.add(d); }
                    public void onStep(String step, Object data) { }
                }));
        activator.start();
        idle(10000);
        activator.stop();
        return found;
    }

    /** Pairs the Wi-Fi devices in range into the home and returns the one of the product. */
    public static DeviceBean pair(long homeId, String productId) {
        return device(pair(homeId), productId);
    }

    public static DeviceBean device(List<DeviceBean> devices, String productId) {
        for (DeviceBean d : devices) {
            if (productId.equals(d.getProductId())) {
                return d;
            }
        }
        throw new AssertionError("no device of product " + productId);
    }

    /** A callback that fails the test on an error. */
    public static IResultCallback ok() {
        return new IResultCallback() {
            public void onSuccess() { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        };
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs what is due on the main looper, at most 500 tasks; true if it then rests (nothing re-sends itself at once). */
    public static boolean settles() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        if (looper.isIdle()) {
            return true;
        }
        // A request that re-sends itself at once would keep the looper busy for good: drop it, so the test fails, not hangs.
        shadowOf(Looper.getMainLooper().getQueue()).reset();
        return false;
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Keeps the controller of a screen the test opens, for closeAll(). */
    public static <C extends ActivityController<?>> C track(C c) {
        started.add(c);
        return c;
    }

    /** Closes the screens the test opened (last first), as Android does when the user leaves them. */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
        idle();
    }

    /** Builds and sets up the screen the intent names, as Android would start it. */
    public static <T extends Activity> ActivityController<T> controller(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no screen opened");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return track(Robolectric.buildActivity(type, intent)).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the intent names, as Android would. */
    public static <T extends Activity> T start(Intent intent) {
        return JobSetup.<T>controller(intent).get();
    }

    /** Starts the screen the intent names and lets what it posted run. */
    public static <T extends Activity> T startIdle(Intent intent) {
        T a = start(intent);
        idle();
        return a;
    }

    /** Starts the screen an intent names, which must be of the type. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        if (intent == null) {
            throw new AssertionError("no screen started");
        }
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return track(Robolectric.buildActivity(type, intent)).setup().get();
    }

    /** The next screen the activity started (null if none). */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next screen the app started (null if none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen's whole window. */
    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The shown texts of a view tree, in order. */
    public static List<String> texts(View v) {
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

    /** The view the screen bound this listener to (a click or checked-change listener). */
    public static View bound(View v, Object listener) {
        if (listener == null) {
            return null;
        }
        if (shadowOf(v).getOnClickListener() == listener
                || (v instanceof android.widget.CompoundButton
                && ReflectionHelpers.getField(v, "mOnCheckedChangeListener") == listener)) {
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

    /** Clicks the view the screen bound this listener to (a click or checked-change listener). */
    public static void click(Activity a, Object listener) {
        View v = bound(a.getWindow().getDecorView(), listener);
        if (v == null) {
            throw new AssertionError("no view bound to " + listener);
        }
        v.performClick();
        idle(500);
    }

    /** Registers a phone account through the SDK's calls (code by "SMS", then register). */
    public static void register(String countryCode, String phone, String password) {
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", countryCode, 1, ok());
        idle();
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, phone, password, lastCode(),
                new IRegisterCallback() {
                    public void onSuccess(User user) { }
                    public void onError(String code, String error) { throw new AssertionError(error); }
                });
        idle();
    }

    public static void signIn(String countryCode, String phone, String password) {
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, phone, password, new ILoginCallback() {
            public void onSuccess(User user) { }
            public void onError(String code, String error) { throw new AssertionError(code + " " + error); }
        });
        idle();
    }

    /** The last verification code the stand-in "sent" (written to the log, tag TuyaStandIn). */
    public static String lastCode() {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cloud.TAG)) {
            if (item.msg.startsWith("verification code for")) {
                code = item.msg.substring(item.msg.lastIndexOf(':') + 1).trim();
            }
        }
        return code;
    }
    /** A callback that keeps the error (code and message) in err[0]. */
    public static IResultCallback result(String[] err) {
        return new IResultCallback() {
            public void onSuccess() { }
            public void onError(String c, String m) { err[0] = c + " " + m; }
        };
    }

    /** Idles the main looper until the condition holds (answers from worker threads), at most 5 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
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

    /** Lets the screen draw for a while, as the device's display does (drawer slides run while drawn). */
    public static void frames(Activity a, long ms) {
        frames(a.getWindow().getDecorView(), ms);
    }

    /** Lets a window (a screen's or a dialog's) draw frames for a while, each at the clock's time: its animations run. */
    public static void frames(View decor, long ms) {
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
        for (long t = 0; t < ms; t += 16) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            decor.draw(new android.graphics.Canvas(bmp));
            idle(16);
        }
    }

    /** Starts the main screen and lets it load the home. */
    public static MainActivity startMain() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle(1000);
        return main;
    }

    /** Taps one of the main screen's bottom tabs (0 Room, 1 Scene, 2 My). */
    public static void mainTab(Activity main, int i) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int c = 0; c < root.getChildCount(); c++) {
            if (root.getChildAt(c) instanceof com.google.android.material.tabs.TabLayout) {
                ((com.google.android.material.tabs.TabLayout) root.getChildAt(c)).getTabAt(i).view.performClick();
            }
        }
        idle();
    }

    /** Selects a room page of the Room tab. */
    public static void selectTab(MainActivity main, int index) {
        main.getRoomFragment().getBinding().tabLayout.getTabAt(index).view.performClick();
        idle(500);
    }

    /** The user comes back to this screen from one it opened. */
    public static void comeBackTo(Activity a) {
        for (ActivityController<?> c : started) {
            if (c.get() == a) {
                c.pause().stop().restart().start().resume();
            }
        }
        idle();
    }

    /** The intent as the other screen gets it on a device: written to a parcel and read back (extras are copies). */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** Starts the screen an activity asked for. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + next);
        }
        T a = track(Robolectric.buildActivity(type, parcelled(next))).setup().get();
        idle();
        return a;
    }

    /** Starts the screen an activity asked for with startActivityForResult; hand its answer back with answer(). */
    public static <T extends Activity> T followForResult(Activity from, Class<T> type) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        if (next == null || !type.getName().equals(next.intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " for a result, got "
                    + (next == null ? null : next.intent));
        }
        return follow(from, type);
    }

    /** Hands the finished screen's result to the screen that started it. */
    public static void answer(Activity from, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not close");
        }
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                result == null ? null : parcelled(result));
        idle();
    }

    /**
     * Taps the text as a user does (in the dialog that shows, else on the screen): of the views that show it, the first
     * that takes clicks itself or through a parent gets the click; failing that, the part of its row that takes clicks.
     */
    public static void tap(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null
                ? d.getWindow().getDecorView() : root(a);
        List<View> found = new ArrayList<>();
        all(root, text, found);
        for (View v : found) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isClickable()) {
                    tap(p);
                    return;
                }
            }
        }
        for (View p = found.isEmpty() ? null : found.get(0); p != null;
                p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View part = listening(p);
            if (part != null) {
                tap(part);
                return;
            }
        }
        throw new AssertionError("nothing that takes clicks shows \"" + text + "\" in " + texts(root));
    }

    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static void all(View v, String text, List<View> out) {
        View f = findText(v, text);
        if (f == v) {
            out.add(v);
        }
        if (f != null && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The view itself or the first view within it that has a click listener. */
    private static View listening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = listening(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first visible view showing the text (or with it as content description), as a user finds it. */
    public static View findText(View v, String text) {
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

    /** The list row (the child of the RecyclerView) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The first visible view of the type (or showing the hint, when one is given). */
    public static <T extends View> T first(View v, Class<T> type, CharSequence hint) {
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

    public static <V extends View> V find(Activity a, Class<V> type, String text) {
        return find(a.getWindow().getDecorView(), type, text);
    }

    /** The first visible view of the type (with the text, when one is given). */
    public static <V extends View> V find(View v, Class<V> type, String text) {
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

    /** Taps the screen's toolbar "done" / "next". */
    public static void done(Activity a) {
        a.findViewById(R.id.titleDone).performClick();
        idle();
    }

    /** Clicks the switch in the row of the text label. */
    public static android.widget.CompoundButton toggle(View root, String label) {
        View v = findText(root, label);
        assertNotNull("view with text " + label, v);
        android.widget.CompoundButton b = null;
        while (b == null && v.getParent() instanceof ViewGroup) {
            v = (View) v.getParent();
            b = first(v, android.widget.CompoundButton.class, null);
        }
        assertNotNull("switch beside " + label, b);
        b.performClick();
        idle();
        return b;
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", d);
        return d;
    }

    /** Clicks the view with the id in the latest dialog. */
    public static void press(int id) {
        View v = dialog().findViewById(id);
        assertNotNull("dialog view " + id, v);
        v.performClick();
        idle();
    }

    /** The message of the dialog shown last (null when none shows). */
    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView m = d.findViewById(R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Taps the positive button of the dialog shown last. */
    public static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    public static void answerDialog(String button) {
        View decor = dialog().getWindow().getDecorView();
        View b = findText(decor, button);
        if (b == null) {
            throw new AssertionError("no " + button + " in " + texts(decor));
        }
        b.performClick();
        idle(500);
    }

    /** Types a text into the screen's (first) text field. */
    public static void type(Activity a, String text) {
        first(a.getWindow().getDecorView(), android.widget.EditText.class, null).setText(text);
        idle();
    }

    /** Types a code into the six boxes of the code screen. */
    public static void typeCode(Activity a, String code) {
        ViewGroup boxes = a.findViewById(R.id.code_input);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** Turns the wheel to the item at this index, as a user taps rows above or below the middle. */
    public static void turn(com.libra.wheelview.LoopView w, int index) {
        float row = 18f * w.getResources().getDisplayMetrics().density * 2.2f;
        for (int i = 0; i < 40 && w.getSelectedItem() != index; i++) {
            int steps = Math.max(-2, Math.min(2, index - w.getSelectedItem()));
            float y = w.getHeight() / 2f + steps * row;
            long t = android.os.SystemClock.uptimeMillis();
            w.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
            w.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, y, 0));
            idle(700);
        }
        org.junit.Assert.assertEquals(index, w.getSelectedItem());
    }
}
