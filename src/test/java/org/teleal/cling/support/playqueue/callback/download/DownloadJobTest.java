/*
 * Checks that a download task built by TaskListBuilder's private buildTaskXml is fetched by a
 * StandInRenderer, shows up in the task list and the media library, and is removed from both when
 * deleted with its file. The download actions are built by reflection through action and run
 * through PlayQueueJobTest.run, so any failure surfaces as an AssertionError.
 */
package org.teleal.cling.support.playqueue.callback.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.standin.upnp.renderer.StandInRenderer;
import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.support.playqueue.callback.PlayQueueJobTest;
import org.teleal.cling.support.playqueue.callback.download.info.DownloadTaskInfo;

/**
 * U5: a download task built by TaskListBuilder is fetched by the renderer, listed, and deleted with its file. The
 * actions have only private constructors, so the test reaches them by reflection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadJobTest {

    private static StandInRenderer renderer;
    private static Service service;

    @BeforeClass
    public static void startRenderer() throws Exception {
        renderer = new StandInRenderer("Study");
        renderer.start(0, -1);
        service = new ControlPoint(new Registry()).readDevice(renderer.getDescriptionURL()).findService("PlayQueue");
    }

    @AfterClass
    public static void stopRenderer() {
        renderer.stop();
    }

    private static ActionCallback action(Class<? extends ActionCallback> type, Object... args) throws Exception {
        // Picks the first declared constructor, whatever its access, that takes as many parameters
        // as there are arguments and starts with Service. The remaining parameters must match the
        // arguments' types or newInstance throws, and int parameters accept boxed Integers.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length && c.getParameterTypes()[0] == Service.class) {
                c.setAccessible(true);
                return (ActionCallback) c.newInstance(args);
            }
        }
        throw new AssertionError("no constructor");
    }

    private static List<DownloadTaskInfo> tasks() throws Exception {
        String xml = (String) PlayQueueJobTest.run(action(BrowseDownloadTaskAction.class, service, "", 0, 0))
                .getOutput("TaskContext");
        TaskListParser.TaskListHandler handler = new TaskListParser.TaskListHandler();
        // TaskListHandler expects plain <Task> elements, while the list numbers them. The regex
        // renames one- or two-digit forms, so <Task7> and <Task12> both become <Task>, but
        // <Task100> would not.
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(
                xml.replaceAll("<Task\\d{1,2}>", "<Task>").replaceAll("</Task\\d{1,2}>", "</Task>")
                        .getBytes(StandardCharsets.UTF_8)), handler);
        return handler.getTasks();
    }

    @Test
    public void u5_downloadTaskIsFetchedListedAndDeleted() throws Exception {
        AlbumInfo song = PlayQueueJobTest.track("Night Train", "Eve");
        // The renderer's own description URL gives it something it can really fetch, so the
        // download can finish.
        song.playUri = renderer.getDescriptionURL().toString();
        Method build = TaskListBuilder.class.getDeclaredMethod("buildTaskXml", List.class);
        build.setAccessible(true);
        String taskXml = (String) build.invoke(null, Arrays.asList(song));
        PlayQueueJobTest.run(action(CreateDownloadTaskAction.class, service, taskXml));

        DownloadTaskInfo task = null;
        // Polls up to 50 times at 100 ms, about five seconds, and stops early once the first task
        // reaches status 3; get(0) throws if the list is still empty.
        for (int i = 0; i < 50 && (task == null || task.status != 3); i++) {
            Thread.sleep(100);
            task = tasks().get(0);
        }
        // Checked again so that a timeout fails with the last status seen.
        assertEquals(3, task.status);
        assertEquals("Night Train", task.title);
        assertEquals("Night Train.xml", task.fileName);
        assertEquals(200, task.code);

        String media = (String) PlayQueueJobTest.run(action(BrowseMediaAction.class, service, "0", "", "audio", "*", 0, 0))
                .getOutput("Result");
        assertEquals(true, media.contains("<Title>Night Train</Title>"));
        // Deleting with DELETE_FILE_YES removes the file as well, which the second media browse
        // confirms by no longer finding the title.
        PlayQueueJobTest.run(action(DeleteDownloadTaskAction.class, service, task.taskId, DeleteDownloadTaskAction.DELETE_FILE_YES, ""));
        assertEquals(0, tasks().size());
        media = (String) PlayQueueJobTest.run(action(BrowseMediaAction.class, service, "0", "", "audio", "*", 0, 0))
                .getOutput("Result");
        assertEquals(false, media.contains("Night Train"));
    }
}
