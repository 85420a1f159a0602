/*
 * Represents an ordered playlist of SongInfo entries and renders it as PlayList XML. Songs go in
 * through either addSongInfo overload and come out as a copy from getSongInfos.
 * generateSongListXml walks the same list and embeds each song's own DIDL-Lite metadata, so its
 * output reflects whatever was added before the call. Several public fields are only held here and
 * are not read by the XML builder.
 */
package com.pelleza.shcp.libs.dlna.music;

import android.util.Log;

import com.pelleza.shcp.libs.constants.Constants;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <pre>
 * 定义音乐列表基类。
 * </pre>
 * 
 */
public class SongListInfo implements Serializable{

	private static final long serialVersionUID = -9211396721167341890L;

	private String TAG = "SongListInfo";

	public String ListName;

	public String SourceName;

	/**
	 * 表示当前歌曲列表中包含多少首歌曲；<br>
	 * 仅适合用于显示，不适合用于计算;
	 */
	public int trackNumber;

	/**
	 * Not read by generateSongListXml, which always writes 1 as LastPlayIndex.
	 */
	public int LastPlayIndex;

	public boolean isFavorited = false;

	/**
	 * Defaults to empty, so the SearchUrl element gets empty text when this is unset.
	 */
	public String searchUrl = "";

	public long hash;
	
	public boolean isCurentQueue;

	/**
	 * Keeps insertion order and allows duplicates. addSongInfo(SongInfo) also accepts null; a null
	 * entry makes generateSongListXml fail on songInfo.url, and its catch turns that into an empty
	 * string.
	 */
	private ArrayList<SongInfo> tracks = new ArrayList<SongInfo>();

	/**
	 * Sets only ListName; SourceName stays null until setSourceName is called.
	 */
	public SongListInfo(String groupName) {
		super();
		ListName = groupName;
	}

	public SongListInfo() {
	}

	public void addSongInfo(SongInfo info) {
		this.tracks.add(info);
	}

	/**
	 * 
	 * 生成PlayList供播放调用的xml，不足之处在于每次都会生成xml报文，尽可能少使用
	 * 
	 */
	public String generateSongListXml() {

		try {
			javax.xml.parsers.DocumentBuilder builder = DocumentBuilderFactory
					.newInstance().newDocumentBuilder();
			Document doc = builder.newDocument();
			doc.setXmlStandalone(true);
			// 生成PlayList
			Element plElement = doc.createElement("PlayList");
			doc.appendChild(plElement);

			// 生成ListName
			Element name = doc.createElement("ListName");
			name.setTextContent(ListName);

			// 生成listinfo
			Element listinfo = doc.createElement("ListInfo");
			// 生成GroupName
			Element g_name = doc.createElement("Group_name");
			g_name.setTextContent("WiimuCustomList");
			listinfo.appendChild(g_name);

			// 生成SourceName
			Element sourceName = doc.createElement("SourceName");
			// Filled from ListName; the SourceName field is not written anywhere in this class.
			sourceName.setTextContent(ListName);
			listinfo.appendChild(sourceName);

			// 生成trackNumber
			Element trackNum = doc.createElement("TrackNumber");
			// Counted from the actual list size rather than the trackNumber field, so it always
			// matches the number of Track elements.
			trackNum.setTextContent(Integer.toString(this.tracks.size()));
			listinfo.appendChild(trackNum);

			// 生成SearchUrl
			Element searchUrl = doc.createElement("SearchUrl");
			searchUrl.setTextContent(this.searchUrl);
			listinfo.appendChild(searchUrl);

			// 生成LastPlayIndex
			Element lastPlayIndex = doc.createElement("LastPlayIndex");
			lastPlayIndex.setTextContent(Integer.toString(1));
			listinfo.appendChild(lastPlayIndex);

			// 生成SwitchPageModel
			Element switchPageModel = doc.createElement("SwitchPageMode");
			switchPageModel.setTextContent(Integer.toString(0));
			listinfo.appendChild(switchPageModel);

			// 生成CurrentPage
			Element currentPage = doc.createElement("CurrentPage");
			currentPage.setTextContent(Integer.toString(0));
			listinfo.appendChild(currentPage);

			// 生成TotalPages
			Element totalPages = doc.createElement("TotalPages");
			totalPages.setTextContent(Integer.toString(0));
			listinfo.appendChild(totalPages);

			// 生成tracks
			Element tracks = doc.createElement("Tracks");

			// ListName, ListInfo and Tracks are attached in this order after ListInfo is filled,
			// so they appear in that order under PlayList.
			plElement.appendChild(name);
			plElement.appendChild(listinfo);
			plElement.appendChild(tracks);

			// Track element names count from 1: the song at index 2 becomes Track3.
			int nTrackNo = 0;
			Element track = null;
			// 生成track1/2/3...n
			for (; nTrackNo < this.tracks.size(); ++nTrackNo) {
				// 生成某一track1/2/3...n
				track = doc.createElement("Track" + (nTrackNo + 1));
				SongInfo songInfo = this.tracks.get(nTrackNo);
				// 生成URL
				Element eUrl = doc.createElement("URL");
				eUrl.setTextContent(songInfo.url);
				track.appendChild(eUrl);

				// 生成Metadata
				Element Metadata = doc.createElement("Metadata");
				// The metadata XML is set as text, so the transformer escapes it; for example, "<"
				// is written as "&lt;". Passing null means no custom:uuid element is added.
				Metadata.setTextContent(songInfo.getSongMetaDataXml(null));
				track.appendChild(Metadata);

				// 生成Source
				Element Source = doc.createElement("Source");
				Source.setTextContent(songInfo.source);
				track.appendChild(Source);

				tracks.appendChild(track);
			}

			// 组织输出内容
			DOMSource domSource = new DOMSource(doc);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT,
					Boolean.toString(true));
			transformer.setOutputProperty(OutputKeys.STANDALONE, Boolean.toString(true));
			transformer.setOutputProperty(OutputKeys.ENCODING, Constants.UTF8_CHARSET);

			StringWriter strWtr = new StringWriter();
			StreamResult strResult = new StreamResult(strWtr);
			transformer.transform(domSource, strResult);
			String xmlString = strWtr.toString();
			strWtr.close();
			return xmlString;
		} catch (ParserConfigurationException e) {
			Log.e(TAG, e.toString());
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		// Reached only after an exception has been logged.
		return "";
	}

	public String getListName() {
		return ListName;
	}

	/**
	 * Returns a new list, so callers can add or remove entries without touching this playlist,
	 * though the SongInfo objects themselves are shared.
	 */
	public ArrayList<SongInfo> getSongInfos() {
		return new ArrayList<SongInfo>(this.tracks);
	}

	public String getSourceName() {
		return SourceName;
	}

	/**
	 * Lookup goes through SongInfo.equals, so a different object with the same songID, title,
	 * album and creator counts as present.
	 */
	public boolean hasSongInfo(SongInfo info) {
		if (info == null) {
			return false;
		}
		return this.tracks.contains(info);
	}

	public void setListName(String listName) {
		this.ListName = listName;
	}

	public void setSourceName(String sourceName) {
		this.SourceName = sourceName;
	}

	/**
	 * A null or empty list is ignored; otherwise its songs are appended in their given order,
	 * duplicates included.
	 */
	public void addSongInfo(ArrayList<SongInfo> infos) {
		if (infos != null && !infos.isEmpty()) {
			this.tracks.addAll(infos);
		}
	}

}
