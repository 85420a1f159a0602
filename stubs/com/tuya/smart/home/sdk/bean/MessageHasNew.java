// Stand-in for the Tuya home SDK (not served by the registry): the bean MessageHasNew, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/**
 * Three boolean flags, all false until set.
 */
public class MessageHasNew implements Serializable {
    private boolean alarm;
    private boolean family;
    private boolean notification;

    public boolean isAlarm() { return alarm; }
    public void setAlarm(boolean alarm) { this.alarm = alarm; }
    public boolean isFamily() { return family; }
    public void setFamily(boolean family) { this.family = family; }
    public boolean isNotification() { return notification; }
    public void setNotification(boolean notification) { this.notification = notification; }
}
