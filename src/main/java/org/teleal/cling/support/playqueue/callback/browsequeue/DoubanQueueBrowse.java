/*
 * Abstract BrowseQueue variant whose one-argument constructor delegates to the two-argument one
 * with a fixed queue name.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class DoubanQueueBrowse extends BrowseQueue {
	private DoubanQueueBrowse(Service service, String name) {
		super(service, name);
	}

	private DoubanQueueBrowse(Service service) {
		this(service, "Douban");
	}

}
