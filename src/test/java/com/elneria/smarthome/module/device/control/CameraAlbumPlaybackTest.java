/*
 * Robolectric tests for the camera's album and SD-card playback, both opened from its live view.
 * liveView pairs the camera, grants storage permissions and previews for 3 s. album lists the
 * files saved under the app's DCIM folder for this camera. The album tests take a snapshot or
 * record a clip, delete it through the album screens, and check that the file is gone from disk.
 * The playback test reads the timeline's clips, the calendar's enabled days, and the state after
 * the clip has played out.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.comeBackTo;
import static com.elneria.smarthome.JobSetup.dialogOk;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.texts;
import static com.elneria.smarthome.JobSetup.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.databinding.ItemIpcAlbumBinding;
import com.elneria.smarthome.module.device.control.ipc.IPCActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCAlbumActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCAlbumDetailActivity;
import com.elneria.smarthome.module.device.control.ipc.IPCReminisceActivity;
import com.elneria.smarthome.view.BaseBottomDialog;
import com.tuya.smart.android.camera.timeline.TimeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job C20: the camera's album (local snapshots and videos) and its SD-card playback, reached from the live view. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CameraAlbumPlaybackTest {
    private ControlHome home;

    @After
    public void closeScreens() {
        JobSetup.closeAll();
        JobSetup.closeAll();
    }

    /** The camera's live view, previewing for 3 s (which the camera records on its card). */
    private IPCActivity liveView() {
        // A fresh home is built on each call, so every test gets its own paired camera and sets
        // the home field before album is used.
        home = ControlHome.create();
        home.pairCamera();
        // Storage permissions are granted to the application before the live view opens, ahead of
        // any snapshot or recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
        IPCActivity live = home.open(from, CameraControlTest.CAMERA);
        // The playback test later expects exactly one clip, the one this preview leaves on the
        // card.
        idle(3000);
        return live;
    }

    private File[] album(Activity a, String sub) {
        // Files are under DCIM in the app's external files dir, in a folder named sub plus the
        // device id: "" holds snapshots and "Thumbnail/" holds video thumbnails.
        File[] files = new File(a.getExternalFilesDir(Environment.DIRECTORY_DCIM), sub + home.devId(CameraControlTest.CAMERA)).listFiles();
        // listFiles returns null when the folder does not exist, which is counted here as an empty
        // album.
        return files == null ? new File[0] : files;
    }

    @Test
    public void snapshotShowsInTheAlbumAndItsDetailWhereDeleteRemovesIt() {
        IPCActivity live = liveView();
        click(live, live.getViewModel().getScreenShotClick());
        // Confirms the dialog shown after the snapshot is taken.
        dialogOk();
        // Element 0 is used because the snapshot is expected to be the only file in the folder.
        File shot = album(live, "")[0];
        click(live, live.getViewModel().getAlbumClick());
        IPCAlbumActivity album = follow(live, IPCAlbumActivity.class);
        RecyclerView list = album.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the day's header and the photo
        // The header's date is formatted from the file's modification time, so it matches whatever
        // day the file was written.
        assertTrue(texts(album).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(shot.lastModified()))));

        // Child 1 is the photo's row, since child 0 is the day header.
        ItemIpcAlbumBinding photo = DataBindingUtil.getBinding(list.getChildAt(1));
        click(album, photo.getXmlmodel().getItemClick());
        IPCAlbumDetailActivity detail = follow(album, IPCAlbumDetailActivity.class);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(detail, detail.getViewModel().getDeleteClick());
        dialogOk();
        // waitFor keeps idling until the detail screen has finished after the confirmed delete.
        waitFor(detail::isFinishing);
        assertFalse(shot.exists());
        // comeBackTo returns to the album, which must then show the empty-list text.
        comeBackTo(album);
        assertTrue(texts(album).contains(album.getString(R.string.la_is_empty_java_lang_object_null)));
    }

    @Test
    public void recordedVideoShowsWithItsThumbnailAndSelectDeleteRemovesBoth() {
        IPCActivity live = liveView();
        click(live, live.getViewModel().getVideoRecordClick());
        // The clip lasts 4 s of looper time between the start click and the stop click.
        idle(4000);
        click(live, live.getViewModel().getVideoRecordClick());
        dialogOk();
        // The thumbnail folder must hold exactly two entries after recording.
        assertEquals(2, album(live, "Thumbnail/").length); // the video and its thumbnail
        click(live, live.getViewModel().getAlbumClick());
        IPCAlbumActivity album = follow(live, IPCAlbumActivity.class);
        RecyclerView list = album.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // In select mode an item click marks the video, so the delete below acts on the selection.
        album.findViewById(R.id.titleDone).performClick(); // "Select"
        idle();
        ItemIpcAlbumBinding video = DataBindingUtil.getBinding(list.getChildAt(1));
        click(album, video.getXmlmodel().getItemClick());
        click(album, album.getViewModel().getDeleteClick());
        dialogOk();
        // Deletion finishes asynchronously; the test waits until the ViewModel reports an empty
        // album.
        waitFor(() -> album.getViewModel().isEmpty().get());
        assertEquals(0, album(album, "Thumbnail/").length);
        // After deleting, the album leaves select mode.
        assertFalse(album.getViewModel().isSelectMode().get());
    }

    @Test
    public void playbackFindsTheDaysRecordingAndPlaysIt() {
        IPCActivity live = liveView();
        click(live, live.getViewModel().getReminisceClick());
        IPCReminisceActivity playback = follow(live, IPCReminisceActivity.class);
        idle(1000);
        assertTrue(playback.getViewModel().isPlaying().get());
        // The timeline keeps its clips in a private field, read here by reflection.
        List<TimeBean> clips = ReflectionHelpers.getField(playback.findViewById(R.id.timelineView), "clips");
        assertEquals(1, clips.size());
        // The video container's first child is an ImageView; a drawable on it shows a frame was
        // drawn.
        ImageView video = (ImageView) ((ViewGroup) playback.findViewById(R.id.camera_video_view)).getChildAt(0);
        assertNotNull(video.getDrawable());

        click(playback, playback.getViewModel().getDateClick());
        DialogFragment calendar = (DialogFragment) playback.getSupportFragmentManager()
                .findFragmentByTag(BaseBottomDialog.fragmentTag);
        Set<String> days = new HashSet<>();
        enabledDays(calendar.getDialog().getWindow().getDecorView(), days);
        // Only today's day of the month is enabled, the day of the recording made during the
        // preview.
        assertEquals(Collections.singleton(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))), days);
        calendar.dismiss();

        TimeBean clip = clips.get(0);
        // The clip's length plus 2, scaled by 1000 to milliseconds: a clip from 100 to 103 idles
        // for 5000 ms, enough for playback to reach its end.
        idle((clip.getEndTime() - clip.getStartTime() + 2) * 1000L);
        assertFalse(playback.getViewModel().isPlaying().get());
        assertTrue(texts(playback).contains(playback.getString(R.string.ipc_record_playback_end)));
    }

    /**
     * Walks the view tree depth first and collects the text of every CheckedTextView that is both
     * shown and enabled; any other view just passes the walk on to its children.
     */
    private static void enabledDays(View v, Set<String> out) {
        if (v instanceof CheckedTextView && v.isShown() && v.isEnabled()) {
            out.add(((CheckedTextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                enabledDays(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
