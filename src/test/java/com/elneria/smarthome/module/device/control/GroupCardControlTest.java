/*
 * Tests for group cards on the Room tab of MainActivity. The group helper creates a group through
 * the home SDK and puts it in the home's room, running the paused looper after each call so the
 * callback has set the id before it is used. tapCard reads the item model from a card's data
 * binding and clicks the view bound to its tap listener. One test follows the started intent to
 * the light screen and checks that the member's dp changes. The other confirms two dialogs in turn
 * and checks that the group is gone from the data cache and from the tab.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.databinding.ItemDeviceCardBinding;
import com.elneria.smarthome.databinding.ItemDeviceListBinding;
import com.elneria.smarthome.module.device.control.appliance.light.LightActivity;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Groups on the Room tab: G3 a group's card opens its family's screen, which commands every member; G4 an empty group's card deletes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupCardControlTest {
    static final String LIGHT = "lwjunpqv";

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    /**
     * Returns the new group's id after it is created and added to the room. The device list may be
     * empty, as in the deletion test.
     */
    private static long group(ControlHome home, String productId, String name, List<String> devIds) {
        Long[] id = new Long[1];
        // The result goes through a one-slot array because the anonymous callback can only capture
        // effectively final locals. onError throws, so a failed create stops the test at once.
        TuyaHomeSdk.newHomeInstance(home.home.getHomeId()).createGroup(productId, name, devIds, new ITuyaResultCallback<Long>() {
            public void onSuccess(Long r) { id[0] = r; }
            public void onError(String c, String m) { throw new AssertionError(c + " " + m); }
        });
        // With the looper paused the callback only runs here. The return unboxes id[0], so a
        // callback that never ran ends in a NullPointerException rather than a wrong id.
        idle();
        TuyaHomeSdk.newRoomInstance(home.roomId).addGroup(id[0], JobSetup.ok());
        idle();
        return id[0];
    }

    private static void tapCard(ViewGroup row) {
        Object b = DataBindingUtil.getBinding(row);
        // A row may be bound to either the list or the card layout. Any other binding fails on the
        // cast to ItemDeviceCardBinding.
        ItemDeviceXmlModel m = b instanceof ItemDeviceListBinding ? ((ItemDeviceListBinding) b).getXmlmodel()
                : ((ItemDeviceCardBinding) b).getXmlmodel();
        // bound returns the view whose listener is the model's item click. The assertion gives a
        // clear message before performClick could hit a null.
        assertNotNull("the card has no tap", JobSetup.bound(row, m.getItemClick()));
        JobSetup.bound(row, m.getItemClick()).performClick();
        idle(500);
    }

    /** G3: the lights group's card opens the light screen for the group; its switch turns the member light on. */
    @Test
    public void groupCardControlsItsMembers() {
        ControlHome home = ControlHome.create(LIGHT);
        group(home, LIGHT, "All lights", Collections.singletonList(home.devId(LIGHT)));
        Activity main = JobSetup.startIdle(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Gives the Room tab time to load its cards before row looks them up by name.
        idle(2000);
        tapCard(DeviceCardControlTest.row(main, "All lights"));
        // Tapping the card only records an intent under Robolectric. The test reads that intent
        // and starts the screen itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(LightActivity.class.getName(), next.getComponent().getClassName());
        LightActivity screen = JobSetup.startIdle(next);
        JobSetup.click(screen, screen.getViewModel().getOnoffClick());
        // The group holds only this light, so its switch turning on must show in the member's dp
        // 1.
        assertEquals(true, home.dps(LIGHT).get("1"));
    }

    /** G4: an empty group's card offers deletion; confirmed, the group leaves the cloud and the Room tab. */
    @Test
    public void emptyGroupIsDeletedFromItsCard() {
        ControlHome home = ControlHome.create(LIGHT);
        long id = group(home, LIGHT, "Empty group", Collections.emptyList());
        Activity main = JobSetup.startIdle(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle(2000);
        tapCard(DeviceCardControlTest.row(main, "Empty group"));
        // The first dialog offers the group actions. group_exit then opens a second dialog, and
        // its positive button confirms the delete.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", d);
        d.findViewById(R.id.group_exit).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle(1000);
        assertNull(TuyaHomeSdk.getDataInstance().getGroupBean(id));
        String left = null;
        // row fails with an AssertionError when no card has that name, so catching it leaves left
        // null. That null is the expected result.
        try {
            left = DeviceCardControlTest.row(main, "Empty group").toString();
        } catch (AssertionError gone) {
            // the Room tab lists no such card
        }
        assertNull("the card still shows", left);
    }
}
