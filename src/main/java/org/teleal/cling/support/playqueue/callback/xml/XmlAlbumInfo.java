/*
 * Converts between AlbumInfo and DIDL-Lite track metadata. buildMetadata writes one musicTrack
 * item from the AlbumInfo fields and escapes the whole document. parse reads text through
 * TrackMetadataParser and copies the result into a new AlbumInfo.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import com.bravevan.library.model.AlbumInfo;

import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.MusicTrack;
import org.track.metadata.TrackMetadataParser;

/**
 * Track metadata (DIDL-Lite) of an AlbumInfo, and back.
 */
public final class XmlAlbumInfo {

	private XmlAlbumInfo() {
	}

	/**
	 * The DIDL-Lite of one track, XML-escaped, so that it can stand as the text of a Metadata element.
	 */
	public static String buildMetadata(AlbumInfo info) {
		StringBuilder sb = new StringBuilder();
		sb.append("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"")
				.append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"")
				.append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
		// song_id is the only value appended without escaping.
		sb.append("<item id=\"").append(info.song_id).append("\">");
		sb.append("<res protocolInfo=\"http-get:*:audio/mpeg:*\">").append(XmlTextDecoder.escape(info.playUri)).append("</res>");
		sb.append("<dc:title>").append(XmlTextDecoder.escape(info.title)).append("</dc:title>");
		sb.append("<dc:creator>").append(XmlTextDecoder.escape(info.creator)).append("</dc:creator>");
		sb.append("<upnp:artist>").append(XmlTextDecoder.escape(info.artist)).append("</upnp:artist>");
		sb.append("<upnp:album>").append(XmlTextDecoder.escape(info.album)).append("</upnp:album>");
		sb.append("<upnp:albumArtURI>").append(XmlTextDecoder.escape(info.albumArtURI)).append("</upnp:albumArtURI>");
		sb.append("<upnp:class>object.item.audioItem.musicTrack</upnp:class>");
		sb.append("</item></DIDL-Lite>");
		// Field values are escaped once inside the document and then again along with it, so a
		// title A&B ends as A&amp;amp;B, and a reader that unescapes twice gets A&B back.
		return XmlTextDecoder.escape(sb.toString());
	}

	/**
	 * Reads title, creator, artist, album, album art, play URI and song id (the item id) from DIDL-Lite text. Unreadable metadata
	 * gives an AlbumInfo with its default values, never null.
	 */
	public static AlbumInfo parse(String didl) {
		AlbumInfo info = new AlbumInfo();
		MusicTrack track = TrackMetadataParser.parse(didl);
		if (track == null) {
			return info;
		}
		info.parse(track);
		// The play URI is the first resource with a non-empty value. Later resources are ignored,
		// and if there is none, playUri keeps its default.
		for (Res res : track.getResources()) {
			if (res.getValue() != null && res.getValue().length() > 0) {
				info.playUri = res.getValue();
				break;
			}
		}
		try {
			// Long.parseLong throws NumberFormatException for a null id as well as for non-numeric
			// text, so both end in the catch.
			info.song_id = Long.parseLong(track.getId());
		} catch (NumberFormatException e) {
			// no numeric item id: song_id stays 0
		}
		return info;
	}
}
