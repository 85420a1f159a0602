package com.elneria.smarthome.module.home;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.data.UmengPushManager;
import com.elneria.smarthome.event.HomeChange;
import com.elneria.smarthome.module.setting.HomeSelectActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.mqtt.bean.ParcelableMqttMessage;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Jobs H2 (switch home), H3 (refresh), H4 (weather line) and H14 (live updates) on the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeEventsTest {

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    /** H2: the home name opens the home list; a tapped home becomes current on OK, with its rooms. */
    @Test
    public void homePopupSwitchesTheCurrentHome() {
        JobSetup.createHome("First", 0, 0, "Hall");
        HomeBean second = JobSetup.createHome("Second", 0, 0, "Attic", "Cellar");
        MainActivity main = JobSetup.startMain();
        assertEquals("First", Homes.homeTitle(main));

        main.getRoomFragment().getBinding().roomTitle.titleName.performClick();
        idle(500);
        View root = main.getWindow().getDecorView();
        JobSetup.row(JobSetup.findText(root, "Second")).performClick();
        idle();
        JobSetup.findText(root, "OK").performClick();
        idle(1000);

        assertEquals("Second", Homes.homeTitle(main));
        assertEquals(Arrays.asList("All", "Attic", "Cellar"), Homes.roomTabs(main));
        assertEquals(second.getHomeId(), FamilyManager.getInstance().getCurrentHomeId());
    }

    /** H2 from a message: a HomeChange event makes that home current; an unknown home id is ignored. */
    @Test
    public void homeChangeEventSwitchesToAKnownHomeOnly() {
        JobSetup.createHome("First", 0, 0, "Hall");
        HomeBean second = JobSetup.createHome("Second", 0, 0, "Attic");
        MainActivity main = JobSetup.startMain();

        EventBus.getDefault().post(new HomeChange(424242L));
        idle(1000);
        assertEquals("First", Homes.homeTitle(main));

        EventBus.getDefault().post(new HomeChange(second.getHomeId()));
        idle(1000);
        assertEquals("Second", Homes.homeTitle(main));
    }

    /** H4: a home with a place shows its place and weather; one without says the location is not set. */
    @Test
    public void weatherLineFollowsTheHomeLocation() {
        System.setProperty("tuya.weather", "Sunny,21,45");
        HomeBean placed = JobSetup.createHome("Villa", 48.85, 2.35, "Hall");
        HomeBean nowhere = JobSetup.createHome("Nowhere", 0, 0, "Hall");
        FamilyManager.getInstance().setCurrentHome(placed);
        MainActivity main = JobSetup.startMain();
        String info = main.getRoomFragment().getBinding().roomTitle.titleInfo.getText().toString();
        System.clearProperty("tuya.weather");
        assertTrue(info, info.startsWith("Villa street") && info.contains("21℃ Sunny"));

        EventBus.getDefault().post(new HomeChange(nowhere.getHomeId()));
        idle(1000);
        assertEquals("Location not set", main.getRoomFragment().getBinding().roomTitle.titleInfo.getText().toString());
    }

    /** H3: pulling the room list down reloads the home, so a device put in a room since shows on that room's page. */
    @Test
    public void pullToRefreshReloadsTheRooms() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall", "Kitchen");
        List<DeviceBean> devices = JobSetup.pair(home.getHomeId());
        MainActivity main = JobSetup.startMain();
        TuyaHomeSdk.newRoomInstance(home.getRooms().get(1).getRoomId())
                .addDevice(JobSetup.device(devices, "njq0oclf").getDevId(), JobSetup.ok());
        idle();

        main.getRoomFragment().getBinding().refreshLayout.autoRefresh();
        idle(3000);
        assertFalse(main.getRoomFragment().getBinding().refreshLayout.isRefreshing());
        JobSetup.selectTab(main, 2);
        assertTrue(JobSetup.texts(main.getRoomFragment().getCurrentRoomInfo().getView()).contains("Smart socket"));
    }

    /** H14: changes made elsewhere reach the open main screen: dps, a new room, a room renamed over MQTT, a new device. */
    @Test
    public void liveUpdatesReachTheOpenMainScreen() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall");
        List<DeviceBean> devices = JobSetup.pair(home.getHomeId());
        String socket = JobSetup.device(devices, "njq0oclf").getDevId();
        MainActivity main = JobSetup.startMain();
        assertTrue(JobSetup.texts(page(main)).contains("Off"));

        TuyaHomeSdk.newDeviceInstance(socket).publishDps("{\"1\":true}", JobSetup.ok());
        idle(500);
        assertTrue(JobSetup.texts(page(main)).contains("On"));

        RoomBean[] added = new RoomBean[1];
        TuyaHomeSdk.newHomeInstance(home.getHomeId()).addRoom("Garage", new ITuyaRoomResultCallback() {
            public void onSuccess(RoomBean bean) { added[0] = bean; }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle(1000);
        assertEquals(Arrays.asList("All", "Hall", "Garage"), Homes.roomTabs(main));

        Intent mqtt = new Intent("MqttService.callbackToActivity.v0");
        mqtt.putExtra("MqttService.callbackAction", "messageArrived");
        mqtt.putExtra("MqttService.destinationName", "smart/mb/" + home.getHomeId());
        String payload = "{\"data\":{\"eType\":\"ROOM_NAME_UPDATE\",\"eData\":{\"id\":" + added[0].getRoomId()
                + ",\"name\":\"Workshop\"}}}";
        mqtt.putExtra("MqttService.PARCEL", new ParcelableMqttMessage(payload.getBytes(StandardCharsets.UTF_8)));
        LocalBroadcastManager.getInstance(main).sendBroadcast(mqtt);
        idle();
        assertEquals(Arrays.asList("All", "Hall", "Workshop"), Homes.roomTabs(main));

        int before = list(main).getAdapter().getItemCount();
        JobSetup.pair(home.getHomeId());
        assertEquals(before * 2, list(main).getAdapter().getItemCount());
    }

    private static View page(MainActivity main) {
        return main.getRoomFragment().getCurrentRoomInfo().getView();
    }

    private static RecyclerView list(MainActivity main) {
        return main.getRoomFragment().getCurrentRoomInfo().getBinding().recyclerView.getRecyclerView();
    }

    /** H2: My -> home row -> pick the second home -> Done: the main screen, its rooms and the current home follow. */
    @Test
    public void myTabHomeSelectSwitchesTheCurrentHome() {
        JobSetup.createHome("First", 0, 0, "Hall");
        HomeBean second = JobSetup.createHome("Second", 0, 0, "Attic", "Cellar");
        MainActivity main = JobSetup.startMain();
        JobSetup.mainTab(main, 2);
        main.findViewById(R.id.layoutLocation).performClick();
        idle();

        HomeSelectActivity select = JobSetup.followForResult(main, HomeSelectActivity.class);
        JobSetup.tap(JobSetup.row(JobSetup.findText(select.getWindow().getDecorView(), "Second")));
        JobSetup.done(select);
        assertTrue(select.isFinishing());
        JobSetup.comeBackTo(main);
        idle(1000);

        assertEquals("Second", Homes.homeTitle(main));
        assertEquals(Arrays.asList("All", "Attic", "Cellar"), Homes.roomTabs(main));
        assertEquals(second.getHomeId(), FamilyManager.getInstance().getCurrentHomeId());
        assertTrue(JobSetup.texts(main.findViewById(R.id.layoutLocation)).contains("Second"));
    }

    /** H14: another client deletes the room whose page is open: its tab goes and the "All" page shows. */
    @Test
    public void roomDeletedElsewhereLeavesTheRoomTabs() {
        HomeBean home = JobSetup.createHome("Villa", 0, 0, "Hall", "Kitchen");
        MainActivity main = JobSetup.startMain();
        JobSetup.selectTab(main, 2);

        TuyaHomeSdk.newHomeInstance(home.getHomeId()).removeRoom(home.getRooms().get(1).getRoomId(), JobSetup.ok());
        idle(1000);

        assertEquals(Arrays.asList("All", "Hall"), Homes.roomTabs(main));
        assertEquals(0, main.getRoomFragment().getBinding().tabLayout.getSelectedTabPosition());
    }

    /** H14: a home added and at once deleted elsewhere, and a listed home deleted before its detail loads: each detail is asked for once, not again and again. */
    @Test
    public void detailOfAGoneHomeIsNotAskedForever() {
        JobSetup.createHome("First", 0, 0, "Hall");
        HomeBean third = JobSetup.createHome("Third", 0, 0, "Hall");
        JobSetup.startMain();
        TuyaHomeSdk.getHomeManagerInstance().createHome("Second", 0, 0, "", null, new ITuyaHomeResultCallback() {
            public void onSuccess(HomeBean bean) { TuyaHomeSdk.newHomeInstance(bean.getHomeId()).dismissHome(JobSetup.ok()); }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        assertTrue(JobSetup.settles());

        FamilyManager.getInstance().getHomeList(new ITuyaGetHomeListCallback() {
            public void onSuccess(List<HomeBean> homes) { TuyaHomeSdk.newHomeInstance(third.getHomeId()).dismissHome(JobSetup.ok()); }
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
        }, true);
        assertTrue(JobSetup.settles());
    }

    /** H14: when the cloud connects, the main screen of a phone without a push token registers it for push. */
    @Test
    public void cloudConnectedRegistersThePhoneForPush() {
        org.robolectric.util.ReflectionHelpers.setStaticField(UmengPushManager.class, "instance", null);
        JobSetup.startMain();
        assertNotNull(UmengPushManager.getInstance().getDeviceToken());
    }
}
