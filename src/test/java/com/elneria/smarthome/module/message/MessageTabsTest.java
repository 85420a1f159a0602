/*
 * Drives the message centre under Robolectric with a paused main looper, so each test has to run
 * queued work through idle before it asserts. Each test signs into a home and seeds data through
 * the SDK or its in-memory Cloud and Scenes helpers. It then opens the message list and checks one
 * of three things: a tab's page, the detail screen's redirect to a device in another home, or the
 * push settings. The page helper finds a tab's fragment by the tag that FragmentPagerAdapter gives
 * it, so it depends on the pager keeping that adapter type.
 */
package com.elneria.smarthome.module.message;

import static com.elneria.smarthome.JobSetup.dialogMessage;
import static com.elneria.smarthome.JobSetup.dialogOk;
import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static com.elneria.smarthome.JobSetup.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.module.device.control.sensor.DoorSensorActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Scenes;
import com.tuya.smart.sdk.bean.message.MessageType;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

/** M2 home and notice tabs, M5 a device alarm opening its device in another home, M6 the master push switch. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageTabsTest {
    /**
     * JUnit runs this after every test, including failed ones, so screens a test opened are handed
     * to JobSetup.closeAll before the next test starts.
     */
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /** The texts of the page the tab shows (FragmentPagerAdapter tags its pages by position). */
    private static List<String> page(MessageListActivity list, int position) {
        // Clicking the tab's own view, rather than setting the pager item, also exercises the link
        // from tab to pager. idle(500) lets the paused looper run the page switch and any delayed
        // loading.
        list.getBinding().tabLayout.getTabAt(position).view.performClick();
        idle(500);
        // Fails here if the click did not move the pager, so a wrong page is never read below.
        assertEquals(position, list.getBinding().viewpager.getCurrentItem());
        // The tag has the form "android:switcher:<pager id>:<position>". For example, position 2
        // on a pager whose id is 7 gives "android:switcher:7:2". If no fragment was created under
        // that tag, f is null and f.getView() throws.
        Fragment f = list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + list.getBinding().viewpager.getId() + ":" + position);
        return texts(f.getView());
    }

    @Test
    public void homeAndNoticeTabsListTheirOwnMessages() {
        long home = JobSetup.signedInHome("Living room").getHomeId();
        JobSetup.pair(home, "njq0oclf");
        // The paired device produces a join message for the home tab at position 1, while this
        // MSG_NOTIFY message belongs to the notice tab at position 2. Each page is checked both
        // for its own message and for the absence of the other one.
        Scenes.addMessage(MessageType.MSG_NOTIFY, null, "Service notice", "The cloud is updated tonight.", home);
        MessageListActivity list = MessageCentreTest.messageCentre();
        List<String> family = page(list, 1);
        assertTrue(family.toString(), family.contains("\"Smart socket\" joined the home."));
        assertFalse(family.toString(), family.contains("The cloud is updated tonight."));
        List<String> notices = page(list, 2);
        assertTrue(notices.toString(), notices.contains("The cloud is updated tonight."));
        assertFalse(notices.toString(), notices.contains("\"Smart socket\" joined the home."));
    }

    @Test
    public void deviceAlarmOfAnotherHomeSwitchesHomeAndOpensTheDevice() {
        // The home signed in here becomes the current home. The door sensor is paired into the
        // second home, Cottage, so opening its alarm has to switch homes first.
        JobSetup.signedInHome("Living room");
        HomeBean cottage = JobSetup.createHome("Cottage", 51.0, -1.0, "Hall");
        String door = JobSetup.pairAll(cottage.getHomeId()).get("ncdapbwy");
        // Setting data point "1" to true on the sensor is what the test expects to produce the
        // "Door open: true" message listed under "Door sensor".
        Cloud.get().applyDps(door, Collections.singletonMap("1", true));
        MessageListActivity list = MessageCentreTest.messageCentre();
        tap(list, "Door sensor");
        MessageDetailActivity detail = follow(list, MessageDetailActivity.class);
        idle(500);
        // The alarm belongs to a device outside the current home, so tapping it should raise the
        // change-home dialog instead of opening the device at once. dialogOk accepts that dialog.
        tap(detail, "Door open: true");
        assertEquals(str(R.string.dialog_message_sos_change_home), dialogMessage());
        dialogOk();
        idle(500);
        // Accepting the dialog must make Cottage the current home before the device screen is
        // started.
        assertEquals(cottage.getHomeId(), FamilyManager.getInstance().getCurrentHomeId());
        // The detail screen starts DoorSensorActivity itself, and it passes the device id in the
        // "object" extra.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DoorSensorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(door, next.getStringExtra("object"));
    }

    @Test
    public void masterSwitchTurnsAllPushOffAndHidesTheKinds() {
        JobSetup.signedInHome("Living room");
        MessageListActivity list = MessageCentreTest.messageCentre();
        // done on the message list is expected to open the settings screen that follow then picks
        // up.
        done(list);
        MessageSettingActivity settings = follow(list, MessageSettingActivity.class);
        // Flips the master push switch, which the test finds by the label on its row.
        toggle(settings.getWindow().getDecorView(), str(R.string.la_push_notify));
        // The anonymous callback can only capture effectively final locals, so it writes its
        // result into this one-element array. If onSuccess never runs, the value stays null and
        // the assertion below fails.
        String[] all = new String[1];
        TuyaHomeSdk.getPushInstance().getPushStatus(new ITuyaResultCallback<PushStatusBean>() {
            public void onSuccess(PushStatusBean b) {
                all[0] = b.getIsPushEnable();
            }

            public void onError(String c, String m) {
            }
        });
        // Runs whatever work is queued, so the status callback has completed before all[0] is
        // read.
        idle();
        // The test expects the push-enable flag to read "0" once the master switch is off.
        assertEquals("0", all[0]);
        // With the master switch off, rows for the separate kinds of push, such as the alarm row,
        // must no longer appear on the settings screen.
        assertFalse(texts(settings.getWindow().getDecorView()).contains(str(R.string.alarm)));
    }
}
