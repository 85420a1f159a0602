package org.teleal.cling.support.playqueue.callback.d;

import android.util.Log;

import java.util.LinkedHashMap;

import org.teleal.cling.support.playqueue.callback.queueinfo.ListInfoItem;

public final class c_2 {
    public String b;

    public LinkedHashMap<String, ListInfoItem> c;
    public int a;

    public c_2() {
        this.a = 0;
        this.c = new LinkedHashMap<>();
    }

    private String a() {
        return b;
    }

    // logs every entry of the map
    private void b() {
        for (String key : c.keySet()) {
            Log.v("InfoMap", c.get(key).toString());
        }
    }

    private ListInfoItem a(String key) {
        return c.get(key);
    }
}
