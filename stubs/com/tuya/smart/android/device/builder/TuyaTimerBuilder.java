// Stand-in for the Tuya home SDK (not served by the registry): TuyaTimerBuilder, the description of one device or
// group timer, made with its Builder as the app's callers do.
package com.tuya.smart.android.device.builder;

import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;

public class TuyaTimerBuilder {
    private String taskName;
    private String devId;
    private TimerDeviceTypeEnum deviceType = TimerDeviceTypeEnum.DEVICE;
    private String actions;
    private String loops;
    private String aliasName;
    private int status = 1;
    private boolean appPush;
    private long timerId = -1;

    public String getTaskName() { return taskName; }
    public String getDevId() { return devId; }
    public TimerDeviceTypeEnum getDeviceType() { return deviceType; }
    public String getActions() { return actions; }
    public String getLoops() { return loops; }
    public String getAliasName() { return aliasName; }
    public int getStatus() { return status; }
    public boolean isAppPush() { return appPush; }
    public long getTimerId() { return timerId; }

    public static class Builder {
        private final TuyaTimerBuilder b = new TuyaTimerBuilder();

        public Builder taskName(String taskName) { b.taskName = taskName; return this; }
        public Builder devId(String devId) { b.devId = devId; return this; }
        public Builder deviceType(TimerDeviceTypeEnum type) { b.deviceType = type; return this; }
        /** The timer's time and dps, as JSON: {"time":"08:30","dps":{"1":true}} or a list of such. */
        public Builder actions(String actions) { b.actions = actions; return this; }
        /** Seven 0/1 characters, Sunday first; all 0 runs once. */
        public Builder loops(String loops) { b.loops = loops; return this; }
        public Builder aliasName(String aliasName) { b.aliasName = aliasName; return this; }
        public Builder status(int status) { b.status = status; return this; }
        public Builder appPush(boolean appPush) { b.appPush = appPush; return this; }
        public Builder timerId(long timerId) { b.timerId = timerId; return this; }

        public TuyaTimerBuilder build() {
            return b;
        }
    }
}
