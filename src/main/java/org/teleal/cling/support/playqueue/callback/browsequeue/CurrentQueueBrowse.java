/*
 * Abstract BrowseQueue variant whose one-argument constructor passes the fixed name CurrentQueue
 * to the BrowseQueue constructor.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class CurrentQueueBrowse extends BrowseQueue {
	private CurrentQueueBrowse(Service service) {
		super(service, "CurrentQueue");
	}

	private CurrentQueueBrowse(Service service, String name) {
		super(service, name);
	}

}
