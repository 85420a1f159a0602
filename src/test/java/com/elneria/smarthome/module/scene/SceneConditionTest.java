/*
 * Drives the new-scene wizard under Robolectric to build each kind of scene condition, then reads
 * the saved scene back and checks the condition's entity and expression. Each test signs in to a
 * home, opens the wizard through wizard() and walks the picker screens. Screens opened with
 * followForResult are closed with done, and their results are handed back by answer from the
 * innermost screen outward, the reverse of the order they opened in. notifyAndSave then adds a
 * notification task and saves, and the condition under test is read as the saved scene's first
 * one. The looper is paused, so queued main-thread work runs only when a helper idles it; that is
 * why idle calls sit between steps.
 */
package com.elneria.smarthome.module.scene;

import static com.elneria.smarthome.JobSetup.answer;
import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.followForResult;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

/** Z8, Z10, Z11, Z12: weather, device-state and lock-user conditions, device tasks, from the new-scene wizard; a presence-state condition's text. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneConditionTest {
    /**
     * Closes the screens the helpers track after each test, so one test's activities do not carry
     * over into the next.
     */
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Opens the scene tab through SceneEditTest and presses its add button. It idles so the
     * click's queued start of the next screen runs, then returns the wizard activity that the main
     * screen launched.
     */
    static SceneAddActivity wizard() {
        MainActivity main = SceneEditTest.sceneTab();
        main.getSceneFragment().getView().findViewById(R.id.titleAdd).performClick();
        idle();
        return follow(main, SceneAddActivity.class);
    }

    /** Finishes the wizard with a notification task, names the scene and saves it enabled. */
    static SceneBean notifyAndSave(SceneAddActivity add, String name) {
        JobSetup.frames(add, 1000);
        // Picks the notification task. Choosing the message option and confirming then moves on to
        // the scene's settings screen.
        tap(add, str(R.string.la_send_remind));
        SceneNotifyActivity notify = follow(add, SceneNotifyActivity.class);
        tap(notify, str(R.string.la_message));
        done(notify);
        SceneSettingActivity setting = follow(notify, SceneSettingActivity.class);
        SceneEditTest.name(setting, name);
        // Saving asks whether to enable the scene, and the next tap answers with enable. The
        // settings screen finishing shows that the save went through.
        tap(setting, str(R.string.save));
        tap(setting, str(R.string.dialog_message_btn_enable));
        assertTrue(setting.isFinishing());
        // The saved scene is looked up by the name given to it above.
        return SceneEditTest.scene(name);
    }

    /**
     * Builds a humidity-is-wet weather condition. The weather screen must show the city of the
     * signed-in home, and the saved condition must carry entity type 3, that city as its entity
     * name and the expression humidity equals wet.
     */
    @Test
    public void weatherConditionAtTheHomesCity() {
        JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneAddActivity add = wizard();
        tap(add, str(R.string.la_weather));
        // The weather list is opened for a result, so its choice comes back to the wizard only
        // through answer below.
        SceneWeatherListActivity list = followForResult(add, SceneWeatherListActivity.class);
        tap(list, "Humidity");
        WeatherSettingActivity weather = followForResult(list, WeatherSettingActivity.class);
        assertTrue(JobSetup.texts(weather.getWindow().getDecorView()).contains("London"));
        tap(weather, "Wet");
        done(weather);
        // Results go back innermost first: the setting screen answers the list, then the list
        // answers the wizard.
        answer(list, weather);
        answer(add, list);
        SceneCondition c = notifyAndSave(add, "Damp").getConditions().get(0);
        assertEquals(3, c.getEntityType());
        assertEquals("London", c.getEntityName());
        assertEquals(Arrays.asList("$humidity", "==", "wet"), c.getExpr().get(0));
    }

    /**
     * Builds a device-state condition on the paired device's Switch data point set to ON.
     */
    @Test
    public void deviceStateConditionFromTheSocketsSwitch() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        // Pairs a device of the given product into the home; its name is the label the device list
        // shows and the test taps.
        com.tuya.smart.sdk.bean.DeviceBean socket = JobSetup.pair(home, "njq0oclf");
        SceneAddActivity add = wizard();
        tap(add, str(R.string.la_device_state));
        com.elneria.smarthome.module.device.DeviceSelectActivity select =
                followForResult(add, com.elneria.smarthome.module.device.DeviceSelectActivity.class);
        tap(select, socket.getName());
        com.elneria.smarthome.module.device.DeviceDpSelectActivity dps =
                followForResult(select, com.elneria.smarthome.module.device.DeviceDpSelectActivity.class);
        tap(dps, "Switch");
        com.elneria.smarthome.module.device.DeviceDpSettingActivity dp =
                followForResult(dps, com.elneria.smarthome.module.device.DeviceDpSettingActivity.class);
        tap(dp, "ON");
        done(dp);
        // Three answers unwind the setting screen, the data point list and the device list in that
        // order, so the wizard receives the finished condition last.
        answer(dps, dp);
        answer(select, dps);
        answer(add, select);
        SceneCondition c = notifyAndSave(add, "Socket on").getConditions().get(0);
        assertEquals(socket.getDevId(), c.getEntityId());
        // The Switch data point is dp 1, so choosing ON saves the expression dp1 equals the
        // boolean true, not a string.
        assertEquals(Arrays.asList("$dp1", "==", true), c.getExpr().get(0));
    }

    /**
     * Checks that the more-than choice on a numeric data point is saved as the > operator, and
     * that the shown + button steps the value.
     */
    @Test
    public void valueConditionMoreThanSavesGreaterThan() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        // The property is set only around pairAll, which returns device ids keyed by product id.
        // Clearing it right after keeps it from reaching later tests.
        System.setProperty("tuya.pairing", "tfujkxb41rqaavmp,a476raq2"); // the gateway and the sensor
        String sensor = JobSetup.pairAll(home).get("a476raq2");
        System.clearProperty("tuya.pairing");
        SceneAddActivity add = wizard();
        tap(add, str(R.string.la_device_state));
        com.elneria.smarthome.module.device.DeviceSelectActivity select =
                followForResult(add, com.elneria.smarthome.module.device.DeviceSelectActivity.class);
        // The device list shows the sensor by its SDK name, so the name is looked up from the
        // paired id.
        tap(select, com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance().getDeviceBean(sensor).getName());
        com.elneria.smarthome.module.device.DeviceDpSelectActivity dps =
                followForResult(select, com.elneria.smarthome.module.device.DeviceDpSelectActivity.class);
        tap(dps, "Temperature");
        com.elneria.smarthome.module.device.DeviceDpSettingActivity dp =
                followForResult(dps, com.elneria.smarthome.module.device.DeviceDpSettingActivity.class);
        tap(dp, str(R.string.la_checked_xmlmodel_is_more_than));
        // The setting screen's view model holds the value and its step; the + view is found by the
        // click handler bound to it.
        com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel m = dp.viewModelOf();
        android.view.View plus = JobSetup.bound(dp.getWindow().getDecorView(), m.getPlusClick());
        int from = m.getProgress().get();
        if (plus.getWidth() > 0 && plus.getHeight() > 0) { // a tap reaches only a + that shows
            tap(plus);
        }
        // The value must rise by exactly one step from its starting value. If the + has no size,
        // no tap happens and this assertion fails, so the test also requires the + to be shown.
        assertEquals("a tap on the shown + steps the value", from + m.getProgressStep().get(), m.getProgress().get());
        done(dp);
        answer(dps, dp);
        answer(select, dps);
        answer(add, select);
        SceneCondition c = notifyAndSave(add, "Warm").getConditions().get(0);
        // Only the operator is checked: choosing more than stores > as the second element of the
        // first expression.
        assertEquals(">", ((java.util.List<?>) c.getExpr().get(0)).get(1));
    }

    /**
     * Builds a condition by hand instead of through the wizard and checks only the text the
     * utility renders for it.
     */
    @Test
    public void presenceStateConditionReadsAsMotion() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        com.tuya.smart.sdk.bean.DeviceBean device = JobSetup.pair(home, "njq0oclf");
        // A device whose bool dp 1 the schema names as the body sensor's presence state.
        com.tuya.smart.home.sdk.TuyaHomeSdk.getDataInstance().getSchema(device.getDevId()).get("1")
                .setName(str(R.string.special_body_sensor_state));
        // With entity type 1, the device id and the expression dp1 equals true, the description
        // must be the presence-state label, a colon, then the motion text. This holds because the
        // schema now names dp 1 as the presence state.
        SceneCondition c = new SceneCondition();
        c.setEntityType(1);
        c.setEntityId(device.getDevId());
        c.setExpr(Arrays.asList(new java.util.ArrayList<>(Arrays.asList("$dp1", "==", true))));
        assertEquals(str(R.string.special_body_sensor_state_name) + ":" + str(R.string.pir),
                com.elneria.smarthome.utils.Utils.INSTANCE.getSceneConditionDes(
                        org.robolectric.RuntimeEnvironment.getApplication(), c));
    }

    /**
     * A tap-to-run scene has no condition, only one device action that switches dp 1 on.
     */
    @Test
    public void tapToRunSceneSwitchesTheSocketOn() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        com.tuya.smart.sdk.bean.DeviceBean socket = JobSetup.pair(home, "njq0oclf");
        SceneAddActivity add = wizard();
        // The normal scene type goes straight to tasks. Its pickers start with follow rather than
        // followForResult, and the choice is saved from the data point list itself.
        tap(add, str(R.string.la_normal));
        JobSetup.frames(add, 1000);
        tap(add, str(R.string.la_device_control));
        com.elneria.smarthome.module.device.DeviceSelectActivity select =
                follow(add, com.elneria.smarthome.module.device.DeviceSelectActivity.class);
        tap(select, socket.getName());
        com.elneria.smarthome.module.device.DeviceDpSelectActivity dps =
                follow(select, com.elneria.smarthome.module.device.DeviceDpSelectActivity.class);
        tap(dps, "Switch");
        tap(dps, "ON");
        tap(dps, str(R.string.save));
        done(dps);
        // The settings screen follows the data point list here. Saving finishes it without the
        // enable question that notifyAndSave answers.
        SceneSettingActivity setting = follow(dps, SceneSettingActivity.class);
        SceneEditTest.name(setting, "Socket on");
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        SceneBean saved = SceneEditTest.scene("Socket on");
        assertEquals(socket.getDevId(), saved.getActions().get(0).getEntityId());
        // The action's executor properties map the dp id "1" to true for the paired device.
        assertEquals(true, saved.getActions().get(0).getExecutorProperty().get("1"));
    }

    /**
     * Builds a lock-user condition: a password unlock by the lock user added first, with password
     * number 12.
     */
    @Test
    public void lockUserConditionOnAnnasPassword() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        com.tuya.smart.sdk.bean.DeviceBean lock = JobSetup.pair(home, "xz46bzasg7uv8a01");
        // A password unlock relation with number 12 is attached to the new lock user; the saved
        // condition later compares against that number.
        com.tuya.smart.optimus.lock.api.bean.UnlockRelation pwd = new com.tuya.smart.optimus.lock.api.bean.UnlockRelation();
        pwd.setUnlockType("unlock_password");
        pwd.setPasswordNumber(12);
        com.tuya.smart.optimus.sdk.TuyaOptimusSdk.getManager(com.tuya.smart.optimus.lock.api.ITuyaLockManager.class)
                .getWifiLock(lock.getDevId()).addLockUser("Anna", null, java.util.Collections.singletonList(pwd),
                        new com.tuya.smart.home.sdk.callback.ITuyaResultCallback<String>() {
                            public void onSuccess(String id) {
                            }

                            // Throwing here makes a failed add fail the test once the callback
                            // runs.
                            public void onError(String code, String msg) {
                                throw new AssertionError(code);
                            }
                        });
        // Runs the queued add callback before the wizard opens, so the user exists when the user
        // list loads.
        idle();
        SceneAddActivity add = wizard();
        tap(add, str(R.string.la_device_state));
        com.elneria.smarthome.module.device.DeviceSelectActivity select =
                followForResult(add, com.elneria.smarthome.module.device.DeviceSelectActivity.class);
        tap(select, lock.getName());
        com.elneria.smarthome.module.device.DeviceDpSelectActivity dps =
                followForResult(select, com.elneria.smarthome.module.device.DeviceDpSelectActivity.class);
        tap(dps, "Password unlock");
        com.elneria.smarthome.module.device.control.lock.UserListActivity users =
                followForResult(dps, com.elneria.smarthome.module.device.control.lock.UserListActivity.class);
        // The user is listed on the second tab; the half-second idle lets that tab's list fill
        // before the tap.
        users.getBinding().tabLayout.getTabAt(1).select();
        JobSetup.idle(500);
        tap(users, "Anna");
        com.elneria.smarthome.module.device.control.lock.UserPwdNumberActivity number =
                followForResult(users, com.elneria.smarthome.module.device.control.lock.UserPwdNumberActivity.class);
        // Picking password number 12 fixes the value the condition compares against.
        tap(number, "12");
        done(number);
        answer(users, number);
        answer(dps, users);
        answer(select, dps);
        answer(add, select);
        SceneCondition c = notifyAndSave(add, "Anna home").getConditions().get(0);
        assertEquals(lock.getDevId(), c.getEntityId());
        // Password unlock is dp 2 for this lock, so the condition reads dp2 equals the integer 12.
        assertEquals(Arrays.asList("$dp2", "==", 12), c.getExpr().get(0));
    }
}
