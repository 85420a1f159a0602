package org.teleal.cling.support.playqueue.callback.d;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;

public final class a {
    public ArrayList<AlbumInfo> b = null;

    public b a = null;
}
