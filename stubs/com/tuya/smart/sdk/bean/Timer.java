// Stand-in for the Tuya home SDK (not served by the registry): the bean Timer, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class Timer implements Serializable {
    private String timerId;
    private String time;
    private String loops;
    private String value;
    private int status;
    private boolean appPush;
    private String aliasName;
    private String date;
    private String timezoneId;
    private String taskName;
    private String devId;
    private String remark;

    public String getTimerId() { return timerId; }
    public void setTimerId(String timerId) { this.timerId = timerId; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getLoops() { return loops; }
    public void setLoops(String loops) { this.loops = loops; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    /** A timer is on when its status is 1. */
    public boolean isOpen() { return status == 1; }
    public boolean isAppPush() { return appPush; }
    public void setAppPush(boolean appPush) { this.appPush = appPush; }
    public String getAliasName() { return aliasName; }
    public void setAliasName(String aliasName) { this.aliasName = aliasName; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTimezoneId() { return timezoneId; }
    public void setTimezoneId(String timezoneId) { this.timezoneId = timezoneId; }
    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
