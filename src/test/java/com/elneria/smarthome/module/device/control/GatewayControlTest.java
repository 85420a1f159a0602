/*
 * Robolectric tests, with the looper paused, that open the gateway page, the IR panel and the HVAC
 * converter screen in a home built by ControlHome and count the rows in each screen's recycler
 * view. setUp builds the home and a plain host activity to start screens from, and closeScreens
 * closes every tracked screen after each test. The gateway test works out its expected count from
 * the SDK's device list; the other two tests compare with fixed numbers.
 */
package com.elneria.smarthome.module.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.converter.ConverterActivity;
import com.elneria.smarthome.module.device.control.hub.HubActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Jobs C17-C18: the IR remote panel's channel list, the HVAC converter's units and the gateway page with its sub-devices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GatewayControlTest {
    static final String GATEWAY = "tfujkxb41rqaavmp";
    static final String IR_PANEL = "naltojed";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(GATEWAY, IR_PANEL);
        // The host activity is passed through JobSetup.track so that closeAll also tears it down
        // after the test.
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void gatewayPageListsItsSubDevices() {
        HubActivity screen = home.open(from, GATEWAY);
        int subDevices = 0;
        // A device counts as a sub-device when its parent id equals the gateway's devId; a device
        // with a null parent id fails the equals and is skipped.
        for (com.tuya.smart.sdk.bean.DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(home.home.getHomeId())) {
            if (home.devId(GATEWAY).equals(d.getParentId())) {
                subDevices++;
            }
        }
        // Without this check an empty page would pass, because zero sub-devices and an empty
        // adapter would agree at 0.
        assertTrue(subDevices > 20);
        assertEquals(subDevices, screen.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void irPanelShowsItsChannels() {
        ConverterActivity screen = home.open(from, IR_PANEL);
        assertEquals(8, screen.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** C17: the HVAC converter's screen lists the units that joined with it, and no other sub-device of the gateway. */
    @Test
    public void hvacConverterListsItsOwnUnits() {
        com.elneria.smarthome.module.device.control.converter.ConverterHvacActivity screen = home.open(from, "wza8yqgj");
        // The gateway holds more than twenty sub-devices, so a count of 2 shows the list is
        // narrowed to this converter's own units.
        assertEquals(2, screen.getBinding().recyclerView.getAdapter().getItemCount());
        assertTrue(JobSetup.texts(screen).contains("Air system unit"));
    }
}
