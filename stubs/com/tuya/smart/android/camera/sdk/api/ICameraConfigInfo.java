// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): ICameraConfigInfo, a camera's abilities (from the "camera" entry of its product in the devices settings file).
package com.tuya.smart.android.camera.sdk.api;

import java.util.List;

public interface ICameraConfigInfo {
    int getDefaultDefinition();

    int getDefaultTalkBackMode();

    List<Integer> getSupportPlaySpeedList();

    int getVideoNum();

    boolean isSupportPickup();

    boolean isSupportSpeaker();
}
