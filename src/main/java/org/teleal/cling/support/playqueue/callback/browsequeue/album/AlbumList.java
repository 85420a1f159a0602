/*
 * Browse result that adds a list of AlbumInfo entries, starting empty, to whatever BrowseResult
 * holds.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.album;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.BrowseResult;

public final class AlbumList extends BrowseResult 
{
	
	public List<AlbumInfo> albums = new ArrayList<AlbumInfo>();
	
}
