/*
 * Turns one response XML string into a DoubanSongInfo. The album fields come from
 * XmlAlbumInfo.parse, while the song:id, song:like and item id values are cut out by text search.
 * The method is static synchronized, so concurrent calls run one at a time.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import com.bravevan.library.model.AlbumInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

public final class DoubanResponseParser
{
	private synchronized static DoubanSongInfo parseResponse(String xmlData)
	{
		DoubanSongInfo info = new DoubanSongInfo();
		AlbumInfo albumInfo = XmlAlbumInfo.parse(xmlData);
		info.parse(albumInfo);
		
		// the id of the last <item id="..."> match is kept
		Pattern pattern = Pattern.compile("<item([' ']+)id=\"(.*)\">");
		Matcher matcher = pattern.matcher(xmlData);
		String songId = "";
		while(matcher.find())
		{
			songId = matcher.group(2);
		}
		// Both song:id and song:like tags must be present, since a missing one makes indexOf
		// return -1 and substring throw. For "<song:id><![CDATA[7]]></song:id>", the cut yields
		// "<![CDATA[7]]>", and stripping the markers below leaves "7".
		String idText = xmlData.substring(xmlData.indexOf("<song:id>"), xmlData.indexOf("</song:id>")).replace("<song:id>", "");
		String likeText = xmlData.substring(xmlData.indexOf("<song:like>"), xmlData.indexOf("</song:like>")).replace("<song:like>", "");
		info.id = XmlTextDecoder.decode(idText).replace("<![CDATA[", "").replace("]]>", "");
		info.like = XmlTextDecoder.decode(likeText).replace("<![CDATA[", "").replace("]]>", "");
		info.itemId = XmlTextDecoder.decode(songId).replace("<![CDATA[", "").replace("]]>", "");
		return info;
	}
	
	private static String defaultValue()
	{
		return null;
	}
	
}
