package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213Activity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job C4: the two-channel dimmer TB2213's panel (the dimmable and colour-temperature lights: LightAndMotorLevelsTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LightControlTest {
    static final String TB2213 = "uu7xz2zp";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(TB2213);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void tb2213ChannelSwitchTurnsItsChannelOn() {
        TB2213Activity screen = home.open(from, TB2213);
        click(screen, screen.getViewModel().getSwitchClick1());
        assertEquals(true, home.dps(TB2213).get("1"));
        assertEquals(false, home.dps(TB2213).get("7"));
        assertEquals("50%", screen.getViewModel().getState1().get());
    }
}
