// Stand-in for the Tuya home SDK (not served by the registry): TuyaGwSubDevActivatorBuilder, the settings of a
// gateway sub-device pairing; the app sets them as Kotlin properties (devId, timeOut, listener).
package com.tuya.smart.home.sdk.builder;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

public class TuyaGwSubDevActivatorBuilder {
    private String devId;
    private long timeOut = 100;
    private ITuyaSmartActivatorListener listener;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public long getTimeOut() { return timeOut; }
    public void setTimeOut(long timeOut) { this.timeOut = timeOut; }
    public ITuyaSmartActivatorListener getListener() { return listener; }
    public void setListener(ITuyaSmartActivatorListener listener) { this.listener = listener; }
}
