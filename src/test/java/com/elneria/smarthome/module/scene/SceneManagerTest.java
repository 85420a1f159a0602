/*
 * Opens SceneManagerActivity directly with the cached scenes of a new home. It checks what a drag
 * or a delete followed by done leaves behind: the order and content of the SDK scene cache, the
 * rows on screen, and the list passed to the completion callback. managerWith() has to run first,
 * so that the RecyclerView is laid out and dragFirstDown() finds both view holders.
 */
package com.elneria.smarthome.module.scene;

import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Job Z16: the scene manager screen saves the order the user drags the scenes into, and deletes a scene. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneManagerTest {
    /**
     * One entry per call of the completion callback, in call order, so results.get(0) is the list
     * from the first done. JUnit makes a new instance per test, so it starts empty each time.
     */
    private final List<List<SceneBean>> results = new ArrayList<>();

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Creates one tap-to-run scene per name in the given order, so both the cache and the list
     * start in that order, then starts the manager from the main screen.
     */
    private SceneManagerActivity managerWith(String... names) {
        long home = JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        for (String name : names) {
            SceneListTest.create(home, name, null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        }
        MainActivity main = JobSetup.startMain();
        SceneManagerActivity.Companion.startWithScenes(main,
                new ArrayList<>(TuyaHomeSdk.getSceneManagerInstance().getSceneCaches()), r -> {
                    // The callback is a Kotlin function type, so the Java lambda has to return
                    // Unit.
                    results.add(r);
                    return kotlin.Unit.INSTANCE;
                });
        return JobSetup.follow(main, SceneManagerActivity.class);
    }

    /** Drags the first row one place down, as ItemTouchHelper reports a drag by the handle. */
    private static void dragFirstDown(SceneManagerActivity manager) {
        RecyclerView list = manager.getBinding().recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the drag module's onMoved from position 0 to position 1, the call ItemTouchHelper
        // makes when a dragged row crosses another. Both positions must be bound, since
        // findViewHolderForAdapterPosition returns null for a row with no view holder.
        adapter.getDraggableModule().getItemTouchHelperCallback().onMoved(list,
                list.findViewHolderForAdapterPosition(0), 0, list.findViewHolderForAdapterPosition(1), 1, 0, 0);
        idle();
    }

    private static List<String> cloudNames() {
        // Names in the cache's order, which is the order saved on done.
        return TuyaHomeSdk.getSceneManagerInstance().getSceneCaches().stream().map(SceneBean::getName)
                .collect(Collectors.toList());
    }

    @Test
    public void draggedOrderIsSavedOnDone() {
        SceneManagerActivity manager = managerWith("Movie night", "Reading");
        assertEquals(str(R.string.title_scene_normal_sort), manager.getTitle().toString());
        dragFirstDown(manager);
        JobSetup.done(manager);
        assertTrue(manager.isFinishing());
        // Dragging row 0 of ["Movie night", "Reading"] down gives ["Reading", "Movie night"]. That
        // order shows both in the cache and in the callback list, where "Movie night" is now at
        // index 1.
        assertEquals(java.util.Arrays.asList("Reading", "Movie night"), cloudNames());
        assertEquals("Movie night", results.get(0).get(1).getName());
    }

    @Test
    public void deletingADraggedSceneDeletesThatScene() {
        SceneManagerActivity manager = managerWith("Movie night", "Reading");
        dragFirstDown(manager);
        View row = JobSetup.row(findText(manager.getWindow().getDecorView(), "Movie night"));
        // After the drag, "Movie night" sits at position 1, so tapping delete in its row checks
        // that the delete follows the scene and not its old position.
        JobSetup.tap(findText(row, str(R.string.la_delete)));
        // The delete waits for a confirmation dialog, and the scene leaves the cache at once,
        // before done.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        assertEquals(java.util.Arrays.asList("Reading"), cloudNames());
        assertNull(findText(manager.getWindow().getDecorView(), "Movie night"));
        assertTrue(texts(manager.getWindow().getDecorView()).contains("Reading"));
        JobSetup.done(manager);
        // The list passed back on done holds only the scene that is left.
        assertEquals(java.util.Arrays.asList("Reading"), results.get(0).stream().map(SceneBean::getName).collect(Collectors.toList()));
    }
}
