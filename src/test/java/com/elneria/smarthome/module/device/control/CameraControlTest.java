/*
 * Robolectric tests that pair a camera into a ControlHome, open its IPCActivity from a bare
 * tracked Activity, and advance the paused main looper with idle before each check. The first test
 * reads the view model's connection and preview flags, then presses the snapshot control and
 * counts the files under the device's DCIM folder. The second test marks the camera offline
 * through Cloud after it has connected, presses and releases the first pan-tilt item, and needs
 * JobSetup.settles to return true. JobSetup.closeAll runs after each test.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.ipc.IPCActivity;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/** Job C19: the camera's live view connects and previews, and the snapshot button saves a picture. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CameraControlTest {
    /**
     * Product key handed to ControlHome.open and devId; the device id used for the snapshot folder
     * comes from devId, not from this string.
     */
    static final String CAMERA = "zov1z1eoptad0uhu";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    @Test
    public void cameraPreviewsAndTakesASnapshot() {
        ControlHome home = ControlHome.create();
        home.pairCamera();
        // Both storage permissions are granted on the application before the screen is opened, so
        // the screen already holds them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain Activity is built, passed to track and set up; it is only the launching context
        // for the camera screen.
        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        IPCActivity screen = home.open(from, CAMERA);
        // With the looper paused, posted work runs only when idle advances it; 3000 ms gives the
        // connection and preview time to report before the flags are read.
        idle(3000);
        assertTrue(screen.getViewModel().isP2PConnect().get());
        assertTrue(screen.getViewModel().isStartPreview().get());
        click(screen, screen.getViewModel().getScreenShotClick());
        idle(1000);
        File dir = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DCIM), home.devId(CAMERA));
        String[] shots = dir.list();
        // list returns null when the folder was never created; that case counts as 0, so the
        // assert fails on the count instead of throwing.
        assertEquals(1, shots == null ? 0 : shots.length);
    }

    /** C19: pan-tilt pressed and released on a camera gone offline fails once each and is not resent again and again. */
    @Test
    public void panTiltOnAnOfflineCameraIsNotResentForever() {
        ControlHome home = ControlHome.create();
        home.pairCamera();
        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        IPCActivity screen = home.open(from, CAMERA);
        idle(3000);
        // The camera goes offline only after the 3000 ms wait, so it had connected first.
        Cloud.get().setOnline(home.devId(CAMERA), false);
        idle();
        // Item 0 is pressed and released with no idle between, so both commands are issued while
        // the camera is offline.
        screen.onItemTouchDown(0);
        screen.onItemTouchUp(0);
        assertTrue(JobSetup.settles());
    }
}
