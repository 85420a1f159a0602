/*
 * Runs the music library against a UPnP renderer started in the same JVM under Robolectric.
 * MusicApp turns device search on and feeds add and remove events into the shared found queue.
 * renderer() polls the registry until the renderer's UDN appears, and call() turns each
 * callback-based action into a blocking call. The tests cover discovery and refresh, rendering
 * control get and set pairs, presets and alarms, and rendering control events.
 */
package com.bravevan.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravevan.library.app.WiimuUpnpApplication;
import com.bravevan.library.model.DeviceItem;
import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuSubscriptionEventCallback;
import com.bravevan.library.upnp.WiimuUpnpBrowseListener;
import com.bravevan.library.upnp.impl.WiimuActionFailureException;
import com.bravevan.library.upnp.impl.WiimuUpnpRenderingControlActionCaller;
import com.bravevan.library.upnp.impl.WiimuUpnpSubscritionCaller;
import com.pelleza.shcp.libs.dlna.music.DMCEvent;
import com.pelleza.shcp.libs.dlna.music.Utils;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.standin.upnp.renderer.StandInRenderer;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.Registry;

/** U1 discovery, U2 rendering control and U3 events, through an application built on WiimuUpnpApplication. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpnpRendererJobsTest.MusicApp.class)
public class UpnpRendererJobsTest {

    /**
     * Static so that the listener created inside MusicApp and the tests share it. It outlives each
     * test, so a test that reads it clears it first.
     */
    static final BlockingQueue<String> found = new LinkedBlockingQueue<>();
    private static StandInRenderer renderer;

    /**
     * Application that Robolectric creates for these tests: logging off, search on, and a browse
     * listener that records '+' or '-' with the friendly name.
     */
    public static class MusicApp extends WiimuUpnpApplication {
        @Override
        public boolean enableWiimuLogger() {
            return false;
        }

        @Override
        public boolean enableSearchDevice() {
            return true;
        }

        @Override
        public WiimuUpnpBrowseListener newWiimuUpnpBrowseListener() {
            return new WiimuUpnpBrowseListener() {
                @Override
                public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
                    found.add("+" + device.getDetails().getFriendlyName());
                }

                @Override
                public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
                    found.add("-" + device.getDetails().getFriendlyName());
                }
            };
        }

        @Override
        public void onWifiReconnected() {
        }
    }

    @BeforeClass
    public static void startRenderer() throws Exception {
        // The renderer is started once for the class, and its SSDP port is put into the upnp.ssdp
        // system property before any test runs.
        renderer = new StandInRenderer("Living Room");
        renderer.start(0, 0);
        System.setProperty("upnp.ssdp", "127.0.0.1:" + renderer.getSsdpPort());
    }

    @AfterClass
    public static void stopRenderer() {
        renderer.stop();
    }

    private static Device renderer() throws Exception {
        // Polls up to 100 rounds of 100 ms, about ten seconds, matching on the renderer's UDN.
        for (int i = 0; i < 100; i++) {
            for (Device device : WiimuUpnpApplication.instance.getWiimuUpnpTemplate().getRegistryListener().getDevices()) {
                if (device.getIdentity().getUdn().equals(renderer.getUdn())) {
                    return device;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("renderer not found");
    }

    private interface Call {
        void run(IWiimuActionCallback callback) throws WiimuActionFailureException;
    }

    /**
     * Completes a future from the success or failure callback and waits up to ten seconds. A
     * failure comes out as an ExecutionException whose cause is the WiimuActionFailureException; a
     * timeout comes out as TimeoutException.
     */
    private static Map<String, Object> call(Call call) throws Exception {
        CompletableFuture<Map<String, Object>> result = new CompletableFuture<>();
        call.run(new IWiimuActionCallback() {
            @Override
            public void success(Map<String, Object> values) {
                result.complete(values);
            }

            @Override
            public void failure(WiimuActionFailureException e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void u1_findsTheRendererAndFindsItAgainAfterARefresh() throws Exception {
        // Clears the static queue before discovery is awaited, so the polls below see only events
        // from this test onward.
        found.clear();
        Device device = renderer();
        DeviceItem item = DeviceItem.convert2DeviceItem(device);
        assertEquals("127.0.0.1", item.getIP());
        assertEquals(renderer.getUdn(), item.getUuid());

        WiimuUpnpApplication.instance.removeAndrefreshDevices();
        // Three polls expect an add, a removal and a new add of the same name, in that order, each
        // within ten seconds. poll returns null on timeout, which fails the assertion.
        assertEquals("+Living Room", found.poll(10, TimeUnit.SECONDS));
        assertEquals("-Living Room", found.poll(10, TimeUnit.SECONDS));
        assertEquals("+Living Room", found.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void u2_setsVolumeMuteChannelEqualizerAlarmsAndPresets() throws Exception {
        Device device = renderer();
        WiimuUpnpRenderingControlActionCaller caller = WiimuUpnpRenderingControlActionCaller.getInstance();
        // Each setter is awaited before its getter runs. Getter outputs come back as strings, so
        // volume 42 reads as "42" and mute true as "1".
        call(cb -> caller.setVolume(42, device, cb));
        assertEquals("42", call(cb -> caller.getVolume(device, cb)).get("CurrentVolume"));
        call(cb -> caller.setMute(true, device, cb));
        assertEquals("1", call(cb -> caller.getMute(device, cb)).get("CurrentMute"));
        call(cb -> caller.setChannel(WiimuBoxChannel.wiimu_channel_left, device, cb));
        // The left channel is reported as "1".
        assertEquals("1", call(cb -> caller.getChannel(device, cb)).get("CurrentChannel"));
        call(cb -> caller.setEqualizer("Rock", device, cb));
        assertEquals("Rock", call(cb -> caller.getEqualizer(device, cb)).get("CurrentEqualizer"));
        assertEquals("0", call(cb -> caller.multiPlaySlaveMask(device, cb)).get("SlaveMask"));

        String presets = (String) call(cb -> caller.listPresets(device, cb)).get("CurrentPresetNameList");
        assertTrue(presets.contains("FactoryDefaults"));
        // Selecting a preset must replace the values set above: afterwards volume reads 30 instead
        // of 42 and mute reads 0 instead of 1.
        call(cb -> caller.selectPreset(device, cb));
        Map<String, Object> info = call(cb -> caller.getControlDeviceInfo(device, cb));
        assertEquals("30", info.get("CurrentVolume"));
        assertEquals("0", info.get("CurrentMute"));

        String alarm = "<AlarmQueue><AlarmName>wake</AlarmName><Time>07:00</Time></AlarmQueue>";
        call(cb -> caller.setAlarmQueue(alarm, device, cb));
        // The alarm must come back as the exact XML string that was stored.
        assertEquals(alarm, call(cb -> caller.getAlarmQueue("wake", device, cb)).get("AlarmContext"));
        call(cb -> caller.deleteAlarmQueue("wake", device, cb));
        // After deletion the get must fail. The failure reaches here as an ExecutionException, and
        // its cause's message must contain 704.
        try {
            call(cb -> caller.getAlarmQueue("wake", device, cb));
            throw new AssertionError("deleted alarm still there");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause().getMessage().contains("704"));
        }
    }

    @Test
    public void u3_renderingControlEventsCarryTheNewVolume() throws Exception {
        Device device = renderer();
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Each event's LastChange value, or a failure text, goes into a queue local to this test.
        WiimuUpnpSubscritionCaller.getInstance().subscriptEventRenderingControl(device, new IWiimuSubscriptionEventCallback() {
            @Override
            public void eventReceived(Device d, Map<String, String> values) {
                events.add(values.get("LastChange"));
            }

            @Override
            public void failed(Device d, String reason) {
                events.add("failed " + reason);
            }
        });
        // The first event after subscribing is taken off first, so the next poll sees the event
        // caused by the volume change.
        String initial = events.poll(10, TimeUnit.SECONDS);
        assertNotNull(initial);
        call(cb -> WiimuUpnpRenderingControlActionCaller.getInstance().setVolume(55, device, cb));
        DMCEvent event = new DMCEvent(device.getIdentity().getUdn());
        // The LastChange text is parsed into a DMCEvent for the renderer's UDN, and that event's
        // volume must be 55.
        Utils.parseDMCEvent(events.poll(10, TimeUnit.SECONDS), event);
        assertEquals(55, event.volume);
    }
}
