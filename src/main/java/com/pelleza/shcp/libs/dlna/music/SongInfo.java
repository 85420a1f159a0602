/*
 * Holds the metadata of one song and serializes it in two forms: a JSON string, and a DIDL-Lite
 * XML string built with the DOM and a Transformer. Both serializers read the public fields as they
 * stand, so callers must fill the fields first; on any exception, each serializer logs it and
 * returns an empty string. Equality and hashing use only songID, title, album and creator, and
 * list lookups such as SongListInfo.hasSongInfo rely on this.
 */
package com.pelleza.shcp.libs.dlna.music;

import android.text.TextUtils;
import android.util.Log;

import com.pelleza.shcp.libs.constants.Constants;

import java.io.Serializable;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SongInfo implements Serializable{

	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -6207711737901162111L;

	public static final String TAG = "SongInfo";
	
	/**
	 * <pre>
	 * <b>远程歌曲ID，如在线音乐、在线播放、云盘等</b>
	 * </pre>
	 */
	public int songID;
	
	/**
	 * <pre>
	 * <b>协议信息：比如音频类型等</b>
	 * </pre>
	 * */
	public String protocolInfo="http-get:*:audio/mpeg:DLNA.ORG_PN=MP3;DLNA.ORG_OP=01;";

	/**
	 * <pre>
	 * <b>网络流媒体地址，</b>
	 * <b>Config-uri ：播放进度条上的拖动播放</b>
	 * </pre>
	 */
	public String url;
	
	/**
	 * Defaults to an empty string, so the JSON trackURIs array always holds one element, even when
	 * no URI is set.
	 */
	public String trackURIs = "";
	
	/**
	 * <pre>
	 * <b>歌曲标题，显示在播放进度条的下方</b>
	 * </pre>
	 * */
	public String title;
	
	/**
	 * <pre>
	 * <b>歌曲封面路径，显示在进度条的上方封面位置</b>
	 * </pre>
	 */
	public String albumArtURI;
	public String album;
	public String duration;
	/**
	 * <pre>
	 * <b>歌手，</b>
	 * <b>创造者</b>
	 * </pre>
	 */
	public String creator;
	public int albumId;
	public int singerId;
	/**
	 * Written as-is into the JSON; neither the XML nor equality uses it.
	 */
	public int songrate = 0;

	/**
	 * <pre>
	 * <b>歌曲来源：比如</b>
	 * <b>音乐库、暂存歌单</b>
	 * </pre>
	 * */
	public String source;

	/**
	 * Builds a JSON object from the fields. HQ is always the string false rather than a boolean,
	 * and trackURIs is wrapped in a one-element array. A null field is dropped from the object,
	 * because org.json's put removes the key for a null value.
	 */
	public String getSongMetaDataJson() {
		// 生成json数据结构
		try {

			JSONObject js = new JSONObject();
			JSONArray jsTrackURIs = new JSONArray();
			js.put("HQ", Boolean.toString(false));
			js.put("songID", songID);
			js.put("protocolInfo", protocolInfo);
			jsTrackURIs.put(trackURIs);
			js.put("trackURIs", jsTrackURIs);
			js.put("title", title);
			js.put("albumArtURI", albumArtURI);
			js.put("album", album);
			js.put("duration", duration);
			js.put("creator", creator);
			js.put("songrate", songrate);

			return js.toString();
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		return "";
	}
	
	/**
	 * Builds a DIDL-Lite document whose root carries the namespace declarations as plain
	 * attributes. Under the root come an upnp:class element and an item holding id, title, singer,
	 * album, album art URI and url. A non-empty newNetFMListUdn adds a custom:uuid element first
	 * in the item; null or empty leaves it out.
	 */
	public String getSongMetaDataXml(String newNetFMListUdn) {
		// 生成xml数据结构
		try {
			javax.xml.parsers.DocumentBuilder builder = DocumentBuilderFactory
					.newInstance().newDocumentBuilder();
			Document doc = builder.newDocument();
			Element didlLite = doc.createElement("DIDL-Lite");
			// 生成文件头
			didlLite.setAttribute("xmlns", "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/");
			didlLite.setAttribute("xmlns:dc", "http://purl.org/dc/elements/1.1/");
			didlLite.setAttribute("xmlns:upnp", "urn:schemas-upnp-org:metadata-1-0/upnp/");
			didlLite.setAttribute("xmlns:custom", "www.wiimu.com/custom/");
			doc.appendChild(didlLite);

			// 生成upnp:class
			Element upnpClass = doc.createElement("upnp:class");
			upnpClass.setTextContent("object.item.audioItem.musicTrack");
			didlLite.appendChild(upnpClass);
			
			// 生成item
			Element item = doc.createElement("item");
			didlLite.appendChild(item);
			// 生成 实时流相关
			if(!TextUtils.isEmpty(newNetFMListUdn)) {
				Element uuid = doc.createElement("custom:uuid");
				uuid.setTextContent(newNetFMListUdn);
				item.appendChild(uuid);
			}

			// 生成songid
			Element songid = doc.createElement("song:id");
			songid.setTextContent(Integer.toString(songID));
			item.appendChild(songid);
			// 生成title
			Element ttl = doc.createElement("dc:title");
			ttl.setTextContent(title);
			item.appendChild(ttl);
			// 生成singer
			Element singer = doc.createElement("upnp:singer");
			singer.setTextContent(creator);
			item.appendChild(singer);
			// 生成album
			Element albumEle = doc.createElement("upnp:album");
			albumEle.setTextContent(album);
			item.appendChild(albumEle);
			// 生成albumArtURI
			Element albumArtURIEle = doc.createElement("upnp:albumArtURI");
			albumArtURIEle.setTextContent(albumArtURI);
			item.appendChild(albumArtURIEle);

			Element eUrl = doc.createElement("custom:url");
			eUrl.setTextContent(url);
			item.appendChild(eUrl);

			// 组织输出内容
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, Boolean.toString(true));
			transformer.setOutputProperty(OutputKeys.ENCODING, Constants.UTF8_CHARSET);
			DOMSource source = new DOMSource(doc);
			StringWriter strWtr = new StringWriter();
			StreamResult strResult = new StreamResult(strWtr);
			// 最终输出内容
			transformer.transform(source, strResult);
			String xmlString = strWtr.toString();
			// The text is read before closing, and closing a StringWriter has no effect.
			strWtr.close();
			
			return xmlString;
		} catch (ParserConfigurationException e) {
			Log.e(TAG, e.toString());
		} catch (TransformerConfigurationException e) {
			Log.e(TAG, e.toString());
		} catch (TransformerException e) {
			Log.e(TAG, e.toString());
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		return "";
	}
	
	
	/**
	 * Two songs with the same songID, title, album and creator are equal even if their url,
	 * duration or source differ; a null field matches only another null field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SongInfo other = (SongInfo) obj;
		if (album == null) {
			if (other.album != null)
				return false;
		} else if (!album.equals(other.album))
			return false;
		if (creator == null) {
			if (other.creator != null)
				return false;
		} else if (!creator.equals(other.creator))
			return false;
		if (songID != other.songID)
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	/**
	 * Mixes the same four fields as equals, so equal songs hash alike; for example, all strings
	 * null and songID 5 step through 1, 31, 961 and 29796 to give 923676.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((album == null) ? 0 : album.hashCode());
		result = prime * result + ((creator == null) ? 0 : creator.hashCode());
		result = prime * result + songID;
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SongInfo [songID=" + songID + ", title=" + title + ", album="
				+ album + ", duration=" + duration + ", creator=" + creator + "]";
	}

}
