// Stand-in for the Tencent map search API (served inside the Tencent map SDK, whose native code
// can't load on the JVM): a reverse-geocoding request: the point to name.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
