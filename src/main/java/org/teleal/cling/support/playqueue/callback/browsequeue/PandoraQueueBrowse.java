/*
 * Abstract BrowseQueue variant; the one-argument constructor forwards a fixed queue name to the
 * two-argument constructor, which passes both on to BrowseQueue.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class PandoraQueueBrowse extends BrowseQueue {
	private PandoraQueueBrowse(Service service, String name) {
		super(service, name);
	}

	private PandoraQueueBrowse(Service service) {
		this(service, "Pandora");

	}

}
