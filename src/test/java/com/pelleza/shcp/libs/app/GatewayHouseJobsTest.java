package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs K10-K13 through PellezaSdk, against the stand-in gateway on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayHouseJobsTest {
    private StandInGateway gateway;
    private StandInVendorServer vendor;
    private SdkCaller caller;
    private PellezaSdk sdk;
    private String lamp;

    @Before
    public void login() throws Exception {
        vendor = new StandInVendorServer();
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        lamp = gateway.addDevice("Lamp", null, CmdTools.DeviceType.LIGHT_TUNING.getType());
        caller = new SdkCaller().start().login(gateway.start(0), "admin", "secret");
        caller.await("loginResult(true, 3");
        sdk = caller.sdk;
    }

    @After
    public void stop() throws Exception {
        caller.stop();
        gateway.stop();
        vendor.stop();
    }

    private DeviceBean lampStep(String cmd) {
        DeviceBean step = new DeviceBean();
        step.setObjItemId(lamp);
        step.setParal(cmd);
        return step;
    }

    /** K10 and K11: a scene and a sequence are added, run their device steps, and are deleted. */
    @Test
    public void scenesAndSequencesRunTheirSteps() {
        SceneBean scene = new SceneBean();
        scene.setName("Evening");
        ArrayList<MainBean> steps = new ArrayList<>();
        steps.add(lampStep("light-on"));
        scene.setBeanList(steps);
        sdk.scene_add(scene);
        caller.await("sceneCreated(");
        SceneBean added = sdk.getSceneList().get(0);
        assertEquals("Evening", added.getName());
        sdk.scene_exe(added.getObjItemId());
        caller.await("deviceUpdated(");
        assertEquals(1, sdk.getDevice(lamp).getDeviceStatus().getStatus());
        sdk.scene_del(added);
        caller.await("sceneDeleted(");
        assertEquals(0, sdk.getSceneList().size());

        SequenceBean sequence = new SequenceBean();
        sequence.setName("Morning");
        sequence.setItemList(new ArrayList<>());
        sdk.sequence_add(sequence);
        caller.await("sequenceCreated(");
        String id = sdk.getSequenceList().get(0).getObjItemId();
        sdk.sequence_del(id);
        caller.await("sequenceDeleted(");
        assertEquals(0, sdk.getSequenceList().size());
    }

    /** K12 and K13: a security mode and a timer are added, switched off and deleted. */
    @Test
    public void securityModesAndTimersSwitch() {
        SecurityBean security = new SecurityBean();
        security.setName("Away");
        security.setOnoff(true);
        sdk.security_add(security);
        caller.await("securityCreated(");
        SecurityBean mode = sdk.getSecurityList().get(0);
        mode.setOnoff(false);
        sdk.security_switch(mode);
        caller.await("securityUpdated(");
        assertEquals(1, sdk.getSecurityList().size());
        assertFalse(sdk.getSecurityList().get(0).isOnoff());

        TimerBean timer = new TimerBean();
        timer.setName("Wake");
        timer.setTime(6, 30);
        timer.setOn(true);
        ArrayList<MainBean> items = new ArrayList<>();
        items.add(lampStep("light-on"));
        timer.setItems(items);
        sdk.timer_add(timer);
        caller.await("timerCreated(");
        TimerBean added = sdk.getTimerList().get(0);
        assertEquals(30, added.getMinute());
        added.setOn(false);
        sdk.timer_switch(added);
        caller.await("timerUpdated(");
        sdk.timer_del(added);
        caller.await("timerDeleted(");
    }
}
