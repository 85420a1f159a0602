// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): OnBarMoveListener of the timeline (times in seconds; -1 when the time hit no clip).
package com.tuya.smart.android.camera.timeline;

public interface OnBarMoveListener {
    void onBarMoveFinish(long startTime, long endTime, long currentTime);

    void onBarMove(long startTime, long endTime, long currentTime);

    void onBarActionDown();
}
