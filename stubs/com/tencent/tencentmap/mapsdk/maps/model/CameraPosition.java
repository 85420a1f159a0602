// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): where
// the map camera looks: the centre point, the zoom level, the tilt and the rotation (degrees).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
