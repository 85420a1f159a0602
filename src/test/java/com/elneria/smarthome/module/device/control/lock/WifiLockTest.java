/*
 * Tests the Wi-Fi lock screens against the Cloud lock that LockHome pairs before each test. One
 * group of tests checks that each entry on the lock screen opens its screen with the lock id.
 * Others drive the dynamic password, temporary passwords, lock users, alarms and the unlock log
 * through their screens. Results are checked back through the lock API, read synchronously by
 * passwords() and users(). Child screens started for a result are answered by hand, and dialogs
 * are driven through Robolectric's shadows.
 */
package com.elneria.smarthome.module.device.control.lock;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.startIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.libra.wheelview.LoopView;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder;
import com.tuya.smart.optimus.lock.api.bean.TempPassword;
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation;
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ControlBaseActivity;
import com.elneria.smarthome.module.device.control.DeviceSettingActivity;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wi-Fi lock (jobs.md section 11): its control screen, the dynamic and temporary passwords, the lock users, the
 * alarms and the unlock log, against the stand-in cloud's lock.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiLockTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private LockHome home;
    private Activity from;

    /**
     * Each test gets a newly signed-in home and lock, plus a bare Activity to start the lock
     * screen from.
     */
    @Before
    public void setUp() {
        home = LockHome.create();
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    /**
     * Starts the lock's screen through ControlBaseActivity and launches the intent it produced.
     */
    private WifiLockActivity openLock() {
        ControlBaseActivity.Companion.start(from, LockHome.LOCK_PRODUCT, home.lockId, false);
        return startIdle(next(from));
    }

    @Test
    public void lockScreenOpensEachOfItsParts() {
        WifiLockActivity lock = openLock();
        WifiLockXmlModel m = lock.getViewModel();
        // Pairs each view-model click listener with the screen it must start; every started screen
        // must carry the lock id in the "object" extra.
        Object[][] parts = {
                {m.getRemoteClick(), DynamicPswActivity.class}, {m.getAlarmClick(), AlarmActivity.class},
                {m.getPswClick(), TempPswActivity.class}, {m.getAdminClick(), UserListActivity.class},
                {m.getTimerClick(), LogOpenDoorActivity.class}, {m.getSetClick(), DeviceSettingActivity.class}};
        for (Object[] part : parts) {
            click(lock, (android.view.View.OnClickListener) part[0]);
            Intent opened = next(lock);
            assertEquals(((Class<?>) part[1]).getName(), opened.getComponent().getClassName());
            assertEquals(home.lockId, opened.getStringExtra("object"));
        }
    }

    /** W1-W6 reach: the lock screen's entries show an image, and a tap on "Users" opens the lock's users. */
    @Test
    public void usersEntryOpensTheUsersList() {
        WifiLockActivity lock = openLock();
        View users = JobSetup.findText(lock.getWindow().getDecorView(), lock.getString(R.string.la_lock_users));
        // The "Users" entry is found by its text but must be an ImageView with a drawable set.
        assertTrue(users instanceof android.widget.ImageView && ((android.widget.ImageView) users).getDrawable() != null);
        JobSetup.tap(users);
        assertEquals(UserListActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    @Test
    public void dynamicPasswordIsFetchedThenCopied() {
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getRemoteClick());
        DynamicPswActivity screen = startIdle(next(lock));
        DynamicPswXmlModel m = screen.getViewModel();
        // Before any fetch the subtitle shows the prompt text.
        assertEquals(screen.getString(R.string.click_pick), m.getSubtitle().get());
        click(screen, m.getGetPswClick());
        String shown = m.getTitle().get();
        // The cloud's settings keep the fetched password under "dynamicPwd:" plus the lock id. The
        // stored value is the shown 8-digit password followed by "@" and more.
        String kept = (String) Cloud.get().state().settings.get("dynamicPwd:" + home.lockId);
        assertTrue(shown + " vs " + kept, shown.matches("\\d{8}") && kept.startsWith(shown + "@"));
        assertTrue(JobSetup.texts(screen.getWindow().getDecorView()).contains(shown));
        // A second click on the same button copies the shown password to the clipboard instead of
        // fetching again.
        click(screen, m.getGetPswClick());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Reads the lock's temporary passwords. idle lets the callback fill the list before it is
     * returned, and an error fails the test.
     */
    private List<TempPassword> passwords() {
        List<TempPassword> out = new ArrayList<>();
        lockApi().getTempPasswords(new ITuyaResultCallback<List<TempPassword>>() {
            public void onSuccess(List<TempPassword> list) { out.addAll(list); }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        JobSetup.idle();
        return out;
    }

    private ITuyaWifiLock lockApi() {
        return TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(home.lockId);
    }

    /**
     * Moves the year wheel of the latest dialog relative to its current selection and confirms.
     * pickTime(1) picks one year later, and pickTime(-1) one year earlier.
     */
    private static void pickTime(int yearsOn) {
        Dialog d = ShadowDialog.getLatestDialog();
        LoopView year = d.findViewById(R.id.lp_year);
        year.setInitPosition(year.getSelectedItem() + yearsOn);
        d.findViewById(R.id.complete).performClick();
        JobSetup.idle();
    }

    @Test
    public void temporaryPasswordIsMadeListedAndDeleted() {
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getPswClick());
        TempPswActivity list = startIdle(next(lock));
        // done on the list opens the screen that creates a password.
        JobSetup.done(list);
        JobSetup.idle(500);
        TempPswSetActivity set = startIdle(next(list));
        TempPswSetXmlModel m = set.getViewModel();
        // The password button fills seven digit fields, which are joined here to compare with the
        // saved password.
        click(set, m.getPswClick());
        String digits = m.getPsw1().get() + m.getPsw2().get() + m.getPsw3().get() + m.getPsw4().get()
                + m.getPsw5().get() + m.getPsw6().get() + m.getPsw7().get();
        JobSetup.type(set, "Guest");
        click(set, m.getStartTimeClick());
        pickTime(0);
        click(set, m.getEndTimeClick());
        pickTime(1);
        JobSetup.done(set);
        JobSetup.idle(500);
        assertTrue(set.isFinishing());
        List<TempPassword> made = passwords();
        assertEquals(1, made.size());
        assertEquals("Guest", made.get(0).getName());
        assertEquals(digits, made.get(0).getPassword());
        // An end picked one year on must lie more than 360 days after the start: 360 * 24 * 3600 *
        // 1000 = 31,104,000,000 ms. The 360L keeps the product in long, since it exceeds the int
        // range.
        assertTrue(made.get(0).getInvalidTime() - made.get(0).getEffectiveTime() > 360L * 24 * 3600 * 1000);

        // Relaunching the list's own intent builds a new list screen that loads the saved
        // password.
        TempPswActivity shown = startIdle(list.getIntent());
        assertTrue(JobSetup.texts(shown.getWindow().getDecorView()).contains("Guest"));
        JobSetup.tap(shown, "Guest");
        TempPswInfoActivity info = startIdle(next(shown));
        click(info, info.getViewModel().getDelClick());
        assertTrue(info.isFinishing());
        assertTrue(passwords().isEmpty());
    }

    @Test
    public void temporaryPasswordRules() {
        // An end before the start is refused and the dialog stays open.
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getPswClick());
        TempPswActivity list = startIdle(next(lock));
        JobSetup.done(list);
        JobSetup.idle(500);
        TempPswSetActivity set = startIdle(next(list));
        click(set, set.getViewModel().getStartTimeClick());
        pickTime(0);
        click(set, set.getViewModel().getEndTimeClick());
        // An end one year before the start must show the time tip. The dialog must stay open, and
        // the end time text must stay empty.
        pickTime(-1);
        assertEquals(set.getString(R.string.lock_time_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", set.getViewModel().getEndTimeText().get());

        // A password not yet valid shows under its tab; an expired one under its own, and is deleted through the
        // cloud's delete of the lock's real password.
        long now = System.currentTimeMillis();
        ITuyaResultCallback<Boolean> ok = new ITuyaResultCallback<Boolean>() {
            public void onSuccess(Boolean b) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        };
        // "Later" starts in one hour and ends in two. "Past" ended one hour ago, so each falls
        // under a different tab.
        lockApi().createTempPassword(new TempPasswordBuilder().name("Later").password("1234567")
                .effectiveTime(now + 3600_000).invalidTime(now + 7200_000), ok);
        lockApi().createTempPassword(new TempPasswordBuilder().name("Past").password("7654321")
                .effectiveTime(now - 7200_000).invalidTime(now - 3600_000), ok);
        JobSetup.idle();
        TempPswActivity shown = startIdle(list.getIntent());
        TabLayout tabs = shown.getBinding().tabLayout;
        // Tab 2 must list only the password that is not yet valid.
        tabs.getTabAt(2).select();
        JobSetup.idle(500);
        List<String> texts = JobSetup.texts(shown.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Later") && !texts.contains("Past"));
        // Tab 4 must list only the expired one.
        tabs.getTabAt(4).select();
        JobSetup.idle(500);
        texts = JobSetup.texts(shown.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Past") && !texts.contains("Later"));
        JobSetup.tap(shown, "Past");
        Intent opened = next(shown);
        // The tap passes the selected tab, 4, as "SelectId" to the info screen.
        assertEquals(4, opened.getIntExtra("SelectId", -1));
        TempPswInfoActivity info = startIdle(opened);
        click(info, info.getViewModel().getDelClick());
        assertTrue(info.isFinishing());
        List<TempPassword> left = passwords();
        assertEquals(1, left.size());
        // Deleting the expired password must leave only the future one.
        assertEquals("Later", left.get(0).getName());
    }

    /**
     * Reads the lock users synchronously, in the same way passwords() does.
     */
    private List<WifiLockUser> users() {
        List<WifiLockUser> out = new ArrayList<>();
        lockApi().getLockUsers(new ITuyaResultCallback<List<WifiLockUser>>() {
            public void onSuccess(List<WifiLockUser> list) { out.addAll(list); }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        JobSetup.idle();
        return out;
    }

    @Test
    public void lockUserIsAddedWithAPasswordShownAndDeleted() {
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getAdminClick());
        UserListActivity list = startIdle(next(lock));
        JobSetup.done(list);
        JobSetup.idle(500);
        UserTypeActivity type = startIdle(next(list));
        // The non-family-member choice leads to the screen that adds a user.
        type.getBinding().btnUnfamilyMember.performClick();
        UserAddActivity add = startIdle(next(type));
        JobSetup.type(add, "Anna");
        JobSetup.tap(add, add.getString(R.string.add_psw));
        Intent asked = next(add);
        UserAddUnlockActivity unlock = startIdle(asked);
        JobSetup.type(unlock, "12");
        JobSetup.done(unlock);
        JobSetup.idle(500);
        assertTrue(unlock.isFinishing());
        // The unlock screen's result is handed to the add screen by hand, using the intent that
        // started it, so the new password shows before saving.
        shadowOf(add).receiveResult(asked, shadowOf(unlock).getResultCode(), shadowOf(unlock).getResultIntent());
        JobSetup.idle();
        assertTrue(JobSetup.texts(add.getWindow().getDecorView()).contains("12"));
        JobSetup.done(add);
        JobSetup.idle(500);
        assertTrue(add.isFinishing());
        List<WifiLockUser> made = users();
        assertEquals(1, made.size());
        assertEquals("Anna", made.get(0).getUserName());
        // The screen-made password is stored as an "unlock_password" relation numbered 12.
        assertEquals("unlock_password", made.get(0).getUnlockRelations().get(0).getUnlockType());
        assertEquals(12, made.get(0).getUnlockRelations().get(0).getPasswordNumber());

        UserListActivity shown = startIdle(list.getIntent());
        shown.getBinding().tabLayout.getTabAt(1).select();
        JobSetup.idle(500);
        JobSetup.tap(shown, "Anna");
        UserInfoActivity info = startIdle(next(shown));
        assertTrue(JobSetup.texts(info.getWindow().getDecorView()).contains("12"));
        click(info, info.getViewModel().getDelClick());
        // Deleting asks for confirmation, and the confirm button must be answered before the
        // screen finishes.
        JobSetup.answerDialog(info.getString(R.string.confirm));
        assertTrue(info.isFinishing());
        assertTrue(users().isEmpty());
    }

    @Test
    public void alarmsAreListedByKind() {
        // dp "8" reports a wrong password, and dp "9" set to true reports a hijack. They are
        // listed under tabs 0 and 1.
        home.report("{\"8\":\"wrong_password\"}");
        home.report("{\"9\":true}");
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getAlarmClick());
        AlarmActivity alarms = startIdle(next(lock));
        List<String> texts = JobSetup.texts(alarms.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(alarms.getString(R.string.alarm_wrong_password)));
        alarms.getBinding().tabLayout.getTabAt(1).select();
        JobSetup.idle(500);
        texts = JobSetup.texts(alarms.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(alarms.getString(R.string.alarm_hijack)));
    }

    @Test
    public void unlockIsLoggedAndLinkedToAUser() {
        // Anna is given only a fingerprint, numbered 1, so the password unlock logged below is not
        // yet linked to her.
        UnlockRelation finger = new UnlockRelation();
        finger.setUnlockType("unlock_fingerprint");
        finger.setPasswordNumber(1);
        lockApi().addLockUser("Anna", null, new ArrayList<>(Arrays.asList(finger)), new ITuyaResultCallback<String>() {
            public void onSuccess(String id) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        // dp "2" set to 12 logs an unlock by password number 12. With no user holding that number,
        // the entry shows the unlink text.
        home.report("{\"2\":12}");
        WifiLockActivity lock = openLock();
        click(lock, lock.getViewModel().getTimerClick());
        LogOpenDoorActivity log = startIdle(next(lock));
        List<String> texts = JobSetup.texts(log.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("12") && texts.contains(log.getString(R.string.unlink)));
        JobSetup.tap(log, "12");
        UserLinkActivity link = startIdle(next(log));
        JobSetup.tap(link, "Anna");
        JobSetup.done(link);
        JobSetup.idle(500);
        assertTrue(link.isFinishing());
        // Linking adds the logged password as a second relation after the fingerprint.
        List<UnlockRelation> methods = users().get(0).getUnlockRelations();
        assertEquals(2, methods.size());
        assertEquals("unlock_password", methods.get(1).getUnlockType());
        assertEquals(12, methods.get(1).getPasswordNumber());

        // A new log screen from the same intent must show the user's name in place of the unlink
        // text.
        LogOpenDoorActivity again = startIdle(log.getIntent());
        texts = JobSetup.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Anna") && !texts.contains(log.getString(R.string.unlink)));
    }
}
