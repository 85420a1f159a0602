/*
 * Parses queue text with a PandoraQueueParseHandler and returns the queue that handler produces,
 * cast to DownloadTask.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.loader;

import org.teleal.cling.support.playqueue.callback.browsequeue.PandoraQueueParseHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.DownloadTask;

public final class QueueLoader {
	private static DownloadTask loadQueue(String _content) {
		PandoraQueueParseHandler handler = new PandoraQueueParseHandler(_content); 
		return (DownloadTask)handler.getQueue(); 
	}
}
