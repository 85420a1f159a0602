// Stand-in for the Tuya home SDK (not served by the registry): the bean TimerTask, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class TimerTask implements Serializable {
    private List<Timer> timerList;
    private String taskName;
    private int timerTaskStatus;

    public List<Timer> getTimerList() { return timerList; }
    public void setTimerList(List<Timer> timerList) { this.timerList = timerList; }
    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public int getTimerTaskStatus() { return timerTaskStatus; }
    public void setTimerTaskStatus(int timerTaskStatus) { this.timerTaskStatus = timerTaskStatus; }
}
