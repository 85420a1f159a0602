package com.pelleza.shcp.libs.app;
import android.content.Context;
import android.text.TextUtils;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.EmitterItemBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PellezaSdk {
    private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);
    private Context mContext;

    private ShService mService = null;

    private PellezaSdkInterface sdkCallback;

    private boolean isDemoMode = false;

    /**
     * 获取安防列表
     * @param sortType 排序方式，为空或未知时使用已保存的排序方式
     * @return
     */
    public ArrayList<SecurityBean> getSecurityList(SortType sortType) {
        // A null or Unknow sort type falls back to the order saved for this host and user.
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 11);
        }
        ArrayList<SecurityBean> securityBeans = DataSet.getSecurityList();
        Utils.sortMainBeanList(securityBeans, sortType);
        return securityBeans;
    }

    public ArrayList<SequenceBean> getSequenceList(SortType sortType) {
        // Preferences are stored per host and user, in a file named "hostId-userName".
        final SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (sortType == null || sortType == SortType.Unknow) {
            // The stored value must be an enum constant name, because valueOf throws on any other
            // string.
            sortType = SortType.valueOf((String) helper.get(String.valueOf(4), SortType.Normal.name()));
        }
        // The chosen sort type is always written back, so an explicit choice becomes the default
        // for later calls.
        helper.put(String.valueOf(4), sortType.name());
        ArrayList<SequenceBean> securityBeans = DataSet.getSequenceList();
        Utils.sortMainBeanList(securityBeans, sortType);

        return securityBeans;
    }

    /**
     * 获取定时列表
     */
    public ArrayList<TimerBean> getTimerList(SortType sortType) {
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 13);
        }
        ArrayList<TimerBean> timerBeans = DataSet.getTimerList();
        //降序不主动排序
        boolean needSort = sortType != SortType.TriggerTimeDesc;
        Utils.sortMainBeanList(timerBeans, sortType, needSort);
        return timerBeans;
    }

    /**
     * 获取用户列表
     */
    public ArrayList<UserBean> getUserList(SortType sortType) {
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 8);
        }
        ArrayList<UserBean> userBeans = DataSet.getUserList();
        Utils.sortMainBeanList(userBeans, sortType);
        return userBeans;
    }

    public ArrayList<DeviceBean> getWirelessDevice(SortType sortType) {
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 7);
        }
        ArrayList<DeviceBean> deviceBeans = DataSet.getWirelessDeviceList();
        Utils.sortMainBeanList(deviceBeans, sortType);
        return deviceBeans;
    }

    public void upLoadLogFileToAliOSS(File file) {
        // Uses the current host's remote id.
        upLoadLogFileToAliOSS(file, getHostRemoteId());
    }

    /**
     * 批量设置设备隐藏或显示
     * @param devIds
     * @param enable：true 隐藏；false显示
     */
    public void deviceHideEdit(final String[] devIds, final boolean enable) {
        // Nothing is sent for an empty id list or in demo mode.
        if (devIds == null || devIds.length == 0 || isDemoMode) return;
        if (mService != null) {
            byte[] bytes =  CommandManager.getIstance().getDeviceAction().deviceHidePatchEdit(devIds, enable);
            mService.sendData(bytes);
        }
    }


    public ArrayList<MainBean> getDataInRoom(String roomId, boolean has_devices, boolean has_scenes, boolean has_sequences, boolean has_favor, boolean filter_offline, boolean filter_hide, SortType sortType) {

        // This overload always searches outside folders.
        return getDataInRoom(roomId, has_devices, false, has_scenes, has_sequences, has_favor,
                filter_offline, filter_hide, sortType);
    }

    /**
     * 取消数据共享
     *
     * @param list
     * @param users
     */
    public void requestCancelDataShared(List<MainBean> list, List<UserBean> users) {
        if (mService != null && !isDemoMode) {
            byte[] bytes = CommandManager.getIstance().getSceneAction().packSceneSharingCancelRequest(list, users);
            mService.sendData(bytes);
        }
    }
    /**
     * 保存排序面板操作
     *
     * @param roomId
     * @param sortType
     */
    public void saveSortsInFolder(String roomId, SortType sortType) {
        if (mService != null) {
            // The folder variant passes true and the room variant passes false; the roomId
            // argument is not passed on.
            mService.applySortType(sortType, true);
        }
    }

    public void saveSortsInRoom(String roomId, SortType sortType) {
        if (mService != null) {
            mService.applySortType(sortType, false);
        }
    }

    /**
     * 上传log文件
     *
     * @param file 要上传的文件
     * @param mHostRemoteId 主机远程id
     */
    public void upLoadLogFileToAliOSS(File file, String mHostRemoteId) {
        SdkHttpApiUtils.upLoadLogFileToAliOSS(this, mService, mHostRemoteId, file);
    }

    /**
     * 获取房间下的数据
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean has_devices, boolean is_in_folder, boolean has_scenes, boolean has_sequences, boolean has_favor, boolean filter_offline, boolean filter_hide, SortType sortType) {
        // An empty room id means the public room.
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }

        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 9);
        }

        // 6: 按时间, 5: 按名称, 1: 默认
        int sort_type = 1;
        if (sortType == SortType.Time) {
            sort_type = 6;
        } else if (sortType == SortType.Name) {
            sort_type = 5;
        }
        return getDataInRoom(roomId, has_devices, is_in_folder, has_scenes, has_sequences, has_favor, filter_offline, sort_type, filter_hide);
    }

    public ArrayList<FavoriteBean> getFavoriteList(String roomId) {
        ArrayList<FavoriteBean> result = DataSet.getFavoriteList(roomId, false);
        Utils.sortMainBeanList(result, SortType.Normal);
        return result;
    }


    /**
     * delete or remove favos
     *
     * @param objItemId
     * @param mainType
     * @return
     */
    public int favorite_del(final String objItemId, int mainType) {
        if (TextUtils.isEmpty(objItemId)) {
            return 0;
        }
        // The favorite map is keyed as objItemId + "-" + mainType. If nothing was stored, the
        // callback receives null.
        FavoriteBean bean = DataSet.favoriteMaps.remove(objItemId + "-" + mainType);
        PellezaSdkInterface callback = sdkCallback;
        // The callback runs before the background delete, so listeners see the removal before it
        // is written to the database.
        if (callback != null) {
            callback.favoriteDeleted(bean);
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFavorite().delete(getHostId(false), objItemId);
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });

        // Always returns 0, whether or not anything was removed.
        return 0;
    }


    /**
     * 保存定时排序
     *
     * @param list
     */
    public void saveSortsOfTimer(List<MainBean> list) {
        if (list == null || list.isEmpty()) return;
        // The background task works on this copy, so later changes to the caller's list do not
        // affect what is saved.
        final ArrayList<MainBean> data = new ArrayList<>(list);
        // The timer order map is rebuilt from scratch. Positions start at 1 in list order, so
        // three items get 1, 2 and 3.
        Map<String, Integer> typeMaps = DataSet.sortByTypeMaps.get("sortTimers");
        if (typeMaps == null) {
            typeMaps = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortTimers", typeMaps);
        } else {
            typeMaps.clear();
        }
        int i = 1;
        for (MainBean item : data) {
            typeMaps.put(item.getObjItemId() + "-" + item.getMainType(), i);
            item.setSortId(i);
            i++;
        }
        BackupUtils.saveUserTimerOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

        runLongTask(() -> {
            saveSortsOfTimer(SortType.Normal);

            // The old timer rows are deleted and the new ones inserted in one transaction, so they
            // are committed together.
            DataBaseManager.db.beginTransaction();
            DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false), "sortTimers");

            // Each row is written with the sort id assigned above, so the database order matches
            // the in-memory map.
            for (MainBean item : data) {
                DataBaseManager.getIstance().getTableSort().insert(getHostId(false), item.getObjItemId(), "", "sortTimers", item.getSortId(), item.getMainType());
            }
            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
        });
    }

    public ArrayList<DeviceBean> getDeviceHiddenList(String roomId) {
        ArrayList<DeviceBean> list = new ArrayList<>();

        // The cast below assumes this call returns only devices; only hidden ones are kept.
        ArrayList<MainBean> mainBeans = getDataInRoom(roomId, true, false, false, false, true, true);
        for (MainBean item : mainBeans) {
            if (item.isHidden()) {
                list.add((DeviceBean) item);
            }

        }
        return list;
    }


    /**
     * get all favorite
     *
     * @param roomId
     * @return
     */
    public ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean return_offline_items) {
        ArrayList<FavoriteBean> result = DataSet.getFavoriteList(roomId, return_offline_items);
        Utils.sortMainBeanList(result, SortType.Normal);
        return result;
    }

    public ArrayList<MainBean> getEmitterList(String roomId) {
        ArrayList<MainBean> result = DataSet.getEmitterList(roomId);
        Utils.sortMainBeanList(result, SortType.Normal);
        return result;
    }

    /**
     * @param bean
     * @param basic_attribute
     */
    public void sequence_update(SequenceBean bean, boolean basic_attribute) {
        if (basic_attribute) {
            sequence_basic_update(bean);
        } else {
            sequence_update(bean);
        }
    }

    private ArrayList<MainBean> getDataInFolder(String roomId, String folderId, boolean hasDevice,
                                                boolean hasScene, boolean hasSequence,
                                                boolean hasFavo, boolean filter_offline, SortType sortType) {

        long time = System.currentTimeMillis();
        ArrayList<MainBean> result = new ArrayList<>();

        if (TextUtils.isEmpty(folderId)) {
            return result;
        }

        // hasFavo alone yields nothing, because it only filters devices, scenes and sequences that
        // were already asked for.
        if (!(hasDevice || hasScene || hasSequence)) {
            return result;
        }
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }

        Map<String, DirBean> maps = DataSet.roomFolderMaps;
        for (Map.Entry<String, DirBean> entry : maps.entrySet()) {
            String key = entry.getKey();
            DirBean value = entry.getValue();
            if (value == null)
                continue;
            if (!roomId.equals(value.getRoomId())) {
                continue;
            }

            if (!folderId.equals(value.getFolderId()))
                continue;

            // Map keys end in a type number: 1 or 6 mean a device, 2 a scene and 4 a sequence. The
            // id is the text before the first "-", e.g. "abc-6" gives "abc".
            if (hasDevice && (Utils.isKeyMatchTailNumber(key, 1)
                    || Utils.isKeyMatchTailNumber(key, 6))) {
                String keyId = key.substring(0, key.indexOf("-"));
                DeviceBean device = getDevice(keyId, false);
                if (device != null) {
                    // When filter_offline is set, offline devices are dropped; scenes and
                    // sequences are never filtered by online state.
                    if (filter_offline && !device.isOnline()) {
                        continue;
                    }
                    if (hasFavo && !hasFavorite(device.getObjItemId(), device.getMainType())) {
                        continue;
                    }

                    result.add(device);
                }
            }
            //场景
            if (hasScene && Utils.isKeyMatchTailNumber(key, 2)) {

                String keyId = key.substring(0, key.indexOf("-"));
                SceneBean mainBean = getScene(keyId);
                if (mainBean != null) {
                    if (hasFavo && !hasFavorite(mainBean.getObjItemId(),mainBean.getMainType())) {
                        continue;
                    }

                    result.add(mainBean);
                }
            }
            //任务
            if (hasSequence && Utils.isKeyMatchTailNumber(key, 4)) {
                String keyId = key.substring(0, key.indexOf("-"));
                SequenceBean mainBean = getSequence(keyId);
                if (mainBean == null) {
                    continue;
                }
                if (hasFavo && !hasFavorite(mainBean.getObjItemId(),mainBean.getMainType())) {
                    continue;
                }
                result.add(mainBean);
            }

        }

        if (result.size() > 0) {

            // Saved positions are applied only for the Normal sort; other sort types order by
            // their own fields.
            if (sortType == SortType.Normal) {
                Map<String, Integer> sortsMaps = null;
                if (hasFavo) {
                    sortsMaps = DataSet.sortByTypeMaps.get("sortFavos");
                } else {
                    // Without the favorites filter, positions come from the folder's own order
                    // map, keyed as folderId + "-11".
                    sortsMaps = DataSet.sortInParentMaps.get(folderId + "-11");
                }
                for (MainBean item : result) {
                    // With no map or an empty map, every item starts at 0 before the creation time
                    // check below.
                    if (null != sortsMaps && sortsMaps.size() > 0) {
                        Integer index = sortsMaps.get(item.getObjItemId() + "-" + item.getMainType());
                        if (index != null) {
                            item.setSortId(index);
                        } else {
                            item.setSortId(0);
                        }
                    } else {
                        item.setSortId(0);
                    }
                    // An item with no saved position but a creation time gets -1, so it is kept
                    // apart from items that have neither, which stay at 0.
                    if (item.getSortId() == 0 && item.getCreateTime() != null) {
                        item.setSortId(-1);
                    }
                }
            }

            // Sorting is skipped when nothing matched.
            Utils.sortMainBeanList(result, sortType);
        }
        long used = System.currentTimeMillis() - time;
        Log.d("getDataInFolder, roomId = %s  folder id = %s ,time used %d: ", roomId, folderId, used);
        return result;
    }


    /**
     * 获取当前喜爱列表
     *
     * @param sortType
     * @return
     */
    public ArrayList<FavoriteBean> getFavoriteList(SortType sortType) {
        final SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (sortType == null || sortType == SortType.Unknow) {
            // Favorites keep their saved sort type under key "10" in the same per-host, per-user
            // preferences.
            sortType = SortType.valueOf((String) helper.get(String.valueOf(10), SortType.Normal.name()));
        }
        helper.put(String.valueOf(10), sortType.name());
        ArrayList<FavoriteBean> result = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(result, sortType);

        return result;
    }


    /**
     * @param bean
     * @param basic_attribute
     */
    public void scene_update(SceneBean bean, boolean basic_attribute) {
        if (basic_attribute) {
            scene_basic_update(bean);
        } else {
            scene_update(bean);
        }
    }

    /**
     * 执行任务
     *
     * @param mainBean
     */
    public void sequence_exe(MainBean mainBean, boolean countClicked) {
        if (mainBean == null) return;
        if (mService != null) {
            // Usage data is updated only when a service exists, so nothing is recorded without a
            // connection.
            modifyUseData(mainBean);
            byte[] input = CommandManager.getIstance().getSequenceAction().sequence_exe(mainBean.getObjItemId());
            mService.sendData(input);

            if (countClicked) {
                //更新点击次数
                int index = DataSet.sequenceList.indexOf(mainBean);
                if (index > -1) {
                    SequenceBean tmp = DataSet.sequenceList.get(index);
                    int clickDelta = 1;
                    // The click count goes up by one and is written to the database on the calling
                    // thread.
                    int clickNum = tmp.getClickNum() + clickDelta;
                    tmp.setClickNum(clickNum);
                    DataBaseManager.getIstance().getTableScene().updataSceneOrSequence(tmp, SdkConfig.hostmac);

                }
            }
        }
    }


    public ArrayList<MainBean> getEmitterList(String roomId, SortType type) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }

        if (type == null || type == SortType.Unknow) {
            type = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 4);
        }
        ArrayList<MainBean> result = DataSet.getEmitterList(roomId);
        Utils.sortMainBeanList(result, type);
        return result;
    }


    /**
     * 执行场景
     *
     * @param mainBean
     */
    public void scene_exe(MainBean mainBean, boolean countClicked) {
        if (mainBean == null) return;
        // In demo mode nothing is recorded or sent.
        if (isDemoMode){
            return;
        }

        // Usage is recorded even when no service is connected.
        modifyUseData(mainBean);

        if (mService != null) {
            byte[] input = CommandManager.getIstance().getSceneAction().scene_exe(mainBean.getObjItemId());
            mService.sendData(input);
            if (countClicked) {
                //更新点击次数
                SceneBean tmp = DataSet.sceneMap.get(mainBean.getObjItemId());
                if (tmp != null) {
                    int clickDelta = 1;
                    int clickNum = tmp.getClickNum() + clickDelta;
                    tmp.setClickNum(clickNum);
                    DataBaseManager.getIstance().getTableScene().updataSceneOrSequence(tmp, SdkConfig.hostmac);

                }
            }
        }

    }

    private void convertMediaCmdInEmmiter(EmitterItemBean item) {
        if (item != null && item.getType() == EmitterItemBean.ItemType.Device) {
            DeviceBean bean = getDevice(item.getObjId(), false);
            if (bean != null) {
                // 仅处理这些设备类型（按枚举序号）
                switch (bean.getType().ordinal()) {
                    case 28:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                        break;
                    default:
                        return;
                }
                if (item.getCmd() != null) {
                    String typeCmd = item.getCmd().getCmd();
                    // Any media command other than these three is rewritten as KEY_EXECUTE,
                    // carrying the old command number as a single data byte.
                    if (!typeCmd.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) && !typeCmd.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd()) && !typeCmd.equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                        // The cast keeps only the low 8 bits of the command number, e.g. 300
                        // becomes 44.
                        item.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(new byte[]{(byte) item.getCmd().getCmdNo()}));

                    }
                }
            }
        }
    }

    /**
     * 获取房间内的设备列表
     *
     * @param roomId
     * @param filter_hide
     * @return
     */
    public ArrayList<DeviceBean> getDeviceList(String roomId, boolean filter_hide) {
        ArrayList<DeviceBean> list = new ArrayList<>();
        // Every item returned here is cast to DeviceBean.
        ArrayList<MainBean> mainBeans = getDataInRoom(roomId, true, false, false, false, true, filter_hide);
        for (MainBean item : mainBeans) {
            list.add((DeviceBean) item);
        }

        return list;
    }


    /**
     * 获取子设备列表
     * @param device 父设备
     * @param return_self_item 是否包含自身
     * @return
     */
    public ArrayList<DeviceBean> get_child_devicelist(DeviceBean device, boolean return_self_item) {
        ArrayList<DeviceBean> result = new ArrayList<>();
        if (device == null) return result;

        String childKey = null;
        CmdTools.DeviceType type = device.getType();
        // PM2.5 sensors find their children by their own netway MAC; all other devices use their
        // object id.
        if (type == CmdTools.DeviceType.SENSOR_PM2DOT5 || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
            childKey = device.getNetwayMac();
        } else {
            childKey = device.getObjItemId();
        }
        if (childKey != null) {
            // The loop iterates a copy, so changes to DataSet.deviceList during the scan do not
            // affect it.
            ArrayList<DeviceBean> device_list = new ArrayList<>(DataSet.deviceList);
            for (int i = 0; i < device_list.size(); i++) {
                DeviceBean obj = device_list.get(i);
                String netway_key = obj.getNetwayMac();
                // The MAC or id comparison ignores case.
                if (!childKey.equalsIgnoreCase(netway_key)) continue;

                String child_name = obj.getObjItemId();
                //除开,非自身 或 自身
                if (!child_name.equals(device.getObjItemId())) {
                    result.add(obj);
                } else if (return_self_item) {
                    result.add(obj);
                }
            }
        }

        return result;
    }

    /**
     * 新增用户
     */
    public void user_add(final String userName, final String password, final int userLevel, ArrayList<MainBean> abilities) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return;
        }
        // Demo mode reports creation with a null user and sends nothing.
        if (isDemoMode){
            PellezaSdkInterface callback = sdkCallback;
            if (callback != null) {
                callback.userCreated(null);
            }
        } else {
            if (mService != null) {
                byte[] input = CommandManager.getIstance().getUserAction().user_add(userName, password, userLevel, abilities);
                mService.sendData(input);
            }
        }
    }

    /**
     * 编辑用户
     */
    public void user_edit(final String userName, final String password, final int userLevel, ArrayList<MainBean> abilities) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return;
        }
        // Demo mode reports the update with a null user and sends nothing.
        if (isDemoMode){
            PellezaSdkInterface callback = sdkCallback;
            if (callback != null) {
                callback.userUpdated(null);
            }
        } else {
            if (mService != null) {
                byte[] input = CommandManager.getIstance().getUserAction().user_edit(userName, password, userLevel, abilities);
                mService.sendData(input);
            }
        }
    }



    /**
     * 所有情景和任务
     *
     * @return
     */
    public ArrayList<MainBean> getScenesAndSequences(boolean is_edit, boolean has_empty_folder) {
        ArrayList<MainBean> result = DataSet.getSceneAndSequenceList();
        if (result != null && result.size() > 0) {
            // Items inside folders are filtered into a temporary list, which is then written back
            // into the same result list.
            if (!has_empty_folder) {
                ArrayList<MainBean> tmp = new ArrayList<>();
                for (MainBean item : result) {
                    if (!Utils.isBeanInFolder(item)) {
                        tmp.add(item);
                    }
                }
                result.clear();
                result.addAll(tmp);
            }

            // Scene folders are added only in edit mode, and only when there is at least one scene
            // or sequence. Sorting then covers folders and items together.
            if (is_edit) {
                List<FolderBean> folderBeans = getFoldersByType(FolderBean.FolderType.Scene);
                List<MainBean> mainBeans = new ArrayList<>(folderBeans);
                result.addAll(mainBeans);
            }

            Utils.sortMainBeanList(result, SortType.Normal);
        }

        return result;
    }


    /**
     * @param roomName
     */
    public ArrayList<RoomBean> getRoomListHasFavos(String roomName, boolean has_empty_favor) {


        ArrayList<RoomBean> result = DataSet.getRoomListHasFavos(roomName, has_empty_favor);
        Utils.sortMainBeanList(result, SortType.Normal);
        return result;
    }

    /**
     * 删除安防
     *
     * @param securityBean
     */
    public void security_del(SecurityBean securityBean) {
        if (securityBean == null) return;

        if (isDemoMode) {
            // The matching item is removed directly from the list. The break right after ends the
            // iteration before the changed list is read again. Ids are matched ignoring case.
            Iterator<SecurityBean> iterator = DataSet.securityList.iterator();
            while (iterator.hasNext()) {
                SecurityBean item = iterator.next();
                if(item.getObjItemId().equalsIgnoreCase(securityBean.getObjItemId())){
                    DataSet.securityList.remove(item);
                    break;
                }
            }
            PellezaSdkInterface callback = sdkCallback;
            if (callback != null) {
                // In demo mode the callback receives the bean that was passed in.
                callback.securityDeleted(securityBean);
            }
        } else {
            if (mService != null) {
                byte[] cmd_buffer = CommandManager.getIstance().getSecurityAction().security_del(securityBean.getObjItemId());
                mService.sendData(cmd_buffer);
            }
        }

    }


    /**
     * @param roomName
     * @param sortType 为空或未知时使用已保存的排序方式
     */
    public ArrayList<RoomBean> getRoomListHasFavos(String roomName, boolean has_empty_favor, SortType sortType) {
        final SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        //是否是 按用户排序还是 默认选择楼层顺序进行排序
        final String sortField = String.format("fav-room-floor-%d", 10);

        if (sortType == null || sortType == SortType.Unknow) {
            sortType = SortType.valueOf((String) helper.get(sortField, SortType.Normal.name()));
        }
        helper.put(sortField, sortType.name());
        ArrayList<RoomBean> result = DataSet.getRoomListHasFavos(roomName, has_empty_favor);
        Utils.sortMainBeanList(result, sortType);
        return result;
    }


    /**
     * 设备命令执行
     *
     * @param deviceId
     * @param cmd
     * @param cmd_no   具体指设备命令值
     */
    public void device_cmd_exe(String deviceId, String cmd, int cmd_no) {
        // Demo mode and an empty device id or command send nothing.
        if (isDemoMode()) return;
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(cmd)) return;
        // Only the low 8 bits of cmd_no are sent, e.g. 256 becomes 0.
        byte[] data = new byte[]{(byte) cmd_no};
        device_cmd_exe(deviceId, cmd, data);
    }

}
