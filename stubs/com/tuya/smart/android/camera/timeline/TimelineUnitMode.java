// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): TimelineUnitMode, the seconds one unit of the timeline stands for.
package com.tuya.smart.android.camera.timeline;

public enum TimelineUnitMode {
    Mode_60(60),
    Mode_600(600),
    Mode_3600(3600);

    private final int seconds;

    TimelineUnitMode(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
