// Stand-in for the Tuya home SDK (not served by the registry): the bean PlaceFacadeBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/**
 * Plain serializable holder; coordinates are doubles starting at 0, strings start null and
 * chooseFlag false.
 */
public class PlaceFacadeBean implements Serializable {
    private long cityId;
    private String city;
    private String area;
    private String province;
    private String pinyin;
    private double lat;
    private double lon;
    private boolean chooseFlag;

    public long getCityId() { return cityId; }
    public void setCityId(long cityId) { this.cityId = cityId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getPinyin() { return pinyin; }
    public void setPinyin(String pinyin) { this.pinyin = pinyin; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
    public boolean isChooseFlag() { return chooseFlag; }
    public void setChooseFlag(boolean chooseFlag) { this.chooseFlag = chooseFlag; }
}
