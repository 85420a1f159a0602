/*
 * Turns one queue response into a TotalQueue. A first pattern captures the TotalQueue body and the
 * current playlist name. Then each numbered List block inside PlayListInfo is cut out and passed
 * to a parser picked by its Source or Name tag. Every non-null BrowseResult is appended to the
 * queue's items in document order, and blocks no branch recognises are dropped.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.teleal.cling.support.playqueue.callback.browsequeue.PandoraQueueParseHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.PlaylistInfoParser;
import org.teleal.cling.support.playqueue.callback.browsequeue.TotalQueueDetailHandler;

/** 
 * 播放列表信息：TotalQueue -> CurrentPlayList
 *  
 */
public final class PlayQueueParser {

	final static String LIST_ROOT = "ListRoot";
	final static String LIST_ROOT_OPEN = "<" + LIST_ROOT + ">";
	final static String LIST_ROOT_CLOSE = "</" + LIST_ROOT + ">";

	private static TotalQueue parseQueue(String _content) {
		TotalQueue queue = new TotalQueue(); 
		// With DOTALL the greedy groups can span lines; if nothing matches, content and
		// playListName keep their empty defaults.
		Matcher matcher = Pattern.compile("<TotalQueue>(.*)</TotalQueue>\r?\n?<CurrentPlayList>\r?\n?<Name>(.*)</Name>\r?\n?</CurrentPlayList>", Pattern.MULTILINE | Pattern.DOTALL).matcher(_content);
		while (matcher.find()) {
			queue.content = matcher.group(1);
			queue.playListName = matcher.group(2);
		}

		// Renaming every <ListN> and </ListN> to the one ListRoot tag lets the blocks be split on
		// a single fixed closing tag.
		String filterOriginal = _content.replaceAll("<List[0-9]+>", LIST_ROOT_OPEN).replaceAll("</List[0-9]+>", LIST_ROOT_CLOSE);
		// MULTILINE makes <PlayListInfo> start a line and </PlayListInfo> end one; the greedy
		// group runs to the last closing tag.
		Matcher matcherFilter = Pattern.compile("^<PlayListInfo>(.*)</PlayListInfo>$", Pattern.MULTILINE | Pattern.DOTALL).matcher(filterOriginal);
		while (matcherFilter.find()) {
			// split drops the separator, so each piece gets the closing tag back below; text after
			// the last block becomes a final piece, skipped when blank.
			String[] array =matcherFilter.group(1).split(LIST_ROOT_CLOSE);
			for (int i = 0; i < array.length; i++) {
				if (array[i].trim().length() > 0) {
					String item = array[i] + LIST_ROOT_CLOSE;
					BrowseResult browseResult = null;					
					if (item.contains("<Source>天天动听</Source>")) {
						browseResult = new PlaylistInfoParser(item).getQueue();
						// <Name>Pandora</Name>
					} else if (item.contains("<Name>Pandora</Name>")) {
						browseResult = new PandoraQueueParseHandler(item).getQueue(); 
						// <Source>Pandora</Source>
					} else if (item.contains("<Source>Pandora</Source>")) {
						browseResult = new PandoraQueueParseHandler(item).getQueue(); 
						// <Name>Douban</Name> 
					}  else if (item.contains("<Name>Douban</Name>")) {
						browseResult = new TotalQueueDetailHandler(item).getQueue();
						// <Source>Douban</Source> 
					} else if (item.contains("<Source>Douban</Source>")) {
						browseResult = new TotalQueueDetailHandler(item).getQueue(); 
					}
					if(browseResult != null) {
						queue.items.add(browseResult);
					}
				}
			}
		}
		return queue;
	}
}
