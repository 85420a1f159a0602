/*
 * Builds the fixed KeyList header XML and turns a key-mapping reply into a list of KeyItem
 * objects. The parse path first renames numbered Key tags, then streams the text through a SAX
 * parser into KeyListHandler. The handler fills one KeyItem per Key element using per-field
 * buffers. The handler exists only for the length of one parse call.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 快捷键预置XML构建与解析类
 */
final public class KeyMappingXml {

	/** 列表的最大值为10 */
	public static final  int MAX_NUMBER = 10;
	/**
	 * Written into the ListName element of the header XML.
	 */
	public static final String LIST_NAME = "KeyMappingQueue";
	/**
	 * Private constructor, so callers only use the static members.
	 */
	private KeyMappingXml(){
		
	}
	/**
	 * 构建快捷操作列表信息
	 */
	private static String buildKeyListXml() {
		// Produces a fixed document with the list name and MAX_NUMBER, for example a MaxNumber
		// element holding 10.
		String keylistxml = "";
		keylistxml += "<?xml version=\"1.0\"?>";
		keylistxml += "<KeyList> ";
		keylistxml += "<ListName>" + XmlTextDecoder.wrapText(LIST_NAME) + "</ListName>";
		//<MaxNumber>10</MaxNumber> 
		keylistxml += "<MaxNumber>" + MAX_NUMBER + "</MaxNumber> ";
		keylistxml += "</KeyList>";

		return keylistxml;
	}
	
	/**
	 * Parses the reply without renaming numbered tags, so only elements named exactly Key produce
	 * items.
	 */
	private static List<KeyItem> parseKeyListPlain(String response) throws IOException,
			ParserConfigurationException, SAXException{
		List<KeyItem> pages = null;
		SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
		KeyListHandler handler = new KeyListHandler();
		InputStream stream = new ByteArrayInputStream(response.getBytes());
		saxParser.parse(stream, handler);
		pages = handler.getKeys();
		return pages;
	}
	
	/**
	 * 构建快捷操作列表信息
	 */
	private static String toKeyListXml(List<KeyItem> keys){
		// The output depends only on the constants and matches buildKeyListXml.
		String keylistxml = "";
		keylistxml += "<?xml version=\"1.0\"?>";
		keylistxml += "<KeyList> ";
		keylistxml += "<ListName>" + XmlTextDecoder.wrapText(LIST_NAME) + "</ListName>";
		//<MaxNumber>10</MaxNumber> 
		keylistxml += "<MaxNumber>" + MAX_NUMBER + "</MaxNumber> ";
		keylistxml += "</KeyList>";

		return keylistxml;
	}
	/**
	 * 解析快捷操作列表信息，先把 &lt;Key01&gt; 之类的标签统一为 &lt;Key&gt;
	 */
	private static synchronized List<KeyItem> parseKeyListXml(String response) throws IOException,
			ParserConfigurationException, SAXException {
		List<KeyItem> pages = new ArrayList<KeyItem>();
		// The handler only recognises "Key", so tags with one or two digits are renamed; for
		// example, Key03 becomes Key, while a three-digit tag such as Key100 is left as it is.
		String xml = response.replaceAll("<Key\\d{1,2}>", "<Key>").replaceAll("</Key\\d{1,2}>", "</Key>");
		// Logs the whole normalised reply at error level on every call.
		Log.e("tuneBrowseProxy","parsePageFromxml ==> parser===>" + xml);
		SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
		KeyListHandler handler = new KeyListHandler();
		InputStream stream = new ByteArrayInputStream(xml.getBytes());
		saxParser.parse(stream, handler);
		pages = handler.getKeys();
		return pages;
	}
	
	
	/**
	 * SAX handler that collects KeyItems; it holds state between callbacks, so each instance
	 * serves a single parse.
	 */
	static final class KeyListHandler extends DefaultHandler {

