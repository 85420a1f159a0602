/*
 * Turns a play list XML string into a ListInfo that holds a list header item and one AlbumInfo per
 * track. A regex first renames the numbered track tags to a single TrackRoot tag. A SAX parse then
 * drives PlayListHandler, whose start, text and end callbacks share the current tag and the text
 * buffers. Any exception during encoding or parsing makes the result null.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import android.util.Log;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.listinfo.ListInfo;
import org.teleal.cling.support.playqueue.callback.listinfo.ListInfoItem;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class PlayListXmlParser {	

	private static ListInfo parsePlayList(final String xml) {		
		InputStream stream = null;	
	    // Example: "<Track12>" and "</Track12>" both become TrackRoot tags; a numbered tag
	    // carrying attributes does not match and keeps its name.
	    String newXml = xml.replaceAll("<Track[0-9]+>", "<TrackRoot>");
	    newXml = newXml.replaceAll("</Track[0-9]+>", "</TrackRoot>");	
		try {
			stream = new ByteArrayInputStream(newXml.getBytes("UTF-8"));

			SAXParser parser = null;
			SAXParserFactory spf = SAXParserFactory.newInstance();
			parser = spf.newSAXParser();
			PlayListHandler handler = new PlayListHandler();			
			parser.parse(stream, handler);
		    stream.close();
		    
		    return handler.getPlayList();
		} catch (Exception e) {
			e.printStackTrace();
			// Malformed XML or a failing callback discards the whole result rather than returning
			// a partial list.
			return null;
		}
	}

	final static class PlayListHandler extends DefaultHandler {

		final String trackRootTag = "TrackRoot";
		final String trackRootOpenTag = "<" + trackRootTag + ">";
		final String trackRootCloseTag = "</" + trackRootTag + ">";
		

		/**
		 * playList is created at the PlayList start tag, playListInfo when ListName closes, and
		 * albumInfo holds the most recently parsed track.
		 */
		ListInfo playList = null;
		ListInfoItem playListInfo = null;
		AlbumInfo albumInfo = null;
		StringBuffer metadataBuffer = null;
		StringBuffer urlBuffer = null;
		StringBuffer listNameBuffer = null;
		String currentTag = null;
		
		PlayListHandler() {
			super();
		}

		public ListInfo getPlayList() {
			return playList;
		}

		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			// 不加载外部实体
			return new InputSource(new StringReader(""));
		}

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {			   
			   
			// currentTag is set on every start tag and never cleared, so text after a closing tag,
			// such as whitespace, is handled as if it were inside the last opened element;
			// buffered values are trimmed when used.
			if( currentTag==null ){
				return;
			}

		    // SAX may split one text node over several calls; ListName, SearchUrl, URL and Metadata
		    // are appended across calls, while other fields keep only the latest chunk.
		    String rawValue = new String(ch, start, length);
		    String value = rawValue.trim();
			Log.v("label", currentTag + ";" + length + "," + ch.length + "==>Value:" +value);
			if( currentTag.equals("PlayList") ){
			}else if( currentTag.equals("ListName") ){
				   listNameBuffer.append(rawValue);				//内容可能分段返回多次。
			}else if( currentTag.equals("ListInfo") ){									
			}else if( currentTag.equals("SourceName") ){				
				playListInfo.source = value;
			}else if( currentTag.equals("SearchUrl") ){
				playListInfo.searchUrl += value;
			}else if( currentTag.equals("TrackNumber") ){
				// Empty or non-numeric text, e.g. "abc", stores 0 instead of failing the parse;
				// the numeric fields below use the same fallback.
				try {
					playListInfo.trackNumber = Integer.parseInt( value );
				} catch (Exception e) {
					playListInfo.trackNumber = 0;
				}			
			}else if( currentTag.equals("Quality") ){
				try {
					playListInfo.quality = Integer.parseInt( value );
				} catch (Exception e) {
					playListInfo.quality= 0;
				}
			}else if( currentTag.equals("UpdateTime") ){
				try {
					playListInfo.updateTime = Long.parseLong( value );
				} catch (Exception e) {
					playListInfo.updateTime = 0;
				}
			}else if( currentTag.equals("LastPlayIndex") ){
				try {
					playListInfo.lastPlayIndex = Integer.parseInt( value );
				} catch (Exception e) {
					playListInfo.lastPlayIndex = 0;
				}
			}else if( currentTag.equals("Tracks") ){
			}else if( currentTag.equals(trackRootTag) ){
			}else if( currentTag.equals("URL") ) {
				urlBuffer.append( rawValue );
			}else if( currentTag.equals("Metadata" ) ){
				metadataBuffer .append(rawValue);			
			}
		}

		@Override
		public void endDocument() throws SAXException {
			super.endDocument();
			Log.v("label", "end document " + "ListRoot:" + ( playList != null && playList.albums != null ? playList.albums.size() : 0 ) );
		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {			
			super.endElement(uri, localName, qName);
			if( currentTag==null ){
				return;
			}
			
		    // These checks use qName, the element being closed.
		    if( qName.equals("ListName") ){		    	
		    	// The header item exists only once ListName closes, so SourceName, SearchUrl and
		    	// the numeric fields must follow ListName in the document.
		    	playListInfo = new ListInfoItem();
		    	playListInfo.name = listNameBuffer.toString().trim();
		    }
		    if( qName.equals("ListInfo") ){
		    	playList.item = playListInfo;		    	
		    }else if( qName.equals("Metadata") ){
		    	try {
		    		// playUri is taken from urlBuffer at this moment, so a track's URL element
		    		// must come before its Metadata element.
		    		String newValue = metadataBuffer.toString().trim();
		    		String decodeValue = MetadataDecoder.decode(newValue );

		    		albumInfo = XmlAlbumInfo.parse(decodeValue );		    		
		    		albumInfo.playUri = urlBuffer.toString().trim();
				} catch (Exception e) {
					// A decode or parse failure is only printed, and parsing continues with the
					// next elements.
					e.printStackTrace();
				}
		    }else if( qName.equals( trackRootTag ) ){		    	
		    	if( albumInfo!=null ){
		    		// Requires an earlier Tracks start tag, since that is where playList.albums is
		    		// created.
		    		playList.albums.add(albumInfo);
		    	}
		    }
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {

			super.startElement(uri, localName, qName, attributes);
			this.currentTag = qName;
			if( qName.equals("PlayList") ){
				playList = new ListInfo();
				listNameBuffer =new StringBuffer();
			}else if( qName.equals("Tracks") ){
				playList.albums = new ArrayList<AlbumInfo>();
			}else if( qName.equals(trackRootTag) ){
				// Fresh buffers for each track keep one track's URL and metadata text from running
				// into the next.
				urlBuffer = new StringBuffer();
				metadataBuffer = new StringBuffer();
			}
		}

	}
}
