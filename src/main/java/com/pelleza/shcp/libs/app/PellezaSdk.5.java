package com.pelleza.shcp.libs.app;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;
import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.RoomConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.internal.util.security.AES;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PellezaSdk {

    private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    private ShService mService = null;
    private Context mContext;
    private boolean isStarted = false;
    private PellezaSdkInterface sdkCallback;

    private ShConfig mConfig = null;

    private boolean isDemoMode = false;

    private boolean isNeedReLogin;

    private String curUsername;
    private String curPassword;

    private boolean isPermitMotoConfig;

    private ArrayList<PushMsgBean> pushMsgList;
    private long lasttime;
    private ServiceConnection mConnection;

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

    Handler handler;
    /**
     * 取消设备响应超时检测
     */
    public void removeDeviceRespTimeoutTrigger(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toLowerCase();
            handler.removeMessages(3, deviceId.intern());
        }
    }

    public void pushMessage_add(PushMsgBean pushMsgBean) {
        long currentTime = System.currentTimeMillis();
        long mInterval = currentTime - lasttime;
        lasttime = currentTime;
        // 时间间隔
        if (mInterval > 1000) {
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
        if (sdkCallback != null) {
            sdkCallback.pushMessageUpdated(pushMsgBean);
        }
    }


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
            isDemoMode = false;
            mConfig.setRemindUser(username);
            mConfig.setRemindPassword(password);
            mConfig.saveConfig();

            mService.setLoginInfo(username, password);
            mService.login_server(false);
        }
    }

}
