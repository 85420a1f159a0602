package org.teleal.cling.support.playqueue.callback.c.a;

public class d extends a {
    public int a = 0;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
}
