/*
 * Walks each Wi-Fi pairing path from the type list to the select screen, then checks the home's
 * device names in the SDK cache. setUp makes the phone look connected to a network named HomeNet,
 * which the Wi-Fi choice screen shows. chooseType covers the shared opening steps for types that
 * need a Wi-Fi password. finishPairing covers the shared end: six simulated seconds of pairing,
 * then Next. The tests cover the hotspot route, the camera QR route, the wired gateway, leaving
 * midway, and the error screen's help and retry.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/** Jobs P1, P4-P6: from the device type list over the Wi-Fi choice to the Wi-Fi pairing and the devices it adds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PairingWifiTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private HomeBean home;
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        home = JobSetup.signedInHome("Living room", "Kitchen");
        JobSetup.members(home);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        // 2437 MHz lies in the 2.4 GHz band. The connection info is set before any screen starts,
        // so the Wi-Fi choice finds HomeNet when it opens.
        shadowOf(info).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /**
     * Collects the names of every device now in the home; the tests identify pairing results by
     * these names.
     */
    private List<String> deviceNames() {
        List<String> names = new ArrayList<>();
        for (DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(home.getHomeId())) {
            names.add(d.getName());
        }
        return names;
    }

    @Test
    public void wirelessGatewayPairsInEzModeAndKeepsTheWifiPassword() {
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        tap(row(findText(root(types), app.getString(R.string.add_wireless_gateway))));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();

        ApSelectActivity wifi = start(next(types));
        assertTrue(texts(wifi).contains("HomeNet"));
        // The password typed here must be remembered: at the end, a fresh Wi-Fi choice screen is
        // expected to show it prefilled.
        wifi.getBinding().etPassword.setText("wifi-pass");
        wifi.getBinding().btNext.performClick();

        HubAddActivity ready = start(next(wifi));
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();

        HubAddProgressActivity progress = start(next(ready));
        // Six simulated seconds must be enough for the run to succeed and enable Next.
        JobSetup.idle(6000);
        assertTrue(progress.getBinding().btNext.isEnabled());
        progress.getBinding().btNext.performClick();

        DeviceAddSelectActivity done = start(next(progress));
        assertTrue(deviceNames().contains("Zigbee gateway"));
        assertTrue(texts(done).contains("Zigbee gateway"));

        ApSelectActivity again = start(new Intent(app, ApSelectActivity.class));
        assertEquals("wifi-pass", again.getBinding().etPassword.getText().toString());
    }

    /** Picks a type in the list and goes on to the Wi-Fi choice, where the user gives the password. */
    private ApSelectActivity chooseType(int name) {
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        tap(row(findText(root(types), app.getString(name))));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();
        ApSelectActivity wifi = start(next(types));
        wifi.getBinding().etPassword.setText("wifi-pass");
        // The Wi-Fi screen is returned after Next, so the caller can take the ready screen it
        // started.
        wifi.getBinding().btNext.performClick();
        return wifi;
    }

    private void finishPairing(HubAddProgressActivity progress) {
        JobSetup.idle(6000);
        assertTrue(progress.getBinding().btNext.isEnabled());
        progress.getBinding().btNext.performClick();
        // Only the select screen's class is checked here; each caller checks the added device by
        // name.
        assertEquals(DeviceAddSelectActivity.class.getName(), next(progress).getComponent().getClassName());
    }

    @Test
    public void otherWifiDevicePairsInApModeThroughTheDeviceHotspot() {
        HubAddActivity ready = start(next(chooseType(R.string.add_other_wifi)));
        // The title button, followed by a tap on the layout_b_pair_mode_ap entry, switches the
        // ready screen to hotspot mode, which its ready text then confirms.
        ready.findViewById(R.id.titleDone).performClick();
        idle();
        tap(ready, app.getString(R.string.layout_b_pair_mode_ap));
        idle();
        assertTrue(texts(ready).contains(app.getString(R.string.add_wireless_gateway_ap_ready)));
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();

        // A controller is kept so the test can later send a window focus change, as when the user
        // comes back from system settings.
        ActivityController<HubAddAPActivity> hotspot = JobSetup.controller(next(ready));
        hotspot.get().getBinding().btNext.performClick();
        // The hotspot screen sends the user to the system Wi-Fi settings to join the device's own
        // network.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(hotspot.get()).getAction());
        // Switching the phone to another SSID and refocusing the window stands for coming back
        // joined to the device's hotspot. This lets the screen move on to the progress screen.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("SmartLife-2F3A");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        hotspot.windowFocusChanged(true);

        finishPairing(start(next(hotspot.get())));
        assertTrue(deviceNames().contains("Smart socket"));
    }

    @Test
    public void wifiCameraPairsByTheQrCodeThePhoneShows() {
        HubAddActivity ready = start(next(chooseType(R.string.add_wifi_ipc)));
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();

        IpcQrCodeAddActivity qr = start(next(ready));
        idle();
        // The phone must render a QR code as a Bitmap for the camera to read.
        assertTrue(qr.getViewModel().getPicQrCode().get() instanceof android.graphics.Bitmap);
        qr.getBinding().linear.performClick();
        qr.getBinding().btNext.performClick();

        finishPairing(start(next(qr)));
        assertTrue(deviceNames().contains("Wi-Fi camera"));
    }

    @Test
    public void wiredGatewayPairsOnTheNetwork() {
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        tap(row(findText(root(types), app.getString(R.string.add_wired_gateway))));
        findText(types.getWindow().getDecorView(), app.getString(R.string.next_step)).performClick();
        HubAddActivity ready = start(next(types));
        // Next starts disabled and becomes usable only after the readiness tick on linear.
        assertFalse(ready.getBinding().btNext.isEnabled());
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();

        finishPairing(start(next(ready)));
        assertTrue(deviceNames().contains("Wired gateway"));
    }

    @Test
    public void leavingPairingMidwayStopsItAndAddsNothing() {
        HubAddActivity ready = start(next(chooseType(R.string.add_wifi_lock)));
        ready.getBinding().linear.performClick();
        ready.getBinding().btNext.performClick();
        idle();
        HubAddProgressActivity progress = start(next(ready));
        JobSetup.idle(500);
        // Half a second into the run, the user backs out and confirms. The 130-second idle then
        // passes the two-minute run, so no late success can add a device or open a screen.
        progress.onBackPressed();
        tap(progress, app.getString(R.string.confirm));
        JobSetup.idle(130_000);
        assertTrue(progress.isFinishing());
        assertTrue(deviceNames().isEmpty());
        assertEquals(null, next(progress));
    }

    @Test
    public void failedPairingOffersTheFeedbackFormAndRetry() {
        // The error screen is opened directly with a string in "object", with no pairing run
        // before it.
        HubAddErrorActivity error = start(new Intent(app, HubAddErrorActivity.class).putExtra("object", "MT7688"));
        tap(error, app.getString(R.string.add_wifi_gateway_error_tips));
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.feedback_pair_title)));
        // The help dialog is dismissed before retry; retry alone must finish the error screen.
        ShadowDialog.getLatestDialog().dismiss();
        tap(error, app.getString(R.string.la_retry));
        assertTrue(error.isFinishing());
    }
}
