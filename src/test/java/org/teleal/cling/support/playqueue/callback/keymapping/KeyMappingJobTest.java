/*
 * Stores a two-entry key mapping on a StandInRenderer with SetKeyMapping and reads it back with
 * GetKeyMapping. The result is parsed through KeyMappingXml's private parseKeyListXml by
 * reflection. Both actions run through PlayQueueJobTest.run, so a UPnP failure fails the test.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.standin.upnp.renderer.StandInRenderer;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.support.playqueue.callback.PlayQueueJobTest;

/**
 * U6: key mapping is stored on the renderer and read back. (SetSpotifyPreset is abstract with private constructors
 * only, so nothing can send it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyMappingJobTest {

    private static StandInRenderer renderer;
    private static Service service;

    @BeforeClass
    public static void startRenderer() throws Exception {
        renderer = new StandInRenderer("Bedroom");
        renderer.start(0, -1);
        service = new ControlPoint(new Registry()).readDevice(renderer.getDescriptionURL()).findService("PlayQueue");
    }

    @AfterClass
    public static void stopRenderer() {
        renderer.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<KeyItem> keys() throws Exception {
        // The key list comes back as a string in the QueueContext output.
        String xml = (String) PlayQueueJobTest.run(new GetKeyMapping(service) {
            public void success(org.teleal.cling.model.action.ActionInvocation i) {
            }

            public void failure(org.teleal.cling.model.action.ActionInvocation i,
                    org.teleal.cling.model.message.UpnpResponse r, String m) {
            }
        }).getOutput("QueueContext");
        Method parse = KeyMappingXml.class.getDeclaredMethod("parseKeyListXml", String.class);
        parse.setAccessible(true);
        // Method.invoke returns Object, so this cast is unchecked.
        return (List<KeyItem>) parse.invoke(null, xml);
    }

    @Test
    public void u6_keyMappingIsStoredAndReadBack() throws Exception {
        KeyItem key = new KeyItem();
        key.name = "Jazz FM";
        key.url = "http://127.0.0.1/jazz.m3u";
        key.source = "TuneIn";
        key.metadata = "m";
        key.hasMetadata = true;
        // The second key leaves source unset and has a URL with a raw & and a percent-encoded %26,
        // to show that both survive toXml, the renderer and parsing unchanged.
        KeyItem withQuery = new KeyItem();
        withQuery.name = "Rock FM";
        withQuery.url = "http://127.0.0.1/tune?id=s1&name=a%26b";
        withQuery.metadata = "m";
        withQuery.hasMetadata = true;
        // The list wraps each key's toXml output in numbered Key1 and Key2 elements, placed after
        // the list name and maximum count taken from KeyMappingXml.
        String list = "<?xml version=\"1.0\"?><KeyList><ListName>" + KeyMappingXml.LIST_NAME + "</ListName><MaxNumber>"
                + KeyMappingXml.MAX_NUMBER + "</MaxNumber><Key1>" + key.toXml() + "</Key1><Key2>" + withQuery.toXml()
                + "</Key2></KeyList>";
        PlayQueueJobTest.run(new SetKeyMapping(service, list) {
            public void success(org.teleal.cling.model.action.ActionInvocation i) {
            }

            public void failure(org.teleal.cling.model.action.ActionInvocation i,
                    org.teleal.cling.model.message.UpnpResponse r, String m) {
            }
        });
        List<KeyItem> keys = keys();
        // Order follows the element numbers, so Key1 comes back at index 0.
        assertEquals(2, keys.size());
        assertEquals("Jazz FM", keys.get(0).name);
        assertEquals("http://127.0.0.1/jazz.m3u", keys.get(0).url);
        assertEquals(true, keys.get(0).hasMetadata);
        // The raw & must come back as itself, and %26 must not be decoded into another &.
        assertEquals("http://127.0.0.1/tune?id=s1&name=a%26b", keys.get(1).url);
    }
}
