/*
 * Base for SAX handlers that turn the stored XML string into one BrowseResult, which subclasses
 * fill in queue and return from getQueue.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.BrowseResult;
import org.xml.sax.helpers.DefaultHandler;

public abstract class AbstractQueueParseHandler extends DefaultHandler {

	protected BrowseResult queue = null;
	protected String xml;

	public AbstractQueueParseHandler(String xml) {
		this.xml = xml;
	}

	public abstract BrowseResult getQueue();

}
