package org.teleal.cling.support.playqueue.callback.c.a;

import org.teleal.cling.support.playqueue.callback.download.entry.DownloadEntry;

public class b extends DownloadEntry {
    public String a = "";
    public String b = "";
    public String c = "";
    public int d = 0;
    public int e = 0;
    public int f = 0;
    public int g = 0;
    public int h = 0;
    public String i = "";
    public String j = "";
    public String k = "";
    public int l = 0;
}
