package com.elneria.smarthome.module.device;

import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.next;
import static com.elneria.smarthome.JobSetup.root;
import static com.elneria.smarthome.JobSetup.row;
import static com.elneria.smarthome.JobSetup.start;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static com.elneria.smarthome.JobSetup.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.utils.ActivationDevMap;
import com.elneria.smarthome.utils.activationDevInfo;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Job P10: a Zigbee device whose product needs activation asks the vendor's server for it; that server can't be
 * reached here (outside HTTP goes to a proxy where nothing answers), so the device stays not activated.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivationTest {
    private static final String PANEL = "ryhp6nda"; // Scene panel Q3, the first sub-device a gateway finds

    @After
    public void closeScreens() {
        JobSetup.closeAll();
        ActivationDevMap.INSTANCE.setActivationDevMap(new ArrayList<>());
    }

    /** The product list as the vendor's server would give it: the panel, activated through dp 101, its key in dp 104. */
    private static void panelNeedsActivation() {
        activationDevInfo info = new activationDevInfo();
        info.setProductId(PANEL);
        info.setActiveDp("101");
        info.setKeyDp("104");
        ActivationDevMap.INSTANCE.setActivationDevMap(new ArrayList<>(Collections.singletonList(info)));
    }

    /** The main screen showing the Living room, where the panel is. */
    private static MainActivity livingRoomWithPanel() {
        HomeBean home = JobSetup.signedInHome("Living room");
        JobSetup.pairAll(home.getHomeId());
        TuyaHomeSdk.newRoomInstance(home.getRooms().get(0).getRoomId()).addDevice(JobSetup.devId(PANEL), JobSetup.ok());
        idle();
        MainActivity main = JobSetup.startMain();
        JobSetup.selectTab(main, 1);
        return main;
    }

    private static Map<String, Object> dps(String devId) {
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps();
    }

    /** Waits (the request runs on OkHttp's thread) until the dialog with this text shows. */
    private static Dialog awaitDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("FLog").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void cardOfADeviceNotActivatedAsksAndTheActivationFails() {
        panelNeedsActivation();
        MainActivity main = livingRoomWithPanel();
        assertTrue(texts(main).toString(), texts(main).contains(str(R.string.activation_none)));

        tap(row(findText(root(main), "Scene panel Q3")));
        idle();
        assertNull(next(main));
        awaitDialog(str(R.string.dialog_device_doactivation)).findViewById(R.id.positive).performClick();
        Dialog failed = awaitDialog(str(R.string.dialog_device_doactivation_fail));
        assertEquals(false, dps(JobSetup.devId(PANEL)).get("101"));
        assertEquals(true, dps(JobSetup.devId(PANEL)).get("104"));
        assertNull(main.getActivationBean());

        failed.findViewById(R.id.positive).performClick();
        awaitDialog(str(R.string.dialog_device_doactivation));
    }

    @Test
    public void addScreenActivatesAFoundDeviceByItselfAndItStaysNotActivated() {
        panelNeedsActivation();
        HomeBean home = JobSetup.signedInHome("Living room");
        String gateway = JobSetup.device(JobSetup.pair(home.getHomeId()), "tfujkxb41rqaavmp").getDevId();
        DeviceAddActivity add = start(new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class)
                .putExtra("object", gateway).putExtra("tag", true));
        JobSetup.idle(3100);
        DeviceAddSelectActivity found = start(next(add));
        String panel = found.getIntent().getStringArrayListExtra("object").get(0);
        assertTrue(texts(found).contains("Scene panel Q3"));
        assertTrue(logged("doDevActivationInAdd request"));
        waitFor(() -> logged("doDevActivationInAdd error"));
        assertEquals(false, dps(panel).get("101"));
        assertEquals(true, dps(panel).get("104"));
    }

    @Test
    public void withoutTheProductListACardOpensItsDevice() {
        MainActivity main = livingRoomWithPanel();
        assertFalse(texts(main).contains(str(R.string.activation_none)));
        tap(row(findText(root(main), "Scene panel Q3")));
        idle();
        assertEquals(JobSetup.devId(PANEL), next(main).getStringExtra("object"));
    }
}
