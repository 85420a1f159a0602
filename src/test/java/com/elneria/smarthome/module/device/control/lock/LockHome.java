package com.elneria.smarthome.module.device.control.lock;

import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.texts;
import static com.elneria.smarthome.JobSetup.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elneria.smarthome.JobSetup;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Set-up for the Wi-Fi lock tests (JobSetup does the rest): a new account signed in, a home with a room, and the
 * Wi-Fi lock paired over Wi-Fi into that room; the home's members loaded. Plus the clicks the lock screens need.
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
        HomeBean home = JobSetup.signedInHome("Hall");
        DeviceBean lock = JobSetup.pair(home.getHomeId(), LOCK_PRODUCT);
        TuyaHomeSdk.newRoomInstance(home.getRooms().get(0).getRoomId()).addDevice(lock.getDevId(), JobSetup.ok());
        JobSetup.members(home);
        return new LockHome(home, lock.getDevId());
    }

    /** The lock reports dps (an unlock or an alarm), as the device does when it is used. */
    void report(String dps) {
        TuyaHomeSdk.newDeviceInstance(lockId).publishDps(dps, JobSetup.ok());
        idle();
    }

    /** Clicks the row that shows this text (the nearest view with a click listener: the row or a part of it). */
    static void clickText(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && clickable(v) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        v = v == null ? null : clickable(v);
        if (v == null) {
            throw new AssertionError("nothing to click shows " + text + " in " + texts(a));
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

    /** Types a text into the screen's (first) text field. */
    static void type(Activity a, String text) {
        JobSetup.first(a.getWindow().getDecorView(), android.widget.EditText.class, null).setText(text);
        idle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void answerDialog(String button) {
        View decor = JobSetup.dialog().getWindow().getDecorView();
        View b = withText(decor, button);
        if (b == null) {
            throw new AssertionError("no " + button + " in " + texts(decor));
        }
        b.performClick();
        idle(500);
    }
}
