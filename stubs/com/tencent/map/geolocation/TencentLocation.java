// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform;
// served, but its native library can't load on the JVM): one position fix.
package com.tencent.map.geolocation;

public final class TencentLocation {

    /** The fix is good. */
    public static final int ERROR_OK = 0;

    private final String provider;
    private final double latitude;
    private final double longitude;
    private final String nation;
    private final String province;
    private final String city;

    TencentLocation(String provider, double latitude, double longitude, String nation, String province, String city) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.nation = nation;
        this.province = province;
        this.city = city;
    }

    public String getProvider() {
        return provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNation() {
        return nation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
