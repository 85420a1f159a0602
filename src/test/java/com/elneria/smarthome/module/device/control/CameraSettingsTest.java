/*
 * Walks the camera's settings screens under Robolectric with a paused main looper, so nothing
 * posted runs until a test calls idle. Each test signs in, pairs the camera, opens its live screen
 * the way a card does, and reaches a settings screen by tapping views found by their label text.
 * After each user action the test checks two things: the value the SDK's data cache holds in the
 * camera's dps, and the text the screen then shows. Reports from the camera itself are injected
 * through Cloud.applyDps, so the screens are also seen reacting to changes made on the device
 * side. The home field is set by camera() or motionSchedule, and dps(), cameraReports and
 * pairBasicCamera read it, so one of those two must run first.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.dialog;
import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.IPCActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCBasicSettingActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCDetectSettingActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCMonitorAreaActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCMotionTimerActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCPresetPointActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCPresetSettingActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCStorageSettingActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCTalkModeActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCTempSettingActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** Job S14: the camera's settings, reached from its live screen; what the user sets reaches the camera's dps and shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CameraSettingsTest {
    /**
     * Product id of the camera paired by QR code; tests look up its device id and dps through home
     * by this product id.
     */
    static final String CAMERA = "zov1z1eoptad0uhu";
    /**
     * Product id of the camera paired in hotspot mode by pairBasicCamera; only motionSchedule uses
     * it.
     */
    static final String CAMERA_1 = "wrshckhsqyi9vjf7";

    /**
     * Left null until camera() or motionSchedule creates it; every helper that reads dps
     * dereferences it.
     */
    private ControlHome home;

    @After
    public void closeScreens() {
        // JUnit runs this after every test, failed ones included, so the screens a test opened do
        // not carry over into the next test.
        JobSetup.closeAll();
    }

    /** The camera's live screen, as its card opens it. */
    private IPCActivity camera() {
        home = ControlHome.create();
        home.pairCamera();
        // A plain Activity, built, set up and tracked so closeAll covers it; open() reads the
        // intent it is asked to start from this activity's shadow.
        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        IPCActivity screen = home.open(from, CAMERA);
        // Lets the live screen's delayed start-up work run; with the looper paused, the screen
        // would otherwise still be in its initial state when the tests read it.
        idle(3000);
        return screen;
    }

    /** The camera's settings: the live screen's Settings. */
    private DeviceSettingActivity settings() {
        IPCActivity screen = camera();
        // The Settings entry is reached by invoking the view model's click listener, not by
        // tapping a labelled view.
        JobSetup.click(screen, screen.getViewModel().getSetClick());
        return follow(screen, DeviceSettingActivity.class);
    }

    private Map<String, Object> dps() {
        return home.dps(CAMERA);
    }

    /** The camera reports dps of its own (as a camera does while it formats its card). */
    private void cameraReports(String dpId, Object value) {
        // The dp goes in under the camera's device id as a one-entry map; the idle afterwards lets
        // screens listening for dp changes update before the test looks at them.
        Cloud.get().applyDps(home.devId(CAMERA), Collections.singletonMap(dpId, value));
        idle();
    }

    /**
     * Climbs from the label one parent at a time and searches each ancestor's subtree for the
     * first CompoundButton, so the switch returned is the nearest one that shares an ancestor with
     * the label. The loop only ends once a switch is found.
     */
    private static boolean checked(Activity a, String label) {
        View v = findText(root(a), label);
        android.widget.CompoundButton b = null;
        while (b == null) {
            v = (View) v.getParent();
            b = JobSetup.first(v, android.widget.CompoundButton.class, null);
        }
        return b.isChecked();
    }

    /** Basic: the status indicator switch turns dp 101 off; the talk mode chosen shows on return. */
    @Test
    public void basicSettings() {
        DeviceSettingActivity set = settings();
        tap(set, str(R.string.ipc_basic_setting));
        // The basic screen is started through its own controller rather than with follow, so the
        // test can later drive its lifecycle by hand.
        ActivityController<IPCBasicSettingActivity> c = JobSetup.controller(shadowOf(set).getNextStartedActivity());
        IPCBasicSettingActivity basic = c.get();
        idle();
        // The status indicator starts on, so the toggle below turns it off.
        assertTrue(checked(basic, str(R.string.la_ipc_status_indicator)));

        toggle(root(basic), str(R.string.la_ipc_status_indicator));
        assertEquals(false, dps().get("101"));
        assertFalse(checked(basic, str(R.string.la_ipc_status_indicator)));

        // The second talk mode is shown before any choice is made, which makes the later check for
        // the first mode a real change.
        assertNotNull(findText(root(basic), str(R.string.ipc_basic_talkmode_two)));
        tap(basic, str(R.string.la_ipc_intercom_way));
        IPCTalkModeActivity talk = follow(basic, IPCTalkModeActivity.class);
        tap(talk, str(R.string.ipc_basic_talkmode_one));
        done(talk);
        assertTrue(talk.isFinishing());
        // Pausing, stopping, restarting and resuming reproduces coming back from the talk mode
        // screen; the chosen mode is expected to show only after this return.
        c.pause().stop().restart().resume();
        idle();
        assertNotNull(findText(root(basic), str(R.string.ipc_basic_talkmode_one)));
    }

    /** Detection: motion alarm on (134), its sensitivity chosen (106); the area switch (168) and the area (169). */
    @Test
    public void detectionSettings() {
        DeviceSettingActivity set = settings();
        tap(set, str(R.string.ipc_detect_alarm_setting));
        IPCDetectSettingActivity detect = follow(set, IPCDetectSettingActivity.class);

        toggle(root(detect), str(R.string.la_ipc_move_alarm));
        assertEquals(true, dps().get("134"));
        tap(detect, str(R.string.ipc_move_alarm_sensitivity));
        // Choosing High and saving stores the string "2" in dp 106, not a number.
        tap(detect, str(R.string.ipc_settings_status_high));
        tap(detect, str(R.string.save));
        assertEquals("2", dps().get("106"));
        assertNotNull(findText(root(detect), str(R.string.ipc_settings_status_high)));

        // The area setting row is absent while the area switch is off; it has to appear once dp
        // 168 is true, or the tap below finds nothing.
        assertNull(findText(root(detect), str(R.string.la_ipc_monitor_area_setting)));
        toggle(root(detect), str(R.string.la_ipc_monitor_area_switch));
        assertEquals(true, dps().get("168"));
        tap(detect, str(R.string.la_ipc_monitor_area_setting));
        IPCMonitorAreaActivity area = follow(detect, IPCMonitorAreaActivity.class);
        // The area is confirmed untouched, so dp 169 holds the default region.
        done(area);
        // Both sides are parsed as JSON objects, so key order and spacing in the stored string do
        // not affect the comparison.
        assertEquals(JSON.parseObject("{\"num\":1,\"region0\":{\"x\":0,\"y\":0,\"xlen\":100,\"ylen\":100}}"),
                JSON.parseObject(String.valueOf(dps().get("169"))));
        assertTrue(area.isFinishing());
    }

    /** Storage: the card's space shows; recording on (150) and off by the camera; formatting (111) waits for the card status (110). */
    @Test
    public void storageSettings() {
        DeviceSettingActivity set = settings();
        tap(set, str(R.string.ipc_storage_setting));
        IPCStorageSettingActivity storage = follow(set, IPCStorageSettingActivity.class);
        // The three figures fit together: 29.06 GB minus 1.00 GB gives 28.06 GB.
        assertNotNull(findText(root(storage), "29.06GB"));
        assertNotNull(findText(root(storage), "1.00GB"));
        assertNotNull(findText(root(storage), "28.06GB"));

        // The record mode row shows only while recording is on.
        assertNull(findText(root(storage), str(R.string.la_ipc_record_mode)));
        toggle(root(storage), str(R.string.la_ipc_record_switch));
        assertEquals(true, dps().get("150"));
        assertNotNull(findText(root(storage), str(R.string.la_ipc_record_mode)));
        cameraReports("150", false); // the camera's recording timer ends it
        // Gives the screen time to take in the camera's report, after which the switch and the
        // mode row must follow the value false.
        idle(1000);
        assertEquals(false, dps().get("150"));
        assertNull(findText(root(storage), str(R.string.la_ipc_record_mode)));

        tap(storage, str(R.string.la_ipc_storage_format));
        // Formatting asks for confirmation first; dp 111 is written only after OK.
        JobSetup.dialogOk();
        assertEquals(true, dps().get("111"));
        // Status 4 keeps the latest dialog showing and status 1 closes it, so the dialog's
        // lifetime follows dp 110 and not the write to 111.
        cameraReports("110", 4);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        cameraReports("110", 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The storage row tells of a missing memory card (status 5) instead of opening the storage screen. */
    @Test
    public void noMemoryCard() {
        DeviceSettingActivity set = settings();
        // The card status is reported before the tap, so the row sees status 5 when it is tapped.
        cameraReports("110", 5);
        tap(set, str(R.string.ipc_storage_setting));
        // No screen is started; a dialog with the no-card message shows instead.
        assertNull(shadowOf(set).getNextStartedActivity());
        assertNotNull(findText(dialog().getWindow().getDecorView(), str(R.string.dialog_message_nosdcard)));
    }

    /** Device settings rows: night vision (108), volume (160), privacy (105, hides the camera settings), restart (162). */
    @Test
    public void cameraRowsOfDeviceSettings() {
        DeviceSettingActivity set = settings();
        tap(set, str(R.string.ipc_night_vision));
        // Night vision on is stored as the string "2" in dp 108; volume in dp 160 below is stored
        // as an integer.
        tap(set, str(R.string.ipc_basic_night_vision_on));
        tap(set, str(R.string.save));
        assertEquals("2", dps().get("108"));
        assertNotNull(findText(root(set), str(R.string.ipc_basic_night_vision_on)));

        tap(set, str(R.string.ipc_device_sound));
        tap(set, str(R.string.layout_b_increase));
        tap(set, str(R.string.save));
        assertEquals(6, dps().get("160"));

        toggle(root(set), str(R.string.layout_b_ipc_privacy_mode));
        assertEquals(true, dps().get("105"));
        // Once privacy mode is on, the night vision row is gone from the settings screen.
        assertNull(findText(root(set), str(R.string.ipc_night_vision)));

        tap(set, str(R.string.la_reboot));
        JobSetup.dialogOk();
        assertEquals(true, dps().get("162"));
        // After the reboot is confirmed, the settings screen closes itself.
        assertTrue(set.isFinishing());
    }

    /** Temperature alarms: from the live screen; the high alarm on (244) at 35.5 °C (240) shows, in °F after a unit change (239). */
    @Test
    public void temperatureAlarms() {
        IPCActivity screen = camera();
        // The temperature settings are reached from the live screen's own listener, not from the
        // settings screen.
        JobSetup.click(screen, screen.getViewModel().getTempSettingClick());
        IPCTempSettingActivity temp = follow(screen, IPCTempSettingActivity.class);
        // The starting state: degrees Celsius, and the high alarm reading Close.
        assertNotNull(findText(root(temp), "℃"));
        assertNotNull(findText(root(temp), str(R.string.close)));

        tap(temp, str(R.string.la_high_temp_alarm));
        // The alarm switch sits in a dialog, so it is searched in the dialog's decor view and not
        // in the activity.
        toggle(dialog().getWindow().getDecorView(), str(R.string.ipc_setting_high_temp_alarm));
        tap(temp, str(R.string.layout_b_increase));
        tap(temp, str(R.string.save));
        assertEquals(true, dps().get("244"));
        // The temperature is stored in tenths of a degree: 355 in dp 240 shows as 35.5.
        assertEquals(355, dps().get("240"));
        assertNotNull(findText(root(temp), "35.5"));
        // A string "1" in dp 239 switches the screen to the Fahrenheit symbol, and the figure
        // shown changes with it.
        cameraReports("239", "1"); // the unit changed on the camera
        assertNotNull(findText(root(temp), "℉"));
        assertNotNull(findText(root(temp), "95.0"));
    }

    /** Preset points: preset 2's screen keeps the camera's position under "2" (dp 178). */
    @Test
    public void presetPoint() {
        DeviceSettingActivity set = settings();
        tap(set, str(R.string.layout_b_ipc_preset_points));
        IPCPresetSettingActivity presets = follow(set, IPCPresetSettingActivity.class);
        // The preset row's label is built from the same format string the screen uses, with "2"
        // filled in.
        tap(presets, presets.getString(R.string.ipc_preset_point_format, "2"));
        IPCPresetPointActivity point = follow(presets, IPCPresetPointActivity.class);
        // Gives the preview time to start; the assertion below fails if it has not.
        idle(3000);
        assertTrue(point.getViewModel().isStartPreview().get());
        View menu = point.findViewById(R.id.circularMenu);
        // A down event and then an up event at the menu's centre make a single tap; the press
        // saves the position and closes the screen.
        touch(menu, MotionEvent.ACTION_DOWN);
        touch(menu, MotionEvent.ACTION_UP);
        assertEquals("2", dps().get("178"));
        assertTrue(point.isFinishing());
    }

    /**
     * Sends one event at the view's centre, stamped with the current uptime. The view must already
     * be laid out, or the centre falls at 0,0.
     */
    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        // The event came from MotionEvent's pool and is handed back once it has been dispatched.
        e.recycle();
        // Runs whatever the touch posted before the caller makes its checks.
        idle();
    }

    /** Schedule (the basic camera): a window that ends before it starts is refused; a right one is kept (114, 135). */
    @Test
    public void motionSchedule() {
        // This test builds its own home because it pairs the hotspot camera, not the QR one.
        home = ControlHome.create();
        String devId = pairBasicCamera();
        // The settings screen is opened directly, with the device id in the "object" extra, and
        // not from a live screen.
        DeviceSettingActivity set = JobSetup.startIdle(new android.content.Intent(RuntimeEnvironment.getApplication(),
                DeviceSettingActivity.class).putExtra("object", devId));
        tap(set, str(R.string.ipc_detect_alarm_setting));
        IPCDetectSettingActivity detect = follow(set, IPCDetectSettingActivity.class);
        tap(detect, str(R.string.la_ipc_detect_timer));
        IPCMotionTimerActivity timer = follow(detect, IPCMotionTimerActivity.class);

        // Turning the timer on writes dp 135 true at once, before any window is saved.
        tap(timer, str(R.string.la_timer));
        turn(timer.getBinding().lpHourEnd, -3);   // 23 -> 20
        turn(timer.getBinding().lpHourStart, -1); // 00 -> 23
        // Start 23:00 is later than end 20:00, so saving is refused with a dialog while the timer
        // switch keeps its value.
        done(timer);
        assertEquals(true, home.dps(CAMERA_1).get("135"));
        assertNotNull(findText(dialog().getWindow().getDecorView(), str(R.string.ipc_motion_time_order_wrong)));

        dialog().dismiss();
        // Three turns down from 23 wrap round to 02, which puts the start before the end.
        turn(timer.getBinding().lpHourStart, 3);  // 23 -> 02
        done(timer);
        assertEquals(false, home.dps(CAMERA_1).get("135"));
        // The window is saved as start and end joined by "|", the end hour running to minute 59:
        // 02:00 to 20 gives "02:00|20:59".
        assertEquals("02:00|20:59", home.dps(CAMERA_1).get("114"));
        assertTrue(timer.isFinishing());
    }

    /** Taps the wheel's item next to the middle (above: -1, below: 1), which turns the wheel by one, that many times. */
    private static void turn(View wheel, int rows) {
        // Each turn is one tap, and rows equal to 0 taps nothing. The tap is one seventh of the
        // wheel's height from the middle; for a 700 px wheel and rows -1, y is 350 - 100 = 250.
        for (int i = 0; i < Math.abs(rows); i++) {
            float y = wheel.getHeight() / 2f + Integer.signum(rows) * wheel.getHeight() / 7f;
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent e = MotionEvent.obtain(now, now, action, wheel.getWidth() / 2f, y, 0);
                wheel.dispatchTouchEvent(e);
                e.recycle();
            }
            // Waits for the wheel to settle on its new item before the next tap, so each tap moves
            // it by exactly one.
            idle(1000);
        }
    }

    /** Pairs the basic camera in hotspot (AP) mode. */
    private String pairBasicCamera() {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        // The token arrives through the callback only when the looper runs, so without this idle
        // token[0] would still be null when the builder reads it.
        idle();
        TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder().setContext(RuntimeEnvironment.getApplication())
                .setSsid("HomeNet").setPassword("wifi-pass").setToken(token[0]).setActivatorModel(ActivatorModelEnum.TY_AP)
                .setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                    public void onActiveSuccess(DeviceBean d) { home.devIdByProduct.put(d.getProductId(), d.getDevId()); }
                    public void onStep(String step, Object data) { }
                })).start();
        // Ten seconds of looper time let the hotspot pairing complete and onActiveSuccess record
        // the device.
        idle(10000);
        return home.devId(CAMERA_1);
    }
}
