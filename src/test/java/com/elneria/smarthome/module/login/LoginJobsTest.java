/*
 * Walks the sign-in flows screen by screen under Robolectric with a paused looper. Each test
 * starts from JobSetup.freshOffline, builds activities, types into their bindings, clicks views
 * found by their text, then calls idle so posted work and SDK callbacks finish. Activities are not
 * really launched: each step takes JobSetup.nextStarted and hands it to JobSetup.start to get the
 * next screen, which chains splash, sign in, country, account input, code and password screens. An
 * account exists only after a test calls JobSetup.register, and the code a screen expects is read
 * back with JobSetup.lastCode.
 */
package com.elneria.smarthome.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.data.PushHelper;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.login.entity.CountryEntity;
import com.elneria.smarthome.module.setting.PrivacyStatementActivity;
import com.elneria.smarthome.view.SearchBarView;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1-A6 and the rules they rest on: splash routing, sign in, consent, country, register, forgot password. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobsTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Dial code without a plus sign, used with register and signIn; a4 registers under +49 instead
     * and signs in only after picking Germany.
     */
    private static final String CC = "1";
    private static final String PHONE = "2025550143";
    private static final String PASSWORD = "secret12";

    @Before
    public void setUp() {
        JobSetup.freshOffline();
    }

    /**
     * Builds the splash, idles 3000 before reading nextStarted, which
     * a1_splashNotSignedInOpensSignIn relies on for the splash to have routed; returns null when
     * nothing was started.
     */
    private static Intent splashNext() {
        JobSetup.track(Robolectric.buildActivity(WelcomeActivity.class)).setup();
        JobSetup.idle(3000);
        return JobSetup.nextStarted();
    }

    @Test
    public void a1_splashNotSignedInOpensSignIn() {
        // After freshOffline nobody is signed in, so the splash must route to SignInActivity.
        JobSetup.start(splashNext(), SignInActivity.class);
    }

    @Test
    public void a1_splashClosedBeforeItsTimeOpensNothing() {
        // Destroying the splash after 1000, before it routes, must cancel the routing: even after
        // 3000 more nothing has been started.
        ActivityController<WelcomeActivity> splash = JobSetup.track(Robolectric.buildActivity(WelcomeActivity.class)).setup();
        JobSetup.idle(1000);
        splash.pause().stop().destroy();
        JobSetup.idle(3000);
        assertNull(JobSetup.nextStarted());
    }

    @Test
    public void a1_splashBroughtToTheFrontClosesAtOnceAndOpensNothing() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is the flag Android sets when an existing activity is
        // brought forward rather than created; with it the splash must close at once.
        Intent front = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<WelcomeActivity> controller = JobSetup.track(Robolectric.buildActivity(WelcomeActivity.class, front)).setup();
        // Android ends an activity whose onCreate did not call through to super (SuperNotCalledException)
        assertTrue((Boolean) org.robolectric.util.ReflectionHelpers.getField(controller.get(), "mCalled"));
        // The activity is already finishing right after setup, and after it is closed and 3000
        // pass nothing has been started.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        JobSetup.idle(3000);
        assertNull(JobSetup.nextStarted());
    }

    /** Types the account and password, ticks the policy box (when asked to) and returns the screen. */
    private static SignInActivity signInScreen(String account, String password, boolean tick) {
        // Each call builds a new SignInActivity; the policy box is the CheckBox found with empty
        // text, clicked only when its state differs from tick, so it ends up matching tick either
        // way.
        SignInActivity signIn = JobSetup.track(Robolectric.buildActivity(SignInActivity.class)).setup().get();
        signIn.getBinding().etAccount.setText(account);
        signIn.getBinding().etPassword.setText(password);
        CheckBox policy = JobSetup.find(signIn, CheckBox.class, "");
        if (policy.isChecked() != tick) {
            policy.performClick();
        }
        // Lets anything posted by the text changes run before the caller checks the button.
        JobSetup.idle();
        return signIn;
    }

    private static Button signInButton(SignInActivity signIn) {
        // Finds the button by its localized sign-in label, so the check follows the string
        // resource rather than an id.
        return JobSetup.find(signIn, Button.class, signIn.getString(R.string.la_sign_in));
    }

    @Test
    public void a2_signInWithPhoneAndPasswordOpensMain() {
        // The account must exist before signing in; register creates it under dial code CC.
        JobSetup.register(CC, PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, true);
        Button button = signInButton(signIn);
        assertTrue(button.isEnabled());
        button.performClick();
        JobSetup.idle();
        JobSetup.start(JobSetup.nextStarted(), MainActivity.class);
        // A successful sign-in finishes the sign-in screen, stores the name under
        // CURRENT_USER_NAME in MMKV and leaves the SDK signed in.
        assertTrue(signIn.isFinishing());
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
        assertEquals(PHONE, MMKV.defaultMMKV().decodeString(SignInActivity.CURRENT_USER_NAME));
        // the next visit offers the account just used
        SignInActivity again = JobSetup.track(Robolectric.buildActivity(SignInActivity.class)).setup().get();
        // The new screen fills etAccount from the stored name.
        assertEquals(PHONE, again.getBinding().etAccount.getText().toString());
    }

    @Test
    public void a2_wrongPasswordShowsADialogAndAnUnknownAccountAToast() {
        JobSetup.register(CC, PHONE, PASSWORD);
        // A known account with a wrong password gets a dialog; after dismissing it, an
        // unregistered number gets a toast instead, and neither case opens a screen or signs in.
        SignInActivity signIn = signInScreen(PHONE, "wrong123", true);
        signInButton(signIn).performClick();
        JobSetup.idle();
        assertEquals(signIn.getString(R.string.dialog_message_user_password_error), JobSetup.dialogMessage());
        JobSetup.dialogOk();
        signIn.getBinding().etAccount.setText("2025550199");
        signInButton(signIn).performClick();
        JobSetup.idle();
        assertEquals(signIn.getString(R.string.toast_login_error), ShadowToast.getTextOfLatestToast());
        assertNull(JobSetup.nextStarted());
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void a2_signInButtonOnlyForAPhoneNumberOrAnEmail() {
        // Digits with a dash are neither a phone number nor an email, so the button stays off; an
        // email turns it on, and an empty password turns it off again.
        SignInActivity signIn = signInScreen("202-555", PASSWORD, true);
        assertFalse(signInButton(signIn).isEnabled());
        signIn.getBinding().etAccount.setText("ann@example.com");
        JobSetup.idle();
        assertTrue(signInButton(signIn).isEnabled());
        signIn.getBinding().etPassword.setText("");
        JobSetup.idle();
        assertFalse(signInButton(signIn).isEnabled());
    }

    @Test
    public void a3_signInWithoutConsentAsksForItThenSignsIn() {
        JobSetup.register(CC, PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, false);
        // Without the tick, the click shows a consent dialog and starts nothing; confirming it
        // with OK signs in and opens MainActivity.
        signInButton(signIn).performClick();
        JobSetup.idle();
        assertNull(JobSetup.nextStarted());
        JobSetup.dialogOk();
        JobSetup.start(JobSetup.nextStarted(), MainActivity.class);
        // Confirming stores policy_checked in MMKV and marks the privacy agreement in PushHelper,
        // both checked here.
        assertTrue(MMKV.defaultMMKV().decodeBool("policy_checked"));
        assertTrue(PushHelper.INSTANCE.hasAgreePrivacyAgreement(signIn));
        // unticking withdraws the consent
        JobSetup.find(signIn, CheckBox.class, "").performClick();
        assertFalse(PushHelper.INSTANCE.hasAgreePrivacyAgreement(signIn));
    }

    @Test
    public void a3_privacyPageLoadsTheStatementAndShowsAnErrorWhenTheHostFails() {
        // Empty fields and no tick; only the policy link is used in this test.
        SignInActivity signIn = signInScreen("", "", false);
        JobSetup.find(signIn, TextView.class, signIn.getString(R.string.la_policy)).performClick();
        PrivacyStatementActivity page = JobSetup.start(JobSetup.nextStarted(), PrivacyStatementActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://app.example:8443/privacy/smart/en/index.html?theme=white",
                shadowOf(web).getLastLoadedUrl());
        // the vendor web server does not answer: the main frame fails
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        android.webkit.WebResourceError error = new android.webkit.WebResourceError() {
            @Override public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the page's WebViewClient directly with a main-frame host lookup error: the page
        // must hide the web view and show view_error, and bt_reload must show the web view again.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_error).getVisibility());
        page.findViewById(R.id.bt_reload).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void a4_countryPickedBySearchSetsTheDialCodeUsedToSignIn() {
        JobSetup.register("+49", PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, true);
        // The country label reads United States before any pick, and tapping that text opens
        // CountryActivity.
        JobSetup.find(signIn, TextView.class, "United States").performClick();
        Intent pick = JobSetup.nextStarted();
        CountryActivity countries = JobSetup.start(pick, CountryActivity.class);
        SearchBarView bar = countries.findViewById(R.id.search_view);
        // Typing part of a name filters the list; waitFor repeats the check until the Germany row
        // exists and is clickable, because the filtered row isn't ready right after setText.
        JobSetup.find(bar, EditText.class, null).setText("germ");
        JobSetup.waitFor(() -> JobSetup.find(countries, TextView.class, "Germany") != null
                && JobSetup.find(countries, TextView.class, "Germany").hasOnClickListeners());
        JobSetup.find(countries, TextView.class, "Germany").performClick();
        assertTrue(countries.isFinishing());
        Intent result = shadowOf(countries).getResultIntent();
        // The result carries a CountryEntity in extra object whose number has no plus sign, here
        // 49.
        assertEquals("49", ((CountryEntity) result.getSerializableExtra("object")).getNumber());
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // sign-in screen with the same intent that started the pick.
        shadowOf(signIn).receiveResult(pick, Activity.RESULT_OK, result);
        JobSetup.idle();
        assertNotNull(JobSetup.find(signIn, TextView.class, "Germany"));
        // With 49 picked, the account registered under +49 signs in and opens MainActivity.
        signInButton(signIn).performClick();
        JobSetup.idle();
        JobSetup.start(JobSetup.nextStarted(), MainActivity.class);
    }

    /** SignIn "Sign up" (or "Forgot password?") up to the code screen, with the account typed. */
    private static ValidateCodeActivity toCodeScreen(String link, String phone) {
        // Empty fields with the policy ticked; link is the visible text, Sign up or Forgot
        // password?, that opens AccountInputActivity.
        SignInActivity signIn = signInScreen("", "", true);
        JobSetup.find(signIn, TextView.class, link).performClick();
        AccountInputActivity input = JobSetup.start(JobSetup.nextStarted(), AccountInputActivity.class);
        input.getBinding().etAccount.setText(phone);
        // Each of these screens is driven through the Button found with a null text.
        JobSetup.find(input, Button.class, null).performClick();
        ValidateCodeActivity validate = JobSetup.start(JobSetup.nextStarted(), ValidateCodeActivity.class);
        JobSetup.idle();
        return validate;
    }

    private static PasswordInputActivity enterCode(ValidateCodeActivity validate) {
        // lastCode gives the code sent for this flow; null means none was sent, and the assertion
        // message says so.
        String code = JobSetup.lastCode();
        assertNotNull("no code sent", code);
        JobSetup.typeCode(validate, code);
        JobSetup.idle();
        return JobSetup.start(JobSetup.nextStarted(), PasswordInputActivity.class);
    }

    @Test
    public void a5_registerThroughTheScreensCreatesAnAccountThatSignsIn() {
        ValidateCodeActivity validate = toCodeScreen("Sign up", PHONE);
        PasswordInputActivity password = enterCode(validate);
        password.getBinding().etPassword.setText(PASSWORD);
        JobSetup.find(password, Button.class, null).performClick();
        JobSetup.idle();
        assertTrue(password.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        // Registration ends with RESULT_OK and a User in extra object, read through
        // JobSetup.parcelled, whose user name is the typed phone number.
        User user = JobSetup.parcelled(shadowOf(password).getResultIntent()).getParcelableExtra("object");
        assertEquals(PHONE, user.getUserName());

        // Signing in afterwards shows the account really exists in the SDK.
        JobSetup.signIn(CC, PHONE, PASSWORD);
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void a5_registerWithAnEmailCreatesTheAccount() {
        PasswordInputActivity password = enterCode(toCodeScreen("Sign up", "ann@example.com"));
        password.getBinding().etPassword.setText(PASSWORD);
        JobSetup.find(password, Button.class, null).performClick();
        JobSetup.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
    }

    @Test
    public void a5_wrongCodeIsRefusedAndATakenNumberClosesTheCodeScreen() {
        ValidateCodeActivity validate = toCodeScreen("Sign up", PHONE);
        String code = JobSetup.lastCode();
        // Picks a code that differs from the sent one: 111111 when the real code is 000000,
        // otherwise 000000.
        JobSetup.typeCode(validate, code.equals("000000") ? "111111" : "000000");
        JobSetup.idle();
        assertEquals(validate.getString(R.string.dialog_message_verification_code_error), JobSetup.dialogMessage());
        assertNull(JobSetup.nextStarted());
        assertFalse(validate.isFinishing());

        // Once the number is registered, Sign up still reaches the code screen but with a dialog,
        // and confirming it finishes that screen.
        JobSetup.register(CC, PHONE, PASSWORD);
        ValidateCodeActivity taken = toCodeScreen("Sign up", PHONE);
        assertNotNull(JobSetup.dialogMessage());
        JobSetup.dialogOk();
        assertTrue(taken.isFinishing());
    }

    @Test
    public void a5_passwordWithoutADigitIsRefused() {
        PasswordInputActivity password = enterCode(toCodeScreen("Sign up", PHONE));
        // Eight letters and no digit bring up the format dialog, and the password screen stays
        // open.
        password.getBinding().etPassword.setText("abcdefgh");
        JobSetup.find(password, Button.class, null).performClick();
        JobSetup.idle();
        assertEquals(password.getString(R.string.dialog_message_password_format_error), JobSetup.dialogMessage());
        assertFalse(password.isFinishing());
    }

    @Test
    public void a6_forgotPasswordSetsANewPasswordAndReturnsToSignIn() {
        JobSetup.register(CC, PHONE, PASSWORD);
        PasswordInputActivity password = enterCode(toCodeScreen("Forgot password?", PHONE));
        password.getBinding().etPassword.setText("newpass34");
        JobSetup.find(password, Button.class, null).performClick();
        JobSetup.idle();
        // Success shows a toast, opens sign in again and finishes the password screen; the new
        // password then signs in while the old one is no longer used.
        assertEquals(password.getString(R.string.dialog_message_password_set_success), ShadowToast.getTextOfLatestToast());
        JobSetup.start(JobSetup.nextStarted(), SignInActivity.class);
        assertTrue(password.isFinishing());
        JobSetup.signIn(CC, PHONE, "newpass34");
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
    }
}
