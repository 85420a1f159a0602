/*
 * Meant to run on its own thread. It prepares a looper there, publishes a handler bound to it in
 * the service's aliasHandler, then blocks in Looper.loop until that looper quits.
 */
package com.pelleza.shcp.libs.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Background looper of ShService: its handler (aliasHandler) runs the delayed push-alias tasks.
 */
class LongRunLooper implements Runnable {

    private final ShService service;

    LongRunLooper(ShService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Looper.prepare();
        service.aliasHandler = new Handler(Looper.myLooper());
        Looper.loop();
    }
}
