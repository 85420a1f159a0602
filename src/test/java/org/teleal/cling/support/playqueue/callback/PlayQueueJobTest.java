/*
 * Exercises a play queue's lifecycle against a StandInRenderer started once for the class, whose
 * PlayQueue service a ControlPoint finds by reading the renderer's description. Each action goes
 * through run, which executes it on the calling thread and turns a UPnP failure into an
 * AssertionError. The test depends on call order, since each browse checks the state left by the
 * steps before it. track and playList are public so the other tests build their fixtures the same
 * way.
 */
package org.teleal.cling.support.playqueue.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravevan.library.model.AlbumInfo;
import com.pelleza.shcp.libs.dlna.music.SongListInfo;
import com.pelleza.shcp.libs.dlna.music.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.standin.upnp.renderer.StandInRenderer;
import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.support.playqueue.callback.browsequeue.BrowseQueue;
import org.teleal.cling.support.playqueue.callback.listinfo.ListInfoItem;

/** U4: create, append, play, loop, browse, replace and delete a play queue on the renderer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayQueueJobTest {

    private static StandInRenderer renderer;
    private static Service queueService;

    @BeforeClass
    public static void startRenderer() throws Exception {
        renderer = new StandInRenderer("Kitchen");
        renderer.start(0, -1);
        queueService = new ControlPoint(new Registry()).readDevice(renderer.getDescriptionURL()).findService("PlayQueue");
    }

    @AfterClass
    public static void stopRenderer() {
        renderer.stop();
    }

    /** Runs the action on this thread and fails the test on a UPnP error. */
    public static ActionInvocation run(ActionCallback action) {
        // A one-element array lets the anonymous callback below store the failure message, since a
        // captured local must be effectively final; it stays null when the action succeeds.
        String[] error = new String[1];
        // The wrapper shares the original callback's invocation, so outputs land where the caller
        // reads them, while the original's own success and failure bodies are never run.
        ActionCallback checked = new ActionCallback(action.getActionInvocation()) {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                error[0] = defaultMsg;
            }
        };
        checked.run();
        if (error[0] != null) {
            throw new AssertionError(action.getActionInvocation().getAction().getName() + ": " + error[0]);
        }
        return checked.getActionInvocation();
    }

    public static AlbumInfo track(String title, String artist) {
        AlbumInfo info = new AlbumInfo();
        info.title = title;
        info.artist = artist;
        info.creator = artist;
        info.album = "Songs & Sketches";
        info.playUri = "http://127.0.0.1/music/" + title.replace(' ', '_') + ".mp3";
        info.sourceType = "USB";
        return info;
    }

    public static String playList(String name, List<AlbumInfo> tracks) {
        ListInfoItem item = new ListInfoItem();
        item.name = name;
        item.source = "USB";
        // The lifecycle test passes the same list name to create, append and replace and expects a
        // single queue under that name afterwards.
        return PlaylistXmlBuilder.buildPlaylistXml(item, tracks);
    }

    private static String browse(String queueName) {
        // The empty callback bodies don't matter here, because run executes a wrapper and only the
        // QueueContext output of the shared invocation is returned, cast to String.
        return (String) run(new BrowseQueue(queueService, queueName) {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        }).getOutput("QueueContext");
    }

    @Test
    public void u4_queueLifecycle() {
        run(new CreateQueue(queueService, playList("Morning Mix", Arrays.asList(track("Sunrise", "Ann"), track("Coffee", "Bo")))) {});
        run(new AppendTracksInQueue(queueService, playList("Morning Mix", Arrays.asList(track("Bus Ride", "Cy")))) {});
        // Index 2 is later read back as the list's LastPlayIndex.
        run(new PlayQueueWithIndex(queueService, "Morning Mix", new UnsignedIntegerFourBytes(2)) {});
        run(new SetQueueLoopMode(queueService, 2) {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
        ActionInvocation loop = run(new GetQueueLoopMode(queueService) {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
        assertEquals("2", loop.getOutput("LoopMode"));

        // Create gave two tracks and append one more under the same name, so the total queue holds
        // a single list of three, marked as current after it was played.
        ArrayList<SongListInfo> lists = Utils.parseTotalSongListInfo(browse("TotalQueue"));
        assertEquals(1, lists.size());
        assertEquals("Morning Mix", lists.get(0).ListName);
        assertEquals(3, lists.get(0).trackNumber);
        assertEquals(2, lists.get(0).LastPlayIndex);
        assertTrue(lists.get(0).isCurentQueue);

        // Entries come back in insertion order, so index 1 is the second track of the create call,
        // with the album and URL that track() set.
        SongListInfo current = Utils.parseSongListInfo(browse("CurrentQueue"));
        assertEquals(3, current.getSongInfos().size());
        assertEquals("Coffee", current.getSongInfos().get(1).title);
        assertEquals("Songs & Sketches", current.getSongInfos().get(1).album);
        assertEquals("http://127.0.0.1/music/Coffee.mp3", current.getSongInfos().get(1).url);

        run(new ReplaceQueue(queueService, playList("Morning Mix", Arrays.asList(track("Quiet", "Di")))) {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
        // Replacing keeps the name but swaps the content, so the three tracks shrink to the one
        // new track.
        assertEquals(1, Utils.parseSongListInfo(browse("Morning Mix")).getSongInfos().size());
        run(new DeleteQueue(queueService, "Morning Mix") {
            @Override
            public void success(ActionInvocation invocation) {
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
        // With its only queue deleted, the renderer's total queue parses to null, not to an empty
        // list.
        assertEquals(null, Utils.parseTotalSongListInfo(browse("TotalQueue")));
    }
}
