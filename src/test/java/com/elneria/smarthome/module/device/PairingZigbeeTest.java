/*
 * Robolectric tests, run on a paused main looper, that drive the screens for adding Zigbee
 * sub-devices against the SDK. setUp signs into a home with two rooms and fetches an activator
 * token. It then pairs a gateway with that token and stores the gateway's device id in gatewayId.
 * The first test walks the type list, hub choice, add, found-devices and settings screens in
 * order, then reads the device's name, room and parent back from the SDK's data. The second test
 * starts from the gateway's own page and checks that both its by-type and its search routes carry
 * that gateway id forward.
 */
package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.row;
import static com.elneria.smarthome.JobSetup.start;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.hub.HubActivity;
import com.elneria.smarthome.module.room.RoomSelectActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs P7-P9 and P15: Zigbee sub-devices paired through a gateway of the home, then named and placed in a room. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PairingZigbeeTest {
    /**
     * Runs after every test, so the screens one test opened through start or track are closed
     * before the next setUp builds a new home.
     */
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private HomeBean home;
    private Context app;
    /**
     * Written only by the activator listener in setUp; it stays null if activation has not
     * reported success by the end of setUp, and both tests compare parent ids against it.
     */
    private String gatewayId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The room names matter later: the first test picks "Kitchen" on the room screen and
        // expects it back from the SDK.
        home = JobSetup.signedInHome("Living room", "Kitchen");
        JobSetup.members(home);
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local; onSuccess writes the token into slot 0.
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            // A failed token request throws from the callback, which makes setUp fail instead of
            // pairing with a null token.
            public void onFailure(String code, String msg) { throw new AssertionError(code); }
        });
        // With the looper paused, the token callback only runs once the queue is drained here;
        // reading token[0] before this would pass null to setToken.
        idle();
        // Pairs the gateway in EZ mode with the token fetched above; the listener keeps the
        // activated device's id, and any error code fails setup.
        TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setSsid("HomeNet").setPassword("pw")
                .setActivatorModel(ActivatorModelEnum.TY_EZ).setToken(token[0]).setTimeOut(100).setContext(app)
                .setListener(new ITuyaSmartActivatorListener() {
                    public void onError(String code, String msg) { throw new AssertionError(code); }
                    public void onActiveSuccess(DeviceBean d) { gatewayId = d.getDevId(); }
                    public void onStep(String step, Object data) { }
                })).start();
        // Advances the clock 4 s so the activation, given a timeout of 100, can report success
        // before the tests read gatewayId.
        JobSetup.idle(4000);
    }

    @Test
    public void socketPairsThroughTheChosenGatewayAndIsNamedAndPlaced() {
        DeviceAddTypeListActivity types = start(new Intent(app, DeviceAddTypeListActivity.class));
        // row climbs from the matching text to its list row, so the tap lands on the row rather
        // than on the label.
        tap(row(findText(root(types), "Smart socket")));
        findText(root(types), app.getString(R.string.next_step)).performClick();

        // next returns the intent the previous screen started, and start launches it as a tracked
        // activity; the same pair moves through every step below.
        HubSelectActivity hubs = start(next(types));
        // The hub list must offer the gateway paired in setUp.
        assertTrue(texts(hubs).contains("Zigbee gateway"));
        hubs.getBinding().btNext.performClick();

        DeviceAddActivity add = start(next(hubs));
        // The title is the prefix string directly followed by the socket's name string.
        assertEquals(app.getString(R.string.title_device_add_prefix) + app.getString(R.string.add_socket), add.getTitle().toString());
        add.getBinding().linear.performClick();
        add.getBinding().btNext.performClick();
        // Lets 3.1 s of the add screen's timed step elapse, so it has started the found-devices
        // screen before next reads it.
        JobSetup.idle(3100);

        DeviceAddSelectActivity found = start(next(add));
        // The number of texts is counted right away and again 20 s later; more texts then means
        // devices found during the search were added to the list.
        int first = texts(found).size();
        JobSetup.idle(20_000);
        assertTrue(texts(found).size() > first);
        found.getBinding().btNext.performClick();
        // Confirming on the found screen also finishes the add and type-list screens, so they are
        // no longer in the back stack.
        assertTrue(add.isFinishing());
        assertTrue(types.isFinishing());

        Intent settingIntent = next(found);
        // The "object" extra holds the new device's id, which the final assertions use to look it
        // up.
        String devId = settingIntent.getStringExtra("object");
        DeviceAddSettingActivity setting = start(settingIntent);
        // The name goes into the first EditText found under the settings screen's root.
        JobSetup.first(root(setting), EditText.class, null).setText("Hall panel");
        tap(setting, app.getString(R.string.la_room));
        Intent pick = next(setting);
        RoomSelectActivity rooms = start(pick);
        idle();
        tap(rooms, "Kitchen");
        rooms.findViewById(R.id.titleDone).performClick();
        // Screens launched separately with start do not pass results to each other, so the room
        // screen's result intent is handed to the settings screen by hand.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, shadowOf(rooms).getResultIntent());
        idle();
        assertTrue(texts(setting).contains("Kitchen"));
        // Pressing done saves the name and room; idle lets the SDK calls and callbacks finish
        // before the data is read back.
        setting.findViewById(R.id.titleDone).performClick();
        idle();

        assertTrue(setting.isFinishing());
        assertEquals("Hall panel", TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getName());
        assertEquals("Kitchen", TuyaHomeSdk.getDataInstance().getDeviceRoomBean(devId).getName());
        // The sub-device's parent must be the gateway paired in setUp, which proves the pairing
        // went through the chosen hub.
        assertEquals(gatewayId, TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getParentId());
    }

    @Test
    public void gatewayPageAddsByTypeOrBySearch() {
        // The gateway page takes the gateway's id in the "object" extra, the same key the device
        // screens use.
        HubActivity hub = start(new Intent(app, HubActivity.class).putExtra("object", gatewayId));
        tap(hub, app.getString(R.string.la_add_device));
        // Add device unfolds a menu first; idle lets it appear before its "more devices" entry is
        // tapped.
        idle();
        tap(hub, app.getString(R.string.layout_b_more_devices));

        // by type: the list leaves out gateways and Wi-Fi devices, and a row opens the pairing under this gateway
        DeviceAddTypeListActivity types = start(next(hub));
        assertFalse(texts(types).contains(app.getString(R.string.add_wired_gateway)));
        assertFalse(texts(types).contains(app.getString(R.string.add_wifi_ipc)));
        assertFalse(texts(types).contains(app.getString(R.string.add_other_wifi)));
        tap(row(findText(root(types), "Door sensor")));
        Intent byType = next(types);
        assertEquals(DeviceAddActivity.class.getName(), byType.getComponent().getClassName());
        // The by-type route passes the gateway id on, so the pairing runs under this gateway.
        assertEquals(gatewayId, byType.getStringExtra("object"));

        // search: pairing starts at once, with no ready step
        tap(hub, app.getString(R.string.la_add_device));
        idle();
        tap(hub, app.getString(R.string.btn_light_flashing));
        DeviceAddActivity search = start(next(hub));
        // 3.1 s, the same wait as in the first test, after which the add screen has started the
        // found-devices screen.
        JobSetup.idle(3100);
        Intent found = next(search);
        assertEquals(DeviceAddSelectActivity.class.getName(), found.getComponent().getClassName());
        // The search route puts a list of ids under "object"; the first device found must be a
        // child of the gateway.
        DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(found.getStringArrayListExtra("object").get(0));
        assertEquals(gatewayId, d.getParentId());
    }
}
