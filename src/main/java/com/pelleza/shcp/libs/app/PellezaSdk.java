/*
 * Acts as the app-facing singleton for a smart-home host. It binds ShService, keeps the login
 * credentials, and turns each request into a packet built by CommandManager and sent with
 * mService.sendData; in demo mode it edits the DataSet collections directly and reports through
 * sdkCallback instead. Phone-only data (favorites, folders, sort orders, push messages, cameras)
 * changes in DataSet first and is then written to DataBaseManager and BackupUtils through
 * runLongTask. A Handler runs push batching, background stop, device response timeout and a
 * periodic habit save. Callers run init and startService, wait for the bind, then login; most
 * methods do nothing while mService is null.
 */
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
import android.app.Application;
import com.igexin.sdk.PushManager;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.util.MatchUtil;
import java.util.Iterator;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.internal.db.IpCameraDao;
import com.pelleza.shcp.libs.internal.util.security.AES;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import android.content.Intent;
import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.LockUser;
import java.util.List;
import com.pelleza.sdk.common.logger.LogManager;
import java.util.Objects;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import com.pelleza.shcp.libs.internal.util.MetaDataUtil;
import java.io.File;
import android.app.Activity;
import com.pelleza.shcp.libs.cmd.StatusUtils;

/**
 * Holds the mutable session state shared by every method: the bound service, credentials, demo
 * flag, callbacks and timer handler. Because all of it lives in one lazily created instance, any
 * caller of getSharedInstance sees the same login and connection.
 */
public class PellezaSdk {

    /**
     * Created on the first getSharedInstance call and never replaced, so state such as credentials
     * and the demo flag survives across screens for the life of the process.
     */
    private static PellezaSdk instance;

    /**
     * Formatted debug logger for data queries and commands; connection and login events go to the
     * separate tagged "LOGIN" logger used elsewhere in this class.
     */
    private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    private String curPassword;

    private String curUsername;

    /**
     * Application context, set by init or startService. Backups, preference helpers, string
     * resources and the service Intent all need it, and isActive and isStarted report false while
     * it is null.
     */
    private Context mContext;

    /**
     * Bound service instance. Set in onServiceConnected or setService and cleared in
     * onServiceDisconnected. Nearly every command checks it and returns without sending when it is
     * null, and runLongTask drops its task in that case too.
     */
    private ShService mService = null;

    //是否已启动 - 是否已经回调sdkCallback
    private boolean isStarted = false;

    /**
     * Loaded once in startService after bindService succeeds. login, getCurHostName and
     * getNewVersion dereference it, so startService must run before those are used.
     */
    private ShConfig mConfig = null;

    //getui推出回调
    private GeTuiPushCallback pushCallback;

    //sdk回调
    private PellezaSdkInterface sdkCallback;

    //是否演示模式
    private boolean isDemoMode = false;


    /**
     * Double-checked creation under the class lock, so that two threads racing on the first call
     * still end up sharing one instance.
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

    /**
     * Private so that getSharedInstance is the only way to get an instance.
     */
    private PellezaSdk() {
    }

    /**
     * What-code of the handler message that flushes buffered push messages. pushMessage_add uses
     * the literal 1 for the same message.
     */
    private final int PUSH_TIMER_MSG_ID = 1;

    /**
     * What-code for the background timeout that stops the connection. The lifecycle callbacks post
     * and cancel it with the literal 2.
     */
    private final int ACTIVITY_TIMER_MSG_ID = 2;
    /**
     * What-code for the per-device response timeout. triggerDeviceRespTimeout and
     * removeDeviceRespTimeoutTrigger use the literal 3 with the device ID as the message object.
     */
    private final int MSG_DEVICE_EXECUTE_RESP_TIMEOUT = 3;

    /**
     * What-code of the self-rescheduling habit-save message. init posts the first one with the
     * literal 4.
     */
    private final int MSG_DATA_SAVE_TIMEOUT = 4;

    /**
     * Delay in milliseconds (5 s) before a sent device command counts as unanswered.
     * triggerDeviceRespTimeout repeats it as 5000L.
     */
    private final int DEVICE_EXECUTE_RESP_TIMEOUT = 5000;

    /**
     * Interval between habit saves: 5 × 60 × 1000 = 300000 ms, the same value init and the
     * lifecycle callbacks pass as 300000L.
     */
    private final int DATA_SAVE_TIMEOUT = 5 * 60 * 1000;

    /**
     * Set only by openMotoConfigPerssion when the fixed password matches, and cleared by
     * requestLogout; isPermitMotoConfig exposes it.
     */
    private boolean isPermitMotoConfig = false;
    /**
     * Public and also written by setScreenOn; nothing in this class reads it apart from
     * isScreenOn.
     */
    public boolean isScreenOn = true;
    /**
     * Set by reLogin when it has to bind the service first. onServiceConnected reads it once to
     * log in with the stored credentials, and both connection callbacks clear it.
     */
    private boolean isNeedReLogin = false;

    /**
     * Holds push messages that arrived within one second of the previous one. They are not yet in
     * DataSet.pushMsgBeans and are flushed as one batch by the PUSH_TIMER message or by the next
     * message that arrives after a gap.
     */
    private ArrayList<PushMsgBean> pushMsgList = new ArrayList<>();
    /**
     * Time in milliseconds of the previous pushMessage_add call. It starts at 0, so the first
     * message ever always counts as arriving after a gap.
     */
    private long lasttime = 0;

    /**
     * Registered by init(Application); counts started activities to schedule or cancel the
     * background stop timer.
     */
    private SdkActivityLifecycleCallbacks activityLifecycleCallbacksImpl = new SdkActivityLifecycleCallbacks();
    /**
     * Number of started but not yet stopped activities, changed only by the lifecycle callbacks.
     */
    private int activityCounter = 0;

    /**
     * Closes the shared database; called from release when the service goes away.
     */
    private void closeDb() {
        DataBaseManager.getIstance().close();
    }

    /**
     * Receives the result of bindService from startService or reLogin. Connection sets mService
     * and reports readiness; disconnection clears the session state and shuts things down.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceConnected");
            // The cast works because the service runs in this process and returns its LocalBinder.
            ShService.LocalBinder binder = (ShService.LocalBinder) service;
            mService = binder.getService();

            // The app learns the SDK is ready before isStarted is set, so a callback that checks
            // isStarted during sdkInitSuccess still sees false.
            if (sdkCallback != null) {
                sdkCallback.sdkInitSuccess(true);
            }
            isStarted = true;
            // Finishes a login that reLogin requested while unbound; it needs both stored
            // credentials, because the remembered ones in mConfig are not used on this path.
            if (isNeedReLogin && curPassword != null && curUsername != null) {
                com.orhanobut.logger.Logger.t("LOGIN").w("reLogin login after start service");
                login(curUsername, curPassword);
            }
            // Cleared even when no login ran, so a later bind cannot replay a stale request.
            isNeedReLogin = false;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceDisconnected");
            if (sdkCallback != null) {
                sdkCallback.sdkInitSuccess(false);
            }
            // mService is cleared before release runs, so release here only closes the database
            // and does not call finishService.
            mService = null;
            isStarted = false;
            isNeedReLogin = false;

            release();
        }
    };

    /**
     * Created when the singleton is built, so it runs on that thread's looper. All timer work goes
     * through it, and removeCallbacksAndMessages(null) in stopConnection and requestLogout cancels
     * every kind at once.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Push flush: a copy is handed over because the list overload stores the reference for
            // deferred database work, and the shared buffer is cleared right after.
            if (msg.what == PUSH_TIMER_MSG_ID) {
                if (pushMsgList.size() > 0) {
                    ArrayList<PushMsgBean> temp = new ArrayList<>();
                    temp.addAll(pushMsgList);
                    pushMessage_add(temp);
                    pushMsgList.clear();
                }
            } else if (msg.what == ACTIVITY_TIMER_MSG_ID) {
                com.orhanobut.logger.Logger.t("LOGIN").d("前后台计数--主动停止sdk工作(进入后台超时)  call stopConnection for timeout");
                stopConnection();
            } else if (msg.what == MSG_DEVICE_EXECUTE_RESP_TIMEOUT) {
                String devId = (String) msg.obj;
                if (!TextUtils.isEmpty(devId)) {
                    DeviceBean dev = getDevice(devId, false);
                    if (dev != null && sdkCallback != null) {
                        sdkCallback.deviceUpdated(dev, false);
                    }
                }
            } else if (msg.what == MSG_DATA_SAVE_TIMEOUT) {
                if (DataSet.isNeedSaveUserHabit) {
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
                            BackupUtils.saveUserHabitSorts(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                            DataSet.isNeedSaveUserHabit = false;
                        }
                    });
                }
                this.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);
            }
        }
    };


    /**
     * Fills DataSet with sample content for demo mode; login calls it after demo-mode setup.
     */
    private void initDemoData() {
        DemoInit.initDemoData(mContext);
    }

    /**
     * Records a use of the bean under its own main type, so scenes, sequences and devices get
     * separate click-count and last-use entries.
     */
    private void modifyUseData(MainBean item) {
        modifyUseData(item.getObjItemId(), item.getMainType());
    }

    /**
     * Normalises every item command of an emitter. The item list and the item array are both
     * walked because either one may be populated.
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
     * For device items whose type ordinal is 28 or 37–41, any command other than KEY_EXECUTE,
     * MOVIE_EXECUTE or REVERSE is replaced by KEY_EXECUTE carrying its command number as one byte.
     * The cast keeps only the low 8 bits, so command number 300 becomes 300 & 0xFF = 44. Beans are
     * changed in place; null input gives null, and an empty item list returns the timer unchanged.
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
        // The list is set back even though it was edited in place, so the timer always holds the
        // same converted list instance.
        timerBean.setItems(items);
        return timerBean;
    }

    /**
     * Same media-command rewrite as for timers, applied to a scene's bean list before the scene is
     * packed. Because the beans are the caller's objects, the caller's scene also changes.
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
     * Same rewrite applied to a security entry's result list. security_add, security_edit and the
     * older-host branch of security_switch all run it before packing.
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
     * Builds and sends an emitter configuration packet, or does nothing without a service.
     * emitter_setting passes the chosen action string in the emitterId position and null command
     * numbers.
     */
    private void device_emitter_setting(String devId, String emitterId, byte[] CmdTypes, byte[] CmdNos) {
        if (mService == null) {
            return;
        }
        byte[] data = CommandManager.getIstance().getDeviceAction().emitter_setting(devId, emitterId, CmdTypes, CmdNos);
        mService.sendData(data);
    }

    /**
     * Closes the database first, then finishes the service if one is still referenced.
     */
    private void release() {
        closeDb();

        if (mService != null) {
            mService.finishService();
        }
    }

    /**
     * A StrictMode thread policy applies only to the calling thread, so network calls are allowed
     * on the thread that runs init; the VM policy logs leaked SQLite objects process-wide.
     */
    private void enableMainThreadNetOperation() {
        // 允許主线程网络操作
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitNetwork().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy vmpolicy = new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().penaltyLog().build();
        StrictMode.setVmPolicy(vmpolicy);
    }

    /**
     * Resets four audio-device flags and the host version before each login, so a new host does
     * not inherit values learned from the previous one.
     */
    private void initStaticParameter() {
        SdkConfig.hasBoshengDevice = false;
        SdkConfig.hasPellezaMusicDevice = false;
        SdkConfig.hasYodarDevice = false;
        SdkConfig.hasHopeMusicDevice = false;
        VersionUtil.initVersion("");
    }

