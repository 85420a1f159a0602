/*
 * Robolectric tests for the deeper controls of five products. Each opens a control screen through
 * ControlHome, works its dialogs, wheels, icon lists and temperature bar, and checks the dps
 * recorded for that product. report pushes a dp change from the device's side into Cloud and gives
 * the screen time to react. pickIcon and drag run the touch and animation steps that plain clicks
 * can't reach, and resOf turns an icon's drawable back into its resource id. All work runs on a
 * paused looper, so every helper ends with idle before anything is asserted.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.clothhanger.ActivityClothHanger;
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity;
import com.elneria.smarthome.module.device.control.havc.newwind.NewWindActivity;
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity;
import com.elneria.smarthome.module.device.control.sensor.DoorSensorActivity;
import com.elneria.smarthome.module.device.control.sensor.HistoryActivity;
import com.elneria.smarthome.view.GroupView;
import com.elneria.smarthome.view.SeekBarVertical;
import com.kyleduo.switchbutton.SwitchButton;
import com.libra.wheelview.LoopView;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * Jobs C10, C14-C16: the hanger's drying dialogs and switches, the air conditioner's switch, mode, fan and temperature, floor
 * heating's temperature and anti-freeze, fresh air's wind speed; C11: clearing a sensor's history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplianceModesTest {
    /**
     * Product keys shared with ApplianceControlTest; devId(product) turns a key into the device id
     * that Cloud stores.
     */
    static final String HANGER = "odmnjfs479wa8xqx";
    static final String AC = "gunuedsp";
    static final String FLOOR = "j8v05xvf";
    static final String FRESH_AIR = "bphp5oy4";
    static final String DOOR = "ncdapbwy";

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(HANGER, AC, FLOOR, FRESH_AIR, DOOR);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /** The device itself reports a dp (the stand-in cloud's device side). */
    private void report(String product, String dp, Object value) {
        // A single dp is applied to the device directly in Cloud, bypassing the screen, and then
        // 500 ms of looper time let the update reach the screen.
        Cloud.get().applyDps(home.devId(product), Collections.singletonMap(dp, value));
        idle(500);
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // A null third argument is passed, unlike the EditText lookup in the pairing test.
        return JobSetup.find(v, type, null);
    }

    private static View dialogView() {
        // Always the most recently shown dialog, so it has to be read right after the click that
        // opens it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** In the icon list that unfolds from a mode / speed button, taps the icon at this place. */
    private static void pickIcon(int index) {
        // The 400 ms of frames let the unfold animation lay out the GroupView's children before
        // one is clicked, and the second 400 ms let it fold back; the index counts from 0.
        View decor = dialogView();
        JobSetup.frames(decor, 400);
        find(decor, GroupView.class).getChildAt(index).performClick();
        JobSetup.frames(decor, 400);
        idle(500);
    }

    /** Drags the temperature bar to this height (0 bottom, 1 top) and lets go. */
    private static void drag(SeekBarVertical bar, float height) {
        // View y grows downward, so height 1 gives y 0 and height 0 gives the full height; on a
        // 1000 px bar, 0.65 gives y 350.
        float y = bar.getHeight() * (1 - height);
        long t = SystemClock.uptimeMillis();
        // Down and up land on the same point 50 ms apart at x 10, so it is a press and release
        // with no move in between.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle(500);
    }

    private static int resOf(Drawable d) {
        // Robolectric records the resource id each drawable was inflated from, which lets the test
        // compare an icon against R.drawable constants.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void clothHangerDriesForTheChosenTimeAndSwitchesAnionAndSterilizing() {
        ActivityClothHanger screen = home.open(from, HANGER);
        // heat-dry: switched on, the wheel turned to 90 min (the third time) and saved: dp 11 gets "3"
        click(screen, screen.getViewModel().getHgClick());
        find(dialogView(), SwitchButton.class).performClick();
        idle();
        // Turns the wheel two steps from its start, onto the third entry.
        turn(find(dialogView(), LoopView.class), 2);
        JobSetup.tap(screen, screen.getString(R.string.save));
        assertEquals("3", home.dps(HANGER).get("11"));
        assertTrue(screen.getViewModel().getHgState().get());
        // air-dry: switched on and saved untouched: the first time, "1", on dp 13
        click(screen, screen.getViewModel().getFgClick());
        find(dialogView(), SwitchButton.class).performClick();
        idle();
        JobSetup.tap(screen, screen.getString(R.string.save));
        assertEquals("1", home.dps(HANGER).get("13"));
        // heat-dry again: the dialog starts on; switched off it sends "0"
        click(screen, screen.getViewModel().getHgClick());
        // The dialog reopens showing the switch as on, because heat-dry was saved as on above.
        SwitchButton hgSwitch = find(dialogView(), SwitchButton.class);
        assertTrue(hgSwitch.isChecked());
        hgSwitch.performClick();
        idle();
        JobSetup.tap(screen, screen.getString(R.string.save));
        assertEquals("0", home.dps(HANGER).get("11"));
        // Switching off and saving both sends "0" and clears the ViewModel's heat-dry state.
        assertFalse(screen.getViewModel().getHgState().get());
        click(screen, screen.getViewModel().getFlzClick());
        assertEquals(true, home.dps(HANGER).get("8"));
        click(screen, screen.getViewModel().getSterilizeClick());
        assertEquals(true, home.dps(HANGER).get("5"));
        assertTrue(screen.getViewModel().getFlzState().get() && screen.getViewModel().getSterilizeState().get());
    }

    @Test
    public void airConditionerSetsModeFanAndTemperatureWithinItsLimits() {
        TemperatureActivity screen = home.open(from, AC);
        // The conditioner is switched on first, and 1 s passes before dp 1 and the open flag are
        // checked.
        click(screen, screen.getViewModel().getTotalSwitchClick());
        idle(1000);
        assertEquals(true, home.dps(AC).get("1"));
        assertTrue(screen.getViewModel().isOpen().get());
        // mode: the icons follow the schema's range (cold, hot, ...); the second is "hot"
        click(screen, screen.getViewModel().getModeClick());
        pickIcon(1);
        assertEquals("hot", home.dps(AC).get("2"));
        assertEquals(R.drawable.air_mode_hot_unsel, resOf(screen.getViewModel().getModePic().get()));
        // fan: outside wind mode the speeds are auto, high, middle, low
        click(screen, screen.getViewModel().getWindSpeedClick());
        pickIcon(3);
        assertEquals("low", home.dps(AC).get("28"));
        assertEquals(R.drawable.air_windspeed1_unsel, resOf(screen.getViewModel().getWindSpeedPic().get()));
        // the bar spans the device's limits (dps 26..19: 16..32) and sends whole degrees
        drag(screen.getBinding().seekbar, 0.65f);
        assertEquals(26, home.dps(AC).get("16"));
        assertEquals("26°C", screen.getViewModel().getTemperature().get());
        // + raises a degree and stops at the upper limit 32
        report(AC, "16", 31);
        click(screen, screen.getViewModel().getLittleUpClick());
        idle(1000);
        assertEquals(32, home.dps(AC).get("16"));
        click(screen, screen.getViewModel().getLittleUpClick());
        idle(1000);
        assertEquals(32, home.dps(AC).get("16"));
    }

    @Test
    public void floorHeatingSetsTemperatureAndAntiFreeze() {
        FloorHeatActivity screen = home.open(from, FLOOR);
        // The device reports itself switched on before the set-point controls are used.
        report(FLOOR, "1", true);
        // three quick taps on - from 22 send one 19
        click(screen, screen.getViewModel().getLittleDownClick());
        click(screen, screen.getViewModel().getLittleDownClick());
        click(screen, screen.getViewModel().getLittleDownClick());
        // The three taps are made with no idle between them; after 1 s only the final 19 is on dp
        // 16.
        idle(1000);
        assertEquals(19, home.dps(FLOOR).get("16"));
        assertEquals("19°C", screen.getViewModel().getTemperature().get());
        // the bar spans the device's 5..35 and sends whole degrees
        drag(screen.getBinding().seekbar, 0.65f);
        assertEquals(24, home.dps(FLOOR).get("16"));
        click(screen, screen.getViewModel().getFrozenModeClick());
        assertEquals(true, home.dps(FLOOR).get("10"));
        assertTrue(screen.getViewModel().isFrozenMode().get());
        // Once anti-freeze is on, the room-temperature field shows the anti-freeze label instead
        // of a temperature.
        assertEquals(screen.getString(R.string.antiforzen_open), screen.getViewModel().getRoomtemp().get());
    }

    @Test
    public void freshAirSetsItsWindSpeed() {
        NewWindActivity screen = home.open(from, FRESH_AIR);
        report(FRESH_AIR, "1", true);
        // the speeds run high, mid, low; this model takes them on dp 12
        click(screen, screen.getViewModel().getWindModeClick());
        // Index 1 of high, mid, low is mid, which this model receives on dp 12.
        pickIcon(1);
        assertEquals("mid", home.dps(FRESH_AIR).get("12"));
        assertEquals(R.drawable.air_windspeed2_unsel, resOf(screen.getViewModel().getWindSpeedPic().get()));
    }

    @Test
    public void sensorHistoryClears() {
        DoorSensorActivity screen = home.open(from, DOOR);
        // A reported dp 1 change creates the single history entry that the list below must show.
        report(DOOR, "1", true);
        click(screen, screen.getViewModel().getTimerClick());
        // The timer button starts the history screen; startIdle launches that intent and lets it
        // settle.
        HistoryActivity history = JobSetup.startIdle(shadowOf(screen).getNextStartedActivity());
        idle(500);
        assertEquals(1, history.getBinding().recyclerView.getAdapter().getItemCount());
        // done starts the clear, and dialogOk confirms it before the list and Cloud's log are
        // checked.
        JobSetup.done(history);
        JobSetup.dialogOk();
        idle(500);
        assertEquals(0, history.getBinding().recyclerView.getAdapter().getItemCount());
        // Clearing removes the device's whole entry from Cloud's dp logs, not just its rows on
        // screen.
        assertNull(Cloud.get().state().dpLogs.get(home.devId(DOOR)));
    }
}
