/*
 * Drives the device settings screen through Robolectric, one device of the paired home per test.
 * setUp signs in to a home with Living room and Bedroom and pairs every device into it. Each test
 * opens DeviceSettingActivity for one device id, taps rows by their label text and confirms
 * dialogs through press. It reads the outcome from the SDK's cached device data, from cloud calls
 * made through api, or from the views. Screens a row opens are checked with next, and those the
 * test goes on with are built from that intent and tracked. The looper is paused, so idle is
 * called after each step for posted work and callbacks to run.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.dialog;
import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.press;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.DeviceInfoActivity;
import com.elneria.smarthome.module.device.control.DeviceKeyEnableActivity;
import com.elneria.smarthome.module.device.control.DeviceUpdateActivity;
import com.elneria.smarthome.module.device.control.moto.ActivityMotoCurtain;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.room.RoomSelectActivity;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowActivity;
import com.elneria.smarthome.module.device.control.DeviceSettingActivity;
import com.elneria.smarthome.module.device.control.panel.scenepanel.ScenePanelActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Device settings (Gear): rename, room, info, firmware, offline notice, warnings, light and sensor settings, removal. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSettingActivityTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    @Before
    public void setUp() {
        // The second room gives moveToRoom a room to move the device into.
        JobSetup.pairAll(JobSetup.signedInHome("Living room", "Bedroom").getHomeId());
    }

    private static DeviceSettingActivity settings(String devId) {
        // The screen finds its device through the object extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("object", devId);
        DeviceSettingActivity a = JobSetup.track(Robolectric.buildActivity(DeviceSettingActivity.class, i)).setup().get();
        // With the looper paused, setup alone leaves posted work and SDK callbacks pending; idle
        // runs them before the test taps anything.
        idle();
        return a;
    }

    /** S1: the control screen's Settings opens the device settings; a new name goes to the cloud and shows. */
    @Test
    public void renameFromGear() {
        String devId = JobSetup.devId("ryhp6nda");
        Intent card = new Intent(RuntimeEnvironment.getApplication(), ScenePanelActivity.class).putExtra("object", devId);
        ScenePanelActivity panel = JobSetup.track(Robolectric.buildActivity(ScenePanelActivity.class, card)).setup().get();
        idle();
        // Tapping Settings on the control screen only records the started intent; the settings
        // screen is then built from that same intent, so it arrives with whatever extras the panel
        // put in.
        tap(panel, panel.getString(R.string.settings));
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), next.getComponent().getClassName());
        DeviceSettingActivity a = JobSetup.track(Robolectric.buildActivity(DeviceSettingActivity.class, next)).setup().get();
        idle();

        tap(a, a.getString(R.string.la_name));
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText("Hall panel");
        // positive confirms the rename dialog; the new name is then read back from the cached
        // device bean and from the settings screen's views.
        d.findViewById(R.id.positive).performClick();
        idle();

        assertEquals("Hall panel", TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getName());
        assertNotNull(findText(root(a), "Hall panel"));
    }

    private static Intent next(Activity a, Class<?> type) {
        // getNextStartedActivity takes the intent off the recorded queue, so each started screen
        // can be taken once; null means nothing was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen opens", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Object dp(String devId, String dpId) {
        // Returns null when the cached dps map has no entry for that dp.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps().get(dpId);
    }

    private static Object api(String name, String devId, String key) {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but can still store into them.
        Object[] out = new Object[1];
        Map<String, Object> p = new HashMap<>();
        p.put("devId", devId);
        p.put("functionType", 2);
        // The value of key comes from the first object of the returned array; after an error, or
        // if the callback has not run during idle, out[0] stays null.
        TuyaHomeSdk.getRequestInstance().requestWithApiName(name, "1.0", p, JSONArray.class, new ITuyaDataCallback<JSONArray>() {
            public void onSuccess(JSONArray r) { out[0] = r.getJSONObject(0).get(key); }
            public void onError(String c, String m) { }
        });
        idle();
        return out[0];
    }

    /** The +/- button beside the value text of a range dialog (index 0: minus, 2: plus). */
    private static void step(String value, int index) {
        View text = findText(dialog().getWindow().getDecorView(), value);
        assertNotNull("value " + value, text);
        ((ViewGroup) text.getParent()).getChildAt(index).performClick();
        idle();
    }

    /** S2: the room picker's choice moves the device into that room. */
    @Test
    public void moveToRoom() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.la_room));
        // The room picker is started for a result, so its intent is taken from the for-result
        // queue.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        RoomSelectActivity rooms = JobSetup.track(Robolectric.buildActivity(RoomSelectActivity.class, pick.intent)).setup().get();
        idle();
        tap(rooms, "Bedroom");
        tap(rooms, rooms.getString(R.string.save));
        // Robolectric does not carry the picker's result back by itself; receiveResult hands the
        // settings screen the code and data the picker set on save.
        shadowOf(a).receiveResult(pick.intent, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        idle();

        assertEquals("Bedroom", TuyaHomeSdk.getDataInstance().getDeviceRoomBean(devId).getName());
        assertNotNull(findText(root(a), "Bedroom"));
    }

    /** S3: delete, confirmed, removes the device and goes back to the main screen. */
    @Test
    public void deleteDevice() {
        String devId = JobSetup.devId("oaity6v5");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.la_del));
        // The delete row first offers delete or reset, then asks for confirmation; both presses
        // are needed before the removal runs.
        press(R.id.select_delete);
        press(R.id.positive);

        // The device is gone from the SDK's cache once the removal callback has run.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    /** S3: factory reset, confirmed, takes the device out of the home too. */
    @Test
    public void resetDevice() {
        String devId = JobSetup.devId("oaity6v5");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.la_del));
        press(R.id.select_reset);
        press(R.id.positive);

        // Reset ends the same way as delete: the device is gone and the main screen is started.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        next(a, MainActivity.class);
    }

    /** S4: device information shows the MAC in pairs. */
    @Test
    public void deviceInfo() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.device_info));
        DeviceInfoActivity info = JobSetup.track(Robolectric.buildActivity(DeviceInfoActivity.class, next(a, DeviceInfoActivity.class))).setup().get();
        idle();
        String mac = TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getMac();
        // The regex puts a colon after every pair of characters except the last pair, so a MAC
        // stored as a1b2c3d4e5f6 must show as a1:b2:c3:d4:e5:f6.
        assertNotNull(findText(root(info), mac.replaceAll("(..)(?!$)", "$1:")));
    }

    /** S5: the firmware screen upgrades the device to the newest version. */
    @Test
    public void firmwareUpdate() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.device_update));
        DeviceUpdateActivity u = JobSetup.track(Robolectric.buildActivity(DeviceUpdateActivity.class, next(a, DeviceUpdateActivity.class))).setup().get();
        idle();
        tap(u, u.getString(R.string.update));
        // Advances the paused clock 5 s so timed steps of the upgrade run before the version is
        // read.
        JobSetup.idle(5000);

        // Both the cached bean and the screen's text must show the new version.
        assertEquals("1.0.1", TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getVerSw());
        assertNotNull(findText(root(u), "firmware: V1.0.1"));
    }

    /** S5: turning automatic update on asks first, then the cloud keeps it on. */
    @Test
    public void autoUpdateSwitch() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        CompoundButton sw = toggle(root(a), a.getString(R.string.la_auto_update));
        // The switch asks for confirmation first; only after positive does the change reach the
        // cloud, whose state 1 is read back below.
        press(R.id.positive);

        Integer[] state = new Integer[1];
        // The state is asked from the OTA instance directly, so the check does not rest on the
        // switch's own view.
        TuyaHomeSdk.newOTAInstance(null, devId, null).getAutoUpgradeSwitchState(new ITuyaDataCallback<Integer>() {
            public void onSuccess(Integer r) { state[0] = r; }
            public void onError(String c, String m) { }
        });
        idle();
        assertEquals(Integer.valueOf(1), state[0]);
        assertTrue(sw.isChecked());
    }

    /** S6: the offline notification switch, after its notice, is kept on by the cloud. */
    @Test
    public void offlineNotification() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        CompoundButton sw = toggle(root(a), a.getString(R.string.dialog_offlinetip_tip));
        press(R.id.positive);

        // Read back from the cloud's quick-function list for this device, not from the switch
        // alone.
        assertEquals(Boolean.TRUE, api("tuya.m.linkage.quick.function.list", devId, "enabled"));
        assertTrue(sw.isChecked());
    }

    /** S7: the door sensor's anti-tamper alarm starts on; switching it off turns the cloud rule off. */
    @Test
    public void antiTamperWarning() {
        String devId = JobSetup.devId("ncdapbwy");
        DeviceSettingActivity a = settings(devId);
        String label = a.getString(R.string.layout_b_anti_tamper);
        // This first toggle switches the alarm off from its starting state.
        CompoundButton sw = toggle(root(a), label);

        assertEquals(Boolean.FALSE, api("tuya.m.linkage.rule.product.query", devId, "enabled"));
        assertFalse(sw.isChecked());
        // A second toggle must turn the rule back on in the cloud.
        toggle(root(a), label);
        assertEquals(Boolean.TRUE, api("tuya.m.linkage.rule.product.query", devId, "enabled"));
    }

    /** S9: the floor heating's lower limit goes up one step; the upper limit's + stops at the schema maximum. */
    @Test
    public void floorHeatingLimits() {
        String devId = JobSetup.devId("j8v05xvf");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.min_temp_set));
        // The lower limit reads 5°C; one plus press makes 6, which done writes to dp 26.
        step("5°C", 2);
        press(R.id.done);
        assertEquals(6, ((Number) dp(devId, "26")).intValue());

        tap(a, a.getString(R.string.max_temp_set));
        // The upper limit already reads 35°C, the schema maximum, so plus leaves it and dp 19
        // stays 35.
        step("35°C", 2);
        press(R.id.done);
        assertEquals(35, ((Number) dp(devId, "19")).intValue());
    }

    /** S9: a lower limit that reaches the upper limit is refused with a reminder. */
    @Test
    public void floorHeatingMinNotBelowMax() {
        String devId = JobSetup.devId("j8v05xvf");
        // Publishing 6 to dp 19 sets the upper limit to 6, so a lower limit raised from 5 to 6
        // reaches it; done must refuse, keep dp 26 at 5 and show the reminder.
        TuyaHomeSdk.newDeviceInstance(devId).publishDps("{\"19\":6}", JobSetup.result(new String[1]));
        idle();
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.min_temp_set));
        step("5°C", 2);
        press(R.id.done);

        assertEquals(5, ((Number) dp(devId, "26")).intValue());
        assertNotNull(findText(dialog().getWindow().getDecorView(), a.getString(R.string.tip_min_need_lower_than_max)));
    }

    /** S10: the curtain's direction opens its control screen; calibrating, confirmed, sends the reset dp. */
    @Test
    public void curtainMotor() {
        String devId = JobSetup.devId("xnptjhuk");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.moto_direction));
        // next only checks and consumes the control screen's intent; the settings screen stays in
        // use for the calibration below.
        next(a, ActivityMotoCurtain.class);
        tap(a, a.getString(R.string.layout_b_moto_calibrate));
        press(R.id.positive);
        assertEquals(Boolean.TRUE, dp(devId, "19"));
    }

    /** S12: the panel's backlight switch turns the backlight off; on the 2-gang switch a key is enabled by its bit. */
    @Test
    public void backlightAndKeys() {
        String devId = JobSetup.devId("ryhp6nda");
        DeviceSettingActivity a = settings(devId);
        CompoundButton sw = toggle(root(a), a.getString(R.string.backlight_set));
        assertEquals(Boolean.FALSE, dp(devId, "104"));
        assertFalse(sw.isChecked());

        String sw2 = JobSetup.devId("8auxebi7");
        DeviceSettingActivity b = settings(sw2);
        tap(b, b.getString(R.string.activate));
        DeviceKeyEnableActivity keys = JobSetup.track(Robolectric.buildActivity(DeviceKeyEnableActivity.class, next(b, DeviceKeyEnableActivity.class))).setup().get();
        idle();
        CompoundButton key3 = toggle(root(keys), "Button 3");
        // dp 101 holds the key bits as a two-digit string, and with Button 3 switched on it reads
        // 07.
        assertEquals("07", dp(sw2, "101"));
        assertTrue(key3.isChecked());
    }

    /** S8: the light's gradual on/off time goes one second up; its power-on brightness takes the chosen level. */
    @Test
    public void lightTimeAndPowerOnBrightness() {
        String devId = JobSetup.devId("npiphbzp");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.la_light_set_time));
        step("15S", 2);
        press(R.id.done);
        // The gradual time reads 15S; plus makes 16, written to dp 106 and shown as 16S.
        assertEquals(16, ((Number) dp(devId, "106")).intValue());
        assertNotNull(findText(root(a), "16S"));

        tap(a, a.getString(R.string.initial_bright));
        tap(a, "Level2");
        press(R.id.done);
        // The chosen level is written to dp 104 as the same text the list shows.
        assertEquals("Level2", dp(devId, "104"));
        assertNotNull(findText(root(a), "Level2"));
    }

    /** S8: a light that has not reported its power-on brightness yet still opens its settings and takes a level. */
    @Test
    public void powerOnBrightnessNotReportedYet() {
        String devId = JobSetup.devId("npiphbzp");
        // Removing dp 104 from the cached bean gives a light with no reported value, so the screen
        // has to open and write the level without a prior one.
        TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps().remove("104");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.initial_bright));
        tap(a, "Level2");
        press(R.id.done);
        assertEquals("Level2", dp(devId, "104"));
        assertNotNull(findText(root(a), "Level2"));
    }

    /** S11: the presence sensor's detection delay goes one step up; masking the sensor sends its switch. */
    @Test
    public void sensorParameters() {
        String devId = JobSetup.devId("enk9dm4s");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.layout_b_sensor_detect_delay));
        // The delay reads 30 S; plus makes 31, written to dp 101 and shown as 31 S.
        step("30 S", 2);
        press(R.id.done);
        assertEquals(31, ((Number) dp(devId, "101")).intValue());
        assertNotNull(findText(root(a), "31 S"));

        CompoundButton sw = toggle(root(a), a.getString(R.string.layout_b_sensor_disable));
        assertEquals(Boolean.TRUE, dp(devId, "104"));
        assertTrue(sw.isChecked());
    }

    /** S13: the socket's power-on state row lists its values; the one chosen and saved goes to the device. */
    @Test
    public void socketDpValue() {
        String devId = JobSetup.devId("dqaexq8b");
        DeviceSettingActivity a = settings(devId);
        tap(a, "Power-on state");
        // The value picker is started for a result, yet dp 27 is checked without passing that
        // result back, so the picker itself writes the value on save.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("a screen opens", pick);
        com.elneria.smarthome.module.device.DeviceDpValueSelectActivity select =
                JobSetup.track(Robolectric.buildActivity(com.elneria.smarthome.module.device.DeviceDpValueSelectActivity.class, pick.intent)).setup().get();
        idle();
        tap(select, "power_on");
        tap(select, select.getString(R.string.save));
        assertEquals("power_on", dp(devId, "27"));
        assertTrue(select.isFinishing());
    }

    /** C9: the travel limit screen, from the blind's settings, removes the old limits and moves on to the direction step, where Reverse after Up turns a forward motor back. */
    @Test
    public void motorLimitSetting() {
        String devId = JobSetup.devId("5nhuem5f");
        DeviceSettingActivity a = settings(devId);
        tap(a, a.getString(R.string.layout_b_moto_limit));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("a screen opens", pick);
        com.elneria.smarthome.module.device.control.moto.limit.ActivityVenetianLimitSet limit =
                JobSetup.track(Robolectric.buildActivity(com.elneria.smarthome.module.device.control.moto.limit.ActivityVenetianLimitSet.class, pick.intent)).setup().get();
        idle();
        // Next step asks to remove the old limits; after confirmation and one second of clock, dp
        // 14 holds remove_top_bottom and the title turns to the direction step.
        tap(limit, limit.getString(R.string.next_step));
        press(R.id.positive);
        idle(1000);
        assertEquals("remove_top_bottom", dp(devId, "14"));
        assertEquals(limit.getString(R.string.xc_set_fx), limit.getTitle().toString());
        // A later dp 14 report, from a repeated status query, does not move the setup on by itself.
        TuyaHomeSdk.newDeviceInstance(devId).getDp("14", null);
        idle();
        assertEquals(limit.getString(R.string.xc_set_fx), limit.getTitle().toString());
        // Up and then Reverse on the direction step writes back to dp 11, turning the motor's
        // direction round.
        tap(limit, limit.getString(R.string.la_up));
        tap(limit, limit.getString(R.string.reverse));
        assertEquals("back", dp(devId, "11"));
    }
}
