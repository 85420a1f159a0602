/*
 * Assembles the XML strings used with a play-queue service: a PlayList document with a ListName, a
 * ListInfo block of list-wide values and, for a non-empty track list, a Tracks block with one
 * numbered TrackN element per AlbumInfo. The two public builders read list-wide values from a
 * ListInfoItem, while the private radio and single-track builders take them as separate arguments
 * and add a Radio flag. Text values pass through XmlTextDecoder.encodeUrl and mostly
 * XmlTextDecoder.escape, and each Metadata body comes from XmlAlbumInfo.buildMetadata. Another
 * helper wraps a queue name and index in a SOAP envelope. No state is kept, and every method is
 * static and starts a fresh buffer.
 */
package org.teleal.cling.support.playqueue.callback;

import android.util.Log;

import com.bravevan.library.model.AlbumInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.teleal.cling.support.playqueue.callback.listinfo.ListInfoItem;
import org.teleal.cling.support.playqueue.callback.xml.PlayQueueTypeMatcher;
import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

public final class PlaylistXmlBuilder {
	/**
	 * Thin pass-through to XmlTextDecoder: encode escapes text for XML and decode reverses it, so
	 * callers can use either name.
	 */
	public abstract static class XmlEscaper {

		public static String encode(String metadata) {
			return XmlTextDecoder.escape(metadata);
		}

		public static String decode(String xml) {
			return XmlTextDecoder.unescape(xml);
		}
	}

	private static void DD(boolean debug, String msg) {
	}

	// Builds a single <TrackN> element; the URL is not XML-escaped here.
	private static StringBuffer buildTrackXml(int index, AlbumInfo track) {

		StringBuffer TrackStringBuffer = new StringBuffer();
		// Track tags are numbered from one, so index 0 opens <Track1>, and the closing tag below
		// must use the same index + 1.
		TrackStringBuffer.append(new StringBuilder("<Track" + (index + 1)
				+ ">").toString());
		TrackStringBuffer.append(new StringBuilder("<URL>"
				+ XmlTextDecoder.encodeUrl(track.playUri) + "</URL>")
				.toString());

		TrackStringBuffer.append("<Metadata>");

		// If metadata building throws, the error is logged with the track index, title and URL,
		// and the Metadata element is left empty, so the TrackN element still closes and the
		// document stays well formed.
		try {
			String meta = XmlAlbumInfo.buildMetadata(track);
			TrackStringBuffer.append(meta);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("tracklist", "error:tracklist:" + index + ";" + track.title
					+ track.playUri);
		}

		TrackStringBuffer.append("</Metadata>");

		TrackStringBuffer.append(new StringBuilder("</Track" + (index + 1)
				+ ">").toString());
		return TrackStringBuffer;
	}

