package org.teleal.cling.support.playqueue.callback.c.a;

import java.io.Serializable;

public class a implements Serializable {
    public a() {
    }
}
