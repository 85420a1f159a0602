/*
 * Parses TaskList XML into DownloadTaskInfo objects with a SAX handler. The numbered Task tags are
 * first renamed to plain Task so the handler matches one name. Each Task start then creates a
 * fresh DownloadTaskInfo, each child element's text is collected and assigned to a field when that
 * element closes, and the closing Task tag appends the object to the result list.
 */
package org.teleal.cling.support.playqueue.callback.download;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.download.info.DownloadTaskInfo;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class TaskListParser { 

	public TaskListParser() {
		
	}

	/**
	 * Parser setup, I/O and SAX errors propagate to the caller; the returned list is the handler's
	 * own list.
	 */
	private static List<DownloadTaskInfo> parseTaskList(
			String _xml) throws IOException, ParserConfigurationException,
			SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser;
		parser = factory.newSAXParser();

		TaskListHandler handler = new TaskListHandler();

		// Replace <Task01>, <Task02>, ... to <Task>.
		_xml = _xml.replaceAll("<Task\\d{1,2}>", "<Task>").replaceAll(
				"</Task\\d{1,2}>", "</Task>");
		parser.parse(new ByteArrayInputStream(_xml.getBytes("utf-8")),
				handler); 
		return handler.getTasks();
	}

	@SuppressWarnings("unused")
	final static class TaskListHandler extends DefaultHandler {

		private List<DownloadTaskInfo> tasks = new ArrayList<DownloadTaskInfo>();

		/**
		 * Text gathered for the element now open; it is replaced at each non-Task start tag.
		 */
		StringBuffer text = new StringBuffer();
		/**
		 * Set at every start tag and never cleared, so once any element has started, all later
		 * character data is buffered.
		 */
		private String currentElement = null;
		/**
		 * Object filled by the child elements; it is null until the first Task opens, so a field
		 * element before any Task would fail on it.
		 */
		DownloadTaskInfo currentTask = null;

		public List<DownloadTaskInfo> getTasks() {
			return this.tasks;
		}

		// 不加载外部实体
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			super.characters(ch, start, length);
			// SAX may deliver one text node in several chunks, so pieces are appended rather than
			// assigned.
			if (currentElement != null) {
				String s = new String(ch, start, length);
				this.text.append(s);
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
			if (qName != null) {
				if (qName.equals("Task")) {
					// The current object is added once its Task closes; a Task with no children
					// still adds an empty object.
					tasks.add(currentTask);
				} else if (qName.equals("URL")) {
					currentTask.url = XmlTextDecoder
							.decode(this.text.toString());
				} else if (qName.equals("TaskID")) {
					currentTask.taskId = this.text.toString();
				} else if (qName.equals("FileName")) {
					currentTask.fileName = XmlTextDecoder
							.decode(this.text.toString());
				} else if (qName.equals("Force")) {
					// Blank text leaves the numeric field untouched; other text must be a plain
					// int, or the NumberFormatException ends the parse.
					if(this.text.toString().trim().length() != 0) {
						currentTask.force = Integer.parseInt(this.text.toString());
					}
				} else if (qName.equals("Status")) {
					if(this.text.toString().trim().length() != 0) {
						currentTask.status = Integer.parseInt(this.text.toString());
					} 
				} else if (qName.equals("Code")) {
					if(this.text.toString().trim().length() != 0) {
						currentTask.code = Integer.parseInt(this.text.toString());
			        }
				} else if (qName.equals("Length")) {
					if(this.text.toString().trim().length() != 0) {
						currentTask.length = Integer.parseInt(this.text.toString());
					}
				} else if (qName.equals("Context-Length")) {
					if(this.text.toString().trim().length() != 0) {
						currentTask.contextLength = Integer.parseInt(this.text.toString());
					}
				} else if (qName.equals("Album")) {
					currentTask.album = XmlTextDecoder.decode(this.text
							.toString());
				} else if (qName.equals("Title")) {
					currentTask.title = XmlTextDecoder.decode(this.text
							.toString());
				} else if (qName.equals("Artist")) {
					currentTask.artist = XmlTextDecoder.decode(this.text
							.toString());
				} else if (qName.equals("Duration")) {
					if(this.text.toString().trim().length() != 0) {
						currentTask.duration = Integer.parseInt(this.text.toString());
					}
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
			this.currentElement = qName;
			if (qName != null) {
				// Task starts a new object but keeps the text buffer, so only child elements reset
				// the text.
				if (qName.equals("Task")) {
					currentTask = new DownloadTaskInfo();
				} else {
					this.text = new StringBuffer();
				}
			}
		}
	}
}
