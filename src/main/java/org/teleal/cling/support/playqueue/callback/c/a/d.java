package org.teleal.cling.support.playqueue.callback.c.a;

import org.teleal.cling.support.playqueue.callback.download.entry.DownloadEntry;

public class d extends DownloadEntry {
    public int a = 0;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
}
