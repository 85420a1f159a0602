package com.pelleza.shcp.libs.app;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.getui.GeTuiPushCallback;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.db.IpCameraDao;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.internal.util.security.AES;
import com.pelleza.shcp.libs.util.VersionUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;

public class PellezaSdk {
    private Context mContext;
    private ActivityLifecycleCallbacksImpl activityLifecycleCallbacksImpl;

    private ShService mService = null;
    private boolean isStarted = false;
    private ShConfig mConfig = null;

    private boolean isDemoMode = false;
    private GeTuiPushCallback pushCallback;
    private boolean isPermitMotoConfig;
    public boolean isScreenOn;

    private PellezaSdkInterface sdkCallback;

    /**
     * 获取当前智能主机IP_MAC，若无，则返回空
     * @return mac string or empty string
     */

    public String getHostMac() {
        // SdkConfig.hostmac takes precedence over the config's IP_MAC. The empty string is
        // returned only when both are null.
        String mac = SdkConfig.hostmac;
        if (mac != null)
            return mac;
        if (mConfig != null) {
            return mConfig.getIpMac();
        }
        return "";
    }

    /**
     * 获取当前主机的ID
     */
    public String getHostId(boolean isRemote){
        // The remote id comes from the current cloud host and falls back to "unknow" if any link
        // in that chain is null. The local id uses only SdkConfig.hostmac, never mConfig.
        if(isRemote)
            return mConfig != null && mConfig.getCurrentCloudHost() != null && mConfig.getCurrentCloudHost().getCloudHostID() != null
                    ? mConfig.getCurrentCloudHost().getCloudHostID() :
                    "unknow";
        String mac = SdkConfig.hostmac;
        if (mac != null)
            return mac;
        return "unknow";
    }

    public String getHostRemoteId() {
        return getHostId(true);
    }


    /**
     * 获取系统时间
     */
    public String getTimeHost(){
        return DataSet.timeHost;
    }

    /**
     * 判断是否含有本品牌音频设备
     */
    public boolean hasPellezaMusic(){
        return SdkConfig.hasPellezaMusicDevice;
    }

    /**
     * 判断是否含有Hope音频设备
     */
    public boolean hasHopeMusic(){
        return SdkConfig.hasHopeMusicDevice;
    }

    /**
     * 判断是否含有Yodar音频设备
     */
    public boolean hasYodarMusic(){
        return SdkConfig.hasYodarDevice;
    }

    /**
     * 判断是否含有Vidon设备
     */
    public boolean hasVidonDevice() {
        return SdkConfig.hasVidonDevice;
    }

    /**
     * 判断是否含有博声音频设备
     */
    public boolean hasBoshengMusic(){
        return SdkConfig.hasBoshengDevice;
    }
    /**
     * 判断是否含有新半径智能设备
     */
    public boolean hasStarNetDevice() {
        return SdkConfig.hasStarNetDevice;
    }
    /**
     * 验证收藏ID以及类型是否已经收藏过
     * @param objItemId
     * @param mainType
     */
    public boolean hasFavorite(String objItemId, int mainType){
        // A null or empty id is never reported as favourited.
        if (TextUtils.isEmpty(objItemId))
            return  false;
        // The key has the same "objItemId-mainType" form that the favourite sort map uses, e.g.
        // "12-1". Presence in favoriteMaps is the whole test.
        String key = objItemId +"-"+mainType;
        FavoriteBean bean = (FavoriteBean) DataSet.favoriteMaps.get(key);
        return bean != null;
    }

    public ShService getService(){
        return mService;
    }

    /**
     * 获取系统语言
     */
    public CmdTools.Language getSystemLanguage() {
        return DataSet.language;
    }


    /**
     * 获取推送消息列表
     */
    public ArrayList<PushMsgBean> getPushMessageList(){
        ArrayList<PushMsgBean> beans = new ArrayList<>();
        // A new list is returned on each call. Its order follows the map's value iteration, not
        // message time.
        beans.addAll(DataSet.pushMsgBeans.values());
        return beans;
    }

