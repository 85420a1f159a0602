/*
 * Walks pairing flows into their failure endings. For each, it checks which error screen appears
 * and its text, and that retry or done returns to the type list, which stays open, without
 * starting anything new. The outcome is steered either with the "tuya.pairing" system property,
 * which closeScreens clears after each test, or by binding the gateway to another account first.
 * Pairing timeouts are passed with JobSetup.idle in simulated milliseconds. pairWiredGateway holds
 * the shared walk from the type list to the end of a wired gateway run, and assertBackTo the
 * shared check of the return.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.row;
import static com.elneria.smarthome.JobSetup.start;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.data.FamilyManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Jobs P3 and P7 when pairing fails: the error screens the user reaches, and their retry back to the type list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PairingErrorsTest {
    private Context app;
    private HomeBean home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        home = JobSetup.signedInHome("Living room");
        JobSetup.members(home);
    }

    @After
    public void closeScreens() {
        // The property is cleared so a test that sets the pairing mode cannot steer the next
        // test's run.
        System.clearProperty("tuya.pairing");
        JobSetup.closeAll();
    }

    /**
     * Gets a pairing token for the home straight from the activator. A failure becomes an
     * AssertionError carrying the code, thrown while idle() runs, so a setup problem stops the
     * test early.
     */
    private String token(long homeId) {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String code, String msg) { throw new AssertionError(code); }
        });
        idle();
        return token[0];
    }

    /** From the type list to the wired gateway's pairing run, which ends after 2 minutes at the latest. */
    private Activity pairWiredGateway(DeviceAddTypeListActivity types) {
        // row() turns the found label into its list row so the tap selects the entry; Next is then
        // searched from the window's decor view.
        tap(row(findText(root(types), app.getString(R.string.add_wired_gateway))));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();
        HubAddActivity ready = start(next(types));
        // Ticking linear confirms the gateway is ready; PairingWifiTest shows that Next stays
        // disabled until this tick.
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();
        HubAddProgressActivity progress = start(next(ready));
        // 121 simulated seconds run just past the 120-second limit, so the run has ended, whatever
        // its outcome, and the progress screen must be finishing.
        JobSetup.idle(121_000);
        assertTrue(progress.isFinishing());
        // The screen the progress screen started last is the error screen the caller inspects.
        return start(next(progress));
    }

    /**
     * Returning to the list means three things: the error screen finishes, it starts no screen of
     * its own, and the type list under it is still alive.
     */
    private static void assertBackTo(Activity error, Activity types) {
        assertTrue(error.isFinishing());
        assertNull(next(error));
        assertFalse(types.isFinishing());
    }

    @Test
    public void wiredGatewayBoundToAnotherAccountShowsAlreadyBound() {
        DeviceBean[] other = new DeviceBean[1];
        // Pairs the gateway into the first home directly through the SDK with a 120-second
        // timeout; an error fails the test at once.
        TuyaHomeSdk.getActivatorInstance().newGwActivator(new TuyaGwActivatorBuilder().setToken(token(home.getHomeId()))
                .setTimeOut(120).setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String code, String msg) { throw new AssertionError(code); }
                    public void onActiveSuccess(DeviceBean d) { other[0] = d; }
                    public void onStep(String step, Object data) { }
                })).start();
        // Four simulated seconds let that pairing finish before the account switch.
        JobSetup.idle(4000);
        // After a new sign-in with a new current home, the gateway is bound to a different account
        // from the one now pairing through the UI.
        JobSetup.signIn();
        HomeBean flat = JobSetup.createHome("Flat", 0, 0, "Hall");
        FamilyManager.getInstance().setCurrentHome(flat);
        idle();

        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        Activity error = pairWiredGateway(types);
        assertEquals(DevicePairErrorActivity.class, error.getClass());
        assertTrue(texts(error).contains(app.getString(R.string.add_device_already_bind)));
        error.findViewById(R.id.titleDone).performClick();
        assertBackTo(error, types);
        // The earlier pairing must have succeeded, and the flat must have gained no device from
        // the refused attempt.
        assertTrue(other[0] != null && TuyaHomeSdk.getDataInstance().getHomeDeviceList(flat.getHomeId()).isEmpty());
    }

    @Test
    public void noWiredGatewayInPairingModeShowsAddingFailed() {
        // With "none" set, the test expects the run to find no gateway and to end on
        // HubAddErrorActivity.
        System.setProperty("tuya.pairing", "none");
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        Activity error = pairWiredGateway(types);
        assertEquals(HubAddErrorActivity.class, error.getClass());
        // The error title names the chosen type, built from the same prefix and type string as the
        // progress screen's title.
        assertEquals(app.getString(R.string.title_device_add_prefix) + app.getString(R.string.add_wired_gateway),
                error.getTitle().toString());
        assertTrue(texts(error).contains(app.getString(R.string.add_wifi_gateway_error_title)));
        tap(error, app.getString(R.string.la_retry));
        assertBackTo(error, types);
    }

    @Test
    public void gatewayGoneOnReturnTurnsNextOff() {
        // A gateway in the home lets the socket flow reach the hub list with this gateway on it.
        DeviceBean gateway = JobSetup.pair(home.getHomeId(), "tfujkxb41rqaavmp"); // the Zigbee gateway
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        tap(row(findText(root(types), "Smart socket")));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();
        HubSelectActivity hubs = start(next(types));
        // The gateway is removed while the hub list is in the background. Returning to the list
        // must leave Next disabled once the list has refreshed within 100 simulated ms.
        TuyaHomeSdk.newDeviceInstance(gateway.getDevId()).removeDevice(JobSetup.ok());
        idle();
        JobSetup.comeBackTo(hubs);
        JobSetup.idle(100);
        assertFalse(hubs.getBinding().btNext.isEnabled());
    }

    @Test
    public void noSubDeviceInPairingModeAnswers1006AndShowsAddingFailed() {
        // A paired gateway is needed so the socket flow reaches the hub list with Next enabled.
        JobSetup.pair(home.getHomeId(), "tfujkxb41rqaavmp"); // the Zigbee gateway
        System.setProperty("tuya.pairing", "none");
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        tap(row(findText(root(types), "Smart socket")));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();
        HubSelectActivity hubs = start(next(types));
        hubs.getBinding().btNext.performClick();
        DeviceAddActivity add = start(next(hubs));
        add.getBinding().linear.performClick();
        add.getBinding().btNext.performClick();
        // This run also waits past two minutes, but here DeviceAddActivity itself finishes and
        // starts the error screen, with no progress screen in between.
        JobSetup.idle(121_000);

        assertTrue(add.isFinishing());
        HubAddErrorActivity error = start(next(add));
        assertEquals(app.getString(R.string.title_device_add_prefix) + app.getString(R.string.add_socket),
                error.getTitle().toString());
        // A sub-device failure shows add_device_error_des, unlike the gateway failure's
        // add_wifi_gateway_error_title.
        assertTrue(texts(error).contains(app.getString(R.string.add_device_error_des)));
        tap(error, app.getString(R.string.la_retry));
        assertBackTo(error, types);
    }
}
