/*
 * Tests queue XML parsing without a renderer. Track metadata is built by XmlAlbumInfo and read
 * back through MetadataDecoder. Total-queue documents go through PlayQueueXmlParser's SAX handler
 * into an InfoMap, a single channel entry goes through TotalQueueDetailHandler, and a playlist
 * made by PlayQueueJobTest.playList goes back through PlayListXmlParser. The handlers expect
 * <ListRoot> and <TrackRoot>, so numbered element names are rewritten before parsing wherever a
 * document uses them.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.teleal.cling.support.playqueue.callback.PlayQueueJobTest;
import org.teleal.cling.support.playqueue.callback.browsequeue.TotalQueueDetailHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.ChannelResult;
import org.teleal.cling.support.playqueue.callback.listinfo.InfoMap;
import org.teleal.cling.support.playqueue.callback.listinfo.ListInfo;

/** Queue XML: track metadata, the total queue and a channel's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueueXmlParsingTest {

    @Test
    public void trackMetadataRoundTrips() {
        AlbumInfo track = new AlbumInfo();
        track.title = "Rock & Roll";
        track.artist = "Ann";
        track.creator = "Ann";
        track.album = "Live";
        track.albumArtURI = "http://127.0.0.1/a.jpg";
        track.playUri = "http://127.0.0.1/a.mp3";
        track.song_id = 12;
        // Here the built metadata is unescaped once by XmlTextDecoder before decoding; the last
        // assertion decodes it without that step, and both paths must keep the & in the title.
        String text = XmlTextDecoder.unescape(XmlAlbumInfo.buildMetadata(track));
        AlbumInfo back = XmlAlbumInfo.parse(MetadataDecoder.decode(text));
        assertEquals("Rock & Roll", back.title);
        assertEquals("Ann", back.artist);
        assertEquals("Live", back.album);
        assertEquals("http://127.0.0.1/a.jpg", back.albumArtURI);
        assertEquals("http://127.0.0.1/a.mp3", back.playUri);
        // song_id is an int, so 12 must survive the trip through text.
        assertEquals(12, back.song_id);
        assertEquals("Rock & Roll", XmlAlbumInfo.parse(MetadataDecoder.decode(XmlAlbumInfo.buildMetadata(track))).title);
    }

    @Test
    public void totalQueueAndChannelDetails() throws Exception {
        String total = "<?xml version=\"1.0\"?>\n<PlayQueue>\n<TotalQueue>2</TotalQueue>\n<CurrentPlayList>\n<Name>Mix</Name>\n"
                + "</CurrentPlayList>\n<PlayListInfo>\n<List1>\n<Name>Mix</Name>\n<ListInfo>\n<Source>USB</Source>\n"
                + "<Quality>1</Quality>\n<LastPlayIndex>3</LastPlayIndex>\n<TrackNumber>9</TrackNumber>\n</ListInfo>\n</List1>\n"
                + "<List2>\n<Name>Douban</Name>\n<ListInfo>\n<Source>Douban</Source>\n<TrackNumber>0</TrackNumber>\n"
                + "</ListInfo>\n</List2>\n</PlayListInfo>\n</PlayQueue>\n";
        PlayQueueXmlParser.PlayQueueHandler handler = new PlayQueueXmlParser.PlayQueueHandler();
        // The regexes rename <List1> and <List2>, or a tag with any number of digits, to the
        // <ListRoot> the handler looks for.
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(total
                .replaceAll("<List[0-9]+>", "<ListRoot>").replaceAll("</List[0-9]+>", "</ListRoot>")
                .getBytes(StandardCharsets.UTF_8)), handler);
        // totalQueue comes from TotalQueue and name from CurrentPlayList, and entries are keyed by
        // each list's Name. The Douban entry has no LastPlayIndex or Quality and still parses.
        InfoMap map = handler.getPlayQueue();
        assertEquals(2, map.totalQueue);
        assertEquals("Mix", map.name);
        assertEquals(9, map.entries.get("Mix").trackNumber);
        assertEquals(3, map.entries.get("Mix").lastPlayIndex);
        assertEquals("Douban", map.entries.get("Douban").source);

        // The handler takes one list entry as a string. getQueue's result is cast to
        // ChannelResult, which this Douban entry must yield, and StationID stays the string "42".
        ChannelResult channel = (ChannelResult) new TotalQueueDetailHandler("<ListRoot><Name>Douban</Name><ListInfo>"
                + "<Source>Douban</Source><StationID>42</StationID><Login_username>u</Login_username><PicUrl>p</PicUrl>"
                + "</ListInfo></ListRoot>").getQueue();
        assertEquals("Douban", channel.name);
        assertEquals("42", channel.stationId);
        assertEquals("u", channel.loginUsername);
        assertEquals("p", channel.picUrl);
    }

    @Test
    public void builtPlayListParsesBack() throws Exception {
        // The % in the title and in the URL derived by track() must come through building and
        // parsing unaltered.
        String xml = PlayQueueJobTest.playList("Mix", Arrays.asList(PlayQueueJobTest.track("100% Hits", "Ann")));
        PlayListXmlParser.PlayListHandler handler = new PlayListXmlParser.PlayListHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(xml
                .replaceAll("<Track[0-9]+>", "<TrackRoot>").replaceAll("</Track[0-9]+>", "</TrackRoot>")
                .getBytes(StandardCharsets.UTF_8)), handler);
        ListInfo list = handler.getPlayList();
        assertEquals("Mix", list.item.name);
        assertEquals(1, list.albums.size());
        assertEquals("100% Hits", list.albums.get(0).title);
        assertEquals("http://127.0.0.1/music/100%_Hits.mp3", list.albums.get(0).playUri);
    }

    @Test
    public void compactTotalQueueParses() throws Exception {
        String total = "<?xml version=\"1.0\"?><PlayQueue><TotalQueue>1</TotalQueue><CurrentPlayList><Name>Rock &amp; Pop</Name>"
                + "</CurrentPlayList><PlayListInfo><ListRoot><Name>Rock &amp; Pop</Name><ListInfo><Source>USB</Source>"
                + "<SearchUrl>http://127.0.0.1/s?q=a&amp;page=1</SearchUrl><TrackNumber>4</TrackNumber></ListInfo></ListRoot>"
                + "</PlayListInfo></PlayQueue>";
        PlayQueueXmlParser.PlayQueueHandler handler = new PlayQueueXmlParser.PlayQueueHandler();
        // This compact form has no whitespace and already uses <ListRoot>, so no rewriting is
        // done. &amp; must decode to &, both in the name used as the map key and in SearchUrl. A
        // SAX parser may split text at an entity into several characters calls, which the handler
        // has to join.
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(total.getBytes(StandardCharsets.UTF_8)), handler);
        InfoMap map = handler.getPlayQueue();
        assertEquals("Rock & Pop", map.name);
        assertEquals(4, map.entries.get("Rock & Pop").trackNumber);
        assertEquals("http://127.0.0.1/s?q=a&page=1", map.entries.get("Rock & Pop").searchUrl);
    }
}
