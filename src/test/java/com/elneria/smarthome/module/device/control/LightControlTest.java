package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.appliance.light.CTLightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.LightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213Activity;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Jobs C2-C4: the light screens (dimmable, colour temperature, two-channel dimmer TB2213). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LightControlTest {
    static final String DIMMABLE = "lwjunpqv";
    static final String CT = "ubi53ooa";
    static final String TB2213 = "uu7xz2zp";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(DIMMABLE, CT, TB2213);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void dimmableLightSwitchesOnAtItsBrightness() {
        LightActivity screen = home.open(from, DIMMABLE);
        assertTrue(texts(screen).contains(screen.getString(com.elneria.smarthome.R.string.light_close)));
        click(screen, screen.getViewModel().getOnoffClick());
        assertEquals(true, home.dps(DIMMABLE).get("1"));
        LightXmlModel model = screen.getViewModel();
        assertEquals(screen.getString(com.elneria.smarthome.R.string.light_open), model.getLightStatus().get());
        assertEquals("50%", model.getPercentCnt().get());
        assertTrue(texts(screen).contains("50%"));
    }

    @Test
    public void ctLightSwitchesOn() {
        CTLightActivity screen = home.open(from, CT);
        click(screen, screen.getViewModel().getOnoffClick());
        assertEquals(true, home.dps(CT).get("1"));
        assertTrue(texts(screen).contains(screen.getString(com.elneria.smarthome.R.string.light_open)));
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
