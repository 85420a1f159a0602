// Stand-in for the Tuya home SDK (not served by the registry, and its cloud can't be reached here): TuyaHomeSdk, the
// entry to the stand-in cloud (com.tuya.smart.home.sdk.internal.Cloud), which keeps accounts, homes, devices, scenes
// and messages in memory and in a file under the app's data folder. Only the members the app calls, plus init.
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.api.ITuyaActivatorManager;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeMember;
import com.tuya.smart.home.sdk.api.ITuyaHomeScene;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaMessage;
import com.tuya.smart.home.sdk.api.ITuyaPush;
import com.tuya.smart.home.sdk.api.ITuyaRequest;
import com.tuya.smart.home.sdk.api.ITuyaRoom;
import com.tuya.smart.home.sdk.api.ITuyaSpeech;
import com.tuya.smart.home.sdk.api.ITuyaTimerManager;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaFeedback;
import com.tuya.smart.sdk.api.ITuyaGateway;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.api.ITuyaUser;
import com.tuya.smart.sdk.api.ITuyaWifiGroup;
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup;

public final class TuyaHomeSdk {
    private static final ITuyaUser USER = new ITuyaUser();
    private static final ITuyaHomeManager HOMES = new ITuyaHomeManager();
    private static final ITuyaHomeDataManager DATA = new ITuyaHomeDataManager();
    private static final ITuyaHomeMember MEMBERS = new ITuyaHomeMember();
    private static final ITuyaHomeSceneManager SCENES = new ITuyaHomeSceneManager();
    private static final ITuyaRequest REQUESTS = new ITuyaRequest();
    private static final ITuyaActivatorManager ACTIVATOR = new ITuyaActivatorManager();
    private static final ITuyaTimerManager TIMERS = new ITuyaTimerManager();
    private static final ITuyaPush PUSH = new ITuyaPush();
    private static final ITuyaMessage MESSAGES = new ITuyaMessage();
    private static final ITuyaSpeech SPEECH = new ITuyaSpeech();
    private static final ITuyaFeedback FEEDBACK = new ITuyaFeedback();

    private TuyaHomeSdk() {
    }

    /** Starts the SDK: loads the saved cloud state from the app's data folder. */
    public static void init(Application application) {
        TuyaSdk.init(application);
    }

    /**
     * The flag is ignored here and never changes anything, unlike the Tuya SDK, where setDebugMode
     * switches the SDK's debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
        // the stand-in always logs under the tag TuyaStandIn
    }

    /** Leaves the app: forgets listeners; saved data stays. */
    public static void onDestroy() {
        Cloud c = Cloud.get();
        c.homeChangeListeners.clear();
        c.homeStatusListeners.clear();
        c.homeDeviceListeners.clear();
        c.devListeners.clear();
        c.groupListeners.clear();
        c.subDevListeners.clear();
    }

    public static ITuyaUser getUserInstance() { return USER; }
    public static ITuyaHomeManager getHomeManagerInstance() { return HOMES; }
    public static ITuyaHomeDataManager getDataInstance() { return DATA; }
    public static ITuyaHomeMember getMemberInstance() { return MEMBERS; }
    public static ITuyaHomeSceneManager getSceneManagerInstance() { return SCENES; }
    public static ITuyaRequest getRequestInstance() { return REQUESTS; }
    public static ITuyaActivatorManager getActivatorInstance() { return ACTIVATOR; }
    public static ITuyaTimerManager getTimerInstance() { return TIMERS; }
    public static ITuyaPush getPushInstance() { return PUSH; }
    public static ITuyaMessage getMessageInstance() { return MESSAGES; }
    public static ITuyaSpeech getSpeechInstance() { return SPEECH; }
    public static ITuyaFeedback getTuyaFeekback() { return FEEDBACK; }

    public static ITuyaHome newHomeInstance(long homeId) { return new ITuyaHome(homeId); }
    public static ITuyaRoom newRoomInstance(long roomId) { return new ITuyaRoom(roomId); }
    public static ITuyaDevice newDeviceInstance(String devId) { return new ITuyaDevice(devId); }
    public static ITuyaGroup newGroupInstance(long groupId) { return new ITuyaGroup(groupId); }
    public static ITuyaWifiGroup newWifiGroupInstance(long groupId) { return new ITuyaWifiGroup(groupId); }
    public static ITuyaZigbeeGroup newZigbeeGroupInstance(long groupId) { return new ITuyaZigbeeGroup(groupId); }
    public static ITuyaGateway newGatewayInstance(String gwId) { return new ITuyaGateway(gwId); }
    public static ITuyaOta newOTAInstance(String meshId, String devId, String nodeId) { return new ITuyaOta(meshId, devId, nodeId); }
    public static ITuyaHomeScene newSceneInstance(String sceneId) { return new ITuyaHomeScene(sceneId); }
}
