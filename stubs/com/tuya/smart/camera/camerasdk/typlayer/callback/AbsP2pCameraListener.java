// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): AbsP2pCameraListener, the camera events the app can override (decoded frames).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import java.nio.ByteBuffer;

public abstract class AbsP2pCameraListener {
    /** A decoded frame; timestamp is in seconds (the recording time of a playback frame). */
    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height,
                                      int nFrameRate, int nIsKeyFrame, long timestamp, long nProgress, long nDuration,
                                      Object camera) {
    }
}
