/*
 * Queue header like the listinfo ListInfoItem, with an added groupName and a private extra string;
 * only the no-argument constructor is public.
 */
package org.teleal.cling.support.playqueue.callback.queueinfo;

public final class ListInfoItem {
    public String name = "";
    public String source = "";
    public String searchUrl = "";
    public int quality = 0;
    public long updateTime = 0L;
    /**
     * Starts at 1, unlike the other counters, which start at 0.
     */
    public int lastPlayIndex = 1;
    public int trackNumber = 0;
    public String groupName = "";

    /**
     * Reachable only through its private accessors, and left out of toString.
     */
    private String extra = "";

    public int startIndex = 0;
    public int endIndex = 0;

    public ListInfoItem() {
    }

    private void setExtra(String extra) {
        this.extra = extra;
    }

    private String getExtra() {
        return extra;
    }

    /**
     * Fields not given here keep their declared defaults, since field initialisers run before this
     * body.
     */
    private ListInfoItem(String name, String source, String searchUrl) {
        this.name = name;
        this.source = source;
        this.searchUrl = searchUrl;
    }

    private ListInfoItem(String name, String source) {
        this.name = name;
        this.source = source;
    }

    private void setIndexRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final String toString() {
        // startIndex, endIndex and extra are not printed.
        return "ListInfoItem [Name=" + name + ", Source=" + source + ", SearchUrl=" + searchUrl + ", Quality=" + quality + ", UpdateTime=" + updateTime + ", LastPlayIndex=" + lastPlayIndex + ", TrackNumber=" + trackNumber + ", GroupName=" + groupName + "]";
    }
}
