/*
 * Turns the DLNA/UPnP messages a speaker sends into DMCEvent, SongInfo and SongListInfo objects,
 * and adds a few number and time helpers. parseDMCEvent parses an event XML string. It reads the
 * last segment of each Event's xmlns to choose the AVT, RCS or PlayQueue handler, and those
 * handlers write fields into the caller's DMCEvent. parseDLNAEventData does the same job from an
 * already decoded name/value map, chosen by an integer type. Track metadata goes through
 * parseSongInfo (DOM, or JSON when it starts with a brace) or parseSongInfo2 (pull parser), and
 * queue XML goes through parseSongListInfo and parseTotalSongListInfo, which key each list by
 * dlnaQueueNameHash. Every method is static and holds no state except the logger, and most catch
 * their exceptions, log them and return null, -1, 0 or a partly filled object.
 */
package com.pelleza.shcp.libs.dlna.music;

import android.text.TextUtils;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.model.WiimuQueueLoopMode;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Utils {
    private static final Logger Log = LoggerManager.getLogger(Utils.class);

    /**
     * Builds a long from the given bytes; with isLittleEndian the first byte is the least
     * significant, otherwise the last byte is. Example {0x01, 0x02}: little endian gives 0x0201 =
     * 513, big endian gives 0x0102 = 258. For 8-byte arrays this reverses longToBytes with the
     * same flag. A null or empty array throws IllegalArgumentException.
     */
    public static long bytesToLong(byte[] b, boolean isLittleEndian) {
        if (b == null || b.length == 0) {
            throw new IllegalArgumentException("bytes is null or bytes length is 0 ");
        }

        long value = 0;
        if (isLittleEndian) {// 低位在前
            for (int i = 0; i < b.length; i++) {
                // Masking with 0xFFL stops sign extension, so (byte) 0xFF adds 255 instead of -1,
                // which would set every higher bit.
                value |= (b[i] & 0xFFL) << (8 * i);
            }
        } else {
            // i walks backwards from the last byte while j counts shift steps upward, so b[length
            // - 1] lands in the lowest byte.
            for (int i = b.length - 1, j = 0; i >= 0; i--, j++) {
                value |= (b[i] & 0xFFL) << (8 * j);
            }
        }

        return value;
    }

    /**
     * Reduces a queue name to a 64-bit key. The UTF-8 bytes are read as 32-bit little-endian words
     * and mixed into two 32-bit accumulators, h1 and h2, which end up as the high and low halves
     * of the result. Equal names always give equal values, which is why the list parsers below
     * store this as SongListInfo.hash. A null or empty name throws IllegalArgumentException, and
     * an exception during encoding or mixing is logged and returns -1.
     */
    public static long dlnaQueueNameHash(String key) {
        if (key == null || key.length() == 0) {
            throw new IllegalArgumentException("queneName is empty");
        }
        long h1 = 0xEE6B27EB;
        long h2 = 0x00000000;
        long k;
        int indx = 0;
        int len = 0;
        // indx is the next byte to read and len is the count of bytes still unread; every word
        // read advances indx by 4 and lowers len by 4.
        try {
            byte[] bytes = key.getBytes("utf-8");
            len = bytes.length;
            // The byte length is folded into h1 before any data, so names of different lengths
            // start from different states.
            h1 ^= len;
            // Each 8-byte round sends its first word into h1 and its second into h2. Example: a
            // 13-byte name takes one round here, then one 4-byte word below into h1, and leaves
            // one tail byte for the switch.
            while (len >= 8) {
                // Four bytes are combined little-endian (the first byte is lowest), multiplied,
                // and masked with 0xFFFFFFFFL so the long keeps unsigned 32-bit wraparound; every
                // later step repeats the mask for the same reason.
                k = (((bytes[indx++] & 0xFF) | ((bytes[indx++] & 0xFF) << 8) | ((bytes[indx++] & 0xFF) << 16) | ((bytes[indx++] & 0xFF) << 24)) * 0x5BD1E995) & 0xFFFFFFFFL;
                k ^= (k >> 24) & 0xFFFFFFFFL;
                k *= 0x5BD1E995;
                k &= 0xFFFFFFFFL;
                h1 = ((h1 * 0x5BD1E995) & 0xFFFFFFFFL) ^ k;
                h1 &= 0xFFFFFFFFL;
                k = (((bytes[indx++] & 0xFF) | ((bytes[indx++] & 0xFF) << 8) | ((bytes[indx++] & 0xFF) << 16) | ((bytes[indx++] & 0xFF) << 24)) * 0x5BD1E995) & 0xFFFFFFFFL;
                k ^= (k >> 24) & 0xFFFFFFFFL;
                k *= 0x5BD1E995;
                k &= 0xFFFFFFFFL;
                h2 = ((h2 * 0x5BD1E995) & 0xFFFFFFFFL) ^ k;
                h2 &= 0xFFFFFFFFL;
                len -= 8;
            }
            // A remaining full word, when 4 to 7 bytes are left, is mixed into h1 only.
            if (len >= 4) {
                k = (((bytes[indx++] & 0xFF) | ((bytes[indx++] & 0xFF) << 8) | ((bytes[indx++] & 0xFF) << 16) | ((bytes[indx++] & 0xFF) << 24)) * 0x5BD1E995) & 0xFFFFFFFFL;
                k ^= (k >> 24) & 0xFFFFFFFFL;
                k *= 0x5BD1E995;
                k &= 0xFFFFFFFFL;
                h1 = ((h1 * 0x5BD1E995) & 0xFFFFFFFFL) ^ k;
                h1 &= 0xFFFFFFFFL;
                len -= 4;
            }
            // The cases fall through on purpose. With 3 bytes left, the bytes at indx + 2, indx +
            // 1 and indx are all xored into h2, and only the last step multiplies. When len is 0
            // no case matches and h2 keeps its value.
            switch (len) {
                case 3:
                    h2 = (h2 ^ ((bytes[indx + 2] & 0xFF) << 16)) & 0xFFFFFFFFL;
                case 2:
                    h2 = (h2 ^ ((bytes[indx + 1] & 0xFF) << 8)) & 0xFFFFFFFFL;
                case 1:
                    h2 = ((h2 ^ (bytes[indx] & 0xFF)) * 0x5BD1E995) & 0xFFFFFFFFL;
            }
            // The final mix passes each half into the other four times, by shift, xor and
            // multiply, so every input byte affects both halves of the result.
            h1 ^= h2 >> 18;
            h1 &= 0xFFFFFFFFL;
            h1 = (h1 * 0x5BD1E995) & 0xFFFFFFFFL;
            h2 ^= h1 >> 22;
            h2 &= 0xFFFFFFFFL;
            h2 = (h2 * 0x5BD1E995) & 0xFFFFFFFFL;
            h1 ^= h2 >> 17;
            h1 &= 0xFFFFFFFFL;
            h1 = (h1 * 0x5BD1E995) & 0xFFFFFFFFL;
            h2 ^= h1 >> 19;
            h2 &= 0xFFFFFFFFL;
            h2 = (h2 * 0x5BD1E995) & 0xFFFFFFFFL;
            h1 &= 0xFFFFFFFFL;
            // h1 becomes the upper 32 bits and the masked h2 fills the lower 32, so the returned
            // long is negative whenever h1's top bit is set.
            h1 = h1 << 32;
            h2 &= 0xFFFFFFFFL;
            return h2 | h1;
        } catch (Exception e) {
            Log.e("dlnaQueueNameHash:%s", e.toString());
        }
        return -1;
    }

    /**
     * Converts a colon-separated time into milliseconds: the first field is hours, the second
     * minutes, and the third seconds. Example "01:02:03.5": 3600 + 120 + 3 = 3723 s, returned as
     * 3723000. Null or empty input returns 0, and a parse error is logged rather than thrown.
     */
    public static int getSongDuration(String duration) {
        int seconds = 0;
        try {
            if (!TextUtils.isEmpty(duration)) {
                String[] values = duration.split(":");
                if (values.length > 0) {
                    seconds += Integer.parseInt(values[0]) * 60 * 60;
                }
                if (values.length > 1) {
                    seconds += Integer.parseInt(values[1]) * 60;
                }
                if (values.length > 2) {
                    // The seconds field is parsed as a double so a fraction is accepted, and the
                    // cast truncates it, so "03.9" counts as 3.
                    seconds += (int) Double.parseDouble(values[2]);
                }
                // This scaling runs only when every field has parsed; it turns the summed seconds
                // into milliseconds.
                seconds *= 1000;
            }
        } catch (Exception e) {
            Log.e("getSongDuration,%s", e.toString());
        }
        return seconds;
    }

    /**
     * Returns the text of the first direct child element tagged Source, or null when the list is
     * empty or has no such child. Only Element nodes are checked, so whitespace text between tags
     * is skipped.
     */
    private static String getSourceInfo(NodeList nodeList) {
        if (nodeList == null || nodeList.getLength() == 0) {
            return null;
        }

        for (int i = 0; i < nodeList.getLength(); ++i) {
            Node node = nodeList.item(i);
            if (node instanceof Element) {
                String nodeName = ((Element) node).getTagName();
                if (nodeName.equals("Source")) {
                    return node.getTextContent();
                }
            }
        }
        return null;
    }

    /**
     * True when the text before the first colon equals "qplay" in any letter case. Example:
     * "QPlay:abc" gives true, while "qplaylist" has no colon, stays whole and gives false. Null or
     * empty gives false.
     */
    private static boolean isQplaySource(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        String[] split = source.split(":");
        if (split == null || split.length <= 0) {
            return false;
        } else {
            return split[0].equalsIgnoreCase("qplay");
        }
    }

    /**
     * Copies AVTransport state variables into dmcEvent. Each variable is found by tag name across
     * the whole owner document, not only under the given node, and its val attribute is read. An
     * absent tag leaves its field unchanged. A tag without val, a non-numeric track count, or a
     * TransportState that names no PlayingStatus constant throws out of this method, and fields
     * set before that point stay set.
     */
    public static void parseAVTEvent(Node avtEventDescribeNode, DMCEvent dmcEvent) {
        if (avtEventDescribeNode == null || dmcEvent == null) {
            return;
        }
        // A node without children counts as an empty event, and nothing is changed.
        if (!avtEventDescribeNode.hasChildNodes()) {
            return;
        }

        Node TransportState = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("TransportState").item(0);
        if (TransportState != null) {
            String val = TransportState.getAttributes().getNamedItem("val").getNodeValue();
            // valueOf needs the exact name of an enum constant; any other state string throws
            // IllegalArgumentException.
            dmcEvent.currentPlayingStatus = DMCEvent.PlayingStatus.valueOf(val);
            Log.d("currentPlayingStatus=%s", val);
        }
        Node CurrentTrack = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("CurrentTrack").item(0);
        if (CurrentTrack != null) {
            int val = Integer.parseInt(CurrentTrack.getAttributes().getNamedItem("val").getNodeValue());
            dmcEvent.CurrentTrack = val;
            Log.d("CurrentTrack=%s", val);
        }
        Node NumberOfTracks = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("NumberOfTracks").item(0);
        if (NumberOfTracks != null) {
            int val = Integer.parseInt(NumberOfTracks.getAttributes().getNamedItem("val").getNodeValue());
            dmcEvent.NumberOfTracks = val;
            Log.d("NumberOfTracks=%s", val);
        }
        Node CurrentMediaDuration = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("CurrentMediaDuration").item(0);
        if (CurrentMediaDuration != null) {
            String val = CurrentMediaDuration.getAttributes().getNamedItem("val").getNodeValue();
            dmcEvent.CurrentMediaDuration = val;
            Log.d("CurrentMediaDuration=%s", val);
        }
        // The value of the A_ARG_TYPE_SeekTarget variable is what is stored as
        // CurrentTrackDuration.
        Node CurrentTrackDuration = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("A_ARG_TYPE_SeekTarget").item(0);
        if (CurrentTrackDuration != null) {
            String val = CurrentTrackDuration.getAttributes().getNamedItem("val").getNodeValue();
            dmcEvent.CurrentTrackDuration = val;
            Log.d("CurrentTrackDuration=%s", val);
        }
        // val is shared by both metadata lookups. CurrentTrackMetaData is parsed first with
        // parseSongInfo2. If AVTransportURIMetaData is absent, the same text is parsed again below
        // by parseSongInfo and replaces the first result; if it is present, its text wins.
        // parseSongInfo may return null, which clears the song set just before.
        String val = "";
        Node CurrentTrackMetaData = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("CurrentTrackMetaData").item(0);
        if (CurrentTrackMetaData != null) {
            val = CurrentTrackMetaData.getAttributes().getNamedItem("val").getNodeValue();
        }
        if (!TextUtils.isEmpty(val)) {
            dmcEvent.currentPlayingSong = parseSongInfo2(val);
        }

        Node AVTransportURIMetaData = avtEventDescribeNode.getOwnerDocument().getElementsByTagName("AVTransportURIMetaData").item(0);
        if (AVTransportURIMetaData != null) {
            val = AVTransportURIMetaData.getAttributes().getNamedItem("val").getNodeValue();
        }
        if (!TextUtils.isEmpty(val)) {
            dmcEvent.currentPlayingSong = parseSongInfo(val);
        }
    }

    /**
     * Applies one decoded event, given as a map from variable name to value, according to
     * actualType. It returns either the possibly null dmcEvent or, for types 11, 12 and 13, a
     * newly parsed list object; unknown types return null. A missing key makes get return null so
     * that toString throws NullPointerException, and non-numeric values throw
     * NumberFormatException; neither is caught here.
     */
    public static Object parseDLNAEventData(int actualType, Map dataMap, DMCEvent dmcEvent) {
        Object object = null;
        switch (actualType) {
            case 14:
                int volume = Integer.parseInt(dataMap.get("CurrentVolume").toString());
                if (dmcEvent != null) {
                    dmcEvent.volume = volume;
                }
                object = dmcEvent;
                break;
            case 15:
                // Only the value 1 means muted; any other integer clears mute.
                boolean mute = Integer.parseInt(dataMap.get("CurrentMute").toString()) == 1 ? true : false;
                if (dmcEvent != null) {
                    dmcEvent.mute = mute;
                }
                object = dmcEvent;
                break;
            case 19:
                int chanelType = Integer.parseInt(dataMap.get("CurrentChannel").toString());
                // Values 0, 1 and 2 map to stereo, left and right; any other value keeps the
                // stereo default.
                WiimuBoxChannel chanel = WiimuBoxChannel.wiimu_channel_stereo;
                if (chanelType == 0) {
                    chanel = WiimuBoxChannel.wiimu_channel_stereo;
                } else if (chanelType == 1) {
                    chanel = WiimuBoxChannel.wiimu_channel_left;
                } else if (chanelType == 2) {
                    chanel = WiimuBoxChannel.wiimu_channel_right;
                }
                if (dmcEvent != null) {
                    dmcEvent.chanel = chanel;
                }
                object = dmcEvent;
                break;
            // Types 4, 5, 20 and 30 all clear both duration strings.
            case 4:
            case 5:
                if (dmcEvent != null) {
                    dmcEvent.CurrentMediaDuration = "";
                    dmcEvent.CurrentTrackDuration = "";
                }
                object = dmcEvent;
                break;
            case 20:
            case 30:
                if (dmcEvent != null) {
                    dmcEvent.CurrentTrackDuration = "";
                    dmcEvent.CurrentMediaDuration = "";
                }
                object = dmcEvent;
                break;
            case 17:
                if (dmcEvent != null) {
                    // The URI metadata goes through parseSongInfo, so JSON and XML metadata are
                    // both accepted here.
                    dmcEvent.CurrentMediaDuration = dataMap.get("MediaDuration").toString();
                    dmcEvent.currentPlayingSong = parseSongInfo(dataMap.get("CurrentURIMetaData").toString());
                }
                object = dmcEvent;
                break;
            case 21:
                if (dmcEvent != null) {
                    // TrackDuration is stored as CurrentMediaDuration and RelTime as
                    // CurrentTrackDuration. TrackMetaData uses parseSongInfo2, which never returns
                    // null.
                    dmcEvent.CurrentTrack = Integer.parseInt(dataMap.get("Track").toString());
                    dmcEvent.CurrentMediaDuration = dataMap.get("TrackDuration").toString();
                    dmcEvent.CurrentTrackDuration = dataMap.get("RelTime").toString();
                    dmcEvent.currentPlayingSong = parseSongInfo2(dataMap.get("TrackMetaData").toString());
                }
                object = dmcEvent;
                break;
            case 22:
                if (dmcEvent != null) {
                    dmcEvent.currentPlayingStatus = DMCEvent.PlayingStatus.valueOf(dataMap.get("CurrentTransportState").toString());
                }
                object = dmcEvent;
                break;
            case 26:
                // Uses the same mapping as parsePlayQueueEvent: 0 list repeat, 1 single repeat, 2
                // shuffle, and any other value stays list repeat.
                int mode = Integer.parseInt(dataMap.get("LoopMode").toString());
                WiimuQueueLoopMode loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
                if (mode == 0) {//顺序播放
                    loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
                } else if (mode == 1) {//单曲循坏
                    loopMode = WiimuQueueLoopMode.wiimu_queue_singlerepeat;
                } else if (mode == 2) {//随机播放
                    loopMode = WiimuQueueLoopMode.wiimu_queue_shuffle;
                }
                if (dmcEvent != null) {
                    dmcEvent.loopMode = loopMode;
                }
                object = dmcEvent;
                break;
            // Returns an ArrayList of SongListInfo, or null, instead of the DMCEvent, so callers
            // must check what type they got back.
            case 12:
                object = parseTotalSongListInfo(dataMap.get("QueueContext").toString());
                break;
            // Types 11 and 13 both return a single SongListInfo parsed from QueueContext.
            case 11:
                object = parseSongListInfo(dataMap.get("QueueContext").toString());
                break;
            case 13:
                object = parseSongListInfo(dataMap.get("QueueContext").toString());
                break;
        }
        return object;
    }

    /**
     * Parses a UPnP event XML string and hands it to the matching handler, which updates dmcEvent
     * in place. Types other than AVT, RCS and PlayQueue are ignored. Any exception, such as an
     * Event without an xmlns attribute, is logged and stops processing, and fields already set
     * stay set. Empty input or a null dmcEvent does nothing.
     */
    public static void parseDMCEvent(String event, DMCEvent dmcEvent) {
        if (TextUtils.isEmpty(event) || dmcEvent == null) {
            return;

        }
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(event.getBytes("utf-8"));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            NodeList Events = doc.getElementsByTagName("Event");
            for (int indx = 0; indx < Events.getLength(); indx++) {
                Node event2 = Events.item(indx);
                // The last '/'-separated segment names the service. String.split drops trailing
                // empty strings, so "urn:x/AVT/" still ends in "AVT".
                String[] xmlnss = event2.getAttributes().getNamedItem("xmlns").getNodeValue().split("/");
                String type = "";
                if (xmlnss != null) {
                    type = xmlnss[xmlnss.length - 1];
                }
                // InstanceID elements are looked up in the whole document, and each handler again
                // searches the whole document, so the handler runs once per InstanceID found, with
                // the same outcome each time.
                NodeList InstanceIDs = doc.getElementsByTagName("InstanceID");
                if (InstanceIDs.getLength() == 0) {// play queue events carry QueueID instead of InstanceID
                    InstanceIDs = doc.getElementsByTagName("QueueID");
                }
                for (int indx2 = 0; indx2 < InstanceIDs.getLength(); indx2++) {
                    if (type.equals("AVT")) {
                        parseAVTEvent(InstanceIDs.item(indx2), dmcEvent);
                    } else if (type.equals("RCS")) {
                        parseRCSEvent(InstanceIDs.item(indx2), dmcEvent);
                    } else if (type.equals("PlayQueue")) {
                        parsePlayQueueEvent(InstanceIDs.item(indx2), dmcEvent);
                    }
                }
            }
            is.close();
        } catch (Exception e) {
            Log.e(e.toString());
        }
    }

    /**
     * Reads the val of the first LoopMode element in the document. It maps 0, 1 and 2 to list
     * repeat, single repeat and shuffle, and any other number falls back to list repeat. A parse
     * error is logged and leaves loopMode unchanged, and a node without children changes nothing.
     */
    public static void parsePlayQueueEvent(Node rcsEventDescribeNode, DMCEvent dmcEvent) {
        if (rcsEventDescribeNode == null || dmcEvent == null) {
            return;
        }
        if (!rcsEventDescribeNode.hasChildNodes()) {
            return;
        }

        try {
            Node LoopMode = rcsEventDescribeNode.getOwnerDocument().getElementsByTagName("LoopMode").item(0);
            if (LoopMode != null) {
                int mode = Integer.parseInt(LoopMode.getAttributes().getNamedItem("val").getNodeValue());
                WiimuQueueLoopMode loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
                if (mode == 0) {//顺序播放
                    loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
                } else if (mode == 1) {//单曲循坏
                    loopMode = WiimuQueueLoopMode.wiimu_queue_singlerepeat;
                } else if (mode == 2) {//随机播放
                    loopMode = WiimuQueueLoopMode.wiimu_queue_shuffle;
                }
                dmcEvent.loopMode = loopMode;
            }
        } catch (Exception e) {
            Log.e("parsePlayQueueEvent, error:%s", e.toString());
        }
    }

    /**
     * Reads a JSON object into a new SongInfo. The keys songID, title, creator, album, duration,
     * albumArtURI, protocolInfo and trackURIs are all required, because getInt and getString throw
     * JSONException when a key is absent, and then the result is null. Only the first trackURIs
     * entry is kept. JSON that is not an object fails the cast and also returns null.
     */
    public static SongInfo parseQplaySongInfo(String metaData) {
        if (TextUtils.isEmpty(metaData)) {
            return null;
        }
        SongInfo songInfo = null;
        JSONTokener jsonParser = new JSONTokener(metaData);
        try {
            JSONObject person = (JSONObject) jsonParser.nextValue();
            songInfo = new SongInfo();
            songInfo.songID = person.getInt("songID");
            songInfo.title = person.getString("title");
            songInfo.creator = person.getString("creator");
            songInfo.album = person.getString("album");
            songInfo.duration = person.getString("duration");
            songInfo.albumArtURI = person.getString("albumArtURI");
            songInfo.protocolInfo = person.getString("protocolInfo");
            JSONArray array = person.getJSONArray("trackURIs");
            if (array != null && array.length() > 0) {
                songInfo.trackURIs = array.getString(0);
            }
            return songInfo;
        } catch (Exception e) {
            Log.e("parseQplaySongInfo, error:%s", e.toString());
        }
        return null;
    }

    /**
     * Sets volume and mute from the val of the first Volume and Mute elements in the document;
     * mute is true only for 1. The logged channel is whatever dmcEvent already held, not something
     * read here. An error on Volume is logged and skips Mute as well.
     */
    public static void parseRCSEvent(Node rcsEventDescribeNode, DMCEvent dmcEvent) {
        if (rcsEventDescribeNode == null || dmcEvent == null) {
            return;
        }
        if (!rcsEventDescribeNode.hasChildNodes()) {
            return;
        }

        try {
            Node Volume = rcsEventDescribeNode.getOwnerDocument().getElementsByTagName("Volume").item(0);
            if (Volume != null) {
                int val = Integer.parseInt(Volume.getAttributes().getNamedItem("val").getNodeValue());
                dmcEvent.volume = val;
                // Log format only; dmcEvent.chanel is not changed by this method.
                Log.d("channel=%s,volume=%d", dmcEvent.chanel, val);
            }
            Node Mute = rcsEventDescribeNode.getOwnerDocument().getElementsByTagName("Mute").item(0);
            if (Mute != null) {
                dmcEvent.mute = Integer.parseInt(Mute.getAttributes().getNamedItem("val").getNodeValue()) == 1 ? true : false;
            }
        } catch (Exception e) {
            Log.e("parseRCSEvent, error:%s", e.toString());
        }
    }

    /**
     * Chooses a parser by the first non-blank character: '{' goes to parseQplaySongInfo, and
     * anything else is parsed as XML with DOM. Tags are matched by their prefixed names, such as
     * "dc:title", because a default DocumentBuilderFactory is not namespace-aware. Returns null
     * for empty input, XML without an item element, or any parse error.
     */
    public static SongInfo parseSongInfo(String metaData) {
        if (TextUtils.isEmpty(metaData)) {
            return null;
        }
        metaData = metaData.trim();
        if (metaData.startsWith("{")) {
            return parseQplaySongInfo(metaData);
        }
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(metaData.getBytes());
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            String MediaType = "";
            Node MediaTypeNode = doc.getElementsByTagName("upnp:class").item(0);
            if (MediaTypeNode != null) {
                MediaType = MediaTypeNode.getTextContent();
            }
            // Without an item element the metadata is rejected even when other known tags are
            // present.
            NodeList items = doc.getElementsByTagName("item");
            if (items == null || items.item(0) == null) {
                return null;
            }
            SongInfo songInfo = new SongInfo();
            Node songid = doc.getElementsByTagName("song:id").item(0);
            if (songid != null) {
                String id = songid.getTextContent();
                if (!TextUtils.isEmpty(id)) {
                    // Non-numeric ids are ignored on purpose and leave the field at its default.
                    try {
                        songInfo.songID = Integer.parseInt(id);
                        Log.d("song:id=%d", songInfo.songID);
                    } catch (Exception e) {
                    }
                }
            }
            Node songalbumid = doc.getElementsByTagName("song:albumid").item(0);
            if (songalbumid != null) {
                String albumid = songalbumid.getTextContent();
                if (!TextUtils.isEmpty(albumid)) {
                    try {
                        songInfo.albumId = Integer.parseInt(albumid);
                        Log.d("song:albumid=%d", songInfo.albumId);
                    } catch (Exception e) {
                    }
                }
            }
            Node singerId = doc.getElementsByTagName("song:singerid").item(0);
            if (singerId != null) {
                String singerid = singerId.getTextContent();
                if (!TextUtils.isEmpty(singerid)) {
                    try {
                        songInfo.singerId = Integer.parseInt(singerid);
                        Log.d("song:singerid=%d", songInfo.singerId);
                    } catch (Exception e) {
                    }
                }
            }
            Node title = doc.getElementsByTagName("dc:title").item(0);
            if (title != null) {
                songInfo.title = title.getTextContent();
                Log.d("dc:title=%s", songInfo.title);
            }

            // The creator comes only from upnp:singer here; dc:creator is not read, unlike in
            // parseSongInfo2.
            Node creator = doc.getElementsByTagName("upnp:singer").item(0);
            if (creator != null) {
                songInfo.creator = creator.getTextContent();
                Log.d("upnp:singer=%s", songInfo.creator);
            }
            Node album = doc.getElementsByTagName("upnp:album").item(0);
            if (album != null) {
                songInfo.album = album.getTextContent();
                Log.d("upnp:album=%s", songInfo.album);
            }
            Node albumArtURI = doc.getElementsByTagName("upnp:albumArtURI").item(0);
            if (albumArtURI != null) {
                songInfo.albumArtURI = albumArtURI.getTextContent();
                Log.d("upnp:albumArtURI=%s", songInfo.albumArtURI);
            }
            Node res_url = doc.getElementsByTagName("res").item(0);
            if (res_url != null) {
                songInfo.url = res_url.getTextContent();
                Log.d("res-url=%s", songInfo.url);
            }
            // When custom:url is present it overrides the url taken from res.
            Node custom_res_url = doc.getElementsByTagName("custom:url").item(0);
            if (custom_res_url != null) {
                songInfo.url = custom_res_url.getTextContent();
                Log.d("res-url=%s", songInfo.url);
            }
            is.close();
            return songInfo;
        } catch (Exception e) {
            Log.e(e);
            Log.e("parseSongInfo, error:%s", e.toString());
            Log.d("parseSongInfo,data:%s", metaData);
        }
        return null;
    }

    /**
     * Streams through the XML with a pull parser and copies known tags into a new SongInfo. It
     * never returns null: an error, including null input, is logged and the object is returned as
     * filled up to that point. A later tag overwrites an earlier one with the same target, so a
     * custom:url after res, or a upnp:singer after dc:creator, wins. Names arrive with their
     * prefixes because namespace processing is off by default.
     */
    public static SongInfo parseSongInfo2(String metaData) {
        SongInfo si = new SongInfo();

        try {
            XmlPullParserFactory fac = XmlPullParserFactory.newInstance();
            XmlPullParser parser = fac.newPullParser();
            parser.setInput(new StringReader(metaData));

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {

                // getName is null for non-tag events, so the comparisons put the constant first to
                // avoid a NullPointerException.
                String tag = parser.getName();
                switch (event) {

                    case XmlPullParser.START_TAG:
                        if ("song:singerid".equals(tag)) {
                            try {
                                // nextText reads the element's text and leaves the parser on its
                                // end tag; a non-numeric id is ignored.
                                si.singerId = Integer.parseInt(parser.nextText());
                            } catch (Exception e) {
                            }
                        } else if ("song:id".equals(tag)) {
                            try {
                                si.songID = Integer.parseInt(parser.nextText());
                            } catch (Exception e) {
                            }
                        } else if ("res".equals(tag)) {
                            si.url = parser.nextText();
                        } else if ("dc:title".equals(tag)) {
                            si.title = parser.nextText();
                        } else if ("dc:creator".equals(tag)) {
                            si.creator = parser.nextText();
                        } else if ("upnp:singer".equals(tag)) {
                            si.creator = parser.nextText();
                        } else if ("upnp:album".equals(tag)) {
                            si.album = parser.nextText();
                        } else if ("upnp:albumArtURI".equals(tag)) {
                            si.albumArtURI = parser.nextText();
                        } else if ("custom:url".equals(tag)) {
                            si.url = parser.nextText();
                        }

                        break;

                    default:
                        break;
                }

                // After nextText the parser sits on an END_TAG, so next() moves past it without
                // skipping a start tag.
                event = parser.next();

            }
        } catch (Exception e) {
            Log.e("parseSongInfo2, error:", e);
        }

        return si;
    }

    /**
     * Parses one queue: ListName (which also sets hash), SourceName, TrackNumber, and then the
     * elements Track1 to TrackN. For each track, its Source child decides whether the Metadata
     * children are read as JSON or as XML. Example: a TrackNumber of 3 visits Track1, Track2 and
     * Track3, skips any that are missing, and never reads Track4. A non-numeric TrackNumber or any
     * parse error returns null, and so does empty input.
     */
    public static SongListInfo parseSongListInfo(String queues) {
        if (TextUtils.isEmpty(queues)) {
            return null;
        }
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(queues.getBytes("utf-8"));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            SongListInfo songListInfo = new SongListInfo();
            Node ListName = doc.getElementsByTagName("ListName").item(0);
            if (ListName != null) {
                songListInfo.setListName(ListName.getTextContent());
                songListInfo.hash = dlnaQueueNameHash(songListInfo.ListName);
            }
            Node SourceName = doc.getElementsByTagName("SourceName").item(0);
            if (SourceName != null) {
                songListInfo.setSourceName(SourceName.getTextContent());
            }
            int TrackNumber = 0;
            Node TrackNumberNode = doc.getElementsByTagName("TrackNumber").item(0);
            if (TrackNumberNode != null) {
                String num = TrackNumberNode.getTextContent();
                if (!TextUtils.isEmpty(num)) {
                    TrackNumber = Integer.parseInt(num);
                }
            }
            for (int i = 1; i <= TrackNumber; ++i) {
                // Each lookup searches the whole document by tag name and takes the first match.
                Node track = doc.getElementsByTagName("Track" + i).item(0);
                if (track != null) {
                    NodeList nodeList = track.getChildNodes();
                    String sourceInfo = getSourceInfo(nodeList);
                    boolean isQplaySource = isQplaySource(sourceInfo);
                    for (int j = 0; j < nodeList.getLength(); ++j) {
                        Node node = nodeList.item(j);
                        if (node instanceof Element) {
                            String nodeName = ((Element) node).getTagName();
                            if ("Metadata".equals(nodeName)) {
                                SongInfo songInfo = null;
                                if (isQplaySource) {
                                    songInfo = parseQplaySongInfo(node.getTextContent());
                                } else {
                                    songInfo = parseSongInfo2(node.getTextContent());
                                }

                                // parseQplaySongInfo may return null, and that track is then
                                // dropped, so the list can be shorter than TrackNumber.
                                if (songInfo != null) {
                                    songListInfo.addSongInfo(songInfo);
                                }
                            }
                        }
                    }
                }
            }
            is.close();
            return songListInfo;
        } catch (Exception e) {
            Log.e("parseSongListInfo, error:%s", e.toString());
            Log.d("parseSongListInfo,data:%s", queues);
        }
        return null;
    }

    /**
     * Parses the overview of all queues: the TotalQueue count, the Name inside CurrentPlayList,
     * and then List1 to ListN. Returns null when TotalQueue is absent, empty or 0, and on any
     * error. A non-numeric TrackNumber or LastPlayIndex in any list discards the whole result.
     */
    public static ArrayList<SongListInfo> parseTotalSongListInfo(String listInfoDes) {
        if (TextUtils.isEmpty(listInfoDes)) {
            return null;
        }
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(listInfoDes.getBytes("utf-8"));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            int TotalQueue = 0;
            Node TotalQueueNode = doc.getElementsByTagName("TotalQueue").item(0);
            if (TotalQueueNode != null) {
                String num = TotalQueueNode.getTextContent();
                if (!TextUtils.isEmpty(num)) {
                    TotalQueue = Integer.parseInt(num);
                }
            }
            if (TotalQueue == 0) {
                return null;
            }
            // CurrentName stays empty when CurrentPlayList has no Name, so only a list whose Name
            // is also empty would then be flagged as current.
            String CurrentName = "";
            Node CurrentPlayList = doc.getElementsByTagName("CurrentPlayList").item(0);
            if (CurrentPlayList != null && CurrentPlayList.hasChildNodes()) {
                NodeList nodeList = CurrentPlayList.getChildNodes();
                for (int i = 0; i < nodeList.getLength(); ++i) {
                    Node node = nodeList.item(i);
                    if (node instanceof Element) {
                        String name = ((Element) node).getTagName();
                        if ("Name".equals(name)) {
                            CurrentName = node.getTextContent();
                            break;
                        }
                    }
                }
            }
            ArrayList<SongListInfo> listInfos = new ArrayList<>();
            for (int i = 1; i <= TotalQueue; ++i) {
                Node listNode = doc.getElementsByTagName("List" + i).item(0);
                if (listNode != null) {
                    // one entry per ListN node, filled from its Name and ListInfo children
                    SongListInfo songListInfo = new SongListInfo();
                    // The entry is added before its children are read, so a list without a Name
                    // child keeps the default name and hash.
                    listInfos.add(songListInfo);
                    NodeList nodeList = listNode.getChildNodes();
                    for (int j = 0; j < nodeList.getLength(); ++j) {
                        Node node = nodeList.item(j);
                        if (node instanceof Element) {
                            String nodeName = ((Element) node).getTagName();
                            if ("Name".equals(nodeName)) {
                                // An exact string match with CurrentName marks the queue that is
                                // playing now.
                                if (node.getTextContent().equals(CurrentName)) {
                                    songListInfo.isCurentQueue = true;
                                }
                                songListInfo.setListName(node.getTextContent());
                                songListInfo.hash = dlnaQueueNameHash(songListInfo.ListName);
                            } else if ("ListInfo".equals(nodeName) && node.hasChildNodes()) {
                                NodeList nodeList2 = node.getChildNodes();
                                for (int k = 0; k < nodeList2.getLength(); ++k) {
                                    Node node2 = nodeList2.item(k);
                                    if (node2 instanceof Element) {
                                        String nodeName2 = ((Element) node2).getTagName();
                                        if ("Source".equals(nodeName2)) {
                                            songListInfo.setSourceName(node2.getTextContent());
                                        } else if ("TrackNumber".equals(nodeName2)) {
                                            songListInfo.trackNumber = Integer.parseInt(node2.getTextContent());
                                        } else if ("LastPlayIndex".equals(nodeName2)) {
                                            songListInfo.LastPlayIndex = Integer.parseInt(node2.getTextContent());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is.close();
            return listInfos;
        } catch (Exception e) {
            Log.e("parseTotalSongListInfo, error:%s", e.toString());
            Log.d("parseTotalSongListInfo, data:%s", listInfoDes);
        }
        return null;
    }

    /**
     * 返回以时分秒格式的播放时长
     *
     * @param seconds duration in seconds
     * @return duration as hh:mm:ss
     */
    public static String getSongDuration(long seconds) {
        // Example: 3723 seconds gives hour 1, then 123 seconds left, min 2 and second 3, so
        // "01:02:03". Hours are not capped at 24, so 90000 gives "25:00:00". The input is in
        // seconds, while the String overload returns milliseconds.
        long totalSecond = seconds;
        long hour = totalSecond / 3600;
        totalSecond %= 3600;
        long min = totalSecond / 60;
        long second = totalSecond % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Splits a long into 8 bytes in the chosen order, the reverse of bytesToLong with the same
     * flag. Example 258 (0x0102): big endian gives 00 00 00 00 00 00 01 02, and little endian
     * gives 02 01 00 00 00 00 00 00.
     */
    public static byte[] longToBytes(long x, boolean isLittleEndian) {
        byte[] bytes = new byte[8];
        if (isLittleEndian) {//低位在前
            bytes[0] = (byte) (x & 0xFF);
            // >> is an arithmetic shift, but masking with 0xFF keeps only the target byte, so the
            // sign bits of negative values never leak into it.
            bytes[1] = (byte) ((x >> 8) & 0xFF);
            bytes[2] = (byte) ((x >> 16) & 0xFF);
            bytes[3] = (byte) ((x >> 24) & 0xFF);
            bytes[4] = (byte) ((x >> 32) & 0xFF);
            bytes[5] = (byte) ((x >> 40) & 0xFF);
            bytes[6] = (byte) ((x >> 48) & 0xFF);
            bytes[7] = (byte) ((x >> 56) & 0xFF);
        } else {
            bytes[0] = (byte) ((x >> 56) & 0xFF);
            bytes[1] = (byte) ((x >> 48) & 0xFF);
            bytes[2] = (byte) ((x >> 40) & 0xFF);
            bytes[3] = (byte) ((x >> 32) & 0xFF);
            bytes[4] = (byte) ((x >> 24) & 0xFF);
            bytes[5] = (byte) ((x >> 16) & 0xFF);
            bytes[6] = (byte) ((x >> 8) & 0xFF);
            bytes[7] = (byte) (x & 0xFF);
        }

        return bytes;
    }

}
