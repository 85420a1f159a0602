/*
 * Plain holder. entries is a LinkedHashMap, so iterating it returns the queues in the order they
 * were put in.
 */
package org.teleal.cling.support.playqueue.callback.listinfo;

import java.util.LinkedHashMap;

/**
 * All queues of a device: the queue count, the name of the current queue, and each queue's header by name.
 */
public class InfoMap {

	public int totalQueue = 0;
	public String name;
	public LinkedHashMap<String, ListInfoItem> entries = new LinkedHashMap<String, ListInfoItem>();
}
