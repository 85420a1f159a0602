/*
 * Fills a DownloadTask from queue XML by capturing the text of a fixed set of element names. The
 * inherited getQueue runs the SAX parse with this handler as the callback target. startElement
 * records the latest element name, characters appends text to one shared buffer while that name is
 * tracked, and endElement trims the buffer into the field for the closing tag and swaps in an
 * empty buffer. Attributes and untracked elements contribute nothing.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.DownloadTask;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public final class PandoraQueueParseHandler extends
		SimpleTotalQueueParseHandler {

	/**
	 * Latest name from startElement; endElement never clears it, so text after a closing tag is
	 * still credited to that element.
	 */
	String elementName = null;
	/**
	 * Null until the first tracked text arrives, then never null again, because each tracked end
	 * tag replaces it with an empty buffer.
	 */
	StringBuffer textBuffer = null;

	public PandoraQueueParseHandler(String xml) {
		super(xml);
		// Created before parsing, so getQueue returns a DownloadTask even when the parse fails
		// early.
		queue = new DownloadTask();
	}

	@Override
	public final void endDocument() throws SAXException {
		super.endDocument();
		Log.e("label", "parse ok----------" + queue);
	}

	@Override
	public final void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// The qName form is stored, so a prefixed name such as ns:Name would match none of the
		// tracked names.
		elementName = qName;

	}

	@Override
	public final void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Character data before the first start tag belongs to no element and is dropped.
		if (elementName == null) {
			return;
		}
		// A parser may split one element's text across several calls, which is why each branch
		// appends instead of assigning.
		String data = new String(ch, start, length);
		if (elementName.equals("Name")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			// Because elementName outlives its end tag, for "<Name>A</Name>\n<Source>B</Source>"
			// the newline lands in the fresh buffer, the buffer reads "\nB" when Source closes,
			// and trim leaves B.
			textBuffer.append(data);
		} else if (elementName.equals("ListName")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);

		} else if (elementName.equals("ListInfo")) {
			// ListInfo text is ignored
		} else if (elementName.equals("Source")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("SearchUrl")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Quality")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("UpdateTime")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("LastPlayIndex")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("TrackNumber")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Http_proxy")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Login_username")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Login_password")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("StationID")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("MarkSearch")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("PicUrl")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		if (qName == null) {
			return;
		} else {
			// Name and ListName both write queue.name, so whichever of the two closes later in the
			// document wins.
			if (qName.equals("Name")) {
				// A tracked element that closes before any tracked text was seen leaves its field
				// untouched; once the buffer exists, an empty element stores an empty string.
				if (textBuffer != null) {
					queue.name = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("ListName")) {
				if (textBuffer != null) {
					queue.name = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("ListInfo")) {
				// ListInfo is ignored
			} else if (qName.equals("Source")) {
				if (textBuffer != null) {
					queue.source = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("SearchUrl")) {
				if (textBuffer != null) {
					queue.searchUrl = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Quality")) {
				if (textBuffer != null) {
					queue.quality = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("UpdateTime")) {
				if (textBuffer != null) {
					queue.updateTime = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("LastPlayIndex")) {
				if (textBuffer != null) {
					// LastPlayIndex and TrackNumber are kept as trimmed text; no number parsing
					// happens here.
					queue.lastPlayIndex = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("TrackNumber")) {
				if (textBuffer != null) {
					queue.trackNumber = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Http_proxy")) {
				if (textBuffer != null) {
					// The instanceof test keeps the cast from throwing if the protected queue
					// field holds another BrowseResult type; the buffer is reset either way.
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).httpProxy = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Login_username")) {
				if (textBuffer != null) {
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).loginUsername = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Login_password")) {
				if (textBuffer != null) {
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).loginPassword = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("StationID")) {
				if (textBuffer != null) {
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).stationId = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("MarkSearch")) {
				if (textBuffer != null) {
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).markSearch = textBuffer.toString().trim();
					}
					// Logs the untrimmed buffer, so whitespace carried over from the previous
					// tracked element shows in the log.
					Log.w("Pandora", "-------MarkSearch==" + textBuffer.toString());
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("PicUrl")) {
				if (textBuffer != null) {
					if (queue instanceof DownloadTask) {
						((DownloadTask) queue).picUrl = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			}
		}

	}

}
