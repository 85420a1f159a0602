// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): which
// gestures and controls the map view offers.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {

    private final MapView view;
    private boolean zoomGestures = true;
    private boolean rotateGestures = true;
    private boolean myLocationButton = false;
    private boolean compass = false;

    UiSettings(MapView view) {
        this.view = view;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    /** The map view here never rotates; the setting is kept. */
    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    /** A button at the bottom right that moves the camera to the device position. */
    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
        view.invalidate();
    }

    public boolean isCompassEnabled() {
        return compass;
    }
}
