/*
 * Builds the home that the control tests share. create signs in a home with one room, pairs
 * whatever JobSetup.pairAll pairs, and moves the devices of the given products into that room;
 * pairCamera adds the QR-paired camera when a test needs it. Device ids are always looked up from
 * product ids through JobSetup.devId, dps are read from the SDK's data cache, and open starts a
 * device's screen through the same call a card makes.
 */
package com.elneria.smarthome.module.device.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator;
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Set-up for the control tests (JobSetup does the rest): a new account signed in, a home with a "Living room" made
 * current, a Zigbee gateway paired over Wi-Fi and its sub-devices paired through it; the devices of the given products
 * are put in the living room.
 */
final class ControlHome {
    final HomeBean home;
    final long roomId;
    /**
     * Product id to device id, filled first by pairAll and then by the pairing callbacks in this
     * class.
     */
    final Map<String, String> devIdByProduct;

    private ControlHome(HomeBean home, Map<String, String> devIdByProduct) {
        this.home = home;
        // Takes the home's first room, so the home must have at least one; signedInHome is given
        // only "Living room".
        this.roomId = home.getRooms().get(0).getRoomId();
        this.devIdByProduct = devIdByProduct;
    }

    /**
     * With no product ids given, no device is moved and the home is returned as pairAll left it.
     */
    static ControlHome create(String... roomProducts) {
        HomeBean home = JobSetup.signedInHome("Living room");
        ControlHome h = new ControlHome(home, JobSetup.pairAll(home.getHomeId()));
        for (String pid : roomProducts) {
            TuyaHomeSdk.newRoomInstance(h.roomId).addDevice(h.devId(pid), JobSetup.ok());
        }
        // Runs the room additions' callbacks before the home is handed to the test.
        JobSetup.idle();
        return h;
    }

    /** Pairs the camera by the QR code the phone shows (the camera reads it). */
    void pairCamera() {
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        // The token callback runs only during idle, and the builder below needs the token.
        JobSetup.idle();
        ITuyaCameraDevActivator camera = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(
                new TuyaCameraActivatorBuilder().setContext(RuntimeEnvironment.getApplication())
                        .setSsid("HomeNet").setPassword("wifi-pass").setToken(token[0])
                        .setListener(new ITuyaSmartCameraActivatorListener() {
                            public void onQRCodeSuccess(String qrcodeUrl) { }
                            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
                            public void onActiveSuccess(DeviceBean d) { devIdByProduct.put(d.getProductId(), d.getDevId()); }
                        }));
        // The QR code is created before start, in the order the camera reads it and then pairs.
        camera.createQRCode();
        camera.start();
        // Gives the pairing ten seconds of looper time, so the camera's device id is recorded
        // before the method returns.
        JobSetup.idle(10000);
    }

    String devId(String productId) {
        return JobSetup.devId(productId);
    }

    /** The dps the cloud holds for the device. */
    Map<String, Object> dps(String productId) {
        // Reads the map from the cached device bean, so the device must already be in the data
        // cache.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId(productId)).getDps();
    }

    /**
     * Opens the control screen of a device the way a card does (ControlBaseActivity.start from the main screen), and
     * starts the screen that call asks for.
     */
    <T extends Activity> T open(Activity from, String productId) {
        ControlBaseActivity.Companion.start(from, productId, devId(productId), false);
        // The start call only asks for a screen; the intent it issued is read from the launching
        // activity's shadow and started here.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen opened for " + productId);
        }
        return JobSetup.startIdle(next);
    }
}
