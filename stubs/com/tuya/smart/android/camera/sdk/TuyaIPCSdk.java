// Stand-in for the Tuya IPC camera SDK (not served by the registry): TuyaIPCSdk.getCameraInstance.
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;

public final class TuyaIPCSdk {
    private static final ITuyaIPCCore CORE = new ITuyaIPCCore();

    private TuyaIPCSdk() {
    }

    public static ITuyaIPCCore getCameraInstance() {
        return CORE;
    }
}
