/*
 * Checks that swiping a timer row left on the list reveals delete, and that tapping delete removes
 * the timer from both the SDK and the list's adapter. The test adds one timer through the SDK,
 * opens Switch 1's list from the control screen's schedule, and builds the swipe from raw touch
 * events dispatched to the RecyclerView. timers is shared with DeviceTimerTest as the way both
 * classes read stored timers.
 */
package com.elneria.smarthome.module.timer;

import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch3Activity;
import com.elneria.smarthome.module.device.timer.DeviceTimerGroupActivity;
import com.elneria.smarthome.module.device.timer.TimerListActivity;
import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** T4 from the list: a timer row swiped left shows delete, which removes the timer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TimerListTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Asks the SDK for the device's timers under task name 1, the name the tests add timers with,
     * idles so the callback runs, and returns the list it delivered.
     */
    static List<Timer> timers(String devId) {
        TimerTask[] out = new TimerTask[1];
        TuyaHomeSdk.getTimerInstance().getTimerList("1", devId, TimerDeviceTypeEnum.DEVICE, new ITuyaDataCallback<TimerTask>() {
            public void onSuccess(TimerTask r) { out[0] = r; }
            public void onError(String c, String m) { }
        });
        idle();
        return out[0].getTimerList();
    }

    /**
     * Sends one event with the current uptime as both its down time and event time, then recycles
     * it because it came from MotionEvent.obtain.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void swipedRowDeletesItsTimer() {
        JobSetup.pairAll(JobSetup.signedInHome("Living room").getHomeId());
        String devId = JobSetup.devId("oaity6v5");
        TuyaHomeSdk.getTimerInstance().addTimer(new TuyaTimerBuilder.Builder().taskName("1").devId(devId)
                .deviceType(TimerDeviceTypeEnum.DEVICE).actions("{\"time\":\"08:30\",\"dps\":{\"1\":true}}")
                .loops("0000000").status(1).appPush(true).build(), JobSetup.ok());
        idle();
        Intent card = new Intent(RuntimeEnvironment.getApplication(), Switch3Activity.class).putExtra("object", devId);
        Switch3Activity control = JobSetup.track(Robolectric.buildActivity(Switch3Activity.class, card)).setup().get();
        idle();
        tap(control, control.getString(R.string.layout_b_timer));
        DeviceTimerGroupActivity dps = follow(control, DeviceTimerGroupActivity.class);
        tap(dps, "Switch 1");
        TimerListActivity list = follow(dps, TimerListActivity.class);
        // The longer idle lets the list load the timer before its first row is read.
        idle(500);

        RecyclerView rv = list.getBinding().recyclerView.getRecyclerView();
        View row = rv.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe runs from 20 px inside the right edge to 20 px from the left, with a midpoint
        // move in between.
        float from = row.getWidth() - 20, to = 20;
        touch(rv, MotionEvent.ACTION_DOWN, from, y);
        touch(rv, MotionEvent.ACTION_MOVE, (from + to) / 2, y);
        touch(rv, MotionEvent.ACTION_MOVE, to, y);
        touch(rv, MotionEvent.ACTION_UP, to, y);
        // Idling lets the row settle; a positive scrollX means it slid left to show delete.
        idle(1000);
        assertTrue("the swipe shows delete", row.getScrollX() > 0);
        JobSetup.tap(list, list.getString(R.string.la_delete));
        idle(500);
        // Both the stored timers and the adapter's rows must be gone.
        assertTrue(timers(devId).isEmpty());
        assertEquals(0, list.getBaseAdapter().getItemCount());
    }
}
