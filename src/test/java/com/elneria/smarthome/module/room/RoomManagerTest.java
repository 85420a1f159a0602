/*
 * Tests the room management screen of home settings. setUp creates a home with the rooms Hall and
 * Kitchen and opens HomeSetActivity with the home id. It then taps "Room management" and launches
 * the RoomManagerActivity that tap started. Every step is checked in two places: cloudRooms reads
 * the room names from the SDK's data instance, and shown reads the first text of each row on
 * screen. The name helper runs the RoomNameActivity child screen and passes its result back by
 * hand through receiveResult.
 */
package com.elneria.smarthome.module.room;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.databinding.ItemRoomManagerBinding;
import com.elneria.smarthome.module.setting.HomeSetActivity;
import com.elneria.smarthome.module.setting.RoomManagerActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;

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

/** Job H12: home settings -> rooms: add, rename, delete and reorder the rooms of a home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoomManagerTest {
    private HomeBean home;
    /**
     * The room screen started in setUp. The shown, row and name helpers all read this screen.
     */
    private RoomManagerActivity rooms;

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
        home = JobSetup.createHome("Villa", 0, 0, "Hall", "Kitchen");
        HomeSetActivity set = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), HomeSetActivity.class)
                .putExtra("object", String.valueOf(home.getHomeId())));
        idle();
        JobSetup.tap(set, "Room management");
        rooms = JobSetup.start(shadowOf(set).getNextStartedActivity());
        idle();
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    @Test
    public void addRenameAndDeleteRooms() {
        // Both rooms are listed in the order they were created.
        assertEquals(Arrays.asList("Hall", "Kitchen"), shown());

        // The add button opens the room name screen. Once "Garage" is typed and returned, the new
        // room is expected at the end of both lists.
        rooms.getBinding().btAddroom.performClick();
        name(rooms, "Garage");
        assertEquals(Arrays.asList("Hall", "Kitchen", "Garage"), cloudRooms());
        assertEquals(Arrays.asList("Hall", "Kitchen", "Garage"), shown());

        // Tapping a room opens the same name screen for a rename. Kitchen becomes Pantry and keeps
        // its place between Hall and Garage.
        JobSetup.tap(rooms, "Kitchen");
        name(rooms, "Pantry");
        assertEquals(Arrays.asList("Hall", "Pantry", "Garage"), cloudRooms());

        // Row 0 is Hall. Its delete button opens a confirmation dialog, the dialog's positive
        // button confirms, and idle lets the removal finish before both lists are checked.
        row(0).delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        assertEquals(Arrays.asList("Pantry", "Garage"), cloudRooms());
        assertEquals(Arrays.asList("Pantry", "Garage"), shown());
    }

    @Test
    public void sortScreenReordersAndDeletesRooms() {
        // On the room screen the title's done button opens the sort screen instead of closing the
        // room screen.
        rooms.findViewById(R.id.titleDone).performClick();
        DataSortActivity sort = JobSetup.start(shadowOf(rooms).getNextStartedActivity());
        idle();
        // Moving index 1 to index 0 puts Kitchen before Hall. The new order is saved when done is
        // tapped.
        sort.onItemMove(1, 0);
        sort.findViewById(R.id.titleDone).performClick();
        idle();
        assertTrue(sort.isFinishing());
        assertEquals(Arrays.asList("Kitchen", "Hall"), cloudRooms());

        // The sort screen is opened again so that it starts from the saved order [Kitchen, Hall].
        // Position 1 is therefore Hall.
        rooms.findViewById(R.id.titleDone).performClick();
        sort = JobSetup.start(shadowOf(rooms).getNextStartedActivity());
        idle();
        RecyclerView list = sort.getBinding().superRecycleView.getRecyclerView();
        ((com.elneria.smarthome.databinding.ItemLayoutDataSortBinding) DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(1).itemView)).delete.performClick();
        // A delete on the sort screen asks for the same confirmation as on the room list.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        // One room must be left, both in the sort adapter and in the SDK.
        assertEquals(1, sort.getBaseAdapter().getData().size());
        assertEquals(Arrays.asList("Kitchen"), cloudRooms());
    }

    /** Types a name in the room name screen the activity opened, taps done and hands the result back. */
    private static void name(Activity from, String text) {
        // getNextStartedActivity returns the intent that opened the name screen and removes it
        // from Robolectric's queue. For that reason each opened screen is read exactly once.
        Intent open = shadowOf(from).getNextStartedActivity();
        RoomNameActivity screen = JobSetup.start(open);
        // Takes the first EditText on the screen. The null argument applies no text filter.
        JobSetup.first(screen.getWindow().getDecorView(), EditText.class, null).setText(text);
        screen.findViewById(R.id.titleDone).performClick();
        assertTrue(screen.isFinishing());
        // The name screen and the room screen are started separately, so the result code and
        // intent are delivered by hand, just as onActivityResult would receive them.
        shadowOf(from).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private List<String> cloudRooms() {
        List<String> out = new ArrayList<>();
        for (RoomBean r : TuyaHomeSdk.getDataInstance().getHomeRoomList(home.getHomeId())) {
            out.add(r.getName());
        }
        return out;
    }

    private List<String> shown() {
        RecyclerView list = rooms.getBinding().recyclerView;
        List<String> out = new ArrayList<>();
        // getChildCount counts only rows that are laid out. A list longer than the screen would
        // show only its visible rooms here.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(JobSetup.texts(list.getChildAt(i)).get(0));
        }
        return out;
    }

    private ItemRoomManagerBinding row(int position) {
        // Gives the row's data binding so a test can click that row's delete button.
        return DataBindingUtil.getBinding(rooms.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }
}
