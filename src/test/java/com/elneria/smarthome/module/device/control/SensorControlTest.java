/*
 * Robolectric tests for the sensor screens: each test opens a screen from ControlHome, pushes
 * device reports through Cloud, and checks the shown strings via texts or the view-model fields.
 * The door and temperature tests also press the timer control, launch the started history screen
 * with startIdle, and check its list or chart. The door test finally takes the sensor offline and
 * reads the state shown afterwards. Screens are opened with home.open from one bare Activity, and
 * JobSetup.closeAll runs after each test.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.DoorSensorActivity;
import com.elneria.smarthome.module.device.control.sensor.EnvironmentSensorActivity;
import com.elneria.smarthome.module.device.control.sensor.HistoryActivity;
import com.elneria.smarthome.module.device.control.sensor.HistoryTempHumidityActivity;
import com.elneria.smarthome.module.device.control.sensor.PM25SensorActivity;
import com.elneria.smarthome.module.device.control.sensor.PushButtonActivity;
import com.elneria.smarthome.module.device.control.sensor.TempHumiditySensorActivity;
import com.elneria.smarthome.module.device.control.sensor.WaterImmerseSensorActivity;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/** Jobs C11-C12: a binary sensor with its history, measuring sensors with their values and history chart. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SensorControlTest {
    static final String DOOR = "ncdapbwy";
    static final String TEMP_HUMIDITY = "a476raq2";
    static final String PM25 = "8AuXHoBNMhuAgTCU";
    static final String ENVIRONMENT = "NnGwZQln";
    static final String WATER_LEAK = "sqmd19i1";
    static final String PUSH_BUTTON = "trqoesc6";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(DOOR, TEMP_HUMIDITY, PM25, ENVIRONMENT);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    /** The sensor itself reports a dp (the stand-in cloud's device side). */
    private void report(String product, String dp, Object value) {
        Cloud.get().applyDps(home.devId(product), Collections.singletonMap(dp, value));
        idle(500);
    }

    @Test
    public void doorSensorShowsTheOpenedDoorAndItsHistory() {
        DoorSensorActivity screen = home.open(from, DOOR);
        // dp 1 true is the door-opened report; the active string must then appear in the screen's
        // texts.
        report(DOOR, "1", true);
        assertTrue(texts(screen).contains(screen.getString(R.string.door_sensor_active)));
        click(screen, screen.getViewModel().getTimerClick());
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The timer control must start HistoryActivity; the class names are compared because only
        // the intent is recorded, not the started screen.
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        HistoryActivity history = JobSetup.startIdle(next);
        idle(500);
        // The history list must hold exactly one row after the single report made so far.
        assertEquals(1, history.getBinding().recyclerView.getAdapter().getItemCount());
        // the sensor going offline shows the closed state, not the open one
        Cloud.get().setOnline(home.devId(DOOR), false);
        idle(500);
        assertEquals(screen.getString(R.string.sensor_state_close), screen.getViewModel().getSensorState().get());
    }

    /** C11: the water leak sensor and the push button open with their battery level; a leak shows, a low battery too. */
    @Test
    public void waterLeakAndPushButtonShowTheirStateAndBattery() {
        WaterImmerseSensorActivity water = home.open(from, WATER_LEAK);
        // The power icon is checked by the resource it was created from, through its Robolectric
        // shadow; it shows high battery before any report.
        assertEquals(R.drawable.ic_power_high, shadowOf(water.getViewModel().getPowerIcon().get()).getCreatedFromResId());
        // The water leak sensor reports on dp 1 with the string "1", not a boolean.
        report(WATER_LEAK, "1", "1");
        assertTrue(texts(water).contains(water.getString(R.string.water_immerse_sensor_active)));
        PushButtonActivity button = home.open(from, PUSH_BUTTON);
        assertEquals(R.drawable.ic_power_high, shadowOf(button.getViewModel().getPowerIcon().get()).getCreatedFromResId());
        // A battery value of 15 on dp 3 is enough to show the low-battery string.
        report(PUSH_BUTTON, "3", 15);
        assertTrue(texts(button).contains(button.getString(R.string.sensor_power_low)));
    }

    @Test
    public void temperatureSensorShowsItsValuesAndChart() {
        TempHumiditySensorActivity screen = home.open(from, TEMP_HUMIDITY);
        // The values shown before any report come from the device's starting dps.
        assertEquals("21.5°C", screen.getViewModel().getCurrentTemp().get());
        assertEquals("45.0%", screen.getViewModel().getCurrentHumidity().get());
        // 2350 on dp 103 shows as 23.5°C: the value is divided by 100 and shown with one decimal.
        report(TEMP_HUMIDITY, "103", 2350);
        assertTrue(texts(screen).contains("23.5°C"));
        click(screen, screen.getViewModel().getTimerClick());
        HistoryTempHumidityActivity history = JobSetup.startIdle(shadowOf(screen).getNextStartedActivity());
        idle(500);
        // The chart must have data, and that data must not be empty.
        assertNotNull(history.getBinding().tempChart.getData());
        assertTrue(!history.getBinding().tempChart.getData().isEmpty());
    }

    @Test
    public void airSensorsShowTheirReadings() {
        PM25SensorActivity pm = home.open(from, PM25);
        // The PM2.5 screen shows a bare number and its temperature without a decimal, while the
        // environment screen shows one decimal ("22.0°C") and formaldehyde with two ("0.03").
        assertEquals("12", pm.getViewModel().getCurrentPM25().get());
        assertEquals("22°C", pm.getViewModel().getCurrentTemp().get());
        assertEquals(pm.getString(R.string.pm25_good), pm.getViewModel().getSensorState().get());
        EnvironmentSensorActivity env = home.open(from, ENVIRONMENT);
        assertEquals("22.0°C", env.getViewModel().getCurrentTemp().get());
        assertEquals("0.03", env.getViewModel().getCurrentFormaldehyde().get());
    }
}
