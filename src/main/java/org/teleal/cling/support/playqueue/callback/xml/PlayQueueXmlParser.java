/*
 * Turns a play queue XML string into an InfoMap. Numbered List tags are first renamed to ListRoot,
 * and a SAX parse through PlayQueueHandler then records the total count and the queue name and
 * stores one ListInfoItem per list in the map's entries, keyed by list name. The handler clears
 * currentTag at every end tag and resets its text buffer at every start tag. Any exception,
 * including a malformed number, makes the result null.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.listinfo.InfoMap;
import org.teleal.cling.support.playqueue.callback.listinfo.ListInfoItem;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class PlayQueueXmlParser {
	
	/**
	 * Static and synchronized, so concurrent calls are serialized on the class lock.
	 */
	private synchronized static InfoMap parsePlayQueue(final String xml) {
		InputStream stream = null;		

		String  newXml = xml.replaceAll("<List[0-9]+>", "<ListRoot>");
		newXml = newXml.replaceAll("</List[0-9]+>", "</ListRoot>");	
		InfoMap playQueue = null;		
		try {
			stream = new ByteArrayInputStream(newXml.getBytes("utf-8"));

			SAXParser parser = null;
			SAXParserFactory spf = SAXParserFactory.newInstance();
			parser = spf.newSAXParser();
			PlayQueueHandler handler = new PlayQueueHandler();
			parser.parse(stream, handler);
		    stream.close();
		    playQueue = handler.getPlayQueue();
			return playQueue;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
	}
	
	// //////////////////////////////////////////////////
	//
	// HELPER CLASSES
	//
	// //////////////////////////////////////////////////

	final public static class PlayQueueHandler extends DefaultHandler {			
			
		String currentTag = null;
		InfoMap  playQueue = null;
		/**
		 * Holds -1 before CurrentPlayList starts, 0 until the next Name element closes, then 1;
		 * this decides whether a Name belongs to the queue or to a list.
		 */
		int currentListIndex = -1;
		ListInfoItem currentList = null;
		/**
		 * Collects Name and SearchUrl text across split SAX chunks; the text is trimmed when the
		 * element closes.
		 */
		StringBuilder text = new StringBuilder();
		
		final String listRootTag = "ListRoot";
		final String listRootOpenTag = "<" + listRootTag + ">";
		final String listRootCloseTag = "</" + listRootTag + ">";
		
		public PlayQueueHandler() {			
			super();
		}

		public InfoMap getPlayQueue() {			
			return playQueue;
		}

		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			// 不加载外部实体
			return new InputSource(new StringReader(""));
		}
		
		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {	
			if( currentTag==null ) {
				return;
			}
		    String value = new String(ch, start, length).trim();
							
			if( currentTag.equals("PlayQueue") ) {
				// Only reached for text right after the PlayQueue start tag, before any child, so
				// replacing the map loses nothing yet.
				playQueue  = new InfoMap();
			}else if( currentTag.equals("TotalQueue") ){
				// Unlike the list parser, there is no fallback: "12" gives 12, but empty or
				// non-numeric text throws and the whole parse returns null.
				playQueue.totalQueue = Integer.parseInt( value );
			}else if( currentTag.equals("CurrentPlayList") ){
				currentListIndex = 0;
			}else if( currentTag.equals( "Name") ){
				text.append(ch, start, length);
			}else if( currentTag.equals( listRootTag ) ) {
				currentList = new ListInfoItem();
			}else if( currentTag.equals( "ListInfo") ){				
			}else if( currentTag.equals( "Source") ){
				// currentList is created at the ListRoot start tag; these fields assume they sit
				// inside a list.
				currentList.source = value;
			}else if( currentTag.equals( "SearchUrl") ) {
				text.append(ch, start, length);
			}else if( currentTag.equals( "Quality") ) {
				currentList.quality = Integer.parseInt( value );
			}else if( currentTag.equals( "UpdateTime") ) {
				currentList.updateTime = Long.parseLong( value );
			}else if( currentTag.equals( "LastPlayIndex") ) {
				currentList.lastPlayIndex = Integer.parseInt( value );
			}else if( currentTag.equals( "TrackNumber") ) {
				currentList.trackNumber = Integer.parseInt( value );
			}			
		}
		
		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			
			super.endElement(uri, localName, qName);
			
			currentTag = qName;
					
			if( qName.equals( "Name") ){
				// The first Name to close after CurrentPlayList starts is the queue's own name;
				// later Names go to the list being built.
				if( currentListIndex==0 ) {
					playQueue.name = text.toString().trim();
					currentListIndex++;
				}else {
					if( currentList !=null ){
						currentList.name = text.toString().trim();
					}
				}
			}else if( qName.equals( "SearchUrl") ) {
				currentList.searchUrl = text.toString().trim();
			}
			if( qName.equals( listRootTag ) ) {
				// A list is stored only when its element closes, under the name collected earlier
				// inside it.
				playQueue.entries.put(currentList.name, currentList);
			}
			// Cleared so that whitespace between elements is not passed to the field handlers
			// above.
			currentTag = null;			
		}
		
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) {
			
			currentTag = qName;				
			text.setLength(0);
			if( qName.equals("PlayQueue") ) {
				playQueue  = new InfoMap();
			}else if( qName.equals("CurrentPlayList") ) {
				currentListIndex = 0;
			}else if( qName.equals( listRootTag ) ) {
				currentList = new ListInfoItem();
			}
		}
	}
}
