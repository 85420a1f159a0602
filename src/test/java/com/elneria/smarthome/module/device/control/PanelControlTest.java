/*
 * Tests for the socket, the 2-gang and 3-gang wall switches and the scene panel. Each test opens a
 * screen in a fresh home holding all four products, clicks a model listener or taps a labelled
 * view, and checks both the dp written to the cloud and the screen's state. The renaming tests
 * also read the SDK data cache's device bean to see which channel names were written to the cloud.
 * Reports come in through Cloud.applyDps and are followed by an idle so the screen can catch up.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.socket.SocketActivity;
import com.elneria.smarthome.module.device.control.panel.scenepanel.ScenePanelActivity;
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch2Activity;
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch3Activity;
import com.tuya.smart.home.sdk.internal.Cloud;
import java.util.Collections;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Jobs C5-C7: smart socket, wall switches with 2 and 3 gangs, scene panel. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PanelControlTest {
    static final String SOCKET = "njq0oclf";
    static final String SWITCH3 = "oaity6v5";
    static final String SWITCH2 = "8auxebi7";
    static final String Q3 = "ryhp6nda";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(SOCKET, SWITCH3, SWITCH2, Q3);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void socketSwitchesOn() {
        SocketActivity screen = home.open(from, SOCKET);
        click(screen, screen.getViewModel().getTotalSwitchClick());
        // The socket's main switch is dp 1, and the label changes to the socket_open string.
        assertEquals(true, home.dps(SOCKET).get("1"));
        assertTrue(texts(screen).contains(screen.getString(R.string.socket_open)));
    }

    @Test
    public void threeGangSwitchTurnsOneChannelOn() {
        Switch3Activity screen = home.open(from, SWITCH3);
        click(screen, screen.getViewModel().getSwitchClick2());
        assertEquals(true, home.dps(SWITCH3).get("2"));
        // Channel two writes dp 2 alone; dp 1 stays false.
        assertEquals(false, home.dps(SWITCH3).get("1"));
        assertEquals(Boolean.TRUE, screen.getViewModel().getChecked2().get());
    }

    /** Issue 29: the bottom bar's "On/Off" on the 3-gang switch turns all channels on (dp 13), and the next tap off. */
    @Test
    public void threeGangOnOffTurnsAllOnThenOff() {
        Switch3Activity screen = home.open(from, SWITCH3);
        // tap finds the view by its shown text. Both taps use the same label, so the control
        // toggles dp 13 rather than keeping two separate buttons.
        JobSetup.tap(screen, screen.getString(R.string.layout_b_on_off));
        assertEquals(true, home.dps(SWITCH3).get("13"));
        JobSetup.tap(screen, screen.getString(R.string.layout_b_on_off));
        assertEquals(false, home.dps(SWITCH3).get("13"));
    }

    @Test
    public void twoGangSwitchTurnsItsSecondChannelOn() {
        Switch2Activity screen = home.open(from, SWITCH2);
        click(screen, screen.getViewModel().getSwitchClick2());
        // On the 2-gang model the second channel's switch is dp 104, not dp 2.
        assertEquals(true, home.dps(SWITCH2).get("104"));
        assertEquals(Boolean.TRUE, screen.getViewModel().getChecked2().get());
    }

    /** C6: a 2-gang dimmer channel turned on shows the level the device holds, then a level the device reports. */
    @Test
    public void twoGangDimmerShowsTheReportedLevel() {
        Switch2Activity screen = home.open(from, SWITCH2);
        click(screen, screen.getViewModel().getSwitchClick1());
        // The expected text comes from the device's current dp 103 value, so the check does not
        // depend on the starting level.
        assertTrue(texts(screen).contains(home.dps(SWITCH2).get("103") + "%"));
        Cloud.get().applyDps(home.devId(SWITCH2), Collections.singletonMap("103", 40));
        // The half-second idle lets the report reach the screen before its texts are read.
        JobSetup.idle(500);
        assertTrue(texts(screen).contains("40%"));
    }

    @Test
    public void scenePanelKeyTurnsItsChannelOn() {
        ScenePanelActivity screen = home.open(from, Q3);
        click(screen, screen.getViewModel().getSwitchClick3());
        // The scene panel's third key writes dp 103, and its checked flag follows.
        assertEquals(true, home.dps(Q3).get("103"));
        assertEquals(Boolean.TRUE, screen.getViewModel().getChecked3().get());
    }

    /** G5: a channel renamed on the 3-gang switch keeps its new name in the cloud and shows it when the screen opens again. */
    @Test
    public void threeGangChannelIsRenamed() {
        Switch3Activity screen = home.open(from, SWITCH3);
        click(screen, screen.getViewModel().getOneClick());
        // oneClick opens a rename dialog. The test fills its text field and confirms with the
        // positive button.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(R.id.editText)).setText("Hall light");
        d.findViewById(R.id.positive).performClick();
        JobSetup.idle(500);
        // The new name is stored in the device bean's dp name map under key "1", the channel's
        // switch dp.
        assertEquals("Hall light", com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance()
                .getDeviceBean(home.devId(SWITCH3)).getDpName().get("1"));
        // A second screen is opened for the same device, so the name must come back from stored
        // data and not from the first screen's views.
        Switch3Activity again = home.open(from, SWITCH3);
        assertTrue(texts(again).contains("Hall light"));
    }

    /** G5: with the home's task names loaded, a channel's default name is read from them and not written to the cloud as a rename. */
    @Test
    public void defaultChannelNameIsNotSavedAsARename() {
        // Loads the home's task dps first, and idle(2000) gives that load time to finish before
        // the screen opens.
        com.elneria.smarthome.data.DeviceDpManager.INSTANCE.getHomeDeviceTaskDps(home.home.getHomeId());
        JobSetup.idle(2000);
        Switch3Activity screen = home.open(from, SWITCH3);
        assertTrue(texts(screen).contains("Switch 2"));
        // A null entry for dp "2" means that showing the default name wrote no rename to the
        // cloud.
        assertNull(com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance()
                .getDeviceBean(home.devId(SWITCH3)).getDpName().get("2"));
    }
}
