// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): how
// the map shows the device position: the icon at the point and the width of the accuracy circle's
// outline.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {

    private BitmapDescriptor icon;
    private int strokeWidth = 1;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    /** The icon set, or null for the default dot; the map view reads it when it draws. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
