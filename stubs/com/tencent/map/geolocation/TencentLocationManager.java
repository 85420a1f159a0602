// Stand-in for the Tencent location SDK (served, but its native library can't load on the JVM): the
// device position is a setting here, not a GPS or network fix. The system property
// "location.latlng" holds "latitude,longitude" in degrees; "location.nation", "location.province"
// and "location.city" optionally name where that is. A single fresh request answers on the given
// looper (provider "gps") with that position. Without the setting the device has no way to locate
// itself: the request returns 1 and no answer comes.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TencentLocationManager {

    static final String LATLNG_PROPERTY = "location.latlng";

    private static volatile TencentLocationManager instance;

    /** Answers not delivered yet, so removeUpdates can cancel them. */
    private final List<Pending> pending = new ArrayList<>();

    private static final class Pending {
        final TencentLocationListener listener;
        final Handler handler;
        final Runnable answer;

        Pending(TencentLocationListener listener, Handler handler, Runnable answer) {
            this.listener = listener;
            this.handler = handler;
            this.answer = answer;
        }
    }

    private TencentLocationManager() {
    }

    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for one fix. Returns 0 when the request is under way, 1 when this device has no position
     * to give (no "location.latlng" setting, or one that is not "lat,lng").
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        final TencentLocation location = configuredLocation();
        if (location == null) {
            return 1;
        }
        if (listener == null) {
            return 0;
        }
        Looper target = looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        Handler handler = new Handler(target);
        final Pending[] self = new Pending[1];
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    pending.remove(self[0]);
                }
                listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
            }
        };
        self[0] = new Pending(listener, handler, answer);
        synchronized (pending) {
            pending.add(self[0]);
        }
        handler.post(answer);
        return 0;
    }

    /** Cancels the answers still due to this listener. */
    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            for (int i = pending.size() - 1; i >= 0; i--) {
                Pending p = pending.get(i);
                if (listener == null || p.listener == listener) {
                    p.handler.removeCallbacks(p.answer);
                    pending.remove(i);
                }
            }
        }
    }

    private static TencentLocation configuredLocation() {
        String value = System.getProperty(LATLNG_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return null;
            }
            return new TencentLocation("gps", lat, lng, System.getProperty("location.nation"),
                    System.getProperty("location.province"), System.getProperty("location.city"));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
