package com.elneria.smarthome.module.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.PushButtonActivity;
import com.elneria.smarthome.module.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** SOS: the push button's alarm, opened from its push notification, pops up on the main screen and leads to the button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosPushTest {
    private static final String PUSH_BUTTON = "trqoesc6";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    @Test
    public void sosPushShowsTheButtonAndItsHomeAndOpensTheButton() {
        ControlHome home = ControlHome.create(PUSH_BUTTON);
        String devId = home.devId(PUSH_BUTTON);
        String name = com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getName();
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("extra", "push://message?ts=1700000000000&link="
                        + Uri.encode("push://device?devId=" + devId));
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class, tapped)).setup().get();
        JobSetup.idle(1000);
        java.util.List<String> shown = JobSetup.texts(main);
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(shown.toString(), shown.contains("Home"));
        JobSetup.findText(main.getWindow().getDecorView(), main.getString(R.string.layout_b_sos_detail)).performClick();
        JobSetup.idle(1000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PushButtonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(devId, next.getStringExtra("object"));
    }
}
