// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): the callback OperationDelegateCallBack of camera operations, written from the app's callers only.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface OperationDelegateCallBack {
    void onSuccess(int sessionId, int requestId, String data);

    void onFailure(int sessionId, int requestId, int errCode);
}
