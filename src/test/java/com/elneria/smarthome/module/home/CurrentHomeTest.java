package com.elneria.smarthome.module.home;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.data.DeviceDpManager;
import com.elneria.smarthome.data.FamilyManager;
import com.elneria.smarthome.module.login.WelcomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

/** Job A1 (signed-in path) and H1: the splash leads a signed-in user to the main screen, which picks the current home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CurrentHomeTest {

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        JobSetup.signIn();
    }

    @After
    public void tearDown() {
        System.clearProperty("location.latlng");
        JobSetup.closeAll();
    }

    /** Through the splash, as the launcher starts it; the user's only home becomes current, with its rooms. */
    @Test
    public void splashLeadsSignedInUserToMainTabsWithTheOnlyHome() {
        JobSetup.createHome("Sea house", 0, 0, "Hall", "Study");
        MainActivity main = throughSplash();

        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("Rooms", "Scenes", "Me"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        assertEquals("Sea house", Homes.homeTitle(main));
        assertEquals(Arrays.asList("All", "Hall", "Study"), Homes.roomTabs(main));
    }

    /** Several homes and a granted location: the nearest home within 1000 m is chosen, wherever it stands. */
    @Test
    public void severalHomesWithLocationPickTheNearest() {
        JobSetup.createHome("Far house", 48.8600, 2.3500, "Hall");
        JobSetup.createHome("No place", 0, 0, "Hall");
        JobSetup.createHome("Near flat", 48.8566, 2.3522, "Kitchen");
        System.setProperty("location.latlng", "48.8570,2.3520");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = throughSplash();

        assertEquals("Near flat", Homes.homeTitle(main));
        assertEquals(Arrays.asList("All", "Kitchen"), Homes.roomTabs(main));
    }

    /** Several homes, no location: the home chosen last time comes back. */
    @Test
    public void severalHomesWithoutLocationTakeTheRememberedHome() {
        JobSetup.createHome("First", 0, 0, "Hall");
        HomeBean second = JobSetup.createHome("Second", 0, 0, "Attic");
        FamilyManager.getInstance().setCurrentHome(second);
        MainActivity main = JobSetup.startMain();

        assertEquals("Second", Homes.homeTitle(main));
        assertEquals(second.getHomeId(), FamilyManager.getInstance().getCurrentHomeId());
        // F6: the biz bundles' current-home service that the app registers follows the chosen home
        assertEquals(second.getHomeId(), ((com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService)
                com.tuya.smart.api.service.MicroServiceManager.getInstance().findServiceByInterface(
                        com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService.class.getName())).getCurrentHomeId());
    }

    /** H1: the condition and task dp lists of a home deleted elsewhere, and of its gone device and group, are asked for once, not again and again. */
    @Test
    public void dpListsOfAGoneHomeAreNotAskedForever() {
        long gone = JobSetup.createHome("Sea house", 0, 0, "Hall").getHomeId();
        String devId = JobSetup.pair(gone, "njq0oclf").getDevId();
        TuyaHomeSdk.newHomeInstance(gone).dismissHome(JobSetup.ok());
        idle();
        DeviceDpManager.INSTANCE.getHomeDeviceConditionDps(gone);
        DeviceDpManager.INSTANCE.getHomeDeviceTaskDps(gone);
        DeviceDpManager.INSTANCE.tryGetConditionAndTask(gone, devId, 1L);
        DeviceDpManager.INSTANCE.getDeviceConditionOperationList(new ArrayList<>(Arrays.asList(new Pair<>(devId, "njq0oclf"))));
        DeviceDpManager.INSTANCE.getDeviceTaskOperationList(new ArrayList<>(Arrays.asList(new Pair<>(devId, "njq0oclf"))));
        DeviceDpManager.INSTANCE.getGroupTaskOperationList(new ArrayList<>(Arrays.asList(new Pair<>("1", "njq0oclf"))));
        assertTrue(JobSetup.settles());
    }

    private static MainActivity throughSplash() {
        WelcomeActivity splash = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        JobSetup.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = JobSetup.start(next);
        JobSetup.idle(1000);
        return main;
    }
}
