// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): OnSelectedTimeListener of the timeline (times in seconds).
package com.tuya.smart.android.camera.timeline;

public interface OnSelectedTimeListener {
    void onDragging(long startTime, long endTime);
}