    public boolean getPushState() {
        return DataSet.pushState;
    }

    public String getGeTuiPushClieantId() {
        return SdkConfig.clientId;
    }


    /**
     * 列举用户的配置文件
     */
    public void listUserConfigFile() {
        SdkHttpApiUtils.listUserConfigFile(this, mService);
    }

    /**
     * 从服务器获取用户信息
     */
    public void getUserInfoFromHttp() {
        SdkHttpApiUtils.getUserInfoFromHttp(this, mService);
    }


    /**
     * 获取当前主机用户配置文件的二维码内容
     */
    public String getUserConfigFileQRCodeValue(String fileName) {
        // The QR value is always built from the remote (cloud) host id, not the local MAC.
        return SdkUtils.getUserConfigFileQRCodeValueString(getHostId(true), getCurLoginUser().getUserName(), fileName);
    }


    public int getUserHabit(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context,"sdk_config");
        // Reads "user_habit_tag" from the "sdk_config" preferences, defaulting to 0 when it was
        // never stored.
        return (Integer) sharedPreferencesHelper.get("user_habit_tag",0);
    }


    /**
     * holder 子设备列表
     * @param emitterItemId
     */
    public  ArrayList<DeviceBean> get_child_devicelist(String emitterItemId) {
        ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
        // Null or empty ids give an empty list, never null. Children are matched
        // case-insensitively on their netway MAC.
        if (TextUtils.isEmpty(emitterItemId)) {
            return list;
        }
        if (emitterItemId != null) {
            //拷贝一份，避免被修改
            ArrayList<DeviceBean> tempList = new ArrayList<DeviceBean>(DataSet.deviceList);
            for (int i = 0; i < tempList.size(); i++) {
                DeviceBean bean = tempList.get(i);
                if (emitterItemId.equalsIgnoreCase(bean.getNetwayMac())) {
                    list.add(bean);
                }
            }
        }

        return list;
    }


    /**
     * 根据ID获取设备的副本
     */
    public DeviceBean get_emitter(String itemId) {
        // Returns a clone so callers cannot alter the shared device list. A null id or an id with
        // no case-insensitive match returns null.
        if (itemId != null) {
            ArrayList<DeviceBean> tempList = new ArrayList<DeviceBean>(DataSet.deviceList);
            for (int i = 0; i < tempList.size(); i++) {
                DeviceBean bean = tempList.get(i);
                if (itemId.equalsIgnoreCase(bean.getObjItemId())) {
                    return bean.clone();
                }
            }
        }
        return null;
    }


    /**
     * 获取某房间中已收藏的数据
     *
     * @param roomId 房间ID
     * @param onlyFilterOnline 为true时只取在线设备
     */
    public   ArrayList<MainBean> getFavoritedDataInRoom(String roomId, boolean onlyFilterOnline) {
        ArrayList<MainBean> dataInRoom = new ArrayList<MainBean>();
        if (TextUtils.isEmpty(roomId))
            return dataInRoom;
        ArrayList<FavoriteBean> tempList = new ArrayList<FavoriteBean>();
        tempList.addAll(DataSet.favoriteMaps.values());
        boolean showFolder = SdkConfig.DATA_CLASSIFY_BY_FOLDER;
        boolean noFolder = !showFolder;//不显示文件夹
        HashSet<String> folderIds = new HashSet<>();


        for (FavoriteBean bean : tempList) {
            int type = bean.getFavoBeanType();
            // Favourite types 1 and 6 are resolved as devices, 2 as scenes and 4 as sequences. Any
            // other type is skipped, and each cast assumes getDataFromFavirote returns the
            // matching bean class.
            if (type == 1 || type == 6) {
                DeviceBean deviceBean = (DeviceBean) getDataFromFavirote(bean);

                if (deviceBean != null) {
                    String beanRoomId = deviceBean.getRoom();
                    // A device matches its own room id. For the "PUBLIC_ROOM_ID" pseudo-room it
                    // also matches any device whose room resolves to no RoomBean, including an
                    // empty room, because getRoomBeanByDesc returns null for that.
                    if (roomId.equals(beanRoomId)
                            || (roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(beanRoomId) == null)) {
                        // The online filter applies to devices only. Favourited scenes and
                        // sequences are listed whether or not anything is online.
                        if (onlyFilterOnline && !deviceBean.isOnline())
                            continue;
                        String folderId = Utils.getBeanFolderId(deviceBean, roomId);
                        boolean inFolder = !TextUtils.isEmpty(folderId);
                        // With DATA_CLASSIFY_BY_FOLDER on, a bean inside a folder is not listed
                        // itself. Its folder id is collected instead, so three favourites in
                        // folder F yield a single F entry.
                        if (showFolder && inFolder) {
                            //添加之后便于去重
                            folderIds.add(folderId);
                        }
                        //不显示文件夹的情况下添加所有设备//显示文件夹的情况下文件夹的设备都将被忽略//非文件夹设备添加
                        if (noFolder || !inFolder)
                            dataInRoom.add(deviceBean);
                    }
                }
            }
            if (type == 2) {
                SceneBean bean1 = (SceneBean) getDataFromFavirote(bean);
                if (bean1 != null && ((Utils.isBeanInRoom(bean1, roomId))
                        || (roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(bean1.getRoomId()) == null))) {
                    // A scene matched to a named room gets that room id written back onto the
                    // returned bean. Public-room matches keep their own room id.
                    if (!roomId.equals("PUBLIC_ROOM_ID"))
                        bean1.setRoomId(roomId);
                    String folderId = Utils.getBeanFolderId(bean1, roomId);
                    boolean inFolder = !TextUtils.isEmpty(folderId);
                    if (showFolder && inFolder) {
                        //添加之后便于去重
                        folderIds.add(folderId);
                    }
                    //不显示文件夹的情况下添加所有设备//显示文件夹的情况下文件夹的设备都将被忽略//非文件夹设备添加
                    if (noFolder || !inFolder)
                        dataInRoom.add(bean1);
                }
            }
            if (type == 4) {
                SequenceBean bean1 = (SequenceBean) getDataFromFavirote(bean);
                if (bean1 != null && (Utils.isBeanInRoom(bean1, roomId)
                        || (roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(bean1.getRoomId()) == null))) {
                    if (!roomId.equals("PUBLIC_ROOM_ID"))
                        bean1.setRoomId(roomId);
                    String folderId = Utils.getBeanFolderId(bean1, roomId);
                    boolean inFolder = !TextUtils.isEmpty(folderId);
                    if (showFolder && inFolder) {
                        //添加之后便于去重
                        folderIds.add(folderId);
                    }
                    //不显示文件夹的情况下添加所有设备//显示文件夹的情况下文件夹的设备都将被忽略//非文件夹设备添加
                    if (noFolder || !inFolder)
                        dataInRoom.add(bean1);
                }
            }
        }

        // Collected folder ids are resolved only through this room's folderMaps1 entry. An id with
        // no FolderBean there drops out, and so do the favourites inside it.
        if (showFolder && !folderIds.isEmpty()) {
            Map<String, FolderBean> folders = DataSet.folderMaps1.get(roomId);
            if (folders != null) {
                for (String folderId :
                        folderIds) {
                    FolderBean folder = folders.get(folderId);
                    if (folder != null)
                        dataInRoom.add(folder);
                }
            }
        }
        // Sort ids must be assigned before sortMainBeanList runs. They are looked up in
        // "sortFavos" by objItemId + "-" + mainType, e.g. item "A1" of main type 2 uses key
        // "A1-2".
        if (dataInRoom.size() > 0) {
            Map<String, Integer> sortMap = DataSet.sortByTypeMaps.get("sortFavos");
            for (MainBean bean : dataInRoom) {
                if (sortMap != null && sortMap.size() > 0) {
                    Integer sortId = sortMap.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        bean.setSortId(sortId);
                    } else {
                        bean.setSortId(0);
                    }
                } else {
                    bean.setSortId(0);
                }
                // A bean with no stored order, or a stored order of 0, is moved to -1 when it has
                // a creation time. Beans with a nonzero stored order keep it.
                if (bean.getSortId() == 0) {
                    if (bean.getCreateTime() != null) {
                        //有创建时间的置-1
                        bean.setSortId(-1);
                    }
                }
            }
            Utils.sortMainBeanList(dataInRoom, SortType.Normal);
        }
        return dataInRoom;
    }


    /**
     * 获取监控摄像头
     *
     * @param camera 摄像头的名字
     */
    public IpCameraBean getIpCamera(String camera) {
        // Camera rows are scoped by both the host MAC and the logged-in user's id, so the same
        // camera name under another host or user is not found.
        return DataBaseManager.getIstance().getTalbeIpCamera().getCamera(camera, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
    }



    /**
     * 获取监控摄像头的列表
     */
    public ArrayList<IpCameraBean> getIpCameraList() {
        ArrayList<IpCameraBean> cameraArrayList = new ArrayList<IpCameraBean>();
        IpCameraDao ipCameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
        if (ipCameraDao != null) {
            // If the camera table is unavailable, an empty list is returned rather than null.
            cameraArrayList.addAll(ipCameraDao.queryAll(SdkConfig.hostmac, getCurLoginUser().getObjItemId()));
        }
        return cameraArrayList;
    }

    public FloorBean getFloor(String objItemID) {
        if (TextUtils.isEmpty(objItemID))
            return null;
        // Matches case-insensitively and returns a clone. A null or empty id returns null without
        // scanning.
        ArrayList<FloorBean> tempList = new ArrayList<FloorBean>(DataSet.floorlist);
        for (FloorBean bean : tempList) {
            if (bean.getObjItemId().equalsIgnoreCase(objItemID)) {
                return bean.clone();
            }
        }
        return null;
    }

    /**
     * 获取所有的楼层
     */
    public ArrayList<FloorBean> getFloorList() {


        ArrayList<FloorBean> list = DataSet.getFloorList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;

    }

    /**
     * 获取楼层数量
     */
    public int getFloorSize() {
        return DataSet.floorlist.size();
    }

    /**
     * 获取某房间的Moto列表
     */
    public   ArrayList<MainBean> getMotoList(String roomId) {
        ArrayList<MainBean> list = DataSet.getMotoList(roomId);
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * 获取房间bean
     *
     * @param roomDes 房间描述
     */
    public RoomBean getRoom(String roomDes) {
        if (TextUtils.isEmpty(roomDes))
            return null;
        return  DataSet.getRoomBeanByDesc(roomDes);
    }

    public RoomBean getRoomBeanByDesc(String roomDes) {
        if (TextUtils.isEmpty(roomDes))
            return null;
        return DataSet.getRoomBeanByDesc(roomDes);
    }

    /**
     * 获取所有的传感器
     */
    public   ArrayList<DeviceBean> getSensorList() {
        return DataSet.getSensorList();
    }


    /**
     * 根据某个场景编号获取场景bean
     *
     * @param objItemId 场景编号
     * @return SceneBean
     */
    public SceneBean getScene(String objItemId) {
        return  getScene(objItemId, true);
    }

    /**
     * 获取所有的时序
     */
    public   ArrayList<SequenceBean> getSequenceList() {
        ArrayList<SequenceBean> list = DataSet.getSequenceList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * 获取某个时序信息
     *
     * @param objItemID 时序Id
     */
    public SequenceBean getSequence(String objItemID) {
        return  getSequence(objItemID, true);
    }
    /**
     * 获取时序数量
     */
    public   int getSequenceSize() {
        return DataSet.sequenceList.size();
    }

    /**
     * 获取场景和时序列表
     *
     * @return 场景和时序列表
     */
    public   ArrayList<MainBean> getScenesAndSequences() {
        ArrayList<MainBean> sceneAndSequence = DataSet.getSceneAndSequenceList();
        Utils.sortMainBeanList(sceneAndSequence, SortType.Normal);
        return sceneAndSequence;
    }


    /**
     * 获取没有设置房间的场景和时序列表
     *
     * @return 场景和时序列表
     */
    public ArrayList<MainBean> getScenesAndSequencesNotInRoom() {
        ArrayList<MainBean> sceneAndSequence = DataSet.getScenesAndSequencesNotInRoom();
        Utils.sortMainBeanList(sceneAndSequence,SortType.Normal);
        return sceneAndSequence;
    }

    //按点击次数排序
    public ArrayList<MainBean> getScenesAndSequencesSortByClickCount() {
        ArrayList<MainBean> sceneAndSequence = new ArrayList<MainBean>();
        if (DataSet.sceneList != null && DataSet.sceneList.size() > 0) {
            sceneAndSequence.addAll(DataSet.sceneList);
        }
        if (DataSet.sequenceList != null && DataSet.sequenceList.size() > 0) {
            sceneAndSequence.addAll(DataSet.sequenceList);
        }
        // Sorts by click count in descending order. Collections.sort is stable, so equal counts
        // keep scenes before sequences in their original order.
        Collections.sort(sceneAndSequence, new Comparator() {
            public int compare(Object lhs, Object rhs) {
                MainBean arg0 = (MainBean) lhs;
                MainBean arg1 = (MainBean) rhs;
                return arg1.getClickNum() - arg0.getClickNum();
            }
        });
        return sceneAndSequence;
    }
    /**
     * 获取场景数量
     */
    public   int getSceneSize() {
        return DataSet.sceneList.size();
    }

    /**
     * 获取所有的场景数据
     */
    public  ArrayList<SceneBean> getSceneList() {
        ArrayList<SceneBean> list = DataSet.getSceneList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;

    }

    /**
     * 获取OTA新版本号
     */
    public String getNewVersion() {
        return mConfig.getOtaNewVersion();
    }

    /**
     * 获取房间数量
     */
    public   int getRoomSize() {
        return DataSet.roomlist.size();
    }

    /**
     * 获取所有的房间
     */
    public   ArrayList<RoomBean> getRoomlist() {
        ArrayList<RoomBean> list = DataSet.getRoomList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public   ArrayList<RoomBean> getRoomList(String floorId) {
        ArrayList<RoomBean> list = DataSet.getRoomList(floorId);
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public   ArrayList<RoomBean> getRoomListHasFavos(boolean onlyFilterOnline) {
        ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(onlyFilterOnline);
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public   ArrayList<MainBean> getSharingDataList() {
        return DataSet.getSharingDataList();
    }

    public   ArrayList<MainBean> getSharedDataList() {
        return DataSet.getSharedDataList();
    }

    /**
     * 根据ID获取定时
     * @param timeId
     */
    public TimerBean getTimer(String timeId) {
        return DataSet.getTimer(timeId);
    }

    /**
     * 获取定时列表
     */
    public   ArrayList<TimerBean> getTimerList() {
        ArrayList<TimerBean> sceneAndSequence = DataSet.getTimerList();
        Utils.sortMainBeanList(sceneAndSequence, SortType.Normal);
        return sceneAndSequence;
    }

    /**
     * 获取定时数量
     */
    public int getTimerSize() {
        return DataSet.timerList.size();
    }

    /**
     * 获取无线设备的列表
     */
    public ArrayList<DeviceBean> getWirelessDevice() {

        ArrayList<DeviceBean> list = DataSet.getWirelessDeviceList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * 获取用户bean
     *
     * @param objItemId 用户名
     */
    public   UserBean getUser(String objItemId) {
        UserBean returnBean = null;
        // Matches exactly and case-sensitively on user name, returning the first hit, or null when
        // none match.
        for (UserBean user : DataSet.userList) {
            if (user.getUserName().equals(objItemId)) {
                returnBean = user;
                break;
            }
        }
        return returnBean;
    }

    /**
     * 获取当前系统中的用户数
     */
    public   int getUserSize() {
        return DataSet.userList.size();
    }


    public ArrayList<UserBean> getUserList() {
        ArrayList<UserBean> list = DataSet.getUserList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * 获取虚拟设备的列表
     */
    public   ArrayList<DeviceBean> getVirtualDeviceList() {
        return DataSet.getVirtualDeviceList();

    }


    /**
     * 获取安防信息列表
     *
     * @return List<SecurityBean>
     */
    public   ArrayList<SecurityBean> getSecurityList() {
        ArrayList<SecurityBean> list = DataSet.getSecurityList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * 根据安防Id获取安防
     *
     * @param objItemId
     */

    public SecurityBean getSecurity(String objItemId) {
        return DataSet.getSecurity(objItemId);
    }

    /**
     * 获取安防设备数量
     */
    public   int getSecuritySize() {
        return DataSet.securityList.size();
    }

    public   ArrayList<FolderBean> getFoldersByType(FolderBean.FolderType folderType) {
        ArrayList<FolderBean> tmpFolders = new ArrayList<FolderBean>();
        if (folderType != null) {
            // Folders are looked up under the local host id (hostmac or "unknow"), not the cloud
            // id. A null type returns an empty list.
            tmpFolders.addAll(DataBaseManager.getIstance().getTableFolder().findAllByFolderType(getHostId(false), folderType));
        }
        return tmpFolders;
    }

    /**
     * 获取某房间中的文件夹
     */
    public   ArrayList<FolderBean> getFoldersInRoom(String type) {
        ArrayList<FolderBean> tmpFolders = new ArrayList<FolderBean>();
        // A null or empty type returns an empty list without touching the database.
        if (!TextUtils.isEmpty(type)) {
            tmpFolders.addAll(DataBaseManager.getIstance().getTableFolder().findAllInRoom(getHostId(false), type));
        }
        return tmpFolders;
    }


    /**
     * 查询某房间的压敏传感器,关窗磁通传感器等
     *
     * @param roomId
     */
    public   ArrayList<MainBean> get_sensor_triggers_in_room(RoomBean roomId) {
        ArrayList<MainBean> data = new ArrayList<MainBean>();
        // A null room gives an empty list.
        if (roomId == null)
            return data;
        CmdTools.DeviceType tempType;
        //拷贝List 避免被修改
        ArrayList<DeviceBean> tempList = new ArrayList<DeviceBean>(DataSet.deviceList);
        for (DeviceBean beanWithRoomId : tempList) {
            // Devices are matched against the RoomBean's objItemId. Only online sensors, locks and
            // PM2.5 sensors (wired or wireless) are kept, and fingerprint locks are excluded even
            // though they count as locks.
            if (beanWithRoomId.getRoom().equals(roomId.getObjItemId())) {
                tempType = beanWithRoomId.getType();
                if (beanWithRoomId.isOnline() && (
                        (CmdTools.DeviceType.isSensor(tempType))
                                || (CmdTools.DeviceType.isLock(tempType))
                                || (tempType == CmdTools.DeviceType.SENSOR_PM2DOT5)
                                || (tempType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED)
                ) && (tempType != CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT)
                ) {
                    data.add(beanWithRoomId);
                }
            }
        }
        return data;
    }


    public boolean isDemoMode() {
        return isDemoMode;
    }


    public boolean isLocalLogin() {
        return SdkConfig.isLocalLogin;
    }


    public boolean isPermitMotoConfig() {
        return isPermitMotoConfig;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }


    public GeTuiPushCallback getGetuiPushCallback() {
        return pushCallback;
    }


    /**
     * 初始化,若要使用各种设置端的工具,必须执行此方法初始化
     */
    public void init(Application ctx) {
        // A null application is ignored. In that case mContext stays unset, so isActive and
        // isStarted keep returning false.
        if (ctx != null) {
            ctx.registerActivityLifecycleCallbacks(activityLifecycleCallbacksImpl);
            mContext = ctx.getApplicationContext();
        }

    }



    /**
     * 获取当前服务是否在正常运行
     */
    public boolean isActive() {
        // The checks run in this order: context, then service, then demo mode. Demo mode reports
        // active without asking the service, but only once both exist.
        if (mContext == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mContext null isActive:false");
            return false;
        }
        if (mService == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mService null isActive:false");
            return false;
        }

        if (isDemoMode())
            return true;
        else
            return mService.isActive();
    }

    public boolean isLogining() {
        // The static ShService.connected flag is consulted only while a service instance exists.
        // Otherwise the answer is false.
        if (mService != null)
            return ShService.connected;
        return false;

    }

    /**
     * 是否已经启动
     */
    public boolean isStarted() {
        // Before init has stored a context this is false, whatever isStarted holds.
        if (mContext == null)
            return false;
        return isStarted;
    }

    public boolean isNewVersion(int systemType) {


        // An update is reported only when both versions are known and the parsed current number is
        // strictly lower. Equal versions give false.
        if (mService.config.getOtaNewVersion() == null) {
            return false;
        } else {
            String currentVersion = VersionUtil.version;

            if (currentVersion == null) {
                return false;
            } else {
                return VersionUtil.parseVersionNo(currentVersion) < VersionUtil.parseVersionNo(mService.config.getOtaNewVersion());
            }

        }
    }



    public void handleSystemException() {
        if (sdkCallback != null) {
            // Code 5 is delivered only while the service is not finished, and only if a callback
            // is registered.
            if (!ShService.finished) {
                sdkCallback.systemException(5, "系统异常");
            }
        }
    }


    //门锁相关

    public void lock_open(DeviceBean lock, String psw) {
        // Nothing is sent when the lock, the password or the lock's id is null. The call returns
        // without signalling anything.
        if (lock != null && psw != null && lock.getObjItemId() != null) {
            // The password itself is not sent. It is turned into an AES key that encrypts the host
            // MAC bytes, and that ciphertext is the command payload.
            String mac = Utils.getHostMacStr(getHostMac());
            byte[] aes = AES.getAesPsw(psw);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] pswArray = AES.encrypt(mac.getBytes(), aes);

            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.OPEN.getCmd(), pswArray);
        }
    }

    public void lock_close(DeviceBean lock) {
        if (lock != null && lock.getObjItemId() != null) {
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.CLOSE.getCmd());
        }
    }

    public void lock_check_psw(DeviceBean lock, String psw) {
        // This uses the same MAC-encryption payload as lock_open, so both commands must derive the
        // key from the password the same way.
        if (lock != null && psw != null && lock.getObjItemId() != null) {
            String mac = Utils.getHostMacStr(getHostMac());
            byte[] aes = AES.getAesPsw(psw);
            byte[] pswArray = AES.encrypt(mac.getBytes(), aes);

            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.CHECK_PSW.getCmd(), pswArray);
        }
    }

    public void lock_reset_psw(DeviceBean lock) {
        if (lock != null && lock.getObjItemId() != null) {
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.RESET_PASSWORD.getCmd());
        }
    }

    public void lock_add_print(DeviceBean lock, byte id, byte todo) {
        if (lock != null && lock.getObjItemId() != null) {
            // The payload is two bytes, the fingerprint id followed by the action byte, in that
            // order.
            byte[] cmd = {id, todo};
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.ADD_PRINT.getCmd(), cmd);
        }
    }

    public void lock_del_print(DeviceBean lock, byte id) {
        if (lock != null && lock.getObjItemId() != null) {
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.DEL_PRINT.getCmd(), id);
        }
    }

}
