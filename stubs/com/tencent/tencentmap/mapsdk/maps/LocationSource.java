// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): where
// the map's location layer gets the device position from. The map activates the source when its
// location layer is switched on and deactivates it when it is switched off.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
