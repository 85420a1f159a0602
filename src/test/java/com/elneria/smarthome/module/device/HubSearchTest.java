/*
 * Tests the LAN search for wired gateways and the pairing screen it hands off to. JobSetup.idle
 * with a number of milliseconds advances the paused looper, so timed search and pairing steps run
 * without real waiting. searchScreen launches the search from a blank host activity through
 * HubSearcherActivity.Companion.start, then takes over the intent that was started as a
 * controller. The tests cover one gateway found and paired, two gateways answering, and the screen
 * closed before any answer.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** Job P12: the LAN search finds a wired gateway, and the progress screen pairs it into the home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HubSearchTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private static ActivityController<HubSearcherActivity> searchScreen() {
        // A bare Activity is enough as the caller; it exists only to start the search screen.
        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        HubSearcherActivity.Companion.start(from);
        // The intent the host just started is turned into a controller, so a test can drive the
        // search screen's lifecycle itself.
        ActivityController<HubSearcherActivity> search = JobSetup.controller(next(from));
        idle();
        return search;
    }

    @Test
    public void foundGatewayIsPairedIntoTheHome() {
        long home = JobSetup.signedInHome("Living room").getHomeId();
        ActivityController<HubSearcherActivity> searching = searchScreen();
        // One simulated second is enough for a gateway to answer and for the search screen to
        // finish itself.
        JobSetup.idle(1000);
        Activity search = searching.get();
        assertTrue(search.isFinishing());
        searching.pause().stop().destroy(); // as Android ends a finished screen

        Intent handed = next(search);
        // The found gateway travels in the "hgwbean" extra; its product key is compared with the
        // paired device at the end.
        HgwBean found = handed.getParcelableExtra("hgwbean");
        HubAddProgressActivity progress = start(handed);
        assertEquals(progress.getString(R.string.title_device_add_prefix) + progress.getString(R.string.add_wired_gateway),
                progress.getTitle().toString());
        // Ten simulated seconds let the pairing run complete before Next is pressed.
        JobSetup.idle(10_000);
        progress.getBinding().btNext.performClick();
        idle();

        Intent select = next(progress);
        assertEquals(DeviceAddSelectActivity.class.getName(), select.getComponent().getClassName());
        // The select screen receives the new device ids as a string list in "object"; the first
        // entry is the gateway.
        DeviceBean gateway = TuyaHomeSdk.getDataInstance().getDeviceBean(select.getStringArrayListExtra("object").get(0));
        assertEquals(found.getProductKey(), gateway.getProductId());
        assertTrue(TuyaHomeSdk.getDataInstance().getHomeDeviceList(home).stream()
                .anyMatch(d -> d.getDevId().equals(gateway.getDevId())));
    }

    @Test
    public void twoGatewaysOnTheNetworkOpenOnePairingScreen() {
        JobSetup.signedInHome("Living room");
        Activity search = searchScreen().get();
        JobSetup.idle(3000);
        // The first call must find a started screen and the second must find none, so a second
        // gateway answering opens no further pairing screen.
        assertNotNull(next(search));
        assertNull(next(search));
    }

    @Test
    public void leavingBeforeAGatewayAnswersStopsTheSearch() {
        JobSetup.signedInHome("Living room");
        Activity search = searchScreen().get();
        // Closing the search before the simulated time passes must stop it, so no pairing screen
        // appears afterwards.
        JobSetup.closeAll();
        JobSetup.idle(3000);
        assertNull(next(search));
    }
}
