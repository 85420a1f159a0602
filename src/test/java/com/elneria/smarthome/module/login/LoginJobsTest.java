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

import com.elneria.smarthome.R;
import com.elneria.smarthome.data.PushHelper;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.login.entity.CountryEntity;
import com.elneria.smarthome.module.setting.PrivacyStatementActivity;
import com.elneria.smarthome.view.SearchBarView;
import com.google.android.material.tabs.TabLayout;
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
        Ui.closeAll();
    }

    private static final String CC = "1";
    private static final String PHONE = "2025550143";
    private static final String PASSWORD = "secret12";

    @Before
    public void setUp() {
        Ui.fresh();
    }

    private static Intent splashNext() {
        Ui.track(Robolectric.buildActivity(WelcomeActivity.class)).setup();
        Ui.idle(3000);
        return Ui.nextStarted();
    }

    @Test
    public void a1_splashNotSignedInOpensSignIn() {
        Ui.start(splashNext(), SignInActivity.class);
    }

    @Test
    public void a1_splashSignedInOpensMainWithItsTabs() {
        Ui.register(CC, PHONE, PASSWORD);
        Ui.signIn(CC, PHONE, PASSWORD);
        MainActivity main = Ui.start(splashNext(), MainActivity.class);
        Ui.idle(1000);
        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.home_tab_room), tabs.getTabAt(0).getText());
        assertEquals(main.getString(R.string.home_tab_scene), tabs.getTabAt(1).getText());
        assertEquals(main.getString(R.string.home_tab_my), tabs.getTabAt(2).getText());
    }

    @Test
    public void a1_splashClosedBeforeItsTimeOpensNothing() {
        ActivityController<WelcomeActivity> splash = Ui.track(Robolectric.buildActivity(WelcomeActivity.class)).setup();
        Ui.idle(1000);
        splash.pause().stop().destroy();
        Ui.idle(3000);
        assertNull(Ui.nextStarted());
    }

    @Test
    public void a1_splashBroughtToTheFrontClosesAtOnceAndOpensNothing() {
        Intent front = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<WelcomeActivity> controller = Ui.track(Robolectric.buildActivity(WelcomeActivity.class, front)).setup();
        // Android ends an activity whose onCreate did not call through to super (SuperNotCalledException)
        assertTrue((Boolean) org.robolectric.util.ReflectionHelpers.getField(controller.get(), "mCalled"));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        Ui.idle(3000);
        assertNull(Ui.nextStarted());
    }

    /** Types the account and password, ticks the policy box (when asked to) and returns the screen. */
    private static SignInActivity signInScreen(String account, String password, boolean tick) {
        SignInActivity signIn = Ui.track(Robolectric.buildActivity(SignInActivity.class)).setup().get();
        signIn.getBinding().etAccount.setText(account);
        signIn.getBinding().etPassword.setText(password);
        CheckBox policy = Ui.find(signIn, CheckBox.class, "");
        if (policy.isChecked() != tick) {
            policy.performClick();
        }
        Ui.idle();
        return signIn;
    }

    private static Button signInButton(SignInActivity signIn) {
        return Ui.find(signIn, Button.class, signIn.getString(R.string.la_sign_in));
    }

    @Test
    public void a2_signInWithPhoneAndPasswordOpensMain() {
        Ui.register(CC, PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, true);
        Button button = signInButton(signIn);
        assertTrue(button.isEnabled());
        button.performClick();
        Ui.idle();
        Ui.start(Ui.nextStarted(), MainActivity.class);
        assertTrue(signIn.isFinishing());
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
        assertEquals(PHONE, MMKV.defaultMMKV().decodeString(SignInActivity.CURRENT_USER_NAME));
        // the next visit offers the account just used
        SignInActivity again = Ui.track(Robolectric.buildActivity(SignInActivity.class)).setup().get();
        assertEquals(PHONE, again.getBinding().etAccount.getText().toString());
    }

    @Test
    public void a2_wrongPasswordShowsADialogAndAnUnknownAccountAToast() {
        Ui.register(CC, PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, "wrong123", true);
        signInButton(signIn).performClick();
        Ui.idle();
        assertEquals(signIn.getString(R.string.dialog_message_user_password_error), Ui.dialogMessage());
        Ui.dialogOk();
        signIn.getBinding().etAccount.setText("2025550199");
        signInButton(signIn).performClick();
        Ui.idle();
        assertEquals(signIn.getString(R.string.toast_login_error), ShadowToast.getTextOfLatestToast());
        assertNull(Ui.nextStarted());
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void a2_signInButtonOnlyForAPhoneNumberOrAnEmail() {
        SignInActivity signIn = signInScreen("202-555", PASSWORD, true);
        assertFalse(signInButton(signIn).isEnabled());
        signIn.getBinding().etAccount.setText("ann@example.com");
        Ui.idle();
        assertTrue(signInButton(signIn).isEnabled());
        signIn.getBinding().etPassword.setText("");
        Ui.idle();
        assertFalse(signInButton(signIn).isEnabled());
    }

    @Test
    public void a3_signInWithoutConsentAsksForItThenSignsIn() {
        Ui.register(CC, PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, false);
        signInButton(signIn).performClick();
        Ui.idle();
        assertNull(Ui.nextStarted());
        Ui.dialogOk();
        Ui.start(Ui.nextStarted(), MainActivity.class);
        assertTrue(MMKV.defaultMMKV().decodeBool("policy_checked"));
        assertTrue(PushHelper.INSTANCE.hasAgreePrivacyAgreement(signIn));
        // unticking withdraws the consent
        Ui.find(signIn, CheckBox.class, "").performClick();
        assertFalse(PushHelper.INSTANCE.hasAgreePrivacyAgreement(signIn));
    }

    @Test
    public void a3_privacyPageLoadsTheStatementAndShowsAnErrorWhenTheHostFails() {
        SignInActivity signIn = signInScreen("", "", false);
        Ui.find(signIn, TextView.class, signIn.getString(R.string.la_policy)).performClick();
        PrivacyStatementActivity page = Ui.start(Ui.nextStarted(), PrivacyStatementActivity.class);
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
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_error).getVisibility());
        page.findViewById(R.id.bt_reload).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void a4_countryPickedBySearchSetsTheDialCodeUsedToSignIn() {
        Ui.register("+49", PHONE, PASSWORD);
        SignInActivity signIn = signInScreen(PHONE, PASSWORD, true);
        Ui.find(signIn, TextView.class, "United States").performClick();
        Intent pick = Ui.nextStarted();
        CountryActivity countries = Ui.start(pick, CountryActivity.class);
        SearchBarView bar = countries.findViewById(R.id.search_view);
        Ui.find(bar, EditText.class, null).setText("germ");
        Ui.waitFor(() -> Ui.find(countries, TextView.class, "Germany") != null
                && Ui.find(countries, TextView.class, "Germany").hasOnClickListeners());
        Ui.find(countries, TextView.class, "Germany").performClick();
        assertTrue(countries.isFinishing());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("49", ((CountryEntity) result.getSerializableExtra("object")).getNumber());
        shadowOf(signIn).receiveResult(pick, Activity.RESULT_OK, result);
        Ui.idle();
        assertNotNull(Ui.find(signIn, TextView.class, "Germany"));
        signInButton(signIn).performClick();
        Ui.idle();
        Ui.start(Ui.nextStarted(), MainActivity.class);
    }

    /** SignIn "Sign up" (or "Forgot password?") up to the code screen, with the account typed. */
    private static ValidateCodeActivity toCodeScreen(String link, String phone) {
        SignInActivity signIn = signInScreen("", "", true);
        Ui.find(signIn, TextView.class, link).performClick();
        AccountInputActivity input = Ui.start(Ui.nextStarted(), AccountInputActivity.class);
        input.getBinding().etAccount.setText(phone);
        Ui.find(input, Button.class, null).performClick();
        ValidateCodeActivity validate = Ui.start(Ui.nextStarted(), ValidateCodeActivity.class);
        Ui.idle();
        return validate;
    }

    private static PasswordInputActivity enterCode(ValidateCodeActivity validate) {
        String code = Ui.lastCode();
        assertNotNull("no code sent", code);
        Ui.typeCode(validate, code);
        Ui.idle();
        return Ui.start(Ui.nextStarted(), PasswordInputActivity.class);
    }

    @Test
    public void a5_registerThroughTheScreensCreatesAnAccountThatSignsIn() {
        ValidateCodeActivity validate = toCodeScreen("Sign up", PHONE);
        PasswordInputActivity password = enterCode(validate);
        password.getBinding().etPassword.setText(PASSWORD);
        Ui.find(password, Button.class, null).performClick();
        Ui.idle();
        assertTrue(password.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        User user = (User) shadowOf(password).getResultIntent().getSerializableExtra("object");
        assertEquals(PHONE, user.getUserName());

        Ui.signIn(CC, PHONE, PASSWORD);
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void a5_wrongCodeIsRefusedAndATakenNumberClosesTheCodeScreen() {
        ValidateCodeActivity validate = toCodeScreen("Sign up", PHONE);
        String code = Ui.lastCode();
        Ui.typeCode(validate, code.equals("000000") ? "111111" : "000000");
        Ui.idle();
        assertEquals(validate.getString(R.string.dialog_message_verification_code_error), Ui.dialogMessage());
        assertNull(Ui.nextStarted());
        assertFalse(validate.isFinishing());

        Ui.register(CC, PHONE, PASSWORD);
        ValidateCodeActivity taken = toCodeScreen("Sign up", PHONE);
        assertNotNull(Ui.dialogMessage());
        Ui.dialogOk();
        assertTrue(taken.isFinishing());
    }

    @Test
    public void a5_passwordWithoutADigitIsRefused() {
        PasswordInputActivity password = enterCode(toCodeScreen("Sign up", PHONE));
        password.getBinding().etPassword.setText("abcdefgh");
        Ui.find(password, Button.class, null).performClick();
        Ui.idle();
        assertEquals(password.getString(R.string.dialog_message_password_format_error), Ui.dialogMessage());
        assertFalse(password.isFinishing());
    }

    @Test
    public void a6_forgotPasswordSetsANewPasswordAndReturnsToSignIn() {
        Ui.register(CC, PHONE, PASSWORD);
        PasswordInputActivity password = enterCode(toCodeScreen("Forgot password?", PHONE));
        password.getBinding().etPassword.setText("newpass34");
        Ui.find(password, Button.class, null).performClick();
        Ui.idle();
        assertEquals(password.getString(R.string.dialog_message_password_set_success), ShadowToast.getTextOfLatestToast());
        Ui.start(Ui.nextStarted(), SignInActivity.class);
        assertTrue(password.isFinishing());
        Ui.signIn(CC, PHONE, "newpass34");
        assertTrue(TuyaHomeSdk.getUserInstance().isLogin());
    }
}
