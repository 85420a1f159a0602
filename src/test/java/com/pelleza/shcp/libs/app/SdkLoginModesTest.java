package com.pelleza.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.vendor.StandInVendorServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K2 login modes and K25: the licence check for a caller outside the app's brand channel, and the SDK's demo mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkLoginModesTest {

    @Test
    public void callerWithAnotherKeyIsRefusedByTheLicenceCheck() throws Exception {
        StandInVendorServer vendor = new StandInVendorServer();
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        StandInGateway gateway = new StandInGateway("otherkey1", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        int port = gateway.start(0);
        try {
            SdkCaller caller = new SdkCaller().start();
            SdkConfig.pellezaAppKey = "otherkey1";   // a caller whose manifest names another key
            caller.login(port, "admin", "secret");
            caller.await("loginResult(false, 6");
            assertTrue(vendor.requests().contains("/validSdk"));
            assertFalse(caller.events.stream().anyMatch(e -> e.startsWith("loginResult(true, 2")));
            caller.stop();
        } finally {
            gateway.stop();
            vendor.stop();
        }
    }

    @Test
    public void demoUserLoadsTheDemoHouseWithoutAGateway() {
        SdkCaller caller = new SdkCaller().start();
        caller.sdk.login(SdkConfig.DEMO_USER_NAME, SdkConfig.DEMO_USER_PWD);
        caller.await("loginResult(true, 3");
        PellezaSdk sdk = caller.sdk;
        assertTrue(sdk.isDemoMode());
        assertTrue(sdk.getRoomlist().size() > 0);
        assertEquals(sdk.getRoomlist().size(), sdk.getRoomSize());
        assertTrue(sdk.getDeviceList(-1).size() + sdk.getSceneList().size() > 0);
    }
}
