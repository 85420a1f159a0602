/*
 * Serialises a list of AlbumInfo entries into TaskList XML, one numbered Task element per entry
 * holding its URL, a file name and its album, title and artist, with every value passed through
 * XmlTextDecoder's encoder.
 */
package org.teleal.cling.support.playqueue.callback.download;

import com.bravevan.library.model.AlbumInfo;

import java.util.List;

import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

public final class TaskListBuilder { 

	public TaskListBuilder() {
	}

	public static abstract class XmlCodec {
		/**
		 * Escapes the special characters for XML.
		 */
		public static String escape(String _text) {
			return XmlTextDecoder.encode(_text);
		}

		/**
		 * Unescapes the escaped characters for XML.
		 */
		public static String unescape(String _text) {
			return XmlTextDecoder.decode(_text);
		}
	}

	private static String detectFileExt(String _url) {
		if (_url == null) {
			return "";
		}
		int index = _url.indexOf("?");
		if (index != -1) {
			_url = _url.substring(0, index);
		}
		index = _url.lastIndexOf(".");
		if (index == -1 || index < _url.lastIndexOf("/")) {
			return "";
		}
		return _url.substring(index, _url.length());
	}

	/**
	 * Builds XML for the TaskList.
	 */
	private static String buildTaskXml(List<AlbumInfo> _tasks) {
		StringBuffer buf = new StringBuffer();
		// A null list gives an empty string, without even the XML header.
		if (_tasks == null) {
			return buf.toString();
		}
		buf.append("<?xml version=\"1.0\" ?>");
		buf.append("<TaskList>");
		// Number counts every slot, null ones included, and tags keep the slot position, so the
		// third slot is Task3 even after a skipped null.
		buf.append("<Number>" + _tasks.size() + "</Number>");
		buf.append("<Tasks>");
		for (int i = 0; i < _tasks.size(); i++) {
			AlbumInfo task = _tasks.get(i);
			if(task == null){
				continue;
			}
			int taskIndex = i+1;
			
			buf.append("<Task"+taskIndex+">");
			buf.append("<URL>" + XmlCodec.escape(task.playUri) + "</URL>");
			// File name is title plus URL extension: title Song with URL ending x.mp3 gives
			// Song.mp3.
			buf.append("<FileName>"
					+ XmlCodec.escape(task.title
							+ detectFileExt(task.playUri))
					+ "</FileName>");
			buf.append("<MediaInfo>");
			buf.append("<Album>" + XmlCodec.escape(task.album) + "</Album>");
			buf.append("<Title>" + XmlCodec.escape(task.title) + "</Title>");
			buf.append("<Artist>"
					+ XmlCodec.escape(task.artist) + "</Artist>");
			buf.append("</MediaInfo>");
			buf.append("</Task"+taskIndex+">");
		}
		buf.append("</Tasks>");
		buf.append("</TaskList>");
		return buf.toString();
	}

}
