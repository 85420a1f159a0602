// Stand-in for the Tuya home SDK (not served by the registry): the bean WeatherBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/**
 * Serializable holder whose fields are all strings with plain accessors, so values such as temp
 * arrive unparsed and may be null.
 */
public class WeatherBean implements Serializable {
    private String condition;
    private String conditionCode;
    private String temp;
    private String humidity;
    private String iconUrl;
    private String inIconUrl;
    private String pm25;
    private String quality;
    private String city;

    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
    public String getConditionCode() { return conditionCode; }
    public void setConditionCode(String conditionCode) { this.conditionCode = conditionCode; }
    public String getTemp() { return temp; }
    public void setTemp(String temp) { this.temp = temp; }
    public String getHumidity() { return humidity; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getInIconUrl() { return inIconUrl; }
    public void setInIconUrl(String inIconUrl) { this.inIconUrl = inIconUrl; }
    public String getPm25() { return pm25; }
    public void setPm25(String pm25) { this.pm25 = pm25; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}
