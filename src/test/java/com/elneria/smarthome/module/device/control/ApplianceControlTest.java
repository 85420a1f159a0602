/*
 * Robolectric tests that each open one appliance's control screen through ControlHome, fire a
 * ViewModel command with click, and then check both the data point recorded for that product and
 * the ViewModel's observable state. setUp builds a home holding the three products and a plain
 * tracked Activity that acts as the launching screen, and closeAll runs after every test.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.appliance.clothhanger.ActivityClothHanger;
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity;
import com.elneria.smarthome.module.device.control.havc.newwind.NewWindActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Jobs C10, C15 and C16: clothes hanger, floor heating, fresh-air system (the air-conditioner panel, C14: ApplianceModesTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplianceControlTest {
    /**
     * Product keys: create, open and dps all take the same key to pick out a device in the home.
     */
    static final String HANGER = "odmnjfs479wa8xqx";
    static final String FLOOR = "j8v05xvf";
    static final String FRESH_AIR = "bphp5oy4";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(HANGER, FLOOR, FRESH_AIR);
        // A bare Activity, set up and tracked so closeAll finishes it, used only as the screen
        // that starts each control activity.
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void clothHangerGoesUpAndLightsUp() {
        ActivityClothHanger screen = home.open(from, HANGER);
        click(screen, screen.getViewModel().getUpClick());
        // Raising the hanger sends the string "1" on dp 2, not a number, so assertEquals compares
        // it against a String.
        assertEquals("1", home.dps(HANGER).get("2"));
        click(screen, screen.getViewModel().getLightClick());
        // The light is a boolean dp; the true literal is boxed, so this compares Boolean values.
        assertEquals(true, home.dps(HANGER).get("4"));
        assertTrue(screen.getViewModel().getLightState().get());
    }

    @Test
    public void floorHeatingSwitchesOnAndTogglesEco() {
        FloorHeatActivity screen = home.open(from, FLOOR);
        click(screen, screen.getViewModel().getTotalSwitchClick());
        // Floor heating's switch is read only after 1 s of looper time; the fresh-air test below
        // reads its dp right after the click.
        idle(1000);
        assertEquals(true, home.dps(FLOOR).get("1"));
        assertTrue(screen.getViewModel().isOpen().get());
        click(screen, screen.getViewModel().getEcoModeClick());
        assertEquals(true, home.dps(FLOOR).get("4"));
        assertTrue(screen.getViewModel().isEcoMode().get());
    }

    @Test
    public void freshAirSwitchesOn() {
        NewWindActivity screen = home.open(from, FRESH_AIR);
        click(screen, screen.getViewModel().getTotalSwitchClick());
        assertEquals(true, home.dps(FRESH_AIR).get("1"));
        assertTrue(screen.getViewModel().isActive().get());
    }
}
