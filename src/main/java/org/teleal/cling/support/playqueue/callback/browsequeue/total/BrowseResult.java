/*
 * Plain holder of string fields for one queue. All fields start null, and toString prints them
 * under the runtime class name, so a subclass shows its own name.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * One queue of a browse result; every field is the trimmed text of its element.
 */
public class BrowseResult {

	public String name;
	public String source;
	public String searchUrl;
	public String quality;
	public String updateTime;
	public String lastPlayIndex;
	public String trackNumber;

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [name=" + name + ", source=" + source + ", searchUrl=" + searchUrl
				+ ", quality=" + quality + ", updateTime=" + updateTime + ", lastPlayIndex=" + lastPlayIndex
				+ ", trackNumber=" + trackNumber + "]";
	}
}
