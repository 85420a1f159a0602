// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): an
// image the map draws (a marker or the location dot).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image; the map view reads it when it draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
