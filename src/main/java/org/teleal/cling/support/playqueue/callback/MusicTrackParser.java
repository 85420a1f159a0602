/*
 * Turns an escaped track-metadata string into a MusicTrack by unescaping it with XmlTextDecoder
 * and handing the text to TrackMetadataParser.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.support.model.item.MusicTrack;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;
import org.track.metadata.TrackMetadataParser;

public final class MusicTrackParser {

	@SuppressWarnings("unused")
	private static MusicTrack parseMusicTrack(String xml) {

		String xmlMetadata = XmlTextDecoder.unescape(xml);
		MusicTrack result = TrackMetadataParser.parse(xmlMetadata);
		return result;
	}

}
