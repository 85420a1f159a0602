/*
 * Exercises device timers through the control screen's schedule, the channel picker, the timer
 * list and the edit screen, and checks each change in the SDK's stored timers rather than on
 * screen. setUp signs in with two homes, pairs everything and looks up the device id. openList
 * walks from the control screen to Switch 1's list, and addTimer adds an ON timer through it.
 * reopenList rebuilds the list from its own intent so the list loads again; tests that act on the
 * new row call it first.
 */
package com.elneria.smarthome.module.timer;

import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.press;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.toggle;
import static com.elneria.smarthome.JobSetup.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch3Activity;
import com.elneria.smarthome.module.device.timer.DeviceTimerGroupActivity;
import com.elneria.smarthome.module.device.timer.TimerEditActivity;
import com.elneria.smarthome.module.device.timer.TimerListActivity;
import com.elneria.smarthome.utils.Utils;
import com.libra.wheelview.LoopView;
import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.Timer;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.List;

/** Device timers (Clock): the timable dps, a dp's timers, adding, editing the repeat, switching and deleting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceTimerTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Set in setUp and used by every SDK timer query.
     */
    private String devId;
    /**
     * The current timer list screen; openList sets it, and reopenList needs it set because it
     * reuses its intent.
     */
    private TimerListActivity list;

    @Before
    public void setUp() {
        JobSetup.pairAll(JobSetup.signedInHome("Living room", "Bedroom").getHomeId());
        devId = JobSetup.devId("oaity6v5");
    }

    /**
     * Reads the stored timers through TimerListTest's helper, so the assertions see what the SDK
     * holds.
     */
    private List<Timer> timers() {
        return TimerListTest.timers(devId);
    }

    /** Back on the timer list, which loads the timers again. */
    private void reopenList() {
        // A new activity built from the old intent carries the same extras, so it opens the same
        // channel's list and loads it afresh.
        list = JobSetup.track(Robolectric.buildActivity(TimerListActivity.class, list.getIntent())).setup().get();
        idle();
    }

    /** Schedule on the switch, Switch 1: its timer list. */
    private void openList() {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), Switch3Activity.class).putExtra("object", devId);
        Switch3Activity control = JobSetup.track(Robolectric.buildActivity(Switch3Activity.class, card)).setup().get();
        idle();
        tap(control, control.getString(R.string.layout_b_timer));
        DeviceTimerGroupActivity dps = JobSetup.follow(control, DeviceTimerGroupActivity.class);
        // Switch 1 is the channel whose timers addFromSchedule expects to carry dp 1.
        tap(dps, "Switch 1");
        list = JobSetup.follow(dps, TimerListActivity.class);
    }

    /** Schedule on the switch, Switch 1, Add: a timer that switches it on. */
    private void addTimer() {
        openList();
        tap(list, list.getString(R.string.add));
        TimerEditActivity edit = JobSetup.follow(list, TimerEditActivity.class);
        // Switch 1 and ON choose the action, and R.id.done is pressed to confirm it before Save.
        tap(edit, "Switch 1");
        tap(edit, "ON");
        press(R.id.done);
        tap(edit, edit.getString(R.string.save));
        // Save must close the edit screen; the callers then check the stored copy.
        assertTrue(edit.isFinishing());
    }

    /** T1, T3: Schedule on the control screen lists the switch's channels; a channel's new timer reaches the cloud. */
    @Test
    public void addFromSchedule() {
        addTimer();
        // Exactly one timer must exist, with value {"1":true}, which is dp 1 switched on, and
        // status 1; switchOff expects that status to drop to 0.
        List<Timer> t = timers();
        assertEquals(1, t.size());
        assertEquals("{\"1\":true}", t.get(0).getValue());
        assertEquals(1, t.get(0).getStatus());
    }

    /** T2: the list's switch turns the timer off in the cloud. */
    @Test
    public void switchOff() {
        addTimer();
        reopenList();
        // The row is found by its time formatted with Utils.getTimerTimeDes so the text matches
        // the row, and its switch is toggled. Stored status 0 means the timer is off.
        toggle(root(list), Utils.INSTANCE.getTimerTimeDes(list, timers().get(0).getTime()));
        assertEquals(0, timers().get(0).getStatus());
    }

    /** T3: editing a timer keeps the repeat days picked on the repeat screen. */
    @Test
    public void editRepeat() {
        addTimer();
        reopenList();
        Timer t = timers().get(0);
        tap(list, Utils.INSTANCE.getTimerTimeDes(list, t.getTime()));
        TimerEditActivity edit = JobSetup.follow(list, TimerEditActivity.class);
        tap(edit, edit.getString(R.string.la_repeat));
        // The repeat screen's result is delivered by hand as the seven-character flag string
        // 0111110, in the same form as the 0000000 loops used elsewhere.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("object", "0111110"));
        idle();
        tap(edit, edit.getString(R.string.save));

        assertEquals("0111110", timers().get(0).getLoops());
        // The unchanged timer id shows that the edit updated the existing timer rather than adding
        // another one.
        assertEquals(t.getTimerId(), timers().get(0).getTimerId());
    }

    /** T3: on the 12-hour wheel, a 7 AM timer turned to PM and "05" is saved as 17:00, its note kept. */
    @Test
    public void pmHourSavedAsShown() throws ReflectiveOperationException {
        // With 12-hour format, the edit screen uses the AM/PM wheel turned below.
        ShadowSettings.set24HourTimeFormat(false);
        // The timer is added straight through the SDK at 07:00 with the remark Wake up, so the
        // test can check that the edit keeps the remark.
        TuyaHomeSdk.getTimerInstance().addTimer(new TuyaTimerBuilder.Builder().taskName("1").devId(devId)
                .deviceType(TimerDeviceTypeEnum.DEVICE).actions("{\"time\":\"07:00\",\"dps\":{\"1\":true}}")
                .loops("0000000").aliasName("Wake up").status(1).appPush(true).build(), JobSetup.ok());
        idle();
        openList();
        tap(list, Utils.INSTANCE.getTimerTimeDes(list, "07:00"));
        TimerEditActivity edit = JobSetup.follow(list, TimerEditActivity.class);
        // Position 1 of the AM/PM wheel selects PM.
        turn(edit.getBinding().lpAmpm, 1);
        // The hour wheel's items field is private, so reflection looks up the index of "05"
        // instead of assuming one. 05 with PM is saved as 17:00.
        Field items = LoopView.class.getDeclaredField("items");
        items.setAccessible(true);
        turn(edit.getBinding().lpHour, ((List<?>) items.get(edit.getBinding().lpHour)).indexOf("05"));
        tap(edit, edit.getString(R.string.save));
        assertEquals("17:00", timers().get(0).getTime());
        assertEquals("Wake up", timers().get(0).getRemark());
    }

    /** T4: deleting a timer from its edit screen, confirmed, removes it. */
    @Test
    public void deleteTimer() {
        addTimer();
        reopenList();
        tap(list, Utils.INSTANCE.getTimerTimeDes(list, timers().get(0).getTime()));
        TimerEditActivity edit = JobSetup.follow(list, TimerEditActivity.class);
        tap(edit, edit.getString(R.string.la_delete_timer));
        // R.id.positive confirms the delete dialog; the stored list must then be empty and the
        // edit screen closed.
        press(R.id.positive);
        assertEquals(0, timers().size());
        assertTrue(edit.isFinishing());
    }
}
