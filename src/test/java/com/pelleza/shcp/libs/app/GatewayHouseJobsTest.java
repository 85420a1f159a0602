/*
 * Runs the scene, sequence, security, timer, device, folder, favourite, camera, push-message and
 * room-order jobs through PellezaSdk against a local StandInGateway. Before each test, the vendor
 * server is started and its URL is set as a system property, a gateway is built with one admin and
 * one lamp, and SdkCaller logs in. Each test calls an SDK method, waits on caller.await for the
 * matching callback, and reads the result back from the SDK's lists or getDevice. Waits use either
 * a text prefix or a predicate with a label, and the predicate form waits for one particular event
 * when several share a prefix.
 */
package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs K5, K6, K9-K13, K16, K19 (push messages) and K24 through PellezaSdk, against the stand-in gateway on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayHouseJobsTest {
    private StandInGateway gateway;
    private StandInVendorServer vendor;
    private SdkCaller caller;
    private PellezaSdk sdk;
    /**
     * Id of the only device, used as the target of every step and command.
     */
    private String lamp;

    @Before
    public void login() throws Exception {
        vendor = new StandInVendorServer();
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        lamp = gateway.addDevice("Lamp", null, CmdTools.DeviceType.LIGHT_TUNING.getType());
        caller = new SdkCaller().start().login(gateway.start(0), "admin", "secret");
        caller.await("loginResult(true, 3");
        sdk = caller.sdk;
    }

    @After
    public void stop() throws Exception {
        caller.stop();
        gateway.stop();
        vendor.stop();
    }

    /**
     * Builds a step for the lamp by id only, with the command string set through setParal. Scenes
     * and timers use it as an item.
     */
    private DeviceBean lampStep(String cmd) {
        DeviceBean step = new DeviceBean();
        step.setObjItemId(lamp);
        step.setParal(cmd);
        return step;
    }

    /** K10 and K11: a scene and a sequence are added, run their device steps (the sequence its scene), and are deleted. */
    @Test
    public void scenesAndSequencesRunTheirSteps() {
        SceneBean scene = new SceneBean();
        scene.setName("Evening");
        ArrayList<MainBean> steps = new ArrayList<>();
        steps.add(lampStep("light-on"));
        ((DeviceBean) steps.get(0)).setActionDelay(300);
        scene.setBeanList(steps);
        sdk.scene_add(scene);
        caller.await("sceneCreated(");
        SceneBean added = sdk.getSceneList().get(0);
        assertEquals("Evening", added.getName());
        assertEquals(300, ((DeviceBean) added.getBeanList().get(0)).getActionDelay());
        // Running the scene runs its one step, which turns the lamp on, so its status becomes 1.
        sdk.scene_exe(added.getObjItemId());
        caller.await("deviceUpdated(");
        assertEquals(1, sdk.getDevice(lamp).getDeviceStatus().getStatus());
        // getScene with true returns a copy; clearing the copy's steps still leaves one step in
        // the stored scene.
        sdk.getScene(added.getObjItemId(), true).getBeanList().clear();   // editing a copy leaves the scene
        assertEquals(1, sdk.getScene(added.getObjItemId(), false).getBeanList().size());

        SequenceBean sequence = new SequenceBean();
        sequence.setName("Morning");
        // The sequence holds the scene that was added, so running the sequence runs that scene.
        sequence.setItemList(new ArrayList<>(List.of(added)));
        sdk.sequence_add(sequence);
        caller.await("sequenceCreated(");
        String id = sdk.getSequenceList().get(0).getObjItemId();
        // The lamp is switched off first, and the wait needs both a deviceUpdated callback and
        // status 0, so the later status 1 can only come from the sequence.
        sdk.device_cmd_exe(lamp, CmdTools.LightCmd.CLOSE);
        caller.await(e -> e.startsWith("deviceUpdated(") && sdk.getDevice(lamp).getDeviceStatus().getStatus() == 0, "lamp off");
        sdk.sequence_exe(id);
        // This predicate ignores the event's name; it passes on the first event seen while the
        // lamp's status is 1.
        caller.await(e -> sdk.getDevice(lamp).getDeviceStatus().getStatus() == 1, "sequence runs the scene");
        sdk.scene_del(added);
        caller.await("sceneDeleted(");
        assertEquals(0, sdk.getSceneList().size());
        sdk.sequence_del(id);
        caller.await("sequenceDeleted(");
        assertEquals(0, sdk.getSequenceList().size());
    }

    /** K12 and K13: a security mode and a timer are added, switched off and deleted. */
    @Test
    public void securityModesAndTimersSwitch() {
        SecurityBean security = new SecurityBean();
        security.setName("Away");
        security.setOnoff(true);
        sdk.security_add(security);
        caller.await("securityCreated(");
        SecurityBean mode = sdk.getSecurityList().get(0);
        // The mode read back from the list is switched off and sent; the list must still hold one
        // mode, now off.
        mode.setOnoff(false);
        sdk.security_switch(mode);
        caller.await("securityUpdated(");
        assertEquals(1, sdk.getSecurityList().size());
        assertFalse(sdk.getSecurityList().get(0).isOnoff());

        TimerBean timer = new TimerBean();
        timer.setName("Wake");
        // setTime takes hour then minute, and the minute 30 is checked on the added timer.
        timer.setTime(6, 30);
        timer.setOn(true);
        ArrayList<MainBean> items = new ArrayList<>();
        items.add(lampStep("light-on"));
        ((DeviceBean) items.get(0)).setActionDelay(5);
        timer.setItems(items);
        sdk.timer_add(timer);
        caller.await("timerCreated(");
        TimerBean added = sdk.getTimerList().get(0);
        assertEquals(30, added.getMinute());
        assertEquals(5, ((DeviceBean) added.getItems().get(0)).getActionDelay());
        // The timer is switched off before it is deleted, and each change waits for its own
        // callback.
        added.setOn(false);
        sdk.timer_switch(added);
        caller.await("timerUpdated(");
        sdk.timer_del(added);
        caller.await("timerDeleted(");
    }

    /** K5 and K6: a device is renamed, its parameters are asked for and set, and it is deleted. */
    @Test
    public void devicesAreRenamedParameterisedAndDeleted() {
        DeviceBean device = sdk.getDevice(lamp);
        sdk.device_edit_name(device, "Desk lamp");
        // The wait needs a deviceUpdated callback whose text has the new name, not just any device
        // update.
        caller.await(e -> e.startsWith("deviceUpdated(") && e.contains("Desk lamp"), "rename");
        assertEquals("Desk lamp", sdk.getDevice(lamp).getName());

        sdk.device_parameter_request(device);
        caller.await("deviceParameterUpdate(" + lamp);
        // The lamp's parameters come back as 18 bytes.
        assertEquals(18, sdk.getDevice(lamp).getParameter().length);
        // Setting dimming data 40 shows up as 40 at parameter index 13; the wait needs a parameter
        // update whose text has ", 40,".
        sdk.device_parameter_setting(device, CmdTools.LightCmd.DIMMING.setData(new byte[]{40}));
        caller.await(e -> e.startsWith("deviceParameterUpdate(" + lamp) && e.contains(", 40,"), "new parameters");
        assertEquals(40, sdk.getDevice(lamp).getParameter()[13]);

        // After deletion, getDevice returns null for the lamp's id.
        sdk.dev_oper_del(lamp);
        caller.await("deviceDeleted(");
        assertEquals(null, sdk.getDevice(lamp));
    }

    /** K9, K16, K19 and K24: what the SDK keeps on the phone for the logged-in host and user. */
    @Test
    public void foldersFavouritesCamerasPushMessagesAndSortOrders() {
        FolderBean folder = new FolderBean("Lights", null, 1);
        folder.setFolderType(FolderBean.FolderType.Favorite);
        sdk.folder_add(folder, new ArrayList<>());
        caller.await("folderCreated(");
        FavoriteBean favourite = new FavoriteBean(lamp, sdk.getDevice(lamp).getMainType());
        // favorite_add returns true at once, and the favoriteCreated callback is still awaited
        // before the list is read.
        assertTrue(sdk.favorite_add(favourite));
        caller.await("favoriteCreated(");
        assertEquals(lamp, sdk.getFavoriteList().get(0).getObjItemId());

        IpCameraBean camera = new IpCameraBean();
        camera.setName("Door");
        camera.setIp("127.0.0.1");
        camera.setCameraType(IpCameraBean.CameraType.HIKVISION);
        camera.setChannel((short) 1);
        // addIpCamera returns its result directly, and the camera list is checked with no callback
        // wait.
        assertTrue(sdk.addIpCamera(camera));
        assertEquals("Door", sdk.getIpCameraList().get(0).getName());

        sdk.pushMessage_add(new PushMsgBean(7, "Door opened"));
        caller.await("pushMessageUpdated(");
        assertEquals("Door opened", sdk.getPushMessageList().get(0).getPushMsg());

        for (String name : new String[]{"Hall", "Bath"}) {
            RoomBean room = new RoomBean();
            room.setName(name);
            room.setImagePath("room.png");
            sdk.room_add(room);
            // Each add waits for the roomCreated callback naming that room, so both rooms exist
            // before the order is saved.
            caller.await(e -> e.startsWith("roomCreated(") && e.contains(name), name);
        }
        List<RoomBean> rooms = sdk.getRoomlist();
        // The saved order puts the second room first, and getRoomlist with SortType.Normal has to
        // return that room first.
        sdk.saveSortsOfRoom(List.of(rooms.get(1), rooms.get(0)));
        assertEquals(rooms.get(1).getName(), sdk.getRoomlist(SortType.Normal).get(0).getName());
    }
}
