// Stand-in for the Getui push SDK (com.igexin.sdk.PushService): the push client's service; it
// only stays alive here, as nothing is pushed to this device.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
