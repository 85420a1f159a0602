/*
 * Fills a ChannelResult from detail XML by copying the text of a fixed list of element names into
 * matching fields, all as trimmed strings. The inherited getQueue runs the SAX parse with this
 * handler. startElement remembers the latest element name, characters appends text to one shared
 * buffer while that name is tracked, and endElement moves the trimmed buffer into the field for
 * the closing tag and replaces the buffer with an empty one. A field whose element never appears
 * keeps the value it had before parsing.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.ChannelResult;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public final class TotalQueueDetailHandler extends SimpleTotalQueueParseHandler {

	/**
	 * Last name seen by startElement; it is not cleared at end tags, so whitespace after a tracked
	 * closing tag is buffered and later removed by trim.
	 */
	String elementName = null;
	/**
	 * One buffer serves every tracked element; it is null until the first tracked text, then never
	 * null again, because each tracked end tag swaps in an empty buffer.
	 */
	StringBuffer textBuffer = null;

	public TotalQueueDetailHandler(String xml) {
		super(xml);
		// Created here rather than during parsing, so an empty or malformed input still yields a
		// non-null ChannelResult, and a second getQueue call writes into the same object.
		queue = new ChannelResult();
	}

	@Override
	public final void endDocument() throws SAXException {
		super.endDocument();
		// Logs the filled result once the parser reaches the end of the input.
		Log.e("label", "parse ok----------" + queue);
	}

	@Override
	public final void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// Only qName is kept; localName and attributes are ignored, so data carried in attributes
		// never reaches the result.
		elementName = qName;

	}

	@Override
	public final void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Character data before any start tag is skipped.
		if (elementName == null) {
			return;
		}
		// A parser may deliver one text node in several calls, hence append rather than assign.
		String data = new String(ch, start, length);
		if (elementName.equals("Name")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			// For "<Name>A</Name>\n  <Source>B</Source>" the newline and spaces after </Name> go
			// into the empty buffer under Name, then B is appended under Source, and endElement
			// trims "\n  B" to B.
			textBuffer.append(data);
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
		} else if (elementName.equals("PicUrl")) {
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
		} else if (elementName.equals("AutoGenerate")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			// AutoGenerate and StationLimit, like every field here, stay text; no flag or number
			// parsing happens in this class.
			textBuffer.append(data);
		} else if (elementName.equals("StationLimit")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("MarkSearch")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("StationID")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Description")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Group_name")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Collected")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("MaxTrackNumber")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("CurrentPage")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("TotalPages")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("Tracks")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			// Tracks is read as flat text; if it holds child elements, elementName switches to
			// each child's name, and a tracked child such as Name would write its own field
			// instead.
			textBuffer.append(data);
		} else if (elementName.equals("Icon")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("UserID")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("LikeNum")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("BannedNum")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("PlayedNum")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("ProStatus")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			textBuffer.append(data);
		} else if (elementName.equals("ProExprieDate")) {
			if (textBuffer == null) {
				textBuffer = new StringBuffer();
			}
			// Untracked elements, including containers, change elementName but add nothing to the
			// buffer.
			textBuffer.append(data);

		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// A null qName skips the tag without touching the buffer.
		if (qName == null) {
			return;
		} else {
			if (qName.equals("Name")) {
				// With no tracked text seen yet, the field is left as it was; once the buffer
				// exists, an empty tracked element stores an empty string.
				if (textBuffer != null) {
					queue.name = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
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
			} else if (qName.equals("PicUrl")) {
				if (textBuffer != null) {
					// The instanceof test keeps the cast from throwing if the protected queue
					// field holds another BrowseResult type; the buffer is still reset so the next
					// element starts clean.
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).picUrl = textBuffer.toString().trim();
					}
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
					queue.lastPlayIndex = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("TrackNumber")) {
				if (textBuffer != null) {
					queue.trackNumber = textBuffer.toString().trim();
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Login_username")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).loginUsername = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Login_password")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).loginPassword = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("AutoGenerate")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).autoGenerate = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("StationLimit")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).stationLimit = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("MarkSearch")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).markSearch = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("StationID")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).stationId = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Description")) {
				// Multiline Description text keeps its inner line breaks; trim removes only
				// leading and trailing whitespace.
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).description = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Group_name")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).groupName = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Collected")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).collected = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("MaxTrackNumber")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).maxTrackNumber = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("CurrentPage")) {
				if (textBuffer != null) {
					// "<CurrentPage> 2 </CurrentPage>" stores the String "2"; any number
					// conversion is left to whoever reads the ChannelResult.
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).currentPage = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("TotalPages")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).totalPages = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Tracks")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).tracks = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("Icon")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).icon = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("UserID")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).userId = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("LikeNum")) {
				// LikeNum, BannedNum and PlayedNum stay strings, so an empty element yields an
				// empty string, not zero.
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).likeNum = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("BannedNum")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).bannedNum = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("PlayedNum")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).playedNum = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("ProStatus")) {
				if (textBuffer != null) {
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).proStatus = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}
			} else if (qName.equals("ProExprieDate")) {
				if (textBuffer != null) {
					// The tag is matched exactly as ProExprieDate and stored in proExpireDate;
					// changing the tag string alone would stop values arriving.
					if (queue instanceof ChannelResult) {
						((ChannelResult) queue).proExpireDate = textBuffer.toString().trim();
					}
					textBuffer = new StringBuffer();
				}

			}
		}

	}

}
