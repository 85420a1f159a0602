/*
 * Checks that a device alarm reaches a signed-in phone. Every alarm posts a notification, but only
 * the push button's SOS dp also opens the SOSView popup on MainActivity. Each test builds a home,
 * signs in through SignInActivity, and follows sign-in to the started MainActivity. It then writes
 * a dp into Cloud and inspects the popup texts, the posted notifications and the activity started
 * from the popup.
 */
package com.elneria.smarthome.module.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.PushButtonActivity;
import com.elneria.smarthome.module.device.control.sensor.SOSView;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.login.SignInActivity;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

/** SOS (C13): a device's alarm is pushed to the signed-in phone; the push button's pops up on the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosPushTest {
    /**
     * Product keys passed to ControlHome.create; devId turns each one into the paired device's id.
     */
    private static final String PUSH_BUTTON = "trqoesc6";
    private static final String DOOR_SENSOR = "ncdapbwy";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
        // Sticky String events survive on the default EventBus between tests. Removing them keeps
        // one test's alarm out of the next test's MainActivity.
        EventBus.getDefault().removeStickyEvent(String.class);
    }

    /** The user signs in on the sign-in screen (which registers the phone for push) and the main screen opens. */
    private static MainActivity signInToMain() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        SignInActivity signIn = JobSetup.track(Robolectric.buildActivity(SignInActivity.class)).setup().get();
        signIn.getBinding().getXmlmodel().getCountryCode().set("+" + user.getPhoneCode());
        signIn.getBinding().etAccount.setText(user.getUserName());
        signIn.getBinding().etPassword.setText("secret123");
        JobSetup.find(signIn, CheckBox.class, "").setChecked(true);
        JobSetup.tap(JobSetup.find(signIn, Button.class, signIn.getString(R.string.la_sign_in)));
        MainActivity main = JobSetup.start(JobSetup.nextStarted(), MainActivity.class);
        JobSetup.idle(1000);
        return main;
    }

    /**
     * Reads every notification posted so far from Robolectric's shadow of the NotificationManager,
     * in the order it keeps them.
     */
    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void sosOfThePushButtonPopsUpOnTheMainScreenAndViewDetailsOpensIt() {
        ControlHome home = ControlHome.create(PUSH_BUTTON);
        String devId = home.devId(PUSH_BUTTON);
        MainActivity main = signInToMain();
        // dp "23" set to true is the push button's SOS alarm.
        Cloud.get().applyDps(devId, Collections.singletonMap("23", true));
        JobSetup.idle(1000);
        // The popup must name the device and its home.
        List<String> popup = JobSetup.texts(JobSetup.find(main, SOSView.class, null));
        assertTrue(popup.toString(), popup.contains("Push button"));
        assertTrue(popup.toString(), popup.contains("Home"));
        // The first notification's content intent reopens MainActivity with an "extra" push string
        // that carries the device id.
        Intent tapped = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertTrue(tapped.getStringExtra("extra"), tapped.getStringExtra("extra").contains(devId));
        // "View details" must start the push button's own screen with the device id in the
        // "object" extra.
        JobSetup.tap(main, main.getString(R.string.layout_b_sos_detail));
        JobSetup.idle(1000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PushButtonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(devId, next.getStringExtra("object"));
    }

    @Test
    public void alarmOfAnotherKindOfDeviceShowsNoPopup() {
        ControlHome home = ControlHome.create(DOOR_SENSOR);
        MainActivity main = signInToMain();
        // A door sensor alarm (dp "1" true) goes through the same push path.
        Cloud.get().applyDps(home.devId(DOOR_SENSOR), Collections.singletonMap("1", true));
        JobSetup.idle(1000);
        // Exactly one notification is posted, yet no popup detail button appears, so the popup is
        // kept to the push button.
        assertEquals(1, notifications().size());
        assertNull(JobSetup.findText(main.getWindow().getDecorView(), main.getString(R.string.layout_b_sos_detail)));
    }
}
