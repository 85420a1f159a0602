/*
 * Checks the voice path from the Room tab to a device command. A home with one light is built and
 * the light is renamed. MainActivity is started and its RoomFragment is found. The fragment's
 * microphone click must start VoiceListenActivity. A press and release on that screen's button
 * must switch the light's dp "1" on and show a reply naming the light.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.voice.VoiceListenActivity;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.home.RoomFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job C21: the Room tab's microphone opens the voice screen; a press and release sends its command and shows the reply. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceControlTest {
    /**
     * Product key of the light; home.devId gives the device id.
     */
    static final String LIGHT = "lwjunpqv";

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    @Test
    public void voiceCommandTurnsTheLivingRoomLightOn() {
        ControlHome home = ControlHome.create(LIGHT);
        // The rename happens before MainActivity starts, and idle lets its callback finish, so the
        // voice command and reply use the new name.
        TuyaHomeSdk.newDeviceInstance(home.devId(LIGHT)).renameDevice("客厅灯", JobSetup.ok());
        idle();
        FragmentActivity main = JobSetup.startIdle(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The 2000 ms idle lets the main screen attach its tab fragments before they are searched.
        idle(2000);
        RoomFragment room = null;
        // Scans every attached fragment; if several RoomFragments were present the last one found
        // would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomFragment) {
                room = (RoomFragment) f;
            }
        }
        assertNotNull("the Room tab", room);
        JobSetup.click(main, room.viewModelOf().getOnVoiceClick());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(VoiceListenActivity.class.getName(), next.getComponent().getClassName());
        VoiceListenActivity voice = JobSetup.startIdle(next);
        idle(500);

        View press = voice.findViewById(R.id.press_btn);
        // The down and up events share one down time t. The up event is stamped 800 ms later, so
        // the button reads it as a press held for 800 ms.
        long t = SystemClock.uptimeMillis();
        press.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        press.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(500);
        // The command must have set the light's dp "1" to true, and the reply must echo the new
        // name.
        assertEquals(true, home.dps(LIGHT).get("1"));
        assertTrue(JobSetup.texts(voice).contains("Turned on 客厅灯."));
    }
}
