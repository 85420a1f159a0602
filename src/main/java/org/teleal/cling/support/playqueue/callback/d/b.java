package org.teleal.cling.support.playqueue.callback.d;

public final class b {
    public String a = "";
    public String b = "";
    public String c = "";
    public int d = 0;
    public long e = 0L;
    public int f = 1;
    public int g = 0;
    public String h = "";

    private String k = "";

    public int i = 0;
    public int j = 0;

    public b() {
    }

    private void a(String extra) {
        k = extra;
    }

    private String a() {
        return k;
    }

    private b(String name, String source, String searchUrl) {
        a = name;
        b = source;
        c = searchUrl;
    }

    private b(String name, String source) {
        a = name;
        b = source;
    }

    private void a(int startIndex, int endIndex) {
        i = startIndex;
        j = endIndex;
    }

    @Override
    public final String toString() {
        return "ListInfoItem [Name=" + a + ", Source=" + b + ", SearchUrl=" + c + ", Quality=" + d + ", UpdateTime=" + e + ", LastPlayIndex=" + f + ", TrackNumber=" + g + ", GroupName=" + h + "]";
    }
}
