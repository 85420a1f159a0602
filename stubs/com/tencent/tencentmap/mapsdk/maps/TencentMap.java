// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; served, but its native
// map engine can't load on the JVM): the map shown by a MapView: its camera, its location layer
// (fed by a LocationSource) and the camera listener. moveCamera moves the camera at once; the
// listener hears onCameraChange, then onCameraChangeFinished once the map has settled.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public final class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final MapView view;
    private final UiSettings uiSettings;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener locationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    view.invalidate();
                }
            };

    TencentMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style != null ? style : new MyLocationStyle();
        view.invalidate();
    }

    /** Shows or hides the device position; the location source is activated while it shows. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
                myLocation = null;
            }
        }
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(locationListener);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null || update.position == null || update.position.target == null) {
            return;
        }
        setCamera(update.position);
        cameraMoved(true);
    }

    // ---- used by the map view ----

    CameraPosition camera() {
        return camera;
    }

    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.invalidate();
    }

    /** Tells the listener the camera moved; finished when the move is over. */
    void cameraMoved(boolean finished) {
        final OnCameraChangeListener listener = cameraListener;
        final CameraPosition position = camera;
        if (listener == null) {
            return;
        }
        listener.onCameraChange(position);
        if (finished) {
            // onCameraChangeFinished comes on a later turn of the main loop, right after
            // onCameraChange, and not when an engine reports that an animation or fling has ended.
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCameraChangeFinished(position);
                }
            });
        }
    }

    boolean myLocationShown() {
        return myLocationEnabled && myLocation != null;
    }

    Location myLocation() {
        return myLocation;
    }

    MyLocationStyle myLocationStyle() {
        return myLocationStyle;
    }

    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        cameraListener = null;
        main.removeCallbacksAndMessages(null);
    }
}
