/*
 * Holds the queue count, the current queue name and the queue headers in insertion order; its
 * accessors and its logger are private.
 */
package org.teleal.cling.support.playqueue.callback.queueinfo;

import android.util.Log;

import java.util.LinkedHashMap;

public final class InfoMap {
    public String name;

    public LinkedHashMap<String, ListInfoItem> entries;
    public int totalQueue;

    public InfoMap() {
        this.totalQueue = 0;
        this.entries = new LinkedHashMap<>();
    }

    private String getName() {
        return name;
    }

    // logs every entry of the map
    private void logEntries() {
        // Logs each entry's toString at verbose level; a key mapped to null makes this throw
        // NullPointerException.
        for (String key : entries.keySet()) {
            Log.v("InfoMap", entries.get(key).toString());
        }
    }

    private ListInfoItem getEntry(String key) {
        return entries.get(key);
    }
}
