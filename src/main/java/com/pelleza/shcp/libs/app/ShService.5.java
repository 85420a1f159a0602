package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service that holds the socket connection and the login and link state in static volatile fields,
 * so those flags are shared by every instance and every thread.
 */
@SuppressWarnings("unchecked")
public class ShService extends Service {
    static volatile SocketConnection socketConnection = new SocketConnection();
    static boolean finished = false;
    static volatile boolean cloudIdPending = false;
    private static volatile boolean cloudIdRequested = false;
    static volatile boolean connected = false;
    private static volatile boolean checkingLink = false;
    private PackageReceiveThread dataHandleThread;
    private Map<String, Runnable> aliasTasks;
    private long lastActiveTime = 0;
    private long lastCheckTime = 0;
    private PellezaSdkInterface sdkInterface;
    private byte[] cloudBuffer;
    private volatile int cloudRequestCount;

    Handler checkHandler;
    Handler aliasHandler;

    /**
     * Drops the runnable without running it when it is null or when aliasHandler is not yet set;
     * nothing is queued for later.
     */
    void postRunnableToMainHandler(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Handler handler = aliasHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    // 取消该别名对应的推送解绑任务
    private void cancelUnbindingTask(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // The entry stays in aliasTasks when aliasHandler is null, so a later call can still
        // cancel it once the handler exists.
        Runnable task = aliasTasks.get(alias);
        if (task != null) {
            Handler handler = aliasHandler;
            if (handler != null) {
                handler.removeCallbacks(task);
                aliasTasks.remove(alias);
                Logger.t("LOGIN").i("推送 cancel unbinding task for %s", alias);
            }
        }
    }

    private void notifyWifiConfigResult(boolean success, String message) {
        sdkInterface.onWifiConfigResult(success, message);
    }

    private class LoginHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Only the first message 1 of a link check acts, because checkingLink is
                    // cleared before branching and a repeated 1 does nothing.
                    if (checkingLink) {
                        checkingLink = false;

                        // A cloudID that is not exactly 8 bytes counts as a failure and takes the
                        // message 2 retry path.
                        if (null == SdkConfig.cloudID || SdkConfig.cloudID.length != 8) {
                            checkHandler.sendEmptyMessage(2);
                        } else {
                            if (!SdkConfig.isLocalLogin) {
                                startThreads();
                                sendMassageToMain(120, null);
                            }

                            // Reset after a successful check so a later failure gets the full
                            // retry budget again.
                            cloudRequestCount = 0;
                        }
                    }

                    return;
                }
                case 2: {
                    Logger.t("LOGIN").w("(3)获取k1k2cloudId 失败");

                    // This handler only reads cloudRequestCount, so the retry limit depends on the
                    // count growing between failures.
                    if (cloudRequestCount <= 3) {
                        requestCloudId();
                    } else if (SdkConfig.isLocalLogin) {
                        Logger.t("LOGIN").w("获取cloudid失败-本地-不再做处理");
                    } else {
                        checkingLink = false;
                        Logger.t("LOGIN").w("远程登陆stopConnect for(6) 获取k1k2失败");
                        stopConnect();
                        sendMassageToMain(179, "云端登陆，获取clouid失败");
                    }

                    return;
                }
                case 36864: {
                    // 连续三次读超时则主动断开连接
                    if (System.currentTimeMillis() - lastActiveTime > 15000) {
                        lastActiveTime = System.currentTimeMillis();
                        // Here lastCheckTime holds the number of consecutive misses, not a time.
                        ++lastCheckTime;

                        if (lastCheckTime >= 3) {
                            sendMassageToMain(185, null);
                            Logger.t("LOGIN").w("stopConnect for(5) 触发三次读超时事件,估计链路质量欠佳,主动断开连接!");
                            stopConnect();
                        }
                    } else {
                        lastCheckTime = 0;
                    }

                    // Every path re-posts, so the watchdog keeps running until message 36864 is
                    // removed from this handler.
                    sendEmptyMessageDelayed(36864, 15000);
                    return;
                }
                default:
                    break;
            }
        }
    }

    private class DataSyncHandler  extends Handler {

        /**
         * 1.数据分类存储到文件夹中
         * 2.通知main界面数据收齐
         */
        private void finishDataSync() {
            // notify=true re-evaluates every folder type, and the folders are saved before
            // loginResult code 3 reaches the main thread.
            createDataClassifyFolder(false, true);

            postMainThreadJob(new Runnable() {

                @Override
                public void run() {
                    sdkInterface.loginResult(true, 3, "数据收齐");
                }
            });
        }

        private void loadDeviceConfigs() {
            for (DeviceBean deviceBean : DataSet.configMap.values()) {

                // A cached config is applied directly; with no cache the parameters are requested
                // from the device.
                byte[] configData = DeviceConfigUtil.getConfigData(deviceBean, getApplicationContext());
                if (configData == null){
                    //动态获取config
                    PellezaSdk.getSharedInstance().device_parameter_request(deviceBean);
                } else {
                    deviceBean.setParameter(configData, false);
                }
            }

            // Lock users are requested only for the two lock types listed.
            List<DeviceBean> lockDevices = DataSet.getDeviceListByType(new int[]{
                    CmdTools.DeviceType.LOCK_PINDUO.getType(), CmdTools.DeviceType.LOCK_SAMSUNG_PELLEZA.getType()});
            for (MainBean bean : lockDevices) {
                String tag = bean.getObjItemId();
                PellezaSdk.getSharedInstance().requestDeviceLockUsers(tag);
            }
        }
    }

    /**
     * 1.按类型在各个房间里创建文件夹，并把数据归类到文件夹中。
     * 2.把文件夹在各个房间里面的位置顺序存入 sortInParentMaps 集合中，
     * 以 roomid-3 作为键，以 文件夹id-类型 对应位置序号。
     * 3.把数据写入数据库中持久化存储。
     */
    void createDataClassifyFolder(boolean createSceneFolder, boolean notify) {
        long curTime = System.currentTimeMillis();

        // Copied so that appending the public room does not change DataSet.roomlist.
        List<RoomBean> roomList = (List<RoomBean>) new ArrayList(DataSet.roomlist);


        // Pseudo room, handled last, that collects scenes and sequences not assigned to any room.
        RoomBean pbRoom = new RoomBean();
        pbRoom.setObjItemId("PUBLIC_ROOM_ID");
        pbRoom.setName("");
        roomList.add(pbRoom);

        Iterator<RoomBean> roomIterator = roomList.listIterator();
        // One slot per folder kind; the slot index is also the folder's sortId and its default
        // position in the room.
        FolderBean[] childFolderList = new FolderBean[]{null, null, null, null, null, null, null, null};
        List<MainBean> repeatCheckList = new ArrayList<>();

        while (roomIterator.hasNext()) {
            RoomBean curRoom = roomIterator.next();
            String roomId = curRoom.getObjItemId();
            Map<String, FolderBean> folderMaps = DataSet.folderMaps1.get(roomId); //获取房间内的文件夹集合


            // 获取该房间内已经建立的文件夹
            if (folderMaps != null) {
                childFolderList[0] = folderMaps.get(String.format("%s_%s", "scene_folder_id", roomId));
                childFolderList[1] = folderMaps.get(String.format("%s_%s", "moto_folder_id", roomId));
                childFolderList[2] = folderMaps.get(String.format("%s_%s", "light_folder_id", roomId));
                childFolderList[3] = folderMaps.get(String.format("%s_%s", "ave_folder_id", roomId));
                childFolderList[4] = folderMaps.get(String.format("%s_%s", "appliance_folder_id", roomId));
                childFolderList[5] = folderMaps.get(String.format("%s_%s", "security_folder_id", roomId));
                childFolderList[6] = folderMaps.get(String.format("%s_%s", "sensor_folder_id", roomId));
                childFolderList[7] = folderMaps.get(String.format("%s_%s", "panel_folder_id", roomId));
            }

            List<MainBean> devList = new ArrayList<>();

            // 获取该房间内的所有设备对象
            List<DeviceBean> deviceList = new ArrayList<>(DataSet.deviceList);
            for (DeviceBean device : deviceList) {
                // The public room matches only devices whose room is literally "PUBLIC_ROOM_ID".
                if (device.getType() == CmdTools.DeviceType.UNKNOW ||
                        TextUtils.isEmpty(device.getRoom()) ||
                        !device.getRoom().equals(roomId)) {
                    continue;
                }

                // Group devices are included only when createSceneFolder is set, even if they are
                // not visible in the room.
                if (Utils.isVisibleDeviceInRoom(device) || (createSceneFolder && CmdTools.DeviceType.isGroupDevice(device.getType()))) {
                    devList.add(device);
                }
            }

            List<MainBean> sandBeanList;
            if ("PUBLIC_ROOM_ID".equalsIgnoreCase(roomId))
                //获取不在房间里面的场景。
                sandBeanList = Utils.getScenesAndSequencesNotInRoom();
            else //获取在房间里面的场景。
                sandBeanList = Utils.getScenesAndSequencesInRoom(roomId);

            // classifyFlag[i+1] 按类型筛选出此房间里面的设备
            if (!devList.isEmpty() || !sandBeanList.isEmpty()) {
                // classifyFlag[i + 1] selects device kind i. Only one flag is set per call and it
                // is cleared right after, so the next kind does not inherit it. Slot 0 takes
                // scenes directly.
                boolean[] classifyFlag = new boolean[]{false, false, false, false, false, false, false, false, false, false};
                boolean newFolder = false;
                for (int i = 0; i < childFolderList.length; ++i) { //8个循环
                    //判断是否需要归类刷新
                    if (childFolderList[i] == null || notify) {
                        FolderBean curFolder = null;
                        if (i != 0) {
                            classifyFlag[i + 1] = true;
                            Utils.getDataFromList(repeatCheckList, devList, classifyFlag); //按类型分。
                            classifyFlag[i + 1] = false;

                        } else {
                            repeatCheckList.addAll(sandBeanList);

                        }

                        // Drops items already filed in a folder, so each item ends up in one
                        // folder only.
                        Utils.removeDataFromListThatAlreadyInFolder(repeatCheckList);

                        if (!repeatCheckList.isEmpty()) {
                            //构建建立一个文件夹需要的字段
                            String folderId = null;
                            if (i == 0) {
                                curFolder = childFolderList[i];
                                folderId = "scene_folder_id"; //场景文件夹
                            } else if (i == 1) {
                                curFolder = childFolderList[i];
                                folderId = "moto_folder_id";
                            } else if (i == 2) {
                                curFolder = childFolderList[i];
                                folderId = "light_folder_id";
                            } else if (i == 3) {
                                curFolder = childFolderList[i];
                                folderId = "ave_folder_id";
                            } else if (i == 4) {
                                curFolder = childFolderList[i];
                                folderId = "appliance_folder_id";
                            } else if (i == 5) {
                                curFolder = childFolderList[i];
                                folderId = "security_folder_id";
                            } else if (i == 6) {
                                curFolder = childFolderList[i];
                                folderId = "sensor_folder_id";
                            } else if (i == 7) {
                                curFolder = childFolderList[i];
                                folderId = "panel_folder_id";
                            }

                            // A new folder gets the id "<kind>_<roomId>" and sortId i; for
                            // example, a light folder in room "r1" gets "light_folder_id_r1" with
                            // sortId 2.
                            if (curFolder == null) {
                                newFolder = true;
                                //创建一个房间里面的文件夹对象。按文件夹类型。
                                FolderBean folder = new FolderBean(Utils.getFolderTypeName(this.getApplicationContext(), folderId), roomId, 0);
                                folder.setObjItemId(String.format("%s_%s", folderId, roomId));
                                folder.setSortId(i);
                                curFolder = folder;
                                childFolderList[i] = curFolder;
                            }

                            //更新文件夹
                            DataSet.updateFolder(curFolder, !newFolder);
                            if (repeatCheckList.size() > 0) {
                                //得到文件夹房间文件夹id，作为key值。
                                String key = Utils.getFolderMapKey(curFolder);
                                if (!TextUtils.isEmpty(key)) {
                                    Utils.updateFolderMaps(repeatCheckList, key, curFolder.getObjItemId());
                                }
                            }
                        }
                    }

                }

                //保存房间中的文件夹排序顺序
                if (!TextUtils.isEmpty(roomId)) {
                    // The room key is "<roomId>-3", for example "r1-3", and it maps
                    // "<folderId>-<mainType>" to a slot index. A position is only added when
                    // absent, so an order already stored is kept.
                    String key = String.format("%s-%d", roomId, Integer.valueOf(3));
                    Map<String, Integer> typeMap = DataSet.sortInParentMaps.get(key);
                    if (typeMap == null) {
                        typeMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(key, typeMap);
                    }

                    for (int i = 0; i < 8; ++i) {
                        if (childFolderList[i] != null) {
                            key = String.format("%s-%d", childFolderList[i].getObjItemId(), childFolderList[i].getMainType());
                            Integer pos = typeMap.get(key);
                            if (pos == null) {
                                typeMap.put(key, i);
                            }
                        }
                    }
                }
                //清空文件夹集合
                Arrays.fill(childFolderList, null);
                //把设备列表中的元素置为 null
                Collections.fill(repeatCheckList, null);
            }


        }
        //保存所有的文件夹到数据库
        DataBaseManager.getIstance().saveAllFolders(SdkConfig.hostmac);
        DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");

        BackupUtils.saveUserFolderDataInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());

        long timeUsed = System.currentTimeMillis() - curTime;
        Logger.i("createDataClassifyFolder time used %d", timeUsed);
    }

    /**
     * In a folder a non-empty roomId is required; outside a folder an empty roomId means the
     * public room. Positions start at 1, so [A, B] gives A 1 and B 2. The map is cleared and
     * rebuilt, so items left out lose their position.
     */
    void saveSortOrder(final List<MainBean> datalist, String roomId, final boolean inFolder) {
        if (datalist != null && !datalist.isEmpty() && (!inFolder || !TextUtils.isEmpty(roomId))) {
            if (TextUtils.isEmpty(roomId)) {
                roomId = "PUBLIC_ROOM_ID";
            }

            // Snapshot so later changes to the caller's list do not reach the queued database
            // write.
            final List<MainBean> tempList = new ArrayList(datalist);
            final String mainKey = roomId;
            Map<String, Integer> orderType = DataSet.sortInParentMaps.get(mainKey + "-" + (inFolder ? 11 : 3));
            if (orderType == null) {
                orderType = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(mainKey + "-" + (inFolder ? 11 : 3), orderType);
            }else{
                orderType.clear();
            }

            int count = 1;
            for (MainBean bean : tempList) {
                String key = bean.getObjItemId() + "-" + bean.getMainType();
                orderType.put(key, count);
                bean.setSortId(count);
                count++;
            }

            if (inFolder) {
                BackupUtils.saveUserFolderInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
            } else {
                BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
            }


            postRunnableToMainHandler(new Runnable() {
                @Override
                public void run() {
                    // Posts again, so the sort type is saved after this database write finishes.
                    applySortType(SortType.Normal, inFolder);
                    // Delete and re-insert run in one transaction so the stored order is replaced
                    // as a whole. Without setTransactionSuccessful, endTransaction rolls
                    // everything back.
                    DataBaseManager.db.beginTransaction();
                    // update database
                    DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(), mainKey, inFolder ? "sortInFolder" : "sortInRoom");
                    for (MainBean bean : tempList) {
                        DataBaseManager.getIstance().getTableSort().insert(getHostId(), bean.getObjItemId(), mainKey, inFolder ? "sortInFolder" : "sortInRoom", bean.getSortId(), bean.getMainType());
                    }
                    DataBaseManager.db.setTransactionSuccessful();
                    DataBaseManager.db.endTransaction();
                }
            });
        }
    }

    void applySortType(final SortType sortType, final boolean inFolder) {
        postRunnableToMainHandler(new Runnable() {
            @Override
            public void run() {
                saveSortType(inFolder, sortType);
            }
        });
    }

    private void saveSortType(final boolean inFolder, final SortType sortType) {
        // Key 10 holds the folder sort type and key 9 the room sort type.
        BackupUtils.saveSortType(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName(),
                inFolder ? 10 : 9,
                BackupUtils.getSortType(sortType));
    }

    private void logVerbose(String msg) {
        Logger.v(msg);
    }

    private void dispatchWifiConfigResult(boolean success, String message) {
        sdkInterface.onWifiConfigResult(success, message);
    }
}
