/*
 * Pairs a queue header with its tracks. Unlike the listinfo variant, albums starts null and must
 * be assigned before use.
 */
package org.teleal.cling.support.playqueue.callback.queueinfo;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;

public final class ListInfo {
    public ArrayList<AlbumInfo> albums = null;

    public ListInfoItem item = null;
}