	/**
	 * Builds the full playlist document from a ListInfoItem and its tracks. ListName and
	 * SourceName are URL-encoded and then XML-escaped, and Group_name holds a fixed value.
	 * Quality, LastPlayIndex, CurrentPage and TotalPages are written as the item's raw field
	 * values, with startIndex feeding CurrentPage and endIndex feeding TotalPages. A null listItem
	 * makes the first field read throw NullPointerException.
	 */
	public static String buildPlaylistXml(ListInfoItem listItem,
			List<AlbumInfo> listTacks) {

		String playlistname = listItem.name;
		String playlistsource = listItem.source;
		StringBuffer StringBuffer = new StringBuffer();
		StringBuffer.append("<?xml version=\"1.0\" ?>");
		StringBuffer.append(new StringBuilder("<PlayList>").toString());
		StringBuffer.append(new StringBuilder("<ListName>"
				+ XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistname))
				+ "</ListName>").toString());
		StringBuffer.append(new StringBuilder("<ListInfo>").toString());

		String strTracknumber;
		// A null track list counts as 0 rather than failing; otherwise TrackNumber is the list
		// size, one per TrackN element written below.
		if (listTacks == null) {
			strTracknumber = "" + 0;
		} else {
			strTracknumber = "" + listTacks.size();
		}
		StringBuffer.append(new StringBuilder("<SourceName>"
				+ XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistsource))
				+ "</SourceName>").toString());
		StringBuffer.append(new StringBuilder("<Group_name>"
				+ XmlTextDecoder.escape(XmlTextDecoder
						.encodeUrl("WiimuCustomList")) + "</Group_name>")
				.toString());
		StringBuffer.append(new StringBuilder("<TrackNumber>" + strTracknumber
				+ "</TrackNumber>").toString());
		StringBuffer.append(new StringBuilder("<Quality>" + listItem.quality
				+ "</Quality>").toString());
		StringBuffer.append(new StringBuilder("<LastPlayIndex>"
				+ listItem.lastPlayIndex + "</LastPlayIndex>").toString());
		StringBuffer.append(new StringBuilder("<CurrentPage>"
				+ listItem.startIndex + "</CurrentPage>").toString());
		StringBuffer.append(new StringBuilder("<TotalPages>" + listItem.endIndex
				+ "</TotalPages>").toString());

		StringBuffer.append(new StringBuilder("</ListInfo>").toString());

		// The Tracks block is written only for a non-empty list, so a null or empty list yields a
		// document with ListInfo and no Tracks element.
		if (listTacks != null && listTacks.size() > 0) {
			StringBuffer.append(new StringBuilder("<Tracks>").toString());
			for (int i = 0; i < listTacks.size(); i++) {

				AlbumInfo track = listTacks.get(i);
				StringBuffer TrackStringBuffer = new StringBuffer();
				TrackStringBuffer.append(new StringBuilder("<Track" + (i + 1)
						+ ">").toString());
				// Each track carries its own URL and sourceType, both URL-encoded and then
				// XML-escaped, followed by its song_id written as plain string concatenation with
				// no escaping.
				TrackStringBuffer.append(new StringBuilder("<URL>"
						+ XmlTextDecoder.escape(XmlTextDecoder
								.encodeUrl(track.playUri)) + "</URL>")
						.toString());
				TrackStringBuffer
						.append(new StringBuilder("<Source>"
								+ XmlTextDecoder.escape(XmlTextDecoder
										.encodeUrl(track.sourceType))
								+ "</Source>").toString());

				TrackStringBuffer.append(new StringBuilder("<Id>" + track.song_id
						+ "</Id>").toString());

				// String.format renders a null title or artist as the text null, so a track
				// without an artist still produces a query such as q=Song null.
				String keyword = String
						.format("http://so.ard.iyyin.com/s/song_with_out?q=%s %s&page=1&size=10",
								track.title, track.artist);
				// Decoding turns '+' into spaces and '%xx' into characters, then every space
				// becomes %20; title "A B" and artist "C" give q=A%20B%20C. A '%' not followed by
				// two hex digits makes decode throw IllegalArgumentException, and the keyword is
				// then left undecoded apart from its spaces. UTF-8 is always supported, so the
				// UnsupportedEncodingException catch does not fire.
				try {
					keyword = URLDecoder.decode(keyword, "UTF-8");
					keyword = keyword.replaceAll(" ", "%20");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				} catch (IllegalArgumentException e1) {
					e1.printStackTrace();
					keyword = keyword.replaceAll(" ", "%20");
				}

				// The finished query is XML-escaped like the other values before going into Key.
				TrackStringBuffer.append(new StringBuilder("<Key>"
						+ XmlTextDecoder.escape(keyword) + "</Key>").toString());

				TrackStringBuffer.append("<Metadata>");
				
				// A metadata failure is only printed; the track keeps an empty Metadata element
				// and the loop goes on with the next track.
				try {
					String meta = XmlAlbumInfo.buildMetadata(track);
					TrackStringBuffer.append(meta);
				} catch (Exception e) {
					e.printStackTrace();
				}

			
				TrackStringBuffer.append("</Metadata>");

				TrackStringBuffer.append(new StringBuilder("</Track" + (i + 1)
						+ ">").toString());
				// Each track is built in its own buffer and appended whole, so the numbers in its
				// opening and closing Track tags agree.
				StringBuffer.append(TrackStringBuffer.toString());
			}
			StringBuffer.append(new StringBuilder("</Tracks>").toString());
		}
		StringBuffer.append(new StringBuilder("</PlayList>").toString());
		String jj = StringBuffer.toString();
		return StringBuffer.toString();
	}

	/**
	 * Same layout as buildPlaylistXml, except that Group_name is omitted, a SearchUrl taken from
	 * listItem.searchUrl follows TrackNumber, and each track holds only Source, URL and Metadata
	 * with no Id or Key. Each track's Source is the playlist's source rather than the track's
	 * sourceType, so every track in the list reports the same source.
	 */
	public static String buildSearchPlaylistXml(ListInfoItem listItem,
			List<AlbumInfo> listTacks) {

		String playlistname = listItem.name;
		String playlistsource = listItem.source;
		String searchUrlString = listItem.searchUrl;
		StringBuffer StringBuffer = new StringBuffer();
		StringBuffer.append("<?xml version=\"1.0\" ?>");
		StringBuffer.append(new StringBuilder("<PlayList>").toString());
		StringBuffer.append(new StringBuilder("<ListName>" + XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistname)) + "</ListName>").toString());
		StringBuffer.append(new StringBuilder("<ListInfo>").toString());

		String strTracknumber;
		if (listTacks == null) {
			strTracknumber = "" + 0;
		} else {
			strTracknumber = "" + listTacks.size();
		}
		StringBuffer.append(new StringBuilder("<SourceName>" + XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistsource)) + "</SourceName>").toString());
		
		StringBuffer.append(new StringBuilder("<TrackNumber>" + strTracknumber + "</TrackNumber>").toString());
		StringBuffer.append(new StringBuilder("<SearchUrl>" + XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(searchUrlString)) + "</SearchUrl>").toString());
		StringBuffer.append(new StringBuilder("<Quality>" + listItem.quality + "</Quality>").toString());
		StringBuffer.append(new StringBuilder("<LastPlayIndex>" + listItem.lastPlayIndex + "</LastPlayIndex>").toString());
		StringBuffer.append(new StringBuilder("<CurrentPage>" + listItem.startIndex + "</CurrentPage>").toString());
		StringBuffer.append(new StringBuilder("<TotalPages>" + listItem.endIndex + "</TotalPages>").toString());

		StringBuffer.append(new StringBuilder("</ListInfo>").toString());

		if (listTacks != null && listTacks.size() > 0) {
			StringBuffer.append(new StringBuilder("<Tracks>").toString());

			// Logs at error level through android.util.Log: the track count here, then a success
			// or error line for each track's metadata.
			Log.e("MTrack", "totlen:" + listTacks.size());
			for (int i = 0; i < listTacks.size(); i++) {

				AlbumInfo track = listTacks.get(i);
				StringBuffer TrackStringBuffer = new StringBuffer();
				TrackStringBuffer.append(new StringBuilder("<Track"
						+ (i + 1) + ">").toString());
				TrackStringBuffer.append(new StringBuilder("<Source>" + XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistsource))
						+ "</Source>").toString());
				TrackStringBuffer.append(new StringBuilder("<URL>" + XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(track.playUri))
						+ "</URL>").toString());								
				TrackStringBuffer.append("<Metadata>");

				try {		
					String meta = XmlAlbumInfo.buildMetadata(track);
					TrackStringBuffer.append(meta);
					Log.e("MTrack", "success:tracklist:" + i);
				} catch (Exception e) {
					Log.e("MTrack", "error:tracklist:" + i);
					e.printStackTrace();
				}

		
				TrackStringBuffer.append("</Metadata>");

				TrackStringBuffer.append(new StringBuilder("</Track" + (i + 1)
						+ ">").toString());
				StringBuffer.append(TrackStringBuffer.toString());
			}
			StringBuffer.append(new StringBuilder("</Tracks>").toString());
		}
		StringBuffer.append(new StringBuilder("</PlayList>").toString());
		String jj = StringBuffer.toString();
		return StringBuffer.toString();
	}

	/**
	 * Builds a playlist document from separate name, source and search URL values instead of a
	 * ListInfoItem. ListInfo holds only Radio, SourceName, TrackNumber and SearchUrl, with no
	 * Quality, LastPlayIndex or page fields, and each track carries Source, URL and Metadata.
	 */
	private static String buildRadioPlaylistXml(String playlistname,
			String playlistsource, String searchUrlString,
			List<AlbumInfo> listTacks) {

		StringBuffer StringBuffer = new StringBuffer();
		StringBuffer.append("<?xml version=\"1.0\" ?>");
		StringBuffer.append(new StringBuilder("<PlayList>").toString());
		StringBuffer.append(new StringBuilder("<ListName>"
				+ XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistname))
				+ "</ListName>").toString());
		StringBuffer.append(new StringBuilder("<ListInfo>").toString());
		// Radio is 1 when PlayQueueTypeMatcher.isTuneIn accepts the playlist source and 0
		// otherwise.
		StringBuffer.append(new StringBuilder("<Radio>"
				+ (PlayQueueTypeMatcher.isTuneIn(playlistsource) ? 1 : 0)
				+ "</Radio>").toString());

		String strTracknumber;
		if (listTacks == null) {
			strTracknumber = "" + 0;
		} else {
			strTracknumber = "" + listTacks.size();
		}
		String searchUrlString2 = searchUrlString;
		// A null search URL becomes an empty string. Any other value is XML-escaped here and
		// URL-encoded when written below, which is the reverse of the encode-then-escape order
		// used for ListName and SourceName.
		if (searchUrlString2 == null) {
			searchUrlString2 = "";
		} else {
			searchUrlString2 = XmlTextDecoder.escape(searchUrlString2);
		}
		StringBuffer
				.append(new StringBuilder("<SourceName>"
						+ XmlTextDecoder
								.escape(XmlTextDecoder.encodeUrl(playlistsource))
						+ "</SourceName>").toString());
		StringBuffer.append(new StringBuilder("<TrackNumber>" + strTracknumber
				+ "</TrackNumber>").toString());
		StringBuffer
				.append(new StringBuilder("<SearchUrl>"
						+ XmlTextDecoder
								.encodeUrl(searchUrlString2) + "</SearchUrl>")
						.toString());
		StringBuffer.append(new StringBuilder("</ListInfo>").toString());

		if (listTacks != null && listTacks.size() > 0) {
			StringBuffer.append(new StringBuilder("<Tracks>").toString());
			for (int i = 0; i < listTacks.size(); i++) {

				AlbumInfo track = listTacks.get(i);
				StringBuffer TrackStringBuffer = new StringBuffer();
				TrackStringBuffer.append(new StringBuilder("<Track"
						+ (i + 1) + ">").toString());
				// Unlike URL, the track's sourceType is URL-encoded but not XML-escaped.
				TrackStringBuffer
						.append(new StringBuilder("<Source>"
								+ XmlTextDecoder
										.encodeUrl(track.sourceType)
								+ "</Source>").toString());
				TrackStringBuffer.append(new StringBuilder("<URL>"
						+ XmlTextDecoder.escape(XmlTextDecoder
								.encodeUrl(track.playUri)) + "</URL>")
						.toString());

				TrackStringBuffer.append("<Metadata>");

				try {
					String meta = XmlAlbumInfo.buildMetadata(track);
					TrackStringBuffer.append(meta);
				} catch (Exception e) {
					e.printStackTrace();
				}

			
				TrackStringBuffer.append("</Metadata>");

				TrackStringBuffer.append(new StringBuilder("</Track" + (i + 1)
						+ ">").toString());
				StringBuffer.append(TrackStringBuffer.toString());
			}
			StringBuffer.append(new StringBuilder("</Tracks>").toString());
		}
		StringBuffer.append(new StringBuilder("</PlayList>").toString());
		String jj = StringBuffer.toString();
		return StringBuffer.toString();
	}

	/**
	 * Same layout as buildRadioPlaylistXml for exactly one track: TrackNumber is fixed at 1, and
	 * the single track, if not null, becomes <Track1>.
	 */
	private static String buildSingleTrackPlaylistXml(String playlistname,
			String playlistsource, String searchUrlString, AlbumInfo track) {

		StringBuffer StringBuffer = new StringBuffer();
		StringBuffer.append("<?xml version=\"1.0\" ?>");
		StringBuffer.append(new StringBuilder("<PlayList>").toString());
		StringBuffer.append(new StringBuilder("<ListName>"
				+ XmlTextDecoder.escape(XmlTextDecoder.encodeUrl(playlistname))
				+ "</ListName>").toString());
		StringBuffer.append(new StringBuilder("<ListInfo>").toString());
		StringBuffer.append(new StringBuilder("<Radio>"
				+ (PlayQueueTypeMatcher.isTuneIn(playlistsource) ? 1 : 0)
				+ "</Radio>").toString());

		// TrackNumber is 1 whatever track holds; with a null track the document ends after
		// ListInfo.
		String strTracknumber = "" + 1;

		String searchUrlString2 = searchUrlString;
		if (searchUrlString2 == null) {
			searchUrlString2 = "";
		} else {
			searchUrlString2 = XmlTextDecoder.escape(searchUrlString2);
		}
		StringBuffer
				.append(new StringBuilder("<SourceName>"
						+ XmlTextDecoder
								.escape(XmlTextDecoder.encodeUrl(playlistsource))
						+ "</SourceName>").toString());
		StringBuffer.append(new StringBuilder("<TrackNumber>" + strTracknumber
				+ "</TrackNumber>").toString());
		StringBuffer
				.append(new StringBuilder("<SearchUrl>"
						+ XmlTextDecoder
								.encodeUrl(searchUrlString2) + "</SearchUrl>")
						.toString());
		StringBuffer.append(new StringBuilder("</ListInfo>").toString());

		if (track != null) {
			StringBuffer.append(new StringBuilder("<Tracks>").toString());

			StringBuffer TrackStringBuffer = new StringBuffer();
			TrackStringBuffer.append(new StringBuilder("<Track" + 1 + ">")
					.toString());
			TrackStringBuffer.append(new StringBuilder("<Source>"
					+ XmlTextDecoder
							.encodeUrl(track.sourceType) + "</Source>")
					.toString());
			TrackStringBuffer.append(new StringBuilder("<URL>"
					+ XmlTextDecoder.escape(XmlTextDecoder
							.encodeUrl(track.playUri)) + "</URL>").toString());

			TrackStringBuffer.append("<Metadata>");

			// As in the list builders, a metadata failure only prints its stack trace and leaves
			// Metadata empty.
			try {
				String meta = XmlAlbumInfo.buildMetadata(track);
				TrackStringBuffer.append(meta);
			} catch (Exception e) {
				e.printStackTrace();
			}

			TrackStringBuffer.append("</Metadata>");

			TrackStringBuffer.append(new StringBuilder("</Track" + (1) + ">")
					.toString());
			StringBuffer.append(TrackStringBuffer.toString());

			StringBuffer.append(new StringBuilder("</Tracks>").toString());
		}
		StringBuffer.append(new StringBuilder("</PlayList>").toString());
		String jj = StringBuffer.toString();
		return StringBuffer.toString();
	}

	/**
	 * Builds a SOAP envelope that invokes PlayQueueWithIndex in the PlayQueue:1 service namespace.
	 * The queue name is URL-encoded but not XML-escaped, and the index is written in decimal, so
	 * index 3 gives <Index>3</Index> right after the QueueName element. The caller gets the buffer
	 * itself and can append to it or convert it with toString.
	 */
	private static StringBuffer buildPlayQueueWithIndexEnvelope(
			String queueName, int index) {

		StringBuffer xml = new StringBuffer();

		xml.append("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" ");
		xml.append("xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope\">");
		xml.append("<s:Body>");
		xml.append("<u:PlayQueueWithIndex xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\">");
		xml.append("<QueueName>" + XmlTextDecoder.encodeUrl(queueName)
				+ "</QueueName>");
		xml.append("<Index>" + index + "</Index>");
		xml.append("</u:PlayQueueWithIndex>");
		xml.append("</s:Body>");
		xml.append("</s:Envelope>");

		return xml;
	}

}
