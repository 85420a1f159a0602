/*
 * Drives the Room tab of MainActivity: each test signs in through JobSetup, builds a home with
 * rooms and paired devices through the SDK, and calls idle so the queued callbacks run. Only then
 * does it start MainActivity and read the current room page's texts and its list adapter. With the
 * looper paused nothing posted runs until idle, so every SDK change must be idled before the
 * screen starts. The page and list helpers always read the room page currently selected, so they
 * follow tab switches.
 */
package com.elneria.smarthome.module.home;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.module.family.FamilyAddActivity;
import com.elneria.smarthome.module.room.RoomInfoFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

/** Job H5: the Room tab shows "All" and each room in order, with the device cards and their state; search; empty states. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoomTabTest {
    /**
     * Keys that pick one device out of what JobSetup pairs: SOCKET through JobSetup.device,
     * TEMP_HUMIDITY through the pairing property and the map returned by pairAll.
     */
    static final String SOCKET = "njq0oclf";
    static final String TEMP_HUMIDITY = "a476raq2";

    @Before
    public void setUp() {
        // keepCallsLocal runs before signIn, so the sign-in already happens after it.
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    @Test
    public void roomPagesInOrderWithCardsAndTheirState() {
        // The rooms are created as Hall, Bedroom, Kitchen at indices 0, 1, 2, and their ids are
        // read by that index before sortRoom changes the order.
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall", "Bedroom", "Kitchen");
        List<DeviceBean> devices = JobSetup.pair(home.getHomeId());
        String socket = JobSetup.device(devices, SOCKET).getDevId();
        long hall = home.getRooms().get(0).getRoomId();
        long bedroom = home.getRooms().get(1).getRoomId();
        long kitchen = home.getRooms().get(2).getRoomId();
        // Only the socket goes into Kitchen, so after sorting Kitchen's tab shows one card and
        // Bedroom's tab shows none.
        TuyaHomeSdk.newRoomInstance(kitchen).addDevice(socket, JobSetup.ok());
        // The sort order Kitchen, Hall, Bedroom becomes the tab order after All: All, Kitchen,
        // Hall, Bedroom.
        TuyaHomeSdk.newHomeInstance(home.getHomeId()).sortRoom(Arrays.asList(kitchen, hall, bedroom), JobSetup.ok());
        // Publishes a dp update for the socket; the checks below expect its card to read On.
        TuyaHomeSdk.newDeviceInstance(socket).publishDps("{\"1\":true}", JobSetup.ok());
        // Runs the queued callbacks, so the room, the sort and the dp change all exist before
        // MainActivity loads.
        idle();

        MainActivity main = JobSetup.startMain();
        assertEquals(Arrays.asList("All", "Kitchen", "Hall", "Bedroom"), Homes.roomTabs(main));
        // Tab 0 is All, which lists every paired device, so its adapter count equals the size of
        // the paired list.
        assertEquals(devices.size(), list(main).getAdapter().getItemCount());
        List<String> all = page(main);
        // On All each card also shows its room, hence Kitchen among the texts; if the check fails,
        // its message prints every text on screen.
        assertTrue(all.toString(), all.containsAll(Arrays.asList("Smart socket", "Kitchen", "On", "Zigbee gateway")));

        // After the sort, index 1 is Kitchen with the socket; index 3 is Bedroom, which holds no
        // device.
        JobSetup.selectTab(main, 1);
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertTrue(page(main).containsAll(Arrays.asList("Smart socket", "On")));

        JobSetup.selectTab(main, 3);
        assertTrue(page(main).contains("No devices in this room"));
    }

    /** A temperature and humidity sensor that has not reported its temperature yet still shows its card. */
    @Test
    public void aSensorWithoutItsReadingStillShowsItsCard() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall");
        System.setProperty("tuya.pairing", "tfujkxb41rqaavmp," + TEMP_HUMIDITY); // the gateway and the sensor
        String sensor = JobSetup.pairAll(home.getHomeId()).get(TEMP_HUMIDITY);
        System.clearProperty("tuya.pairing");
        // Removes one dp from the cached device bean after pairing, so the card has to be built
        // with that value missing.
        TuyaHomeSdk.getDataInstance().getDeviceBean(sensor).getDps().remove("103");

        MainActivity main = JobSetup.startMain();
        assertTrue(page(main).toString(), page(main).contains("Temperature and humidity sensor"));
    }

    @Test
    public void searchFiltersTheCardsAndTellsWhenNothingMatches() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall");
        JobSetup.pair(home.getHomeId());
        MainActivity main = JobSetup.startMain();
        // The search field is taken as the first child of the search view.
        EditText search = (EditText) main.getRoomFragment().getBinding().roomTitle.searchView.getChildAt(0);

        // Upper-case SOCK still matches Smart socket, so the filter ignores case.
        search.setText("SOCK");
        idle();
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertTrue(page(main).contains("Smart socket"));

        search.setText("kettle");
        idle();
        assertTrue(page(main).contains("No matching devices"));
    }

    @Test
    public void listOrGridChoiceIsKeptForTheNextStart() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall");
        JobSetup.pair(home.getHomeId());
        MainActivity main = JobSetup.startMain();
        RoomInfoFragment page = main.getRoomFragment().getCurrentRoomInfo();
        // One click on listMode switches the page to a grid layout manager.
        page.getBinding().listMode.performClick();
        idle();
        assertTrue(list(main).getLayoutManager() instanceof GridLayoutManager);

        // A second MainActivity still shows a grid, so the choice outlives the first activity.
        MainActivity again = JobSetup.startMain();
        assertTrue(list(again).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void withoutHomeTheRoomTabOffersToCreateOne() {
        // No home is created in this test, so the Room tab shows the welcome title, hides the tabs
        // and offers the add button.
        MainActivity main = JobSetup.startMain();
        assertEquals("Welcome back", Homes.homeTitle(main));
        assertEquals(View.GONE, main.getRoomFragment().getBinding().tabLayout.getVisibility());
        List<String> shown = JobSetup.texts(main.getRoomFragment().getView());
        assertTrue(shown.toString(), shown.contains("No devices yet"));

        View add = main.getRoomFragment().getView().findViewById(com.elneria.smarthome.R.id.add);
        add.performClick();
        // Robolectric records started activities instead of launching them; the next one recorded
        // must be FamilyAddActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilyAddActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The texts of the room page on screen. */
    private static List<String> page(MainActivity main) {
        return JobSetup.texts(main.getRoomFragment().getCurrentRoomInfo().getView());
    }

    private static RecyclerView list(MainActivity main) {
        return main.getRoomFragment().getCurrentRoomInfo().getBinding().recyclerView.getRecyclerView();
    }
}
