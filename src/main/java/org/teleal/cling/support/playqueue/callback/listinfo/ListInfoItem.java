/*
 * Numeric fields are held as numbers. lastPlayIndex starts at 1 while every other number starts at
 * 0, and toString leaves out startIndex and endIndex.
 */
package org.teleal.cling.support.playqueue.callback.listinfo;

/**
 * Header of one play list: name, source, paging and play position.
 */
public class ListInfoItem {

	public String name = "";
	public String source = "";
	public String searchUrl = "";
	public int quality = 0;
	public long updateTime = 0L;
	public int lastPlayIndex = 1;
	public int trackNumber = 0;
	public int startIndex = 0;
	public int endIndex = 0;

	@Override
	public String toString() {
		return "ListInfoItem [Name=" + name + ", Source=" + source + ", SearchUrl=" + searchUrl + ", Quality=" + quality
				+ ", UpdateTime=" + updateTime + ", LastPlayIndex=" + lastPlayIndex + ", TrackNumber=" + trackNumber + "]";
	}
}
