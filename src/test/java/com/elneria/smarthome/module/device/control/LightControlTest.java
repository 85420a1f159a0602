/*
 * Tests for the TB2213 two-channel dimmer's panel and its light settings screen. The first test
 * toggles channel one from the panel and checks that channel two's dp is untouched. The second
 * walks from the panel through the channel screen to the settings screen, with JobSetup.follow
 * catching each started activity, then opens the light-type picker and reads its items. setUp
 * builds a home with only the TB2213 and a plain host activity.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213Activity;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213LightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213LightSetActivity;
import com.elneria.smarthome.view.BaseBottomDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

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
        // Channel one's switch writes dp 1; channel two's dp 7 stays false.
        assertEquals(true, home.dps(TB2213).get("1"));
        assertEquals(false, home.dps(TB2213).get("7"));
        // State1 shows the channel's brightness, 50% when none has been set.
        assertEquals("50%", screen.getViewModel().getState1().get());
    }

    @Test
    public void tb2213LightSettingsShowTheLightType() {
        TB2213Activity panel = home.open(from, TB2213);
        click(panel, panel.getViewModel().getOneClick());
        TB2213LightActivity light = JobSetup.follow(panel, TB2213LightActivity.class);
        click(light, light.getViewModel().getSetClick());
        TB2213LightSetActivity set = JobSetup.follow(light, TB2213LightSetActivity.class);
        // The message lists every text on the screen, so a failure shows what the settings screen
        // actually shows.
        assertTrue(JobSetup.texts(set).toString(), JobSetup.texts(set).contains("led"));
        click(set, set.getViewModel().getLightTypeClick());
        // The picker is a DialogFragment added under BaseBottomDialog's shared tag, so this finds
        // whichever bottom dialog the click opened.
        DialogFragment picker = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.fragmentTag);
        // items is a private field of the list view, read by reflection. The check needs the same
        // three types in this exact order.
        assertEquals(Arrays.asList("led", "incandescent", "halogen"),
                ReflectionHelpers.getField(picker.getDialog().findViewById(R.id.lpView), "items"));
    }
}
