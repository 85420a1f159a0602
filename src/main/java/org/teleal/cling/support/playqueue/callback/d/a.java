package org.teleal.cling.support.playqueue.callback.d;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;

import org.teleal.cling.support.playqueue.callback.queueinfo.ListInfoItem;

public final class a {
    public ArrayList<AlbumInfo> b = null;

    public ListInfoItem a = null;
}
