/*
 * Keeps the SDK's in-memory model of one host's floors, rooms, devices, scenes, sequences, timers,
 * security entries, users, favorites, folders and sharing state in static lists and maps, and
 * mirrors changes into the database. readDataFromDatabase fills the lists from the tables. The
 * update and add methods merge incoming beans by equals and write them back on a background task
 * unless the source is LIST_LOAD. clearSurplusData then drops every bean still flagged with
 * getOther() == 1 and prunes the sort, habit and folder maps that referred to it. The getters copy
 * a list, stamp each bean's sortId from a sort map keyed "objItemId-mainType", and return the
 * copy.
 */
package com.pelleza.shcp.libs.internal.data;

import android.text.TextUtils;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListBean;
import com.pelleza.shcp.libs.bean.DirBean;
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
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataSet implements Serializable {

    /**
     * Source codes passed as the type argument of the update methods. Any value other than
     * LIST_LOAD makes an update schedule its database write and, for new devices, scenes and
     * sequences, file them into a folder. syncSceneOrSequence uses ADD.
     */
    public static final int ADD = 1;

    /**
     * Marks beans arriving as part of a full list. The update methods then skip the background
     * write and folder classification, and updateScene/updateSequence migrate old sceneRoomMaps
     * entries.
     */
    public static final int LIST_LOAD = 2;

    public static final int UPDATE = 3;

    /**
     * Tells updateScene and updateSequence to keep the cached bean's action list (getBeanList /
     * getItemList), so an incoming bean with only basic fields does not wipe it.
     */
    public static final int UPDATE_BASIC = 4;

    public static boolean pushState;

    /**
     * Pending scene or sequence, read only when the host lacks scene-room support. When a new
     * scene or sequence arrives whose name equals this bean's and whose pic compares == to it, the
     * new bean takes this bean's room id, and the field is set back to null.
     */
    public static MainBean tempMainBean;

    public static String timeHost;

    /**
     * Defaults to simplified Chinese; clearAllList does not reset it.
     */
    public static CmdTools.Language language = CmdTools.Language.CHINESE_SIMPLE;

    /**
     * Ordered lists of cached beans. New beans are put at the front with addFirst, and
     * replacements keep their index. Readers in this class copy a list to an ArrayList before
     * looping, so each loop walks a snapshot.
     */
    public static LinkedList<FloorBean> floorlist = new LinkedList<>();

    public static LinkedList<RoomBean> roomlist = new LinkedList<>();

    public static LinkedList<SceneBean> sceneList = new LinkedList<>();

    public static LinkedList<SequenceBean> sequenceList = new LinkedList<>();

    public static LinkedList<TimerBean> timerList = new LinkedList<>();

    public static LinkedList<UserBean> userList = new LinkedList<>();

    public static LinkedList<SecurityBean> securityList = new LinkedList<>();

    /**
     * Holds the same instances as deviceMap. deviceMap is keyed by objItemId exactly as stored,
     * while getDevice(String) probes only the all-lower and all-upper forms of an id.
     */
    public static LinkedList<DeviceBean> deviceList = new LinkedList<>();

    /**
     * Beans keyed by Utils.getBeanHashKey. After putSharingDataList a key sits in only one of the
     * two maps: sharedDataMap for beans put with isSharedBean true (their resourceType set to 1),
     * sharingDataMap otherwise. LinkedHashMap keeps insertion order for the list getters.
     */
    private static LinkedHashMap<String, MainBean> sharingDataMap = new LinkedHashMap<>();

    private static LinkedHashMap<String, MainBean> sharedDataMap = new LinkedHashMap<>();

    /**
     * Push messages keyed by getPushId; cleared and rebuilt from the push table by
     * readDataFromDatabase.
     */
    public static Map<Long, PushMsgBean> pushMsgBeans = new ConcurrentHashMap<>();


    public static ConcurrentHashMap<String, FloorBean> floorMap = new ConcurrentHashMap<>();

    /**
     * Room lookup by objItemId behind getRoomBeanByDesc. The per-room list filters and
     * classifyInFolder treat a room id with no entry here as the public room.
     */
    public static ConcurrentHashMap<String, RoomBean> roomMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, DeviceBean> deviceMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, SceneBean> sceneMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, SequenceBean> sequenceMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, TimerBean> timersMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, SecurityBean> securityMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, UserBean> userMap = new ConcurrentHashMap<>();

    /**
     * Devices chosen by addDevice from type and version thresholds. addDevice only puts into this
     * map; clearAllList empties it.
     */
    public static ConcurrentHashMap<String, DeviceBean> configMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, DeviceBean> eyeDeviceMap = new ConcurrentHashMap<>();

    /**
     * Outer key names a list such as "sortFloors", "sortRooms", "sortEmitters" or "sortFavos". The
     * inner map goes from "objItemId-mainType" to a stored sort position; for favorites the inner
     * key is Utils.getBeanHashKey. DataBaseManager.getAllSorts loads it.
     */
    public static Map<String, Map<String, Integer>> sortByTypeMaps = new ConcurrentHashMap<>();

    /**
     * Per-parent ordering. The outer key is "parentId-suffix", for example "R1-3" for objects in
     * room R1 or "F1-7" for rooms on floor F1. The emitter, motor and favorite getters use
     * "R1-100", "R1-101" and "R1-103". Inner maps work as in sortByTypeMaps.
     */
    public static Map<String, Map<String, Integer>> sortInParentMaps = new ConcurrentHashMap<>();

    /**
     * Per-object usage data keyed "objItemId-mainType"; clearSurplusData drops the entries of
     * removed devices, scenes and sequences.
     */
    public static Map<String, Integer> clickCountMaps = new ConcurrentHashMap<>();

    public static Map<String, String> lastUseMaps = new ConcurrentHashMap<>();

    public static boolean isNeedSaveUserHabit = false;

    public static Map<String, Map<String, FolderBean>> folderMaps1 = new ConcurrentHashMap<>();//FolderBean在父目录下的集合， key为父目录id , value key为FolderBean id

    /**
     * Key is "objItemId-mainType" of a scene or sequence. Without scene-room support, getScene,
     * getSequence and getSceneAndSequenceList copy the room from here into the bean. With support,
     * a LIST_LOAD update removes the entry.
     */
    public static Map<String, String> sceneRoomMaps = new ConcurrentHashMap<>();//房间id

    /**
     * Filled by updateScene/updateSequence during LIST_LOAD when a migrated room record exists but
     * the incoming bean has no room. clearSurplusData sends each entry's basic info and clears the
     * map.
     */
    public static Map<String, MainBean> needUpdateBasicInfoBean = new ConcurrentHashMap<>();//需更新基本信息的场景序列

    /**
     * Entries are written by classifyInFolder. They are removed when the owning bean is deleted,
     * when its room changes, or by sceneAddToRoom1 when a scene's room differs from the one
     * recorded.
     */
    public static Map<String, DirBean> roomFolderMaps = new ConcurrentHashMap<>();//房间文件夹包含的对象 key objItemId-MainType

    public static Map<String, String> favoFolderMaps = new ConcurrentHashMap<>();// 收藏文件夹

    public static Map<String, String> sceneFolderMaps = new ConcurrentHashMap<>();// 场景 序列文件夹

    /**
     * Source for sortFavorites, which copies the values, so filtering a favorite list never
     * removes anything from this map.
     */
    public static Map<String, FavoriteBean> favoriteMaps = new ConcurrentHashMap<>();// 收藏列表

    /**
     * Builds a new list of all favorites without those whose target is gone. Types 1 and 6 resolve
     * through getDevice, 2 through getScene and 4 through getSequence; any other type is kept
     * without a check. With isFilterDeviceNetState a device favorite is also dropped when the
     * device is offline, unless its type is UDN-identified. Sort ids are written into the shared
     * FavoriteBean instances, so callers see them on the map's beans too.
     */
    private static ArrayList<FavoriteBean> sortFavorites(boolean isSub, boolean isFilterDeviceNetState) {

        ArrayList<FavoriteBean> list = new ArrayList<>();
        list.addAll(favoriteMaps.values());

        if (list.size() > 0) {
            Iterator<FavoriteBean> it = list.iterator();

            // The "sortFavos" order is used only when isSub is true; otherwise every favorite's
            // sortId is reset to 0 below.
            Map<String, Integer> favolist = null;
            if (isSub) {
                favolist = DataSet.sortByTypeMaps.get("sortFavos");
            }

            while (it.hasNext()) {
                FavoriteBean bean = it.next();
                int beantype = bean.getFavoBeanType();

                if (beantype == 1 || beantype == 6) {
                    DeviceBean device = getDevice(bean.getObjItemId());
                    // && binds tighter than ||, so a missing device is always dropped, and the
                    // online check applies only when the filter flag is set. Example: an offline
                    // non-UDN device with the flag false is kept; with the flag true it is
                    // removed.
                    if (device == null || isFilterDeviceNetState && !device.isOnline() && !CmdTools.DeviceType.isUdnIdentifiedDevice(device.getType())) {
                        it.remove();
                    }

                } else if (beantype == 2) {
                    SceneBean device = getScene(bean.getObjItemId());
                    if (device == null) {
                        it.remove();
                    }

                } else if (beantype == 4) {
                    SequenceBean device = getSequence(bean.getObjItemId());
                    if (device == null) {
                        it.remove();
                    }
                }

                // Example: sortFavos holds {"k1": 4}; a favorite whose Utils.getBeanHashKey is
                // "k1" gets 4, and any other favorite gets 0. An empty or absent map leaves every
                // favorite at 0.
                if (isSub && (favolist != null) && (favolist.size() != 0)) {
                    Integer sortId = favolist.get(Utils.getBeanHashKey(bean));
                    if (sortId != null) {
                        bean.setSortId(sortId);
                    } else {
                        bean.setSortId(0);
                    }

                } else {
                    bean.setSortId(0);
                }

                // A favorite left at 0 that has an item name becomes -1, so a sortId of 0 stays
                // only on favorites without a name.
                if (bean.getSortId() == 0 && bean.getItemName() != null) {
                    bean.setSortId(-1);
                }

            }
        }
        return list;
    }

    /**
     * Inserts or replaces a device matched by equals, replacing it wholesale. Unlike updateDevice,
     * it merges no learned keys, buttons or other extras from the cached bean. It also updates
     * configMap and, unless the source is LIST_LOAD, files the device into a folder and schedules
     * its database write.
     */
    public static void addDevice(DeviceBean device, int source) {
        if (device == null || device.getObjItemId() == null) {
            return;
        }

        int idx = deviceList.indexOf(device);
        if (idx >= 0) {
            MainBean old = deviceList.get(idx);
            // The creation time is fixed at first sight: a replacement inherits the cached bean's
            // time, and the current time is used only when that time is empty.
            if (TextUtils.isEmpty(old.getCreateTime())) {
                device.setCreateTime(Utils.getCurTimeString());
            } else {
                device.setCreateTime(old.getCreateTime());
            }
            deviceList.set(idx, device);
        } else {
            device.setCreateTime(Utils.getCurTimeString());
            // New devices go to the front, so without a sort map the newest device lists first.
            deviceList.addFirst(device);
        }

        // A LIST_LOAD insert creates neither a folder record nor folder and map rows.
        if (source != LIST_LOAD) {
            classifyInFolder(device);
        }

        // Keyed by objItemId as given, with no case folding; getDevice(String) can find it only if
        // the id is all lower or all upper case.
        deviceMap.put(device.getObjItemId(), device);

        // Thresholds by type: TEMP_CONTROLLER needs version 69 or more (68 is skipped),
        // FRESH_AIR_SYSTEM needs 70, LIGHT_COLORW_TUNING qualifies at any version, and
        // LIGHT_COLOR_TUNING needs 37, because the && sits inside the parentheses with that type
        // only. Entries are only added here, never removed.
        if (device.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
            if (device.getVersion() >= 69) {
                configMap.put(device.getObjItemId(), device);
            }
        } else if (device.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
            if (device.getVersion() >= 70) {
                configMap.put(device.getObjItemId(), device);
            }
        } else if ((device.getType() == CmdTools.DeviceType.LIGHT_COLORW_TUNING)
                || (device.getType() == CmdTools.DeviceType.LIGHT_COLOR_TUNING
                && device.getVersion() >= 37)) {
            configMap.put(device.getObjItemId(), device);
        }

        // The write runs on the SDK's long-task executor after this method returns, so the
        // in-memory list is updated before the database row.
        if (source != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateDevice(
                            SdkConfig.hostmac, device);
                }
            });
        }
    }

    /**
     * Empties the lists and most maps and resets timeHost, pushState and isNeedSaveUserHabit.
     * roomMap, userMap, clickCountMaps, lastUseMaps, needUpdateBasicInfoBean, both sharing maps,
     * tempMainBean and language are left as they are. readDataFromDatabase appends devices, scenes
     * and the rest to their lists, so calling this first keeps those lists from holding the old
     * entries.
     */
    public static void clearAllList() {
        floorlist.clear();
        roomlist.clear();
        sceneList.clear();
        sceneMap.clear();

        timerList.clear();

        userList.clear();
        securityList.clear();
        sequenceMap.clear();
        sequenceList.clear();

        deviceList.clear();
        deviceMap.clear();
        configMap.clear();
        eyeDeviceMap.clear();

        timeHost = null;
        pushState = false;
        isNeedSaveUserHabit = false;

        folderMaps1.clear();
        favoFolderMaps.clear();
        sceneFolderMaps.clear();
        sortByTypeMaps.clear();
        sortInParentMaps.clear();
        favoriteMaps.clear();
        sceneRoomMaps.clear();
        roomFolderMaps.clear();
        pushMsgBeans.clear();
    }

    /**
     * Runs after a full reload, when beans still flagged with getOther() == 1 were not confirmed.
     * For each kind in turn it removes those beans, prunes the sort, habit and folder maps that
     * name them, and rewrites that kind's table from the surviving list on the calling thread. The
     * three flags record which saved maps changed, so each save runs at most once at the end. Live
     * devices, scenes and sequences whose room changed also lose a stale folder record.
     */
    public static void clearSurplusData() {
        boolean isChangeAndUpdate = false;
        boolean isNeedUpdateData = false;
        boolean isNeedUpdateDFolderData = false;
        boolean result = false;
        // Floors appear in sortFloors under "objItemId-7". isChangeAndUpdate is set only when that
        // sort map exists, because otherwise nothing was pruned.
        Map<String, Integer> sortfloorlist = DataSet.sortByTypeMaps.get("sortFloors");
        ArrayList<MainBean> deleteList = new ArrayList<>();
        deleteList.clear();
        ArrayList<FloorBean> templist = new ArrayList<>(floorlist);
        for (FloorBean bean : templist) {

            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                if (sortfloorlist != null) {
                    sortfloorlist.remove(bean.getObjItemId() + "-7");
                    Logger.v("删除多余楼层  name:" + bean.getName());
                    isChangeAndUpdate = true;
                }
            }
        }

        // removeAll matches by equals against the snapshot's instances; the floor table is then
        // rewritten from what is left.
        result = floorlist.removeAll(deleteList);
        Logger.v("删除多余楼层  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateFloors(new ArrayList<>(floorlist), SdkConfig.hostmac);

        Map<String, Integer> sortRoomlist = DataSet.sortByTypeMaps.get("sortRooms");
        ArrayList<RoomBean> roomTempList = new ArrayList<>(roomlist);

        deleteList.clear();
        for (RoomBean bean : roomTempList) {

            // A flagged room is pruned from three places: sortRooms, its floor's "floorId-7"
            // order, and its own "roomId-3" child order, which is dropped whole since the room is
            // gone.
            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                Logger.v("删除多余房间  name:" + bean.getName());
                if (sortRoomlist != null) {
                    sortRoomlist.remove(bean.getObjItemId() + "-3");
                    isChangeAndUpdate = true;
                }
                if (!TextUtils.isEmpty(bean.getFloorId())) {// 根据父id进行删除
                    Map<String, Integer> sortFloorRoomlist = DataSet.sortInParentMaps.get(bean.getFloorId() + "-" + 7);
                    if (sortFloorRoomlist != null) {
                        sortFloorRoomlist.remove(bean.getObjItemId() + "-3");
                        isChangeAndUpdate = true;
                    }
                }
                DataSet.sortInParentMaps.remove(bean.getObjItemId() + "-3");// 根据自己进行删除
            }
        }
        result = roomlist.removeAll(deleteList);
        Logger.v("删除多余房间  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateRooms(new ArrayList<>(roomlist), SdkConfig.hostmac);

        deleteList.clear();
        ArrayList<DeviceBean> deviceTempList = new ArrayList<>(deviceList);
        for (DeviceBean bean : deviceTempList) {
            // A flagged device leaves its room's "room-3" order and the click, last-use and folder
            // maps, all keyed "objItemId-mainType". The save flags are set only when the room
            // order map existed.
            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                Logger.v("删除多余设备  name:" + bean.getName());
                if (!TextUtils.isEmpty(bean.getRoom())) {
                    Map<String, Integer> sortEmmitList = DataSet.sortInParentMaps.get(bean.getRoom() + "-3");

                    if (sortEmmitList != null) {
                        sortEmmitList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                        isChangeAndUpdate = true;
                        isNeedUpdateData = true;
                        isNeedUpdateDFolderData = true;
                    }

                }
                clickCountMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                lastUseMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
            } else { // 房间已变更时清除文件夹中的设备
                DirBean dbean = roomFolderMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                // The folder record is dropped when its room differs from the device's room,
                // except when the record says PUBLIC_ROOM_ID and the device's room is public or
                // unknown to roomMap. Example: record R1, device now R2, record removed; record
                // PUBLIC_ROOM_ID, device room "R9" missing from roomMap, record kept.
                if (dbean != null && !TextUtils.isEmpty(dbean.getRoomId()) && (!dbean.getRoomId().equals("PUBLIC_ROOM_ID")
                        || !"PUBLIC_ROOM_ID".equals(bean.getRoom()) && getRoomBeanByDesc(bean.getRoom()) != null)) {
                    if (!dbean.getRoomId().equals(bean.getRoom())) {
                        roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                        Logger.v("更改房间 清除文件夹中设备：name:" + bean.getName());
                        isNeedUpdateDFolderData = true;
                    }
                }
            }
        }
        Logger.v("删除多余设备-删除前  size:" + deviceList.size());
        // deviceMap entries go by id right after the list removal, so the list and map hold the
        // same devices.
        result = deviceList.removeAll(deleteList);
        for (MainBean bean : deleteList) {
            deviceMap.remove(bean.getObjItemId());
        }
        Logger.v("删除多余设备-删除后 size:" + deviceList.size() + " 无效设备 size：" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateDevices(new ArrayList<>(deviceList), SdkConfig.hostmac);

        // Scenes and sequences share this one sort map, pruned in both loops below.
        Map<String, Integer> sortSceneList = DataSet.sortByTypeMaps.get("sortScenesAndSequences");

        deleteList.clear();
        ArrayList<SceneBean> templist2 = new ArrayList<>(sceneList);
        for (SceneBean bean : templist2) {
            // A flagged scene is pruned from its room's order, the shared sort map, usage maps,
            // folder record and sceneRoomMaps. All three save flags are set whether or not a map
            // held it.
            if (bean.getOther() == 1) { // 将无效的删除

                deleteList.add(bean);
                Logger.v("删除多余场景  name:" + bean.getName() + "id:" + bean.getObjItemId());
                Logger.v("database clearSurplusData！！！！！！！！场景other:" + bean.getOther() + "  name:" + bean.getName() + "  id:" + bean.getObjItemId());
                if (!TextUtils.isEmpty(bean.getRoomId())) {

                    Map<String, Integer> sortEmmitList = DataSet.sortInParentMaps.get(bean.getRoomId() + "-3");

                    if (sortEmmitList != null) {
                        sortEmmitList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                    }
                }
                if (sortSceneList != null) {
                    sortSceneList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                }
                clickCountMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                lastUseMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());

                roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());

                isChangeAndUpdate = true;
                isNeedUpdateData = true;
                isNeedUpdateDFolderData = true;
            } else { // 兼容清除文件夹中的房间
                // Folder cleanup for live scenes runs only when the host supports scene rooms,
                // using the same rule as devices but with getRoomId.
                if (VersionUtil.isSupportSceneRoom()) {
                    DirBean dbean = roomFolderMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (dbean != null && !TextUtils.isEmpty(dbean.getRoomId()) && (!dbean.getRoomId().equals("PUBLIC_ROOM_ID")
                            || !"PUBLIC_ROOM_ID".equals(bean.getRoomId()) && getRoomBeanByDesc(bean.getRoomId()) != null)) {
                        if (!dbean.getRoomId().equals(bean.getRoomId())) {
                            roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                            Logger.v("更改房间 清除文件夹中场景：name:" + bean.getName());

                            isNeedUpdateDFolderData = true;
                        }
                    }
                }
            }

        }
        // sceneMap entries are removed by id so getScene no longer returns the dropped scenes.
        result = sceneList.removeAll(deleteList);
        for (MainBean bean : deleteList) {
            sceneMap.remove(bean.getObjItemId());
        }
        Logger.v("删除多余场景  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSceneList(new ArrayList<>(sceneList), SdkConfig.hostmac);

        deleteList.clear();
        ArrayList<SequenceBean> templist3 = new ArrayList<>(sequenceList);
        for (SequenceBean bean : templist3) {
            // Sequences get the same handling as scenes, including the shared sort map and the
            // scene-room-only folder cleanup.
            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                Logger.v("删除多余序列  name:" + bean.getName() + "id:" + bean.getObjItemId());
                if (!TextUtils.isEmpty(bean.getRoomId())) {

                    Map<String, Integer> sortEmmitList = DataSet.sortInParentMaps.get(bean.getRoomId() + "-3");

                    if (sortEmmitList != null) {
                        sortEmmitList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                    }
                }
                if (sortSceneList != null) {
                    sortSceneList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                }
                clickCountMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                lastUseMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());

                isChangeAndUpdate = true;
                isNeedUpdateData = true;
                isNeedUpdateDFolderData = true;
            } else {// 兼容清除文件夹中的房间

                if (VersionUtil.isSupportSceneRoom()) {
                    DirBean dbean = roomFolderMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (dbean != null && !TextUtils.isEmpty(dbean.getRoomId()) && (!dbean.getRoomId().equals("PUBLIC_ROOM_ID")
                            || !"PUBLIC_ROOM_ID".equals(bean.getRoomId()) && getRoomBeanByDesc(bean.getRoomId()) != null)) {
                        if (!dbean.getRoomId().equals(bean.getRoomId())) {
                            roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
                            Logger.v("更改房间 清除文件夹中序列：name:" + bean.getName());
                            isNeedUpdateDFolderData = true;
                        }
                    }
                }
            }
        }

        result = sequenceList.removeAll(deleteList);
        for (MainBean bean : deleteList) {
            sequenceMap.remove(bean.getObjItemId());
        }
        Logger.v("删除多余序列  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSequenceList(new ArrayList<>(sequenceList), SdkConfig.hostmac);

        Map<String, Integer> sortTimerList = DataSet.sortByTypeMaps.get("sortTimers");
        deleteList.clear();
        ArrayList<TimerBean> timerTempList = new ArrayList<>(timerList);
        for (TimerBean bean : timerTempList) {

            // Timers are pruned from sortTimers only; they have no room, folder or usage entries
            // here.
            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                Logger.v("删除多余定时器  name:" + bean.getName());
                if (sortTimerList != null) {
                    sortTimerList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                    isChangeAndUpdate = true;
                }
            }
        }
        result = timerList.removeAll(deleteList);
        Logger.v("删除多余定时器  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateTimers(new ArrayList<>(timerList), SdkConfig.hostmac);

        deleteList.clear();
        ArrayList<UserBean> userTempList = new ArrayList<>(userList);
        // Flagged users are removed from the list and table only, with no sort or habit maps
        // touched and no save flag set.
        ArrayList<MainBean> templist4 = new ArrayList<MainBean>();
        for (UserBean bean : userTempList) {
            if (bean.getOther() == 1) {
                templist4.add(bean);
            }
        }
        result = userList.removeAll(templist4);
        DataBaseManager.getIstance().updateUsers(new ArrayList<>(userList), SdkConfig.hostmac);

        Map<String, Integer> sortSecurityList = DataSet.sortByTypeMaps.get("sortSecuritys");
        deleteList.clear();
        ArrayList<SecurityBean> templist5 = new ArrayList<>(securityList);
        for (SecurityBean bean : templist5) {

            // Security entries are pruned from sortSecuritys, and the sort save is flagged only
            // when that map exists.
            if (bean.getOther() == 1) { // 将无效的删除
                deleteList.add(bean);
                if (sortSecurityList != null) {
                    sortSecurityList.remove(bean.getObjItemId() + "-" + bean.getMainType());
                    isChangeAndUpdate = true;
                }
                Logger.v("删除多余安防  name:" + bean.getName());
            }
        }
        result = securityList.removeAll(deleteList);
        Logger.v("删除多余安防  size:" + deleteList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSecuritys(new ArrayList<>(securityList), SdkConfig.hostmac);

        // Each save runs synchronously on this thread. The habit save reads
        // getCurLoginUser().getUserName(), so it needs a logged-in user whenever a device, scene
        // or sequence was removed from an order.
        if (isChangeAndUpdate)
            DataBaseManager.getIstance().saveAllSorts(SdkConfig.hostmac);
        if (isNeedUpdateData)
            DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
        if (isNeedUpdateDFolderData)
            DataBaseManager.getIstance().saveAllMaps(SdkConfig.hostmac);

        // Sends the basic info queued during LIST_LOAD, using scene_basic_update for scenes and
        // sequence_basic_update for sequences; other bean types are skipped. The map is cleared
        // afterwards, so each queued bean is sent once. Without basic-edit support the queue stays
        // as it is.
        if (VersionUtil.isSupportSceneBasicInfoEdit() && !needUpdateBasicInfoBean.isEmpty()) {
            Collection<MainBean> valus = needUpdateBasicInfoBean.values();
            PellezaSdk sdk = PellezaSdk.getSharedInstance();
            for (MainBean bean : valus) {
                if (bean instanceof SceneBean) {
                    sdk.scene_basic_update((SceneBean) bean);
                } else if (bean instanceof SequenceBean) {
                    sdk.sequence_basic_update((SequenceBean) bean);
                }
            }
            Logger.v("更新 场景序列基本信息  size: %d", needUpdateBasicInfoBean.size());
            needUpdateBasicInfoBean.clear();
        }

    }

    /**
     * Acts only when an equal device is cached, and reads the room from the cached instance, which
     * may differ from the argument's. The folder key uses the literal "-1" suffix, not
     * getMainType. Memory is updated first; the background task then deletes the map row if a
     * folder record existed, then the device row, its favorite rows and deleteBean.
     */
    public static void deleteDevice(DeviceBean device) {
        if (device == null || device.getObjItemId() == null) {
            return;
        }

        int idx = deviceList.indexOf(device);
        if (idx > -1) {
            final DeviceBean tempBean = DataSet.deviceList.get(idx);
            Map<String, Integer> sortEmmitList = DataSet.sortInParentMaps.get(tempBean.getRoom() + "-3");
            if (sortEmmitList != null) {
                sortEmmitList.remove(tempBean.getObjItemId() + "-1");
            }
            final DirBean dirBean = roomFolderMaps.remove(tempBean.getObjItemId() + "-1");

            deviceList.remove(device);
            deviceMap.remove(device.getObjItemId());

            runInBackground(new Runnable() {
                @Override
                public void run() {
                    // dirBean was taken from roomFolderMaps before the task ran, so the row
                    // deleted matches the record just removed from memory.
                    if (dirBean != null) { // 删除数据库中的设备映射
                        DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, device.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId());
                    }

                    DataBaseManager.getIstance().getTableDevice()
                            .delete(SdkConfig.hostmac, device.getObjItemId());

                    //从数据库中删除收藏列表对应的设备
                    DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, device.getObjItemId());

                    DataBaseManager.getIstance().deleteBean(SdkConfig.hostmac, device);

                }
            });
        }
    }

    /**
     * Removes an equal floor from the list and deletes its row in the background. The row delete
     * is scheduled even if no equal floor was cached, and the sort maps are not touched.
     */
    public static void deleteFloor(FloorBean floor) {
        if (floor == null || floor.getObjItemId() == null) {
            return;
        }

        floorlist.remove(floor);

        runInBackground(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFloor()
                        .delete(SdkConfig.hostmac, floor.getObjItemId());
            }
        });
    }

    /**
     * Same pattern as deleteFloor. roomMap keeps its entry, so getRoomBeanByDesc still resolves
     * the id afterwards.
     */
    public static void deleteRoom(RoomBean room) {
        if (room == null || room.getObjItemId() == null) {
            return;
        }

        roomlist.remove(room);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableRoom()
                        .delete(SdkConfig.hostmac, room.getObjItemId());
            }
        });
    }

    /**
     * Clears the scene from the list, sceneMap, its folder record and sceneRoomMaps at once. The
     * background task then deletes the map row (when a folder record existed), the scene itself
     * and its favorite rows.
     */
    public static void deleteScene(SceneBean scene) {
        if (scene == null || scene.getObjItemId() == null) {
            return;
        }

        //删除所有地方的场景
        sceneList.remove(scene);
        sceneMap.remove(scene.getObjItemId());

        final DirBean dbean = roomFolderMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
        sceneRoomMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (dbean != null) {
                    DataBaseManager.getIstance().getTableMap()
                            .delete(SdkConfig.hostmac, scene.getObjItemId(), dbean.getRoomId(), dbean.getFolderId());
                }
                DataBaseManager.getIstance().deleteScene(scene, SdkConfig.hostmac);

                //从数据库中删除收藏列表对应的场景
                DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, scene.getObjItemId());
            }
        });
    }

    /**
     * Removes an equal security entry and deletes its row by objItemId in the background.
     */
    public static void deleteSecurity(SecurityBean security) {
        if (security == null || security.getObjItemId() == null) {
            return;
        }

        securityList.remove(security);

        runInBackground(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableSecuriy()
                        .delete(SdkConfig.hostmac, security.getObjItemId());
            }
        });
    }

    /**
     * Mirrors deleteScene for sequences: memory first, then the map row, the sequence and its
     * favorite rows on the background task.
     */
    public static void deleteSequence(SequenceBean sequence) {
        if (sequence == null || sequence.getObjItemId() == null) {
            return;
        }

        sequenceList.remove(sequence);

        sequenceMap.remove(sequence.getObjItemId());

        final DirBean dbean = roomFolderMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());//删除序列的文件夹映射
        sceneRoomMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());

        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (dbean != null) {
                    DataBaseManager.getIstance().getTableMap()
                            .delete(SdkConfig.hostmac, sequence.getObjItemId(), dbean.getRoomId(), dbean.getFolderId());
                }

                DataBaseManager.getIstance().deleteSequence(sequence, SdkConfig.hostmac);

                //从数据库中删除收藏列表对应的序列
                DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, sequence.getObjItemId());
            }
        });
    }

    /**
     * Removes an equal timer and deletes its row by objItemId in the background.
     */
    public static void deleteTimer(TimerBean timer) {
        if (timer == null || timer.getObjItemId() == null) {
            return;
        }
        timerList.remove(timer);

        runInBackground(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableTimer()
                        .delete(SdkConfig.hostmac, timer.getObjItemId());
            }
        });
    }

    /**
     * Users are identified by userName, not objItemId, both for the null guard and for the row
     * delete.
     */
    public static void deleteUser(UserBean user) {
        if (user == null || user.getUserName() == null) {
            return;
        }

        userList.remove(user);

        runInBackground(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableUser()
                        .delete(SdkConfig.hostmac, user.getUserName());
            }
        });
    }

    /**
     * Returns the cached instance equal to the argument, which can carry fields the argument
     * lacks, or null when none is cached or the id is null.
     */
    public static DeviceBean getDevice(DeviceBean device) {
        if (device == null || device.getObjItemId() == null) {
            return null;
        }

        DeviceBean newDevice = null;
        int idx = deviceList.indexOf(device);
        if (idx > -1) {
            newDevice = deviceList.get(idx);
        }
        return newDevice;
    }

    /**
     * Probes the all-lower form of the id and then the all-upper form. Example: "AbC" looks up
     * "abc" and then "ABC", so a key stored as "AbC" is found by neither.
     */
    public static DeviceBean getDevice(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean bean = deviceMap.get(deviceId.toLowerCase());
            return bean == null ? deviceMap.get(deviceId.toUpperCase()) : bean;
        }
        return null;
    }

    /**
     * Matches on getDeviceType, not getType; a type of zero or less returns an empty list.
     */
    public static ArrayList<DeviceBean> getDeviceListByType(int type) {
        ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();

        if (type > 0) {
            ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
            for (int i = 0; i < templist.size(); i++) {
                DeviceBean bean = templist.get(i);
                if (bean.getDeviceType() == type) {
                    list.add(bean);
                }
            }
        }

        return list;
    }

    public static ArrayList<DeviceBean> getDeviceListByType(int[] types) {
        ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();

        if (types != null && types.length != 0) {
            ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
            for (int i = 0; i < templist.size(); i++) {
                DeviceBean bean = templist.get(i);
                // Arrays.binarySearch needs the types array in ascending order, so callers must
                // pass sorted types for matches to be found.
                if (Arrays.binarySearch(types, bean.getDeviceType()) >= 0) {
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Collects emitters in deviceList order. EMITTER_GENERAL is included only when
     * VersionUtil.isMoreThanVersion100 is set. Sort ids come from "sortEmitters" with no -1 step;
     * with an empty or absent map they stay as they were.
     */
    public static ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> emitterlist = new ArrayList<>();
        ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
        for (DeviceBean bean : templist) {

            if (CmdTools.DeviceType.isEmitter(bean.getType())) {
                if (VersionUtil.isMoreThanVersion100
                        || bean.getType() != CmdTools.DeviceType.EMITTER_GENERAL) {
                    emitterlist.add(bean);
                }
            }
        }

        Map<String, Integer> sortEmmitList = DataSet.sortByTypeMaps.get("sortEmitters");
        if (sortEmmitList != null && sortEmmitList.size() != 0) {
            for (MainBean bean : emitterlist) {
                MainBean key = bean;
                Integer sortId = sortEmmitList.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

            }
        }
        return emitterlist;
    }

    /**
     * A device belongs to the requested room when its room id equals roomId. A request for the
     * public room also takes every device whose room is missing from roomMap.
     */
    public static ArrayList<MainBean> getEmitterList(String roomId) {

        if (TextUtils.isEmpty(roomId)) {

            roomId = "PUBLIC_ROOM_ID";// 默认为公共房间
        }

        ArrayList<MainBean> emitterlist = getEmitterList();

        ArrayList<MainBean> isEmitterlist = new ArrayList<>();
        for (MainBean bean : emitterlist) {
            String deviceRoomId = ((DeviceBean) bean).getRoom();
            // Example: a device in room "R9" that roomMap does not know appears in the
            // PUBLIC_ROOM_ID list and in no other.
            if (roomId.equals(deviceRoomId) || "PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(deviceRoomId) == null){
                isEmitterlist.add(bean);
            }
        }

        // The room's own order, e.g. "R1-100", takes precedence; the global "sortEmitters" order
        // is the fallback when the room has none.
        Map<String, Integer> sortlist = DataSet.sortInParentMaps.get(String.format("%s-%d", roomId, 100));
        if (sortlist == null) {
            sortlist = DataSet.sortByTypeMaps.get("sortEmitters");
        }

        if (sortlist != null && sortlist.size() != 0) {
            for (MainBean bean : isEmitterlist) {
                MainBean key = bean;
                Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

                // An unsorted bean with a creation time becomes -1, so 0 stays only on beans
                // without one.
                if (key.getSortId() == 0 && key.getCreateTime() != null) {
                    key.setSortId(-1);
                }
            }
        }
        return isEmitterlist;
    }

    /**
     * Motors in deviceList order, sorted by "sortMotos", with the -1 step for unsorted beans that
     * have a creation time.
     */
    public static ArrayList<MainBean> getMotoList() {
        ArrayList<MainBean> mototlist = new ArrayList<>();

        ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
        for (DeviceBean device : templist) {
            if (CmdTools.DeviceType.isMotor(device.getType())) {
                mototlist.add(device);
            }
        }

        Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortMotos");
        if (sortlist != null && sortlist.size() != 0) {
            for (MainBean bean : mototlist) {
                MainBean key = bean;
                Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

                if (key.getSortId() == 0 && key.getCreateTime() != null) {
                    key.setSortId(-1);
                }
            }
        }
        return mototlist;
    }

    public static ArrayList<MainBean> getMotoList(String roomId) {

        if (TextUtils.isEmpty(roomId)) {

            roomId = "PUBLIC_ROOM_ID";// 默认为公共房间
        }

        ArrayList<MainBean> motolist = getMotoList();

        ArrayList<MainBean> isMotolist = new ArrayList<>();
        for (MainBean bean : motolist) {
            String deviceRoomId = ((DeviceBean) bean).getRoom();
            if (roomId.equals(deviceRoomId) || "PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(deviceRoomId) == null) {
                isMotolist.add(bean);
            }
        }

        // The room order "roomId-101" is looked up only when the room has motors, falling back to
        // "sortMotos" as the emitter variant does.
        if (isMotolist.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortInParentMaps.get(String.format("%s-%d", roomId, 101));
            if (sortlist == null) {
                sortlist = DataSet.sortByTypeMaps.get("sortMotos");
            }

            if (sortlist != null && sortlist.size() != 0) {
                for (MainBean bean : isMotolist) {
                    MainBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }

                    if (key.getSortId() == 0 && key.getCreateTime() != null) {
                        key.setSortId(-1);
                    }
                }
            }
        }

        return isMotolist;
    }

    /**
     * Scenes first, then sequences, in one list sorted by the shared "sortScenesAndSequences" map.
     * An absent map sets every sortId to 0, and the -1 step applies afterwards in either case.
     */
    public static ArrayList<MainBean> getSceneAndSequenceList() {
        ArrayList<MainBean> tempList = new ArrayList<>();
        tempList.addAll(sceneList);
        tempList.addAll(sequenceList);
        if (tempList.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
            for (MainBean mainbean : tempList) {

                // Without scene-room support the room id lives in sceneRoomMaps, so it is copied
                // into the cached bean on every call.
                if (!VersionUtil.isSupportSceneRoom()) {
                    String roomid = getSceneRoomId(mainbean);
                    if (mainbean instanceof SceneBean) {
                        ((SceneBean) mainbean).setRoomId(roomid);
                    } else if (mainbean instanceof SequenceBean) {
                        ((SequenceBean) mainbean).setRoomId(roomid);
                    }
                }

                if (sortlist != null) {
                    MainBean key = mainbean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + mainbean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }
                } else {
                    mainbean.setSortId(0);
                }

                if (mainbean.getSortId() == 0 && mainbean.getCreateTime() != null) {
                    mainbean.setSortId(-1);
                }
            }
        }

        return tempList;
    }

    /**
     * Scenes sorted by "sortScenes" only when that map is non-empty, and with no -1 step.
     */
    public static ArrayList<SceneBean> getSceneList() {

        ArrayList<SceneBean> templist = new ArrayList<>(sceneList);
        if (templist.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortScenes");

            if (sortlist != null && sortlist.size() != 0) {
                for (SceneBean bean : templist) {
                    SceneBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }
                }
            }
        }

        return templist;
    }

    /**
     * Tries the upper-case id first, then lower case. Without scene-room support it writes the
     * sceneRoomMaps room into the cached bean before returning it.
     */
    public static SceneBean getScene(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return null;
        }

        SceneBean bean = sceneMap.get(sceneId.toUpperCase());
        if (bean == null) {
            bean = sceneMap.get(sceneId.toLowerCase());
            if (bean == null) {
                return null;
            }
        }
        if (!VersionUtil.isSupportSceneRoom()) {
            String roomid = getSceneRoomId(bean);
            bean.setRoomId(roomid);
        }
        return bean;
    }

    /**
     * Returns null when the scene or sequence has no recorded room.
     */
    public static String getSceneRoomId(MainBean mainbean) {
        return sceneRoomMaps.get(mainbean.getObjItemId() + "-" + mainbean.getMainType());
    }

    /**
     * The list comes from Utils and is sorted with its own "sortScenesAndSeqNotInRoom" map, no -1
     * step.
     */
    public static ArrayList<MainBean> getScenesAndSequencesNotInRoom() {
        ArrayList<MainBean> list = Utils.getScenesAndSequencesNotInRoom();
        if (list != null && list.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortScenesAndSeqNotInRoom");

            if (sortlist != null && sortlist.size() != 0) {
                for (MainBean bean : list) {
                    MainBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }

                }
            }
        }

        return list;
    }

    /**
     * Linear, case-insensitive search that returns clone() of the first match rather than the list
     * element. Entries added through updateSecurity always have an id, because that method returns
     * early on null.
     */
    public static SecurityBean getSecurity(String securityId) {
        if (TextUtils.isEmpty(securityId)) {
            return null;
        }

        SecurityBean bean = null;
        ArrayList<SecurityBean> templist = new ArrayList<>(securityList);
        for (SecurityBean temp : templist) {
            if (temp.getObjItemId().equalsIgnoreCase(securityId)) {
                bean = temp.clone();
                break;
            }
        }
        return bean;
    }

    /**
     * Security entries sorted by "sortSecuritys", with the -1 step for unsorted beans that have a
     * creation time.
     */
    public static ArrayList<SecurityBean> getSecurityList() {
        ArrayList<SecurityBean> templist = new ArrayList<>(securityList);
        if (templist.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortSecuritys");
            if (sortlist != null && sortlist.size() != 0) {
                for (SecurityBean bean : templist) {
                    SecurityBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }

                    if (key.getSortId() == 0 && key.getCreateTime() != null) {
                        key.setSortId(-1);
                    }
                }
            }
        }

        return templist;
    }

    /**
     * Sensors in deviceList order; no sort ids are assigned.
     */
    public static ArrayList<DeviceBean> getSensorList() {
        ArrayList<DeviceBean> sensorlist = new ArrayList<>();
        ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
        for (DeviceBean bean : templist) {
            if (CmdTools.DeviceType.isSensor(bean.getType())) {
                sensorlist.add(bean);
            }
        }

        return sensorlist;
    }

    /**
     * Tries the lower-case id first, then upper case. It fills the room from sceneRoomMaps the
     * same way getScene does.
     */
    public static SequenceBean getSequence(String SequenceId) {
        if (TextUtils.isEmpty(SequenceId)) {
            return null;
        }

        SequenceBean bean = sequenceMap.get(SequenceId.toLowerCase());
        if (bean == null) {
            bean = sequenceMap.get(SequenceId.toUpperCase());

            if (bean == null) {
                return null;
            }
        }

        if (!VersionUtil.isSupportSceneRoom()) {
            String roomid = getSceneRoomId(bean);
            bean.setRoomId(roomid);
        }

        return bean;
    }

    /**
     * Sequences sorted by "sortSequences" when non-empty, with no -1 step.
     */
    public static ArrayList<SequenceBean> getSequenceList() {
        ArrayList<SequenceBean> templist = new ArrayList<SequenceBean>(
                sequenceList);

        if (templist.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps
                    .get("sortSequences");

            if (sortlist != null && sortlist.size() != 0) {
                for (SequenceBean bean : templist) {
                    SequenceBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-"
                            + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }

                }
            }
        }

        return templist;

    }

    /**
     * Each call returns a fresh list in insertion order; changing it does not change the map.
     */
    public static ArrayList<MainBean> getSharedDataList() {
        return new ArrayList<>(sharedDataMap.values());
    }

    public static ArrayList<MainBean> getSharingDataList() {
        return new ArrayList<>(sharingDataMap.values());
    }

    /**
     * Exact, case-sensitive match that returns the cached instance itself, unlike getSecurity and
     * getUserBean, which return clone().
     */
    public static TimerBean getTimer(String timerId) {
        if (TextUtils.isEmpty(timerId)) {
            return null;
        }

        TimerBean bean = null;
        ArrayList<TimerBean> templist = new ArrayList<>(timerList);
        for (TimerBean temp : templist) {
            if (timerId.equals(temp.getObjItemId())) {
                bean = temp;
                break;
            }
        }
        return bean;
    }

    /**
     * Timers sorted by "sortTimers", with the -1 step for unsorted beans that have a creation
     * time.
     */
    public static ArrayList<TimerBean> getTimerList() {

        ArrayList<TimerBean> templist = new ArrayList<>(timerList);
        if (templist.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortTimers");

            if (sortlist != null && sortlist.size() != 0) {
                for (TimerBean bean : templist) {
                    TimerBean key = bean;
                    Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                    if (sortId != null) {
                        key.setSortId(sortId);
                    } else {
                        key.setSortId(0);
                    }

                    if (key.getSortId() == 0 && key.getCreateTime() != null) {
                        key.setSortId(-1);
                    }
                }
            }
        }

        return templist;
    }

    /**
     * Case-insensitive match on userName that returns clone() of the first match.
     */
    public static UserBean getUserBean(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return null;
        }

        UserBean bean = null;
        ArrayList<UserBean> templist = new ArrayList<>(userList);
        for (UserBean temp : templist) {
            if (userName.equalsIgnoreCase(temp.getUserName())) {
                bean = temp.clone();
                break;
            }
        }
        return bean;
    }

    /**
     * Users sorted by "sortUsers" keyed "objItemId-mainType", with the -1 step.
     */
    public static ArrayList<UserBean> getUserList() {

        ArrayList<UserBean> templist = new ArrayList<>(userList);

        Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortUsers");

        if (sortlist != null && sortlist.size() != 0) {
            for (UserBean bean : templist) {
                UserBean key = bean;
                Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

                if (key.getSortId() == 0 && key.getCreateTime() != null) {
                    key.setSortId(-1);
                }
            }
        }

        return templist;

    }

    /**
     * Virtual devices in deviceList order, unsorted.
     */
    public static ArrayList<DeviceBean> getVirtualDeviceList() {
        ArrayList<DeviceBean> virtualDeviceList = new ArrayList<>();
        ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
        for (DeviceBean bean : templist) {
            if (CmdTools.DeviceType.isVirtualDevice(bean.getType())) {
                virtualDeviceList.add(bean);
            }
        }

        return virtualDeviceList;
    }

    /**
     * Wi-Fi configurable devices sorted by "sortWirelessDevice", no -1 step.
     */
    public static ArrayList<DeviceBean> getWirelessDeviceList() {
        ArrayList<DeviceBean> wirelessList = new ArrayList<>();
        ArrayList<DeviceBean> templist = new ArrayList<>(deviceList);
        for (DeviceBean bean : templist) {
            if (CmdTools.DeviceType.isWIFIConfigDevice(bean.getType())) {
                wirelessList.add(bean);
            }
        }

        Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortWirelessDevice");
        if (sortlist != null && sortlist.size() != 0) {
            for (MainBean bean : wirelessList) {
                MainBean key = bean;
                Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

            }
        }

        return wirelessList;
    }

    /**
     * isSub is fixed to true, so the "sortFavos" order applies.
     */
    public static ArrayList<FavoriteBean> getFavoriteList(boolean isFirter) {
        return sortFavorites(true, isFirter);
    }

    /**
     * Per-room favorites, sorted by the room's "roomId-103" order.
     */
    public static ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean isFilter) {
        return filterFavoritesByRoom(roomId, true, isFilter);
    }

    /**
     * Starts from sortFavorites and keeps a favorite when its target's room equals roomId. A
     * request for the public room also takes favorites whose room is null or missing from roomMap.
     * An empty roomId means the public room.
     */
    private static ArrayList<FavoriteBean> filterFavoritesByRoom(String roomId, boolean isSub, boolean isFilterDeviceNetState) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";// 默认为公共房间
        }

        ArrayList<FavoriteBean> list = new ArrayList<>();
        for (FavoriteBean bean : sortFavorites(isSub, isFilterDeviceNetState)) {
            String itemRoomId = null;
            int beantype = bean.getFavoBeanType();

            if (beantype == 1 || beantype == 6) {
                DeviceBean device = getDevice(bean.getObjItemId());
                if (device != null) {
                    // Refreshing itemName from the live target here means the -1 step below sees
                    // the target's current name.
                    itemRoomId = device.getRoom();
                    bean.setItemName(device.getName());
                }
            } else if (beantype == 2) {
                SceneBean scene = getScene(bean.getObjItemId());
                if (scene != null) {
                    itemRoomId = scene.getRoomId();
                    bean.setItemName(scene.getName());
                }
            } else if (beantype == 4) {
                SequenceBean sequence = getSequence(bean.getObjItemId());
                if (sequence != null) {
                    itemRoomId = sequence.getRoomId();
                    bean.setItemName(sequence.getName());
                }
            }

            // 无所属房间的收藏归入公共房间
            if (roomId.equals(itemRoomId) || roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(itemRoomId) == null) {
                list.add(bean);
            }
        }

        // The per-room map is keyed objItemId-favoBeanType, not Utils.getBeanHashKey as
        // "sortFavos" is. It is consulted only when isSub is true; otherwise the sort ids stay as
        // sortFavorites left them.
        if (isSub && list.size() > 0) {
            Map<String, Integer> sortlist = DataSet.sortInParentMaps.get(String.format("%s-%d", roomId, 103));
            for (FavoriteBean bean : list) {
                if (sortlist != null && sortlist.size() != 0) {
                    Integer sortId = sortlist.get(bean.getObjItemId() + "-" + bean.getFavoBeanType());
                    if (sortId != null) {
                        bean.setSortId(sortId);
                    } else {
                        bean.setSortId(0);
                    }
                } else {
                    bean.setSortId(0);
                }

                if (bean.getSortId() == 0 && bean.getItemName() != null) {
                    bean.setSortId(-1);
                }
            }
        }
        return list;
    }


    /**
     * Exact-case lookup. A null result is how the other methods decide that a room id is unknown
     * and should count as public.
     */
    public static RoomBean getRoomBeanByDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }

        return roomMap.get(desc);
    }

    /**
     * Rooms sorted by "sortRooms", with the -1 step for unsorted rooms that have a creation time.
     */
    public static ArrayList<RoomBean> getRoomList() {

        ArrayList<RoomBean> templist = new ArrayList<>(roomlist);
        Map<String, Integer> sortlist = DataSet.sortByTypeMaps.get("sortRooms");

        if (sortlist != null && sortlist.size() != 0) {
            for (RoomBean bean : (ArrayList<RoomBean>) templist) {
                RoomBean key = bean;
                Integer sortId = sortlist.get(key.getObjItemId() + "-" + bean.getMainType());
                if (sortId != null) {
                    key.setSortId(sortId);
                } else {
                    key.setSortId(0);
                }

                if (key.getSortId() == 0 && key.getCreateTime() != null) {
                    key.setSortId(-1);
                }
            }
        }

        return templist;
    }

    /**
     * Rooms whose floorId equals the argument, sorted by the floor's "floorId-7" order. An empty
     * floorId returns an empty list.
     */
    public static ArrayList<RoomBean> getRoomList(String floorId) {
        ArrayList<RoomBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(floorId)) {
            ArrayList<RoomBean> temp = new ArrayList<>(roomlist);

            Map<String, Integer> sortlist = DataSet.sortInParentMaps.get(floorId + "-" + 7);
            for (RoomBean bean : (ArrayList<RoomBean>) temp) {
                if (bean.getFloorId() != null && bean.getFloorId().equals(floorId)) {

                    if (sortlist != null) {
                        Integer sortId = sortlist.get(bean.getObjItemId() + "-" + bean.getMainType());
                        if (sortId != null) {
                            bean.setSortId(sortId);
                        } else {
                            bean.setSortId(0);
                        }
                    } else {
                        bean.setSortId(0);
                    }

                    if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
                        bean.setSortId(-1);
                    }
                    list.add(bean);
                }
            }

        }
        return list;
    }

    /**
     * Keeps only rooms with at least one favorite. isSub is false because only emptiness is
     * checked, and the filter flag still drops offline devices.
     */
    public static ArrayList<RoomBean> getRoomListHasFavos(boolean isFilter) {
        ArrayList<RoomBean> list = getRoomList();
        Iterator<RoomBean> it = list.iterator();

        while (it.hasNext()) {
            RoomBean bean = it.next();
            ArrayList<FavoriteBean> fav = filterFavoritesByRoom(bean.getObjItemId(), false, isFilter);
            if (fav.isEmpty()) {
                it.remove();
            }
        }

        return list;
    }

    /**
     * Same as above, restricted to the rooms on one floor.
     */
    public static ArrayList<RoomBean> getRoomListHasFavos(String floorId, boolean isFilter) {
        ArrayList<RoomBean> list = getRoomList(floorId);
        Iterator<RoomBean> it = list.iterator();

        while (it.hasNext()) {
            RoomBean bean = it.next();
            ArrayList<FavoriteBean> fav = filterFavoritesByRoom(bean.getObjItemId(), false, isFilter);
            if (fav.isEmpty()) {
                it.remove();
            }
        }

        return list;
    }

    /**
     * Floors sorted by "sortFloors". An absent or empty map puts every floor at 0 before the -1
     * step.
     */
    public static ArrayList<FloorBean> getFloorList() {

        ArrayList<FloorBean> tempList = new ArrayList<>(floorlist);
        Map<String, Integer> sortlist = DataSet.sortByTypeMaps
                .get("sortFloors");

        Iterator<FloorBean> it = tempList.iterator();

        while (it.hasNext()) {
            FloorBean bean = it.next();
            if (sortlist == null || sortlist.isEmpty()) {
                bean.setSortId(0);
            } else {
                Integer sortId = sortlist.get(bean.getObjItemId() + "-"
                        + bean.getMainType());
                if (sortId != null) {
                    bean.setSortId(sortId);
                } else {
                    bean.setSortId(0);
                }
            }
            if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
                bean.setSortId(-1);
            }

        }
        return tempList;
    }

    /**
     * Handles a share notice. On delete, each bean leaves both sharing maps. If the current login
     * user is among shareUsers, the local scene or sequence is deleted; otherwise those users are
     * removed from the bean's shared names and the bean is re-saved. Without delete, beans only
     * enter sharingDataMap.
     */
    public static void putNotifySharingDataList(List<MainBean> list,
                                                List<UserBean> shareUsers, boolean isDelete) {
        if (list == null) {
            return;
        }
        UserBean curUser = PellezaSdk.getSharedInstance().getCurLoginUser();
        boolean isNeedDelete = false;
        if (shareUsers != null) {
            // contains relies on UserBean.equals; a null shareUsers counts as the current user not
            // being named.
            isNeedDelete = shareUsers.contains(curUser);
        }
        for (MainBean bean : list) {
            String key = Utils.getBeanHashKey(bean);
            if (isDelete) {
                sharingDataMap.remove(key);
                sharedDataMap.remove(key);
                if (isNeedDelete) {
                    syncSceneOrSequence(bean, false);
                } else {
                    if (shareUsers != null) {
                        for (UserBean user : shareUsers) {
                            bean.delSharedUserName(user.getUserName());
                        }
                    }
                    // Re-saving goes through updateScene/updateSequence with ADD, so the bean is
                    // persisted and, if new, filed into a folder.
                    syncSceneOrSequence(bean, true);
                }

            } else {

                sharingDataMap.put(key, bean);
            }

        }
    }

    /**
     * Moves each bean into the map for its side and out of the other, then syncs it locally.
     * Shared beans are added or updated; the others are deleted if cached.
     */
    public static void putSharingDataList(List<MainBean> list, boolean isSharedBean) {
        if (list == null) {
            return;
        }

        for (MainBean bean : list) {
            String key = Utils.getBeanHashKey(bean);
            if (isSharedBean) {
                bean.setResourceType(1);
                sharedDataMap.put(key, bean);
                sharingDataMap.remove(key);

            } else {
                sharingDataMap.put(key, bean);
                sharedDataMap.remove(key);
            }

            syncSceneOrSequence(bean, isSharedBean);
        }
    }

    /**
     * Reads every table for SdkConfig.hostmac. Floors and rooms are cleared first; devices,
     * scenes, sequences, security entries, timers and users are appended, so clearAllList should
     * run first. roomMap is filled but not cleared. Returns true only when at least one user was
     * read.
     */
    public static boolean readDataFromDatabase() {
        long start = System.currentTimeMillis();

        DataBaseManager db = DataBaseManager.getIstance();
        // Sort maps load before the lists so the getters find them.
        DataBaseManager.getIstance().getAllSorts(SdkConfig.hostmac);

        pushMsgBeans.clear();
        ArrayList<PushMsgBean> tempPList = DataBaseManager.getIstance()
                .getTablePushMsg().findAll(SdkConfig.hostmac);
        for (PushMsgBean tempbean : tempPList) {
            pushMsgBeans.put(tempbean.getPushId(), tempbean);
        }

        ArrayList<FloorBean> list = db.getTableFloor().queryAllFloors(
                SdkConfig.hostmac);
        floorlist.clear();
        if (list.size() > 0) {
            floorlist.addAll(list);
        }
        Logger.v("database floorsize:"+DataSet.floorlist.size());

        ArrayList<RoomBean> list1 = db.getTableRoom().queryAllRooms(
                SdkConfig.hostmac);
        roomlist.clear();
        if (list1.size() > 0) {
            roomlist.addAll(list1);
        }

        Iterator<RoomBean> it1 = roomlist.iterator();
        while (it1.hasNext()) {
            RoomBean room = it1.next();
            roomMap.put(room.getObjItemId(), room);
        }
        Logger.v("database roomsize:"+DataSet.roomlist.size());

        ArrayList<DeviceBean> list2 = db.getTableDevice().queryAll(null,
                SdkConfig.hostmac);
        // Devices, scenes and sequences are put into both their list and their id map, keyed as
        // stored in the table.
        deviceList.addAll(list2);

        Iterator<DeviceBean> it2 = list2.iterator();
        while (it2.hasNext()) {
            DeviceBean device = it2.next();
            deviceMap.put(device.getObjItemId(), device);
        }
        Logger.v("database deviceList:"+DataSet.deviceList.size());

        ArrayList<SceneBean> slist = db.getTableScene().getAllScenes(
                SdkConfig.hostmac);
        sceneList.addAll(slist);

        Iterator<SceneBean> sit = slist.iterator();
        while (sit.hasNext()) {
            SceneBean scene = sit.next();
            sceneMap.put(scene.getObjItemId(), scene);
        }
        Logger.v("database sceneList:"+DataSet.sceneList.size());

        ArrayList<SequenceBean> seqlist = db.getTableScene()
                .getAllSequences(SdkConfig.hostmac);
        sequenceList.addAll(seqlist);

        Iterator<SequenceBean> it3 = seqlist.iterator();
        while (it3.hasNext()) {
            SequenceBean device = it3.next();
            sequenceMap.put(device.getObjItemId(), device);
        }

        Logger.v("database sequenceList:"+DataSet.sequenceList.size());

        ArrayList<SecurityBean> list3 = db.getTableSecuriy().queryAll(
                SdkConfig.hostmac);
        securityList.addAll(list3);
        Logger.v("database securityList:"+DataSet.securityList.size());

        ArrayList<TimerBean> list4 = db.getTableTimer().queryAll(
                SdkConfig.hostmac);
        timerList.addAll(list4);
        Logger.v("database timerlist:"+list4.size());

        ArrayList<UserBean> list5 = db.getTableUser().queryAll(
                SdkConfig.hostmac);

        userList.addAll(list5);
        Logger.v("database userlist:"+list5.size());

        Logger.v("数据库读取所费时间：" + (System.currentTimeMillis() - start));

        return !userList.isEmpty();
    }

    /**
     * Applies a scene or sequence locally: isAdd updates it with ADD, otherwise it is deleted only
     * when found by id. Other bean types are ignored.
     */
    private static void syncSceneOrSequence(MainBean bean, boolean isAdd) {
        if (bean == null) {
            return;
        }

        if (bean instanceof SceneBean) {
            SceneBean sb = (SceneBean) bean;
            if (isAdd) {
                updateScene(sb, ADD);

            } else {
                if (getScene(bean.getObjItemId()) != null) {
                    deleteScene(sb);
                }
            }

        } else if (bean instanceof SequenceBean) {
            SequenceBean sb = (SequenceBean) bean;
            if (isAdd) {
                updateSequence(sb, ADD);

            } else {
                if (getSequence(bean.getObjItemId()) != null) {
                    deleteSequence(sb);
                }
            }
        }
    }

    /**
     * Hands the task to the SDK's long-task runner. The database writes above therefore trail the
     * in-memory change and may run after later calls into this class.
     */
    private static void runInBackground(Runnable runnable) {
        PellezaSdk.getSharedInstance().runLongTask(runnable);
    }

    // 将未归入文件夹的对象放入所在房间的默认类型文件夹
    private static void classifyInFolder(MainBean bean) {
        // Folder classification is off unless SdkConfig.DATA_CLASSIFY_BY_FOLDER is set.
        if (!SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
            return;
        }

        String roomId = null;
        String key = bean.getObjItemId() + "-" + bean.getMainType();
        if (bean instanceof SceneBean) {
            roomId = ((SceneBean) bean).getRoomId();
        }
        // A scene takes its room from the first if. Devices go through the else branch, where a
        // device that Utils deems not visible in its room is never filed.
        if (bean instanceof SequenceBean) {
            roomId = ((SequenceBean) bean).getRoomId();
        } else if (bean instanceof DeviceBean) {
            DeviceBean device = (DeviceBean) bean;
            roomId = device.getRoom();
            if (!Utils.isVisibleDeviceInRoom(device)) {
                return;
            }
        }

        // Only beans with neither a folder record nor a folder are filed, so a bean already placed
        // by the user keeps its folder.
        if (!Utils.isBeanHasFolderRecord(bean) && !Utils.isBeanInFolder(bean)) {
            // Example: a room of "R9" missing from roomMap, an empty room or PUBLIC_ROOM_ID all
            // become PUBLIC_ROOM_ID.
            if (TextUtils.isEmpty(roomId) || "PUBLIC_ROOM_ID".equals(roomId) || getRoomBeanByDesc(roomId) == null) {
                roomId = "PUBLIC_ROOM_ID";
            }

            Map<String, FolderBean> folderMap = folderMaps1.get(roomId);
            if (folderMap == null) {
                folderMap = new ConcurrentHashMap<>();
                folderMaps1.put(roomId, folderMap);
            }

            String folderTypeId = Utils.getMainBeanFolderTypeId(bean);
            if (folderTypeId == null) {
                Logger.w("%s   get folder type error", bean);
                return;
            }

            // Default folder id is "<folderTypeId>_<roomId>", e.g. type "T" in room "R1" gives
            // "T_R1", so each room has one default folder per type.
            String folderId = String.format("%s_%s", folderTypeId, roomId);
            FolderBean folder = folderMap.get(folderId);
            if (folder == null) {
                folder = new FolderBean(Utils.getFolderTypeName(PellezaSdk.getSharedInstance().getAppContext(),
                        folderTypeId), roomId, 0);
                folder.setObjItemId(folderId);
                // isFlagOld false skips the search for an older parent, since a new folder has
                // none.
                updateFolder(folder, false);
            }
            roomFolderMaps.put(key, new DirBean(roomId, folder.getObjItemId()));

            final FolderBean targetFolder = folder;
            final String targetRoomId = roomId;
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    if (targetFolder != null) {
                        // An update that touches zero rows means the folder is new, so it is
                        // inserted instead.
                        if (DataBaseManager.getIstance().getTableFolder().update(SdkConfig.hostmac, targetFolder) == 0) {
                            DataBaseManager.getIstance().getTableFolder().insert(SdkConfig.hostmac, targetFolder);
                        }
                        new ArrayList<>().add(bean);
                        DataBaseManager.getIstance().getTableMap()
                                .insert(SdkConfig.hostmac, bean.getObjItemId(), targetRoomId, targetFolder.getObjItemId(),
                                        bean.getMainType());
                        // Backs up folder data after the map row is written; this reads the
                        // current login user's name.
                        BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(),
                                SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
                    }
                }
            });
        }
    }

    /**
     * Merges a reported device into the cache. A room change first clears a stale folder record. A
     * replacement then inherits learned keys, buttons, gateway, movie, back-music, parameter and
     * creation data from the cached bean, and a new device is put at the front and filed into a
     * folder. Unlike addDevice there is no database write and no configMap update.
     */
    public static void updateDevice(DeviceBean d) {

        if (d == null || d.getObjItemId() == null) {
            return;
        }

        DeviceBean oldbean = null;
        int idx = deviceList.indexOf(d);
        if (idx > -1) {
            oldbean = deviceList.get(idx);

            // 设备房间变更时，移除其在原房间文件夹中的记录
            if (!TextUtils.isEmpty(oldbean.getRoom())
                    && !TextUtils.isEmpty(d.getRoom())
                    && !oldbean.getRoom().equals(d.getRoom())) {
                // The record is removed only when its room differs from the new room. Example: old
                // room R1, new room R2, record R1: removed; record already R2: kept.
                String key = Utils.getBeanHashKey(d);
                DirBean dbean = roomFolderMaps.get(key);
                if (dbean != null && !d.getRoom().equals(dbean.getRoomId())) {
                    roomFolderMaps.remove(key);
                    BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName()); // 备份
                }
            }

        }

        // The same instance needs no merge, though the folder cleanup above may already have run.
        if (oldbean == d) { // 如果缓存的对象和上报的对象相同，则无需更新内存
            return;
        }

        if (oldbean != null) {// 继承保存额外数据

            if (d.getLearnKeyName() == null) {
                d.setLearnKeyName(oldbean.getLearnKeyName());
                d.setLearnKeyValue(oldbean.getLearnKeyValue());

            } else { // 学习数据合并

                // Merge example: cached names [A,B] with values [1,2]; incoming [B,C] with values
                // [5,6]. C is appended with value 6, B keeps 1, and both beans end up sharing the
                // cached lists [A,B,C] / [1,2,6].
                ArrayList<String> oldLearnKeyName = oldbean.getLearnKeyName();

                if (oldLearnKeyName != null && oldLearnKeyName.size() > 0) {
                    ArrayList<String> addLKeyName = d.getLearnKeyName();
                    ArrayList<Integer> addLKeyValue = d.getLearnKeyValue();
                    boolean isExisted = false;
                    String ln = null;
                    for (int j = 0; j < addLKeyName.size(); j++) {
                        ln = addLKeyName.get(j);
                        isExisted = false;
                        for (int i = 0; i < oldLearnKeyName.size(); i++) {
                            if (ln.equals(oldLearnKeyName.get(i))) {
                                isExisted = true;
                                break;
                            }
                        }
                        if (!isExisted) {
                            oldbean.getLearnKeyName().add(ln);
                            if (j < addLKeyValue.size()) {
                                int learnValue = addLKeyValue.get(j);
                                oldbean.getLearnKeyValue().add(learnValue);
                            }
                        }
                    }
                    d.setLearnKeyName(oldbean.getLearnKeyName());
                    d.setLearnKeyValue(oldbean.getLearnKeyValue());
                }
            }

            ArrayList<DeviceBtnListBean> newBtnList = d.getBtnGroupList();
            // A null incoming list adopts the cached one; an empty incoming list gets the cached
            // buttons appended into it.
            if (newBtnList == null || newBtnList.size() == 0) {
                if (newBtnList == null) {
                    d.setBtnGroupList(oldbean.getBtnGroupList());
                } else if (oldbean.getBtnGroupList() != null) {
                    newBtnList.addAll(oldbean.getBtnGroupList());
                }

            } else {
                ArrayList<DeviceBtnListBean> oldBtnList = oldbean
                        .getBtnGroupList();
                if (oldBtnList != null && oldBtnList.size() > 0) {
                    DeviceBtnListBean temp = null;
                    boolean isExisted = false;
                    for (int j = 0; j < newBtnList.size(); j++) {
                        temp = newBtnList.get(j);
                        isExisted = false;
                        for (int i = 0; i < oldBtnList.size(); i++) {
                            // Buttons match by getCmd. Example: cached [on,off], incoming
                            // [off',dim] gives [on,off',dim], where a matching cmd replaces the
                            // old button in place and a new cmd goes to the end.
                            if (temp.getCmd().equals(
                                    oldBtnList.get(i).getCmd())) {
                                isExisted = true;
                                // 相同cmd的按钮用新数据替换
                                oldBtnList.set(i, temp);
                                break;
                            }

                        }
                        if (!isExisted) {
                            oldBtnList.add(temp);
                        }
                    }
                    d.setBtnGroupList(oldBtnList);
                }
            }
            if (d.getNetwayMac() == null) {
                d.setNetwayMac(oldbean.getNetwayMac());
            }

            // The channel always comes from the cached bean, whatever the report says.
            d.setNetwayChannel(oldbean.getNetwayChannel());

            // A non-empty cached movie list always wins over the incoming one.
            if (oldbean.getMovieItems() != null
                    && oldbean.getMovieItems().size() > 0) {
                d.setMovieItemList(oldbean.getMovieItems());
            }

            if (d.getBackMusicUdn() == null) {
                d.setUdn(oldbean.getBackMusicUdn());
            }

            if (d.getParameter() == null) {
                d.setParameter(oldbean.getParameter(), false);
            }

            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                d.setCreateTime(Utils.getCurTimeString());
            } else {
                d.setCreateTime(oldbean.getCreateTime());
            }

            // The replacement keeps its index. Only a new device goes through classifyInFolder,
            // and this method has no source to skip it for list loads.
            deviceList.set(idx, d);

        } else {
            d.setCreateTime(Utils.getCurTimeString());
            deviceList.addFirst(d);

            classifyInFolder(d);
        }

        deviceMap.put(d.getObjItemId(), d);

    }

    public static boolean updateFolder(FolderBean fbean) {
        return updateFolder(fbean, true);
    }

    /**
     * Registers a folder under the parent map named by Utils.getFolderMapKey. With isFlagOld, the
     * folder with the same id is looked up across all parents; if its parent key differs, it is
     * removed from the old parent. Returns true only when such a move removed an old entry.
     */
    public static boolean updateFolder(FolderBean fbean, boolean isFlagOld) {

        boolean result = false;
        if (fbean != null) {

            String key = Utils.getFolderMapKey(fbean);

            if (isFlagOld) {
                FolderBean oFolder = getFolder(fbean.getObjItemId());
                String oldKey = Utils.getFolderMapKey(oFolder);

                // 文件夹从一个父目录至另一个父目录
                Map<String, FolderBean> oldRoomFolderMaps = null;
                if (!TextUtils.isEmpty(oldKey) && !key.equals(oldKey)) {
                    oldRoomFolderMaps =  folderMaps1.get(oldKey);
                    if (oldRoomFolderMaps != null) {
                        oldRoomFolderMaps.remove(fbean.getObjItemId());
                        result = true;
                    }
                }
            }

            // A folder whose parent key is empty is not registered anywhere.
            if(!TextUtils.isEmpty(key)){
                Map<String, FolderBean> roomFolderMaps = folderMaps1.get(key);
                if (roomFolderMaps == null) {
                    roomFolderMaps = new ConcurrentHashMap<>();
                    folderMaps1.put(key, roomFolderMaps);
                }
                roomFolderMaps.put(fbean.getObjItemId(), fbean);
            }
        }
        return result;
    }


    /**
     * Inserts or replaces a floor matched by equals, keeping the first creation time, and persists
     * it unless LIST_LOAD.
     */
    public static void updateFloor(FloorBean floor, int type) {
        if (floor == null || floor.getObjItemId() == null) {
            return;
        }

        int idx = floorlist.indexOf(floor);
        if (idx > -1) {
            FloorBean oldbean = floorlist.get(idx);
            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                floor.setCreateTime(Utils.getCurTimeString());
            } else {
                floor.setCreateTime(oldbean.getCreateTime());
            }
            floorlist.set(idx, floor);
        } else {
            floor.setCreateTime(Utils.getCurTimeString());
            floorlist.addFirst(floor);
        }

        if (type != LIST_LOAD) {

            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateFloor(
                            SdkConfig.hostmac, floor);
                }
            });
        }
    }

    /**
     * LIST_LOAD replaces the cached room. Other sources copy floorId, name and pic into the cached
     * instance, which stays in the list. roomMap and the database both get the passed bean, so
     * after a non-list update the list and roomMap can hold different instances.
     */
    public static void updateRoom(RoomBean room, int type) {
        if (room == null || room.getObjItemId() == null) {
            return;
        }

        int idx = roomlist.indexOf(room);
        if (idx > -1) {
            RoomBean oldbean = roomlist.get(idx);
            if (type == LIST_LOAD) {
                if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                    room.setCreateTime(Utils.getCurTimeString());
                } else {
                    room.setCreateTime(oldbean.getCreateTime());
                }
                roomlist.set(idx, room);
            } else {
                oldbean.setFloorId(room.getFloorId());
                oldbean.setName(room.getName());
                oldbean.setPic(room.getPic());
                if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                    oldbean.setCreateTime(Utils.getCurTimeString());
                }
            }

        } else {
            room.setCreateTime(Utils.getCurTimeString());
            roomlist.addFirst(room);
        }

        roomMap.put(room.getObjItemId(), room);

        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateRoom(
                            SdkConfig.hostmac, room);
                }
            });
        }
    }

    /**
     * Inserts or replaces a scene and keeps its creation time and click count. With scene-room
     * support, a room change drops a stale folder record, and list loads migrate sceneRoomMaps
     * entries. Without support, a new scene may take its room from tempMainBean. New scenes are
     * filed into folders and every update is persisted unless LIST_LOAD.
     */
    public static void updateScene(SceneBean scene, int type) {
        if (scene == null || scene.getObjItemId() == null) {
            return;
        }

        int idx = sceneList.indexOf(scene);
        if (idx > -1) {
            SceneBean oldbean = sceneList.get(idx);
            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                scene.setCreateTime(Utils.getCurTimeString());
            } else {
                scene.setCreateTime(oldbean.getCreateTime());
            }
            scene.setClickNum(oldbean.getClickNum());

            if (type == UPDATE_BASIC) {
                scene.setBeanList(oldbean.getBeanList());
            }

            sceneList.set(idx, scene);

            if (VersionUtil.isSupportSceneRoom()) {
                // Only a non-empty new room that differs from the cached one triggers cleanup, and
                // only when the folder record names yet another room.
                if (!TextUtils.isEmpty(scene.getRoomId())
                        && !scene.getRoomId().equals(oldbean.getRoomId())) {
                    String key = Utils.getBeanHashKey(scene);
                    DirBean dbean = roomFolderMaps.get(key);
                    if (dbean != null && !scene.getRoomId().equals(dbean.getRoomId())) {
                        roomFolderMaps.remove(key);

                        // This map-row delete and the backup run on the caller's thread, not
                        // through runInBackground.
                        DataBaseManager.getIstance().getTableMap()//删除数据库中的场景映射
                                .delete(SdkConfig.hostmac, scene.getObjItemId(), scene.getRoomId(), dbean.getFolderId(), scene.getMainType());
                        BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName()); // 备份
                    }
                }

                // Migrates an old sceneRoomMaps entry. If the incoming scene has no room, it is
                // queued so clearSurplusData can send its basic info; the entry is removed either
                // way.
                if (type == LIST_LOAD) {
                    String key = String.format("%s-%d", scene.getObjItemId(), scene.getMainType());
                    String roomid = sceneRoomMaps.get(key);

                    if (!TextUtils.isEmpty(roomid)) {
                        if (TextUtils.isEmpty(scene.getRoomId())) {
                            needUpdateBasicInfoBean.put(key, scene);
                        }
                        sceneRoomMaps.remove(key);
                    }

                }
            }

        } else {
            // Match rule: same name and pic compared with ==. The match also records the room in
            // sceneRoomMaps, backs it up and inserts the map row on this thread.
            if (!VersionUtil.isSupportSceneRoom() && tempMainBean != null) {
                if (tempMainBean instanceof SceneBean && tempMainBean.getName().equals(scene.getName())
                        && tempMainBean.getPic() == scene.getPic()) {
                    SceneBean tempScene = (SceneBean) tempMainBean;
                    if (!TextUtils.isEmpty(tempScene.getRoomId())) {
                        scene.setRoomId(tempScene.getRoomId());
                        sceneAddToRoom1(scene, tempScene.getRoomId());
                        BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), false);
                        if (SdkConfig.hostmac != null)
                            DataBaseManager.getIstance().getTableMap().insertSceneMap(SdkConfig.hostmac, scene, tempScene.getRoomId());

                        tempMainBean = null;
                    }
                }
            }

            scene.setCreateTime(Utils.getCurTimeString());
            sceneList.addFirst(scene);

            if (type != LIST_LOAD) {
                classifyInFolder(scene);
            }
        }

        // sceneMap is refreshed in every branch, so it always points at the instance now in the
        // list.
        sceneMap.put(scene.getObjItemId(), scene);

        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateSceneOrSequence(
                            SdkConfig.hostmac, scene);
                }
            });
        }
    }

    /**
     * Inserts or replaces a security entry matched by equals, keeps the first creation time, and
     * persists it unless LIST_LOAD.
     */
    public static void updateSecurity(SecurityBean security, int type) {
        if (security == null || security.getObjItemId() == null) {
            return;
        }

        int idx = securityList.indexOf(security);
        if (idx > -1) {
            SecurityBean oldbean = securityList.get(idx);
            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                security.setCreateTime(Utils.getCurTimeString());
            } else {
                security.setCreateTime(oldbean.getCreateTime());
            }
            securityList.set(idx, security);
        } else {
            security.setCreateTime(Utils.getCurTimeString());
            securityList.addFirst(security);
        }

        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager
                            .getIstance()
                            .updateSecurity(SdkConfig.hostmac, security);
                }
            });
        }
    }

    /**
     * Mirrors updateScene for sequences, keeping the item list on UPDATE_BASIC and using
     * sequenceMap.
     */
    public static void updateSequence(SequenceBean sequence, int type) {
        if (sequence == null || sequence.getObjItemId() == null) {
            return;
        }

        int idx = sequenceList.indexOf(sequence);
        if (idx > -1) {
            SequenceBean oldbean = sequenceList.get(idx);
            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                sequence.setCreateTime(Utils.getCurTimeString());
            } else {
                sequence.setCreateTime(oldbean.getCreateTime());
            }
            sequence.setClickNum(oldbean.getClickNum());

            if (type == UPDATE_BASIC) {
                sequence.setItemList(oldbean.getItemList());
            }

            sequenceList.set(idx, sequence);
            if (VersionUtil.isSupportSceneRoom()) {
                if (!TextUtils.isEmpty(sequence.getRoomId())
                        && !sequence.getRoomId().equals(oldbean.getRoomId())) {
                    String key = Utils.getBeanHashKey(sequence);
                    DirBean dbean = roomFolderMaps.get(key);
                    if (dbean != null && !sequence.getRoomId().equals(dbean.getRoomId())) {
                        roomFolderMaps.remove(key);

                        DataBaseManager.getIstance().getTableMap()//删除数据库中的序列映射
                                .delete(SdkConfig.hostmac, sequence.getObjItemId(), sequence.getRoomId(), dbean.getFolderId(), sequence.getMainType());
                        BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName()); // 备份
                    }
                }

                if (type == LIST_LOAD) {
                    String key = String.format("%s-%d", sequence.getObjItemId(), sequence.getMainType());
                    String roomid = sceneRoomMaps.get(key);

                    if (!TextUtils.isEmpty(roomid)) {
                        if (TextUtils.isEmpty(sequence.getRoomId())) {
                            needUpdateBasicInfoBean.put(key, sequence);
                        }
                        sceneRoomMaps.remove(key);
                    }
                }
            }


        } else {

            // Same tempMainBean match as in updateScene, but only a SequenceBean qualifies, and
            // the backup call passes true.
            if (!VersionUtil.isSupportSceneRoom() && tempMainBean != null) {
                if (tempMainBean instanceof SequenceBean && tempMainBean.getName().equals(sequence.getName())
                        && tempMainBean.getPic() == sequence.getPic()) {
                    SequenceBean tempSeq = (SequenceBean) tempMainBean;
                    if (!TextUtils.isEmpty(tempSeq.getRoomId())) {
                        sequence.setRoomId(tempSeq.getRoomId());
                        sceneAddToRoom1(sequence, tempSeq.getRoomId());
                        BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), true);
                        if (SdkConfig.hostmac != null)
                            DataBaseManager.getIstance().getTableMap().insertSceneMap(SdkConfig.hostmac, sequence, tempSeq.getRoomId());

                        tempMainBean = null;
                    }
                }
            }

            sequence.setCreateTime(Utils.getCurTimeString());
            sequenceList.addFirst(sequence);

            if (type != LIST_LOAD) {
                classifyInFolder(sequence);
            }
        }

        sequenceMap.put(sequence.getObjItemId(), sequence);
        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateSceneOrSequence(
                            SdkConfig.hostmac, sequence);
                }
            });
        }
    }

    /**
     * Inserts or replaces a timer with no creation-time handling, and persists it unless
     * LIST_LOAD.
     */
    public static void updateTimer(TimerBean timer, int type) {
        if (timer == null || timer.getObjItemId() == null) {
            return;
        }

        int idx = timerList.indexOf(timer);
        if (idx > -1) {
            timerList.set(idx, timer);
        } else {
            timerList.addFirst(timer);
        }

        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateTimer(
                            SdkConfig.hostmac, timer);
                }
            });
        }
    }

    /**
     * Users are matched by equals and persisted unless LIST_LOAD; a replacement keeps the first
     * creation time.
     */
    public static void updateUser(UserBean user, int type) {
        if (user == null || user.getUserName() == null) {
            return;
        }

        int idx = userList.indexOf(user);
        if (idx > -1) {
            UserBean oldbean = userList.get(idx);
            if (TextUtils.isEmpty(oldbean.getCreateTime())) {
                user.setCreateTime(Utils.getCurTimeString());
            } else {
                user.setCreateTime(oldbean.getCreateTime());
            }
            userList.set(idx, user);
        } else {
            user.setCreateTime(Utils.getCurTimeString());
            // Each of the three branches leaves the new user at index 0.
            if (user.getUserName().equals("admin")) {
                userList.addFirst(user);
            } else if (userList.size() > 0) {
                userList.add(0, user);
            } else {
                userList.add(user);
            }
        }

        if (type != LIST_LOAD) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateUser(
                            SdkConfig.hostmac, user);
                }
            });
        }
    }

    /**
     * An empty key searches every parent for folderId. Otherwise it checks only that parent, and
     * an empty folderId there returns false.
     */
    public static boolean isFolderExist(String key, String folderId) {
        FolderBean bean = null;

        if (TextUtils.isEmpty(key)) {
            bean = getFolder(folderId);

            return bean != null;
        } else {
            if (TextUtils.isEmpty(folderId)) {
                return false;
            }
            Map<String, FolderBean> srceneFolderMap = folderMaps1.get(key);
            if (srceneFolderMap != null) {
                return srceneFolderMap.containsKey(folderId);

            }
        }
        return false;
    }

    /**
     * Same lookup rules as isFolderExist, returning the folder or null.
     */
    public static FolderBean getFolder(String mapkey, String folderId) {
        FolderBean bean = null;

        if (TextUtils.isEmpty(mapkey)) {
            bean = getFolder(folderId);
            return bean;
        } else {
            if (TextUtils.isEmpty(folderId)) {
                return null;
            }
            Map<String, FolderBean> srceneFolderMap = folderMaps1.get(mapkey);
            if (srceneFolderMap != null) {
                bean = srceneFolderMap.get(folderId);
                return bean;
            }
        }
        return null;
    }


    /**
     * Returns the first parent's folder with this id. ConcurrentHashMap gives no iteration order,
     * so if an id sat under two parents either could be returned.
     */
    public static FolderBean getFolder(String folderId) {
        FolderBean bean = null;
        if (!TextUtils.isEmpty(folderId)) {
            for (Map<String, FolderBean> srceneFolderMap : folderMaps1.values()) {
                bean = srceneFolderMap.get(folderId);
                if (bean != null)
                    return bean;
            }
        }

        return null;
    }

    /**
     * Records the room in sceneRoomMaps. When it differs from the previous room, including when
     * there was none, the folder record is removed and returned for the caller to delete. Example:
     * previous R1, new R2: record returned; previous R1, new R1: null, record kept. An empty
     * roomId changes nothing.
     */
    public static DirBean sceneAddToRoom1(MainBean bean, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }

        String key = String.format("%s-%d", bean.getObjItemId(), bean.getMainType());
        String oroom = sceneRoomMaps.put(key, roomId);
        DirBean dirBean = null;
        if (!roomId.equals(oroom)) {
            dirBean = roomFolderMaps.remove(key);
        }
        return dirBean;
    }
}
