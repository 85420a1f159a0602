package com.pelleza.shcp.libs.internal.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.AutomationSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.BlindSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.DataBase;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Favorite;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.FloorRoomSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Floorsort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Folder;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.FolderControlSelfSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.IpCamera;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RemoteSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlFreqSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlRecentSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlSelfSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Roomsort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SceneRoom;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SceneSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SequenceRoom;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Timersort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.UserSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.WirelessSort;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.util.FileUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *  备份数据恢复工具类
 */
public class DataSetUtils {

    /**
     * 更新窗帘排序数据到Map中
     *
     * @param blindSort
     */
    private static void updateBlindSortMaps(BlindSort blindSort) {
        // Clears, but does not remove, each per-room blind map whose key
        // Utils.isKeyMatchTailNumber matches with 101, the suffix used when those maps are built
        // below. Rooms missing from this backup therefore end up with empty orders rather than
        // stale ones.
        for (String key : DataSet.sortInParentMaps.keySet()) {
            if (Utils.isKeyMatchTailNumber(key, 101)) {
                Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                if (sortMap != null) {
                    sortMap.clear();
                }
            }
        }
        // The clearing above runs before this null check, so a backup with no blind array still
        // wipes the old per-room orders and saves that empty state under "sortMotoInRoom".
        BlindSort.BlindSortInfo[] blindSortInfos = blindSort.getBlind();
        if (null == blindSortInfos) {
            DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortMotoInRoom");

            return;
        }
        for (BlindSort.BlindSortInfo blindSortInfo : blindSortInfos) {
            // Blinds without a room are filed under "PUBLIC_ROOM_ID". The parsed info object
            // itself is changed, so the substituted id is also what builds the key on the next
            // line.
            if (TextUtils.isEmpty(blindSortInfo.getRoomdesc())) {
                blindSortInfo.setRoomdesc("PUBLIC_ROOM_ID");
            }
            // The parent key is the room description plus "-101"; room "r7" gives "r7-101". The
            // put below builds the same string with a format call, so a map created for the first
            // blind of a room is found again for the next one.
            Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(blindSortInfo.getRoomdesc() + String.format("-%d", 101));
            if (null == sortMap) {
                sortMap = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(String.format("%s-%d", blindSortInfo.getRoomdesc(), 101), sortMap);
            }
            // Each blind is stored under its description with suffix 1: desc "b2" with sort 4
            // becomes "b2-1" -> 4 in its room's map. A repeated description in one room keeps the
            // last sort read.
            sortMap.put(String.format("%s-%d", blindSortInfo.getDesc(), 1), blindSortInfo.getSort());
        }
        // Saved only once, after all rooms are filled, so storage receives the whole restored set
        // in a single call.
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortMotoInRoom");
    }

