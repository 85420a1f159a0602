/*
 * Tests the scan button of the type list. The scanned text is planted through the "scan.text"
 * system property, which tearDown clears, and the camera screen returns it as an activity result.
 * scan() builds the camera screen from the intent the type list started and hands its result back
 * by hand with receiveResult. A sign-in code leads to the authorisation screen and into the cloud
 * state; any other text only raises a dialog.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.start;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job P2: the scan button of the device type list reads a sign-in QR code and authorises it into the home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PairingQrScanTest {
    private Application app;
    private HomeBean home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        home = JobSetup.signedInHome("Living room", "Kitchen");
        JobSetup.members(home);
        // Granting camera and storage up front means no permission request stands between the scan
        // button and the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
        System.clearProperty("scan.text");
    }

    /** Taps scan on the type list and holds a code with this text in front of the camera. */
    private DeviceAddTypeListActivity scan(String text) {
        // Set before any screen starts, so the camera screen finds the text when it runs.
        System.setProperty("scan.text", text);
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        types.findViewById(R.id.titleDone).performClick();
        idle();
        Intent scanner = next(types);
        DeviceAddQrCodeActivity camera = start(scanner);
        idle();
        // The camera screen must finish on its own after one idle pass; its result code and intent
        // are then delivered to the list.
        assertTrue(camera.isFinishing());
        shadowOf(types).receiveResult(scanner, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return types;
    }

    @Test
    public void signInCodeIsAuthorisedIntoTheHome() {
        // From "tuyaSmart--qrLogin?token=AB12CD34" only "AB12CD34" is expected to reach the
        // authorisation screen in "object".
        DeviceAddTypeListActivity types = scan("tuyaSmart--qrLogin?token=AB12CD34");
        DeviceAddQrAuthActivity auth = start(next(types));
        assertEquals("AB12CD34", auth.getIntent().getStringExtra("object"));
        idle();
        tap(auth, app.getString(R.string.next_step));
        idle();
        // Authorising stores the home id in the Cloud state's settings under "qrAuth:" plus the
        // token, and it closes both the authorisation screen and the type list.
        assertEquals(home.getHomeId(), Cloud.get().state().settings.get("qrAuth:AB12CD34"));
        assertTrue(auth.isFinishing());
        assertTrue(types.isFinishing());
    }

    @Test
    public void otherCodeShowsAnErrorAndOpensNothing() {
        // Text that is not a sign-in code opens no screen and leaves the list open; the only
        // reaction is a dialog asking for a device code.
        DeviceAddTypeListActivity types = scan("https://example.invalid/not-a-device");
        assertNull(next(types));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(types.isFinishing());
        assertTrue(JobSetup.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.dialog_message_pls_scan_smart_device)) != null);
    }
}