		/**
		 * The item being filled; it is null outside a Key element, and fields are ignored while it
		 * is null.
		 */
		KeyItem currentKey;
		List<KeyItem> keys = new ArrayList<KeyItem>();
		/**
		 * characters may deliver one element's text in several chunks, so each field accumulates
		 * here until its end tag.
		 */
		StringBuffer nameSB = new StringBuffer();
		StringBuffer urlSB = new StringBuffer();
		StringBuffer picUrlSB = new StringBuffer();
		StringBuffer metadataSB = new StringBuffer();
		StringBuffer sourceSB = new StringBuffer();
		/**
		 * This is not cleared at end tags, so whitespace between elements goes to the last opened
		 * field's buffer; that is harmless because the field was already copied and the buffer is
		 * reset when the field reopens.
		 */
		String currentElement = null;

		public List<KeyItem> getKeys() {
			return keys;
		}

		/**
		 * Any external entity resolves to empty input, so the parser fetches nothing.
		 */
		@Override
		public InputSource resolveEntity(String publicId, String systemId)
				throws IOException, SAXException {
			// 不加载外部实体
			return new InputSource(new StringReader(""));
		}

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			super.characters(ch, start, length);
			Log.e("tuneBrowseProxy", "parsePageFromxml:"+ new String(ch, start, length));
			if(currentElement == null){
				return ;
			}else{
				String text = new String(ch, start, length);
				if (currentElement.equals("Key")) {
					// Key 元素本身的文本不记录
				} else if (currentElement.equals("Name")) {
					nameSB.append(text);
				} else if (currentElement.equals("Url")) {
					urlSB.append(text);
				} else if (currentElement.equals("Metadata")) {
					metadataSB.append(text);
				}else if(currentElement.equals("PicUrl")){
					picUrlSB.append(text);
				}else if(currentElement.equals("Source")){
					sourceSB.append(text);
				}
			}
		}

		@Override
		public void endDocument() throws SAXException {
			super.endDocument();
			
		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			super.endElement(uri, localName, qName);
			// Elements outside a Key, such as ListName, are skipped here.
			if (qName == null || currentKey == null) {
				return;
			}
			if (qName.equals("Key")) {
				// For example, a Key with a non-empty Url gets hasMetadata true, so KeyItem.toXml
				// later writes its Url and Metadata.
				if(currentKey.url != null && currentKey.url.length() > 0){
					currentKey.hasMetadata = true;
				}
				keys.add(currentKey);
				currentKey = null;
				Log.e("tuneBrowseProxy", "parsePageFromxml: end" + qName+"==>" + keys.size());
				return ;
			} else if (qName.equals("Name")) {
				// Only Name is decoded; Url, Metadata, PicUrl and Source are stored exactly as
				// received.
				currentKey.name = XmlTextDecoder.decodeText(nameSB.toString());
				Log.e("tuneBrowseProxy", "parsePageFromxml: end" + qName+"==>" + currentKey.name);
				return ;
			} else if (qName.equals("Url")) {
				currentKey.url = urlSB.toString();
				Log.e("tuneBrowseProxy", "parsePageFromxml: end" + qName + "==>" +currentKey.url);
				return ;
			} else if (qName.equals("Metadata")) {
				currentKey.metadata = metadataSB.toString();
				Log.e("tuneBrowseProxy", "parsePageFromxml: end" + qName + "==>" +currentKey.metadata);
				return ;
			}else if(qName.equals("PicUrl")){
				currentKey.picUrl = picUrlSB.toString();
			}else if(qName.equals("Source")){
				currentKey.source = sourceSB.toString();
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
			Log.e("tuneBrowseProxy", "parsePageFromxml:start" + qName);
			// Set before the null check, so text is routed by the most recent start tag.
			currentElement = qName;
			if (qName == null) {
				return;
			}  
			if (qName.equals("Key")) {
				// A nested or unclosed Key replaces the item in progress, which is then never
				// added.
				currentKey = new KeyItem();
				return ;
			} else if (qName.equals("Name")) {
				// A fresh buffer per element keeps text from an earlier key out of this one.
				nameSB = new StringBuffer();
				return ;
			} else if (qName.equals("Url")) {
				urlSB = new StringBuffer();
				return ;
			} else if (qName.equals("Metadata")) {
				metadataSB = new StringBuffer();
				return ;
			}else if(qName.equals("PicUrl")){
				picUrlSB = new StringBuffer();
			}else if(qName.equals("Source")){
				sourceSB = new StringBuffer();
			}
		}
		
	}
	
}
