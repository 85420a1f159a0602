/*
 * Edits one lock user end to end through the screens. A user with password 12 is created straight
 * through the lock API. The test walks from the lock screen to the user list, the user's info and
 * the edit screen. It renames the user through two nested screens and adds password 34, then
 * saves. Each child screen's result is handed back with answer, since Robolectric does not deliver
 * activity results on its own. Finally the lock API and a refreshed user list are read back.
 */
package com.elneria.smarthome.module.device.control.lock;

import static com.elneria.smarthome.JobSetup.answer;
import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.followForResult;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.startIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ControlBaseActivity;
import com.elneria.smarthome.module.setting.NickNameSetActivity;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation;
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** W3: a lock user's name and unlock methods are edited from the user's info screen and saved to the lock. */
@RunWith(RobolectricTestRunner.class)
public class LockUserEditTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    @Test
    public void lockUserNameAndPasswordAreEditedAndSaved() {
        LockHome home = LockHome.create();
        ITuyaWifiLock lockApi = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(home.lockId);
        UnlockRelation psw = new UnlockRelation();
        psw.setUnlockType("unlock_password");
        psw.setPasswordNumber(12);
        // The user is added straight through the lock API, and any error fails the test at once.
        // The idle after the call lets the success callback run.
        lockApi.addLockUser("Anna", null, new ArrayList<>(Arrays.asList(psw)), new ITuyaResultCallback<String>() {
            public void onSuccess(String id) { }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        JobSetup.idle();

        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        // The product key makes ControlBaseActivity open WifiLockActivity for this lock id.
        ControlBaseActivity.Companion.start(from, LockHome.LOCK_PRODUCT, home.lockId, false);
        WifiLockActivity lock = startIdle(next(from));
        click(lock, lock.getViewModel().getAdminClick());
        UserListActivity list = startIdle(next(lock));
        // Tab 1 is where the user just added is listed, so the tap below finds the name.
        list.getBinding().tabLayout.getTabAt(1).select();
        JobSetup.idle(500);
        JobSetup.tap(list, "Anna");
        UserInfoActivity info = startIdle(next(list));
        // done on the info screen opens its edit screen for a result.
        JobSetup.done(info);
        UserInfoEditActivity edit = followForResult(info, UserInfoEditActivity.class);

        // The name, through the basic info screen and its name screen.
        JobSetup.tap(edit, "Anna");
        UserBasicInfoEditActivity basic = followForResult(edit, UserBasicInfoEditActivity.class);
        JobSetup.tap(basic, "Anna");
        // The name travels three levels down: edit, basic info, then the name screen.
        NickNameSetActivity name = followForResult(basic, NickNameSetActivity.class);
        JobSetup.type(name, "Bella");
        JobSetup.done(name);
        // Results are passed back innermost first, the name screen to the basic screen and then to
        // the edit screen, so each parent holds the new name before it is finished.
        answer(basic, name);
        JobSetup.done(basic);
        answer(edit, basic);
        assertTrue(JobSetup.texts(edit).contains("Bella"));

        // A second password, then the edit is saved.
        JobSetup.tap(edit, edit.getString(R.string.add_psw));
        UserAddUnlockActivity unlock = followForResult(edit, UserAddUnlockActivity.class);
        JobSetup.type(unlock, "34");
        JobSetup.done(unlock);
        // The new password comes back to the edit screen before that screen is saved with done.
        answer(edit, unlock);
        JobSetup.done(edit);
        answer(info, edit);
        assertTrue(JobSetup.texts(info).toString(), JobSetup.texts(info).contains("34"));
        assertTrue(JobSetup.texts(info).toString(), JobSetup.texts(info).contains("Bella"));

        // Read back from the lock, not from the screens: there must still be one user, with the
        // new name and password numbers 12 then 34 in that order.
        List<WifiLockUser> users = new ArrayList<>();
        lockApi.getLockUsers(new ITuyaResultCallback<List<WifiLockUser>>() {
            public void onSuccess(List<WifiLockUser> l) { users.addAll(l); }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        JobSetup.idle();
        assertEquals(1, users.size());
        assertEquals("Bella", users.get(0).getUserName());
        List<Integer> numbers = new ArrayList<>();
        for (UnlockRelation r : users.get(0).getUnlockRelations()) {
            numbers.add(r.getPasswordNumber());
        }
        assertEquals(Arrays.asList(12, 34), numbers);

        // comeBackTo brings the list to the front again, and after the idle its reload must show
        // the new name.
        JobSetup.comeBackTo(list);
        JobSetup.idle(500);
        assertTrue(JobSetup.texts(list).toString(), JobSetup.texts(list).contains("Bella"));
    }
}
