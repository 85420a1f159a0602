/*
 * Runs the update check and the voice-assistant code flows against a local StandInAppVendorServer,
 * so results can be compared with what that server hands out. setUp signs in with one home,
 * registers a client, starts the server and points the app at it through the elneria.vendor.url
 * system property using the port that start returns. tearDown closes screens, stops the server and
 * clears the property so that later tests see no server. Each test first configures the server,
 * then drives the screens and waits on dialogs, toasts or started intents.
 */
package com.elneria.smarthome.module.setting;

import static com.elneria.smarthome.JobSetup.dialog;
import static com.elneria.smarthome.JobSetup.dialogMessage;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.service.ServiceAddActivity;
import com.elneria.smarthome.module.setting.service.ServiceChooseActivity;
import com.pelleza.standin.vendor.StandInAppVendorServer;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;

/** Jobs A14 (app update) and A16 (voice-assistant code) against the vendor's web server stand-in (elneria.vendor.url). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VendorServicesTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own server and no server
     * state carries over.
     */
    private final StandInAppVendorServer vendor = new StandInAppVendorServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The home created in setUp; a16 checks that its id is among those linked to the code.
     */
    private HomeBean home;

    @Before
    public void setUp() throws Exception {
        home = JobSetup.signedInHome("Living room");
        vendor.addClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        // The property is set only after start returns the port, so the URL the app reads always
        // names the running server.
        System.setProperty("elneria.vendor.url", "http://127.0.0.1:" + vendor.start(0));
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
        vendor.stop();
        // Clearing the property matters, because SettingJobsTest's update and code tests expect no
        // vendor URL to be set.
        System.clearProperty("elneria.vendor.url");
    }

    /** About with the storage and install permissions granted. */
    private AboutActivity about() {
        // Unlike the about helper in SettingJobsTest, this one also marks external storage as
        // mounted.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        return JobSetup.startIdle(new Intent(app, AboutActivity.class));
    }

    @Test
    public void a14_aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // 5000 random bytes give the file a content that can be compared exactly once the install
        // intent hands it back.
        byte[] bytes = new byte[5000];
        new Random().nextBytes(bytes);
        File apk = File.createTempFile("smarthome-2.0.0", ".apk");
        Files.write(apk.toPath(), bytes);
        // The server offers version code 2 with a release note; the app must show newversion_msg
        // followed directly by that note.
        vendor.setVersion(2, "2.0.0", "Faster pairing.", apk);
        AboutActivity about = about();
        tap(about, str(R.string.la_ota_check));
        waitFor(() -> (str(R.string.newversion_msg) + "Faster pairing.").equals(dialogMessage()));
        JobSetup.dialogOk();
        Intent[] install = new Intent[1];
        // The started intent is polled until one appears, and the array keeps it for the checks
        // after the lambda.
        waitFor(() -> (install[0] = JobSetup.nextStarted()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Reading the intent's content URI through the resolver must return exactly the bytes that
        // were served.
        try (InputStream in = app.getContentResolver().openInputStream(install[0].getData())) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void a14_withoutANewerVersionItSaysThisIsTheLatest() {
        // Version code 1 named 1.0.0 must not count as newer, which gives the version_no_tip toast
        // and no dialog; the test never creates the file passed here.
        vendor.setVersion(1, "1.0.0", "Current.", new File("smarthome-1.0.0.apk"));
        tap(about(), str(R.string.la_ota_check));
        waitFor(() -> str(R.string.version_no_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogMessage());
    }

    @Test
    public void a16_theCodeShownIsTheOneGivenForThisUserAndHisHomes() {
        // A second home is created so that the code has to cover more than one home.
        HomeBean cottage = JobSetup.createHome("Cottage", 0, 0);
        ServiceChooseActivity choose = JobSetup.startIdle(new Intent(app, ServiceChooseActivity.class));
        tap(choose, str(R.string.la_service_tianmao));
        ServiceAddActivity add = JobSetup.follow(choose, ServiceAddActivity.class);
        tap(add, str(R.string.next_step));
        // The code dialog is recognised by its magicCode view, not just by being the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.magicCode) != null);
        String code = ((TextView) dialog().findViewById(R.id.magicCode)).getText().toString();
        // The server resolves the code shown on screen to the uid and home ids it linked; the ids
        // are compared as sets, so their order does not matter.
        JSONObject link = vendor.magicCode(code);
        assertEquals(TuyaHomeSdk.getUserInstance().getUser().getUid(), link.getString("uid"));
        assertEquals(new HashSet<>(Arrays.asList(String.valueOf(home.getHomeId()), String.valueOf(cottage.getHomeId()))),
                new HashSet<>(link.getJSONArray("homeIds").toJavaList(String.class)));
    }
}
