/*
 * albums starts as an empty list, so callers can add tracks at once, while item stays null until
 * set.
 */
package org.teleal.cling.support.playqueue.callback.listinfo;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;

/**
 * One play list: its header and its tracks.
 */
public class ListInfo {

	public ListInfoItem item = null;
	public ArrayList<AlbumInfo> albums = new ArrayList<AlbumInfo>();
}
