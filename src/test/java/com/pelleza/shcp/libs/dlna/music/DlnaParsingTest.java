/*
 * Exercises the DLNA music helpers in Utils and the favourites table without a player. Song lists
 * and song metadata are written out by the beans and parsed back. DMC event XML from the
 * rendering-control, transport and play-queue services is folded into one DMCEvent, and favourites
 * go through DataBaseManager's SQLite table on Robolectric. The song helper builds each test song
 * from an id and title with fixed creator, album and source, so a second song(8, ...) can be
 * looked up in a parsed list.
 */
package com.pelleza.shcp.libs.dlna.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.model.WiimuQueueLoopMode;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.db.DlnaSongFavDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.almenex.upnp.didl.DidlInspector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.track.metadata.TrackMetadataParser;

/** U7: DLNA metadata, song lists and DMC events read by the library's parsers; favourite songs kept in SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DlnaParsingTest {

    private static SongInfo song(int id, String title) {
        SongInfo song = new SongInfo();
        song.songID = id;
        song.title = title;
        song.creator = "Ann";
        song.album = "Tides";
        // The URL is built from the id, so tests can check it survived a round trip.
        song.url = "http://127.0.0.1/" + id + ".mp3";
        song.source = "USB";
        return song;
    }

    @Test
    public void songListXmlReadsBackIntoTheSameSongs() {
        SongListInfo list = new SongListInfo("Beach");
        list.addSongInfo(song(7, "Waves"));
        // The ampersand in the title has to survive escaping in generateSongListXml and unescaping
        // in the parser.
        list.addSongInfo(song(8, "Sand & Sun"));
        SongListInfo back = Utils.parseSongListInfo(list.generateSongListXml());
        assertEquals("Beach", back.getListName());
        assertEquals(2, back.getSongInfos().size());
        assertTrue(back.hasSongInfo(song(8, "Sand & Sun")));
        assertEquals("http://127.0.0.1/8.mp3", back.getSongInfos().get(1).url);
        // The parsed list carries a hash equal to dlnaQueueNameHash of its name.
        assertEquals(Utils.dlnaQueueNameHash("Beach"), back.hash);
    }

    @Test
    public void songMetadataFromDidlAndFromQplayJson() {
        // DIDL-Lite written with a uuid argument parses back to the same id, title, creator and
        // URL.
        SongInfo didl = Utils.parseSongInfo(song(9, "Drift").getSongMetaDataXml("uuid:1"));
        assertEquals(9, didl.songID);
        assertEquals("Drift", didl.title);
        assertEquals("Ann", didl.creator);
        assertEquals("http://127.0.0.1/9.mp3", didl.url);
        SongInfo echo = song(10, "Echo");
        echo.duration = "00:03:35";
        echo.albumArtURI = "http://127.0.0.1/echo.jpg";
        // The JSON form goes through the same parseSongInfo entry as the XML form.
        SongInfo qplay = Utils.parseSongInfo(echo.getSongMetaDataJson());
        assertEquals(10, qplay.songID);
        assertEquals("Tides", qplay.album);
        // 00:03:35 is 3 × 60 + 35 = 215 seconds, read as 215000 milliseconds with or without a
        // .000 fraction, while the long overload takes seconds and formats 215 back to 00:03:35.
        assertEquals(215000, Utils.getSongDuration("00:03:35"));
        assertEquals(215000, Utils.getSongDuration("00:03:35.000"));
        assertEquals("00:03:35", Utils.getSongDuration(215L));
    }

    @Test
    public void dmcEventsOfTheThreeServicesUpdateTheState() {
        DMCEvent event = new DMCEvent("uuid:box");
        // All three events go into the same DMCEvent, so each event's fields stay set: the volume
        // from here is still there when the copy is checked.
        Utils.parseDMCEvent("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/RCS/\"><InstanceID val=\"0\">"
                + "<Volume channel=\"Master\" val=\"12\"/><Mute channel=\"Master\" val=\"1\"/></InstanceID></Event>", event);
        assertEquals(12, event.volume);
        assertTrue(event.mute);
        // The track metadata is a whole DIDL document inside an attribute, so &, <, > and quotes
        // are escaped, & first so the entities added later are not escaped again.
        Utils.parseDMCEvent("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">"
                + "<TransportState val=\"PLAYING\"/><CurrentTrack val=\"2\"/><NumberOfTracks val=\"5\"/>"
                + "<CurrentTrackMetaData val=\"" + song(3, "Tide").getSongMetaDataXml(null).replace("&", "&amp;")
                .replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "\"/></InstanceID></Event>", event);
        assertEquals(DMCEvent.PlayingStatus.PLAYING, event.currentPlayingStatus);
        assertEquals(2, event.CurrentTrack);
        assertEquals(5, event.NumberOfTracks);
        assertEquals("Tide", event.currentPlayingSong.title);
        Utils.parseDMCEvent("<Event xmlns=\"urn:schemas-wiimu-com:metadata-1-0/PlayQueue/\"><QueueID val=\"0\">"
                + "<LoopMode val=\"2\"/></QueueID></Event>", event);
        // Loop mode 2 maps to shuffle.
        assertEquals(WiimuQueueLoopMode.wiimu_queue_shuffle, event.loopMode);

        Map<String, Object> result = new HashMap<>();
        result.put("CurrentChannel", "2");
        // The channel comes from a job result map rather than from event XML; CurrentChannel "2"
        // maps to the right channel.
        Utils.parseDLNAEventData(DlnaPlayerJobs.JOB_GET_CHANNEL, result, event);
        assertEquals(WiimuBoxChannel.wiimu_channel_right, event.chanel);
        // update copies the other event's state, but the new event keeps its own UDN.
        DMCEvent copy = new DMCEvent("uuid:other").update(event);
        assertEquals(12, copy.volume);
        assertEquals("uuid:other", copy.getUdn());
    }

    @Test
    public void favouriteSongIsSavedAndFound() {
        // The favourites table needs DataBaseManager initialised with the Robolectric application
        // first.
        DataBaseManager.getIstance().init(RuntimeEnvironment.getApplication());
        DlnaSongFavDao favs = DataBaseManager.getIstance().getTableDlnaSongFav();
        assertTrue(favs.insert("uuid:box", song(7, "Waves")));
        SongInfo found = favs.queryAll("uuid:box").getSongInfos().get(0);
        assertEquals(Arrays.asList("Waves", "Ann"), Arrays.asList(found.title, found.creator));
        assertTrue(favs.isSongFavoriteExist("uuid:box", song(7, "Waves")));
        // A song with another id and title is not a favourite for the same device.
        assertFalse(favs.isSongFavoriteExist("uuid:box", song(8, "Sand")));
        assertTrue(favs.delete("uuid:box", song(7, "Waves")));
        assertFalse(favs.isSongFavoriteExist("uuid:box", song(7, "Waves")));
        SongInfo single = song(9, "Drift");
        // A song with a null album still inserts, is found and deletes.
        single.album = null;
        assertTrue(favs.insert("uuid:box", single));
        assertTrue(favs.isSongFavoriteExist("uuid:box", single));
        assertTrue(favs.delete("uuid:box", single));
    }

    @Test
    public void didlInspectorFindsTheAlbumArt() {
        String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"1\" parentID=\"0\"><dc:title>A</dc:title>"
                + "<upnp:albumArtURI>http://127.0.0.1/a.jpg</upnp:albumArtURI><res>http://127.0.0.1/a.mp3</res></item></DIDL-Lite>";
        assertEquals("http://127.0.0.1/a.jpg", DidlInspector.getAlbumArtUri(TrackMetadataParser.parse(didl)));
        // With no parsed metadata the inspector returns Unknown.
        assertEquals("Unknown", DidlInspector.getAlbumArtUri(null));
    }
}
