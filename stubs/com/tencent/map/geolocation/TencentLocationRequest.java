// Stand-in for the Tencent location SDK (served, but its native library can't load on the JVM): the
// options of a location request. The app passes none (null), which asks for a plain fix.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private TencentLocationRequest() {
    }
}
