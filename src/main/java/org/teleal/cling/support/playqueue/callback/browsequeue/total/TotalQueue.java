/*
 * Holds one parsed queue: its raw TotalQueue text, playlist name and BrowseResult entries, with
 * lookups over those entries.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

import java.util.ArrayList;
import java.util.List;

public final class TotalQueue {

	public String content = ""; 
	public String playListName = ""; 
	public List<BrowseResult> items = new ArrayList<BrowseResult>();

	/**
	 * Collects, in stored order, the entries whose source equals the argument; null sources never
	 * match.
	 */
	private List<BrowseResult> filterBySource(String _source) {
		List<BrowseResult> result = new ArrayList<BrowseResult>();
		for (int i = 0; i < items.size(); i++) {
			BrowseResult item = items.get(i); 
			if (item.source != null && item.source.equals(_source)) {
				result.add(item);
			}
		}
		return result;
	}
	
	/**
	 * Returns the first entry named exactly Pandora, or null.
	 */
	private BrowseResult findPandora() { 
		for (int i = 0; i < items.size(); i++) {
			BrowseResult item = items.get(i); 
			if (item.name != null && item.name.equals("Pandora")) {
				return item;
			}
		}
		return null;
	}
}
