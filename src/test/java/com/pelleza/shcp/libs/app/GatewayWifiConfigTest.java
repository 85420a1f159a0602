package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.elneria.smarthome.utils.pelleza.MgSdkCallback;
import com.pelleza.standin.gateway.StandInEasyLinkGateway;
import com.pelleza.standin.gateway.StandInSmithDevice;
import com.pelleza.standin.gateway.StandInVoicePanel;

import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

/** K3 Wi-Fi set-up through PellezaSdk (EasyLink + mDNS, Smith device, voice panel) against device stand-ins on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayWifiConfigTest {
    private SdkCaller caller;
    private StandInEasyLinkGateway gateway;
    private StandInSmithDevice smith;
    private StandInVoicePanel panel;

    @Before
    public void startSdk() {
        caller = new SdkCaller().start();
        // The service takes the callback from a setSdkCallback made while it runs (or from login), so a caller
        // that sets up Wi-Fi before logging in sets it now, as the app sets its callback before an SDK call.
        caller.sdk.setSdkCallback(new MgSdkCallback() {
            @Override
            public void onWifiConfigResult(boolean result, Object data) {
                caller.events.add("onWifiConfigResult(" + result + ", " + data + ")");
            }
        });
    }

    @After
    public void stopDevices() throws Exception {
        if (gateway != null) {
            caller.sdk.stopWifiConfig();
            gateway.stop();
        }
        if (smith != null) {
            smith.stop();
        }
        if (panel != null) {
            panel.stop();
        }
    }

    private void startGateway() throws Exception {
        gateway = new StandInEasyLinkGateway("MR7012-a0b1c2", 9000, "HomeNet", "secret");   // announces the SDK's default gateway port
        gateway.start(0, 0);
        System.setProperty("easylink.port", "" + gateway.easyLinkPort());
        System.setProperty("mdns.port", "" + gateway.mdnsPort());
    }

    private void smithAt(int port) {
        System.setProperty("pelleza.smith.host", "127.0.0.1");
        System.setProperty("pelleza.smith.port", "" + port);
    }

    private void startPanel() throws Exception {
        panel = new StandInVoicePanel("HomeNet", "secret", "a0:b1:c2:d3:e4:f5");
        System.setProperty("pelleza.panel.host", "127.0.0.1");
        System.setProperty("pelleza.panel.port", "" + panel.start(0));
    }

    private void assertNoResultAfterASecond() throws Exception {
        Thread.sleep(1500);   // the senders write once a second
        // Idling the main looper runs any result the SDK posted there, so a posted result can't
        // slip past the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The whole event list is the failure message, so a stray result shows what came.
        assertFalse(caller.events.toString(), caller.events.toString().contains("onWifiConfigResult"));
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds; the assertion fails on the first poll after the
        // deadline with the condition still false.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void easyLinkGatewayJoinsIsFoundByMdnsAndStopEndsTheSending() throws Exception {
        startGateway();
        caller.sdk.startWifiConfig("HomeNet", "secret", 30, "");
        caller.await("onWifiConfigResult(true, )");
        assertEquals("HomeNet", gateway.joinedSsid());

        caller.sdk.stopWifiConfig();
        Thread.sleep(200);
        int heard = gateway.heard();
        Thread.sleep(300);
        assertEquals(heard, gateway.heard());
    }

    @Test
    public void easyLinkWithAWrongPasswordEndsUnfound() throws Exception {
        startGateway();
        caller.sdk.startWifiConfig("HomeNet", "wrong", 1, null);
        caller.await("onWifiConfigResult(false, )");
        assertNull(gateway.joinedSsid());
    }

    @Test
    public void smithDeviceGetsTheCredentialsAndJoins() throws Exception {
        smith = new StandInSmithDevice("HomeNet", "secret");
        smithAt(smith.start(0));
        caller.sdk.startSmithWifiConfig("HomeNet", "secret", 30);
        caller.await("onWifiConfigResult(true, )");
        assertEquals("HomeNet", smith.joinedSsid());
        caller.sdk.stopSmithWifiConfig();
    }

    @Test
    public void stopSmithWifiConfigEndsTheConnection() throws Exception {
        smith = new StandInSmithDevice("HomeNet", "secret");
        smithAt(smith.start(0));
        caller.sdk.startSmithWifiConfig("HomeNet", "wrong", 30);
        // Waiting until the device has received something makes the stop land mid set-up; the
        // wrong password keeps the device from joining, so any result after stop would be a stray.
        waitFor(() -> smith.received() > 0);
        caller.sdk.stopSmithWifiConfig();
        waitFor(() -> !smith.connected());
        assertNoResultAfterASecond();
    }

    @Test
    public void smithConfigWithNoDeviceReportsTheConnectError() throws Exception {
        // Opening and closing a server socket on a free port leaves a port with no listener, so
        // the SDK's connect is refused and the ConnectException's text follows false in the
        // result.
        try (ServerSocket closed = new ServerSocket(0)) {
            smithAt(closed.getLocalPort());
        }
        caller.sdk.startSmithWifiConfig("HomeNet", "secret", 30);
        caller.await("onWifiConfigResult(false, java.net.ConnectException");
    }

    @Test
    public void voicePanelJoinsAnswersWithItsMacAndThePhoneGoesBackHome() throws Exception {
        startPanel();
        WifiManager wifi = (WifiManager) caller.app.getSystemService(Context.WIFI_SERVICE);
        // A scan result for the home network lets the phone find it again after the panel set-up;
        // the test then checks the network the SDK saved.
        shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -50, 2412)));
        caller.sdk.startVoicePanelWifiConfig("HomeNet", "secret", 30);
        // The panel answers with its MAC, which comes back as the result data.
        caller.await("onWifiConfigResult(true, a0:b1:c2:d3:e4:f5)");
        assertEquals("HomeNet", panel.joinedSsid());
        // The return to the home network is posted to the main looper, so it is run before the
        // configured networks are read.
        shadowOf(Looper.getMainLooper()).idle();
        WifiConfiguration home = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration keeps the SSID and the key inside double quotes.
        assertEquals("\"HomeNet\"", home.SSID);
        assertEquals("\"secret\"", home.preSharedKey);
    }

    @Test
    public void stopVoicePanelWifiConfigEndsTheSending() throws Exception {
        startPanel();
        caller.sdk.startVoicePanelWifiConfig("HomeNet", "wrong", 30);
        waitFor(() -> panel.received() > 0);
        caller.sdk.stopVoicePanelWifiConfig();
        // The count taken right after stop must equal the one taken 1.5 seconds later, more than
        // one send interval on.
        int received = panel.received();
        assertNoResultAfterASecond();
        assertEquals(received, panel.received());
    }

    @Test
    public void voicePanelThatNeverAnswersTimesOut() throws Exception {
        startPanel();
        // A 1-second limit and a panel that never joins: the SDK gives up with the text Wificonfig
        // timeout.
        caller.sdk.startVoicePanelWifiConfig("HomeNet", "wrong", 1);
        caller.await("onWifiConfigResult(false, Wificonfig timeout)");
    }
}
