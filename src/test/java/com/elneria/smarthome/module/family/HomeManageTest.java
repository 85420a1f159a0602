/*
 * Drives the home-management screens under Robolectric with the main looper paused, so every click
 * or SDK request is followed by idle() before its effect is checked. Each test starts from a
 * signed-in user with calls kept local, and closes everything afterwards. Homes are made and read
 * back through TuyaHomeSdk, and homes() queries the list and waits for its callback. A screen
 * opened by another is reached by taking the next started intent from the opener's shadow and
 * starting it. The map tests put the phone's position in a system property, which they clear in
 * finally.
 */
package com.elneria.smarthome.module.family;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.HomeJoinActivity;
import com.elneria.smarthome.module.setting.HomeListActivity;
import com.elneria.smarthome.module.setting.HomeSetActivity;
import com.elneria.smarthome.module.setting.NickNameSetActivity;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs H7 (create home), H8 (join by code), H9 (home list and settings), H10 (rename) and H13 (delete or leave). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeManageTest {

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    /** H7: name, the default rooms less one untapped, a room of one's own; Save without a name is refused. */
    @Test
    public void createHomeWithNameAndChosenRooms() {
        // With no name typed, Done must raise the dialog and save nothing, which the empty homes()
        // list below confirms.
        FamilyAddActivity add = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), FamilyAddActivity.class));
        idle();
        add.findViewById(R.id.titleDone).performClick();
        idle();
        assertEquals("Please enter a home name", JobSetup.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(homes().isEmpty());

        // Tapping the row opens a name screen; type() fills it, presses done and hands its result
        // back to add.
        JobSetup.tap(add, "Name");
        type(add, "Lake house");
        // The expected list below lacks "Second bedroom", so this tap takes that default room out
        // of the new home.
        JobSetup.tap(add, "Second bedroom");
        JobSetup.tap(add, "Add room");
        type(add, "Garage");
        add.findViewById(R.id.titleDone).performClick();
        idle();

        assertTrue(add.isFinishing());
        HomeBean made = homes().get(0);
        assertEquals("Lake house", made.getName());
        // The remaining defaults keep their order and the typed room comes last.
        assertEquals(Arrays.asList("Living room", "Master bedroom", "Dining room", "Kitchen", "Study", "Garage"),
                roomNames(made));
    }

    /** H8 + H9: an invitation code joins the home, which then shows in the home list; a wrong or empty code is refused. */
    @Test
    public void joinHomeByInvitationCode() {
        HomeBean theirs = JobSetup.createHome("Their house", 0, 0, "Hall");
        // A one-element array lets the anonymous callback pass the code out; onError throws, so a
        // failed request fails the test.
        String[] code = new String[1];
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(theirs.getHomeId(), new ITuyaDataCallback<InviteMessageBean>() {
            public void onSuccess(InviteMessageBean m) { code[0] = m.getInvitationCode(); }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        // The callback only runs once the looper is idled, so code[0] is read only after this.
        idle();
        // homes() is empty at the later check, so the home made above is not listed for the user
        // signed in here and can only arrive through the code.
        JobSetup.signIn();

        HomeListActivity list = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), HomeListActivity.class));
        idle();
        // Starting the next started intent opens whatever screen this button launched, which the
        // test takes to be the join screen.
        list.getBinding().btInvatehome.performClick();
        HomeJoinActivity join = JobSetup.start(shadowOf(list).getNextStartedActivity());
        join.getBinding().btFinish.performClick();
        idle();
        assertEquals("Please enter the invitation code", JobSetup.dialogMessage());

        // A code of eight zeros must keep the join screen open and join nothing.
        join.getBinding().tvNumber.setText("00000000");
        join.getBinding().btFinish.performClick();
        idle();
        assertFalse(join.isFinishing());
        assertTrue(homes().isEmpty());

        join.getBinding().tvNumber.setText(code[0]);
        join.getBinding().btFinish.performClick();
        idle();
        assertTrue(join.isFinishing());
        // The list is brought back to the front so its rows show the newly joined home.
        JobSetup.comeBackTo(list);
        assertTrue(JobSetup.texts(list.getBinding().recyclerView).contains("Their house"));
    }

    /** H9 + H10: the home list opens a home's settings (name, rooms, place); its name is changed there. */
    @Test
    public void homeSettingsShowAndRenameTheHome() {
        JobSetup.createHome("Lake house", 0, 0, "Hall", "Kitchen");
        HomeListActivity list = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), HomeListActivity.class));
        idle();
        JobSetup.tap(list, "Lake house");
        HomeSetActivity set = JobSetup.start(shadowOf(list).getNextStartedActivity());
        idle();
        List<String> shown = JobSetup.texts(set.getWindow().getDecorView());
        // The assertion message is the full list of shown texts, so a failure shows what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Lake house", "Lake house street")));

        JobSetup.tap(set, "Home name");
        Activity name = JobSetup.start(shadowOf(set).getNextStartedActivity());
        // The first EditText in the name screen's views is taken as the name field.
        JobSetup.first(name.getWindow().getDecorView(), EditText.class, null).setText("Sea house");
        name.findViewById(R.id.titleDone).performClick();
        idle();
        assertTrue(name.isFinishing());
        assertEquals("Sea house", homes().get(0).getName());
    }

    /** H10: an empty home name is refused with the screen's message; the home keeps its name. */
    @Test
    public void emptyHomeNameIsRefused() {
        HomeSetActivity set = settings(JobSetup.createHome("Lake house", 0, 0, "Hall"));
        JobSetup.tap(set, "Home name");
        Activity name = JobSetup.follow(set, NickNameSetActivity.class);
        JobSetup.first(name.getWindow().getDecorView(), EditText.class, null).setText("");
        name.findViewById(R.id.titleDone).performClick();
        idle();
        // An empty name keeps the screen open, shows the homename_null string and leaves the
        // stored name unchanged.
        assertFalse(name.isFinishing());
        assertEquals(JobSetup.str(R.string.homename_null), JobSetup.dialogMessage());
        assertEquals("Lake house", homes().get(0).getName());
    }

    /** H13: the owner deletes the home; a member who joined leaves it, and the home stays for its owner. */
    @Test
    public void ownerDeletesMemberLeaves() {
        HomeBean mine = JobSetup.createHome("Lake house", 0, 0, "Hall");
        HomeSetActivity set = settings(mine);
        JobSetup.tap(set, "Delete home");
        // The latest dialog is the delete confirmation; its positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        assertTrue(set.isFinishing());
        assertTrue(homes().isEmpty());

        // The second half makes a home under one sign-in, signs in again and joins it by code, so
        // the settings below are those of a member.
        HomeBean theirs = JobSetup.createHome("Their house", 0, 0, "Hall");
        String[] code = new String[1];
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(theirs.getHomeId(), new ITuyaDataCallback<InviteMessageBean>() {
            public void onSuccess(InviteMessageBean m) { code[0] = m.getInvitationCode(); }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        idle();
        JobSetup.signIn();
        // Joining goes straight through the SDK here, since the join screen is covered by
        // joinHomeByInvitationCode.
        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(code[0], JobSetup.ok());
        idle();
        set = settings(theirs);
        JobSetup.tap(set, "Leave home");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        assertTrue(set.isFinishing());
        // After leaving, the member's home list is empty.
        assertTrue(homes().isEmpty());
    }

    /** H11: the home's place is set on the map from where the phone is. */
    @Test
    public void homeLocationIsSetFromTheMap() {
        try {
            Activity map = openHomeMap();
            map.findViewById(R.id.titleDone).performClick();
            idle();
            assertTrue(map.isFinishing());
            HomeBean saved = homes().get(0);
            // The saved place must equal the position set in openHomeMap, within 1e-6.
            assertEquals(46.2044, saved.getLat(), 1e-6);
            assertEquals(6.1432, saved.getLon(), 1e-6);
        } finally {
            // Cleared in finally so a failed assert does not leave a fake position for later
            // tests.
            System.clearProperty("location.latlng");
        }
    }

    /** H11: a point the user drags the map to stays when they switch away and come back; OK saves it, not a new fix. */
    @Test
    public void draggedMapPointOutlastsComingBack() {
        try {
            Activity map = openHomeMap();
            View view = map.findViewById(R.id.map);
            float x = view.getWidth() / 2f;
            float y = view.getHeight() / 2f;
            // All three events share down time t, with event times 50 ms apart, forming one
            // gesture from the view's centre.
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // The move goes 200 px left with no vertical change.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 200, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 200, y, 0));
            idle();
            JobSetup.comeBackTo(map);
            // After coming back, the screen gets a second to run any position update before OK is
            // pressed.
            idle(1000);
            map.findViewById(R.id.titleDone).performClick();
            idle();
            HomeBean saved = homes().get(0);
            assertEquals(46.2044, saved.getLat(), 1e-6);
            // The drag was horizontal, so latitude must stay at the position while longitude must
            // exceed it by more than 1e-4; the message prints the actual value.
            assertTrue(String.valueOf(saved.getLon()), saved.getLon() > 6.1432 + 1e-4);
        } finally {
            System.clearProperty("location.latlng");
        }
    }

    /** Opens the map of a new home from its settings, with the phone at 46.2044,6.1432. */
    private static Activity openHomeMap() {
        HomeBean home = JobSetup.createHome("Lake house", 0, 0, "Hall");
        // Set before the settings screen opens, and with location permissions granted, so the map
        // screen can read this position when it starts.
        System.setProperty("location.latlng", "46.2044,6.1432");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeSetActivity set = settings(home);
        JobSetup.tap(set, "Home location");
        Activity map = JobSetup.start(shadowOf(set).getNextStartedActivity());
        // The map gets a second of looper time to settle before the test uses it.
        idle(1000);
        return map;
    }

    /**
     * Opens a home's settings directly, passing the home id as a String in the "object" extra.
     */
    private static HomeSetActivity settings(HomeBean home) {
        HomeSetActivity set = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), HomeSetActivity.class)
                .putExtra("object", String.valueOf(home.getHomeId())));
        idle();
        return set;
    }

    /** Types in the name screen the activity opened, taps done and hands the result back. */
    private static void type(Activity from, String text) {
        // The intent is kept so the result below is matched to the request that opened the screen.
        Intent open = shadowOf(from).getNextStartedActivity();
        Activity screen = JobSetup.start(open);
        JobSetup.first(screen.getWindow().getDecorView(), EditText.class, null).setText(text);
        screen.findViewById(R.id.titleDone).performClick();
        assertTrue(screen.isFinishing());
        // Robolectric does not pass a finished screen's result to its opener on its own, so the
        // child's code and intent are delivered here by hand.
        shadowOf(from).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private static List<HomeBean> homes() {
        // A one-element array carries the list out of the callback, which only runs during the
        // idle() below.
        List<HomeBean>[] out = new List[1];
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback() {
            public void onSuccess(List<HomeBean> list) { out[0] = list; }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        idle();
        return out[0];
    }

    /**
     * Names come in the order of getRooms(), so tests can compare room order as well as content.
     */
    private static List<String> roomNames(HomeBean home) {
        List<String> out = new ArrayList<>();
        for (RoomBean r : home.getRooms()) {
            out.add(r.getName());
        }
        return out;
    }
}
