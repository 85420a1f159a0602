/*
 * Callback contract for events: start-up and login results, network and version checks, host
 * settings, and create, update and delete notices for users, floors, rooms, folders, favorites,
 * devices, scenes, sequences, timers and security items, each passing the bean involved. It has no
 * default methods, so every implementer must provide all of them, even ones it ignores.
 */
package com.pelleza.shcp.libs.app;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK回调：登录、数据加载、主机数据的增删改等事件
 */
public interface PellezaSdkInterface {

    void sdkInitSuccess(boolean success);

    void dataLoadingSateUpdate(boolean sucess, int statusCode);

    void apkHasNewVersion(boolean hasNewVersion, int localVersion, int i, String tip, String url);

    void firmWareLatestVersion(String latestVersion, String url, String md5, String description);

    void firmwareUpdate(String deviceMac, int process, int state);

    void pushStateUpdated(boolean isband);

    void exeFeedback(int errorcode);

    void loginResult(boolean success, int code, String tip);

    void systemException(int code, String tip);

    void showTipMessage(String msg);

    void networkState(boolean enable, boolean isWifi, boolean isChanged);

    void environmentalChange(String action);

    void onWifiConfigResult(boolean result, Object data);

    void userInfoPostToServer(boolean isSuccess, String logo);

    void userInfoGetFromServer(boolean isSuccess, String logo);

    void userCreated(UserBean user);

    void userUpdated(UserBean user);

    void userDeleted(UserBean user);

    void pushMessageUpdated(PushMsgBean msg);

    void pushMessageDeleted(PushMsgBean msg);

    /**
     * Sharing notices carry a list of MainBean items; the refuse and start notices also carry the
     * UserBean list involved.
     */
    void onDataSharingRefuseNotify(List<MainBean> list, List<UserBean> userBeans);

    void onDataSharingListRsp(List<MainBean> list);

    void onDataSharedListRsp(List<MainBean> list);

    void onDataSharingStartNotify(List<MainBean> list, List<UserBean> userBeans);

    /**
     * The host IP comes as a raw byte array, not as text, so implementers convert it themselves.
     */
    void hostIpUpdated(byte[] ip);

    void hostNameUpdated(String name);

    /**
     * Host time arrives as separate int fields down to the minute; no seconds are passed.
     */
    void hostTimeUpdated(int year, int month, int day, int hour, int minute);

    void hostTimeModeUpdated(int mode);

    void systemLanguageUpdate(CmdTools.Language language);

    void emitterUpdated(EmitterBean emitter);

    void floorCreated(FloorBean floorBean);

    void floorUpdated(FloorBean floorBean);

    void floorDeleted(FloorBean floorBean);

    void roomCreated(RoomBean room);

    void roomUpdated(RoomBean room);

    /**
     * Implementations must use this exact name, roomdDeleted, which differs in form from the other
     * Deleted callbacks.
     */
    void roomdDeleted(RoomBean room);

    void folderCreated(FolderBean folder);

    void folderUpdated(FolderBean folder);

    void folderDeleted(FolderBean folder);

    void favoriteCreated(FavoriteBean fav);

    void favoriteUpdated(FavoriteBean fav);

    void favoriteDeleted(FavoriteBean fav);

    void deviceConfigCreated(DeviceBean device);

    void deviceConfigUpdated(DeviceBean device);

    void deviceConfigDeleted(DeviceBean device);

    void deviceCreated(DeviceBean device);

    /**
     * Among the update callbacks, only deviceUpdated takes an extra flag, isNewUpdate.
     */
    void deviceUpdated(DeviceBean device, boolean isNewUpdate);

    void deviceDeleted(DeviceBean device);

    /**
     * Parameters arrive as raw bytes keyed by an id string and a DeviceType, without a DeviceBean.
     */
    void deviceParameterUpdate(String dvcId, CmdTools.DeviceType deviceType, byte[] parameter);

    void sceneCreated(SceneBean scene);

    void sceneUpdated(SceneBean scene);

    void sceneDeleted(SceneBean scene);

    /**
     * DetailData callbacks for scenes, sequences and timers are separate from the Updated
     * callbacks that take the same bean type.
     */
    void sceneDetailData(SceneBean scene);

    void sequenceCreated(SequenceBean sequence);

    void sequenceUpdated(SequenceBean sequence);

    void sequenceDeleted(SequenceBean sequence);

    void sequenceDetailData(SequenceBean sequence);

    void timerCreated(TimerBean timer);

    void timerUpdated(TimerBean timer);

    void timerDeleted(TimerBean timer);

    void timerDetailData(TimerBean timer);

    void securityCreated(SecurityBean security);

    void securityUpdated(SecurityBean security);

    void securityDeleted(SecurityBean security);

    /**
     * Cache load results are keyed by the host MAC string.
     */
    void cacheDataLoadStatus(String hostMac, boolean success);

    void uploadLogFileResult(boolean isSuccess, String tip);

    void onListUserConfigFile(ArrayList<String> configLists, String error);

    /**
     * Result flags here are boxed Boolean, so an implementation that unboxes one will throw
     * NullPointerException if the flag is null.
     */
    void onDeleteUserConfigFile(String configFileName, Boolean isSuccess, String error);

    void onUploadUserConfigFile(String configFileName, Boolean isSuccess, String error);

    void onDownloadUserConfigFile(String configFileName, Boolean isSuccess, String error);
}