    /**
     * Shared by room_edit (isEdit false) and folder_edit (isEdit true). The room packet is sent
     * only when isEdit is false, so a folder edit moves beans into the room without re-sending the
     * room itself. A room with an empty ID is ignored.
     */
    private void room_edit_inner(RoomBean room, ArrayList<MainBean> beanList, boolean isEdit) {
        if (TextUtils.isEmpty(room.getObjItemId())) {
            return;
        }
        // Demo mode replaces an equal room in place or inserts it at the front, then reports it;
        // the beans in beanList are ignored.
        if (isDemoMode) {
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

                        // Only devices whose room really changes are sent an update; name null is
                        // passed so only the room is edited.
                        if (dev != null && !dev.getRoom().equals(room.getObjItemId())) {
                            dev_update_some(edit.getObjItemId(), null, room.getObjItemId());
                            dev.setRoom(room.getObjItemId());
                        }
                    } else if (edit instanceof SequenceBean || edit instanceof SceneBean) {
                        // Hosts without scene-room support cannot store a room on scenes and
                        // sequences, so these are collected and mapped on the phone instead;
                        // supporting hosts get a basic-info update with the new room.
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
                        // Memory is updated at once so the UI sees the new placement; the database
                        // map and both backup variants (flag false and true) follow through
                        // runLongTask.
                        DataSet.sceneAddToRoom1(bean, room.getObjItemId());
                    }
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
     * Keeps scene-to-room placement on the phone for hosts without scene-room support; supporting
     * hosts return at once. An empty room becomes PUBLIC_ROOM_ID. Nothing happens when DataSet
     * already maps the scene to that room.
     */
    private void doSceneRoomEditLocal(final SceneBean item) {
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
        // A non-null DirBean from sceneAddToRoom1 triggers the extra cleanup in the task: the map
        // row for that folder is deleted and the scene's position reset.
        final DirBean dir = DataSet.sceneAddToRoom1(item, item.getRoomId());
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableMap().insertSceneMap(getHostId(false), item, item.getRoomId());
                //更新内置房间数据到备份xml
                BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);

                if (dir != null) {
                    BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                    DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, item.getObjItemId(), item.getRoomId(), dir.getFolderId(), item.getMainType());
                    //矫正x y
                    String inkey = String.format("%s-%d", item.getRoomId(), 3);
                    Map<String, Integer> posMap = DataSet.sortInParentMaps.get(inkey);
                    if (posMap == null) {
                        posMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(inkey, posMap);
                    }
                    String indexkey = String.format("%s-%d", item.getObjItemId(), item.getMainType());
                    posMap.put(indexkey, 0);
                    //更新房间排序xml
                    BackupUtils.saveUserRoomInDataOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                }
            }
        });
    }

    /**
     * Sequence version of doSceneRoomEditLocal. It saves the scene-room backup with flag true
     * instead of false, and deletes the folder row using the DirBean's room rather than the
     * item's.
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


    /**
     * Demo-mode scene edit. The map entry is always replaced, but the list entry is replaced and
     * the callback fired only when an equal scene is already in sceneList.
     */
    private void editSceneInDemo(SceneBean item) {
        if (item == null) {
            return;
        }
        DataSet.sceneMap.put(item.getObjItemId(), item);

        int scene_index = DataSet.sceneList.indexOf(item);
        if (scene_index >= 0) {
            DataSet.sceneList.set(scene_index, item);
            if (sdkCallback != null) {
                sdkCallback.sceneUpdated(item);
            }
        }
    }

    /**
     * Hands the runnable to the service's main-thread poster; it is dropped when there is no
     * service.
     */
    private void runMainThreadTask(Runnable runnable) {
        //主线程执行
        if (runnable != null && mService != null) {
            mService.postMainThreadJob(runnable);
        }
    }

    /**
     * Demo-mode sequence edit. It replaces an equal entry in sequenceList and fires the callback
     * only when one is found.
     */
    private void sequenceEditInDemo(SequenceBean sequenceBean) {

        if (sequenceBean == null) {
            return;
        }
        int indexInList = DataSet.sequenceList.indexOf(sequenceBean);
        if (indexInList > -1) {
            DataSet.sequenceList.set(indexInList, sequenceBean);

            if (sdkCallback != null)

            {
                sdkCallback.sequenceUpdated(sequenceBean);
            }

        }
    }

    /**
     * Handler.removeMessages with an object matches msg.obj by reference, so the ID is lower-cased
     * and interned here and in removeDeviceRespTimeoutTrigger. That way "AB12" and "ab12" both map
     * to one String instance that can later be cancelled.
     */
    private void triggerDeviceRespTimeout(String objId) {

        if (!TextUtils.isEmpty(objId)) {

            objId = objId.toLowerCase();
            // 消息类型 3: 设备响应超时, 5 秒后触发
            Message hDataTimoutMsg = handler.obtainMessage(3, objId.intern());

            handler.sendMessageDelayed(hDataTimoutMsg, 5000L);

        }
    }

    /**
     * Convenience form that also renames the emitter before sending its settings.
     */
    public void emitter_setting(EmitterBean bean) {
        emitter_setting(bean, true);
    }

    /**
     * Sends a named command with no data. Demo mode returns before anything is recorded. The use
     * is counted as kind 1 even without a service, and the 5 s response timer restarts so only the
     * latest command for the device is watched.
     */
    public void device_cmd_exe(String objId, String cmd) {

        if (isDemoMode()) {
            return;
        }
        if (TextUtils.isEmpty(objId) || TextUtils.isEmpty(cmd)) {

            return;
        }
        modifyUseData(objId, 1);

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd);
            mService.sendData(data);
            removeDeviceRespTimeoutTrigger(objId);
            triggerDeviceRespTimeout(objId);
        }
    }

    /**
     * Routes media devices by type ordinal. It needs a live socket connection and returns quietly
     * in demo mode, for null arguments or for non-media types.
     */
    public void device_media_exe(DeviceBean device, Cmd cmd) {

        if (device == null || cmd == null) {

            return;
        }


        if (isDemoMode || mService == null || ShService.socketConnection == null) {

            return;
        }

        if (!CmdTools.DeviceType.isMedia(device.getType())) {

            return;
        }

        // 按设备类型的序号分组处理
        switch (device.getType().ordinal()) {

            // Learned-key devices: the command name is looked up in the learned key names, and the
            // value at the same index is sent as one raw byte. With names ["POWER","VOL+"], values
            // [12,40] and command "VOL+", index 1 is found and byte 40 is sent; missing names or a
            // shorter value list send nothing.
            case 24:
            case 25:
            case 26:
            case 27: {

                String cmdStr = cmd.getCmd();
                ArrayList<String> mediaKeyNames = device.getLearnKeyName();
                if (mediaKeyNames != null && mediaKeyNames.size() > 0) {
                    int index = mediaKeyNames.indexOf(cmdStr);
                    if (index > -1) {
                        ArrayList<Integer> mediaKeyValues = device.getLearnKeyValue();
                        if (mediaKeyValues != null && mediaKeyValues.size() > index) {
                            Integer keyRealValue = mediaKeyValues.get(index);
                            if (keyRealValue != null) {
                                byte[] keyData = {keyRealValue.byteValue()};
                                device_cmd_exe(device.getObjItemId(), keyData);
                            }
                        }
                    }

                }
            }
            break;

            // MOVIE_EXECUTE is passed through whole; KEY_EXECUTE with data sends that data;
            // anything else becomes KEY_EXECUTE with its command number truncated to one byte by
            // the int overload.
            case 28:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41: {
                String cmdStr = cmd.getCmd();
                if (cmdStr.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())) {
                    device_cmd_exe(device.getObjItemId(), cmd);
                } else if (cmdStr.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) && (cmd.getData() != null)) {
                    device_cmd_exe(device.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getData());
                } else {
                    device_cmd_exe(device.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
                }
            }
            break;

            // These types take the command name alone; any data or number in the Cmd is not sent.
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 42:
                device_cmd_exe(device.getObjItemId(), cmd.getCmd());
                break;

            default:
                break;
        }

    }


    /**
     * Asks the host for a device's parameters. The default type/subType pair is 1/20 and is
     * overridden per device type; some types qualify only from a firmware version (color tuning
     * from 37, fresh air from 70).
     */
    public void device_parameter_request(DeviceBean device) {

        if (device == null)

        {


            return;
        }

        if (isDemoMode) {
            return;
        }
        if (mService != null) {
            byte type = 1;
            byte subType = 20;
            CmdTools.DeviceType deviceType = device.getType();
            if (deviceType == CmdTools.DeviceType.TEMP_CONTROLLER) {
                type = 15;
            } else if (deviceType == CmdTools.DeviceType.LIGHT_COLORW_TUNING ||
                    (deviceType == CmdTools.DeviceType.LIGHT_COLOR_TUNING && device.getVersion() >= 37)) {
                type = 34;
                subType = 24;
            } else if (deviceType == CmdTools.DeviceType.FRESH_AIR_SYSTEM && device.getVersion() >= 70) {
                type = 1;

                subType = 1;

            } else if (deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_4 ||
                    deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_6 ||
                    deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_9) {
                subType = 4;
            } else if (deviceType == CmdTools.DeviceType.EMITTER_LED_ROTATE_PANEL) {
                subType = 25;
            } else if (deviceType == CmdTools.DeviceType.FLOOR_HEATING) {
                type = 98;
                subType = 2;
            }

            byte[] data = null;
            // All values assigned above are positive bytes, so for every device type the request
            // is built and sent.
            if (type > 0) {
                data = CommandManager.getIstance().getDeviceAction().device_config_request(device.getObjItemId(), type, subType);
                mService.sendData(data);
            }
        }
    }


    /**
     * Sends one parameter write; the command number is cast to a byte and the Cmd's own data is
     * the payload. Demo mode is not checked here.
     */
    public void device_parameter_setting(DeviceBean device, Cmd cmd) {

        if (device == null || cmd == null) {

            return;
        }

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_exe(device.getObjItemId(), (byte) cmd.getCmdNo(), cmd.getData());
            mService.sendData(data);
        }
    }

    /**
     * Motor variant: the number comes from the MotorParaCmd but the payload is the separate data
     * argument.
     */
    public void device_moto_parameter_setting(DeviceBean device, DeviceConfigUtil.MotorParaCmd cmd, byte[] data) {

        if (device == null || cmd == null) {

            return;
        }

        if (mService != null) {
            byte[] _data = CommandManager.getIstance().getDeviceAction().device_config_exe(device.getObjItemId(), (byte) cmd.getCmdNo(), data);
            mService.sendData(_data);
        }
    }

    /**
     * Renames a device while keeping its current room and picture. Without a service nothing
     * happens, even in demo mode; in demo mode only the local bean changes.
     */
    public void device_edit_name(DeviceBean device, String name) {

        if (device == null || name == null) {

            return;
        }

        if (mService != null) {

            if (isDemoMode) {

                device.setName(name);
                DataSet.updateDevice(device);
                if (sdkCallback != null) {
                    sdkCallback.deviceUpdated(device, true);
                }
                return;
            }


            String oldRoom = device.getRoom();

            if (oldRoom != null && !oldRoom.equals(device.getRoom())) {
                DataBaseManager.getIstance().getTableMap().delete(getHostId(false), device.getObjItemId());
            }


            // An encoding failure while packing the name is printed and nothing is sent.
            byte[] data = null;
            try {
                data = CommandManager.getIstance().getDeviceAction().device_edit_some(device.getObjItemId(), name, device.getRoom(), device.getPic());
                mService.sendData(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates a device's name and room; room_edit and room_edit_inner pass a null name when only
     * the room changes. In demo mode the first matching device takes both values exactly as given,
     * nulls included. The live path always sends picture 0.
     */
    public void dev_update_some(String id, final String name, final String room) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (isDemoMode) {
            for (DeviceBean device : DataSet.deviceList) {
                if (id.equals(device.getObjItemId())) {
                    device.setName(name);
                    device.setRoom(room);
                    if (sdkCallback != null) {
                        sdkCallback.deviceUpdated(device, true);
                    }
                    break;
                }
            }
            return;
        }

        if (mService != null) {
            byte[] data = null;
            try {

                data = CommandManager.getIstance().getDeviceAction().device_edit_some(id, name, room, 0);
                mService.sendData(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes a device's configuration on the host; empty IDs and an unbound service are ignored.
     */
    public void dev_config_del(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_del(deviceId);
            mService.sendData(data);
        }
    }

    /**
     * Packs a transfer table for a device: one record per list item, concatenated in list order
     * and sent as TRANS_SET through the Cmd path. Nulls and unknown item types leave empty slots,
     * and nothing is sent when the total length is 0.
     */
    public void device_transfer_set(DeviceBean device, ArrayList<EmitterItemBean> emitterItemBeans) {
        if (device == null || emitterItemBeans == null || emitterItemBeans.size() == 0) {

            return;
        }

        //数据内容 序号(1)  数据项类型(1)  数据项内容(Type=0x01(设备): 设备ID(8)  命令名长度(1)  命令名(N)  指令数据长度(1)  指令数据  Type=0x02(情景): 情景ID  Type=0x03(序列): 序列ID)   ... ...
        int bytesSetLength = 0;
        byte[][] itemLengthArray = new byte[emitterItemBeans.size()][];
        for (int i = 0; i < emitterItemBeans.size(); i++) {
            EmitterItemBean emitterItemBean = emitterItemBeans.get(i);
            if (emitterItemBean == null) {
                continue;
            }


            // Device record: [0] position i+1, [1] type 1, [2..9] eight ID bytes, [10] name length
            // N, then N name bytes, one data-length byte D and D data bytes, in 12+N+D bytes. For
            // command "ON" and data {1} that is 15 bytes, with the length at index 13 and the data
            // at 14. The object ID must decode to at most 8 bytes.
            if (emitterItemBean.getType() == EmitterItemBean.ItemType.Device) {
                String cmdString = emitterItemBean.getCmd().getCmd();
                int cmdStringLength = 0;
                if (!TextUtils.isEmpty(cmdString) && cmdString != null) {
                    cmdStringLength = cmdString.getBytes().length;
                }
                int cmdDataLength = 0;

                if ((emitterItemBean.getCmd() != null) && emitterItemBean.getCmd().getData() != null) {
                    cmdDataLength = emitterItemBean.getCmd().getData().length;
                }

                // The 12 fixed bytes are position, type, 8 ID bytes, name length and data length;
                // the data-length byte always exists, so with D = 0 it is the final zero byte.
                byte[] bytes = new byte[12 + cmdStringLength + cmdDataLength];
                // The position comes from the input index, so a skipped null still consumes its
                // number: the item after a null at index 0 gets position 2.
                bytes[0] = (byte) (i + 1);
                bytes[1] = 1;
                byte[] objId = StringToByte16.HexStringtoBytes(emitterItemBean.getObjId());

                System.arraycopy(objId, 0, bytes, 2, objId.length);
                bytes[10] = (byte) cmdStringLength;

                int indexData = 11;
                if (cmdStringLength > 0) {
                    byte[] cmdStringBytes = cmdString.getBytes();
                    System.arraycopy(cmdStringBytes, 0, bytes, indexData, cmdStringBytes.length);
                    indexData += cmdStringBytes.length;

                }


                bytes[indexData] = (byte) cmdDataLength;
                if (cmdDataLength > 0) {
                    indexData++;
                    byte[] cmdData = emitterItemBean.getCmd().getData();
                    System.arraycopy(cmdData, 0, bytes, indexData, cmdData.length);

                }

                itemLengthArray[i] = bytes;


            } else if (emitterItemBean.getType() == EmitterItemBean.ItemType.Scene) {

                byte[] objId = StringToByte16.HexStringtoBytes(emitterItemBean.getObjId());
                byte[] bytes = new byte[3 + objId.length];
                bytes[0] = (byte) (i + 1);
                bytes[1] = 2;
                bytes[2] = (byte) (bytes.length - 3);
                System.arraycopy(objId, 0, bytes, 3, objId.length);
                itemLengthArray[i] = bytes;


            } else if (emitterItemBean.getType() == EmitterItemBean.ItemType.Sequence) {
                byte[] objId = StringToByte16.HexStringtoBytes(emitterItemBean.getObjId());
                byte[] bytes = new byte[3 + objId.length];
                bytes[0] = (byte) (i + 1);
                bytes[1] = 3;
                bytes[2] = (byte) (bytes.length - 3);
                System.arraycopy(objId, 0, bytes, 3, objId.length);
                itemLengthArray[i] = bytes;
            }
        }

        // A first pass sums the record sizes so the frame can be allocated once; a second pass
        // copies the records in order and skips empty slots.
        for (int i = 0; i < itemLengthArray.length; i++) {
            if (itemLengthArray[i] != null) {
                bytesSetLength += itemLengthArray[i].length;
            }
        }
        byte[] bytes = null;
        if (bytesSetLength > 0) {
            bytes = new byte[bytesSetLength];
            int index = 0;
            for (int i = 0; i < itemLengthArray.length; i++) {
                byte[] datas = itemLengthArray[i];
                if (datas != null) {
                    System.arraycopy(datas, 0, bytes, index, datas.length);
                    index += datas.length;
                }
            }
            Cmd cmd = CmdTools.TransCmd.TRANS_SET.setData(bytes);

            device_cmd_exe(device.getObjItemId(), cmd);


        }

    }

    /**
     * Adds a transfer entry: the payload is the index as one byte followed by the string's bytes
     * in the platform charset, so index 3 with "abc" gives {3,'a','b','c'}.
     */
    public void device_transfer_add(DeviceBean device, int index, String srcString) {


        if (device == null || device.getObjItemId() == null || srcString == null) {

            return;
        }


        byte[] src = srcString.getBytes();
        byte[] bytes = new byte[1 + src.length];
        bytes[0] = (byte) index;
        System.arraycopy(src, 0, bytes, 1, src.length);
        Cmd cmd = CmdTools.TransCmd.TRANS_ADD.setData(bytes);
        device_cmd_exe(device.getObjItemId(), cmd);

    }

    /**
     * Deletes a transfer entry by its one-byte index; 200 keeps its bit pattern as 0xC8 after the
     * cast.
     */
    public void device_transfer_del(DeviceBean device, int index) {

        if (device == null || device.getObjItemId() == null) {

            return;
        }

        Cmd cmd = CmdTools.TransCmd.TRANS_DEL.setData(new byte[]{(byte) index});
        device_cmd_exe(device.getObjItemId(), cmd);

    }

    /**
     * Runs the transfer entry at the given one-byte index through the Cmd path.
     */
    public void device_transfer_exe(DeviceBean device, int index) {
        if (device == null || device.getObjItemId() == null) {

            return;
        }
        Cmd cmd = CmdTools.TransCmd.TRANS_EXE.setData(new byte[]{(byte) index});
        device_cmd_exe(device.getObjItemId(), cmd);
    }


    /**
     * Single-device wrapper around the batch hide packet; isShowNeedUse is passed as the batch
     * enable flag, and demo mode is ignored.
     */
    public void deviceHideEdit(final String hideId, final boolean isShowNeedUse) {


        if (hideId == null) {

            return;
        }

        if (isDemoMode) {

            return;
        }

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().deviceHidePatchEdit(new String[]{hideId}, isShowNeedUse);
            mService.sendData(data);
        }
    }


    /**
     * Registers a lock of this type on the host by IP address under the given floor; the
     * placeholder device ID lets the host assign the real one.
     */
    public void dev_oper_add_yaoguang_lock(String name, String devIp, String floorId) {

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, floorId, CmdTools.DeviceType.LOCK_YAOGUANG.getType(), devIp);
            mService.sendData(data);

        }
    }

    /**
     * Same registration as the lock, using the peephole device type.
     */
    public void dev_oper_add_eques_eyehole(String name, String devIp, String floorId) {

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, floorId, CmdTools.DeviceType.EYE_HOLE_EQUES.getType(), devIp);
            mService.sendData(data);

        }
    }


    /**
     * Asks the host to delete a device; dev_oper_force_del below uses the forced packet instead.
     */
    public void dev_oper_del(String id) {

        if (TextUtils.isEmpty(id)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_del(id);
            mService.sendData(data);
        }
    }

    /**
     * Forced delete packet for a device; empty IDs and an unbound service are ignored.
     */
    public void dev_oper_force_del(String id) {
        if (TextUtils.isEmpty(id)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_force_del(id);
            mService.sendData(data);
        }
    }

    /**
     * Keeps the picture at 0 and applies the demo/live rules of the four-argument form.
     */
    public void device_update_some(DeviceBean device, String name, String room) {
        device_update_some(device, name, room, 0);
    }

    /**
     * 关闭个推推送
     *
     * @param application .
     */
    public static void turnOffGeTuiPush(Application application) {
        if (application != null) {
            PushManager.getInstance().turnOffPush(application);
        }
    }

    /**
     * 增加一条摄像头网络信息
     *
     * @param ipCamera 需要增加的摄像头信息对象
     * @return true (添加成功) /false (添加失败, 对象存无效值)
     */
    public boolean addIpCamera(IpCameraBean ipCamera) {
        boolean isOk = false;
        if (ipCamera != null) {
            isOk = DataBaseManager.getIstance().getTalbeIpCamera().insert(ipCamera, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
            BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
        }
        return isOk;
    }

    /**
     * 增加第三方品牌设备到用户家庭
     *
     * @param devMac        设备的mac地址
     * @param deviceType    设备的类型值
     * @param deviceName    设备的名称
     * @param floorObjectId 设备所属房间id
     */
    public void addThirdPartyDevice(String devMac, CmdTools.DeviceType deviceType, String deviceName, String floorObjectId) {
        if (TextUtils.isEmpty(devMac) || deviceType == null || deviceType == CmdTools.DeviceType.UNKNOW || mService == null) {
            return;
        }
        String deviceId = "0000000000000000";
        int iconId = deviceType.getType();
        byte[] data = CommandManager.getIstance().getDeviceAction().device_config_add(deviceId, deviceName, floorObjectId, iconId, devMac);
        mService.sendData(data);
    }

    /**
     * <p>删除一条指定的摄像头网络信息</p>
     *
     * @param needDeleteIpCamera 需要删除的摄像头对象
     * @return true 删除成功 /false 删除失败, 对象为null
     */
    public boolean delIpCamera(IpCameraBean needDeleteIpCamera) {

        if (needDeleteIpCamera != null) {
            return DataBaseManager.getIstance().getTalbeIpCamera().delete(needDeleteIpCamera, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
        }
        return false;
    }

    /**
     * <p>设备对接个推服务</p>
     */
    public void bandAppid() {
        if (mService != null) {
            byte[] cloudIDData = SdkConfig.cloudID;
            if (cloudIDData != null) {
                String cloudId = StringToByte16.toHexString(cloudIDData);
                byte[] data = CommandManager.getIstance().getMainAction().app_pushid_band(cloudId);
                mService.sendData(data);
            }

        }
    }

    /**
     * <p>从二维码中解析出配置信息并下载</p>
     *
     * @param qrcodeValue 二维码中包含的配置信息内容
     */
    public boolean downloadUserConfigFileFromQRCode(String qrcodeValue) throws JSONException {
        String propertyStr = SdkUtils.decodeUserConfigFileQRCodeValueString(getHostId(true), qrcodeValue);
        if (TextUtils.isEmpty(propertyStr)) {
            throw new IllegalStateException("The qrcode value not having illegal parameters");
        }
        try {
            JSONObject jsonObject = new JSONObject(propertyStr);
            String deviceId = jsonObject.optString("deviceId");
            String userId = jsonObject.optString("userId");
            String fileName = jsonObject.optString("fileName");
            if (deviceId.equals(getHostId(true))) {
                //这里只处理属于当前主机的二维码
                SdkHttpApiUtils.downloadUserConfigFile(mService, deviceId, userId, fileName);
                return true;
            }
            return false;
        } catch (JSONException e) {
            Log.w("downloadUserConfigFileFromQRCode error\uff1a%s", e);
            throw e;
        }
    }

    /**
     * Hands the download of the given host's config file to the HTTP helper, which reports through
     * this SDK.
     */
    public void downloadUserConfigFile(String deviceId) {
        SdkHttpApiUtils.downloadUserConfigFile(this, mService, deviceId);
    }

    /**
     * dump 当前主机的数据
     */
    public void dumpCurrentHostData() {
        runLongTask(() -> {
            BackupUtils.serializeAllDataToFile();
        });
    }

    /**
     * Asks the HTTP helper to delete the stored config file for the given host.
     */
    public void deleteUserConfigFile(String deviceId) {
        SdkHttpApiUtils.deleteUserConfigFile(this, mService, deviceId);
    }

    /**
     * Renames an emitter only; the null room goes to dev_update_some, where demo mode stores it as
     * is.
     */
    public void emitter_update(EmitterBean newBean) {
        dev_update_some(newBean.getObjItemId(), newBean.getName(), null);
    }

    /**
     * 添加一条收藏记录
     *
     * @param favoriteBean 需要收藏的实例对象
     * @return true 添加收藏成功
     */
    public boolean favorite_add(final FavoriteBean favoriteBean) {
        boolean isAddSucceed = false;
        if (favoriteBean == null) {
            return isAddSucceed;
        }
        //先设置ItemName
        Utils.setFavoriteItemName(favoriteBean);

        DataSet.favoriteMaps.put(favoriteBean.getObjItemId() + "-" + favoriteBean.getFavoBeanType(), favoriteBean);
        if (sdkCallback != null) {
            sdkCallback.favoriteCreated(favoriteBean);
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite().insert(hostId, favoriteBean.getObjItemId(),
                        favoriteBean.getFavoBeanType(), favoriteBean.getItemName(), favoriteBean.getItemIcon(), favoriteBean.getRoomName(), favoriteBean.getCreateTime());

                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        isAddSucceed = true;
        return isAddSucceed;
    }

    /**
     * 删除一条收藏记录
     *
     * @param favoriteBean 需要删除的实例对象
     * @return 0
     */
    public int favorite_del(final FavoriteBean favoriteBean) {
        int isDeleteSucceed = 0;
        if (favoriteBean == null) {
            return isDeleteSucceed;
        }
        DataSet.favoriteMaps.remove(favoriteBean.getObjItemId() + "-" + favoriteBean.getFavoBeanType());
        if (sdkCallback != null) {
            sdkCallback.favoriteDeleted(favoriteBean);
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFavorite().delete(getHostId(false), favoriteBean.getObjItemId());
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return isDeleteSucceed;
    }

    /**
     * In demo mode a clone is stored while the callback receives the caller's object, so later
     * edits to the argument do not change the stored floor. The live path sends the picture number
     * as a decimal string.
     */
    public void floor_add(FloorBean floorBean) {

        if (floorBean == null)

        {

            return;
        }

        if (TextUtils.isEmpty(floorBean.getName())) {

            return;
        }

        if (isDemoMode) {

            DataSet.floorlist.add(floorBean.clone());
            if (sdkCallback != null) {
                sdkCallback.floorCreated(floorBean);
            }
        } else {
            String pic = String.valueOf(floorBean.getPic());
            if (mService != null) {
                byte[] data = CommandManager.getIstance().getRoomAction().floor_add(floorBean.getName(), pic);
                mService.sendData(data);

                Log.d("create floorBean : %s", floorBean.toString());
            }
        }

    }

    /**
     * Demo mode removes the floor by equals and reports it; otherwise only the delete packet is
     * sent.
     */
    public void floor_del(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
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

    /**
     * Demo mode replaces an equal floor and reports it only when found; the live path sends name
     * and picture.
     */
    public void floor_edit(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            int index = DataSet.floorlist.indexOf(floor);
            if (index > -1) {
                DataSet.floorlist.set(index, floor);
                if (sdkCallback != null) {
                    sdkCallback.floorUpdated(floor);
                }
            }
        } else {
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

        folder.setObjItemId(String.valueOf(System.currentTimeMillis()));

        // memory
        DataSet.updateFolder(folder, false);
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

        boolean isChanged = DataSet.updateFolder(folder);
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

    /**
     * Returns the shared config for the given context without assigning mConfig.
     */
    public ShConfig getConfig(Context context) {
        final ShConfig config = ShConfig.getSharedInstance(context);
        return config;
    }

    /**
     * Converts the current cloud host ID bytes to lower-case hex and finds the matching entry in
     * the config's host list; returns "" when none matches. mConfig must be loaded.
     */
    public String getCurHostName() {
        String ihd = StringToByte16.toHexString(SdkConfig.isCloudHostID);
        ihd = ihd.toLowerCase();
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
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }

        boolean findRootFolder = true;
        if (!TextUtils.isEmpty(folderId)) {
            findRootFolder = false;
        }
        ArrayList<MainBean> array = new ArrayList<MainBean>();
        // The device-to-folder map is read from the database once per call, not from DataSet.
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
            // Scene placements come from the map table as DirBean lists per scene ID. Every
            // placement that matches the room and folder (or has no folder at the top level) adds
            // the scene.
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

    /**
     * Types 1 and 6 resolve to the live device, 2 to a scene clone and 4 to a sequence clone; any
     * other type gives null.
     */
    public MainBean getDataFromFavirote(FavoriteBean fav) {
        MainBean retData = null;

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

    /**
     * Calls the private filter by position: hasMotor enables devices, hasLight scenes, hasElec
     * folders, hasSimulation sequences, hasSensor includes beans inside folders and includesScene
     * adds group devices. Sort mode 1 is the stored room position order.
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean hasMotor,
                                             boolean hasLight, boolean hasElec, boolean hasSimulation,
                                             boolean hasSensor, boolean includesScene) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "PUBLIC_ROOM_ID";
        }
        return getDataInRoom(roomId, hasMotor, false, hasLight, hasElec,
                hasSimulation, hasSensor,
                1,
                includesScene);
    }

    /**
     * Same positional mapping without group devices and with sort mode 2, which orders by click
     * count, highest first.
     */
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

    /**
     * Same positional mapping with sort mode 3, which orders by the last-use time recorded by
     * modifyUseData, newest first.
     */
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

    /**
     * Returns a clone, so the caller can edit the device without touching DataSet.
     */
    public DeviceBean getDevice(String device_id) {
        return getDevice(device_id, true);
    }

    /**
     * Looks up a device in eyeDeviceMap by key; an empty key gives null.
     */
    public DeviceBean getDeviceByUdn(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        return DataSet.eyeDeviceMap.get(key);
    }

    /**
     * Scans a copy of the device list and returns the devices whose hidden flag is set.
     */
    public ArrayList<DeviceBean> getDeviceHiddenList() {
        ArrayList<DeviceBean> array = new ArrayList<DeviceBean>();
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>(
                DataSet.deviceList);
        for (DeviceBean dev : deviceList) {
            if (dev.isHidden()) {
                array.add(dev);
            }
        }
        return array;
    }

    /**
     * Delegates to DataSet for devices of the given numeric type.
     */
    public ArrayList<DeviceBean> getDeviceList(int type) {

        return DataSet.getDeviceListByType(type);
    }

    /**
     * Returns the cloned device only when it is an EmitterBean, otherwise null.
     */
    public EmitterBean getEmitter(String device_id) {
        DeviceBean device = getDevice(device_id, true);
        if (device != null && device instanceof EmitterBean) {
            return (EmitterBean) device;
        } else {
            return null;
        }
    }

    /**
     * Emitter list in Normal order, with no stored sort type applied.
     */
    public ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> list = DataSet.getEmitterList();
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    public ArrayList<MainBean> getFavoInFolder(String roomId) {

        ArrayList<MainBean> retData = new ArrayList<MainBean>();
        Map<String, Integer> favofoldermaps = DataBaseManager.getIstance()
                .getTableMap().query(getHostId(false), roomId);

        for (String obj : favofoldermaps.keySet()) {
            Integer type = favofoldermaps.get(obj);
            FavoriteBean b = new FavoriteBean();
            b.setObjItemId(obj);
            b.setFavoBeanType(type);
            retData.add(b);
        }

        return retData;
    }

    /**
     * Counts favorited beans placed in the room folder; with hasOnlyOnline, offline devices are
     * skipped. The object ID is the text before the first '-', so "a1b2-1" gives "a1b2".
     */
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

                    obj_id = obj_type.substring(0, obj_type.indexOf("-"));
                    DeviceBean device = getDevice(obj_id, false);
                    if (device != null) {
                        if (!hasFavorite(device.getObjItemId(),
                                device.getMainType())
                                || hasOnlyOnline && !device.isOnline()) {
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

    /**
     * Looks a device up in eyeDeviceMap and returns its name, or "" when there is none.
     */
    public String getEyeDeviceName(String key) {
        String name = "";
        DeviceBean device = DataSet.eyeDeviceMap.get(key);
        if (device != null) {
            name = device.getName();
        }
        return name;
    }

    /**
     * Fingerprint-lock sensors and ordinary devices find the parent whose object ID equals their
     * netway MAC. The numeric air sensors instead take the first PM2.5 sensor that shares their
     * netway MAC. Null is returned when nothing matches or the device has no MAC.
     */
    public DeviceBean getFatherDevice(DeviceBean device) {
        if (device == null || device.getNetwayMac() == null)
            return null;
        CmdTools.DeviceType deviceType = device.getType();

        int sensorType = 0;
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

    /**
     * All favorites without the home marker, in Normal order.
     */
    public ArrayList<FavoriteBean> getFavoriteList() {
        ArrayList<FavoriteBean> list = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list, SortType.Normal);
        return list;
    }

    /**
     * Favorite folders are stored in folderMaps1 under the enum name "Favorite" and appended after
     * the favorites.
     */
    public ArrayList<MainBean> getFavoriteListWithFolder(boolean hasFolder) {
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        list.addAll(getFavoriteList());
        if (hasFolder) {
            Map<String, FolderBean> folderMap =
                    DataSet.folderMaps1.get(FolderBean.FolderType.Favorite.name());
            if (folderMap != null) {
                list.addAll(folderMap.values());
            }
        }
        return list;
    }

    /**
     * Calls the private folder query with every kind enabled and favorites only; hasSensor is
     * passed in the offline-filter position.
     */
    public ArrayList<MainBean> getFavoritedDataInFolder(String roomId,
                                                        String folderId, boolean hasSensor) {
        return getDataInFolder(roomId, folderId, true, true, true, true,
                hasSensor, SortType.Normal);
    }

    /**
     * 获取当前智能主机IP_MAC，若无，则返回空
     * @return mac string or empty string
     */

    public String getHostMac() {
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
        if(isRemote)
            return mConfig != null && mConfig.getCurrentCloudHost() != null && mConfig.getCurrentCloudHost().getCloudHostID() != null
                    ? mConfig.getCurrentCloudHost().getCloudHostID() :
                    "unknow";
        String mac = SdkConfig.hostmac;
        if (mac != null)
            return mac;
        return "unknow";
    }

    /**
     * Shorthand for the remote (cloud) host ID.
     */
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
        if (TextUtils.isEmpty(objItemId))
            return  false;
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
        return SdkUtils.getUserConfigFileQRCodeValueString(getHostId(true), getCurLoginUser().getUserName(), fileName);
    }


    /**
     * Reads the habit stored by setUserHabit from the "sdk_config" preferences; 0 when none was
     * saved.
     */
    public int getUserHabit(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context,"sdk_config");
        return (Integer) sharedPreferencesHelper.get("user_habit_tag",0);
    }


    /**
     * holder 子设备列表
     * @param emitterItemId
     */
    public  ArrayList<DeviceBean> get_child_devicelist(String emitterItemId) {
        ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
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
            if (type == 1 || type == 6) {
                DeviceBean deviceBean = (DeviceBean) getDataFromFavirote(bean);

                if (deviceBean != null) {
                    String beanRoomId = deviceBean.getRoom();
                    if (roomId.equals(beanRoomId)
                            || (roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(beanRoomId) == null)) {
                        if (onlyFilterOnline && !deviceBean.isOnline())
                            continue;
                        String folderId = Utils.getBeanFolderId(deviceBean, roomId);
                        boolean inFolder = !TextUtils.isEmpty(folderId);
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
                // Scenes and sequences come back as clones, so setting the room ID here does not
                // change DataSet.
                if (bean1 != null && ((Utils.isBeanInRoom(bean1, roomId))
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
        // Order comes from the "sortFavos" map; unsorted beans with a creation time get -1, so
        // they order apart from the unsorted ones at 0. Devices are live objects, so their sortId
        // changes in DataSet too.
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
        return DataBaseManager.getIstance().getTalbeIpCamera().getCamera(camera, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
    }



    /**
     * 获取监控摄像头的列表
     */
    public ArrayList<IpCameraBean> getIpCameraList() {
        ArrayList<IpCameraBean> cameraArrayList = new ArrayList<IpCameraBean>();
        IpCameraDao ipCameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
        if (ipCameraDao != null) {
            cameraArrayList.addAll(ipCameraDao.queryAll(SdkConfig.hostmac, getCurLoginUser().getObjItemId()));
        }
        return cameraArrayList;
    }

    /**
     * Case-insensitive match that returns a clone of the floor.
     */
    public FloorBean getFloor(String objItemID) {
        if (TextUtils.isEmpty(objItemID))
            return null;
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
        // Size of DataSet's floor list, read directly rather than through a sorted copy.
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
        // Delegates to DataSet without sorting.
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

    /**
     * Reads folders of the type from the database for the local host ID; a null type gives an
     * empty list.
     */
    public   ArrayList<FolderBean> getFoldersByType(FolderBean.FolderType folderType) {
        ArrayList<FolderBean> tmpFolders = new ArrayList<FolderBean>();
        if (folderType != null) {
            tmpFolders.addAll(DataBaseManager.getIstance().getTableFolder().findAllByFolderType(getHostId(false), folderType));
        }
        return tmpFolders;
    }

    /**
     * 获取某房间中的文件夹
     */
    public   ArrayList<FolderBean> getFoldersInRoom(String type) {
        ArrayList<FolderBean> tmpFolders = new ArrayList<FolderBean>();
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
        if (roomId == null)
            return data;
        CmdTools.DeviceType tempType;
        //拷贝List 避免被修改
        ArrayList<DeviceBean> tempList = new ArrayList<DeviceBean>(DataSet.deviceList);
        for (DeviceBean beanWithRoomId : tempList) {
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
        if (ctx != null) {
            ctx.registerActivityLifecycleCallbacks(activityLifecycleCallbacksImpl);
            mContext = ctx.getApplicationContext();
        }

    }



    /**
     * 获取当前服务是否在正常运行
     */
    public boolean isActive() {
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

    /**
     * Reads the service's static connection flag, which only counts while a service is bound.
     */
    public boolean isLogining() {
        if (mService != null)
            return ShService.connected;
        return false;

    }

    /**
     * 是否已经启动
     */
    public boolean isStarted() {
        if (mContext == null)
            return false;
        return isStarted;
    }

    /**
     * Compares parsed version numbers of the running host and the offered OTA version; a missing
     * version on either side means no update. The service must be bound.
     */
    public boolean isNewVersion(int systemType) {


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



    /**
     * Reports error code 5 unless the service is already finishing, so a deliberate shutdown does
     * not show up as an exception.
     */
    public void handleSystemException() {
        if (sdkCallback != null) {
            if (!ShService.finished) {
                sdkCallback.systemException(5, "系统异常");
            }
        }
    }


    //门锁相关

    public void lock_open(DeviceBean lock, String psw) {
        // A key derived from the password encrypts the host MAC string, and the result is the OPEN
        // payload, so the lock checks the password without it being sent in clear. Null lock, ID
        // or password sends nothing.
        if (lock != null && psw != null && lock.getObjItemId() != null) {
            String mac = Utils.getHostMacStr(getHostMac());
            byte[] aes = AES.getAesPsw(psw);
            byte[] pswArray = AES.encrypt(mac.getBytes(), aes);

            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.OPEN.getCmd(), pswArray);
        }
    }

    public void lock_close(DeviceBean lock) {
        if (lock != null && lock.getObjItemId() != null) {
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.CLOSE.getCmd());
        }
    }

    /**
     * Same encryption as lock_open, sent with CHECK_PSW so the password is checked without opening
     * the lock.
     */
    public void lock_check_psw(DeviceBean lock, String psw) {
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
            byte[] cmd = {id, todo};
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.ADD_PRINT.getCmd(), cmd);
        }
    }

    /**
     * The byte ID widens to the int overload, which sends it back as a single byte.
     */
    public void lock_del_print(DeviceBean lock, byte id) {
        if (lock != null && lock.getObjItemId() != null) {
            device_cmd_exe(lock.getObjItemId(), CmdTools.LockCmd.DEL_PRINT.getCmd(), id);
        }
    }

    /**
     * 设置门锁推送开关
     */
    public void lock_set_push(DeviceBean deviceBean, boolean state) {
        if (deviceBean != null && deviceBean.getObjItemId() != null) {
            if (state) {
                device_cmd_exe(deviceBean.getObjItemId(), CmdTools.LockCmd.PUSH_SET.getCmd(), 1);
            } else {
                device_cmd_exe(deviceBean.getObjItemId(), CmdTools.LockCmd.PUSH_SET.getCmd(), 0);
            }
        }
    }

    /**
     * 设置设防布防
     */
    public void lock_set_defence(DeviceBean deviceBean, boolean state) {
        if (deviceBean != null && deviceBean.getObjItemId() != null) {
            if (state) {
                device_cmd_exe(deviceBean.getObjItemId(), CmdTools.LockCmd.SET_DEFENCE.getCmd());
            } else {
                device_cmd_exe(deviceBean.getObjItemId(), CmdTools.LockCmd.CANCEL_DEFENCE.getCmd());
            }
        }
    }

    /**
     * 设置门锁密码
     */
    public void lock_set_psw(DeviceBean deviceBean, String password6) {
        if (deviceBean != null && password6 != null && deviceBean.getObjItemId() != null) {
            String host_unique_id = Utils.getHostMacStr(getHostMac());
            byte[] passwordBytes = AES.getAesPsw(password6);
            byte[] aesData = AES.encrypt(host_unique_id.getBytes(), passwordBytes);
            device_cmd_exe(deviceBean.getObjItemId(), CmdTools.LockCmd.SET_PSW.getCmd(), aesData);
        }
    }

    /**
     * 重新登录
     */
    public void reLogin() {
        if (isDemoMode) {
            if (sdkCallback != null) {
                sdkCallback.loginResult(true, 3, "登陆demo成功");
            }
            return;
        }
        if (mService != null) {
            if (curUsername != null && curPassword != null) {
                login(curUsername, curPassword);
                return;
            }
            if (mConfig != null) {
                login(mConfig.getRemindUser(), mConfig.getRemindPassword());
            }
        } else {
            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
            if (mService == null && !isStarted && mContext != null) {
                Intent intent = new Intent(mContext, ShService.class);
                if (true == mContext.getApplicationContext().bindService(intent, mConnection, Context
                        .BIND_AUTO_CREATE)) {
                    com.orhanobut.logger.Logger.w("reLogin bindService Service success");
                    isNeedReLogin = true;
                }

            }

        }
    }

    /**
     * 退出登录
     */
    public void requestLogout() {
        isPermitMotoConfig = false;
        if (mService != null) {
            com.orhanobut.logger.Logger.t("LOGIN").i("requestLogout by user");
            mService.finishService();
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    /**
     * Returns 0 when no service is bound.
     */
    public byte requestPermission(int permission) {
        return mService != null ? mService.requestPermission(permission) : 0;
    }

    /**
     * 开启电机设置权限
     */
    public boolean openMotoConfigPerssion(String password) {
        if (password != null && password.equals("vendor")) {
            isPermitMotoConfig = true;
            return true;
        }
        return false;
    }

    /**
     * 更新主机与硬件之间的版本
     */
    public void requestDeviceFirmwareUpdate(String host_unique_id, String url, String SHA1) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(SHA1) && mService != null) {
            if (TextUtils.isEmpty(host_unique_id)) {
                host_unique_id = "0000000000000000";
            }
            byte[] data = CommandManager.getIstance().getMainAction().request_Ota(host_unique_id, url, SHA1);
            mService.sendData(data);
            Log.i("requestDeviceFirmwareUpdate, %s", host_unique_id);
        }
    }

    /**
     * 网络设置
     */
    public void netwaySet(String mac, String platfromMode, byte[] payload) {
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(platfromMode)) {
            return;
        }
        if (mService != null) {
            byte[] bytes = CommandManager.getIstance().getDeviceAction().netwaySet(mac, platfromMode, payload);
            mService.sendData(bytes);
        }
    }

    /**
     * 请求系统语言
     */
    public void requestSystemLanguage() {
        if (mService != null) {
            mService.requestSystemLanguage();
        }
    }

    /**
     * 请求主机时间
     */
    public void requestHostTime() {
        if (mService != null && !isDemoMode()) {
            mService.requestHostTime();
        }
    }

    /**
     * 请求主机时间模式
     */
    public void requestHostTimeMode() {
        if (mService != null && !isDemoMode) {
            byte[] data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(33);
            mService.sendData(data);
        }
    }

    /**
     * 请求主机日志更新
     */
    public void requestHostlogUpdate() {
        if (mService != null && mService.isActive() && !isDemoMode()) {
            byte[] data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(48);
            mService.sendData(data);
            com.orhanobut.logger.Logger.i("requestHostlogUpdate send");
        }
    }

    public void requestIpInfo() {
        mService.requestIpInfo();
    }

    /**
     * 请求设置机器的时间
     */
    public void requestSetHostime(int year, int month, int day, int hour, int minute) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (month < 10) {
            stringBuilder.append("-0").append(month);
        } else {
            stringBuilder.append("-").append(month);
        }
        if (day < 10) {
            stringBuilder.append("-0").append(day);
        } else {
            stringBuilder.append("-").append(day);
        }

        if (hour < 10) {
            stringBuilder.append("-0").append(hour);
        } else {
            stringBuilder.append("-").append(hour);
        }

        if (minute < 10) {
            stringBuilder.append("-0").append(minute);
        } else {
            stringBuilder.append("-").append(minute);
        }
        stringBuilder.append("-00");
        if (mService != null) {
            byte[] bytes = CommandManager.getIstance().getMainAction().get_Byte_SetHostTime_Req(stringBuilder.toString());
            mService.sendData(bytes);
        }
    }

    /**
     * Requests one timer's details; demo mode and a missing service send nothing.
     */
    public void requestTimerDetails(String timerId) {
        if (mService == null || isDemoMode) {
            return;
        }
        byte[] data = CommandManager.getIstance().getTimerAction().requestTimerDetail(timerId);
        mService.sendData(data);
    }

    public void requestSceneDetail(String sceneId) {
        if (mService == null || isDemoMode) {
            return;
        }
        byte[] data = CommandManager.getIstance().getSceneAction().requestSceneDetail(sceneId);
        mService.sendData(data);
    }

    public void requestSequenceDetail(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return;
        }
        if (mService == null || isDemoMode) {
            return;
        }
        byte[] data = CommandManager.getIstance().getSequenceAction().requestSequenceDetail(sequenceId);
        mService.sendData(data);
    }

    public void requestUserDetail(String userId) {
        if (mService == null || isDemoMode) {
            return;
        }
        byte[] data = CommandManager.getIstance().getUserAction().requestUserDetail(userId);
        mService.sendData(data);
    }

    /**
     * 请求用户列表
     */
    public void requestUserList() {
        if (mService == null || isDemoMode) {
            return;
        }
        byte[] data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(9);
        mService.sendData(data);
    }
    /**
     * 取消设备响应超时检测
     */
    public void removeDeviceRespTimeoutTrigger(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toLowerCase();
            handler.removeMessages(3, deviceId.intern());
        }
    }

    /**
     * Messages less than 1 s apart are buffered and the 5 s flush timer restarts for each one. For
     * example, messages at 0, 0.5 and 0.8 s: the first is stored at once because lasttime starts
     * at 0, and the other two are batch-stored at 5.8 s unless a later message arrives more than 1
     * s after the last.
     */
    public void pushMessage_add(PushMsgBean pushMsgBean) {
        long currentTime = System.currentTimeMillis();
        long mInterval = currentTime - lasttime;
        lasttime = currentTime;
        // 时间间隔
        if (mInterval > 1000) {
            // A message after a gap takes the buffered ones along in one batch insert; the batch
            // copy is built before the buffer is cleared.
            if (pushMsgList.size() > 0) {
                ArrayList<PushMsgBean> list = new ArrayList<>();
                list.addAll(pushMsgList);
                list.add(pushMsgBean);
                pushMessage_add(list);
                pushMsgList.clear();
            } else {
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pushMsgBean);
                    }
                });
                DataSet.pushMsgBeans.put(pushMsgBean.getPushId(), pushMsgBean);
            }
        } else {
            handler.removeMessages(1);

            pushMsgList.add(pushMsgBean);

            handler.sendEmptyMessageDelayed(1, 5000);
        }
        // The app is told about every message immediately, even one still waiting in the buffer.
        if (sdkCallback != null) {
            sdkCallback.pushMessageUpdated(pushMsgBean);
        }
    }


    /**
     * Removes the message from memory and, through runLongTask, from the database; the callback is
     * given null rather than the message.
     */
    public void pushMessage_del(PushMsgBean pushMsgBean) {
        if (pushMsgBean == null) {
            return;
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().delete(SdkConfig.hostmac, pushMsgBean.getPushId());
            }
        });
        DataSet.pushMsgBeans.remove(pushMsgBean.getPushId());
        if (sdkCallback != null) {
            sdkCallback.pushMessageDeleted(null);
        }

    }

    /**
     * Clears the in-memory map at once while the database delete for this host is deferred.
     */
    public void pushMessage_delAll() {
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().deleteAll(SdkConfig.hostmac);
            }
        });
        DataSet.pushMsgBeans.clear();
        if (sdkCallback != null) {
            sdkCallback.pushMessageDeleted(null);
        }
    }

    /**
     * 请求推送状态
     */
    public void requestPushState() {
        if (mService != null) {
            mService.requestPushState();
        }
    }

    /**
     * 下载对应型号APP的最新URL下载地址
     */
    public void requestApkNewVersion() {

        SdkHttpApiUtils.requestApkNewVersion(this, mService);
    }

    /**
     * 检测获取各个模块最新的版本
     */
    public void requestFirmwareNewVersion(int moduleType, String hostType, String verNum) {

        SdkHttpApiUtils.requestFirmwareLatestVersion(mService, moduleType, hostType, verNum);
    }


    // --------------------------- 数据共享 process BEGIN-----------------------------

    /**
     * 请求数据共享列表
     */
    public void requestSharingDataList() {
        if (mService != null && !isDemoMode) {
            byte[] data = CommandManager.getIstance().getSceneAction().packSceneSharingListRequest();
            mService.sendData(data);
        }
    }

    /**
     * 请求确认共享数据列表
     */
    public void requestAcceptDataSharing(Map<MainBean, Boolean> receiveMap) {
        if (mService != null && !isDemoMode) {
            byte[] data = CommandManager.getIstance().getSceneAction().packSceneSharingAcceptRequest(receiveMap);
            mService.sendData(data);
        }
    }

    /**
     * 请求取消共享数据
     */
    public void requestCancelDataShared(MainBean sharedObject, UserBean sharedHost) {
        if (mService != null && !isDemoMode) {
            byte[] data = CommandManager.getIstance().getSceneAction().packSceneSharingCancelRequest(sharedObject, sharedHost);
            mService.sendData(data);
        }
    }

    /**
     * 请求共享数据 - 将本机共享数据共享给多个其他主机
     */
    public void requestStartDataSharing(List<MainBean> mainBeans, List<UserBean> userBeans) {
        if (mService != null && !isDemoMode) {
            byte[] data = CommandManager.getIstance().getSceneAction().packSceneSharingRequest(mainBeans, userBeans);
            mService.sendData(data);
        }
    }

    // --------------------------- 大房间 process BEGIN-----------------------------

    public void room_add(RoomBean roomInfo) {
        if (TextUtils.isEmpty(roomInfo.getName())) {
            return;
        }
        if (isDemoMode) {
            RoomBean roomBean = new RoomBean();
            roomBean.setObjItemId(roomInfo.getObjItemId());
            roomBean.setName(roomInfo.getName());
            roomBean.setPic(roomInfo.getPic());
            DataSet.roomlist.add(roomBean);

            if (sdkCallback != null) {
                sdkCallback.roomCreated(roomBean);
            }
        } else {
            String temp = String.valueOf(roomInfo.getPic());
            if (SdkConfig.isHostForDooya) {
                String picture = roomInfo.getPic() < RoomConstant.imagename.length ? RoomConstant.imagename[roomInfo.getPic()] : RoomConstant.imagename[0];
            }


            if (mService != null) {
                byte[] bytes = CommandManager.getIstance().getRoomAction().room_add(roomInfo);
                mService.sendData(bytes);
            }
        }
    }

    /**
     * Sends the delete packet whenever a service is bound; the demo room list is not changed here.
     */
    public void room_del(String roomId) {

        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (mService != null) {
            byte[] ret = CommandManager.getIstance().getRoomAction().room_del(roomId);
            mService.sendData(ret);
        }
    }

    /**
     * 重新编辑房间
     *
     * @param roomInfo
     * @param cache       true为缓存本地 false 为不缓存
     * @param objectBeans 子设备列表
     */
    public void room_edit(final RoomBean roomInfo, final ArrayList<MainBean> objectBeans, final boolean cache) {
        if (TextUtils.isEmpty(roomInfo.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            RoomBean roomBean = getRoomBeanByDesc(roomInfo.getObjItemId());
            if (roomBean != null) {
                roomBean.setName(roomInfo.getName());
                roomBean.setPic(roomInfo.getPic());
                if (sdkCallback != null) {
                    sdkCallback.roomUpdated(roomBean);
                }
            }
        } else {
            String temp = String.valueOf(roomInfo.getPic());
            if (SdkConfig.isHostForDooya) {
                String picture = roomInfo.getPic() < RoomConstant.imagename.length ? RoomConstant.imagename[roomInfo.getPic()] : RoomConstant.imagename[0];
            }
            if (mService != null) {
                byte[] bytes = CommandManager.getIstance().getRoomAction().room_edit(roomInfo);
                mService.sendData(bytes);
            }

        }
        //子设备房间列表更换
        ArrayList sceneBeans = new ArrayList<>();
        for (MainBean main : objectBeans) {
            if (main instanceof DeviceBean) {//控制设备、传感设备
                dev_update_some(main.getObjItemId(), null, roomInfo.getObjItemId());
            } else if (main instanceof SequenceBean || main instanceof SceneBean) {
                if (!VersionUtil.isSupportSceneRoom()) {
                    //当前版本不支持场景房间,需要缓存本地
                    sceneBeans.add(main);
                } else {
                    if (main instanceof SequenceBean) {
                        SequenceBean sequenceBean = (SequenceBean) main;
                        sequenceBean.setRoomId(roomInfo.getObjItemId());
                        sequence_update(sequenceBean);
                    } else if (main instanceof SceneBean) {
                        SceneBean sceneBean = (SceneBean) main;
                        sceneBean.setRoomId(roomInfo.getObjItemId());
                        scene_update(sceneBean);
                    }
                }
            }
        }
        if (!VersionUtil.isSupportSceneRoom()) {
            runLongTask(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().getTableMap().insertScenesMap(getHostId(false), sceneBeans, roomInfo.getObjItemId(), cache);
                    BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);
                    BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);
                }
            });
        }
    }

    // --------------------------- 大房间 process END-----------------------------

    /**
     * 增加用户到门锁
     *
     * @param devId       锁的设备 ID
     * @param lockUserNew 门锁的用户
     */
    public void requestAddLockUser(String devId, LockUser lockUserNew) {

        if (TextUtils.isEmpty(devId) || isDemoMode || mService == null) {
            return;
        }
        byte[] data = CommandManager.getIstance().getDeviceAction().addLockUser(devId, lockUserNew);
        mService.sendData(data);
    }

    /**
     * 编辑门锁用户
     *
     * @param devId
     * @param lockUser
     */
    public void requestEditLockUser(String devId, LockUser lockUser) {

        if (TextUtils.isEmpty(devId) || isDemoMode || mService == null) {
            return;
        }
        byte[] data = CommandManager.getIstance().getDeviceAction().editLockUser(devId, lockUser);
        mService.sendData(data);
    }

    /**
     * 门锁用户列表请求
     *
     * @param devId 锁的设备 ID
     */
    public void requestDeviceLockUsers(String devId) {

        if (TextUtils.isEmpty(devId) || isDemoMode || mService == null) {
            return;
        }

        byte[] data = CommandManager.getIstance().getDeviceAction().getLockUserInfos(devId);
        mService.sendData(data);
    }

    /**
     * 删除门锁用户
     *
     * @param devId 锁的设备 ID
     * @param rule
     */
    public void requestDelLockUser(String devId, int rule) {

        if (TextUtils.isEmpty(devId) || isDemoMode || mService == null || rule <= 0) {
            return;
        }

        byte[] data = CommandManager.getIstance().getDeviceAction().delLockUser(devId, new LockUser(rule));
        mService.sendData(data);
    }

    /**
     * 获取门锁公钥
     *
     * @param devId 锁的设备 ID
     */
    public void requestRsaPublicKey(String devId) {

        if (TextUtils.isEmpty(devId) || isDemoMode || mService == null) {
            return;
        }

        byte[] data = CommandManager.getIstance().getDeviceAction().getRsaPublicKey(devId);
        mService.sendData(data);
    }

    /**
     * Empty credentials are ignored. The database is opened and the credentials stored before the
     * service check, so a later reLogin can reuse them. Without a service the method stops there.
     */
    public void login(String username, String password) {
        com.orhanobut.logger.Logger.t("LOGIN").i("调用login");
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return;
        }
        DataBaseManager.getIstance().init(mContext);

        this.curUsername = username;
        this.curPassword = password;
        initStaticParameter();

        if (mService == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
            return;
        }
        isDemoMode = false;

        // 释放前一次的状态
        mService.setSdkCallback(null);
        com.orhanobut.logger.Logger.t("LOGIN").i("stopConnect for(2) reset before login");
        mService.stopConnect();

        // Which credentials open demo mode depends on the build: fixed literals for two UI
        // variants, otherwise the DEMO_USER_NAME and DEMO_USER_PWD from the manifest, compared
        // without case.
        if (SdkConfig.isUiForIs) {
            if (username.equals("demo") && password.equals("130130")) {
                isDemoMode = true;
            }
        } else {
            if (SdkConfig.UI_APPID.equals(mContext.getString(R.string.black_pelleza_fangzheng_id))) {
                if (username.equalsIgnoreCase("partner") && password.equalsIgnoreCase("partner")) {
                    isDemoMode = true;
                }
            } else {
                if (username.equalsIgnoreCase(SdkConfig.DEMO_USER_NAME) && password.equalsIgnoreCase(SdkConfig.DEMO_USER_PWD)) {
                    isDemoMode = true;
                }
            }

        }

        mService.setWifiConfigActive(isDemoMode);
        mService.setSdkCallback(sdkCallback);

        // Demo mode fakes a session: a fixed host MAC, a local user with right level 4, a fixed
        // version string, local sorts and demo data. Results 2 and 3 are reported in that order,
        // after folder classification when DATA_CLASSIFY_BY_FOLDER is set.
        if (isDemoMode) {
            com.orhanobut.logger.Logger.t("LOGIN").i("login demo");
            SdkConfig.hostmac = "SDK_HOST";
            mConfig.setRemindUser(username);
            mConfig.setRemindPassword(password);
            mConfig.saveConfig();

            if (mService.userBean == null) {
                mService.userBean = new UserBean();
            }
            mService.userBean.setUserName(curUsername);
            mService.userBean.setPassword(curPassword);
            mService.userBean.setAuthRight(4);
            VersionUtil.version = "MR7012";
            CommandManager.getIstance().init(false);
            DataBaseManager.getIstance().getAllSorts(SdkConfig.hostmac);
            initDemoData();

            if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        mService.createDataClassifyFolder(false, true);
                        runMainThreadTask(new Runnable() {
                            @Override
                            public void run() {
                                if (sdkCallback != null) {
                                    sdkCallback.loginResult(true, 2, "登陆demo成功");

                                    sdkCallback.loginResult(true, 3, "登陆demo成功");
                                }
                            }
                        });
                    }
                });
            } else {
                if (sdkCallback != null) {
                    sdkCallback.loginResult(true, 2, "登陆demo成功");

                    sdkCallback.loginResult(true, 3, "登陆demo成功");
                }
            }
        } else {
            // A real login remembers the credentials in mConfig, then lets the service contact the
            // server; results come through the service callback.
            isDemoMode = false;
            mConfig.setRemindUser(username);
            mConfig.setRemindPassword(password);
            mConfig.saveConfig();

            mService.setLoginInfo(username, password);
            mService.login_server(false);
        }
    }

    /**
     * Every deferred write in this class goes through here; a null task or a missing service drops
     * it silently.
     */
    public void runLongTask(Runnable task) {
        if (task == null || mService == null) {
            return;
        }
        mService.postRunnableToMainHandler(task);
    }

    public void saveConfig() {
        ShConfig.getSharedInstance(mContext).saveConfig();
    }

    /**
     * Both sort-order savers forward to the service, flag true for a folder and false for a room.
     */
    public void saveSortsInFolder(List<MainBean> beans, String folderId) {
        if (mService != null) {
            mService.saveSortOrder(beans, folderId, true);
        }
    }

    public void saveSortsInRoom(List<MainBean> beans, String roomId) {
        if (mService != null) {
            mService.saveSortOrder(beans, roomId, false);
        }
    }

    // The int passed to BackupUtils.saveSortType selects the category whose sort order is stored.
    public void saveSortsOfEmitter(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 4, BackupUtils.getSortType(sortType));
        });
    }

    public void saveSortsOfFavo(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 2, BackupUtils.getSortType(sortType));
        });
    }

    public void saveSortsOfFloors(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 12, BackupUtils.getSortType(sortType));
        });
    }

    /**
     * The room ID takes no part; one motor sort type is stored for all rooms.
     */
    public void saveSortsOfMotoDevice(String roomId, final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 5, BackupUtils.getSortType(sortType));
        });
    }

    public void saveSortsOfRoom(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 3, BackupUtils.getSortType(sortType));
        });
    }

    /**
     * The floor ID is not used; room sort types are stored once for all floors.
     */
    public void saveSortsOfRoomInFloor(String floorid, final SortType sortType) {
        saveSortsOfRoom(sortType);
    }

    public void saveSortsOfScenes(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 1, BackupUtils.getSortType(sortType));
        });
    }

    public void saveSortsOfScenesAndSeqsNotInRoom(final SortType sortType) {
        saveSortsOfScenes(sortType);
    }

    public void saveSortsOfScenesAndSequences(final SortType sortType) {
        saveSortsOfScenes(sortType);
    }

    public void saveSortsOfSecurity(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 11, BackupUtils.getSortType(sortType));
        });

    }

    public void saveSortsOfSequence(final SortType sortType) {
        saveSortsOfScenes(sortType);
    }

    /**
     * Time is stored as TriggerTimeAsc, so getTimerList resolves it to the ascending trigger
     * order.
     */
    public void saveSortsOfTimer(final SortType time) {

        final SortType finalType;
        if (time == SortType.Time) {
            finalType = SortType.TriggerTimeAsc;
        } else {
            finalType = time;
        }

        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 13, BackupUtils.getSortType(finalType));
        });
    }

    public void saveSortsOfUser(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 8, BackupUtils.getSortType(sortType));
        });

    }

    public void saveSortsOfWirelessDevice(final SortType sortType) {
        runLongTask(() -> {
            BackupUtils.saveSortType(mContext, SdkConfig.hostmac,
                    getCurLoginUser().getUserName(), 7, BackupUtils.getSortType(sortType));
        });

    }

    public void saveUserInfoToHttp(String identify) {
        SdkHttpApiUtils.saveUserInfoToHttp(this, mService, identify);
    }

    /**
     * Needs both a bound service and the static socket connection, since this is a live scan.
     */
    public void scan_aircon(String uniId, String uidmac, int cmd, int rows) {
        if (TextUtils.isEmpty(uniId)) {
            return;
        }
        if (mService == null || ShService.socketConnection == null) {
            return;
        }
        byte[] arr_bb = CommandManager.getIstance().getDeviceAction().scan_airconN(uniId, uidmac, cmd, rows);
        mService.sendData(arr_bb);

    }

    /**
     * Demo mode adds the scene to map and list. The live path rewrites media commands in the
     * caller's scene, records it as DataSet.tempMainBean before sending, and leaves adding to
     * DataSet to the host's reply.
     */
    public void scene_add(final SceneBean scene) {

        if (scene == null) {
            return;
        }

        if (isDemoMode) {
            DataSet.sceneMap.put(scene.getObjItemId(), scene);
            DataSet.sceneList.add(scene);
            if (sdkCallback != null) {
                sdkCallback.sceneCreated(scene);
            }
            return;
        }

        if (mService == null) {
            return;
        }

        SceneBean tempSceneBean = convertMediaCmdInScene(scene);
        DataSet.tempMainBean = tempSceneBean;

        byte[] bArr = CommandManager.getIstance().getSceneAction().scene_exe_add(tempSceneBean);
        mService.sendData(bArr);
    }

    /**
     * Hosts that support basic-info edits get the short packet, others the full scene update;
     * either way the local room mapping runs for hosts without scene rooms.
     */
    public void scene_basic_update(SceneBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            editSceneInDemo(mainBean);
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = VersionUtil.isSupportSceneBasicInfoEdit() ?
                CommandManager.getIstance().getSceneAction().scene_basic_info_update(mainBean)
                :
                CommandManager.getIstance().getSceneAction().scene_exe_update(mainBean)
                ;
        mService.sendData(arr_bb);
        doSceneRoomEditLocal(mainBean);
    }

    /**
     * Demo mode removes the scene from map and list and reports it only if it was in the list.
     */
    public void scene_del(SceneBean mainBean) {
        if (mainBean == null || mainBean.getObjItemId() == null) {
            return;
        }

        if (isDemoMode) {
            DataSet.sceneMap.remove(mainBean.getObjItemId());
            int index = DataSet.sceneList.indexOf(mainBean);
            if (index >= 0) {
                DataSet.sceneList.remove(index);
                if (sdkCallback != null) {
                    sdkCallback.sceneDeleted(mainBean);
                }
            }
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_del(mainBean.getObjItemId());
        mService.sendData(arr_bb);
    }

    /**
     * Counts a use as kind 2 even when no service is bound; demo mode returns before counting.
     */
    public void scene_exe(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        modifyUseData(sceneId, 2);
        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe(sceneId);
        mService.sendData(arr_bb);
    }

    /**
     * In demo mode the scene is echoed back as detail data instead of being run.
     */
    public void scene_exe_bystep(SceneBean sceneBean) {
        if (sceneBean == null) {
            return;
        }

        if (isDemoMode) {
            if (null != sdkCallback) {
                sdkCallback.sceneDetailData(sceneBean);
            }
        } else {
            modifyUseData(sceneBean);
            if (mService == null) {
                return;
            }

            byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe_step(sceneBean);
            mService.sendData(arr_bb);
        }
    }

    /**
     * Previews are sent only to hosts whose version supports them; others are logged and skipped.
     */
    public void scene_preview(SceneBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        if (mService == null) {
            return;
        }

        if (!VersionUtil.isSupportScenePreview()) {
            com.orhanobut.logger.Logger.w("主机(%s)不支持场景预览功能", VersionUtil.getHostVersionInfo());
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe_preview(mainBean);
        mService.sendData(arr_bb);

    }

    /**
     * The converted scene is the caller's object, changed in place, and is also used for the local
     * room mapping.
     */
    public void scene_update(final SceneBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            editSceneInDemo(mainBean);
            return;
        }

        if (mService == null) {
            return;
        }

        final SceneBean smartScene = convertMediaCmdInScene(mainBean);

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe_update(smartScene);
        mService.sendData(arr_bb);

        doSceneRoomEditLocal(smartScene);
    }

    /**
     * Demo mode assigns a millisecond-based ID; the live path sends the media-converted entry and
     * waits for the host.
     */
    public void security_add(SecurityBean securityBean) {
        if (securityBean == null) {
            return;
        }

        if (isDemoMode) {
            securityBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
            // Demo mode appends the new entry to securityList.
            DataSet.securityList.add(securityBean);
            if (sdkCallback != null) {
                sdkCallback.securityCreated(securityBean);
            }
            return;
        }

        if (mService == null) {
            return;
        }

        final SecurityBean finalSecurity = convertMediaCmdInSecurity(securityBean);
        byte[] arr_bb = CommandManager.getIstance().getSecurityAction().security_add(finalSecurity);
        mService.sendData(arr_bb);
    }

    /**
     * Demo mode returns right after removing, so the for-each loop never goes on after the list
     * changes; this overload fires no callback.
     */
    public void security_del(String securityId) {
        if (TextUtils.isEmpty(securityId)) {
            return;
        }

        if (isDemoMode) {
            for (SecurityBean sceneBean : DataSet.securityList) {
                if (sceneBean.getObjItemId().equalsIgnoreCase(securityId)) {
                    DataSet.securityList.remove(sceneBean);
                    return;
                }
            }
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSecurityAction().security_del(securityId);
        mService.sendData(arr_bb);
    }

    /**
     * Demo mode replaces an equal entry or inserts at the front; the live path sends the
     * media-converted entry.
     */
    public void security_edit(SecurityBean securityBean) {
        if (securityBean == null) {
            return;
        }

        if (isDemoMode) {
            int index = DataSet.securityList.indexOf(securityBean);
            if (index >= 0) {
                DataSet.securityList.set(index, securityBean);
            } else {
                DataSet.securityList.add(0, securityBean);
            }
            if (sdkCallback != null) {
                sdkCallback.securityUpdated(securityBean);
            }
            return;
        }

        if (mService == null) {
            return;
        }

        final SecurityBean finalSecurity = convertMediaCmdInSecurity(securityBean);
        byte[] arr_bb = CommandManager.getIstance().getSecurityAction().security_edit(finalSecurity);
        mService.sendData(arr_bb);
    }

    /**
     * Same demo handling as security_edit.
     */
    public void security_switch(SecurityBean securityBean) {
        if (securityBean == null) {
            return;
        }

        if (isDemoMode) {
            int index = DataSet.securityList.indexOf(securityBean);
            if (index >= 0) {
                DataSet.securityList.set(index, securityBean);
            } else {
                DataSet.securityList.add(0, securityBean);
            }
            if (sdkCallback != null) {
                sdkCallback.securityUpdated(securityBean);
            }
            return;
        }

        if (mService == null) {
            return;
        }

        // Older hosts have no switch command, so the full edit command is sent instead.
        if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
            byte[] av_bb = CommandManager.getIstance().getSecurityAction().security_switch(securityBean);
            mService.sendData(av_bb);
        } else {
            final SecurityBean finalSecurity = convertMediaCmdInSecurity(securityBean);
            byte[] arr_bb = CommandManager.getIstance().getSecurityAction().security_edit(finalSecurity);
            mService.sendData(arr_bb);
        }
    }

    /**
     * Demo mode assigns a millisecond-based ID. The live path stores the bean as
     * DataSet.tempMainBean only after sending, while scene_add does so before.
     */
    public void sequence_add(SequenceBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            mainBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
            DataSet.sequenceList.add(mainBean);
            if (sdkCallback != null) {
                sdkCallback.sequenceCreated(mainBean);
            }
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe_add(mainBean);
        mService.sendData(arr_bb);
        DataSet.tempMainBean = mainBean;
    }

    /**
     * Short basic-info packet where supported, otherwise the full update; the local room mapping
     * follows.
     */
    public void sequence_basic_update(SequenceBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            sequenceEditInDemo(mainBean);
            return;
        }

        if (mService == null) {
            return;
        }

        byte arr_bb[] = VersionUtil.isSupportSceneBasicInfoEdit() ?
                CommandManager.getIstance().getSequenceAction().sequence_exe_basic_info_update(mainBean)
                :
                CommandManager.getIstance().getSequenceAction().sequence_exe_update(mainBean)
                ;

        mService.sendData(arr_bb);

        doSequenceRoomEditLocal(mainBean);
    }

    /**
     * Demo mode returns right after removing the matching sequence, so iteration never continues
     * over the changed list.
     */
    public void sequence_del(String seqId) {
        if (TextUtils.isEmpty(seqId)) {
            return;
        }

        if (isDemoMode) {
            for (SequenceBean sequenceBean : DataSet.sequenceList) {
                if (seqId.equals(sequenceBean.getObjItemId())) {
                    DataSet.sequenceList.remove(sequenceBean);
                    if (sdkCallback != null) {
                        sdkCallback.sequenceDeleted(sequenceBean);
                    }
                    return;
                }
            }
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_del(seqId);
        mService.sendData(arr_bb);
    }

    /**
     * Counts a use as kind 4 even with no service; demo mode returns first.
     */
    public void sequence_exe(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        modifyUseData(sequenceId, 4);
        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe(sequenceId);
        mService.sendData(arr_bb);
    }

    /**
     * Sends a preview only when the host version supports it, otherwise logs and returns.
     */
    public void sequence_preview(SequenceBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        if (mService == null) {
            return;
        }

        if (VersionUtil.isSupportScenePreview()) {
            byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe_preview(mainBean);
            mService.sendData(arr_bb);
            return;
        }
        com.orhanobut.logger.Logger.w("主机(%s)不支持序列预览功能", VersionUtil.getHostVersionInfo());

    }

    /**
     * Sends a full update, then maps the sequence to its room locally for hosts without scene
     * rooms.
     */
    public void sequence_update(SequenceBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            sequenceEditInDemo(mainBean);
            return;
        }

        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe_update(mainBean);
        mService.sendData(arr_bb);

        doSequenceRoomEditLocal(mainBean);
    }

    /**
     * Sends the cloud host name packet; empty names and a missing service are ignored.
     */
    public void setCloudHostName(String hostname){
        if(TextUtils.isEmpty(hostname)){
            return;
        }

        if(mService == null){
            return;
        }

        byte arr_bb[] = CommandManager.getIstance().getMainAction().set_cloud_host_name(hostname);

        mService.sendData(arr_bb);
    }

    public void setGetuiPushCallback(GeTuiPushCallback callback) {
        pushCallback = callback;
    }

    /**
     * IP, mask and gateway must not be empty; the gateway flag is passed through unchanged.
     */
    public void setHostNetwork(String ipstr, int gatewayFlag, String maskstr, String gatewaystr) {

        if (TextUtils.isEmpty(ipstr)) {
            return;
        }
        if (TextUtils.isEmpty(maskstr)) {
            return;
        }
        if (TextUtils.isEmpty(gatewaystr)) {
            return;
        }
        if (mService != null) {
            byte[] arr_bb = CommandManager.getIstance().getMainAction()
                    .ipAddress_Set(ipstr, gatewayFlag, maskstr, gatewaystr);
            mService.sendData(arr_bb);
        }
    }

    public void setHostTimeMode(int mode) {
        if (mService == null) {
            return;
        }

        byte arr_bb[] = CommandManager.getIstance().getMainAction().set_hosttime_mode(mode);

        mService.sendData(arr_bb);
    }

    public void setScreenOn(boolean isScreenOn) {
        this.isScreenOn = isScreenOn;
    }

    /**
     * Forwarded at once when a service is bound; otherwise login passes it to the service.
     */
    public void setSdkCallback(PellezaSdkInterface sdkCallback) {
        this.sdkCallback = sdkCallback;
        if (mService != null) {
            mService.setSdkCallback(sdkCallback);
        }
    }

    public void setService(ShService mService) {
        this.mService = mService;
    }

    /**
     * Stores the habit and also writes it to the backup.
     */
    public void setUserHabit(Context packageContext, int userHabit) {
        setUserHabit(packageContext, userHabit, true);
    }

    /**
     * Sends a caller-built time string; requestSetHostime shows the "-"-separated format.
     */
    public void set_hostime(String timestap) {
        if (mService == null) {
            return;
        }
        byte arr_bb[] = CommandManager.getIstance().getMainAction().get_Byte_SetHostTime_Req(timestap);

        mService.sendData(arr_bb);
    }

    /**
     * Runs only in the process whose name equals the package name, so extra processes of the app
     * never bind. Logging and the private init run first, then bindService; the connection result
     * arrives later in mConnection.
     */
    public void startService(Context packageContext) {

        Objects.requireNonNull(packageContext, "packageContext is null");

        // Only the app's main process starts and binds the service.
        String currentProcessName = com.pelleza.shcp.libs.util.Utils.getProcessName(
                packageContext.getApplicationContext(), android.os.Process.myPid());
        if (!packageContext.getPackageName().equals(currentProcessName)) {
            return;
        }

        LogManager.getInstance().init(packageContext);

        mContext = packageContext.getApplicationContext();

        init();

        Intent gattServiceIntent = new Intent(packageContext, ShService.class);
        com.orhanobut.logger.Logger.t("LOGIN").i("Service-startService-bindService！！");

        if (true == packageContext.getApplicationContext().bindService(gattServiceIntent, mConnection, Context.BIND_AUTO_CREATE)) {

            // Config and database are prepared only after a successful bind request.
            if (mConfig == null) {
                mConfig = ShConfig.getSharedInstance(mContext);
            }
            DataBaseManager.getIstance().init(packageContext);
            com.orhanobut.logger.Logger.t("LOGIN").i("startService ok");
        } else {
            com.orhanobut.logger.Logger.t("LOGIN").w("service--bind error");
        }
    }

    public void startSmithWifiConfig(String ssid, String pass, int headTcp) {
        if (mService != null) {
            mService.startSmithWifiConfig(ssid, pass, headTcp);
        }
    }

    public void startVoicePanelWifiConfig(String ssid, String pass, int headTcp) {
        if (mService != null) {
            mService.startVoicePanelWifiConfig(ssid, pass, headTcp);
        }
    }

    public void startWifiConfig(String ssid, String pass, int headTcp, String stationMac) {
        if (mService != null) {
            mService.startWifiConfig(ssid, pass, headTcp, stationMac);
        }
    }

    /**
     * Clearing hostmac makes getHostId(false) return "unknow". Removing every handler message
     * stops pending timeouts, push flushes and the habit-save loop. Exceptions from the service
     * are swallowed so that stopping always completes.
     */
    public void stopConnection() {
        SdkConfig.hostmac = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            if (mService != null) {
                com.orhanobut.logger.Logger.t("LOGIN").w("stopConnect for(1) call stopConnection");
                mService.stopConnect();
                ShService.cloudIdPending = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports cancellation (code 5) only if the service still counts as connected after stopping.
     */
    public void stopLogin() {
        stopConnection();
        if (isLogining()) {
            if (sdkCallback != null) {
                sdkCallback.loginResult(false, 0x05, "主动取消");
            }
        }
    }

    /**
     * Only a started session is stopped and its cached data cleared; the service stays bound.
     */
    public void stopService() {
        if (mService == null) {
            return;
        }
        if (isStarted) {
            com.orhanobut.logger.Logger.t("LOGIN").w("stopConnection for call stopService");
            stopConnection();
            DataSet.clearAllList();
        }
    }

    public void stopSmithWifiConfig() {
        if (mService != null) {
            mService.stopSmithWifiConfig();
        }
    }

    public void stopVoicePanelWifiConfig() {
        if (mService != null) {
            mService.stopVoicePanelWifiConfig();
        }
    }

    public void stopWifiConfig() {
        if (mService != null) {
            mService.stopEasyLinkAndMdns();
        }
    }

    /**
     * The start string has 13 "-"-separated fields: six for date and time (host time with hour and
     * minute replaced, or the local calendar) and seven weekday fields, "0k" for set day k and
     * "00" otherwise. Hour 7, minute 5 and days 1 and 3 end with
     * "-07-05-<sec>-01-00-03-00-00-00-00". getRepeat must have at least 7 entries.
     */
    public void timer_add(TimerBean timer) {
        if (timer == null) return;
        if (!isDemoMode) {
            boolean[] mTimerRepet = timer.getRepeat(); //先更新重复状态
            boolean binitRepet = false;
            for (int i = 0; i < mTimerRepet.length; i++) {
                if (mTimerRepet[i]) {
                    binitRepet = true;
                    break;
                }
            }
            // The repeat flag is true when any weekday is set; the per-day array itself keeps its
            // values.
            timer.setRepeat(binitRepet);
            timer.setOn(true); //新增定时器
            String mdata[] = null;
            // Host time is used only when it splits into six fields; then only hour and minute are
            // replaced and its seconds are kept.
            if (DataSet.timeHost != null) {
                mdata = DataSet.timeHost.split("-");
                if (mdata != null && mdata.length == 6) {
                    mdata[3] = String.format("%02d", timer.getHour()); //new hour
                    mdata[4] = String.format("%02d", timer.getMinute()); //new min
                }
            }
            if (mdata == null) {
                mdata = new String[6];

                Calendar cl = Calendar.getInstance();
                int year = cl.get(Calendar.YEAR);
                int month = cl.get(Calendar.MONTH);
                int day = cl.get(Calendar.DAY_OF_MONTH);
                mdata[0] = String.valueOf(year);
                mdata[1] = String.format("%02d", month);
                mdata[2] = String.format("%02d", day);
                mdata[3] = String.format("%02d", timer.getHour()); //new hour
                mdata[4] = String.format("%02d", timer.getMinute()); //new min
                mdata[5] = "00";
            }
            StringBuilder timelBuilder = new StringBuilder();
            for (int i = 0; i < 13; i++) {
                if (i < 6) {
                    if (i != 0) {
                        timelBuilder.append("-");
                    }
                    timelBuilder.append(mdata[i]);
                } else {
                    if (timer.getRepeat()[i - 6]) {
                        timelBuilder.append("-0").append(i - 6 + 1);
                    } else {
                        timelBuilder.append("-00");
                    }
                }
            }
            timer.setTimerbegin(timelBuilder.toString());
            // Media commands are rewritten only on hosts whose timers can carry multiple targets.
            if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
                convertMediaCmdInTimerBean(timer);
            }
            if (mService != null) {
                byte[] array = CommandManager.getIstance().getTimerAction().timer_add(timer);
                mService.sendData(array);
            }
        } else {
            // Demo timers get a millisecond-based ID and are reported as created.
            timer.setObjItemId(String.valueOf(System.currentTimeMillis()));
            DataSet.timerList.add(timer);
            if (sdkCallback != null) {
                sdkCallback.timerCreated(timer);
            }
        }
    }

    /**
     * Demo mode removes an equal timer and reports it only if found; otherwise the delete packet
     * is sent.
     */
    public void timer_del(TimerBean timer) {
        if (timer == null) return;
        if (isDemoMode) {
            int index = DataSet.timerList.indexOf(timer);
            if (index >= 0) {
                DataSet.timerList.remove(index);
                if (sdkCallback != null) {
                    sdkCallback.timerDeleted(timer);
                }
            }
        } else {
            if (mService != null) {
                byte[] array = CommandManager.getIstance().getTimerAction().timer_del(timer.getObjItemId());
                mService.sendData(array);
            }
        }
    }

    /**
     * Edits and switches the timer on.
     */
    public void timer_edit(TimerBean timer) {
        timer_edit(timer, true);
    }

    /**
     * Older hosts have no switch command, so a full edit with the timer's current on state is sent
     * instead.
     */
    public void timer_switch(TimerBean timer) {
        if (timer == null) return;
        if (isDemoMode) {
            int index = DataSet.timerList.indexOf(timer);
            if (index >= 0) {
                DataSet.timerList.set(index, timer);
            } else {
                DataSet.timerList.add(0, timer); //可能是新增的定时器
            }
            if (sdkCallback != null) {
                sdkCallback.timerUpdated(timer);
            }
        } else {
            if (mService != null) {
                if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
                    byte[] array = CommandManager.getIstance().getTimerAction().timer_switch(timer);
                    mService.sendData(array);
                } else {
                    timer_edit(timer, timer.isOn());
                }
            }
        }
    }

    /**
     * 解绑cid
     */
    public void unbandAppid() {
        byte[] cloudID = SdkConfig.cloudID;
        if (cloudID != null && mService != null) {
            String cid = StringToByte16.toHexString(cloudID);
            byte[] cmdstr = CommandManager.getIstance().getMainAction().app_pushid_unband(cid);
            mService.sendData(cmdstr);
        }
    }

    public void upLoadLogFile() {
        SdkHttpApiUtils.upLoadLogFile(this, mService);
    }

    /**
     * Uploads using the remote host ID as the target.
     */
    public void upLoadLogFileToAliOSS() {
        upLoadLogFileToAliOSS(getHostRemoteId());
    }

    /**
     * Passes the version, size and checksum bytes through to the device upgrade packet.
     */
    public void updateHearting(String devid, String version, byte[] size, byte[] crc32str) {
        if (TextUtils.isEmpty(devid)) {
            return; //检测外部传来的参数是否为空
        }

        if (mService != null) {
            byte[] cmdstr = CommandManager.getIstance().getDeviceAction().updateHearting(devid, version, size, crc32str);
            mService.sendData(cmdstr);
        }
    }

    /**
     * The backup is written after the update, on the calling thread, whatever the result.
     */
    public boolean updateIpCamera(IpCameraBean ipCameraBean) {
        if(ipCameraBean == null) {
            return false;
        }

        boolean result = DataBaseManager.getIstance().getTalbeIpCamera().update(ipCameraBean,SdkConfig.hostmac,getCurLoginUser().getObjItemId());
        BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

        return result;
    }

    public void uploadUserConfigFile(String userDir) {
        SdkHttpApiUtils.uploadUserConfigFile(this, mService, userDir);
    }

    /**
     * Demo mode reports creation with null and stores nothing.
     */
    public void user_add(String username, String password, int right) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return; //检测外部传来的参数是否为空
        }

        if (isDemoMode) {

            if (sdkCallback != null) {
                sdkCallback.userCreated(null);
            }
        } else {
            if (mService != null) {
                byte[] cmdstr = CommandManager.getIstance().getUserAction().user_add(username, password, right);
                mService.sendData(cmdstr);
            }
        }
    }

    /**
     * Demo mode stops right after removing the first user with that name.
     */
    public void user_del(String username) {
        if (TextUtils.isEmpty(username)) {
            return; //检测外部传来的参数是否为空
        }

        if (isDemoMode) {

            for (UserBean user : DataSet.userList) {
                if (user.getUserName().equals(username)) {
                    DataSet.userList.remove(user);
                    if (sdkCallback != null) {
                        sdkCallback.userDeleted(user);
                    }
                    break;
                }
            }
        } else {
            if (mService != null) {
                byte[] cmdstr = CommandManager.getIstance().getUserAction().user_del(username);
                mService.sendData(cmdstr);
            }
        }
    }

    /**
     * Demo mode only reports an update with null.
     */
    public void user_edit(String username, String password, int right) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return; //检测外部传来的参数是否为空
        }

        if (isDemoMode) {

            if (sdkCallback != null) {
                sdkCallback.userUpdated(null);
            }
        } else {
            if (mService != null) {
                byte[] cmdstr = CommandManager.getIstance().getUserAction().user_edit(username, password, right);
                mService.sendData(cmdstr);
            }
        }
    }

    // 用户修改密码
    public void user_password_edit(String username, String password, int right) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return; //检测外部传来的参数是否为空
        }

        if (isDemoMode) {
            UserBean or = new UserBean();
            or.setPassword(password);
            or.setUserName(username);
            or.setAuthRight(right);
            int index = DataSet.userList.indexOf(or);
            if (index >= 0) {
                DataSet.userList.set(index, or);
            }
            if (sdkCallback != null) {
                sdkCallback.userUpdated(or);
            }
        } else {
            if (mService != null) {
                byte[] cmdstr = CommandManager.getIstance().getUserAction().user_psw_edit(username, password, right);
                mService.sendData(cmdstr);
            }
        }
    }

    /**
     * The first argument is the object ID and the second its kind, so ("ab12", 1) uses key
     * "ab12-1". The click count goes up by one (4 becomes 5), the last use is stamped as
     * yyyyMMddHHmmss, and the dirty flag lets the 5-minute handler save it.
     */
    private void modifyUseData(String type,int id) {
        int count = 1;
        Integer obj = DataSet.clickCountMaps.get(type + "-" + id);
        if(obj == null) {
            obj = Integer.valueOf(count);
        } else {
            obj = Integer.valueOf(obj.intValue() + count);
        }

        DataSet.clickCountMaps.put(type + "-" + id, obj);

        SimpleDateFormat myfmt2 = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = myfmt2.format(Long.valueOf(System.currentTimeMillis()));
        DataSet.lastUseMaps.put(type + "-" + id, dateStr);
        DataSet.isNeedSaveUserHabit = true;
    }

    /**
     * Like timer_add, except that an existing 13-field start string is reused with only hour and
     * minute replaced, and demo mode replaces the timer or inserts it at the front.
     */
    private void timer_edit(TimerBean timer, boolean arg1) {
        if (timer == null) return;
        timer.setOn(arg1); //修改定时器开关状态
        if (!isDemoMode) {

            boolean[] mTimerRepet = timer.getRepeat(); //先更新重复状态
            boolean binitRepet = false;
            for (int i = 0; i < mTimerRepet.length; i++) {
                if (mTimerRepet[i]) {
                    binitRepet = true;
                    break;
                }
            }
            timer.setRepeat(binitRepet);

            String mdata[] = null;
            if (timer.getTimerbegin() != null) {
                mdata = timer.getTimerbegin().split("-");
                if (mdata != null && mdata.length == 13) {
                    mdata[3] = String.format("%02d", timer.getHour()); //new hour
                    mdata[4] = String.format("%02d", timer.getMinute()); //new min
                }
            }
            if (mdata == null) {
                mdata = new String[13];

                Calendar cl = Calendar.getInstance();
                int year = cl.get(Calendar.YEAR);
                int month = cl.get(Calendar.MONTH);
                int day = cl.get(Calendar.DAY_OF_MONTH);
                mdata[0] = String.valueOf(year);
                mdata[1] = String.format("%02d", month);
                mdata[2] = String.format("%02d", day);
                mdata[3] = String.format("%02d", timer.getHour()); //new hour
                mdata[4] = String.format("%02d", timer.getMinute()); //new min
            }
            StringBuilder timelBuilder = new StringBuilder();
            for (int i = 0; i < 13; i++) {
                if (i < 6) {
                    if (i != 0) {
                        timelBuilder.append("-");
                    }
                    timelBuilder.append(mdata[i]);
                } else {
                    if (timer.getRepeat()[i - 6]) {
                        timelBuilder.append("-0").append(i - 6 + 1);
                    } else {
                        timelBuilder.append("-00");
                    }
                }
            }
            timer.setTimerbegin(timelBuilder.toString());
            if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
                convertMediaCmdInTimerBean(timer);
            }
            if (mService != null) {
                byte[] array = CommandManager.getIstance().getTimerAction().timer_edit(timer);
                mService.sendData(array);
            }
        } else {
            int index = DataSet.timerList.indexOf(timer);
            if (index >= 0) {
                DataSet.timerList.set(index, timer);
            } else {
                DataSet.timerList.add(0, timer);
            }
            if (sdkCallback != null) {
                sdkCallback.timerUpdated(timer);
            }
        }
    }

    /**
     * Name, room and device must be non-null and a service bound. The deferred mapping delete
     * compares the device's room when the task runs with the new room, and the edit packet is sent
     * straight away.
     */
    public void device_update_some(final DeviceBean device, final String name, final String room, int pic) {
        if (device == null || name == null || room == null) {
            return;
        }

        if (mService != null) {
            if (isDemoMode) {
                device.setName(name);
                device.setRoom(room);
                DataSet.updateDevice(device);
                if (sdkCallback != null) {
                    sdkCallback.deviceUpdated(device, true);
                }
            } else {
                runLongTask(()->{
                    if (device.getRoom() != null) {
                        if (!device.getRoom().equals(room)) { //不一致，移位
                            DataBaseManager.getIstance().getTableMap()
                                    .delete(PellezaSdk.this.getHostId(false),
                                            device.getObjItemId()); //删除映射关系
                        }
                    }
                });
                try {
                    byte[] cmdstr = CommandManager.getIstance().getDeviceAction().device_edit_some(device.getObjItemId(), name, room, pic);
                    mService.sendData(cmdstr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The three scene-emitter types use SCENE_EMITTER_SET and all others DEVICE_EMITTER_SET. Item
     * media commands are normalised in place before the emitter's data is sent.
     */
    public void emitter_setting(EmitterBean emitter, boolean editname) {
        if (emitter == null) {
            return;
        }
        if (editname) {
            device_update_some(emitter, emitter.getName(), emitter.getRoom(), emitter.getPic()); //修改emitter名字
        }
        convertMediaCmdInEmmiter(emitter);
        byte[] data = emitter.getData();//data
        CmdTools.DeviceType edeviceType = emitter.getType();
        final String EmitterAction = CmdTools.EmitterCmd.DEVICE_EMITTER_SET.getCmd();//遥控器设置
        String sEmitterAction = EmitterAction;
        if (edeviceType == CmdTools.DeviceType.EMITTER_SCENE //可组合
                || edeviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL //面板
                || edeviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS) { //无线
            sEmitterAction = CmdTools.EmitterCmd.SCENE_EMITTER_SET.getCmd();//场景遥控器设置
        }
        device_emitter_setting(emitter.getObjItemId(), sEmitterAction, data, null);
    }

    /**
     * An unknown sort type resolves from category 10. The three flags go by position to the
     * device, scene and sequence switches of the private query.
     */
    public ArrayList<MainBean> getDataInFolder(String objectid, String key, boolean setSortIndex, boolean includeGroup, boolean includeDin, SortType sortType) {

        if (TextUtils.isEmpty(objectid)) {
            objectid = "PUBLIC_ROOM_ID";
        }

        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(this.mContext
                    , SdkConfig.hostmac, getCurLoginUser().getUserName(), 10);
        }

        return getDataInFolder(objectid, key, setSortIndex, includeGroup, includeDin, false, false, sortType);
    }

    /**
     * With clone false the live DataSet bean is returned and edits to it change shared state.
     */
    public DeviceBean getDevice(String objectID, boolean clone) {
        if (TextUtils.isEmpty(objectID))
            return null;

        DeviceBean mObject = DataSet.getDevice(objectID);
        if (clone && mObject != null) {
            return mObject.clone();
        } else {
            return mObject;
        }
    }

    // 获取类型数组内的列表
    public ArrayList<DeviceBean> getDeviceList(int[] deviceCategorys, String roomId) {
        ArrayList<DeviceBean> filterList = new ArrayList<DeviceBean>();
        if (deviceCategorys == null || TextUtils.isEmpty(roomId)) {
            return filterList;
        }
        Arrays.sort(deviceCategorys);
        ArrayList<DeviceBean> tmpDeviceList = getDeviceList(roomId, true);
        for (DeviceBean db : tmpDeviceList) {
            if (Arrays.binarySearch(deviceCategorys, db.getDeviceType()) > -1) {
                filterList.add(db);
            }
        }
        return filterList;
    }

    //返回本地一份
    public IpCameraBean getIpCamera(int id) {
        return DataBaseManager.getIstance().getTalbeIpCamera().getCamera(id, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
    }

    /**
     * Clones only when asked and the scene exists.
     */
    public SceneBean getScene(String sceneid, boolean clone) {
        SceneBean mObject = DataSet.getScene(sceneid);
        if (clone && mObject != null) {
            return mObject.clone();
        } else {
            return mObject;
        }
    }

    public SequenceBean getSequence(String sequenceid, boolean clone) {
        SequenceBean mObject = DataSet.getSequence(sequenceid);
        if (clone && mObject != null) {
            return mObject.clone();
        } else {
            return mObject;
        }
    }

    /**
     * The order pattern: the in-memory map is cleared and refilled with 1..n, so [A,B] with main
     * type 1 gives "A-1"→1 and "B-1"→2, and each bean's sortId is set. The backup follows on the
     * calling thread, then the database rewrite.
     */
    public void saveSortsOfEmitter(List<? extends MainBean> data) {
        if (data != null && !data.isEmpty()) {
            final ArrayList<MainBean> favorites = new ArrayList<>(data);

            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortEmitters");
            if(map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortByTypeMaps.put("sortEmitters",map);
            } else {
                map.clear();
            }

            int sort = 1;
            for(MainBean mainBean : favorites) {
                map.put(mainBean.getObjItemId() + "-" + mainBean.getMainType(),sort);
                mainBean.setSortId(sort);
                sort++;
            }

            BackupUtils.saveEmitterSortInfo(mContext, SdkConfig.hostmac,  getCurLoginUser().getUserName());

            runLongTask(()->{
                // Storing Normal makes later reads use these sortIds, which the getters apply only
                // under Normal.
                saveSortsOfEmitter(SortType.Normal);
                // endTransaction commits only after setTransactionSuccessful, so delete and
                // inserts are applied together.
                DataBaseManager.db.beginTransaction();
                DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false), "sortEmitters");
                for(MainBean mainBean : favorites) {
                    DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),"","sortEmitters",mainBean.getSortId(),mainBean.getMainType());
                }
                DataBaseManager.db.setTransactionSuccessful();
                DataBaseManager.db.endTransaction();
            });
        }
    }

    /**
     * The database is updated row by row, with an insert when an update touches 0 rows, instead of
     * deleting first, so favorites missing from the list keep their old rows.
     */
    public void saveSortsOfFavo(List<MainBean> data) {
        if (data != null && !data.isEmpty()) {
            final ArrayList<MainBean> favorites = new ArrayList<>(data);

            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortFavos");
            if(map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortByTypeMaps.put("sortFavos",map);
            } else {
                map.clear();
            }

            int sort = 1;
            for(MainBean mainBean : favorites) {
                map.put(mainBean.getObjItemId() + "-" + mainBean.getMainType(),sort);
                mainBean.setSortId(sort);
                sort++;
            }

            BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,  getCurLoginUser().getUserName());

            runLongTask(new Runnable() {
                @Override
                public void run() {
                    saveSortsOfFavo(SortType.Normal);
                    DataBaseManager.db.beginTransaction();
                    for(MainBean mainBean : favorites) {
                        int ret = DataBaseManager.getIstance().getTableSort().update(getHostId(false), mainBean.getObjItemId(),"","sortFavos",mainBean.getSortId(),mainBean.getMainType());
                        if(ret == 0) {
                            DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),"","sortFavos",mainBean.getSortId(),mainBean.getMainType());
                        }
                    }
                    DataBaseManager.db.setTransactionSuccessful();
                    DataBaseManager.db.endTransaction();
                }
            });
        }
    }

    /**
     * Floors use the "sortFloors" map and table key and the floor order backup.
     */
    public void saveSortsOfFloors(List<FloorBean> data) {
        if (data != null && !data.isEmpty()) {
            final ArrayList<MainBean> favorites = new ArrayList<>(data);

            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortFloors");
            if(map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortByTypeMaps.put("sortFloors",map);
            } else {
                map.clear();
            }

            int sort = 1;
            for(MainBean mainBean : favorites) {
                map.put(mainBean.getObjItemId() + "-" + mainBean.getMainType(),sort);
                mainBean.setSortId(sort);
                sort++;
            }

            BackupUtils.saveUserFloorOrderInfo(mContext, SdkConfig.hostmac,  getCurLoginUser().getUserName());

            runLongTask(()->{
                saveSortsOfFloors(SortType.Normal);
                DataBaseManager.db.beginTransaction();
                DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false), "sortFloors");
                for(MainBean mainBean : favorites) {
                    DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),"","sortFloors",mainBean.getSortId(),mainBean.getMainType());
                }
                DataBaseManager.db.setTransactionSuccessful();
                DataBaseManager.db.endTransaction();
            });
        }
    }

    /**
     * Motor order is scoped per room: memory key "<room>-101" and database rows deleted and
     * rewritten only for that room.
     */
    public void saveSortsOfMotoDevice(List<? extends MainBean> data, String roomId) {
        if (data != null && !data.isEmpty()) {
            final ArrayList<MainBean> favorites = new ArrayList<>(data);
            final String finalRoomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;

            Map<String, Integer> map = DataSet.sortInParentMaps.get(finalRoomId + "-101");
            if(map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(finalRoomId + "-101",map);
            } else {
                map.clear();
            }

            int sort = 1;
            for(MainBean mainBean : favorites) {
                map.put(mainBean.getObjItemId() + "-" + mainBean.getMainType(),sort);
                mainBean.setSortId(sort);
                sort++;
            }

            BackupUtils.saveBlindSortInfoInRoom(mContext, SdkConfig.hostmac,  getCurLoginUser().getUserName());

            runLongTask(()->{
                saveSortsOfMotoDevice(finalRoomId, SortType.Normal);
                DataBaseManager.db.beginTransaction();
                DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false), finalRoomId, "sortMotoInRoom");
                for(MainBean mainBean : favorites) {
                    DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),finalRoomId,"sortMotoInRoom",mainBean.getSortId(),mainBean.getMainType());
                }
                DataBaseManager.db.setTransactionSuccessful();
                DataBaseManager.db.endTransaction();
            });


        }
    }
 
	/**
	 * Rooms use the "sortRooms" map and table key, and the room order backup is written before the
	 * database rewrite.
	 */
	public void saveSortsOfRoom(List<RoomBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;

		ArrayList<RoomBean> newSortRooms = new ArrayList<>(sorts);

		int sortId = 1;
		Map<String , Integer> sortRooms = DataSet.sortByTypeMaps.get("sortRooms");
		if (sortRooms == null) {
			sortRooms = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortRooms",sortRooms) ;
		} else {
			sortRooms.clear();
		}
		for (MainBean item :newSortRooms) {
			sortRooms.put(item.getObjItemId()+"-"+item.getMainType(),sortId) ;
			item.setSortId(sortId);
			sortId++;
		}
		BackupUtils.saveUserRoomSortOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() -> {
			saveSortsOfRoom(SortType.Normal);

			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortRooms");
			for (RoomBean item : newSortRooms) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortRooms",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
		
	}

	/**
	 * Rooms within a floor use memory key "<floor>-7", and the database rows are replaced only for
	 * that floor.
	 */
	public void saveSortsOfRoomInFloor(List<RoomBean> sorts,String floorId) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<RoomBean> sortInFloor = new ArrayList<>(sorts);
		 
		Map<String, Integer> sortInFloors = DataSet.sortInParentMaps.get(floorId+"-7");
		if (sortInFloors == null) {
			sortInFloors = new ConcurrentHashMap<String,Integer>();
			DataSet.sortInParentMaps.put(floorId+"-7",sortInFloors);
		} else {
			sortInFloors.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortInFloor) {
			sortInFloors.put(item.getObjItemId()+"-"+item.getMainType(),sort) ;
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserFloorInDataOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() -> {
			saveSortsOfRoomInFloor(floorId,SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false),floorId,"sortRoomsInFloor");
			for (RoomBean item : sortInFloor) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),floorId,"sortRoomsInFloor",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	/**
	 * Same pattern for scenes, without a backup call.
	 */
	public void saveSortsOfScenes(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortScenes = new ArrayList<>(sorts);//Scene
		 
		Map<String , Integer>  sceneSorts = DataSet.sortByTypeMaps.get("sortScenes");
		if (sceneSorts == null) {
			sceneSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenes",sceneSorts) ;
		} else {
			sceneSorts.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortScenes) {
			sceneSorts.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(() -> {
			saveSortsOfScenes(SortType.Normal);

			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenes");
			for (MainBean item : sortScenes) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortScenes",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}

	/**
	 * Keyed "sortScenesAndSeqNotInRoom"; the host ID is read once for all inserts.
	 */
	public void saveSortsOfScenesAndSeqsNotInRoom(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortScenes = new ArrayList<>(sorts);//Scene
		 
		Map<String , Integer>  sceneSorts = DataSet.sortByTypeMaps.get("sortScenesAndSeqNotInRoom");
		if (sceneSorts == null) {
			sceneSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSeqNotInRoom",sceneSorts) ;
		} else {
			sceneSorts.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortScenes) {
			sceneSorts.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(() -> {
			saveSortsOfScenesAndSeqsNotInRoom(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenesAndSeqNotInRoom");
			String hostId = getHostId(false);
			for (MainBean item : sortScenes) {
				DataBaseManager.getIstance().getTableSort().insert(hostId,item.getObjItemId(),"","sortScenesAndSeqNotInRoom",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	
	/**
	 * Mixed scene and sequence order; the backup is written before the database rewrite.
	 */
	public void saveSortsOfScenesAndSequences(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortList = new ArrayList<>(sorts);//Mixed Scene and Sequence
		
		
		Map<String , Integer>  sortScenes = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
		if (sortScenes == null) {
			sortScenes = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSequences",sortScenes) ;
		} else {
			sortScenes.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortList) {
			sortScenes.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserSceneAndSequenceOrderInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				saveSortsOfScenesAndSequences(SortType.Normal);
				
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenesAndSequences");
				String hostId = getHostId(false);
				for (MainBean item : sortList) {
					DataBaseManager.getIstance().getTableSort().insert(hostId,item.getObjItemId(),"","sortScenesAndSequences",item.getSortId(),item.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	
	
	/**
	 * Security order with the automation order backup.
	 */
	public void saveSortsOfSecurity(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortSecuritys = new ArrayList<>(sorts);//Security
		 
		Map<String  , Integer> sortSecuritysMap = DataSet.sortByTypeMaps.get("sortSecuritys");
		if (sortSecuritysMap == null) {
			sortSecuritysMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSecuritys",sortSecuritysMap) ;
		} else {
			sortSecuritysMap.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortSecuritys) {
			sortSecuritysMap.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserAutomationOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() -> {
			saveSortsOfSecurity(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortSecuritys");
			for (MainBean item : sortSecuritys) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortSecuritys",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	/**
	 * Sequence order, again with no backup call.
	 */
	public void saveSortsOfSequence(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> newSequences = new ArrayList<>(sorts);//Sequence
		 
		Map<String , Integer> sortSequences = DataSet.sortByTypeMaps.get("sortSequences");
		if (sortSequences == null) {
			sortSequences = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSequences",sortSequences) ;
		} else {
			sortSequences.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:newSequences) {
			sortSequences.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(new Runnable() {
			@Override
			public void run() {
				saveSortsOfSequence(SortType.Normal);
				
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortSequences");
				for (MainBean item : newSequences) {
					DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortSequences",item.getSortId(),item.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
				
				
			}
		});
	}
	 
	/**
	 * User order with the account order backup.
	 */
	public void saveSortsOfUser(List<UserBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<UserBean> userList = new ArrayList<>(sorts);
		
		Map<String, Integer> userSorts = DataSet.sortByTypeMaps.get("sortUsers");
		if (userSorts == null) {
			userSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortUsers",userSorts) ;
		} else {
			userSorts.clear();
		}
		
		
		int userSort = 1;
		for (MainBean item : userList) {
			userSorts.put(item.getObjItemId()+"-"+item.getMainType(),userSort);
			item.setSortId(userSort);
			userSort++;
		}
		

		BackupUtils.saveUserAccountOrderInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() ->  {
			saveSortsOfUser(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortUsers");
			for (MainBean item : userList) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortUsers",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	//save sort order of wireless devices
	public void saveSortsOfWirelessDevice(List<DeviceBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<DeviceBean> sensorList = new ArrayList<>(sorts);
		 
		Map<String , Integer> sensorMap = DataSet.sortByTypeMaps.get("sortWirelessDevice");
		if (sensorMap == null) {
			sensorMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortWirelessDevice",sensorMap) ;
		} else {
			sensorMap.clear();
		}
		
		int sort = 1;
		for (MainBean item:sensorList) {
			sensorMap.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		

		BackupUtils.saveWirelessDeviceSortInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		
		runLongTask(() ->  {
			saveSortsOfWirelessDevice(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortWirelessDevice");
			for (MainBean item : sensorList) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortWirelessDevice",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}

	/**
	 * Stored in the "sdk_config" preferences, and optionally backed up as category 6 with value 4
	 * for habit 0 and 5 for any other value.
	 */
	public void setUserHabit(final Context context, final int habitType,boolean needBackup) {
		
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,"sdk_config");
		sp.put("user_habit_tag",habitType);
		
		if(needBackup) {
			runLongTask(() -> BackupUtils.saveSortType(context, SdkConfig.hostmac,getCurLoginUser().getUserName(), 6, ((habitType == 0) ? 4 : 5)));
		}
	}
	
	public void upLoadLogFileToAliOSS(String logFiles) {
		SdkHttpApiUtils.upLoadLogFileToAliOSS(this,mService,logFiles) ;
	}

	/**
	 * Logs device and app info, allows network calls on this thread, and copies manifest meta-data
	 * into SdkConfig. APPID equal to the is_id resource selects one protocol and encryption setup,
	 * any other value the other. Meta-data errors are printed and skipped, and the first habit
	 * save is scheduled after 300000 ms.
	 */
	private void init() {
		com.orhanobut.logger.Logger.t("LOGIN").i("Product Info Model: " + Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE);
		com.orhanobut.logger.Logger.t("LOGIN").i("current sdk version :%s, app package name ;%s  app version: %s", "5.0.6", Utils.getPackageName(mContext), Utils.getVersion(mContext));

		enableMainThreadNetOperation();

		//read Some config of The app from the AndroidManifest.xml
		Bundle metaData;
		try {
			metaData = MetaDataUtil.getAppBundle(mContext);
			
					if (metaData != null) {
						SdkConfig.appId = metaData.getString("PUSH_APPID");
						SdkConfig.pellezaAppKey = metaData.getString("PELLEZA_APPKEY");
						SdkConfig.pellezaAppSecret = metaData.getString("PELLEZA_APPSECRET");
						SdkConfig.appOwnerCode = metaData.getString("APP_OWNER_CODE");
						SdkConfig.appProductCode = metaData.getString("APP_PRODUCT_CODE");
						SdkConfig.DATA_CLASSIFY_BY_FOLDER = metaData.getBoolean("DATA_CLASSIFY_BY_FOLDER",false);
						// APP_CLOUD_ID takes priority. If it is missing it defaults to the current
						// APP_TYPE. If it is present but empty, PELLEZA_APPID is used instead,
						// again defaulting to the current APP_TYPE.
						String tmp = metaData.getString("APP_CLOUD_ID",SdkConfig.APP_TYPE);
						SdkConfig.APP_TYPE = TextUtils.isEmpty(tmp)?metaData.getString("PELLEZA_APPID",SdkConfig.APP_TYPE):tmp;
						SdkConfig.DEMO_USER_NAME = metaData.getString("DEMO_USER_NAME",SdkConfig.DEMO_USER_NAME);
						SdkConfig.DEMO_USER_PWD = metaData.getString("DEMO_USER_PWD",SdkConfig.DEMO_USER_PWD);
						
						String appid = metaData.getString("APPID");
						
						if (appid != null) {
							SdkConfig.UI_APPID = appid;
							if(mContext.getString(R.string.is_id).equals(appid)) {
								SdkConfig.isProtocalForDooya = true;
								SdkConfig.isEncrypt = false;
								SdkConfig.isUiForIs = true;
							}else {
								SdkConfig.isProtocalForDooya = false;
								SdkConfig.isUiForIs = false;
								SdkConfig.isEncrypt = true;
								SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
								SdkConfig.isAllowedCloudLogin = true;
							}
						}
					}
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		handler.sendEmptyMessageDelayed(4, 300000L);

	}
	/**
	 * Unknown sort falls back to the stored emitter category 4.
	 */
	public ArrayList<MainBean> getEmitterList(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 4);
		}
		
		ArrayList<MainBean> list =  DataSet.getEmitterList();
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<FavoriteBean> getFavoriteList(boolean withHomeStr){
		ArrayList<FavoriteBean> list =  DataSet.getFavoriteList(withHomeStr);
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
	}
	public ArrayList<FloorBean> getFloorList(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 12);
		}
		ArrayList<FloorBean> list =  DataSet.getFloorList();
		Utils.sortMainBeanList(list,type);
		return list;
		
	}

	/**
	 * An empty room means PUBLIC_ROOM_ID; unknown sort uses category 5.
	 */
	public ArrayList<MainBean> getMotoList(String roomId,SortType type0){
		SortType type = type0;
		String mRoomId = TextUtils.isEmpty(roomId)?"PUBLIC_ROOM_ID":roomId;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 5);
		}
		ArrayList<MainBean> list =  DataSet.getMotoList(mRoomId);
		Utils.sortMainBeanList(list,type);
		return list;
	}

	/**
	 * Unknown sort uses the stored room category 3; the floor variant below shares it.
	 */
	public ArrayList<RoomBean> getRoomlist(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 3);
		}
		ArrayList<RoomBean> list =  DataSet.getRoomList();
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<RoomBean> getRoomList(String floorId,SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 3);
		}
		ArrayList<RoomBean> list =  DataSet.getRoomList(floorId);
		Utils.sortMainBeanList(list,type);
		return list;
	}

	/**
	 * Uses the preferences file "<hostId>-<user name>" and key "fav-room-all-10". The chosen type
	 * is always written back, so the next Unknow call repeats it. A stored value that is not an
	 * enum name makes valueOf throw IllegalArgumentException.
	 */
	public ArrayList<RoomBean> getRoomListHasFavos(boolean withFloor,SortType type0){
		Context context = mContext;
		SortType type = type0;
		String tspName = getHostId(false)+"-"+getCurLoginUser().getName();
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,tspName);
		int codeBook = 10;
		String keyStr = String.format("fav-room-all-%d", codeBook);

		if(type==null||type == SortType.Unknow) {
			type = SortType.valueOf((String) sp.get(keyStr,SortType.Normal.name()));
		}
		sp.put(keyStr,type.name());

		ArrayList<RoomBean> list =  DataSet.getRoomListHasFavos(withFloor);
		Utils.sortMainBeanList(list,type);
		return list;
	}
	/**
	 * Reads and writes the key "2" in the per-host, per-user preferences, not the backup category.
	 */
	public ArrayList<SceneBean> getSceneList(SortType type0){
		Context context = mContext;
		SortType type = type0;
		int codeBook = 2;
		String tspName = getHostId(false)+"-"+getCurLoginUser().getName();
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,tspName);
		String keyStr = String.format("%d", codeBook);
		
		if(type==null||type == SortType.Unknow) {
			type = SortType.valueOf((String) sp.get(keyStr,SortType.Normal.name()));
		}
		sp.put(keyStr,type.name());
		
		ArrayList<SceneBean> list =  DataSet.getSceneList();
		Utils.sortMainBeanList(list,type);
		return list;
	}
	
	/**
	 * Name is turned into Auto only when the type comes from the stored category 1, not when the
	 * caller passes Name.
	 */
	public ArrayList<? extends MainBean> getScenesAndSequences(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type =BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 1);
			if(type==SortType.Name) {
				type = SortType.Auto;
			}
		}
		return Utils.sortMainBeanList(DataSet.getSceneAndSequenceList(),type);
	}
	
	public ArrayList<MainBean> getScenesAndSequencesNotInRoom(SortType type0){
		SortType type = type0;

		if(type==null||type == SortType.Unknow) {
			type =BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 1);
		}
		ArrayList<MainBean> list =  DataSet.getScenesAndSequencesNotInRoom();
		Utils.sortMainBeanList(list,type);
		return list;
	}

    /**
     * 获取安防列表
     * @param sortType 排序方式，为空或未知时使用已保存的排序方式
     * @return
     */
    public ArrayList<SecurityBean> getSecurityList(SortType sortType) {
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 11);
        }
        ArrayList<SecurityBean> securityBeans = DataSet.getSecurityList();
        Utils.sortMainBeanList(securityBeans, sortType);
        return securityBeans;
    }

    /**
     * Uses preference key "4" in the per-host, per-user preferences and writes the chosen type
     * back.
     */
    public ArrayList<SequenceBean> getSequenceList(SortType sortType) {
        final SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = SortType.valueOf((String) helper.get(String.valueOf(4), SortType.Normal.name()));
        }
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

    /**
     * Unknown sort uses wireless category 7.
     */
    public ArrayList<DeviceBean> getWirelessDevice(SortType sortType) {
        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), 7);
        }
        ArrayList<DeviceBean> deviceBeans = DataSet.getWirelessDeviceList();
        Utils.sortMainBeanList(deviceBeans, sortType);
        return deviceBeans;
    }

    /**
     * Uploads the file to the current remote host ID.
     */
    public void upLoadLogFileToAliOSS(File file) {
        upLoadLogFileToAliOSS(file, getHostRemoteId());
    }

    /**
     * 批量设置设备隐藏或显示
     * @param devIds
     * @param enable：true 隐藏；false显示
     */
    public void deviceHideEdit(final String[] devIds, final boolean enable) {
        if (devIds == null || devIds.length == 0 || isDemoMode) return;
        if (mService != null) {
            byte[] bytes =  CommandManager.getIstance().getDeviceAction().deviceHidePatchEdit(devIds, enable);
            mService.sendData(bytes);
        }
    }


    /**
     * Calls the nine-argument version with is_in_folder false.
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean has_devices, boolean has_scenes, boolean has_sequences, boolean has_favor, boolean filter_offline, boolean filter_hide, SortType sortType) {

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
        // Cancels sharing of several beans with several users in one packet.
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
        // Only the type is applied through the service, flag true for folders and false for rooms;
        // the room ID takes no part.
        if (mService != null) {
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
        // Passes the remote ID and file straight to the HTTP helper.
        SdkHttpApiUtils.upLoadLogFileToAliOSS(this, mService, mHostRemoteId, file);
    }

    /**
     * 获取房间下的数据
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean has_devices, boolean is_in_folder, boolean has_scenes, boolean has_sequences, boolean has_favor, boolean filter_offline, boolean filter_hide, SortType sortType) {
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

    /**
     * Favorites of one room without offline items, in Normal order.
     */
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
        FavoriteBean bean = DataSet.favoriteMaps.remove(objItemId + "-" + mainType);
        PellezaSdkInterface callback = sdkCallback;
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

        return 0;
    }


    /**
     * 保存定时排序
     *
     * @param list
     */
    public void saveSortsOfTimer(List<MainBean> list) {
        if (list == null || list.isEmpty()) return;
        final ArrayList<MainBean> data = new ArrayList<>(list);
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

            DataBaseManager.db.beginTransaction();
            DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false), "sortTimers");

            for (MainBean item : data) {
                DataBaseManager.getIstance().getTableSort().insert(getHostId(false), item.getObjItemId(), "", "sortTimers", item.getSortId(), item.getMainType());
            }
            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
        });
    }

    /**
     * Uses the seven-argument room query for devices only, including those in folders and group
     * devices, then keeps those flagged hidden.
     */
    public ArrayList<DeviceBean> getDeviceHiddenList(String roomId) {
        ArrayList<DeviceBean> list = new ArrayList<>();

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

    /**
     * Scans roomFolderMaps for entries in this room and folder. The key suffix selects the kind
     * and the text before the first '-' is the ID. Devices are live objects while scenes and
     * sequences are clones. Empty folder IDs or no enabled kind give an empty list.
     */
    private ArrayList<MainBean> getDataInFolder(String roomId, String folderId, boolean hasDevice,
                                                boolean hasScene, boolean hasSequence,
                                                boolean hasFavo, boolean filter_offline, SortType sortType) {

        long time = System.currentTimeMillis();
        ArrayList<MainBean> result = new ArrayList<>();

        if (TextUtils.isEmpty(folderId)) {
            return result;
        }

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

            if (hasDevice && (Utils.isKeyMatchTailNumber(key, 1)
                    || Utils.isKeyMatchTailNumber(key, 6))) {
                String keyId = key.substring(0, key.indexOf("-"));
                DeviceBean device = getDevice(keyId, false);
                if (device != null) {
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

            // Under Normal, positions come from "sortFavos" for favorite queries, otherwise from
            // "<folderId>-11" (folder "f1" reads "f1-11"); beans without a position but with a
            // creation time get -1.
            if (sortType == SortType.Normal) {
                Map<String, Integer> sortsMaps = null;
                if (hasFavo) {
                    sortsMaps = DataSet.sortByTypeMaps.get("sortFavos");
                } else {
                    sortsMaps = DataSet.sortInParentMaps.get(folderId + "-11");
                }
                for (MainBean item : result) {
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
                    if (item.getSortId() == 0 && item.getCreateTime() != null) {
                        item.setSortId(-1);
                    }
                }
            }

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
            modifyUseData(mainBean);
            byte[] input = CommandManager.getIstance().getSequenceAction().sequence_exe(mainBean.getObjItemId());
            mService.sendData(input);

            if (countClicked) {
                //更新点击次数
                int index = DataSet.sequenceList.indexOf(mainBean);
                if (index > -1) {
                    SequenceBean tmp = DataSet.sequenceList.get(index);
                    int clickDelta = 1;
                    int clickNum = tmp.getClickNum() + clickDelta;
                    tmp.setClickNum(clickNum);
                    DataBaseManager.getIstance().getTableScene().updataSceneOrSequence(tmp, SdkConfig.hostmac);

                }
            }
        }
    }


    /**
     * An empty room means PUBLIC_ROOM_ID; unknown sort uses emitter category 4.
     */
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
        if (isDemoMode){
            return;
        }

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

    /**
     * Applies the single-item rewrite only for the listed type ordinals, looking the device up by
     * the item's object ID; other devices and item types stay unchanged.
     */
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
                    if (!typeCmd.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) && !typeCmd.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd()) && !typeCmd.equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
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
        if (type == CmdTools.DeviceType.SENSOR_PM2DOT5 || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
            childKey = device.getNetwayMac();
        } else {
            childKey = device.getObjItemId();
        }
        if (childKey != null) {
            ArrayList<DeviceBean> device_list = new ArrayList<>(DataSet.deviceList);
            for (int i = 0; i < device_list.size(); i++) {
                DeviceBean obj = device_list.get(i);
                String netway_key = obj.getNetwayMac();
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
        if (isDemoMode()) return;
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(cmd)) return;
        byte[] data = new byte[]{(byte) cmd_no};
        device_cmd_exe(deviceId, cmd, data);
    }


	/**
	 * Database table key for per-room emitter order.
	 */
	private static final String TABLEKEY_SortEMITTER_INROOM = "sortEmmiterInRoom";

	/**
	 * Database table key for per-room favorite order.
	 */
	private static final String TABLEKEY_Sort_FAVOS_INROOM = "sortFavosInRoom";


	/**
	 * forceUpdate is passed to DataSet; the sort type shares preference key "10" with
	 * getFavoriteList(SortType).
	 */
	public ArrayList<FavoriteBean> getFavoriteList(boolean forceUpdate, SortType sortType) {
		SharedPreferencesHelper ph = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
		if(sortType == null || sortType == SortType.Unknow) {
			sortType = SortType.valueOf((String) ph.get(String.valueOf(10), SortType.Normal.name()));
		}
		ph.put(String.valueOf(10), sortType.name());
		ArrayList<FavoriteBean> res = DataSet.getFavoriteList(forceUpdate);
		Utils.sortMainBeanList(res, sortType);
		return res;
	}

// filter the deivce in room including public room.
private ArrayList<MainBean> getDataInRoom(String roomId, boolean canIncludeDevice, boolean byHiddenFlag, 
		boolean canIncludeScene, boolean canIncludeFolder, boolean canIncludeSequence, boolean includingChildBean, 
		int sortType, boolean canIncludeGroup) {

	// Core room filter. A bean belongs to the room when its room matches, or, for PUBLIC_ROOM_ID,
	// when its room resolves to no room, which includes empty rooms. Folder contents are left out
	// unless includingChildBean is set. sortType picks 1 stored position, 2 clicks, 3 last use, 5
	// name or 6 time.
	long timeUsedtemp = System.currentTimeMillis();
	ArrayList<MainBean> filterBeans = new ArrayList<MainBean>();
	if(canIncludeDevice) {
		Iterator<DeviceBean> it = new ArrayList<DeviceBean>(DataSet.deviceList).iterator();
		while(it.hasNext()) {
			DeviceBean deviceBean = (DeviceBean) it.next();
            // Unknown-type devices are always skipped.
            if (deviceBean.getType() == CmdTools.DeviceType.UNKNOW) continue;

			String roomIdofBean = deviceBean.getRoom();
			if((!TextUtils.isEmpty(roomIdofBean) && roomIdofBean.equals(roomId))
					||  ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(roomIdofBean) == null)) {
				if(!includingChildBean && Utils.isBeanInFolder(deviceBean, roomId)) { // the bean is in folder, not shown in main room.
					continue;
				}
				// either the visibility rule or only the hidden flag decides, group devices may be added as well
				if((!byHiddenFlag && Utils.isVisibleDeviceInRoom(deviceBean))
						|| (byHiddenFlag && !deviceBean.isHidden())
						|| canIncludeGroup && CmdTools.DeviceType.isGroupDevice(deviceBean.getType())) {
					filterBeans.add(deviceBean);
				}		
			}
		}
	}
	if(canIncludeScene) {
		Iterator<SceneBean> it = new ArrayList<SceneBean>(DataSet.sceneList).iterator();
		while(it.hasNext()) {
			SceneBean sceneBean = (SceneBean) it.next();
			// The list copy holds the same objects, so setting the room ID changes the live scene
			// in DataSet.
			if(Utils.isBeanInRoom(sceneBean, roomId) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(sceneBean.getRoomId()) == null)) {
				if("PUBLIC_ROOM_ID".equals(roomId)) {
					
				} else {
					sceneBean.setRoomId(roomId);
				}
				if(!includingChildBean && Utils.isBeanInFolder(sceneBean, roomId)) {
					continue;
				}
				filterBeans.add(sceneBean);
			}
		}
	}		
	if(canIncludeSequence) {
		Iterator<SequenceBean> it = new ArrayList<SequenceBean>(DataSet.sequenceList).iterator();
		while(it.hasNext()) {
			SequenceBean sequenceBean = (SequenceBean) it.next();
			if(Utils.isBeanInRoom(sequenceBean, roomId) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(sequenceBean.getRoomId()) == null)) {
				if("PUBLIC_ROOM_ID".equals(roomId)) {
					
				} else {
					sequenceBean.setRoomId(roomId);
				}				
				if(!includingChildBean && Utils.isBeanInFolder(sequenceBean, roomId)) {
					continue;
				}
				filterBeans.add(sequenceBean);
			}
		}
	}
	if(canIncludeFolder) {
		// Room folders are looked up in folderMaps1 by room ID.
		Map<String, FolderBean> roomfolders = DataSet.folderMaps1.get(roomId);
		if(roomfolders != null) {
			filterBeans.addAll(roomfolders.values());
		}
	}
	if (filterBeans.size() > 0) {
		if (sortType == 1) {
			// Positions come from "<roomId>-3"; beans not found get 0, or -1 when they have a
			// creation time, before the Normal sort.
			Map<String, Integer> sortInRoom = DataSet.sortInParentMaps.get(roomId + "-3");
			for (MainBean bean : filterBeans) {
				if (sortInRoom == null || sortInRoom.size() <= 0) {
					bean.setSortId(0);
				} else {
					Integer sortId = sortInRoom.get(bean.getObjItemId() + "-" + bean.getMainType());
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
			Utils.sortMainBeanList(filterBeans, SortType.Normal);
		} else if (sortType == 6) {
			Utils.sortMainBeanList(filterBeans, SortType.Time);

		} else if (sortType == 5) {
			Utils.sortMainBeanList(filterBeans, SortType.Name);
		} else if (sortType == 2) {

			// sortId is replaced by the click count on the shared beans, and the list is sorted
			// highest first.
			for (MainBean bean : filterBeans) {
				Integer clickCount = DataSet.clickCountMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
				if (clickCount != null) {
					bean.setSortId(clickCount);
				} else {
					bean.setSortId(0);
				}

			}
			Collections.sort(filterBeans, new Comparator() {
				public int compare(Object o1, Object o2) {
					return ((MainBean) o2).getSortId() - ((MainBean) o1).getSortId();
				}
			});
		} else if (sortType == 3) {

			// Last-use strings are put into each bean's tag and compared newest first; beans with
			// no record keep whatever tag they had.
			for (MainBean bean : filterBeans) {
				String lastUseTime = DataSet.lastUseMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
				if (lastUseTime != null) {
					bean.setTag(lastUseTime);
				}
			}
			Collections.sort(filterBeans, new Comparator() {
				public int compare(Object o1, Object o2) {
					long timeBean1 = Utils.getLastTime(((MainBean) o2).getTag());
					long timeBean2 = Utils.getLastTime(((MainBean) o1).getTag());
					long temp = timeBean1 - timeBean2;
					return temp > 0 ? 1 : (temp == 0 ? 0 : -1);
				}
			});
		}
	}

	Log.d("getDataInRoom, roomId = %s time used %d: ",roomId, System.currentTimeMillis() - timeUsedtemp);
	return filterBeans;
	}


	/**
	 * With isEdit false the room packet is sent too.
	 */
	public void room_edit(RoomBean bean, ArrayList<MainBean> maindevices) {
		room_edit_inner(bean, maindevices, false);
	}
	
	
	/**
	 * Name and password must be non-empty; demo mode replaces an equal user or inserts at the
	 * front, then reports it.
	 */
	public void user_add(UserBean bean) {
		if(bean != null && !TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getPassword())) {
			if(isDemoMode) {
				int tmp = DataSet.userList.indexOf(bean);
				if(tmp >= 0) {
					DataSet.userList.set(tmp, bean);
				} else {
					DataSet.userList.add(0, bean);
				}
				if(sdkCallback != null)
					sdkCallback.userCreated(bean);
			} else {
				if(mService != null) {
					byte[] datats = CommandManager.getIstance().getUserAction().user_add(bean.getUserName(), bean.getPassword(), bean.getAuthRight());
					mService.sendData(datats);
				}
			}
		}
	}
	
	/**
	 * Demo mode replaces an equal user only if found, but reports the update either way.
	 */
	public void user_edit(UserBean bean) {
		if(bean != null && !TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getPassword())) {
			if(isDemoMode) {
				int tmp = DataSet.userList.indexOf(bean);
				if(tmp >= 0) {
					DataSet.userList.set(tmp, bean);
				} 
				if(sdkCallback != null)
					sdkCallback.userUpdated(bean);
			} else {
				if(mService != null) {
					byte[] datats = CommandManager.getIstance().getUserAction().user_edit(bean.getUserName(), bean.getPassword(), bean.getAuthRight());
					mService.sendData(datats);
				}
			}
		}
	}

	/**
	 * Each int is truncated to its low byte, so {1, 256, 300} becomes {1, 0, 44}. A null array
	 * gives null data, which the byte[] overload refuses, so nothing is sent.
	 */
	public void device_cmd_exe(String deviceId, String cmd, int[] data) {
		if(isDemoMode()) return;
		if(!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cmd)) {
			byte[] realData = null;
			if(data != null) {
				realData = new byte[data.length];
				for(int k = 0 ; k < data.length; k++) {
					realData[k] = (byte) data[k];
				}
			}
			device_cmd_exe(deviceId,  cmd, realData);
		}		
	}

	/**
	 * The room ID is not used; the emitter sort type is stored once for all rooms.
	 */
	public void saveSortsOfEmitter(final String roomId, SortType stype) {
		saveSortsOfEmitter(stype);
	}
	
	/**
	 * Per-room emitter order: memory key "<room>-100", with database rows replaced only for that
	 * room.
	 */
	public void saveSortsOfEmitter(final List<? extends MainBean> mainbeans, final String roomId) {
		if(mainbeans != null && !mainbeans.isEmpty()) {
			String realRoomId = roomId;
			if(TextUtils.isEmpty(realRoomId)) realRoomId = "PUBLIC_ROOM_ID";
			final ArrayList<MainBean> beans = new ArrayList<MainBean>(mainbeans); 
			Map<String,Integer> mapSorts = DataSet.sortInParentMaps.get(realRoomId + "-100");
			if(mapSorts == null) {
				mapSorts = new ConcurrentHashMap<String, Integer>();
				DataSet.sortInParentMaps.put(realRoomId + "-100", mapSorts);
			} else
				mapSorts.clear();
			
			int i = 1;
			for(MainBean eb : beans) {
				mapSorts.put(eb.getObjItemId() + "-" +eb.getMainType(), i);
				eb.setSortId(i);
				i++;
			}
			
			BackupUtils.saveEmitterSortInfoInRoom(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
			final String tempRoomId = realRoomId;
			runLongTask(new Runnable() {
				@Override
				public void run() {
					
					saveSortsOfEmitter(tempRoomId, SortType.Normal);
					
					DataBaseManager.db.beginTransaction();
					DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false), tempRoomId, TABLEKEY_SortEMITTER_INROOM);
					for(MainBean eb : beans) {
						DataBaseManager.getIstance().getTableSort().insert(getHostId(false), eb.getObjItemId(), tempRoomId, TABLEKEY_SortEMITTER_INROOM, eb.getSortId(), eb.getMainType());
					}
					DataBaseManager.db.setTransactionSuccessful();
					DataBaseManager.db.endTransaction();
				}
			});
		}
	}

	public void saveSortsOfFavo(String roomId, SortType stype) {
		this.saveSortsOfFavo(stype);
	}

	/**
	 * Per-room favorite order: memory key "<room>-103" and the same update-then-insert database
	 * write as the global favorite order.
	 */
	public void saveSortsOfFavo(final List<MainBean> beans, final String roomId) {
		if(beans != null && !beans.isEmpty()) {
			String realRoomId = roomId;
			if(TextUtils.isEmpty(realRoomId)) realRoomId = "PUBLIC_ROOM_ID";
			ArrayList<MainBean> fbeans = new ArrayList<MainBean>(beans); 
			Map<String,Integer> mns = DataSet.sortInParentMaps.get(String.format("%s-%d", realRoomId, 103));
			if(mns == null) {
				mns = new ConcurrentHashMap<String, Integer>();
				DataSet.sortInParentMaps.put(String.format("%s-%d", realRoomId, 103), mns);
			} else
				mns.clear();

			int i = 1;
			for(MainBean eb : fbeans) {
				mns.put(eb.getObjItemId() + "-" +eb.getMainType(), i);
				eb.setSortId(i);
				i++;
			}
			BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
			
			final String roomIdTmp = realRoomId;
			final ArrayList<MainBean> fbeansTemp = fbeans;
			runLongTask(new Runnable() {
				@Override
				public void run() {
					saveSortsOfFavo(roomIdTmp, SortType.Normal);
					
					int rowEffect = 0;
					DataBaseManager.db.beginTransaction();
					for(MainBean eb : fbeansTemp) {
						rowEffect = DataBaseManager.getIstance().getTableSort().update(getHostId(false), eb.getObjItemId(), roomIdTmp, TABLEKEY_Sort_FAVOS_INROOM, eb.getSortId(), eb.getMainType());
						if(rowEffect == 0) {
							DataBaseManager.getIstance().getTableSort().insert(getHostId(false), eb.getObjItemId(), roomIdTmp, TABLEKEY_Sort_FAVOS_INROOM, eb.getSortId(), eb.getMainType());
						}
					}
					DataBaseManager.db.setTransactionSuccessful();
					DataBaseManager.db.endTransaction();
				}
			});
		}
	}
	
	/**
	 * The preference key "<room>-103" matches the in-memory key used by saveSortsOfFavo, for
	 * example "r1-103".
	 */
	public ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean forceUpdate, SortType sortType) {
		if(TextUtils.isEmpty(roomId)) roomId = "PUBLIC_ROOM_ID";
		
		SharedPreferencesHelper ph = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
		if(sortType == null || sortType == SortType.Unknow) {
			sortType = SortType.valueOf((String) ph.get(String.format("%s-%d", roomId, 103), SortType.Normal.name()));
		}
		ph.put(String.format("%s-%d", roomId, 103), sortType.name());
		ArrayList<FavoriteBean> res = DataSet.getFavoriteList(roomId, forceUpdate);
		Utils.sortMainBeanList(res, sortType);
		return res;
	}
	
	
	/**
	 * Memory is updated at once while the batch insert is deferred; one callback with null covers
	 * the whole batch.
	 */
	public void pushMessage_add(final ArrayList<PushMsgBean> pMsgBeans) {
		if(pMsgBeans != null && !pMsgBeans.isEmpty()) {
			runLongTask( new Runnable() {
				@Override
				public void run() {
					DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pMsgBeans);
				}
			});
			for(PushMsgBean pbeantmp : pMsgBeans) {
				DataSet.pushMsgBeans.put(pbeantmp.getPushId(), pbeantmp);
			}
			if(sdkCallback != null)
				sdkCallback.pushMessageUpdated(null);
		}
	}

	/**
	 * Data must be non-null. The use is counted even without a service; packing errors are
	 * printed, and no response timer starts then.
	 */
	public void device_cmd_exe(String deviceId, String cmd, byte[] data) {
		if(isDemoMode()) return;
		if(!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cmd) && data != null) {
			modifyUseData(deviceId, 1);
			if(mService != null) {
				try {
					byte[] datats = CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmd, data);
					mService.sendData(datats);
					removeDeviceRespTimeoutTrigger(deviceId);
					triggerDeviceRespTimeout(deviceId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Demo mode only computes the new status locally and reports it. The live path uses the
	 * numeric command form when the Cmd has no name, otherwise the named one, and then restarts
	 * the response timer.
	 */
	public void device_cmd_exe(String deviceId, Cmd cmd) {
		if(!TextUtils.isEmpty(deviceId) && cmd != null) {
			if(isDemoMode) {
				// in demo mode the status is only changed locally
				DeviceBean device = getDevice(deviceId, false);
				if(device != null) {
					device.setDeviceStatus(StatusUtils.getDeviceStatusByCmd(device, cmd));
					if(sdkCallback != null)
						sdkCallback.deviceUpdated(device, true);
				}
			} else {
				modifyUseData(deviceId, 1);
				if(mService != null) {
					String cmdStr = cmd.getCmd();
					int cmdNo = cmd.getCmdNo();
					byte[] data = cmd.getData();
					try {
						if(mService != null) {
							byte[] datats = cmdStr == null
									? CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmdNo, data)
									: CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmdStr, data);
							mService.sendData(datats);
							removeDeviceRespTimeoutTrigger(deviceId);
							triggerDeviceRespTimeout(deviceId);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Needs a bound service and a live ShService instance. Every ordinal from 24 to 42 has a
	 * branch in device_media_exe; all other devices take the generic Cmd path.
	 */
	public void device_cmd_exe(DeviceBean bean, Cmd cmd) {
		if(isDemoMode()) return;
		if(bean != null && cmd != null && mService != null && ShService.instance != null) {
			// these device types are controlled through the media path
			switch (bean.getType().ordinal()) {
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
					device_media_exe(bean, cmd);
					break;
				default:
					device_cmd_exe(bean.getObjItemId(), cmd);
					break;
			}
		}
	}

	/**
	 * Raw command bytes with no data.
	 */
	public void device_cmd_exe(String deviceId, byte[] cmd) {
		if(TextUtils.isEmpty(deviceId)) return;
		device_cmd_exe(deviceId, cmd, null);
	}

	/**
	 * Unlike the string overloads there is no demo check; the raw command is packed and the
	 * response timer restarted.
	 */
	public void device_cmd_exe(String deviceId, byte[] cmd, byte[] data) {
		if(TextUtils.isEmpty(deviceId)) return;
		modifyUseData(deviceId, 1);
		if(mService != null) {
			try {
				byte[] datats = CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmd, data);
				mService.sendData(datats);
				removeDeviceRespTimeoutTrigger(deviceId);
				triggerDeviceRespTimeout(deviceId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// counts started activities; when none is left, message 2 is sent after a delay
	private class SdkActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityStarted(Activity activity) {
			if(handler != null) {
				handler.removeMessages(2);
			}
			activityCounter++;
		}

		/**
		 * When the count reaches 0 with an active service, the stop is scheduled 300000 ms (5 min)
		 * later. Starting A and B, then stopping A and B, schedules it only after B, and a new
		 * start within 5 minutes cancels it.
		 */
		@Override
		public void onActivityStopped(Activity activity) {
			activityCounter--;
			if(activityCounter == 0) {
				if(handler != null && isActive()) {
					handler.sendEmptyMessageDelayed(2, 300000L);
				}
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle bundle) {}

		@Override
		public void onActivityDestroyed(Activity activity) {}

		@Override
		public void onActivityPaused(Activity activity) {}

		@Override
		public void onActivityResumed(Activity activity) {}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
	}
}
