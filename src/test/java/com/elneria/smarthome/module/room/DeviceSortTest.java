/*
 * Checks the device sort screen opened from the main screen's room pages. setUp makes a home whose
 * only room is Kitchen, pairs devices into it and puts the socket and the airer into the kitchen.
 * The kitchen page therefore lists those two, while the "All" page lists every paired device. Each
 * test opens the sort screen from the current page's sort button, changes it through onItemMove or
 * a row's delete button, presses done, and reads the outcome back from TuyaHomeSdk's data
 * instance.
 */
package com.elneria.smarthome.module.room;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.databinding.ItemLayoutDataSortBinding;
import com.elneria.smarthome.module.home.MainActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job H6: a room page's sort screen reorders its devices and takes devices out of the room; the "All" page's orders the home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSortTest {
    /**
     * Product ids used to pick devices out of the paired list with JobSetup.device.
     */
    static final String SOCKET = "njq0oclf";
    static final String AIRER = "odmnjfs479wa8xqx";

    private HomeBean home;
    private List<DeviceBean> devices;

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
        // Kitchen is the only room, so kitchen() can take room index 0.
        home = JobSetup.createHome("Villa", 0, 0, "Kitchen");
        devices = JobSetup.pair(home.getHomeId());
        for (String pid : new String[] {SOCKET, AIRER}) {
            TuyaHomeSdk.newRoomInstance(kitchen()).addDevice(JobSetup.device(devices, pid).getDevId(), JobSetup.ok());
        }
        // Lets the addDevice callbacks finish before any test opens the main screen.
        idle();
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    @Test
    public void roomPageSortSavesTheNewOrderAndRemovesFromTheRoom() {
        MainActivity main = JobSetup.startMain();
        // Tab 0 is "All", so tab 1 is the kitchen page.
        JobSetup.selectTab(main, 1);
        DataSortActivity sort = openSort(main);
        // The kitchen starts in the order its devices were added in setUp.
        assertEquals(Arrays.asList("Smart socket", "Clothes airer"), names(sort.getBaseAdapter().getData()));

        // With two devices, moving 0 to 1 swaps them.
        sort.onItemMove(0, 1);
        sort.findViewById(R.id.titleDone).performClick();
        idle();
        assertTrue(sort.isFinishing());
        assertEquals(Arrays.asList("Clothes airer", "Smart socket"),
                names(TuyaHomeSdk.getDataInstance().getRoomDeviceList(kitchen())));

        sort = openSort(main);
        RecyclerView list = sort.getBinding().superRecycleView.getRecyclerView();
        // After the swap, row 0 holds the airer, so its delete button takes the airer out of the
        // room.
        ItemLayoutDataSortBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        row.delete.performClick();
        idle();
        assertEquals(Arrays.asList("Smart socket"), names(sort.getBaseAdapter().getData()));
        assertEquals(Arrays.asList("Smart socket"), names(TuyaHomeSdk.getDataInstance().getRoomDeviceList(kitchen())));
        // Deleting only takes the device out of the room: the home still has every paired device.
        assertEquals(devices.size(), TuyaHomeSdk.getDataInstance().getHomeDeviceList(home.getHomeId()).size());
    }

    /** The sort screen turned (recreated) keeps its list and still saves the order on done. */
    @Test
    public void recreatedSortScreenKeepsItsListAndSaves() {
        MainActivity main = JobSetup.startMain();
        JobSetup.selectTab(main, 1);
        main.getRoomFragment().getCurrentRoomInfo().getBinding().sort.performClick();
        // A controller is used instead of start() so the same screen can be recreated below.
        ActivityController<DataSortActivity> screen = JobSetup.controller(shadowOf(main).getNextStartedActivity());
        idle();
        screen.get().onItemMove(0, 1);
        // Recreation happens after the move but before done, so the unsaved order must survive it.
        DataSortActivity sort = screen.recreate().get();
        idle();
        assertEquals(Arrays.asList("Clothes airer", "Smart socket"), names(sort.getBaseAdapter().getData()));
        sort.findViewById(R.id.titleDone).performClick();
        idle();
        assertEquals(Arrays.asList("Clothes airer", "Smart socket"),
                names(TuyaHomeSdk.getDataInstance().getRoomDeviceList(kitchen())));
    }

    @Test
    public void allPageSortOrdersTheWholeHome() {
        MainActivity main = JobSetup.startMain();
        DataSortActivity sort = openSort(main);
        int last = devices.size() - 1;
        // Moves the last device of the whole home to the top.
        sort.onItemMove(last, 0);
        // The expected order is read back from the adapter, so the test does not depend on the
        // pairing order.
        List<String> wanted = names(sort.getBaseAdapter().getData());
        sort.findViewById(R.id.titleDone).performClick();
        idle();

        assertTrue(sort.isFinishing());
        assertEquals(wanted, names(TuyaHomeSdk.getDataInstance().getHomeDeviceList(home.getHomeId())));
        RecyclerView cards = main.getRoomFragment().getCurrentRoomInfo().getBinding().recyclerView.getRecyclerView();
        // Idles after the save so the main screen's card list reflects the new order before its
        // first card is read.
        idle();
        assertTrue(JobSetup.texts(cards.findViewHolderForAdapterPosition(0).itemView).contains(wanted.get(0)));
    }

    private long kitchen() {
        return home.getRooms().get(0).getRoomId();
    }

    private static DataSortActivity openSort(MainActivity main) {
        main.getRoomFragment().getCurrentRoomInfo().getBinding().sort.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DataSortActivity sort = JobSetup.start(next);
        idle();
        return sort;
    }

    /**
     * Each item is cast to DeviceBean, so the lists passed in must hold DeviceBean objects only.
     */
    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(((DeviceBean) o).getName());
        }
        return out;
    }
}
