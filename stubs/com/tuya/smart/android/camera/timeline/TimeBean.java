// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): TimeBean, one recorded clip (start and end in epoch seconds), as the app parses it.
package com.tuya.smart.android.camera.timeline;

public class TimeBean {
    private int startTime;
    private int endTime;
    private int type;

    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
