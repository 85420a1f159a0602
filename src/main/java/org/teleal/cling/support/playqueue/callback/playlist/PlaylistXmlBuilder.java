/*
 * Builds playlist description XML for the device. toXml writes the list header and the ListInfo
 * fields directly. The variants that include albums hand the work to the builder in the parent
 * callback package.
 */
package org.teleal.cling.support.playqueue.callback.playlist;

import com.bravevan.library.model.AlbumInfo;

import java.util.List;

import org.teleal.cling.support.playqueue.callback.listinfo.ListInfoItem;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

/**
 * 播放列表XML构建
 */
public final class PlaylistXmlBuilder {

	/** 播放列表基本信息 */
	private static String toXml(ListInfoItem listItem) {
		// Name, source and searchUrl are each encoded and then wrapped. The numeric fields are
		// appended as they are, with startIndex written as CurrentPage and endIndex as TotalPages.
		// For example, startIndex 1 and endIndex 3 give CurrentPage 1 and TotalPages 3.
		return new StringBuffer().append("<?xml version=\"1.0\" ?>")
			.append("<PlayList>")
			.append("<ListName>" + XmlTextDecoder.wrapText(XmlTextDecoder.encodeText(listItem.name)) + "</ListName>")
			.append("<ListInfo>")
			.append("<SourceName>" + XmlTextDecoder.wrapText(XmlTextDecoder.encodeText(listItem.source)) + "</SourceName>")
			.append(
					"<SearchUrl>"
							+ XmlTextDecoder.wrapText(XmlTextDecoder.encodeText(listItem.searchUrl)) + "</SearchUrl>")
			.append("<Quality>" + listItem.quality + "</Quality>")
			.append("<LastPlayIndex>" + listItem.lastPlayIndex + "</LastPlayIndex>")
			.append("<TrackNumber>" + listItem.trackNumber + "</TrackNumber>")
			.append("<CurrentPage>" + listItem.startIndex + "</CurrentPage>")
			.append("<TotalPages>" + listItem.endIndex + "</TotalPages>")
			.append("</ListInfo>")
			.append("</PlayList>")
			.toString();
	}

	/** 播放列表基本信息带当前页分页专辑信息 */
	private static String toXmlWithAlbums(ListInfoItem listItem,List<AlbumInfo> albums) {
		// Delegates. The playlist layout with the current page of albums is built by
		// callback.PlaylistXmlBuilder.
		return org.teleal.cling.support.playqueue.callback.PlaylistXmlBuilder.buildPlaylistXml(listItem, albums);
	}

	/** 搜索播放列表专辑信息 */
	private static String toAlbumsXml(ListInfoItem listItem,List<AlbumInfo> currListAlbums) {
		// Delegates to the search variant in callback.PlaylistXmlBuilder, using the albums of the current
		// list.
		return org.teleal.cling.support.playqueue.callback.PlaylistXmlBuilder.buildSearchPlaylistXml(listItem, currListAlbums);
	}

}
