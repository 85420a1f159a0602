/*
 * Covers login paths other than the plain one. A caller whose app key differs must pass a licence
 * check, and a re-login while connected must stay linked. The cloud relay's rule update frame is
 * built directly, and demo mode needs no gateway. Servers are started inside each test and stopped
 * in finally, so a failed assertion does not leave them running. The cloud test saves the static
 * SdkConfig fields it overwrites and restores them in finally.
 */
package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.msg.Cloud2Action;
import com.pelleza.shcp.libs.internal.msg.LocalMsgExcute;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K2 login modes (the cloud relay's rule update too) and K25: the licence check for a caller outside the app's brand channel, and the SDK's demo mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkLoginModesTest {

    @Test
    public void callerWithAnotherKeyIsRefusedByTheLicenceCheck() throws Exception {
        StandInVendorServer vendor = new StandInVendorServer();
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        // The gateway is built with the same key the caller receives below.
        StandInGateway gateway = new StandInGateway("otherkey1", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        int port = gateway.start(0);
        try {
            SdkCaller caller = new SdkCaller().start();
            // Set after start but before login, so this login uses the key.
            SdkConfig.pellezaAppKey = "otherkey1";   // a caller whose manifest names another key
            caller.login(port, "admin", "secret");
            caller.await("loginResult(false, 6");
            // requests() lists the paths the vendor server received; /validSdk shows the licence
            // check was made.
            assertTrue(vendor.requests().contains("/validSdk"));
            // No success event with this prefix may appear at any point during the refused login.
            assertFalse(caller.events.stream().anyMatch(e -> e.startsWith("loginResult(true, 2")));
            caller.stop();
        } finally {
            gateway.stop();
            vendor.stop();
        }
    }

    @Test
    public void secondLoginWhileLinkedEndsLoggedInAndStaysLinked() throws Exception {
        StandInGateway gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("olga", "secret", 7);
        int port = gateway.start(0);
        try {
            SdkCaller caller = new SdkCaller().start().login(port, "olga", "secret");
            caller.await("loginResult(true, 3");
            // Collects the first link's receive threads by name before reLogin replaces that link.
            List<Thread> firstLink = Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> t.getName().equals("TcpReceiveThread")).collect(Collectors.toList());
            // Cleared so the awaited login result belongs to the second login.
            caller.events.clear();
            caller.sdk.reLogin();
            for (Thread t : firstLink) {
                t.join(5000);   // the stopped link's receive thread has ended and posted its end before the looper runs
            }
            // Accepts a success or a failure, so the assertion below can name which one arrived
            // instead of timing out.
            String end = caller.await(e -> e.startsWith("loginResult(true, 3") || e.startsWith("loginResult(false"),
                    "an end of the second login");
            assertTrue(end, end.startsWith("loginResult(true, 3"));
            RoomBean room = new RoomBean();
            room.setName("Hall");
            room.setImagePath("hall.png");
            // Adding a room after re-login checks that the new link carries requests and the SDK
            // stays active.
            caller.sdk.room_add(room);
            caller.await("roomCreated(");
            assertTrue(caller.sdk.isActive());
            caller.stop();
        } finally {
            gateway.stop();
        }
    }

    /** K2 over the cloud relay: the connection rule update carries the new key K3, encrypted with K2, as rule.pwd. */
    @Test
    public void cloudRuleUpdateCarriesTheNewKey() throws Exception {
        // Saves the four static cloud fields, which finally puts back after the test.
        byte[][] saved = {SdkConfig.cloudID, SdkConfig.cloudK1, SdkConfig.cloudK2, SdkConfig.cloudK3};
        // An 8-byte id and three 16-byte ASCII keys, built from readable strings so the expected
        // pwd can be recomputed.
        SdkConfig.cloudID = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};
        SdkConfig.cloudK1 = "k1k1k1k1k1k1k1k1".getBytes(StandardCharsets.US_ASCII);
        SdkConfig.cloudK2 = "k2k2k2k2k2k2k2k2".getBytes(StandardCharsets.US_ASCII);
        SdkConfig.cloudK3 = "k3k3k3k3k3k3k3k3".getBytes(StandardCharsets.US_ASCII);
        try {
            // Built without any network. The bytes after the 20-byte header are parsed as UTF-8
            // JSON holding a rule object.
            byte[] frame = new Cloud2Action(new LocalMsgExcute()).ruleUpdateReq();
            JSONObject rule = new JSONObject(new String(frame, 20, frame.length - 20, StandardCharsets.UTF_8)).getJSONObject("rule");
            // pwd must equal the hex string of AesEncrypt.encrypt applied to K2 and K3 in that
            // argument order.
            assertEquals(StringToByte16.toHexString(AesEncrypt.encrypt(SdkConfig.cloudK2, SdkConfig.cloudK3)), rule.getString("pwd"));
        } finally {
            SdkConfig.cloudID = saved[0];
            SdkConfig.cloudK1 = saved[1];
            SdkConfig.cloudK2 = saved[2];
            SdkConfig.cloudK3 = saved[3];
        }
    }

    @Test
    public void demoUserLoadsTheDemoHouseWithoutAGateway() {
        SdkCaller caller = new SdkCaller().start();
        // Logs in with the SDK's demo credentials; no gateway or vendor server is started.
        caller.sdk.login(SdkConfig.DEMO_USER_NAME, SdkConfig.DEMO_USER_PWD);
        caller.await("loginResult(true, 3");
        PellezaSdk sdk = caller.sdk;
        assertTrue(sdk.isDemoMode());
        assertTrue(sdk.getRoomlist().size() > 0);
        // getRoomSize must agree with the size of the room list.
        assertEquals(sdk.getRoomlist().size(), sdk.getRoomSize());
        // The demo house must hold at least one device or scene.
        assertTrue(sdk.getDeviceList(-1).size() + sdk.getSceneList().size() > 0);
    }

    /** K12 in demo mode: a new security mode is added beside the demo house's modes, none is replaced. */
    @Test
    public void demoSecurityModeIsAddedBesideTheOthers() {
        SdkCaller caller = new SdkCaller().start();
        caller.sdk.login(SdkConfig.DEMO_USER_NAME, SdkConfig.DEMO_USER_PWD);
        caller.await("loginResult(true, 3");
        // Names are recorded before adding Away, so the check can confirm one more entry and that
        // every old name is still present.
        List<String> before = caller.sdk.getSecurityList().stream().map(SecurityBean::getName).collect(Collectors.toList());
        SecurityBean security = new SecurityBean();
        security.setName("Away");
        caller.sdk.security_add(security);
        caller.await("securityCreated(");
        List<String> after = caller.sdk.getSecurityList().stream().map(SecurityBean::getName).collect(Collectors.toList());
        assertEquals(before.size() + 1, after.size());
        assertTrue(after.containsAll(before) && after.contains("Away"));
    }
}
