// Stand-in for the Tencent location SDK (served, but its native library can't load on the JVM):
// receives position fixes (error is TencentLocation.ERROR_OK for a good one) and status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
