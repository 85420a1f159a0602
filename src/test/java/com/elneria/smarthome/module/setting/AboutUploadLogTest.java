/*
 * Starts a local vendor server and object store, points the app at the server through a system
 * property, and stores a phone number as the signed-in user name. It then goes Me -> About ->
 * upload logs, confirms the dialog and waits for the success toast. Finally it checks that the
 * loading dialog is closed, that one object landed in the "app-logs" bucket with the phone number
 * in its key, and that the vendor counted one log upload. tearDown closes the screens, then stops
 * both servers.
 */
package com.elneria.smarthome.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.pelleza.standin.oss.StandInObjectStore;
import com.pelleza.standin.vendor.StandInVendorServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job A15: Me -> About -> upload logs: the app's log goes through the gateway SDK to the object store and the screen says so. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AboutUploadLogTest {
    private final StandInVendorServer vendor = new StandInVendorServer();
    private final StandInObjectStore store = new StandInObjectStore();

    @After
    public void tearDown() {
        JobSetup.closeAll();
        store.stop();
        vendor.stop();
    }

    @Test
    public void logUploadFromAboutReachesTheObjectStore() throws Exception {
        // start(0) returns the port the server listens on, and the URL is set before MainActivity
        // starts.
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        store.start(0);
        // Uploads reaching the vendor are stored in the "app-logs" bucket of this object store.
        vendor.setObjectStore(store, "app-logs");
        JobSetup.signedInHome("Hall");
        String phone = "2025550143";
        // The key check at the end looks for this stored phone number.
        MMKV.defaultMMKV().encode("current_user_name", phone);   // as the sign-in screen keeps it
        MainActivity main = JobSetup.startMain();
        JobSetup.mainTab(main, 2);
        JobSetup.tap(main, "About");
        AboutActivity about = JobSetup.follow(main, AboutActivity.class);
        JobSetup.tap(about, about.getString(R.string.la_log_upload));
        JobSetup.dialogOk();
        // waitFor polls until the latest toast shows the success text, rather than idling a fixed
        // number of times.
        JobSetup.waitFor(() -> about.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the loading dialog closes", ShadowDialog.getLatestDialog().isShowing());
        List<String> keys = store.keys("app-logs");
        assertEquals(1, keys.size());
        // The object key must contain "/", the phone number and "_", tying the log to the
        // signed-in user.
        assertTrue(keys.get(0), keys.get(0).contains("/" + phone + "_"));
        assertEquals(1, vendor.uploadedLogCount());
    }
}
