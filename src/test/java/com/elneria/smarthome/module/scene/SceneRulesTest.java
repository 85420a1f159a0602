/*
 * Runs the automation editor end to end. Each test creates scenes through SceneListTest.create,
 * then walks the timer, delay, weekday, scene-choice and effective-period screens by tapping
 * labels and turning wheel pickers. After saving, it reads the stored conditions, preconditions or
 * actions back through SceneEditTest.scene. A screen opened with followForResult must be answered
 * to its parent with answer, innermost first, before the parent saves. wheels() finds pickers in
 * layout order and labels() reads their entries, so every wheel index here depends on the screen
 * layout and on the 12- or 24-hour setting.
 */
package com.elneria.smarthome.module.scene;

import static com.elneria.smarthome.JobSetup.answer;
import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.followForResult;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.turn;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.DeviceDpSelectActivity;
import com.elneria.smarthome.module.device.DeviceSelectActivity;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.timer.DelayActivity;
import com.elneria.smarthome.module.timer.TimerActivity;
import com.elneria.smarthome.module.timer.TimerRepeatActivity;
import com.elneria.smarthome.utils.Utils;
import com.libra.wheelview.LoopView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Z3, Z9, Z13, Z14, Z15: timer condition, delay between tasks, run/enable scene tasks, enabling, custom period. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneRulesTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /** The visible wheels of a view tree, in layout order. */
    private static List<LoopView> wheels(View v, List<LoopView> out) {
        // A view that is not VISIBLE hides its whole subtree, so wheels inside a GONE or INVISIBLE
        // parent are skipped as well. The walk is depth-first with each parent before its
        // children, which gives layout order.
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof LoopView) {
                out.add((LoopView) v);
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    wheels(((ViewGroup) v).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    private static List<LoopView> wheels(Activity a) {
        return wheels(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The labels a wheel shows, in order. */
    @SuppressWarnings("unchecked")
    private static List<String> labels(LoopView w) throws ReflectiveOperationException {
        // LoopView keeps its entries in a private field named items, read here by reflection. The
        // new ArrayList is a copy, so later changes to the wheel do not alter the returned list.
        Field items = LoopView.class.getDeclaredField("items");
        items.setAccessible(true);
        return new ArrayList<>((List<String>) items.get(w));
    }

    /** Leaves the weekday screen by its back arrow, which hands the days back. */
    private static void back(Activity from, TimerRepeatActivity repeat) {
        // The weekday screen has no done step; its back arrow returns the chosen days, and answer
        // then delivers them to the screen that opened it.
        repeat.findViewById(R.id.titleBack).performClick();
        idle();
        answer(from, repeat);
    }

    @Test
    public void editedTimerConditionKeepsTheChosenTimeAndWeekdays() {
        // With the 12-hour display the timer screen shows an AM/PM wheel first, and the wheel
        // indexes below rely on that.
        ShadowSettings.set24HourTimeFormat(false);
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        TimerRule at19 = TimerRule.newInstance("Europe/London", "0111110", "19:00", "20240101");
        SceneListTest.create(home, "Evening", new ArrayList<>(Collections.singletonList(
                SceneCondition.createTimerCondition("Weekdays 19:00", "Timer", "timer", at19))),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = SceneEditTest.editAutomation(SceneEditTest.autoTab(), "Evening");
        tap(setting, Utils.INSTANCE.getSceneConditionTitle(setting, setting.getConditionList().get(0)));
        TimerActivity timer = follow(setting, TimerActivity.class);
        List<LoopView> w = wheels(timer); // AM/PM, hour (01..12 in the afternoon), minute
        // The hour wheel lists 01 to 12, so 7 PM is at index 6.
        assertEquals(6, w.get(1).getSelectedItem()); // 7 PM
        // Index 8 is "09", and with minute 45 this gives 9:45 PM, which must be saved as "21:45".
        turn(w.get(1), 8);
        turn(w.get(2), 45);
        tap(timer, str(R.string.la_repeat));
        TimerRepeatActivity repeat = followForResult(timer, TimerRepeatActivity.class);
        // Adding Saturday turns the loop "0111110" into "0111111" by setting its last digit.
        tap(repeat, "Saturday");
        back(timer, repeat);
        // The weekday result reaches the timer first, then the timer is confirmed, and only then
        // does the setting screen save.
        done(timer);
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        // The first entry of the first condition's expr is a map holding the rule's time and
        // loops.
        Map<?, ?> rule = (Map<?, ?>) SceneEditTest.scene("Evening").getConditions().get(0).getExpr().get(0);
        assertEquals("21:45", rule.get("time"));
        assertEquals("0111111", rule.get("loops"));
    }

    @Test
    public void switchingAmToPmSavesTheAfternoonHourShown() throws Exception {
        ShadowSettings.set24HourTimeFormat(false);
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = SceneEditTest.editAutomation(SceneEditTest.autoTab(), "Wake up");
        tap(setting, Utils.INSTANCE.getSceneConditionTitle(setting, setting.getConditionList().get(0)));
        TimerActivity timer = follow(setting, TimerActivity.class);
        List<LoopView> w = wheels(timer); // AM/PM, hour, minute
        // Index 1 on the first wheel is PM. The hour labels are read after this switch, so the
        // lookup below uses the list actually shown, still 01 to 12.
        turn(w.get(0), 1); // 7 AM -> PM
        List<String> hours = labels(w.get(1));
        assertEquals(Arrays.asList("01", "12"), Arrays.asList(hours.get(0), hours.get(11)));
        // "09" is picked by its label, and with PM and the minute left at 00 from 07:00, the saved
        // time must be "21:00".
        turn(w.get(1), hours.indexOf("09"));
        done(timer);
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        Map<?, ?> rule = (Map<?, ?>) SceneEditTest.scene("Wake up").getConditions().get(0).getExpr().get(0);
        assertEquals("21:00", rule.get("time"));
    }

    @Test
    public void delayFollowedByADeviceTaskIsSaved() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        DeviceBean socket = JobSetup.pair(home, "njq0oclf");
        // The add-scene wizard comes from SceneConditionTest.wizard, and choosing la_normal starts
        // a tap-to-run scene, so the delay becomes the first task.
        SceneAddActivity add = SceneConditionTest.wizard();
        tap(add, str(R.string.la_normal));
        JobSetup.frames(add, 1000);
        tap(add, str(R.string.la_delay));
        DelayActivity delay = follow(add, DelayActivity.class);
        List<LoopView> w = wheels(delay); // hours, minutes, seconds
        // 1 hour and 5 minutes. The delay task stores the whole span as minutes, 1 × 60 + 5 = 65,
        // with seconds left at 0.
        turn(w.get(0), 1);
        turn(w.get(1), 5);
        done(delay);
        SceneSettingActivity setting = follow(delay, SceneSettingActivity.class);
        tap(setting, str(R.string.dialog_title_add_task));
        tap(setting, str(R.string.la_device_control));
        // For the device task the socket is picked first, then its Switch data point and the ON
        // value.
        DeviceSelectActivity select = followForResult(setting, DeviceSelectActivity.class);
        tap(select, socket.getName());
        DeviceDpSelectActivity dps = followForResult(select, DeviceDpSelectActivity.class);
        tap(dps, "Switch");
        tap(dps, "ON");
        tap(dps, str(R.string.save));
        done(dps);
        // Results are answered innermost first: the data point screen to the device list, then the
        // device list to the setting screen, which adds the task after the delay.
        answer(select, dps);
        answer(setting, select);
        SceneEditTest.name(setting, "Socket later");
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        List<SceneTask> tasks = SceneEditTest.scene("Socket later").getActions();
        // Tasks keep the order they were added in: the delay first, the device task second.
        assertEquals("delay", tasks.get(0).getActionExecutor());
        assertEquals("65", String.valueOf(tasks.get(0).getExecutorProperty().get("minutes")));
        assertEquals("0", String.valueOf(tasks.get(0).getExecutorProperty().get("seconds")));
        assertEquals(socket.getDevId(), tasks.get(1).getEntityId());
    }

    @Test
    public void automationRunsASceneAndEnablesAnotherAutomation() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneBean movie = SceneListTest.create(home, "Movie night", null,
                TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        SceneBean wake = SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        // The automation gets a timer condition holding the timer screen's default values,
        // confirmed without changes.
        SceneAddActivity add = SceneConditionTest.wizard();
        tap(add, str(R.string.la_timer));
        TimerActivity timer = followForResult(add, TimerActivity.class);
        done(timer);
        answer(add, timer);
        JobSetup.frames(add, 1000);
        tap(add, str(R.string.la_select_auto));
        SceneSelectAutoActivity select = follow(add, SceneSelectAutoActivity.class);
        // First task: run a tap-to-run scene, picked by name.
        tap(select, str(R.string.la_select_run_scene));
        SceneChooseActivity choose = follow(select, SceneChooseActivity.class);
        tap(choose, "Movie night");
        done(choose);
        SceneSettingActivity setting = follow(choose, SceneSettingActivity.class);
        tap(setting, str(R.string.dialog_title_add_task));
        tap(setting, str(R.string.la_select_auto));
        SceneSelectAutoActivity again = followForResult(setting, SceneSelectAutoActivity.class);
        // Second task: choose from the automation list this time, with the open option, so "Wake
        // up" gets enabled.
        tap(again, str(R.string.la_select_auto_scene));
        SceneChooseActivity autos = followForResult(again, SceneChooseActivity.class);
        tap(autos, "Wake up");
        tap(autos, str(R.string.auto_scene_run_open));
        done(autos);
        answer(again, autos);
        answer(setting, again);
        SceneEditTest.name(setting, "Film then alarm");
        tap(setting, str(R.string.save));
        // Saving an automation asks whether to enable it; this button answers yes, and only then
        // does the screen finish.
        tap(setting, str(R.string.dialog_message_btn_enable));
        assertTrue(setting.isFinishing());
        List<SceneTask> tasks = SceneEditTest.scene("Film then alarm").getActions();
        // Running a scene is stored as "ruleTrigger" and enabling an automation as "ruleEnable".
        // The entity ids match the chosen scenes in the same order.
        assertEquals(Arrays.asList("ruleTrigger", "ruleEnable"),
                tasks.stream().map(SceneTask::getActionExecutor).collect(Collectors.toList()));
        assertEquals(Arrays.asList(movie.getId(), wake.getId()),
                tasks.stream().map(SceneTask::getEntityId).collect(Collectors.toList()));
    }

    @Test
    public void switchEnablesADisabledAutomation() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneBean wake = SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        // Disabled through the SDK before the automation tab is built, so the row's switch starts
        // off.
        TuyaHomeSdk.newSceneInstance(wake.getId()).disableScene(wake.getId(), JobSetup.ok());
        idle();
        MainActivity main = SceneEditTest.autoTab();
        View row = JobSetup.row(JobSetup.findText(main.getWindow().getDecorView(), "Wake up"));
        row.findViewById(R.id.layout_switch).performClick();
        idle();
        // After one click, both the stored scene and the row's btn_switch must show the automation
        // as enabled.
        assertTrue(SceneEditTest.scene("Wake up").isEnabled());
        assertTrue(((android.widget.CompoundButton) row.findViewById(R.id.btn_switch)).isChecked());
    }

    @Test
    public void customPeriodOverMidnightOnWeekdays() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = SceneEditTest.editAutomation(SceneEditTest.autoTab(), "Wake up");
        // The effective period starts as all day, and tapping that label opens the period screen.
        tap(setting, str(R.string.scene_effective_all_day));
        SceneEffectiveActivity effective = followForResult(setting, SceneEffectiveActivity.class);
        tap(effective, str(R.string.la_custom));
        // The custom choice opens a dialog whose wheels are start hour, start minute, end hour and
        // end minute; the start minute stays at 0.
        List<LoopView> w = wheels(JobSetup.dialog().getWindow().getDecorView(), new ArrayList<>());
        turn(w.get(0), 22); // start hour, start minute, end hour, end minute
        turn(w.get(2), 6);
        turn(w.get(3), 30);
        tap(effective, str(R.string.done));
        // The repeat label starts at every day. Unticking Sunday and Saturday leaves the weekdays,
        // "0111110".
        tap(effective, str(R.string.timer_repeat_everyday));
        TimerRepeatActivity repeat = followForResult(effective, TimerRepeatActivity.class);
        tap(repeat, "Sunday");
        tap(repeat, "Saturday");
        back(effective, repeat);
        done(effective);
        answer(setting, effective);
        // The end, 06:30, comes before the start, 22:00, so the setting screen marks the period as
        // ending on the next day.
        assertTrue(JobSetup.texts(setting).contains("22:00-06:30 " + str(R.string.next_day)));
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        PreConditionExpr e = SceneEditTest.scene("Wake up").getPreConditions().get(0).getExpr();
        // Stored as a custom interval with start "22:00", end "06:30" and loops "0111110".
        assertEquals(Arrays.asList("custom", "22:00", "06:30", "0111110"),
                Arrays.asList(e.getTimeInterval(), e.getStart(), e.getEnd(), e.getLoops()));
    }
}
