/*
 * Drives the account screens reached from the My tab and checks their effect on the account
 * through the user SDK, not only on screen. Before each test a fresh offline setup is made, and
 * one user is registered and signed in with the constants below. Screens started by intent do not
 * launch by themselves here, so each step takes the last started intent from JobSetup.nextStarted
 * and starts the expected activity from it. Results between screens are fed back by hand through
 * receiveResult. Because the looper is paused, queued main-thread work and SDK callbacks run only
 * when idle is called.
 */
package com.elneria.smarthome.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.login.PasswordInputActivity;
import com.elneria.smarthome.module.login.SignInActivity;
import com.elneria.smarthome.module.login.ValidateCodeActivity;
import com.elneria.smarthome.module.setting.service.ServiceAddActivity;
import com.elneria.smarthome.module.setting.service.ServiceChooseActivity;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs A7-A16 from the My tab: account settings, sign out, delete account, change phone, about, voice assistants. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingJobsTest {
    /**
     * Closes the screens the helpers track after each test so activities do not carry over between
     * tests.
     */
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * These are the country code, phone and password of the account set up before each test. The
     * change tests sign in with them afterwards to see what the account now holds.
     */
    private static final String CC = "1";
    private static final String PHONE = "2025550143";
    private static final String PASSWORD = "secret12";

    @Before
    public void setUp() {
        // Order matters: the fresh offline state comes first, then registration, then sign-in, so
        // each test starts signed in as this user.
        JobSetup.freshOffline();
        JobSetup.register(CC, PHONE, PASSWORD);
        JobSetup.signIn(CC, PHONE, PASSWORD);
    }

    /**
     * Builds and sets up the settings screen directly, then idles so its load of the user's data
     * has run before any tap.
     */
    private static UserSetActivity userSet() {
        UserSetActivity screen = JobSetup.track(Robolectric.buildActivity(UserSetActivity.class)).setup().get();
        JobSetup.idle();
        return screen;
    }

    /** The error code a sign-in with these details gets (null when it succeeds). */
    private static String signInError(String phone, String password) {
        // A one-slot array lets the anonymous callback write the code. It stays null on success,
        // because onSuccess writes nothing.
        String[] error = new String[1];
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(CC, phone, password, new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String msg) { error[0] = code; }
        });
        // The callback fires only once the paused looper is idled; reading the slot before this
        // would miss it.
        JobSetup.idle();
        return error[0];
    }

    @Test
    public void a8_nicknameChangedFromTheMyTabIsSavedAndShown() {
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        JobSetup.idle(1000);
        // Tab 2 is the My tab, and its title view opens the settings screen.
        main.getBinding().tabLayout.getTabAt(2).select();
        JobSetup.idle();
        main.findViewById(R.id.viewTitle).performClick();
        JobSetup.start(JobSetup.nextStarted(), UserSetActivity.class);
        UserSetActivity settings = userSet();
        JobSetup.tap(settings, settings.getString(R.string.la_nick));
        NickNameSetActivity nick = JobSetup.start(JobSetup.nextStarted(), NickNameSetActivity.class);
        JobSetup.find(nick, EditText.class, null).setText("Ann");
        // Done saves the nickname and closes the screen. The user SDK and a freshly built settings
        // screen must both show the new name.
        nick.findViewById(R.id.titleDone).performClick();
        JobSetup.idle();
        assertTrue(nick.isFinishing());
        assertEquals("Ann", TuyaHomeSdk.getUserInstance().getUser().getNickName());
        assertNotNull(JobSetup.find(userSet(), TextView.class, "Ann"));
    }

    @Test
    public void a7_changePasswordWithACodeSentToTheBoundPhone() {
        UserSetActivity settings = userSet();
        // Changing the password first sends a code to the bound phone; lastCode reads the code
        // that was just issued.
        JobSetup.tap(settings, settings.getString(R.string.la_pass));
        ValidateCodeActivity validate = JobSetup.start(JobSetup.nextStarted(), ValidateCodeActivity.class);
        JobSetup.idle();
        JobSetup.typeCode(validate, JobSetup.lastCode());
        JobSetup.idle();
        PasswordInputActivity password = JobSetup.start(JobSetup.nextStarted(), PasswordInputActivity.class);
        password.getBinding().etPassword.setText("newpass34");
        JobSetup.find(password, Button.class, null).performClick();
        JobSetup.idle();
        // After the change the app returns to sign-in. The old password is then refused with
        // USER_PASSWD_WRONG, and the new one signs in.
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
        assertEquals("USER_PASSWD_WRONG", signInError(PHONE, PASSWORD));
        assertNull(signInError(PHONE, "newpass34"));
    }

    /**
     * Native graphics mode gives real bitmap pixels and PNG encoding, which the photo written
     * below needs. An sdcard external dir is registered before the screen opens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void a9_avatarPickedAndCroppedIsUploaded() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        UserSetActivity settings = userSet();
        JobSetup.tap(settings, settings.getString(R.string.la_img));
        JobSetup.idle();
        android.view.View album = null;
        // The photo choice is offered inside a fragment, so the album view is taken from whichever
        // shown fragment holds it.
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.select_album) != null) {
                album = f.getView().findViewById(R.id.select_album);
            }
        }
        album.performClick();
        Intent pick = JobSetup.nextStarted();
        // The album choice must start a pick intent, whose result is supplied by hand below.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 400 by 300 red PNG in the cache serves as the picked photo and is returned as the
        // pick's data Uri.
        File photo = new File(settings.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = JobSetup.nextStarted();
        PictureCropActivity crop = JobSetup.start(cropIntent, PictureCropActivity.class);
        // The crop screen receives the picked Uri under the key object and stays open with no
        // error dialog.
        assertEquals(Uri.fromFile(photo), cropIntent.getParcelableExtra("object"));
        assertFalse(crop.isFinishing());
        assertNull(JobSetup.dialogMessage());
        // Done writes the crop through the FileProvider; under Robolectric on Java 17 that needs the JVM option
        // --add-opens java.base/java.io=ALL-UNNAMED, so the crop's answer (its file under "object") is handed back here.
        File cropped = new File(settings.getCacheDir(), "cropped.png");
        java.nio.file.Files.copy(photo.toPath(), cropped.toPath());
        shadowOf(settings).receiveResult(cropIntent, Activity.RESULT_OK,
                new Intent().putExtra("object", cropped.getAbsolutePath()));
        JobSetup.idle();
        String headPic = TuyaHomeSdk.getUserInstance().getUser().getHeadPic();
        // The user's head picture must end in .jpg once the cropped file has been handed back and
        // uploaded.
        assertTrue(headPic, headPic.endsWith(".jpg"));
    }

    @Test
    public void a10_signOutReturnsToSignIn() {
        UserSetActivity settings = userSet();
        // Sign out must finish settings, start sign-in and leave the SDK signed out.
        JobSetup.tap(settings, settings.getString(R.string.la_logout));
        JobSetup.idle();
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void a11_deleteAccountAfterACodeRemovesIt() {
        UserSetActivity settings = userSet();
        JobSetup.tap(settings, settings.getString(R.string.account_logout));
        AccountLogoutActivity logout = JobSetup.start(JobSetup.nextStarted(), AccountLogoutActivity.class);
        // The first next shows the deletion notice text; the second starts code validation for the
        // bound phone.
        logout.getBinding().btNext.performClick();
        JobSetup.idle();
        assertNotNull(JobSetup.find(logout, TextView.class, null));
        logout.getBinding().btNext.performClick();
        Intent check = JobSetup.nextStarted();
        ValidateCodeActivity validate = JobSetup.start(check, ValidateCodeActivity.class);
        JobSetup.idle();
        JobSetup.typeCode(validate, JobSetup.lastCode());
        JobSetup.idle();
        assertTrue(validate.isFinishing());
        // The validation screen's result code and intent are passed back to the logout screen by
        // hand. The logout button then switches to its final confirm label.
        shadowOf(logout).receiveResult(check, shadowOf(validate).getResultCode(), shadowOf(validate).getResultIntent());
        JobSetup.idle();
        assertEquals(logout.getString(R.string.accout_logout_btn3), logout.getBinding().btNext.getText().toString());
        logout.getBinding().btNext.performClick();
        JobSetup.idle();
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
        // After the final confirm the account is gone, so signing in with the old details reports
        // USER_NOT_EXISTS.
        assertEquals("USER_NOT_EXISTS", signInError(PHONE, PASSWORD));
    }

    @Test
    public void a12_changePhoneAfterThePasswordAndACodeToTheNewNumber() {
        UserSetActivity settings = userSet();
        settings.getBinding().viewPhoneSet.performClick();
        PhoneResetActivity reset = JobSetup.start(JobSetup.nextStarted(), PhoneResetActivity.class);
        // A wrong password must be refused with the password-wrong dialog before any code is sent;
        // dialogOk dismisses it.
        reset.getBinding().etAccount.setText("wrong123");
        JobSetup.find(reset, TextView.class, reset.getString(R.string.next_step)).performClick();
        JobSetup.idle();
        assertEquals(reset.getString(R.string.password_wrong), JobSetup.dialogMessage());
        JobSetup.dialogOk();
        // With the right password the same field is cleared and reused for the new number.
        reset.getBinding().etAccount.setText(PASSWORD);
        JobSetup.find(reset, TextView.class, reset.getString(R.string.next_step)).performClick();
        JobSetup.idle();
        assertEquals("", reset.getBinding().etAccount.getText().toString());
        reset.getBinding().etAccount.setText("2025550177");
        JobSetup.find(reset, TextView.class, reset.getString(R.string.next_step)).performClick();
        ValidateCodeActivity validate = JobSetup.start(JobSetup.nextStarted(), ValidateCodeActivity.class);
        JobSetup.idle();
        JobSetup.typeCode(validate, JobSetup.lastCode());
        JobSetup.idle();
        // Once the code sent to the new number is entered, the user is sent to sign-in. The old
        // number no longer exists, and the new number signs in with the unchanged password.
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
        assertEquals("USER_NOT_EXISTS", signInError(PHONE, PASSWORD));
        assertNull(signInError("2025550177", PASSWORD));
    }

    @Test
    public void a13_aScreenThatNeedsASessionSendsASignedOutUserToSignIn() {
        // Signs out first and ignores the outcome. The settings screen must then finish during
        // setup, show the session-expired toast and start sign-in.
        TuyaHomeSdk.getUserInstance().logout(new com.tuya.smart.android.user.api.ILogoutCallback() {
            @Override public void onSuccess() { }
            @Override public void onError(String code, String error) { }
        });
        JobSetup.idle();
        UserSetActivity settings = JobSetup.track(Robolectric.buildActivity(UserSetActivity.class)).setup().get();
        assertTrue(settings.isFinishing());
        assertEquals(settings.getString(R.string.login_session_expired), ShadowToast.getTextOfLatestToast());
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
    }

    /**
     * Builds the About screen and idles so its startup work has run.
     */
    private static AboutActivity about() {
        AboutActivity about = JobSetup.track(Robolectric.buildActivity(AboutActivity.class)).setup().get();
        JobSetup.idle();
        return about;
    }

    @Test
    public void a14_updateCheckWhenTheServerDoesNotAnswerLeavesTheScreenAsItIs() {
        ShadowEnvironment.addExternalDir("sdcard");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Storage management and package installs are allowed so the update check is not held up
        // by permissions. With no server answering, after two seconds no screen has started, no
        // dialog is shown and About stays open.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        AboutActivity about = about();
        about.getBinding().otaCheck.performClick();
        JobSetup.idle(2000);
        assertNull(JobSetup.nextStarted());
        assertNull(JobSetup.dialogMessage());
        assertFalse(about.isFinishing());
    }

    @Test
    public void a14_theUpdatePackageIsDownloadedIntoTheAppsOwnFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A three-byte file with an APK name is offered by a local vendor server as version 2.
        File apk = File.createTempFile("smarthome-2.0.0", ".apk");
        java.nio.file.Files.write(apk.toPath(), new byte[]{1, 2, 3});
        com.pelleza.standin.vendor.StandInAppVendorServer vendor = new com.pelleza.standin.vendor.StandInAppVendorServer();
        vendor.setVersion(2, "2.0.0", "Faster pairing.", apk);
        try {
            // start(0) takes any free port and returns it, which goes into the download URL. The
            // handler runs on the main looper.
            File file = com.elneria.smarthome.utils.DownloadManager.getFileFromServer(
                    "http://127.0.0.1:" + vendor.start(0) + "/apk/" + apk.getName(), new android.os.Handler(android.os.Looper.getMainLooper()));
            // The downloaded file must sit directly in the app's external files folder.
            assertEquals(RuntimeEnvironment.getApplication().getExternalFilesDir(null), file.getParentFile());
        } finally {
            // Stopping in finally keeps the server from outliving a failed assertion.
            vendor.stop();
        }
    }

    @Test
    public void a15_aboutShowsTheVersionAndALogUploadWithoutTheServerFails() {
        AboutActivity about = about();
        String version = about.getBinding().versionInfo.getText().toString();
        // The version text must be the word Version followed by something, and the build info must
        // contain the expected build string.
        assertTrue(version, version.startsWith("Version ") && version.length() > "Version ".length());
        assertTrue(about.getBinding().buildInfo.getText().toString().contains("20240101"));
        JobSetup.tap(about, about.getString(R.string.la_log_upload));
        JobSetup.dialogOk();
        // A log upload without a server must end in the upload-failure toast; waitFor polls until
        // it appears.
        JobSetup.waitFor(() -> about.getString(R.string.upload_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a16_voiceAssistantCodeWithoutTheServerOffersARetry() {
        ServiceChooseActivity choose = JobSetup.track(Robolectric.buildActivity(ServiceChooseActivity.class)).setup().get();
        // This service option opens the add screen with its matching title. Next step without a
        // server must end in the get-code-failure dialog.
        choose.getBinding().viewTianmao.performClick();
        ServiceAddActivity add = JobSetup.start(JobSetup.nextStarted(), ServiceAddActivity.class);
        assertEquals(add.getString(R.string.title_add_tianmao), add.getBinding().tvTitle.getText().toString());
        JobSetup.find(add, TextView.class, add.getString(R.string.next_step)).performClick();
        JobSetup.waitFor(() -> add.getString(R.string.msg_get_code_fail).equals(JobSetup.dialogMessage()));
    }
}
