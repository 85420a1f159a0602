/*
 * Checks the activation flow against a StandInAppVendorServer running on a local port. Before each
 * test the server gets a client and one product with its key dp and activation dp, and the
 * elneria.vendor.url property points the app at it. After each test the screens, the
 * ActivationDevMap singleton and both system properties are reset, so no state reaches the next
 * test. The tests wait until ActivationDevMap reports NEEDS, showing the product list has reached
 * the app, before touching any screen. A device of a listed product is then either activated
 * through the add screen or refused on its card.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.dialogMessage;
import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.row;
import static com.elneria.smarthome.JobSetup.start;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static com.elneria.smarthome.JobSetup.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.utils.ActivationDevMap;
import com.pelleza.standin.vendor.StandInAppVendorServer;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Map;

/**
 * Job P10: the vendor's server (stand-in, elneria.vendor.url) lists the products that need activation; a Zigbee device
 * of such a product is activated with the data that server gives for its key.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivationTest {
    private static final String PANEL = "ryhp6nda"; // Scene panel Q3, not on the list
    private static final String NEEDS = "lbfgl3vx"; // "Scene panel Q3 (activation)": key in dp 110, activated in dp 111
    private static final String NEEDS_NAME = "Scene panel Q3 (activation)";
    private final StandInAppVendorServer vendor = new StandInAppVendorServer();

    @Before
    public void startVendor() throws Exception {
        // The server takes the secret the pairing screens sign with (the card's activation signs with another one).
        vendor.addClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        // Registers NEEDS with dp 110 as the key slot and dp 111 as the activation flag, the two
        // dps the tests read back.
        vendor.addActivationProduct(NEEDS, "110", "111");
        // Port 0 lets start pick a free port, which it returns and which goes into the URL.
        System.setProperty("elneria.vendor.url", "http://127.0.0.1:" + vendor.start(0));
    }

    @After
    public void closeScreens() {
        JobSetup.closeAll();
        // ActivationDevMap.INSTANCE outlives a single test, so its list is emptied here.
        ActivationDevMap.INSTANCE.setActivationDevMap(new ArrayList<>());
        vendor.stop();
        System.clearProperty("elneria.vendor.url");
        System.clearProperty("tuya.pairing");
    }

    /** The main screen, once it has the vendor's product list, showing the Living room with both panels. */
    private static MainActivity livingRoom() {
        HomeBean home = JobSetup.signedInHome("Living room");
        JobSetup.pairAll(home.getHomeId());
        // Both products go into the first room, so one tab shows a listed and an unlisted panel
        // side by side.
        for (String product : new String[] {PANEL, NEEDS}) {
            TuyaHomeSdk.newRoomInstance(home.getRooms().get(0).getRoomId()).addDevice(JobSetup.devId(product), JobSetup.ok());
        }
        idle();
        MainActivity main = JobSetup.startMain();
        // Waiting here ensures the cards are drawn after the product list is known, so the listed
        // panel already carries its activation label.
        waitFor(() -> ActivationDevMap.INSTANCE.isActivationDev(NEEDS));
        JobSetup.selectTab(main, 1);
        return main;
    }

    private static Map<String, Object> dps(String devId) {
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps();
    }

    @Test
    public void addScreenActivatesAFoundDeviceOnTheList() {
        System.setProperty("tuya.pairing", "tfujkxb41rqaavmp," + NEEDS); // the gateway and the panel are in pairing mode
        HomeBean home = JobSetup.signedInHome("Living room");
        JobSetup.startMain();
        waitFor(() -> ActivationDevMap.INSTANCE.isActivationDev(NEEDS));
        String gateway = JobSetup.device(JobSetup.pair(home.getHomeId()), "tfujkxb41rqaavmp").getDevId();
        DeviceAddActivity add = start(new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class)
                .putExtra("object", gateway).putExtra("tag", true));
        // Advances the paused clock 3.1 s so the add screen's timed work runs before next(add)
        // looks for the screen it started.
        JobSetup.idle(3100);
        DeviceAddSelectActivity found = start(next(add));
        assertNotNull(findText(found.getWindow().getDecorView(), NEEDS_NAME));
        // The found screen receives the device ids in its object list; the first one is the panel
        // found in pairing mode.
        String panel = found.getIntent().getStringArrayListExtra("object").get(0);
        // Activation is read back from the device's cached dps: dp 111 must turn true and dp 110
        // must hold the expected key text.
        waitFor(() -> Boolean.TRUE.equals(dps(panel).get("111")));
        assertEquals("3f9c2a71d04e8b56", dps(panel).get("110"));
    }

    @Test
    public void cardActivationTheServerRefusesShowsTheFailure() {
        MainActivity main = livingRoom();
        View card = row(findText(main.getWindow().getDecorView(), NEEDS_NAME));
        assertNotNull(findText(card, str(R.string.activation_none)));
        tap(card);
        // A listed card that is not activated asks for confirmation first; OK then sends the
        // request, and the failure message is waited for because it only appears after the
        // server's reply.
        assertEquals(str(R.string.dialog_device_doactivation), dialogMessage());
        JobSetup.dialogOk();
        waitFor(() -> str(R.string.dialog_device_doactivation_fail).equals(dialogMessage()));
        assertEquals(false, dps(JobSetup.devId(NEEDS)).get("111"));
        TuyaHomeSdk.newDeviceInstance(JobSetup.devId(NEEDS)).publishDps("{\"111\":true}", JobSetup.ok());
        idle();
        assertEquals(false, dps(JobSetup.devId(NEEDS)).get("111")); // the device alone reports its state: no write
    }

    @Test
    public void aCardOfAProductNotOnTheListOpensItsDevice() {
        MainActivity main = livingRoom();
        View card = row(findText(main.getWindow().getDecorView(), "Scene panel Q3"));
        // A card of an unlisted product carries no activation label, and its tap opens the
        // device's own screen with its id as the object extra.
        assertFalse(texts(card).contains(str(R.string.activation_none)));
        tap(card);
        assertEquals(JobSetup.devId(PANEL), next(main).getStringExtra("object"));
    }
}
