/*
 * Drives the main screen's scene tab under Robolectric with a paused main looper. Each test signs
 * into a home, creates scenes straight through the scene manager SDK with create(), then opens
 * MainActivity on tab 1 via sceneTab(). It then clicks through rows, dialogs and switches, and
 * checks both the rendered texts and the SDK's scene cache or device data. create() and the at7
 * helpers are package-visible and reused by the other scene tests. Scenes must exist before
 * sceneTab() builds the activity, and closeScreens() runs after each test.
 */
package com.elneria.smarthome.module.scene;

import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Z1-Z3: the Scene tab lists tap-to-run scenes and automations, runs a scene, switches an automation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneListTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }


    /**
     * Creates a scene through the SDK and returns what its callback delivered. The result lands in
     * a one-element array because the anonymous callback can only write to an effectively final
     * local. Null conditions make a tap-to-run scene and a condition list makes an automation, as
     * the tab tests below show. The single task is wrapped in a new mutable list.
     */
    static SceneBean create(long homeId, String name, List<SceneCondition> conditions, SceneTask task) {
        SceneBean[] out = new SceneBean[1];
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, name, false, "", conditions,
                new ArrayList<>(Collections.singletonList(task)), new ArrayList<>(), 1,
                new ITuyaResultCallback<SceneBean>() {
                    public void onSuccess(SceneBean s) {
                        out[0] = s;
                    }

                    // An SDK error fails the test at once with the error code, rather than letting
                    // a null scene surface later.
                    public void onError(String code, String msg) {
                        throw new AssertionError(code);
                    }
                });
        // With the looper paused, the callback has not run yet when createScene returns, so idle()
        // comes before out[0] is read; if neither callback ran, null is returned.
        idle();
        return out[0];
    }

    static SceneCondition at7() {
        // A timer rule at 07:00 London time on the loop string "0111110". The rules tests show
        // that its last digit is Saturday and its first is Sunday.
        TimerRule rule = TimerRule.newInstance("Europe/London", "0111110", "07:00", "20240101");
        return SceneCondition.createTimerCondition("Weekdays 07:00", "Timer", "timer", rule);
    }

    static ArrayList<SceneCondition> at7List() {
        // Builds a new condition on each call, so no two scenes share one condition object.
        return new ArrayList<>(Collections.singletonList(at7()));
    }

    /**
     * Builds MainActivity through its full lifecycle, registered with JobSetup.track, and switches
     * to bottom tab 1, where the scene fragment lives.
     */
    private MainActivity sceneTab() {
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        JobSetup.mainTab(main, 1);
        return main;
    }

    @Test
    public void sceneTabListsScenesAndAutomations() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        // With null conditions this is a tap-to-run scene, shown on the inner tab that is open at
        // first.
        create(home, "Movie night", null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        create(home, "Wake up", new ArrayList<>(Collections.singletonList(at7())),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        MainActivity main = sceneTab();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Movie night"));
        // The scene fragment has its own tab bar, and tab 1 holds automations, so "Wake up" only
        // appears after that tab is clicked.
        TabLayout inner = main.getSceneFragment().getView().findViewById(R.id.tabLayout);
        inner.getTabAt(1).view.performClick();
        idle();
        shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Wake up"));
    }

    @Test
    public void tappingASceneAndRunRunsItsTasks() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        DeviceBean socket = JobSetup.pair(home, "njq0oclf");
        Map<String, Object> on = new HashMap<>();
        // The task sets data point "1" to true, and the final assertion reads the same key back
        // from the device cache.
        on.put("1", true);
        create(home, "Socket on", null, TuyaHomeSdk.getSceneManagerInstance().createDpTask(socket.getDevId(), on));
        MainActivity main = sceneTab();
        View card = findText(main.getWindow().getDecorView(), "Socket on");
        // findText gives null when no view shows the text, and the message then lists every text
        // on screen.
        assertNotNull(texts(main.getWindow().getDecorView()).toString(), card);
        // The click goes to the row holding the name, not to the text view, and it opens a
        // confirmation dialog.
        JobSetup.row(card).performClick();
        idle();
        Dialog run = ShadowDialog.getLatestDialog();
        // Confirming runs the scene, which writes the data point to the paired socket.
        run.findViewById(R.id.positive).performClick();
        idle();
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(socket.getDevId()).getDps().get("1"));
    }

    @Test
    public void automationSwitchDisablesItInTheCloud() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneBean auto = create(home, "Wake up", new ArrayList<>(Collections.singletonList(at7())),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        MainActivity main = sceneTab();
        TabLayout inner = main.getSceneFragment().getView().findViewById(R.id.tabLayout);
        inner.getTabAt(1).view.performClick();
        idle();
        View name = findText(main.getWindow().getDecorView(), "Wake up");
        // The switch sits inside the row's layout_switch container; clicking it turns the newly
        // created, enabled automation off.
        JobSetup.row(name).findViewById(R.id.layout_switch).performClick();
        idle();
        // The state is read from the SDK scene cache by id, so the change must have reached the
        // scene manager, not just the switch.
        assertFalse(TuyaHomeSdk.getSceneManagerInstance().getSceneCaches().stream()
                .filter(s -> s.getId().equals(auto.getId())).findFirst().get().isEnabled());
    }

    @Test
    public void sortScreenDeletesASceneAndSavesTheOrder() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        create(home, "Movie night", null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        create(home, "Reading", null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 6));
        MainActivity main = sceneTab();
        // The sort entry on the scene tab opens DataSortActivity from the room module.
        JobSetup.tap(main, JobSetup.str(R.string.title_scene_normal_sort));
        com.elneria.smarthome.module.room.DataSortActivity sort =
                JobSetup.follow(main, com.elneria.smarthome.module.room.DataSortActivity.class);
        View row = JobSetup.row(findText(sort.getWindow().getDecorView(), "Movie night"));
        JobSetup.tap(findText(row, JobSetup.str(R.string.message_delete)));
        // Confirming saves and finishes the sort screen. The cache then holds only "Reading", and
        // the scene tab has dropped "Movie night" without being rebuilt.
        JobSetup.done(sort);
        assertTrue(sort.isFinishing());
        List<SceneBean> left = TuyaHomeSdk.getSceneManagerInstance().getSceneCaches();
        assertEquals(1, left.size());
        assertEquals("Reading", left.get(0).getName());
        assertEquals(null, findText(main.getWindow().getDecorView(), "Movie night"));
    }
}