    /**
     * 使用备份的数据
     */
    public static void useBackupData(DataBase dataBase) {
        // Applies one parsed backup object to DataSet and persists it; a null argument does
        // nothing. Each branch casts to the class that matches the file name, which is the class
        // useUserConfigFile parses for that name, so a mismatched pair passed directly would fail
        // the cast.
        if (null == dataBase) {
            return;
        }
        // Dispatch is on the exact file-name string; names with no case fall to default and change
        // nothing.
        switch (dataBase.getFileName()) {
            case "RoomSort.json"://房间排序----------------------------------------------------
            {
                Roomsort roomsort = (Roomsort) dataBase;
                // An existing map is cleared in place instead of being replaced, so sortByTypeMaps
                // keeps the same instance and only its contents change; a missing map is created
                // and registered first.
                Map<String, Integer> roomsortmap = DataSet.sortByTypeMaps.get("sortRooms");
                if (null == roomsortmap) {
                    roomsortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortRooms", roomsortmap);
                } else {
                    roomsortmap.clear();
                }
                DataBase.DataInfo[] roomsortinfos = roomsort.getRoom();
                // With no room array the now-empty map is still saved, so restoring such a backup
                // removes any previously stored room order.
                if (null == roomsortinfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortRooms");

                    break;
                }

                for (DataBase.DataInfo dataInfo : roomsortinfos) {
                    // Room entries get suffix 3: description "kitchen" with sort 2 is stored as
                    // "kitchen-3" -> 2. Duplicate descriptions keep the last sort.
                    roomsortmap.put(String.format("%s-%d", dataInfo.getDesc(), 3), dataInfo.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortRooms");

                break;
            }
            case "FloorSort.json"://楼层排序----------------------------------------------------
            {
                Floorsort floorsort = (Floorsort) dataBase;
                // Same clear-or-create pattern as the room order, for the "sortFloors" map.
                Map<String, Integer> flooorsortmap = DataSet.sortByTypeMaps.get("sortFloors");
                if (null == flooorsortmap) {
                    flooorsortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortFloors", flooorsortmap);
                } else {
                    flooorsortmap.clear();
                }
                DataBase.DataInfo[] floorsortinfos = floorsort.getFloor();
                if (null == floorsortinfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortFloors");

                    break;
                }

                for (DataBase.DataInfo dataInfo : floorsortinfos) {
                    // Floor entries get suffix 7, the same number that ends the per-floor parent
                    // keys built from FloorRoomSort.json.
                    flooorsortmap.put(String.format("%s-%d", dataInfo.getDesc(), 7), dataInfo.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortFloors");

                break;
            }
            case "SceneSort.json"://全屋场景序列排序----------------------------------------------------
            {
                SceneSort scenesort = (SceneSort) dataBase;
                // Scenes and sequences share one map, "sortScenesAndSequences", which is emptied
                // before refilling.
                Map<String, Integer> scenesortmap = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
                if (null == scenesortmap) {
                    scenesortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortScenesAndSequences", scenesortmap);
                } else {
                    scenesortmap.clear();
                }
                SceneSort.SceneSortInfo[] sceneSortInfos = scenesort.getScene();
                if (null == sceneSortInfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortScenesAndSequences");
                    break;
                }
                for (SceneSort.SceneSortInfo scenesortinfo : sceneSortInfos) {
                    // The stored int type is turned into a DataType. Only Scene and Sequence
                    // entries are kept, and each gets the suffix BackupUtils.getDataType returns
                    // for its type; any other type is silently dropped.
                    DataBase.DataType datatype = DataBase.DataType.valueOf(scenesortinfo.getType());
                    if (datatype == DataBase.DataType.Scene || datatype == DataBase.DataType.Sequence) {
                        scenesortmap.put(String.format("%s-%d", scenesortinfo.getDesc(), BackupUtils.getDataType(datatype)), scenesortinfo.getSort());
                    }
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortScenesAndSequences");

                break;
            }
            case "Automation.json"://自动化方案排序----------------------------------------------------
            {
                AutomationSort automationsort = (AutomationSort) dataBase;
                // Automation entries are restored into the map named "sortSecuritys", cleared or
                // created first.
                Map<String, Integer> automationsortmap = DataSet.sortByTypeMaps.get("sortSecuritys");
                if (null == automationsortmap) {
                    automationsortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortSecuritys", automationsortmap);
                } else {
                    automationsortmap.clear();
                }
                DataBase.DataInfo[] automationsortinfos = automationsort.getAutomation();
                if (null == automationsortinfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortSecuritys");

                    break;
                }

                for (DataBase.DataInfo dataInfo : automationsortinfos) {
                    // Automation entries get suffix 5, so description "a1" with sort 0 becomes
                    // "a1-5" -> 0.
                    automationsortmap.put(String.format("%s-%d", dataInfo.getDesc(), 5), dataInfo.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortSecuritys");

                break;
            }
            case "TimerSort.json"://定时器排序----------------------------------------------------
            {
                Timersort timersort = (Timersort) dataBase;
                // Timer order goes into "sortTimers", cleared or created first.
                Map<String, Integer> timersortmap = DataSet.sortByTypeMaps.get("sortTimers");
                if (null == timersortmap) {
                    timersortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortTimers", timersortmap);
                } else {
                    timersortmap.clear();
                }
                DataBase.DataInfo[] timersortinfos = timersort.getTimer();
                if (null == timersortinfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortTimers");

                    break;
                }

                for (DataBase.DataInfo dataInfo : timersortinfos) {
                    // Timer entries get suffix 8.
                    timersortmap.put(String.format("%s-%d", dataInfo.getDesc(), 8), dataInfo.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortTimers");

                break;
            }
            case "RoomControlSelf.json"://房间内设备排序----------------------------------------------------
            {
                RoomControlSelfSort rsort = (RoomControlSelfSort) dataBase;
                // Empties every parent map that Utils.isKeyMatchTailNumber matches with 3, the
                // suffix of the per-room content maps built below. It runs before the null check,
                // so an empty backup still clears all in-room orders.
                for (String key : DataSet.sortInParentMaps.keySet()) {
                    if (Utils.isKeyMatchTailNumber(key, 3)) {
                        Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                        if (null != sortMap) {
                            sortMap.clear();
                        }
                    }
                }

                RoomControlSelfSort.ControlSelfSortInfo[] roomSelfSortInfos = rsort.getInfo();
                if (null == roomSelfSortInfos) {
                    DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");

                    break;
                }

                // Entries are first grouped by room description in a local map so that each room's
                // parent map is looked up or created only once.
                HashMap<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>> roomSelfSortListInfoMaps = new HashMap<>();
                ArrayList<RoomControlSelfSort.ControlSelfSortInfo> roomSelfSortInfoList = null;
                for (RoomControlSelfSort.ControlSelfSortInfo sortInfo : roomSelfSortInfos) {
                    roomSelfSortInfoList = roomSelfSortListInfoMaps.get(sortInfo.getRoomdesc());
                    if (null == roomSelfSortInfoList) {
                        roomSelfSortInfoList = new ArrayList<>();
                        roomSelfSortListInfoMaps.put(sortInfo.getRoomdesc(), roomSelfSortInfoList);
                    }
                    roomSelfSortInfoList.add(sortInfo);
                }
                Map<String, Integer> sortMap = null;
                for (Map.Entry<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>> sortInfoEntry : roomSelfSortListInfoMaps.entrySet()) {
                    // Parent key is room description plus "-3"; room "r1" gives "r1-3". The put
                    // two lines down builds the identical string.
                    sortMap = DataSet.sortInParentMaps.get(sortInfoEntry.getKey() + String.format("-%d", 3));
                    if (null == sortMap) {
                        sortMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(sortInfoEntry.getKey() + String.format("-%d", 3), sortMap);
                    }
                    roomSelfSortInfoList = sortInfoEntry.getValue();

                    if (null == roomSelfSortInfoList) {
                        continue;
                    }
                    for (RoomControlSelfSort.ControlSelfSortInfo sortInfo : roomSelfSortInfoList) {
                        if (null == sortInfo) {
                            continue;
                        }
                        // Key suffix rules: a Device takes the main type of the device currently
                        // in DataSet and is skipped if that device no longer exists. Unknow is
                        // skipped. Any other type uses BackupUtils.getDataType. Device "d1" whose
                        // main type is 1 becomes "d1-1".
                        DataBase.DataType datatype = DataBase.DataType.valueOf(sortInfo.getType());
                        String realDeviceKey = "";
                        if (datatype == DataBase.DataType.Device) {
                            DeviceBean device = DataSet.getDevice(sortInfo.getDesc());
                            if (null == device) {
                                continue;
                            }
                            realDeviceKey = String.format("%s-%d", sortInfo.getDesc(), device.getMainType());
                        } else if (datatype == DataBase.DataType.Unknow) {
                            continue;
                        } else {
                            realDeviceKey = String.format("%s-%d", sortInfo.getDesc(), BackupUtils.getDataType(datatype));
                        }
                        sortMap.put(realDeviceKey, sortInfo.getSort());

                        // Only when folder classification is on, items whose DataType ordinal is
                        // 0, 1 or 2 and that have no roomFolderMaps entry are given DirBean(room,
                        // "$$$"). Existing entries are kept. When driven by useUserConfigFile,
                        // Folder.json has already run and cleared that map, so any entry present
                        // was added after that clear.
                        if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                            //前三种数据类型未归入文件夹时，放入房间的默认目录
                            int ordinal = datatype.ordinal();
                            if ((ordinal == 0 || ordinal == 1 || ordinal == 2) && null == DataSet.roomFolderMaps.get(realDeviceKey)) {
                                DataSet.roomFolderMaps.put(realDeviceKey, new DirBean(sortInfoEntry.getKey(), "$$$"));
                            }
                        }
                    }
                }
                // In-room orders are saved under "sortInRoom". The folder maps are saved only
                // under the same flag that allowed them to be changed above.
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");
                if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                    DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
                }

                break;
            }
            case "UserSort.json"://用户排序----------------------------------------------------
            {
                UserSort usersort = (UserSort) dataBase;
                Map<String, Integer> usersortmap = DataSet.sortByTypeMaps.get("sortUsers");
                if (null == usersortmap) {
                    usersortmap = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortUsers", usersortmap);
                } else {
                    usersortmap.clear();
                }
                DataBase.DataInfo[] usersortinfos = usersort.getUser();
                if (null == usersortinfos) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortUsers");

                    break;
                }

                for (DataBase.DataInfo dataInfo : usersortinfos) {
                    usersortmap.put(String.format("%s-%d", dataInfo.getDesc(), 9), dataInfo.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortUsers");

                break;
            }
            case "SceneRoom.json"://场景在房间的映射----------------------------------------------------
            {
                SceneRoom sceneroom = (SceneRoom) dataBase;
                // The whole branch runs only when VersionUtil.isSupportSceneRoom() is false;
                // otherwise the backup is ignored and current scene-room links stay as they are.
                if (!VersionUtil.isSupportSceneRoom()) {
                    // Removes, through the iterator, only sceneRoomMaps keys matched with tail
                    // number 2. Sequence links, matched with 4 in the next branch, are untouched
                    // here.
                    Iterator<String> it = DataSet.sceneRoomMaps.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (Utils.isKeyMatchTailNumber(key, 2)) {
                            it.remove();
                        }
                    }

                    SceneRoom.SceneRoomInfo[] sceneRoomInfos = sceneroom.getScene();
                    if (null == sceneRoomInfos) {
                        // No scene array: the pruned map is saved as is, so scene-room links are
                        // cleared in storage too.
                        DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, false);
                        break;
                    }

                    SceneBean scenebean = null;
                    RoomBean roombean = null;

                    for (SceneRoom.SceneRoomInfo sceneroominfo : sceneRoomInfos) {
                        // Entries lacking a scene or room description are skipped, as are entries
                        // whose scene or room is not present in the current DataSet.
                        if (TextUtils.isEmpty(sceneroominfo.getDesc()) || TextUtils.isEmpty(sceneroominfo.getRoomdesc())) {
                            continue;
                        }
                        scenebean = DataSet.getScene(sceneroominfo.getDesc());
                        roombean = DataSet.getRoomBeanByDesc(sceneroominfo.getRoomdesc());
                        if (null == scenebean || roombean == null) {
                            continue;
                        }
                        // The backup's room description becomes the bean's room id and is also
                        // passed to DataSet.sceneAddToRoom1, so the bean and the room map carry
                        // the same value.
                        scenebean.setRoomId(sceneroominfo.getRoomdesc());
                        DataSet.sceneAddToRoom1(scenebean, sceneroominfo.getRoomdesc());
                    }
                    // Scenes are saved with the flag false; the sequence branch passes true.
                    DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, false);
                }
                break;
            }
            case "SequenceRoom.json"://序列在房间的映射----------------------------------------------------
            {
                SequenceRoom sequenceroom = (SequenceRoom) dataBase;
                // Same gate as the scene branch: sequence-room links are restored only when
                // VersionUtil.isSupportSceneRoom() is false.
                if (!VersionUtil.isSupportSceneRoom()) {
                    Iterator<String> it = DataSet.sceneRoomMaps.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (Utils.isKeyMatchTailNumber(key, 4)) {
                            it.remove();
                        }
                    }

                    // Sequence links are read with the same SceneRoomInfo element type as scene
                    // links, and the same skip rules apply.
                    SceneRoom.SceneRoomInfo[] sequenceRoomInfos = sequenceroom.getSequence();
                    if (null == sequenceRoomInfos) {
                        DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, true);
                        break;
                    }

                    SequenceBean sequencebean = null;
                    RoomBean roombean = null;

                    for (SceneRoom.SceneRoomInfo sequenceroominfo : sequenceRoomInfos) {
                        if (TextUtils.isEmpty(sequenceroominfo.getDesc()) || TextUtils.isEmpty(sequenceroominfo.getRoomdesc())) {
                            continue;
                        }
                        sequencebean = DataSet.getSequence(sequenceroominfo.getDesc());
                        roombean = DataSet.getRoomBeanByDesc(sequenceroominfo.getRoomdesc());
                        if (null == sequencebean || roombean == null) {
                            continue;
                        }
                        sequencebean.setRoomId(sequenceroominfo.getRoomdesc());
                        DataSet.sceneAddToRoom1(sequencebean, sequenceroominfo.getRoomdesc());
                    }
                    DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, true);
                }
                break;
            }
            case "RoomControlRecent.json"://房间访问最近使用----------------------------------------------------
            {
                RoomControlRecentSort roomrecentsort = (RoomControlRecentSort) dataBase;
                // All recent-use records are dropped before restoring, so items missing from the
                // backup lose their recent-use time.
                DataSet.lastUseMaps.clear();

                RoomControlRecentSort.ControlRecentSortInfo[] roomrecentsortinfos = roomrecentsort.getInfo();
                if (null == roomrecentsortinfos) {
                    // Habits are persisted for the current logged-in user's name together with
                    // SdkConfig.hostmac.
                    DataBaseManager.getIstance().getUserHabitDao().saveRecentUsedUserHapit(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());

                    break;
                }

                // Keys follow the same rules as in-room order: devices use their live main type,
                // Unknow and missing devices are skipped, and other types use
                // BackupUtils.getDataType.
                for (RoomControlRecentSort.ControlRecentSortInfo recentsortinfo : roomrecentsortinfos) {
                    DataBase.DataType datatype = DataBase.DataType.valueOf(recentsortinfo.getType());
                    String realDeviceKey = "";
                    if (datatype == DataBase.DataType.Device) {
                        DeviceBean device = DataSet.getDevice(recentsortinfo.getDesc());
                        if (null == device) {
                            continue;
                        }
                        realDeviceKey = String.format("%s-%d", recentsortinfo.getDesc(), device.getMainType());
                    } else if (datatype == DataBase.DataType.Unknow) {
                        continue;
                    } else {
                        realDeviceKey = String.format("%s-%d", recentsortinfo.getDesc(), BackupUtils.getDataType(datatype));
                    }
                    // The value stored is the backup's timestamp for the item, not the time of the
                    // restore.
                    DataSet.lastUseMaps.put(realDeviceKey, recentsortinfo.getTimestamp());
                }
                DataBaseManager.getIstance().getUserHabitDao().saveRecentUsedUserHapit(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());

                break;
            }
            case "RoomControlFreq.json"://房间访问频率----------------------------------------------------
            {
                RoomControlFreqSort roomcontrolfreqsort = (RoomControlFreqSort) dataBase;
                // Click counts are cleared before restoring, so only items listed in the backup
                // keep a count.
                DataSet.clickCountMaps.clear();

                RoomControlFreqSort.ControlFreqSortInfo[] roomfreqsortinfos = roomcontrolfreqsort.getInfo();
                if (null == roomfreqsortinfos) {
                    DataBaseManager.getIstance().getUserHabitDao().saveFrequencyUserHapit(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());

                    break;
                }

                for (RoomControlFreqSort.ControlFreqSortInfo freqsortinfo : roomfreqsortinfos) {
                    DataBase.DataType datatype = DataBase.DataType.valueOf(freqsortinfo.getType());
                    String realDeviceKey = "";
                    if (datatype == DataBase.DataType.Device) {
                        DeviceBean device = DataSet.getDevice(freqsortinfo.getDesc());
                        if (null == device) {
                            continue;
                        }
                        realDeviceKey = String.format("%s-%d", freqsortinfo.getDesc(), device.getMainType());
                    } else if (datatype == DataBase.DataType.Unknow) {
                        continue;
                    } else {
                        realDeviceKey = String.format("%s-%d", freqsortinfo.getDesc(), BackupUtils.getDataType(datatype));
                    }
                    // The restored value is the backup's frequency for the item, under a key built
                    // the same way as the recent-use keys.
                    DataSet.clickCountMaps.put(realDeviceKey, freqsortinfo.getFreq());
                }
                DataBaseManager.getIstance().getUserHabitDao().saveFrequencyUserHapit(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());

                break;
            }
            case "WirelessSort.json"://wifi设备排序----------------------------------------------------
            {
                WirelessSort wirelesssort = (WirelessSort) dataBase;
                updateWirelessSortMaps(wirelesssort);
                break;
            }
            case "RemoteSort.json"://遥控器排序----------------------------------------------------
            {
                RemoteSort remotesort = (RemoteSort) dataBase;
                updateRemoteSortMaps(remotesort);
                break;
            }
            case " BlindSort.json"://窗帘排序----------------------------------------------------
            {
                BlindSort blindsort = (BlindSort) dataBase;
                updateBlindSortMaps(blindsort);
                break;
            }
            case "Favorite.json"://收藏排序----------------------------------------------------
            {
                Favorite roomfavosort = (Favorite) dataBase;
                // Favorites reset three stores before refilling: favoriteMaps, every per-room
                // favorite map matched with tail number 103, and the flat "sortFavos" map.
                DataSet.favoriteMaps.clear();
                for (String key : DataSet.sortInParentMaps.keySet()) {
                    if (Utils.isKeyMatchTailNumber(key, 103)) {
                        Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                        if (null != sortMap) {
                            sortMap.clear();
                        }
                    }
                }

                Map<String, Integer> favooritemapsort = DataSet.sortByTypeMaps.get("sortFavos");
                if (null == favooritemapsort) {
                    favooritemapsort = new ConcurrentHashMap<>();
                    DataSet.sortByTypeMaps.put("sortFavos", favooritemapsort);
                } else {
                    favooritemapsort.clear();
                }

                Favorite.FavoriteInfo[] roomfavosortinfos = roomfavosort.getFavorite();
                // With no favorite array, all three stores are saved in their emptied state.
                if (null == roomfavosortinfos) {
                    DataBaseManager.getIstance().getTableFavorite().saveAllFavorite(SdkConfig.hostmac);
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortFavos");
                    DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortFavosInRoom");

                    break;
                }
                // Local grouping of the restored favorites by room id, used afterwards to fill the
                // per-room favorite orders.
                ConcurrentHashMap<String, ArrayList<FavoriteBean>> favoRoomMainMaps = new ConcurrentHashMap<>();
                FavoriteBean fvb = null;
                String rid = null;
                ArrayList<FavoriteBean> favobeans = null;
                for (Favorite.FavoriteInfo favorite : roomfavosortinfos) {
                    // The room id is reset for each favorite so a previous item's room never
                    // carries over.
                    rid = null;
                    fvb = new FavoriteBean();
                    fvb.setObjItemId(favorite.getDesc());
                    DataBase.DataType datatype = DataBase.DataType.valueOf(favorite.getType());
                    // A device favorite takes its type and room from the live DeviceBean; a device
                    // absent from DataSet, or an Unknow type, drops the entry.
                    if (datatype == DataBase.DataType.Device) {
                        DeviceBean favoriteDevice = DataSet.getDevice(favorite.getDesc());
                        if (null == favoriteDevice) {
                            continue;
                        }
                        fvb.setFavoBeanType(favoriteDevice.getMainType());
                        rid = favoriteDevice.getRoom();
                    } else if (datatype == DataBase.DataType.Unknow) {
                        continue;
                    } else {
                        // Scenes and sequences must still exist in DataSet and take their room
                        // from Utils.getBeanRoomId. Any other known type keeps a null room id and
                        // falls to the public room below.
                        if (datatype == DataBase.DataType.Scene) {
                            SceneBean scenebean = DataSet.getScene(favorite.getDesc());
                            if (null == scenebean) {
                                continue;
                            }
                            rid = Utils.getBeanRoomId(scenebean);
                        } else if (datatype == DataBase.DataType.Sequence) {
                            SequenceBean sequencebean = DataSet.getSequence(favorite.getDesc());
                            if (null == sequencebean) {
                                continue;
                            }
                            rid = Utils.getBeanRoomId(sequencebean);
                        }
                        fvb.setFavoBeanType(BackupUtils.getDataType(datatype));
                    }
                    fvb.setSortId(favorite.getSort());
                    // The same "id-type" key goes into both maps: device "d9" with main type 1 and
                    // sort 3 is stored as favoriteMaps "d9-1" and sortFavos "d9-1" -> 3.
                    DataSet.favoriteMaps.put(String.valueOf(fvb.getObjItemId()) + "-" + fvb.getFavoBeanType(), fvb);
                    favooritemapsort.put(String.format("%s-%d", fvb.getObjItemId(), fvb.getFavoBeanType()), fvb.getSortId());

                    // A missing room id, or one that names no room in DataSet, moves the favorite
                    // to "PUBLIC_ROOM_ID".
                    if (TextUtils.isEmpty(rid) || DataSet.getRoomBeanByDesc(rid) == null) {
                        //公共房间
                        rid = "PUBLIC_ROOM_ID";
                    }

                    favobeans = favoRoomMainMaps.get(rid);
                    if (null == favobeans) {
                        favobeans = new ArrayList<>();
                        favoRoomMainMaps.put(rid, favobeans);
                    }
                    favobeans.add(fvb);
                }//end-favos

                //开始整理收藏列表顺序
                Map<String, Integer> favosortmap = null;
                ArrayList<FavoriteBean> tempFavoBeans = null;
                // Each room's favorites go into the parent map "roomId-103", created if needed.
                // Rooms with no favorites in the backup keep the empty maps left by the earlier
                // clear.
                for (Map.Entry<String, ArrayList<FavoriteBean>> entry : favoRoomMainMaps.entrySet()) {
                    favosortmap = DataSet.sortInParentMaps.get(String.format("%s-%d", entry.getKey(), 103));
                    if (null == favosortmap) {
                        favosortmap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(String.format("%s-%d", entry.getKey(), 103), favosortmap);
                    }

                    tempFavoBeans = entry.getValue();
                    for (FavoriteBean currfavob : tempFavoBeans) {
                        favosortmap.put(String.format("%s-%d", currfavob.getObjItemId(), currfavob.getFavoBeanType()), currfavob.getSortId());
                    }
                }
                // All three favorite stores are saved after both passes, so storage sees the flat
                // order and the per-room orders from the same restore.
                DataBaseManager.getIstance().getTableFavorite().saveAllFavorite(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortFavos");
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortFavosInRoom");

                break;
            }
            case "IPCamera.json"://ip摄像头----------------------------------------------------
            {
                IpCamera ipcamera = (IpCamera) dataBase;
                // Every camera stored for this gateway and the current user's objItemId is deleted
                // first, so a backup with no camera array leaves none.
                DataBaseManager.getIstance().getTalbeIpCamera().deleteAll(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());
                IpCamera.IpCameraInfo[] ipCameraInfos = ipcamera.getCamera();
                if (null == ipCameraInfos) {
                    break;
                }

                ArrayList<IpCameraBean> ipcamerabeans = new ArrayList<>();
                IpCameraBean ipcamerabean = null;
                for (IpCamera.IpCameraInfo cameraInfo : ipCameraInfos) {
                    ipcamerabean = new IpCameraBean();
                    // The id comes from the parsed object's hashCode, not from a field in the
                    // backup.
                    ipcamerabean.setId(cameraInfo.hashCode());
                    ipcamerabean.setName(cameraInfo.getName());
                    ipcamerabean.setChannel(cameraInfo.getChannel());
                    ipcamerabean.setIp(cameraInfo.getIp());
                    ipcamerabean.setPort(cameraInfo.getPort());
                    // The backup's camera type is converted through BackupUtils.getIpCameraType.
                    // The other fields are copied across unchanged.
                    ipcamerabean.setCameraType(BackupUtils.getIpCameraType(cameraInfo.getType()));
                    ipcamerabean.setUserName(cameraInfo.getUsername());
                    ipcamerabean.setPassword(cameraInfo.getPassword());
                    ipcamerabeans.add(ipcamerabean);
                }
                // All rebuilt cameras are inserted in one call, keyed by gateway and current user.
                DataBaseManager.getIstance().getTalbeIpCamera().insertIpCameraBeans(ipcamerabeans, SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());

                break;
            }
            case "SortType.json"://排序方式----------------------------------------------------
            {
                SortType sorttype = (SortType) dataBase;
                DataBase.SortInfo sortinfo = sorttype.getSortInfo();
                // A missing sort info or a habit of -1 leaves the user's setting unchanged. Habit
                // 5 is applied as 1 and any other value as 0: habit 5 gives setUserHabit(context,
                // 1, false), habit 2 gives setUserHabit(context, 0, false).
                if (null != sortinfo) {
                    int habit = sortinfo.habit;
                    if (habit != -1) {
                        PellezaSdk.getSharedInstance().setUserHabit(PellezaSdk.getSharedInstance().getAppContext(), habit == 5 ? 1 : 0, false);
                    }
                }

                break;
            }
            case "FloorRoomSort.json"://房间在楼层内排序----------------------------------------------------
            {
                FloorRoomSort floorRoomSort = (FloorRoomSort) dataBase;
                // Clears every per-floor room-order map matched with tail number 7 before
                // restoring, so floors absent from the backup end up empty.
                for (String key : DataSet.sortInParentMaps.keySet()) {
                    if (Utils.isKeyMatchTailNumber(key, 7)) {
                        Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                        if (null != sortMap) {
                            sortMap.clear();
                        }
                    }
                }
                FloorRoomSort.FloorRoomSortInfo[] floorRoomSortInfos = floorRoomSort.getFloor();
                if (null == floorRoomSortInfos) {
                    DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortRoomsInFloor");

                    break;
                }
                for (FloorRoomSort.FloorRoomSortInfo floorRoomSortInfo : floorRoomSortInfos) {
                    DataBase.DataInfo[] dataInfos = floorRoomSortInfo.getRoom();
                    // Floors with a null or empty room list are skipped, so their map stays empty
                    // after the clear.
                    if (dataInfos == null || dataInfos.length == 0) {
                        continue;
                    }
                    // Parent key is the floor id plus "-7", and rooms inside get suffix 3: floor
                    // "f1" holding room "r2" at sort 1 gives map "f1-7" with "r2-3" -> 1.
                    Map<String, Integer> tempsort = DataSet.sortInParentMaps.get(floorRoomSortInfo.getFloorId() + String.format("-%d", 7));
                    if (null == tempsort) {
                        tempsort = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(String.format("%s-%d", floorRoomSortInfo.getFloorId(), 7), tempsort);
                    }
                    for (DataBase.DataInfo dataInfo : dataInfos) {
                        tempsort.put(String.format("%s-%d", dataInfo.getDesc(), 3), dataInfo.getSort());
                    }
                }
                // Saved under "sortRoomsInFloor", including when every floor was skipped.
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortRoomsInFloor");

                break;
            }
            case "Folder.json"://文件夹----------------------------------------------------
            {
                Folder saveFolder = (Folder) dataBase;
                // All four folder-related maps are emptied, so folders and folder memberships not
                // in the backup are removed.
                DataSet.folderMaps1.clear();
                DataSet.roomFolderMaps.clear();
                DataSet.favoFolderMaps.clear();
                DataSet.sceneFolderMaps.clear();
                Folder.FolderInfo[] folderInfos = saveFolder.getFolder();
                //------------------------------------------------------------------------------
                if (null == folderInfos) {
                    // No folder array: the emptied folders, folder maps and in-folder orders are
                    // all saved.
                    DataBaseManager.getIstance().saveAllFolders(SdkConfig.hostmac);
                    DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
                    DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");
                    break;
                }

                FolderBean tempFolder = null;
                DataBase.DataType dataType = DataBase.DataType.Unknow;
                MainBean tempmainbean = null;
                //解析保存文件夹中具体的数据
                for (Folder.FolderInfo folderInfo : folderInfos) {
                    //创建文件夹对象
                    tempFolder = new FolderBean(folderInfo.getName(), folderInfo.getRoomdesc(), 0);
                    //文件夹所在房间不存在，跳过
                    if (null == DataSet.getRoomBeanByDesc(folderInfo.getRoomdesc())) {
                        // A folder whose room is not in the current DataSet is skipped entirely:
                        // it is not registered, and none of its items are restored.
                        continue;
                    }
                    tempFolder.setObjItemId(folderInfo.getDesc());
                    // The folder is registered through DataSet.updateFolder before its items are
                    // handled.
                    DataSet.updateFolder(tempFolder, false);
                    //开始处理文件夹保存的设备或组信息
                    Folder.FolderDataInfo[] folderDataInfos = folderInfo.getInfo();
                    ArrayList<MainBean> tempFolderSave = new ArrayList<>();
                    if (null != folderDataInfos) {
                        for (Folder.FolderDataInfo folderDataInfo : folderDataInfos) {
                            // Items without a description or with a type of zero or below are
                            // skipped before any conversion. Devices that no longer exist and
                            // Unknow types are dropped in the same way as elsewhere.
                            if (TextUtils.isEmpty(folderDataInfo.getDesc())) {
                                continue;
                            }
                            if (folderDataInfo.getType() <= 0) {
                                continue;
                            }
                            tempmainbean = new MainBean();
                            tempmainbean.setObjItemId(folderDataInfo.getDesc());
                            tempmainbean.setSortId(folderDataInfo.getSort());
                            dataType = DataBase.DataType.valueOf(folderDataInfo.getType());
                            if (dataType == DataBase.DataType.Device) {
                                DeviceBean folderDevice = DataSet.getDevice(folderDataInfo.getDesc());
                                if (null == folderDevice) {
                                    continue;
                                }
                                tempmainbean.setMainType(folderDevice.getMainType());
                            } else if (dataType == DataBase.DataType.Unknow) {
                                continue;
                            } else {
                                tempmainbean.setMainType(BackupUtils.getDataType(dataType));
                            }
                            tempFolderSave.add(tempmainbean);
                        }

                        // The item order map is keyed by the folder's description plus the
                        // FolderBean's main type. An existing map is cleared here because this
                        // branch does not clear maps by tail number beforehand.
                        Map<String, Integer> folderDevicesSort = DataSet.sortInParentMaps.get(String.format("%s-%d", folderInfo.getDesc(), tempFolder.getMainType()));
                        if (null == folderDevicesSort) {
                            folderDevicesSort = new ConcurrentHashMap<>();
                            DataSet.sortInParentMaps.put(String.format("%s-%d", folderInfo.getDesc(), tempFolder.getMainType()), folderDevicesSort);
                        } else {
                            folderDevicesSort.clear();
                        }
                        //保存文件夹中的数据序号信息
                        for (MainBean mainBean : tempFolderSave) {
                            // Each kept item is stored as "id-mainType" -> sort, with the main
                            // type worked out as above.
                            folderDevicesSort.put(String.format("%s-%d", mainBean.getObjItemId(), mainBean.getMainType()), mainBean.getSortId());
                        }
                        // Folder membership is updated from the same filtered list. A folder with
                        // a null item array skips this and its order map, so it is registered with
                        // no contents.
                        Utils.updateFolderMaps(tempFolderSave, folderInfo.getRoomdesc(), folderInfo.getDesc());
                    }
                }
                // Folders, folder maps and in-folder orders are saved only once, after every
                // folder has been processed.
                DataBaseManager.getIstance().saveAllFolders(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");
                break;
            }
            case "FolderControlSelf.json"://文件夹内排序----------------------------------------------------
            {
                FolderControlSelfSort folderControlSelfSort = (FolderControlSelfSort) dataBase;
                // Clears every parent map matched with tail number 11 before restoring, including
                // when the backup has no entries.
                for (String key : DataSet.sortInParentMaps.keySet()) {
                    if (Utils.isKeyMatchTailNumber(key, 11)) {
                        Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                        if (null != sortMap) {
                            sortMap.clear();
                        }
                    }
                }

                FolderControlSelfSort.ControlSelfSortInfo[] folderSelfSortInfos = folderControlSelfSort.getInfo();
                if (null == folderSelfSortInfos) {
                    DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");

                    break;
                }

                // Entries are grouped by folder id first, so each folder's map "folderId-11" is
                // looked up or created once.
                HashMap<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>> folderSelfSortListInfoMaps = new HashMap<>();
                ArrayList<FolderControlSelfSort.ControlSelfSortInfo> folderSelfSortInfoList = null;
                for (FolderControlSelfSort.ControlSelfSortInfo sortInfo : folderSelfSortInfos) {
                    folderSelfSortInfoList = folderSelfSortListInfoMaps.get(sortInfo.getFolderId());
                    if (null == folderSelfSortInfoList) {
                        folderSelfSortInfoList = new ArrayList<>();
                        folderSelfSortListInfoMaps.put(sortInfo.getFolderId(), folderSelfSortInfoList);
                    }
                    folderSelfSortInfoList.add(sortInfo);
                }
                Map<String, Integer> sortMap = null;
                for (Map.Entry<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>> sortInfoEntry : folderSelfSortListInfoMaps.entrySet()) {
                    sortMap = DataSet.sortInParentMaps.get(sortInfoEntry.getKey() + String.format("-%d", 11));
                    if (null == sortMap) {
                        sortMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(sortInfoEntry.getKey() + String.format("-%d", 11), sortMap);
                    }
                    folderSelfSortInfoList = sortInfoEntry.getValue();

                    if (null == folderSelfSortInfoList) {
                        continue;
                    }
                    for (FolderControlSelfSort.ControlSelfSortInfo sortInfo : folderSelfSortInfoList) {
                        if (null == sortInfo) {
                            continue;
                        }
                        // Same key rules as in-room order: live device main type for devices, skip
                        // missing devices and Unknow, and BackupUtils.getDataType for other types.
                        DataBase.DataType datatype = DataBase.DataType.valueOf(sortInfo.getType());
                        String realDeviceKey = "";
                        if (datatype == DataBase.DataType.Device) {
                            DeviceBean device = DataSet.getDevice(sortInfo.getDesc());
                            if (null == device) {
                                continue;
                            }
                            realDeviceKey = String.format("%s-%d", sortInfo.getDesc(), device.getMainType());
                        } else if (datatype == DataBase.DataType.Unknow) {
                            continue;
                        } else {
                            realDeviceKey = String.format("%s-%d", sortInfo.getDesc(), BackupUtils.getDataType(datatype));
                        }
                        sortMap.put(realDeviceKey, sortInfo.getSort());
                    }
                }
                // The result is saved under "sortInFolder", the same name the Folder.json branch
                // uses.
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");
                break;
            }
            default:
                break;
        }
    }

    /**
     * 读取网关和用户对应的备份数据配置文件，并应用到当前数据中
     *
     * @param hostMac  网关mac
     * @param userName 用户名字
     */
    public static void useUserConfigFile(Context appcontext, final String hostMac, final String userName) {
        // Nothing happens unless a context, gateway MAC and user name are all given.
        if (null == appcontext || TextUtils.isEmpty(hostMac) || TextUtils.isEmpty(userName)) {
            return;
        }
        // The backup directory depends on both the gateway and the user; if BackupUtils cannot
        // supply one, a warning is logged and nothing is restored.
        String cusDir = BackupUtils.getCustomerDataDir(appcontext, hostMac, userName);
        if (null == cusDir) {
            Logger.w("useUserConfigFile hostMac=%s, userName=%s related data cached path is null .", hostMac, userName);
            return;
        }
        ArrayList<String> dataFiles = new ArrayList<>();
        // Builds the list of file names from DataBase's public fields whose names start with
        // "ORDER" or "DATA". Passing DataBase.class to field.get works only for static fields,
        // where the argument is ignored. Any field that cannot be read, or whose value is not a
        // String, throws inside the try and is quietly left out.
        Field[] fields = DataBase.class.getFields();
        if (null != fields) {
            String fieldName = null;
            for (Field field : fields) {
                fieldName = field.getName();
                field.setAccessible(true);
                if (!TextUtils.isEmpty(fieldName) && (fieldName.startsWith("ORDER") || fieldName.startsWith("DATA"))) {
                    try {
                        dataFiles.add((String) field.get(DataBase.class));
                    } catch (Exception e) {
                    }
                }
            }
        }
        ArrayList<String> orderFile = new ArrayList<>();
        // The null entry marks the boundary between prioritised and ordinary files. Priority names
        // are inserted at index 0, so they end up before it in reverse discovery order, and the
        // loop skips the null. Found order [RoomSort.json, Folder.json, Favorite.json,
        // TimerSort.json] becomes [Favorite.json, Folder.json, null, RoomSort.json,
        // TimerSort.json].
        orderFile.add(null);//order begin
        for (String filename : dataFiles) {
            //SceneRoom SequenceRoom Folder Favorite 放到队列的前面
            if ("SceneRoom.json".equals(filename) || "SequenceRoom.json".equals(filename) ||
                    "Folder.json".equals(filename) || "Favorite.json".equals(filename)) {
                orderFile.add(0, filename);
            } else {
                orderFile.add(filename);
            }
        }
        File cnfDir = new File(cusDir);
        // A missing directory stops the restore before any branch runs, so the current data is
        // left untouched rather than cleared.
        if (!cnfDir.exists() || !cnfDir.isDirectory()) {
            return;
        }

        File[] cnfFiles = cnfDir.listFiles();
        DataBase dataBase = null;
        for (String filename : orderFile) {
            if (filename == null) {
                continue;
            }
            // A missing or empty file yields a fresh, empty instance of the matching class. The
            // branch still runs, so the data that branch owns is cleared and saved rather than
            // left as it was.
            String jsonStr = FileUtils.readFileContent(cnfFiles, filename);

            // Each known name is parsed with fastjson into its own DataBase subclass, which is the
            // class useBackupData casts to for that same name.
            switch (filename) {
                case "Automation.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new AutomationSort() : JSON.parseObject(jsonStr, AutomationSort.class);
                    break;
                case "RemoteSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new RemoteSort() : JSON.parseObject(jsonStr, RemoteSort.class);
                    break;
                case "Favorite.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new Favorite() : JSON.parseObject(jsonStr, Favorite.class);
                    break;
                case "FloorSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new Floorsort() : JSON.parseObject(jsonStr, Floorsort.class);
                    break;
                case "Folder.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new Folder() : JSON.parseObject(jsonStr, Folder.class);
                    break;
                case "FloorRoomSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new FloorRoomSort() : JSON.parseObject(jsonStr, FloorRoomSort.class);
                    break;
                case "RoomSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new Roomsort() : JSON.parseObject(jsonStr, Roomsort.class);
                    break;
                case "FolderControlSelf.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new FolderControlSelfSort() : JSON.parseObject(jsonStr, FolderControlSelfSort.class);
                    break;
                case "RoomControlSelf.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new RoomControlSelfSort() : JSON.parseObject(jsonStr, RoomControlSelfSort.class);
                    break;
                case "SceneSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new SceneSort() : JSON.parseObject(jsonStr, SceneSort.class);
                    break;
                case "SceneRoom.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new SceneRoom() : JSON.parseObject(jsonStr, SceneRoom.class);
                    break;
                case "SequenceRoom.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new SequenceRoom() : JSON.parseObject(jsonStr, SequenceRoom.class);
                    break;
                case "SortType.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new SortType() : JSON.parseObject(jsonStr, SortType.class);
                    break;
                case "TimerSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new Timersort() : JSON.parseObject(jsonStr, Timersort.class);
                    break;
                case "UserSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new UserSort() : JSON.parseObject(jsonStr, UserSort.class);
                    break;
                case "IPCamera.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new IpCamera() : JSON.parseObject(jsonStr, IpCamera.class);
                    break;
                case "WirelessSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new WirelessSort() : JSON.parseObject(jsonStr, WirelessSort.class);
                    break;
                case "RoomControlFreq.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new RoomControlFreqSort() : JSON.parseObject(jsonStr, RoomControlFreqSort.class);
                    break;
                case "RoomControlRecent.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new RoomControlRecentSort() : JSON.parseObject(jsonStr, RoomControlRecentSort.class);
                    break;
                case " BlindSort.json":
                    dataBase = TextUtils.isEmpty(jsonStr) ? new BlindSort() : JSON.parseObject(jsonStr, BlindSort.class);
                    break;
                default:
                    break;
            }
            // Each file is applied as soon as it is parsed, so later files see the state left by
            // earlier ones. Storage writes inside useBackupData use SdkConfig.hostmac, not this
            // method's hostMac argument.
            useBackupData(dataBase);
        }
    }

    /**
     * 更新wifi设备排序数据到Map中
     *
     * @param wirelesSort 数据集
     */
    private static void updateWirelessSortMaps(WirelessSort wirelesSort) {
        // Wireless device order goes into "sortWirelessDevice", cleared in place or created and
        // registered first.
        Map<String, Integer> sortmap = DataSet.sortByTypeMaps.get("sortWirelessDevice");
        if (null == sortmap) {
            sortmap = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortWirelessDevice", sortmap);
        } else {
            sortmap.clear();
        }
        DataBase.DataInfo[] sortinfos = wirelesSort.getWireless();
        // No wireless array: the emptied map is still saved, so the stored order is cleared too.
        if (null == sortinfos) {
            DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortWirelessDevice");

            return;
        }

        for (DataBase.DataInfo dataInfo : sortinfos) {
            // Wireless devices get suffix 1: description "w3" with sort 2 becomes "w3-1" -> 2.
            sortmap.put(String.format("%s-%d", dataInfo.getDesc(), 1), dataInfo.getSort());
        }
        DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortWirelessDevice");
    }

    /**
     * 更新遥控器排序数据到Map中
     *
     * @param remoteSort
     */
    private static void updateRemoteSortMaps(RemoteSort remoteSort) {
        // Empties every per-room remote map matched with tail number 100 before restoring, whether
        // or not the backup has entries.
        for (String key : DataSet.sortInParentMaps.keySet()) {
            if (Utils.isKeyMatchTailNumber(key, 100)) {
                Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(key);
                if (null != sortMap) {
                    sortMap.clear();
                }
            }
        }
        RemoteSort.RemoteSortInfo[] remoteSortInfos = remoteSort.getRemote();
        if (null == remoteSortInfos) {
            DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortEmmiterInRoom");

            return;
        }
        for (RemoteSort.RemoteSortInfo remote : remoteSortInfos) {
            // Remotes without a room are filed under "PUBLIC_ROOM_ID", and the parsed object is
            // changed to hold that id.
            if (TextUtils.isEmpty(remote.getRoomdesc())) {
                remote.setRoomdesc("PUBLIC_ROOM_ID");
            }
            // Parent key is the room description plus "-100"; the creating put builds the same
            // string with a format call, so later remotes in that room reuse the map.
            Map<String, Integer> sortMap = DataSet.sortInParentMaps.get(remote.getRoomdesc() + String.format("-%d", 100));
            if (null == sortMap) {
                sortMap = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(String.format("%s-%d", remote.getRoomdesc(), 100), sortMap);
            }
            // Remotes are stored with suffix 6: remote "e1" in room "r4" at sort 0 gives "e1-6" ->
            // 0 inside map "r4-100".
            sortMap.put(String.format("%s-%d", remote.getDesc(), 6), remote.getSort());
        }
        // Saved once, under "sortEmmiterInRoom", after all rooms are filled.
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortEmmiterInRoom");
    }
}
