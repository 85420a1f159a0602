package com.pelleza.shcp.libs.app;
import android.content.Context;
import android.text.TextUtils;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.MatchUtil;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class PellezaSdk {
    private PellezaSdkInterface sdkCallback;
    private Context mContext;
    private ShService mService = null;
    private ShConfig  mConfig = null;
    private String curUsername;
    private String curPassword;
    private boolean isDemoMode = false;

    public void floor_del(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        // In demo mode, the local list and the callback change at once. Otherwise, only a command
        // goes to the host, and no callback fires here. With no service, nothing happens.
        if (isDemoMode) {
            DataSet.floorlist.remove(floor);
            if (sdkCallback != null) {
                sdkCallback.floorDeleted(floor);
            }
        } else {
            if (mService != null) {
                byte[] sendData = CommandManager.getIstance().getRoomAction()
                        .floor_del(floor.getObjItemId());
                mService.sendData(sendData);
            }
        }
    }

    public void floor_edit(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            // Lookup uses FloorBean equality. If no equal floor is in the list, nothing changes
            // and no callback fires.
            int index = DataSet.floorlist.indexOf(floor);
            if (index > -1) {
                DataSet.floorlist.set(index, floor);
                if (sdkCallback != null) {
                    sdkCallback.floorUpdated(floor);
                }
            }
        } else {
            // The picture value is sent as its decimal string.
            String act = String.valueOf(floor.getPic());
            if (mService != null) {
                byte[] senData = CommandManager.getIstance().getRoomAction()
                        .floor_edit(floor.getObjItemId(), floor.getName(), act);
                mService.sendData(senData);
            }
        }
    }


    /**
     * Creates a folder and maps the given beans into it.
     *
     * @param folder
     * @param beans
     */
    public void folder_add(FolderBean folder, ArrayList<MainBean> beans) {
        if (folder == null || folder.getFolderType() == null) {
            return;
        }

        // The ID comes from the clock in milliseconds. It is set before the folder goes into
        // memory, the map keys and the database, because all of them store it.
        folder.setObjItemId(String.valueOf(System.currentTimeMillis()));

        // memory
        DataSet.updateFolder(folder, false);
        // An empty or null list creates the folder with no items mapped to it.
        if (beans != null && beans.size() > 0) {
            Utils.updateFolderMaps(beans, Utils.getFolderMapKey(folder),
                    folder.getObjItemId());
        }

        // callback
        if (sdkCallback != null) {
            sdkCallback.folderCreated(folder);
        }

        // write to the database in the background
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .insert(getHostId(false), folder);

                if (beans != null && beans.size() > 0) {
                    String folder_tag = Utils.getFolderMapKey(folder);
                    if (!TextUtils.isEmpty(folder_tag)) {
                        DataBaseManager.getIstance().getTableMap()
                                .insert(getHostId(false), beans, folder_tag,
                                        folder.getObjItemId());
                    }
                }

                // The backup is the last step of the task, after the folder and map inserts.
                BackupUtils.saveUserFolderDataInfo(
                        mContext,
                        SdkConfig.hostmac,
                        getCurLoginUser().getUserName());
            }
        });
    }

    /**
     * Deletes a folder and all mappings that point to it.
     *
     * @param folder the folder to delete
     */
    public void folder_del(FolderBean folder) {
        if (folder == null) {
            return;
        }

        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }

        // If the folder has no map key, the in-memory maps are left as they are. The callback and
        // the database delete still run.
        String folder_tag = null;
        folder_tag = Utils.getFolderMapKey(folder);

        if (!TextUtils.isEmpty(folder_tag)) {
            Map<String, FolderBean> mainFolderMap = DataSet.folderMaps1
                    .get(folder_tag);
            if (mainFolderMap != null) {
                mainFolderMap.remove(folder.getObjItemId());
            }

            // drop every mapping entry that refers to this folder
            if (folder.getFolderType() == FolderBean.FolderType.Favorite) {
                // Removal goes through the iterator so entries can be dropped while the map is
                // being walked. Every entry pointing at this folder is removed, not only the
                // first.
                Iterator<Map.Entry<String, String>> iterator = DataSet.favoFolderMaps
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Scene) {
                Iterator<Map.Entry<String, String>> iterator = DataSet.sceneFolderMaps
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Room) {
                Iterator<Map.Entry<String, DirBean>> iterator = DataSet.roomFolderMaps
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    DirBean bean = iterator.next().getValue();
                    // Room mappings with an empty folder ID sit at the room's top level and are
                    // never removed here.
                    if (!TextUtils.isEmpty(bean.getFolderId())
                            && bean.getFolderId().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            }
        }

        if (sdkCallback != null) {
            sdkCallback.folderDeleted(folder);
        }

        // write to the database in the background
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .delete(getHostId(false), folder.getObjItemId());

                DataBaseManager.getIstance().getTableMap()
                        .deleteFolderMsg(getHostId(false), folder.getObjItemId());

                BackupUtils.saveUserFolderDataInfo(
                        mContext,
                        SdkConfig.hostmac,
                        getCurLoginUser().getUserName());
            }
        });
    }

    /**
     * Edits a folder.
     *
     * @param folder the updated folder
     */
    public void folder_edit(FolderBean folder, ArrayList<MainBean> beans) {
        if (folder == null) {
            return;
        }

        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }

        // The room is updated only when updateFolder reports a change and the folder belongs to a
        // room.
        boolean isChanged = DataSet.updateFolder(folder);
        // A null list leaves the folder's mappings untouched. An empty list still goes through
        // updateFolderMaps.
        if (beans != null) {
            String folder_tag = Utils.getFolderMapKey(folder);
            Utils.updateFolderMaps(beans, folder_tag, folder.getObjItemId());
        }

        // a changed room folder also updates its room
        if (isChanged && folder.getFolderType() == FolderBean.FolderType.Room) {
            RoomBean room1 = getRoom(folder.getRoomId());
            if (room1 != null) {
                room_edit_inner(room1, beans, true);
            }
        }

        if (sdkCallback != null) {
            sdkCallback.folderUpdated(folder);
        }

        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .update(getHostId(false), folder);

                if (beans != null) {
                    String folder_tag = Utils.getFolderMapKey(folder);
                    if (!TextUtils.isEmpty(folder_tag)) {
                        DataBaseManager
                                .getIstance()
                                .getTableMap()
                                .updateFolderInfo(getHostId(false), beans,
                                        folder_tag, folder.getObjItemId());
                    }
                }

                BackupUtils.saveUserFolderDataInfo(
                        mContext,
                        SdkConfig.hostmac,
                        getCurLoginUser().getUserName());
            }
        });
    }

    /**
     *
     * @param hostName name to match
     * @param thresholdValue match threshold
     * @return the best matching room
     */
    public RoomBean fuzzyMachRoomBean(String hostName, double thresholdValue) {
        return MatchUtil.matchRoomBean(hostName, getRoomlist(SortType.Unknow),
                thresholdValue);
    }

    public Context getAppContext() {
        return mContext;
    }

    public ShConfig getConfig(Context context) {
        final ShConfig config = ShConfig.getSharedInstance(context);
        return config;
    }

    public String getCurHostName() {
        String ihd = StringToByte16.toHexString(SdkConfig.isCloudHostID);
        ihd = ihd.toLowerCase();
        // Both IDs are compared in lower case, so a difference in hex letter case does not stop a
        // match. An empty string means no saved host matches.
        for (CloudHostInfo ci : mConfig.getHostList()) {

            if (ci.getCloudHostID().toLowerCase().equals(ihd)) {
                return ci.getCloudHostName();
            }
        }
        return "";
    }

    public UserBean getCurLoginUser() {
        UserBean user = null;
        if (mService != null) {
            user = mService.userBean;
        }

        // no logged-in user from the service: build one from the stored credentials
        if (user == null) {
            user = new UserBean();
            user.setUserName(curUsername);
            user.setPassword(curPassword);
            if (!TextUtils.isEmpty(curUsername)
                    && curUsername.equals("admin")) {
                user.setAuthRight(true, true, true, true);
            }
        }
        return user;
    }

    /**
     * Returns the resources of a room, either at its top level or inside a folder.
     * @param roomId the room ID
     * @param folderId the folder ID; empty for the room's top level
     * @param hasMotor devices: motors
     * @param hasLight devices: lights
     * @param hasElec devices: appliances
     * @param hasSimulation devices: entertainment
     * @param hasSensor devices: sensors
     * @param includesScene scenes and sequences
     * @param includesSubfolder folders in the room
     * @return
     */
    public ArrayList<MainBean> getData(String roomId,
                                       String folderId,
                                       boolean hasMotor,
                                       boolean hasLight,
                                       boolean hasElec,
                                       boolean hasSimulation,
                                       boolean hasSensor,
                                       boolean includesScene,
                                       boolean includesSubfolder) {
        // An empty room ID returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }

        // An empty folder ID means the room's top level: only items with no folder mapping are
        // returned.
        boolean findRootFolder = true;
        if (!TextUtils.isEmpty(folderId)) {
            findRootFolder = false;
        }
        ArrayList<MainBean> array = new ArrayList<MainBean>();
        // This map of device ID to folder ID is read from the database on every call, on the
        // calling thread.
        Map<String, String> h_deviceFolderMap = DataBaseManager.getIstance()
                .getTableMap().queryDevice(getHostId(false));

        // devices
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>(
                DataSet.deviceList);
        for (DeviceBean dev : deviceList) {
            if (roomId.equals(dev.getRoom())) {
                String device_folder_id = null;
                if (h_deviceFolderMap != null) {
                    device_folder_id = h_deviceFolderMap.get(dev.getObjItemId());
                }

                if (!findRootFolder) {


                    // Because && binds tighter than ||, each flag pairs with its own type check.
                    // The parentheses keep the whole type group under the folder checks. At the
                    // room's top level these flags are ignored, and every device without a folder
                    // is added.
                    if (!TextUtils.isEmpty(device_folder_id)
                            && folderId.equals(device_folder_id)
                            && (hasMotor
                            && CmdTools.DeviceType.isMotor(dev.getType())
                            || hasLight
                            && CmdTools.DeviceType.isLight(dev.getType())
                            || hasElec
                            && CmdTools.DeviceType.isAppliance(dev.getType())
                            || hasSimulation
                            && CmdTools.DeviceType.isAmuse(dev.getType())
                            || hasSensor && CmdTools.DeviceType.isSensor(dev.getType()))) {
                        array.add(dev);
                    }

                } else { // devices without a folder
                    if (TextUtils.isEmpty(device_folder_id)) {
                        array.add(dev);
                    }
                }
            }
        }

        // folders in the room
        if (includesSubfolder) {
            ArrayList<FolderBean> folders = getFoldersInRoom(roomId);
            if (folders != null) {
                array.addAll(folders);
            }
        }

        // scenes
        if (includesScene) {
            // The query code is 2 for scenes and 4 for sequences below, the same codes used for
            // favourite types. The includesScene flag covers both.
            Map<String, ArrayList<DirBean>> h_sceneFolderMaps = DataBaseManager
                    .getIstance()
                    .getTableMap()
                    .querySceneMap(getHostId(false), 2);
            ArrayList<SceneBean> scenes = getSceneList();

            if (scenes != null && h_sceneFolderMaps != null) {
                for (SceneBean sb : scenes) {
                    ArrayList<DirBean> sceneDirs = h_sceneFolderMaps.get(sb
                            .getObjItemId());

                    if (sceneDirs != null) {
                        for (DirBean dir : sceneDirs) {
                            if (!findRootFolder) {

                                // Inside a folder, both the room ID and the folder ID of a mapping
                                // must match. At the top level, the mapping must have an empty
                                // folder ID.
                                if (dir.getRoomId().equals(roomId)
                                        && dir.getFolderId().equals(folderId)) {
                                    array.add(sb);
                                }

                            } else {
                                if (dir.getRoomId().equals(roomId)
                                        && TextUtils
                                        .isEmpty(dir.getFolderId())) {
                                    array.add(sb);
                                }
                            }
                        }
                    }
                }
            }

            // sequences
            Map<String, ArrayList<DirBean>> h_sequenceFolderMaps = DataBaseManager
                    .getIstance()
                    .getTableMap()
                    .querySceneMap(getHostId(false), 4);
            ArrayList<SequenceBean> sequences = getSequenceList();
            if (sequences != null && h_sequenceFolderMaps != null) {
                for (SequenceBean sb : sequences) {
                    ArrayList<DirBean> sequenceDirs = h_sequenceFolderMaps
                            .get(sb.getObjItemId());

                    if (sequenceDirs != null) {
                        for (DirBean dir : sequenceDirs) {
                            if (!findRootFolder) {

                                if (dir.getRoomId().equals(roomId)
                                        && dir.getFolderId().equals(folderId)) {
                                    array.add(sb);
                                }

                            } else {
                                if (dir.getRoomId().equals(roomId)
                                        && TextUtils
                                        .isEmpty(dir.getFolderId())) {
                                    array.add(sb);
                                }
                            }
                        }
                    }
                }
            }

        }


        return array;
    }

    public MainBean getDataFromFavirote(FavoriteBean fav) {
        MainBean retData = null;

        // Codes 1 and 6 are devices, 2 is a scene and 4 is a sequence. Any other code returns
        // null.
        switch (fav.getFavoBeanType()) {
            // devices
            case 1:
            case 6:
                retData = getDevice(fav.getObjItemId(), false);
                break;

            case 2:
                retData = getScene(fav.getObjItemId());
                break;

            case 4:
                retData = getSequence(fav.getObjItemId());
                break;
        }
        return retData;
    }

    /**
     * Resources inside a folder.
     *
     * @param roomId
     * @param folderId
     * @param hasMotor
     * @param hasLight
     * @param hasElec
     * @return
     */
    public ArrayList<MainBean> getDataInFolder(String roomId, String folderId,
                                               boolean hasMotor, boolean hasLight, boolean hasElec) {
        // Entertainment devices and sensors are excluded, and the normal sort order is used.
        return getDataInFolder(roomId, folderId, hasMotor, hasLight, hasElec,
                false, false, SortType.Normal);
    }

    /**
     * Number of resources inside a folder.
     *
     * @param roomId
     * @param folderId
     * @return
     */
    public int getDataInFolderCount(String roomId, String folderId,
                                    boolean hasDevices, boolean hasScences, boolean hasSequences) {
        int retValue = 0;

        // An empty folder ID, or all three flags false, gives 0 without scanning the map.
        if (TextUtils.isEmpty(folderId)) {
            return retValue;
        }

        if ((!hasDevices) && (!hasScences) && (!hasSequences)) {
            return retValue;
        }

        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }

        Map<String, DirBean> roomFolderMaps = DataSet.roomFolderMaps;
        for (Map.Entry<String, DirBean> entry : roomFolderMaps.entrySet()) {
            String obj_type = entry.getKey();
            DirBean mrb = (DirBean) entry.getValue();
            if (mrb != null && roomId.equals(mrb.getRoomId())
                    && folderId.equals(mrb.getFolderId())) {

                // The type number at the end of each key decides what is counted: 1 or 6 for a
                // device, 2 for a scene, 4 for a sequence. An entry whose room ID or folder ID
                // differs is never counted.
                if (hasDevices
                        && (Utils.isKeyMatchTailNumber(obj_type, 1) || Utils
                        .isKeyMatchTailNumber(obj_type, 6))) {
                    retValue++;
                }

                if (hasScences && Utils.isKeyMatchTailNumber(obj_type, 2)) {
                    retValue++;
                }
                if (hasSequences && Utils.isKeyMatchTailNumber(obj_type, 4)) {
                    retValue++;
                }
            }
        }

        return retValue;
    }

    public ArrayList<MainBean> getDataInRoom(String roomId, boolean hasMotor,
                                             boolean hasLight, boolean hasElec, boolean hasSimulation,
                                             boolean hasSensor, boolean includesScene) {
        // An empty room ID is looked up as PUBLIC_ROOM_ID, the same as in the count methods.
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }
        // The int selects the order: 1 here, 2 for frequency and 3 for last use, as the wrapper
        // names show. Those two wrappers pass false for scenes, so they list devices only.
        return getDataInRoom(roomId, hasMotor, false, hasLight, hasElec,
                hasSimulation, hasSensor,
                1,
                includesScene);
    }

    public ArrayList<MainBean> getDataInRoomSortByFrequency(String roomId,
                                                            boolean hasMotor, boolean hasLight, boolean hasElec,
                                                            boolean hasSimulation, boolean hasSensor) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }
        return getDataInRoom(roomId, hasMotor, false, hasLight, hasElec,
                hasSimulation, hasSensor, 2,
                false
        );
    }

    public ArrayList<MainBean> getDataInRoomSortByLastUse(String roomId,
                                                          boolean hasMotor, boolean hasLight, boolean hasElec,
                                                          boolean hasSimulation, boolean hasSensor) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }
        return getDataInRoom(roomId, hasMotor, false, hasLight, hasElec,
                hasSimulation, hasSensor,
                3,
                false);
    }

    public DeviceBean getDevice(String device_id) {
        return getDevice(device_id, true);
    }

    public DeviceBean getDeviceByUdn(String key) {
        // An empty key returns null without a lookup.
        if (TextUtils.isEmpty(key))
            return null;
        return DataSet.eyeDeviceMap.get(key);
    }

    public ArrayList<DeviceBean> getDeviceHiddenList() {
        ArrayList<DeviceBean> array = new ArrayList<DeviceBean>();
        // The loop works on a copy of the shared list, as in getData.
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>(
                DataSet.deviceList);
        for (DeviceBean dev : deviceList) {
            if (dev.isHidden()) {
                array.add(dev);
            }
        }
        return array;
    }

    public ArrayList<DeviceBean> getDeviceList(int type) {

        return DataSet.getDeviceListByType(type);
    }

    public EmitterBean getEmitter(String device_id) {
        DeviceBean device = getDevice(device_id, true);
        // A device that exists but is not an EmitterBean gives null, the same as a missing one.
        if (device != null && device instanceof EmitterBean) {
            return (EmitterBean) device;
        } else {
            return null;
        }
    }

    public ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> list = DataSet.getEmitterList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public ArrayList<MainBean> getFavoInFolder(String roomId) {

        ArrayList<MainBean> retData = new ArrayList<MainBean>();
        Map<String, Integer> favofoldermaps = DataBaseManager.getIstance()
                .getTableMap().query(getHostId(false), roomId);

        // Each entry becomes a bare FavoriteBean with only its ID and type set. Use
        // getDataFromFavirote to get the real object.
        for (String obj : favofoldermaps.keySet()) {
            Integer type = favofoldermaps.get(obj);
            FavoriteBean b = new FavoriteBean();
            b.setObjItemId(obj);
            b.setFavoBeanType(type);
            retData.add(b);
        }

        return retData;
    }

    public int getFavoriedDataInFolderCount(String roomId, String folderId,
                                            boolean hasOnlyOnline) {
        int retValue = 0;

        if (TextUtils.isEmpty(folderId)) {
            return retValue;
        }

        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }

        Map<String, DirBean> roomFolderMaps = DataSet.roomFolderMaps;
        for (Map.Entry<String, DirBean> entry : roomFolderMaps.entrySet()) {
            String obj_type = entry.getKey();
            DirBean mrb = (DirBean) entry.getValue();
            if (mrb != null && roomId.equals(mrb.getRoomId())
                    && folderId.equals(mrb.getFolderId())) {

                String obj_id;

                if (Utils.isKeyMatchTailNumber(obj_type, 1)
                        || Utils.isKeyMatchTailNumber(obj_type, 6)) { // device

                    // Object keys in roomFolderMaps have the form "<id>-<type>", so the ID is the
                    // text before the first dash. For example, "abc-2" gives "abc", which is then
                    // looked up as a scene.
                    obj_id = obj_type.substring(0, obj_type.indexOf("-"));
                    DeviceBean device = getDevice(obj_id, false);
                    if (device != null) {
                        if (!hasFavorite(device.getObjItemId(),
                                device.getMainType())
                                || hasOnlyOnline && !device.isOnline()) {
                            // This continue skips the rest of the entry, including the scene and
                            // sequence checks. Each key ends in one type number, so those checks
                            // could not match anyway. The online filter applies only to devices.
                            continue;
                        }
                        retValue++;
                    }
                }

                if (Utils.isKeyMatchTailNumber(obj_type, 2)) { // scene
                    obj_id = obj_type.substring(0, obj_type.indexOf("-"));
                    SceneBean scene = getScene(obj_id);
                    if (scene != null) {
                        if (!hasFavorite(scene.getObjItemId(),
                                scene.getMainType())) {
                            continue;
                        }
                        retValue++;
                    }
                }
                if (Utils.isKeyMatchTailNumber(obj_type, 4)) { // sequence
                    obj_id = obj_type.substring(0, obj_type.indexOf("-"));
                    SequenceBean sequence = getSequence(obj_id);
                    if (sequence != null
                            && hasFavorite(sequence.getObjItemId(),
                            sequence.getMainType())) {
                        retValue++;
                    }
                }
            }
        }

        return retValue;
    }

    public String getEyeDeviceName(String key) {
        String name = "";
        DeviceBean device = DataSet.eyeDeviceMap.get(key);
        if (device != null) {
            name = device.getName();
        }
        return name;
    }

    public DeviceBean getFatherDevice(DeviceBean device) {
        if (device == null || device.getNetwayMac() == null)
            return null;
        CmdTools.DeviceType deviceType = device.getType();

        int sensorType = 0;
        // A fingerprint lock's parent is the device whose object ID equals the lock's gateway MAC.
        // The number sensors listed here use the PM2.5 sensor on the same gateway instead. All
        // other types use the same rule as the lock.
        if (deviceType == CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT) {
            sensorType = 1;
        } else if (deviceType == CmdTools.DeviceType.SENSOR_TEMP_NUMBER
                || deviceType == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER
                || deviceType == CmdTools.DeviceType.SENSOR_O2C
                || deviceType == CmdTools.DeviceType.SENSOR_PM1DOT0
                || deviceType == CmdTools.DeviceType.SENSOR_PM10) {
            sensorType = 2;
        }

        ArrayList<DeviceBean> devices = new ArrayList<DeviceBean>(
                DataSet.deviceList);
        String netwayMac = device.getNetwayMac();
        DeviceBean father = null;
        for (int i = 0; i < devices.size(); i++) {
            DeviceBean compareDevice = devices.get(i);
            String mac = compareDevice.getNetwayMac();
            CmdTools.DeviceType type = compareDevice.getType();
            if (sensorType == 1) {
                // The MAC is compared without regard to case.
                if (netwayMac.equalsIgnoreCase(compareDevice.getObjItemId())) {
                    return compareDevice;
                }
            } else if (sensorType == 2) {
                // the parent is the PM2.5 sensor on the same gateway
                if (TextUtils.isEmpty(mac))
                    continue;

                if (netwayMac.equalsIgnoreCase(mac)) {
                    if (type == CmdTools.DeviceType.SENSOR_PM2DOT5
                            || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                            || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                        father = compareDevice;
                        break;
                    }
                }
            } else {
                if (netwayMac.equalsIgnoreCase(compareDevice.getObjItemId())) {
                    return compareDevice;
                }
            }
        }
        return father;
    }

    public ArrayList<FavoriteBean> getFavoriteList() {
        ArrayList<FavoriteBean> list = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public ArrayList<MainBean> getFavoriteListWithFolder(boolean hasFolder) {
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        list.addAll(getFavoriteList());
        if (hasFolder) {
            // Folders are keyed by the name of their type. They are appended after the sorted
            // favourites, in map order. If no favourite folder exists, only the favourites are
            // returned.
            Map<String, FolderBean> folderMap =
                    DataSet.folderMaps1.get(FolderBean.FolderType.Favorite.name());
            if (folderMap != null) {
                list.addAll(folderMap.values());
            }
        }
        return list;
    }

    public ArrayList<MainBean> getFavoritedDataInFolder(String roomId,
                                                        String folderId, boolean hasSensor) {
        // All non-sensor device kinds are included. Sensors are included only when asked for.
        return getDataInFolder(roomId, folderId, true, true, true, true,
                hasSensor, SortType.Normal);
    }
}
