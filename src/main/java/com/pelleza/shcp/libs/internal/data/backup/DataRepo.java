/*
 * Serializable snapshot of one host's data: lists and id-keyed maps of floors, rooms, devices,
 * scenes, sequences, timers, users and security entries, plus maps for sorting, click counts, last
 * use, folders, scene rooms and favorites. It has no logic, only fields and a no-argument
 * constructor, so it can be created empty and then filled. Every object it holds must itself be
 * serializable, or Java serialization of the snapshot fails with NotSerializableException.
 */
package com.pelleza.shcp.libs.internal.data.backup;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Snapshot of the current host's data. BackupUtils copies each DataSet static field into the
 * field of the same name here and back, so names and types follow DataSet.
 */
public class DataRepo implements Serializable {

    /**
     * Fixed at 1, so Java serialization keeps accepting stored snapshots only while the field set
     * stays compatible with theirs.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The copy pairs fields by name and type, so renaming or retyping any field here without the
     * same change in DataSet breaks the match.
     */
    private LinkedList<FloorBean> floorlist;
    private LinkedList<RoomBean> roomlist;
    private LinkedList<SceneBean> sceneList;
    private LinkedList<SequenceBean> sequenceList;
    private LinkedList<TimerBean> timerList;
    private LinkedList<UserBean> userList;
    private LinkedList<SecurityBean> securityList;
    private LinkedList<DeviceBean> deviceList;

    /**
     * Declared as ConcurrentHashMap rather than Map, so only that map class can be assigned here,
     * and the source field must have the same type.
     */
    private ConcurrentHashMap<String, FloorBean> floorMap;
    private ConcurrentHashMap<String, RoomBean> roomMap;
    private ConcurrentHashMap<String, DeviceBean> deviceMap;
    private ConcurrentHashMap<String, SceneBean> sceneMap;
    private ConcurrentHashMap<String, SequenceBean> sequenceMap;
    private ConcurrentHashMap<String, TimerBean> timersMap;
    private ConcurrentHashMap<String, SecurityBean> securityMap;
    private ConcurrentHashMap<String, UserBean> userMap;
    private ConcurrentHashMap<String, DeviceBean> configMap;
    private ConcurrentHashMap<String, DeviceBean> eyeDeviceMap;

    private Map<String, Map<String, Integer>> sortByTypeMaps;
    private Map<String, Map<String, Integer>> sortInParentMaps;
    private Map<String, Integer> clickCountMaps;
    private Map<String, String> lastUseMaps;
    private Map<String, Map<String, FolderBean>> folderMaps1;
    private Map<String, String> sceneRoomMaps;
    private Map<String, MainBean> needUpdateBasicInfoBean;
    private Map<String, DirBean> roomFolderMaps;
    private Map<String, String> favoFolderMaps;
    private Map<String, String> sceneFolderMaps;
    private Map<String, FavoriteBean> favoriteMaps;

    /**
     * Leaves every field null until the snapshot is filled.
     */
    public DataRepo() {
    }
}
