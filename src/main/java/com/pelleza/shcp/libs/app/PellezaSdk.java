package com.pelleza.shcp.libs.app;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.EmitterItemBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.getui.GeTuiPushCallback;
import com.pelleza.shcp.libs.internal.constants.RoomConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.DemoInit;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PellezaSdk {

    private static PellezaSdk instance;

    private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    private String curPassword;

    private String curUsername;

    private Context mContext;

    private ShService mService = null;

    //是否已启动 - 是否已经回调sdkCallback
    private boolean isStarted = false;

    private ShConfig mConfig = null;

    //getui推出回调
    private GeTuiPushCallback pushCallback;

    //sdk回调
    private PellezaSdkInterface sdkCallback;

    //是否演示模式
    private boolean isDemoMode = false;


    /**
     * Creates the single instance on first use. The second null check inside the lock stops a
     * thread that was waiting on the lock from building a second instance.
     */
    public static PellezaSdk getSharedInstance() {
        if (instance == null) {
            synchronized (PellezaSdk.class) {
                if (instance == null) {
                    instance = new PellezaSdk();
                }
            }
        }
        return instance;
    }

    private PellezaSdk() {
    }

    private final int PUSH_TIMER_MSG_ID = 1;

    private final int ACTIVITY_TIMER_MSG_ID = 2;
    private final int MSG_DEVICE_EXECUTE_RESP_TIMEOUT = 3;

    private final int MSG_DATA_SAVE_TIMEOUT = 4;

    /**
     * 5000 ms, which is 5 s.
     */
    private final int DEVICE_EXECUTE_RESP_TIMEOUT = 5000;

    /**
     * 5 * 60 * 1000 = 300000 ms, which is 5 minutes.
     */
    private final int DATA_SAVE_TIMEOUT = 5 * 60 * 1000;

    private boolean isPermitMotoConfig = false;
    public boolean isScreenOn = true;
    private boolean isNeedReLogin = false;

    private ArrayList<PushMsgBean> pushMsgList = new ArrayList<>();
    private long lasttime = 0;

    private ActivityLifecycleCallbacksImpl activityLifecycleCallbacksImpl = new ActivityLifecycleCallbacksImpl();
    private int activityCounter = 0;

    private void closeDb() {
        DataBaseManager.getIstance().close();
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceConnected");
            ShService.LocalBinder binder = (ShService.LocalBinder) service;
            mService = binder.getService();

            // The callback fires before isStarted is set, so code run from sdkInitSuccess still
            // sees isStarted as false.
            if (sdkCallback != null) {
                sdkCallback.sdkInitSuccess(true);
            }
            isStarted = true;
            // Logs in again only when a relogin was requested and both credentials are stored. The
            // flag is cleared either way, so the request is used once.
            if (isNeedReLogin && curPassword != null && curUsername != null) {
                com.orhanobut.logger.Logger.t("LOGIN").w("reLogin login after start service");
                login(curUsername, curPassword);
            }
            isNeedReLogin = false;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceDisconnected");
            if (sdkCallback != null) {
                sdkCallback.sdkInitSuccess(false);
            }
            mService = null;
            isStarted = false;
            isNeedReLogin = false;

            // mService has already been cleared at this point, so release() here only closes the
            // database and does not call finishService().
            release();
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PUSH_TIMER_MSG_ID) {
                if (pushMsgList.size() > 0) {
                    // The pending pushes are copied before clearing, so pushMessage_add gets a
                    // list that the clear below does not empty.
                    ArrayList<PushMsgBean> temp = new ArrayList<>();
                    temp.addAll(pushMsgList);
                    pushMessage_add(temp);
                    pushMsgList.clear();
                }
            } else if (msg.what == ACTIVITY_TIMER_MSG_ID) {
                // Fires when the app has stayed in the background past the timeout, and stops the
                // connection.
                com.orhanobut.logger.Logger.t("LOGIN").d("前后台计数--主动停止sdk工作(进入后台超时)  call stopConnection for timeout");
                stopConnection();
            } else if (msg.what == MSG_DEVICE_EXECUTE_RESP_TIMEOUT) {
                // msg.obj holds the device id. The device is reported with false when no response
                // arrived within the timeout.
                String devId = (String) msg.obj;
                if (!TextUtils.isEmpty(devId)) {
                    DeviceBean dev = getDevice(devId, false);
                    if (dev != null && sdkCallback != null) {
                        sdkCallback.deviceUpdated(dev, false);
                    }
                }
            } else if (msg.what == MSG_DATA_SAVE_TIMEOUT) {
                if (DataSet.isNeedSaveUserHabit) {
                    // The saves run through runLongTask. The flag is reset only after both the
                    // database save and the backup save have run.
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
                            BackupUtils.saveUserHabitSorts(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                            DataSet.isNeedSaveUserHabit = false;
                        }
                    });
                }
                // The message always schedules itself again, whether or not anything was saved, so
                // once started it repeats every 5 minutes.
                this.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);
            }
        }
    };


    private void initDemoData() {
        DemoInit.initDemoData(mContext);
    }

    private void modifyUseData(MainBean item) {
        modifyUseData(item.getObjItemId(), item.getMainType());
    }

    /**
     * Rewrites both the list form and the array form of the emitter items, because either one may
     * be set.
     */
    private void convertMediaCmdInEmmiter(EmitterBean emitter) {
        if (emitter == null) {
            return;
        }
        ArrayList<EmitterItemBean> list = emitter.getEmitterItemArrayList();
        if (list != null) {
            for (EmitterItemBean item : list) {
                convertMediaCmdInEmmiter(item);
            }
        }
        EmitterItemBean[] arrayList = emitter.getEmitterItemList();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.length; i++) {
                convertMediaCmdInEmmiter(arrayList[i]);
            }
        }
    }

    /**
     * Returns null for null input. Returns the bean unchanged when it has no items.
     */
    private TimerBean convertMediaCmdInTimerBean(TimerBean timerBean) {
        if (timerBean == null) {
            return null;
        }
        ArrayList<MainBean> items = timerBean.getItems();
        if (items == null || items.size() <= 0) {
            return timerBean;
        }

        for (MainBean item : items) {
            if (item instanceof DeviceBean) {
                DeviceBean dev = (DeviceBean) item;
                int type = dev.getType().ordinal();
                // device types whose commands are kept as media key commands
                switch (type) {
                    case 28:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41: {
                        if (dev.getCmd() != null) {
                            // Only device types with ordinals 28 and 37–41 are touched, so
                            // reordering that enum changes which devices match. Any command other
                            // than KEY_EXECUTE, MOVIE_EXECUTE or REVERSE is rewritten as
                            // KEY_EXECUTE. Its single data byte is the old command number, and the
                            // (byte) cast keeps only the low 8 bits: a number of 300 becomes 44.
                            if (!dev.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                byte[] cmdno = new byte[]{(byte) dev.getCmd().getCmdNo()};
                                dev.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(cmdno));
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        }
        // The list is edited in place, so this sets back the same list. The same bean that was
        // passed in is returned.
        timerBean.setItems(items);
        return timerBean;
    }

    /**
     * Same media-command rewrite as for timers, applied to a scene's bean list.
     */
    private SceneBean convertMediaCmdInScene(SceneBean item) {
        if (item == null) {
            return null;
        }
        ArrayList<MainBean> items = item.getBeanList();
        if (items == null || items.size() <= 0) {
            return item;
        }

        for (MainBean mainBean : items) {
            if (mainBean instanceof DeviceBean) {
                DeviceBean dev = (DeviceBean) mainBean;
                int type = dev.getType().ordinal();
                // device types whose commands are kept as media key commands
                switch (type) {
                    case 28:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41: {
                        if (dev.getCmd() != null) {
                            if (!dev.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                byte[] cmdno = new byte[]{(byte) dev.getCmd().getCmdNo()};
                                dev.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(cmdno));
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        }
        item.setBeanList(items);
        return item;
    }

    /**
     * Same media-command rewrite, applied to a security bean's result list.
     */
    private SecurityBean convertMediaCmdInSecurity(SecurityBean item) {
        if (item == null) {
            return null;
        }
        ArrayList<MainBean> items = item.getResultList();
        if (items == null || items.size() <= 0) {
            return item;
        }

        for (MainBean mainBean : items) {
            if (mainBean instanceof DeviceBean) {
                DeviceBean dev = (DeviceBean) mainBean;
                int type = dev.getType().ordinal();
                // device types whose commands are kept as media key commands
                switch (type) {
                    case 28:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41: {
                        if (dev.getCmd() != null) {
                            if (!dev.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())
                                    && !dev.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                byte[] cmdno = new byte[]{(byte) dev.getCmd().getCmdNo()};
                                dev.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(cmdno));
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        }
        item.setResultList(items);
        return item;
    }

    /**
     * Does nothing while the service is not bound.
     */
    private void device_emitter_setting(String devId, String emitterId, byte[] CmdTypes, byte[] CmdNos) {
        if (mService == null) {
            return;
        }
        byte[] data = CommandManager.getIstance().getDeviceAction().emitter_setting(devId, emitterId, CmdTypes, CmdNos);
        mService.sendData(data);
    }

    private void release() {
        closeDb();

        if (mService != null) {
            mService.finishService();
        }
    }

    private void enableMainThreadNetOperation() {
        // 允許主线程网络操作
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitNetwork().build();
        // This policy applies only to the thread that calls this method.
        StrictMode.setThreadPolicy(policy);
        // Logs SQLite objects that are released without being closed.
        StrictMode.VmPolicy vmpolicy = new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().penaltyLog().build();
        StrictMode.setVmPolicy(vmpolicy);
    }

    private void initStaticParameter() {
        SdkConfig.hasBoshengDevice = false;
        SdkConfig.hasPellezaMusicDevice = false;
        SdkConfig.hasYodarDevice = false;
        SdkConfig.hasHopeMusicDevice = false;
        VersionUtil.initVersion("");
    }

    /**
     * A room with an empty id is ignored. In demo mode only the in-memory list changes and nothing
     * is sent to the host.
     */
    private void room_edit_inner(RoomBean room, ArrayList<MainBean> beanList, boolean isEdit) {
        if (TextUtils.isEmpty(room.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            // indexOf relies on RoomBean.equals. A room that is not found is inserted at the front
            // of the list.
            int room_index = DataSet.roomlist.indexOf(room);
            if (room_index >= 0) {
                DataSet.roomlist.set(room_index, room);
            } else {
                DataSet.roomlist.add(0, room);
            }
            if (sdkCallback != null) {
                sdkCallback.roomUpdated(room);
            }
        } else {
            // A room command is sent only when isEdit is false, and only while the service is
            // bound.
            if (!isEdit) {
                String picName = String.valueOf(room.getPic());
                if (SdkConfig.isHostForDooya) {
                    picName = room.getPic() < RoomConstant.imagename.length ? RoomConstant.imagename[room.getPic()] : RoomConstant.imagename[0];
                }

                if (mService != null) {
                    byte[] data = CommandManager.getIstance().getRoomAction().room_edit(room);
                    mService.sendData(data);
                }
            }
            // 如果beanList参数不为空，则重新设置对应产品的房间ID
            if (beanList != null) {
                final ArrayList<MainBean> sceneRoomBeans = new ArrayList<MainBean>();
                for (MainBean edit : beanList) {

                    if (edit instanceof DeviceBean) {
                        DeviceBean dev = (DeviceBean) edit;

                        if (dev != null && !dev.getRoom().equals(room.getObjItemId())) {
                            // The host is told about the new room before the local bean is
                            // changed.
                            dev_update_some(edit.getObjItemId(), null, room.getObjItemId());
                            dev.setRoom(room.getObjItemId());
                        }
                    } else if (edit instanceof SequenceBean || edit instanceof SceneBean) {
                        // Hosts without scene-room support keep scene and sequence room membership
                        // only on the client. Those beans are collected here and stored locally
                        // below.
                        if (!VersionUtil.isSupportSceneRoom()) {
                            sceneRoomBeans.add(edit);
                        } else {

                            if (edit instanceof SequenceBean) {
                                SequenceBean seq = (SequenceBean) edit;
                                if (seq != null && !seq.getRoomId().equals(room.getObjItemId())) {
                                    seq.setRoomId(room.getObjItemId());
                                    sequence_update(seq, true);
                                }
                            } else if (edit instanceof SceneBean) {
                                SceneBean seq = (SceneBean) edit;
                                if (seq != null && !seq.getRoomId().equals(room.getObjItemId())) {
                                    seq.setRoomId(room.getObjItemId());
                                    scene_update(seq, true);
                                }
                            }
                        }
                    }
                }
                if (sceneRoomBeans.size() > 0) {
                    for (MainBean bean : sceneRoomBeans) {
                        DataSet.sceneAddToRoom1(bean, room.getObjItemId());
                    }
                    // Both backup variants, false and true, are written because the list may mix
                    // scenes and sequences.
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            DataBaseManager.getIstance().getTableMap().updateRoomInfo(getHostId(false), sceneRoomBeans, room.getObjItemId());
                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);
                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Applies only when the host lacks scene-room support. The room is then kept in DataSet, the
     * database and the backups.
     */
    private void doSceneRoomEditLocal(final SceneBean item) {
        if (item == null) {
            return;
        }
        if (VersionUtil.isSupportSceneRoom()) {
            return;
        }
        // A scene with no room is placed in "PUBLIC_ROOM_ID".
        if (TextUtils.isEmpty(item.getRoomId())) {
            item.setRoomId("PUBLIC_ROOM_ID");
        }
        if (VersionUtil.isSupportSceneRoom()) {
            return;
        }
        // Nothing is done when the scene is already in that room.
        String oldValue = DataSet.getSceneRoomId(item);
        if (oldValue != null && oldValue.equals(item.getRoomId())) {
            return;
        }
        final DirBean dir = DataSet.sceneAddToRoom1(item, item.getRoomId());
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableMap().insertSceneMap(getHostId(false), item, item.getRoomId());
                //更新内置房间数据到备份xml
                BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);

                // A non-null dir means the scene was in a folder. It is taken out of that folder
                // and moved to position 0 in the room's order.
                if (dir != null) {
                    BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                    DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, item.getObjItemId(), item.getRoomId(), dir.getFolderId(), item.getMainType());
                    //矫正x y
                    String inkey = String.format("%s-%d", item.getRoomId(), 3);
                    // The key is the room id plus "-3", for example "r1-3". The map for that key
                    // is created on first use.
                    Map<String, Integer> posMap = DataSet.sortInParentMaps.get(inkey);
                    if (posMap == null) {
                        posMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(inkey, posMap);
                    }
                    // The key is the item id plus its main type, for example "s5-2".
                    String indexkey = String.format("%s-%d", item.getObjItemId(), item.getMainType());
                    posMap.put(indexkey, 0);
                    //更新房间排序xml
                    BackupUtils.saveUserRoomInDataOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                }
            }
        });
    }

    /**
     * This is the sequence counterpart of doSceneRoomEditLocal. It writes the backup with true,
     * where the scene variant writes it with false.
     */
    private void doSequenceRoomEditLocal(final SequenceBean item) {
        if (item == null) {
            return;
        }
        if (VersionUtil.isSupportSceneRoom()) {
            return;
        }
        if (TextUtils.isEmpty(item.getRoomId())) {
            item.setRoomId("PUBLIC_ROOM_ID");
        }
        if (VersionUtil.isSupportSceneRoom()) {
            return;
        }
        String oldValue = DataSet.getSceneRoomId(item);
        if (oldValue != null && oldValue.equals(item.getRoomId())) {
            return;
        }
        final DirBean dir = DataSet.sceneAddToRoom1(item, item.getRoomId());
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableMap().insertSceneMap(getHostId(false), item, item.getRoomId());
                // 更新内置房间数据
                BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);

                if (dir != null) {
                    // The folder entry is deleted using the room id from dir, whereas the scene
                    // variant uses the item's room id.
                    DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, item.getObjItemId(), dir.getRoomId(), dir.getFolderId(), item.getMainType());
                    // 保存文件夹备份信息
                    BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

                    String inkey = String.format("%s-%d", item.getRoomId(), 3);
                    Map<String, Integer> posMap = DataSet.sortInParentMaps.get(inkey);
                    if (posMap == null) {
                        posMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(inkey, posMap);
                    }
                    String indexkey = String.format("%s-%d", item.getObjItemId(), item.getMainType());
                    posMap.put(indexkey, 0);
                    BackupUtils.saveUserRoomInDataOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

                }
            }
        });

    }


    private void editSceneInDemo(SceneBean item) {
        if (item == null) {
            return;
        }
        // The map entry is always replaced. The list entry and the callback happen only for a
        // scene already in sceneList, so a new scene is never added to the list here.
        DataSet.sceneMap.put(item.getObjItemId(), item);

        int scene_index = DataSet.sceneList.indexOf(item);
        if (scene_index >= 0) {
            DataSet.sceneList.set(scene_index, item);
            if (sdkCallback != null) {
                sdkCallback.sceneUpdated(item);
            }
        }
    }
}
