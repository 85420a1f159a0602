/*
 * Tests creating and editing scenes from the scene tab. sceneTab builds MainActivity and selects
 * main tab 1, autoTab also selects the automation tab inside the scene fragment, and
 * editAutomation opens an automation's editor from its card. Scenes are seeded directly through
 * SceneListTest.create and read back from the SDK's scene cache by name through scene. Child
 * screens started for result are answered back to the editor before saving. Saves that should work
 * check that the editor finishes, and refused saves check the dialog and the unchanged cache.
 */
package com.elneria.smarthome.module.scene;

import static com.elneria.smarthome.JobSetup.answer;
import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.first;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.followForResult;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.setting.NickNameSetActivity;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Z5, Z6, Z13: the new-scene wizard, the scene editor, a task that runs another scene. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneEditTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }


    /**
     * Robolectric's setup runs the activity through create, start and resume. idle lets the queued
     * start-up work finish before the tab is switched.
     */
    static MainActivity sceneTab() {
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        JobSetup.mainTab(main, 1);
        return main;
    }

    /**
     * Scans the cache for an exact name match and returns the first one found. It returns null
     * when no scene has that name, which the delete test relies on.
     */
    static SceneBean scene(String name) {
        for (SceneBean s : TuyaHomeSdk.getSceneManagerInstance().getSceneCaches()) {
            if (s.getName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    /** Sets the scene's name through the name row of the editor. */
    static void name(SceneSettingActivity setting, String name) {
        // The name row is the first TextView showing the name hint. Tapping it opens
        // NickNameSetActivity for result, and the typed name reaches the editor through answer.
        tap(first(setting.getWindow().getDecorView(), android.widget.TextView.class, str(R.string.scene_setting_name_hint)));
        NickNameSetActivity nick = followForResult(setting, NickNameSetActivity.class);
        first(nick.getWindow().getDecorView(), EditText.class, null).setText(name);
        done(nick);
        answer(setting, nick);
    }

    @Test
    public void wizardCreatesATapToRunSceneThatDisablesAnAutomation() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        // Seeds "Wake up", an automation with the at7List conditions and a push task. The new
        // scene will target it.
        SceneBean wake = SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        MainActivity main = sceneTab();
        main.getSceneFragment().getView().findViewById(R.id.titleAdd).performClick();
        idle();
        SceneAddActivity add = follow(main, SceneAddActivity.class);
        // Tap-to-run is chosen, then the task that acts on an automation. "Wake up" is picked
        // there together with the option that turns it off.
        tap(add, str(R.string.la_normal));
        JobSetup.frames(add, 1000);
        tap(add, str(R.string.la_select_auto));
        SceneSelectAutoActivity select = follow(add, SceneSelectAutoActivity.class);
        tap(select, str(R.string.la_select_auto_scene));
        SceneChooseActivity choose = follow(select, SceneChooseActivity.class);
        tap(choose, "Wake up");
        tap(choose, str(R.string.auto_scene_run_close));
        done(choose);
        SceneSettingActivity setting = follow(choose, SceneSettingActivity.class);
        name(setting, "Lie in");
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        SceneBean lieIn = scene("Lie in");
        // A tap-to-run scene is saved with no conditions. Its one action must use the
        // "ruleDisable" executor on the id of "Wake up".
        assertTrue(lieIn.getConditions().isEmpty());
        assertEquals("ruleDisable", lieIn.getActions().get(0).getActionExecutor());
        assertEquals(wake.getId(), lieIn.getActions().get(0).getEntityId());
    }

    static MainActivity autoTab() {
        MainActivity main = sceneTab();
        TabLayout inner = main.getSceneFragment().getView().findViewById(R.id.tabLayout);
        // Tab 1 of the scene fragment's inner TabLayout is the automation list. idle lets the page
        // switch before a card is tapped.
        inner.getTabAt(1).view.performClick();
        idle();
        return main;
    }

    /** Opens an automation's editor from its card's menu. */
    static SceneSettingActivity editAutomation(MainActivity main, String name) {
        // Tapping the card's name shows its menu, and the edit entry opens the editor.
        tap(main, name);
        tap(main, str(R.string.edit));
        return follow(main, SceneSettingActivity.class);
    }

    @Test
    public void editorSavesMatchAllAndTheEffectivePeriod() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneBean wake = SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = editAutomation(autoTab(), "Wake up");
        // Tapping the current "or" match row and then the "and" option makes the scene need every
        // condition. The test expects match type 2.
        tap(setting, str(R.string.scene_condition_match_or));
        tap(setting, str(R.string.scene_condition_match_and));
        // Tapping the all-day row opens the effective-period screen for result. Choosing night
        // there must save "night" as the time interval of the first precondition.
        tap(setting, str(R.string.scene_effective_all_day));
        SceneEffectiveActivity effective = followForResult(setting, SceneEffectiveActivity.class);
        tap(effective, str(R.string.scene_effective_night));
        done(effective);
        answer(setting, effective);
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        SceneBean saved = scene("Wake up");
        assertEquals(2, saved.getMatchType());
        assertEquals("night", saved.getPreConditions().get(0).getExpr().getTimeInterval());
        // Changing the match and the period must keep every task.
        assertEquals(wake.getActions().size(), saved.getActions().size());
    }

    @Test
    public void editorDeletesTheSceneFromCloudAndList() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        // Seeds a scene with no conditions and a delay task. It appears in the tap-to-run list,
        // where its card has a settings entry.
        SceneListTest.create(home, "Movie night", null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        MainActivity main = sceneTab();
        // The settings entry is looked up only inside the card that holds "Movie night", so
        // another card's settings entry cannot be tapped by mistake.
        android.view.View row = JobSetup.row(JobSetup.findText(main.getWindow().getDecorView(), "Movie night"));
        tap(JobSetup.findText(row, str(R.string.settings)));
        SceneSettingActivity setting = follow(main, SceneSettingActivity.class);
        // Deleting asks for confirmation. After confirming, the scene must be gone from the cache
        // and from the scene list on the main screen.
        tap(setting, str(R.string.layout_b_delete_scene));
        tap(setting, str(R.string.confirm));
        assertTrue(setting.isFinishing());
        assertEquals(null, scene("Movie night"));
        assertEquals(null, JobSetup.findText(main.getWindow().getDecorView(), "Movie night"));
    }

    @Test
    public void wizardCreatesAScheduledAutomationThatNotifiesAndEnablesIt() {
        JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        MainActivity main = sceneTab();
        main.getSceneFragment().getView().findViewById(R.id.titleAdd).performClick();
        idle();
        SceneAddActivity add = follow(main, SceneAddActivity.class);
        // The timer screen is accepted with its defaults and answered back. The test expects the
        // timer to give condition entity type 6.
        tap(add, str(R.string.la_timer));
        com.elneria.smarthome.module.timer.TimerActivity timer =
                followForResult(add, com.elneria.smarthome.module.timer.TimerActivity.class);
        done(timer);
        answer(add, timer);
        JobSetup.frames(add, 1000);
        tap(add, str(R.string.la_send_remind));
        SceneNotifyActivity notify = follow(add, SceneNotifyActivity.class);
        tap(notify, str(R.string.la_message));
        done(notify);
        SceneSettingActivity setting = follow(notify, SceneSettingActivity.class);
        name(setting, "Reminder");
        tap(setting, str(R.string.save));
        tap(setting, str(R.string.dialog_message_btn_enable));
        assertTrue(setting.isFinishing());
        SceneBean saved = scene("Reminder");
        assertEquals(6, saved.getConditions().get(0).getEntityType());
        // A notification task is saved with the "appPushTrigger" executor, and choosing enable on
        // save leaves the automation enabled.
        assertEquals("appPushTrigger", saved.getActions().get(0).getActionExecutor());
        assertTrue(saved.isEnabled());
    }

    @Test
    public void aDelayAsTheLastTaskIsRefused() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = editAutomation(autoTab(), "Wake up");
        // Adds a delay as the last task, after the existing push task.
        tap(setting, str(R.string.dialog_title_add_task));
        tap(setting, str(R.string.la_delay));
        com.elneria.smarthome.module.timer.DelayActivity delay =
                followForResult(setting, com.elneria.smarthome.module.timer.DelayActivity.class);
        done(delay);
        answer(setting, delay);
        // Save is refused with the delay-not-last dialog, and the cached scene keeps its single
        // action, so nothing was saved.
        tap(setting, str(R.string.save));
        assertTrue(JobSetup.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(str(R.string.dialog_message_delay_not_last)));
        assertEquals(1, scene("Wake up").getActions().size());
    }

    @Test
    public void aTaskDraggedOntoTheTaskTitleStaysInPlace() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneListTest.create(home, "Wake up", SceneListTest.at7List(),
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        SceneSettingActivity setting = editAutomation(autoTab(), "Wake up");
        // onItemMove returns false when the move from 2 to 1 is refused. Saving then still
        // succeeds with the list unchanged.
        assertFalse(setting.onItemMove(2, 1));
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void editorSavesTheChosenIcon() {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        SceneListTest.create(home, "Movie night", null, TuyaHomeSdk.getSceneManagerInstance().createPushMessage());
        MainActivity main = sceneTab();
        android.view.View row = JobSetup.row(JobSetup.findText(main.getWindow().getDecorView(), "Movie night"));
        tap(JobSetup.findText(row, str(R.string.settings)));
        SceneSettingActivity setting = follow(main, SceneSettingActivity.class);
        // The icon picker is the view that comes right after the icon heading inside the same
        // parent.
        android.view.View heading = JobSetup.findText(setting.getWindow().getDecorView(), str(R.string.scene_setting_icon_normal));
        android.view.ViewGroup footer = (android.view.ViewGroup) heading.getParent();
        tap(footer.getChildAt(footer.indexOfChild(heading) + 1));
        com.elneria.smarthome.module.setting.PictureActivity pictures =
                follow(setting, com.elneria.smarthome.module.setting.PictureActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = first(pictures.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class, null);
        // Taps the third tile, at index 2. getChildAt counts only the tiles that are laid out.
        tap(grid.getChildAt(2));
        done(pictures);
        answer(setting, pictures);
        tap(setting, str(R.string.save));
        assertTrue(setting.isFinishing());
        // Java cannot create a generic array such as List<String>[], so a raw array holds the
        // callback's result as an unchecked conversion.
        java.util.List<String>[] covers = new java.util.List[1];
        TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(new com.tuya.smart.home.sdk.callback.ITuyaResultCallback<java.util.ArrayList<String>>() {
            public void onSuccess(java.util.ArrayList<String> list) {
                covers[0] = list;
            }

            public void onError(String code, String msg) {
                throw new AssertionError(code);
            }
        });
        idle();
        // The test expects the picture grid to list the SDK's covers in the same order, so tile 2
        // must be saved as cover 2.
        assertEquals(covers[0].get(2), scene("Movie night").getBackground());
    }
}
