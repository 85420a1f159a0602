/*
 * Drives the group screens under Robolectric with a paused main looper, so every click is followed
 * by idle() to run the posted work before anything is asserted. Each test starts from a signed-in
 * home with two rooms and all devices paired. It then creates a group, either through the device
 * settings screens or directly through the home SDK, and opens GroupSetActivity on it with the
 * group id in the "object" extra. Assertions read the SDK's data cache as well as the screen, so
 * they check what the UI actually stored.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.dialog;
import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.press;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.DeviceSettingActivity;
import com.elneria.smarthome.module.device.group.GroupDeviceSelectActivity;
import com.elneria.smarthome.module.device.group.GroupSetActivity;
import com.elneria.smarthome.module.device.scene.DeviceSmartActivity;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.room.RoomSelectActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

/** Groups: made from a device's settings, their members edited, renamed, moved, deleted; their scenes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupSettingTest {
    /**
     * Closing the screens after each test keeps one test's open activities from affecting the
     * next.
     */
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private HomeBean home;
    private String panel;

    @Before
    public void setUp() {
        // These room names are the ones renameAndMove later picks from the room list, so they must
        // match.
        home = JobSetup.signedInHome("Living room", "Bedroom");
        JobSetup.pairAll(home.getHomeId());
        // Both ways of making a group put just this one device in it, with the same product key
        // that group() passes to createGroup.
        panel = JobSetup.devId("ryhp6nda");
    }

    /**
     * Reads the home's groups back from the SDK data cache, which is how the tests see what the
     * screens saved.
     */
    private List<GroupBean> groups() {
        return TuyaHomeSdk.getDataInstance().getHomeGroupList(home.getHomeId());
    }

    private long group(String name) {
        // A one-slot array lets the anonymous callback hand its result out, because an inner class
        // can only capture effectively final locals.
        Long[] id = new Long[1];
        TuyaHomeSdk.newHomeInstance(home.getHomeId()).createGroup("ryhp6nda", name, Collections.singletonList(panel),
                new ITuyaResultCallback<Long>() {
                    public void onSuccess(Long r) { id[0] = r; }
                    public void onError(String c, String m) { }
                });
        // The callback fires only once the paused looper runs, so idle() must come before reading
        // id[0]. If creation fails, id[0] stays null and the unboxing return throws, which fails
        // the test.
        idle();
        return id[0];
    }

    private GroupSetActivity groupSettings(long groupId) {
        // GroupSetActivity gets the group id as a long in "object", while DeviceSettingActivity
        // gets a device id string under the same key.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupSetActivity.class).putExtra("object", groupId);
        // setup() runs the create, start and resume steps; track registers the controller so
        // closeScreens can end it.
        GroupSetActivity a = JobSetup.track(Robolectric.buildActivity(GroupSetActivity.class, i)).setup().get();
        idle();
        return a;
    }

    /**
     * Fills in and confirms whatever text dialog JobSetup.dialog() returns; used both for a new
     * group's name and for a rename.
     */
    private static void typeName(String name) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText(name);
        d.findViewById(R.id.positive).performClick();
        idle();
    }

    /** G1: Group control in the device's settings makes a named group with the device in it. */
    @Test
    public void createFromDevice() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("object", panel);
        DeviceSettingActivity settings = JobSetup.track(Robolectric.buildActivity(DeviceSettingActivity.class, i)).setup().get();
        idle();
        tap(settings, settings.getString(R.string.la_device_group));
        // Saving without ticking anything is expected to give a group that contains just the
        // starting device.
        GroupDeviceSelectActivity select = JobSetup.follow(settings, GroupDeviceSelectActivity.class);
        tap(select, select.getString(R.string.save));
        typeName("Panels");

        assertEquals(1, groups().size());
        GroupBean g = groups().get(0);
        assertEquals("Panels", g.getName());
        // The group holds exactly the device whose settings were opened, so the selection screen
        // must start with it chosen.
        assertEquals(Collections.singletonList(panel), g.getDevIds());
        // Confirming the name also closes the selection screen.
        assertTrue(select.isFinishing());
    }

    /** G2: the group's name and room change from its settings. */
    @Test
    public void renameAndMove() {
        long id = group("Panels");
        GroupSetActivity a = groupSettings(id);
        tap(a, a.getString(R.string.la_name));
        typeName("Hall panels");
        // The rename is checked both in the SDK cache and in the settings screen's visible text.
        assertEquals("Hall panels", TuyaHomeSdk.getDataInstance().getGroupBean(id).getName());
        assertNotNull(findText(root(a), "Hall panels"));

        tap(a, a.getString(R.string.la_room));
        // The room picker is started for a result. The test builds it from the captured intent and
        // later feeds its result back by hand with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        RoomSelectActivity rooms = JobSetup.track(Robolectric.buildActivity(RoomSelectActivity.class, pick.intent)).setup().get();
        idle();
        tap(rooms, "Living room");
        tap(rooms, rooms.getString(R.string.save));
        shadowOf(a).receiveResult(pick.intent, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        idle();
        // Saving in the picker must both move the group in the SDK and refresh the room shown on
        // the settings screen.
        assertEquals("Living room", TuyaHomeSdk.getDataInstance().getGroupRoomBean(id).getName());
        assertNotNull(findText(root(a), "Living room"));
    }

    /** G2: deleting, confirmed, dismisses the group and goes back to the main screen. */
    @Test
    public void deleteGroup() {
        long id = group("Panels");
        GroupSetActivity a = groupSettings(id);
        tap(a, a.getString(R.string.la_del));
        // The delete row only asks for confirmation; the removal runs after the dialog's positive
        // button.
        press(R.id.positive);

        assertNull(TuyaHomeSdk.getDataInstance().getGroupBean(id));
        // After the delete, the next screen must be MainActivity and the settings screen must
        // finish itself.
        JobSetup.follow(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    /** S15: the group's Smart row opens the scenes that use the group. */
    @Test
    public void groupScenes() {
        long id = group("Panels");
        GroupSetActivity a = groupSettings(id);
        tap(a, a.getString(R.string.la_device_smart));
        // Only that the scene screen opens is checked here, not what it lists.
        JobSetup.follow(a, DeviceSmartActivity.class);
    }
}
