/*
 * Extends AlbumInfo with three string fields that start empty rather than null, so callers can
 * compare them without a null check.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import com.bravevan.library.model.AlbumInfo;

/**
 * A Douban radio song: its track metadata plus the song id, the like flag and the item id.
 */
public class DoubanSongInfo extends AlbumInfo {

	public String id = "";
	public String like = "";
	public String itemId = "";
}
