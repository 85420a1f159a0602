// Stand-in for the Tuya home SDK (not served by the registry): the bean ConditionExtraInfoBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/**
 * Plain serializable holder; every value except maxSeconds is a string, null until set, while
 * maxSeconds starts at 0.
 */
public class ConditionExtraInfoBean implements Serializable {
    private String cityName;
    private String delayTime;
    private String tempUnit;
    private String percent;
    private String calType;
    private double maxSeconds;
    private String center;

    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getDelayTime() { return delayTime; }
    public void setDelayTime(String delayTime) { this.delayTime = delayTime; }
    public String getTempUnit() { return tempUnit; }
    public void setTempUnit(String tempUnit) { this.tempUnit = tempUnit; }
    public String getPercent() { return percent; }
    public void setPercent(String percent) { this.percent = percent; }
    public String getCalType() { return calType; }
    public void setCalType(String calType) { this.calType = calType; }
    public double getMaxSeconds() { return maxSeconds; }
    public void setMaxSeconds(double maxSeconds) { this.maxSeconds = maxSeconds; }
    public String getCenter() { return center; }
    public void setCenter(String center) { this.center = center; }
}
