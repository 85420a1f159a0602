/*
 * Abstract BrowseQueue variant; the one-argument constructor supplies the fixed name TotalQueue.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class TotalQueueBrowse extends BrowseQueue {

	private TotalQueueBrowse(Service service, String name) {
		super(service, name);

	}

	private TotalQueueBrowse(Service service) {
		this(service, "TotalQueue");
	}

}
