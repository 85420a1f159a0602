// Stand-in for the Tencent map SDK (served, but its native map engine can't load on the JVM): a move
// of the map camera, made by CameraUpdateFactory and done by TencentMap.moveCamera.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
