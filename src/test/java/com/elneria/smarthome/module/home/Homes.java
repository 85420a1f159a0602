package com.elneria.smarthome.module.home;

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
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Set-up for the home tests, as a client of the SDK: a new account signed in, homes made, devices paired. */
final class Homes {
    private Homes() {
    }

    /**
     * The main screen also asks the vendor's web servers (placeholder hosts) for versions and product lists; a proxy
     * on this machine that nothing serves keeps those calls here. The test starts from fresh stores (freshStores).
     */
    static void keepCallsLocal() {
        freshStores();
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", "127.0.0.1");
            System.setProperty(p + ".proxyPort", "9");
        }
        TuyaSdk.setLatAndLong(null, null);
    }

    static void signIn() {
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
    }

    static HomeBean createHome(String name, double lat, double lon, String... rooms) {
        HomeBean[] made = new HomeBean[1];
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, lon, lat, name + " street", Arrays.asList(rooms),
                new ITuyaHomeResultCallback() {
                    public void onSuccess(HomeBean bean) { made[0] = bean; }
                    public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                });
        idle();
        return made[0];
    }

    /** Pairs the Wi-Fi devices in range (EZ mode) into the home. */
    static List<DeviceBean> pair(long homeId) {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication()).setSsid("HomeNet").setPassword("wifi-pass")
                .setToken(token[0]).setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                    public void onActiveSuccess(DeviceBean d) { found.add(d); }
                    public void onStep(String step, Object data) { }
                })).start();
        idle(10000);
        return found;
    }

    static DeviceBean device(List<DeviceBean> devices, String productId) {
        for (DeviceBean d : devices) {
            if (productId.equals(d.getProductId())) {
                return d;
            }
        }
        throw new AssertionError("no device of product " + productId);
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

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            started.add(c);
            @SuppressWarnings("unchecked")
            T a = (T) c.get();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes the screens a test opened, as Android does when the user leaves them. */
    static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
        idle();
    }

    static MainActivity startMain() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle(1000);
        return main;
    }

    /** The room tab titles of the Room tab, as shown (each tab's own text view). */
    static List<String> roomTabs(MainActivity main) {
        com.google.android.material.tabs.TabLayout tabs = main.getRoomFragment().getBinding().tabLayout;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1)).getText().toString());
        }
        return out;
    }

    static String homeTitle(MainActivity main) {
        return main.getRoomFragment().getBinding().roomTitle.titleName.getText().toString();
    }

    static void selectTab(MainActivity main, int index) {
        main.getRoomFragment().getBinding().tabLayout.getTabAt(index).view.performClick();
        idle(500);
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
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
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
