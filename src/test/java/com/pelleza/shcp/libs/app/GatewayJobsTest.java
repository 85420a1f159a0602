/*
 * Runs SDK jobs end to end against a StandInGateway seeded with one admin and one lamp, plus a
 * StandInVendorServer for the cloud file jobs. @Before and @After only start and stop the servers.
 * Each test builds its own SdkCaller, logs in on the stored port, and stops the caller at its end.
 * After each SDK call the test awaits the callback text and then reads the SDK's cached lists and
 * beans. This order keeps assertions from running before the gateway's answer is applied.
 */
package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.cmd.Cmd4Light;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.state.State4Light;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs K1, K2, K4, K8, K12, K14, K17, K20 and K23 through PellezaSdk, against the stand-in gateway on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayJobsTest {
    private StandInGateway gateway;
    private StandInVendorServer vendor;
    /**
     * Port returned by gateway.start(0); every test's login connects to it.
     */
    private int port;
    private String lamp;

    @Before
    public void startStandIns() throws Exception {
        vendor = new StandInVendorServer();
        // Set before any SDK is created in the tests, so cloud calls reach this server.
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        lamp = gateway.addDevice("Lamp", null, CmdTools.DeviceType.LIGHT_TUNING.getType());
        port = gateway.start(0);
    }

    @After
    public void stopStandIns() throws Exception {
        gateway.stop();
        vendor.stop();
    }

    @Test
    public void loginAddRoomRunCommandReadRooms() {
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        PellezaSdk sdk = caller.sdk;
        // The lamp, added before the gateway started, is known to the SDK right after login.
        assertEquals("Lamp", sdk.getDevice(lamp).getName());

        RoomBean room = new RoomBean();
        room.setName("Kitchen");
        room.setImagePath("kitchen.png");
        // room_add only sends the request; the room shows in getRoomlist once roomCreated has
        // arrived.
        sdk.room_add(room);
        caller.await("roomCreated(");
        ArrayList<RoomBean> rooms = sdk.getRoomlist();
        assertEquals(1, rooms.size());
        assertEquals("Kitchen", rooms.get(0).getName());

        // After OPEN, the lamp bean fetched once deviceUpdated arrives must report status 1.
        sdk.device_cmd_exe(lamp, CmdTools.LightCmd.OPEN);
        caller.await("deviceUpdated(");
        DeviceBean device = sdk.getDevice(lamp);
        assertTrue(CmdTools.DeviceType.isLight(device.getType()));
        assertEquals(1, device.getDeviceStatus().getStatus());
        caller.stop();
    }

    @Test
    public void floorsUsersAndHostClock() {
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        PellezaSdk sdk = caller.sdk;

        FloorBean floor = new FloorBean();
        floor.setName("Ground floor");
        sdk.floor_add(floor);
        caller.await("floorCreated(");
        assertEquals("Ground floor", sdk.getFloorList().get(0).getName());
        // Deletes the floor just created, and the list must return to empty.
        sdk.floor_del(sdk.getFloorList().get(0));
        caller.await("floorDeleted(");
        assertEquals(0, sdk.getFloorList().size());

        sdk.user_add("guest", "guestpw", 1);
        caller.await("userCreated(");
        // Two users: admin from setup plus the guest just added.
        assertEquals(2, sdk.getUserList().size());

        // The set call is not awaited on its own; the later time callback must carry the values
        // just set.
        sdk.requestSetHostime(2030, 5, 6, 7, 8);
        sdk.requestHostTime();
        caller.await("hostTimeUpdated(2030, 5, 6, 7, 8");
        caller.stop();
    }

    /** K12: a security mode with a time condition, added and then edited, still counts that condition once. */
    @Test
    public void securityTimeConditionIsCountedOnceAfterAddAndEdit() {
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        SecurityBean security = new SecurityBean();
        security.setName("Night");
        // An empty SensorBean set as the time sensor makes the time condition.
        security.setTimeSensorBean(new SensorBean());
        caller.sdk.security_add(security);
        caller.await("securityCreated(");
        // The edit needs the id the gateway assigned, read from the cached list after
        // securityCreated.
        security.setObjItemId(caller.sdk.getSecurityList().get(0).getObjItemId());
        caller.sdk.security_edit(security);
        caller.await("securityUpdated(");
        // After the add and the edit, the one time condition must count as 1, not 2.
        assertEquals(1, caller.sdk.getSecurityList().get(0).getSensorCount());
        caller.stop();
    }

    /** Issue 3: a colour command that Cmd4Light encodes comes back from the gateway as the state State4Light reads. */
    @Test
    public void colourCommandReadsBackAsColourState() {
        // Added after the gateway started but before this login, so the login still loads it.
        String strip = gateway.addDevice("Strip", null, CmdTools.DeviceType.LIGHT_COLOR_TUNING.getType());
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        PellezaSdk sdk = PellezaSdk.getSharedInstance();

        // The state read back must be exactly red 255, green 128, blue 0, and the light must be
        // open.
        sdk.device_cmd_exe(strip, Cmd4Light.INSTANCE.getRgbCmd(255, 128, 0, -1));
        caller.await("deviceUpdated(");
        DeviceBean device = sdk.getDevice(strip);
        assertArrayEquals(new int[]{255, 128, 0}, State4Light.INSTANCE.getColorLightRgbw(device.getType(), device.getDeviceStatus()));
        assertTrue(State4Light.INSTANCE.isOpen(device.getType(), device.getDeviceStatus()));
        caller.stop();
    }

    /** K20: the backup lists back and comes back through its QR code; the user info goes up (both need the host's cloud id). */
    @Test
    public void configBackupGoesToTheVendorServerAndListsBack() throws Exception {
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        // Upload, list and QR download all use the same file name, and each callback must report
        // success.
        caller.sdk.uploadUserConfigFile("evening.cfg");
        caller.await("onUploadUserConfigFile(evening.cfg, true");
        caller.sdk.listUserConfigFile();
        caller.await("onListUserConfigFile([evening.cfg]");
        // The QR call must return true, and the download callback then reports success separately.
        assertTrue(caller.sdk.downloadUserConfigFileFromQRCode(caller.sdk.getUserConfigFileQRCodeValue("evening.cfg")));
        caller.await("onDownloadUserConfigFile(evening.cfg, true");
        // An empty temporary file; its URI string is what gets posted as the user info.
        java.io.File info = java.io.File.createTempFile("user", ".png");
        caller.sdk.saveUserInfoToHttp(info.toURI().toString());
        caller.await("userInfoPostToServer(true");
        caller.stop();
    }

    /** K2: frames that reach the app in two pieces (header, then the rest) are joined before they are read. */
    @Test
    public void loginCompletesWhenFramesArriveInPieces() {
        // From here on the gateway writes each frame in two pieces, yet login and device loading
        // must still complete.
        gateway.setSplitWrites(true);
        SdkCaller caller = new SdkCaller().start().login(port, "admin", "secret");
        caller.await("loginResult(true, 3");
        assertEquals("Lamp", caller.sdk.getDevice(lamp).getName());
        caller.stop();
    }
}
