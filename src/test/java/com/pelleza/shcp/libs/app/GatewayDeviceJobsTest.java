/*
 * Logs an SdkCaller in as admin against a StandInGateway and a StandInVendorServer on loopback,
 * then runs device-level jobs and checks the SDK's cached beans. @Before sets the vendor URL
 * property first, seeds two users, three devices and an offered scene, writes the manifest
 * meta-data, starts the gateway and waits for a successful login. @After stops caller, gateway and
 * vendor. Tests go through step, which clears old events, runs one SDK call and blocks on the
 * matching callback text. As a result, every assertion reads state only after the gateway's answer
 * has arrived.
 */
package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.StatusUtils;
import com.pelleza.shcp.libs.internal.msg.DeviceAction;
import com.pelleza.shcp.libs.internal.msg.LocalMsgExcute;
import com.pelleza.shcp.libs.util.FirmwareUpdateUtil;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs K7, K15, K16, K18 and K21 through PellezaSdk, against the stand-in gateway and vendor server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayDeviceJobsTest {
    private StandInGateway gateway;
    private StandInVendorServer vendor;
    private SdkCaller caller;
    private PellezaSdk sdk;
    /**
     * The three device ids are returned by addDevice and used to fetch the matching beans from the
     * SDK after login.
     */
    private String lamp;
    private String lock;
    private String remote;
    /**
     * Id of the scene the gateway offers for sharing; the sharing test expects it as the first
     * offer.
     */
    private String offered;

    @Before
    public void login() throws Exception {
        vendor = new StandInVendorServer();
        // Port 0 lets the server choose a free port; the returned port builds the URL that the SDK
        // reads from this property.
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        // Only admin logs in; guest serves later as the user a scene is shared with.
        gateway.addUser("guest", "guestpw", 1);
        lamp = gateway.addDevice("Lamp", null, CmdTools.DeviceType.LIGHT_TUNING.getType());
        lock = gateway.addDevice("Front door", null, CmdTools.DeviceType.LOCK_STANDARD.getType());
        remote = gateway.addDevice("Remote", null, CmdTools.DeviceType.EMITTER_GENERAL.getType());
        offered = gateway.offerScene("Party");
        // the app's manifest names its owner and product codes for the app update check
        android.os.Bundle meta = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
        meta.putString("APP_OWNER_CODE", "01000001");
        meta.putString("APP_PRODUCT_CODE", "HT9003");
        // All seeding happens before gateway.start, so the login that follows sees the users,
        // devices and scene.
        caller = new SdkCaller().start().login(gateway.start(0), "admin", "secret");
        // await matches by text prefix, and this prefix is the successful-login event.
        caller.await("loginResult(true, 3");
        sdk = caller.sdk;
    }

    @After
    public void stop() throws Exception {
        // Stops in the reverse order of start, so the caller disconnects before the gateway and
        // vendor go away.
        caller.stop();
        gateway.stop();
        vendor.stop();
    }

    /** Runs a caller action and waits for the callback it brings (earlier callbacks are forgotten). */
    private String step(Runnable action, String callback) {
        // Without clearing, await could match an identical callback left over from an earlier
        // step.
        caller.events.clear();
        action.run();
        return caller.await(callback);
    }

    /** K7: an IR emitter is renamed and set, a transfer code is stored and run, an air-conditioner code is scanned. */
    @Test
    public void emittersTransferCodesAndAirconScan() {
        // The cast holds because remote was added with the EMITTER_GENERAL type.
        EmitterBean emitter = (EmitterBean) sdk.getDevice(remote);
        emitter.setName("Hall remote");
        // await returns the matched event text, so the new name can be checked inside it.
        assertTrue(step(() -> sdk.emitter_setting(emitter, true), "emitterUpdated(").contains("Hall remote"));

        DeviceBean device = sdk.getDevice(lamp);
        // Storing transfer code 2 with "on" leaves status data of the code byte followed by the
        // ASCII bytes 'o' and 'n'.
        step(() -> sdk.device_transfer_add(device, 2, "on"), "deviceUpdated(");
        assertArrayEquals(new byte[]{2, 'o', 'n'}, sdk.getDevice(lamp).getDeviceStatus().getStatusData());
        // Running code 2 then leaves only the code byte in the status data.
        step(() -> sdk.device_transfer_exe(device, 2), "deviceUpdated(");
        assertArrayEquals(new byte[]{2}, sdk.getDevice(lamp).getDeviceStatus().getStatusData());

        // The brand 300 and code 7 passed to the scan come back in the emitter bean's aircon
        // fields.
        step(() -> sdk.scan_aircon(remote, "scan", 300, 7), "emitterUpdated(");
        assertEquals(300, sdk.getDevice(remote).getAirconN_brand());
        assertEquals(7, sdk.getDevice(remote).getAirconN_code());
    }

    /** K15: a lock's password is set, checked and used; its users are added, listed and deleted; its key is read. */
    @Test
    public void lockPasswordsUsersAndKey() {
        DeviceBean door = sdk.getDevice(lock);
        // Sets the password, checks a wrong one to get PSW_CHECK_ERROR, then opens with the right
        // one. Each state is read from a freshly fetched bean rather than door, which was fetched
        // before these calls.
        step(() -> sdk.lock_set_psw(door, "123456"), "deviceUpdated(");
        assertEquals(StatusUtils.LOCK_STATE.PSW_MOD_OK, StatusUtils.getLockState(sdk.getDevice(lock).getDeviceStatus()));
        step(() -> sdk.lock_check_psw(door, "654321"), "deviceUpdated(");
        assertEquals(StatusUtils.LOCK_STATE.PSW_CHECK_ERROR, StatusUtils.getLockState(sdk.getDevice(lock).getDeviceStatus()));
        step(() -> sdk.lock_open(door, "123456"), "deviceUpdated(");
        assertTrue(StatusUtils.isOpen(door.getType(), sdk.getDevice(lock).getDeviceStatus()));
        step(() -> sdk.lock_set_defence(door, true), "deviceUpdated(");
        assertTrue(StatusUtils.isLockDefenceOn(sdk.getDevice(lock).getDeviceStatus()));

        // Adds user 3, then lists the users so the bean's list is refreshed, then deletes by the
        // same id 3 and expects an empty list.
        step(() -> sdk.requestAddLockUser(lock, new LockUser(3, "Anna")), "deviceUpdated(");
        step(() -> sdk.requestDeviceLockUsers(lock), "deviceUpdated(");
        List<LockUser> users = sdk.getDevice(lock).getLockUsers();
        assertEquals(1, users.size());
        assertEquals("Anna", users.get(0).getUserInfo());
        step(() -> sdk.requestDelLockUser(lock, 3), "deviceUpdated(");
        assertEquals(0, sdk.getDevice(lock).getLockUsers().size());
        step(() -> sdk.requestRsaPublicKey(lock), "deviceUpdated(");
        assertNotNull(sdk.getDevice(lock).getRsaPublicKey());
    }

    /** K16: adding a two-channel IP camera to the gateway gives each channel its own address (1 and 2). */
    @Test
    public void ipCameraChannelsGetTheirOwnAddresses() {
        // No gateway round trip happens here: the add-module request is only packed, and its data
        // fields are inspected.
        IpCameraBean camera = new IpCameraBean(IpCameraBean.CameraType.HIKVISION, "127.0.0.1", 554);
        camera.setName("Gate");
        camera.setTotalChannel((short) 2);
        DeviceAction action = new DeviceAction(new LocalMsgExcute());
        action.packForAddIpCameraModule(camera);
        // Takes the first value byte of every field whose data type is 95; with two channels these
        // must be 1 then 2, in order.
        assertEquals(List.of(1, 2), action.dataFieldList.stream().filter(f -> f.getDataType() == 95)
                .map(f -> (int) f.getDataValue()[0]).collect(Collectors.toList()));
    }

    /** K18: the vendor server names the latest app and firmware; the gateway starts a device firmware update. */
    @Test
    public void latestVersionsAndFirmwareUpdate() {
        // The first entry matches the owner and product codes written to the meta-data in setup,
        // so the app check finds version 2. The second entry serves the MC7020 firmware query with
        // version 313.
        vendor.publishVersion(1, "01000001", "HT9003", "2");
        vendor.publishVersion(5, "02000044", "MC7020", "313");
        // The URL prefix shows the download link points back at the vendor server.
        assertTrue(step(() -> sdk.requestApkNewVersion(), "apkHasNewVersion(").startsWith("apkHasNewVersion(true, 1, 2, version 2, http://127.0.0.1:"));
        assertTrue(step(() -> FirmwareUpdateUtil.INSTANCE.requestCloudLatestFirmware("MC7020"), "firmWareLatestVersion(")
                .startsWith("firmWareLatestVersion(313, http://127.0.0.1:"));
        // Waits for the firmwareUpdate callback naming the lamp id followed by 0.
        step(() -> sdk.requestDeviceFirmwareUpdate(lamp, "http://127.0.0.1:9/fw.bin", "abc123"), "firmwareUpdate(" + lamp + ", 0");
    }

    /** K21: a scene another host offers is listed and accepted; a scene is shared with a user and the share cancelled. */
    @Test
    public void dataSharingBetweenHosts() {
        // Offers are read from the SDK cache after the list response, and the first must be the
        // scene offered in setup.
        step(() -> sdk.requestSharingDataList(), "onDataSharingListRsp(");
        List<MainBean> offers = sdk.getSharingDataList();
        assertEquals(offered, offers.get(0).getObjItemId());
        assertEquals("Party", offers.get(0).getName());
        // Accepting the offer with true must create a local scene named Party and add one entry to
        // the shared list.
        step(() -> sdk.requestAcceptDataSharing(Map.of(offers.get(0), true)), "sceneCreated(");
        SceneBean party = sdk.getSceneList().get(0);
        assertEquals("Party", party.getName());
        assertEquals(1, sdk.getSharedDataList().size());

        // guest was added to the gateway in setup and is found here by user name.
        UserBean guest = sdk.getUserList().stream().filter(u -> "guest".equals(u.getUserName())).findFirst().get();
        // Both the start notify and the cancel notify must name the guest.
        assertTrue(step(() -> sdk.requestStartDataSharing(List.of(party), List.of(guest)), "onDataSharingStartNotify(")
                .contains("guest"));
        assertTrue(step(() -> sdk.requestCancelDataShared(party, guest), "onDataSharingRefuseNotify(").contains("guest"));
    }
}
