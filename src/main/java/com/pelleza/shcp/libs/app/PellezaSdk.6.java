package com.pelleza.shcp.libs.app;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;
import com.pelleza.sdk.common.logger.LogManager;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.getui.GeTuiPushCallback;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.util.VersionUtil;
import java.util.List;
import java.util.Objects;

public class PellezaSdk {

    private Context mContext;
    private GeTuiPushCallback pushCallback;
    private PellezaSdkInterface sdkCallback;
    private ShService mService = null;
    private boolean isStarted = false;
    private ShConfig mConfig = null;
    private boolean isDemoMode = false;
    public boolean isScreenOn;
    private ServiceConnection mConnection;
    Handler handler;

    /**
     * Tasks are posted to the service's main handler, not a worker thread; when no service is set
     * the task is dropped, not queued.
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
        // The lambda runs later on the service's main handler, so the login user, hostmac and sort
        // key are read then, not when this method is called; a stopConnection in between leaves
        // hostmac null.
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
     * roomId is not used; one sort type is stored for moto devices in every room.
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
     * floorid is not used, so the room sort type is stored once for all floors.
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

    /**
     * Scenes, sequences and their combined lists all share the one scene sort category.
     */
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
     * Time is stored as TriggerTimeAsc so that the timer category never records the plain Time
     * value; every other sort type is stored unchanged.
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

    public void scan_aircon(String uniId, String uidmac, int cmd, int rows) {
        if (TextUtils.isEmpty(uniId)) {
            return;
        }
        // Both the bound service and the static socket connection are needed; otherwise the scan
        // is dropped without notice.
        if (mService == null || ShService.socketConnection == null) {
            return;
        }
        byte[] arr_bb = CommandManager.getIstance().getDeviceAction().scan_airconN(uniId, uidmac, cmd, rows);
        mService.sendData(arr_bb);

    }

    public void scene_add(final SceneBean scene) {

        if (scene == null) {
            return;
        }

        if (isDemoMode) {
            // Demo mode keeps map and list in step and reports creation at once, without assigning
            // an id.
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

        // The converted scene is put in tempMainBean before the command is sent, so it is already
        // in place when the host answers.
        SceneBean tempSceneBean = convertMediaCmdInScene(scene);
        DataSet.tempMainBean = tempSceneBean;

        byte[] bArr = CommandManager.getIstance().getSceneAction().scene_exe_add(tempSceneBean);
        mService.sendData(bArr);
    }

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

        // Hosts with basic-info editing get the smaller command; older ones get the full update,
        // built from the bean without media command conversion.
        byte[] arr_bb = VersionUtil.isSupportSceneBasicInfoEdit() ?
                CommandManager.getIstance().getSceneAction().scene_basic_info_update(mainBean)
                :
                CommandManager.getIstance().getSceneAction().scene_exe_update(mainBean)
                ;
        mService.sendData(arr_bb);
        // The local room edit is applied right after sending, without waiting for the host's
        // reply.
        doSceneRoomEditLocal(mainBean);
    }

    public void scene_del(SceneBean mainBean) {
        if (mainBean == null || mainBean.getObjItemId() == null) {
            return;
        }

        if (isDemoMode) {
            // The map entry is dropped even when the list holds no equal bean, but sceneDeleted
            // fires only when the list entry was found.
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

    public void scene_exe(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        // The use record is updated before the service check, so a scene counts as used even when
        // no command goes out; demo mode records nothing.
        modifyUseData(sceneId, 2);
        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe(sceneId);
        mService.sendData(arr_bb);
    }

    public void scene_exe_bystep(SceneBean sceneBean) {
        if (sceneBean == null) {
            return;
        }

        if (isDemoMode) {
            if (null != sdkCallback) {
                // In demo mode the bean is handed back as detail data instead of being executed.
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

        // An unsupported host only gets a log warning; the caller receives no callback.
        if (!VersionUtil.isSupportScenePreview()) {
            com.orhanobut.logger.Logger.w("主机(%s)不支持场景预览功能", VersionUtil.getHostVersionInfo());
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe_preview(mainBean);
        mService.sendData(arr_bb);

    }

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

        // The same converted scene is sent and applied locally, so both sides see the converted
        // media commands.
        final SceneBean smartScene = convertMediaCmdInScene(mainBean);

        byte[] arr_bb = CommandManager.getIstance().getSceneAction().scene_exe_update(smartScene);
        mService.sendData(arr_bb);

        doSceneRoomEditLocal(smartScene);
    }

    public void security_add(SecurityBean securityBean) {
        if (securityBean == null) {
            return;
        }

        if (isDemoMode) {
            // The demo id is the current time in milliseconds, so two adds in the same millisecond
            // get the same id.
            securityBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
            // Demo mode replaces the first entry instead of adding one, so securityList must hold
            // at least one item here.
            DataSet.securityList.set(0, securityBean);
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

    public void security_del(String securityId) {
        if (TextUtils.isEmpty(securityId)) {
            return;
        }

        if (isDemoMode) {
            for (SecurityBean sceneBean : DataSet.securityList) {
                if (sceneBean.getObjItemId().equalsIgnoreCase(securityId)) {
                    // The method returns right after removing, so the loop never goes on over the
                    // changed list; demo deletes send no callback.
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

    public void security_edit(SecurityBean securityBean) {
        if (securityBean == null) {
            return;
        }

        if (isDemoMode) {
            // Lookup uses equals; a bean not found is inserted at the front of the list, not the
            // end.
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
            // The switch command sends the bean as given; only the edit fallback converts its
            // media commands.
            byte[] av_bb = CommandManager.getIstance().getSecurityAction().security_switch(securityBean);
            mService.sendData(av_bb);
        } else {
            final SecurityBean finalSecurity = convertMediaCmdInSecurity(securityBean);
            byte[] arr_bb = CommandManager.getIstance().getSecurityAction().security_edit(finalSecurity);
            mService.sendData(arr_bb);
        }
    }

    public void sequence_add(SequenceBean mainBean) {
        if (mainBean == null) {
            return;
        }

        if (isDemoMode) {
            // Same millisecond-based demo id as security_add; two sequences added in one
            // millisecond collide.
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
        // Unlike scene_add, tempMainBean is set only after the command has been sent.
        DataSet.tempMainBean = mainBean;
    }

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

    public void sequence_del(String seqId) {
        if (TextUtils.isEmpty(seqId)) {
            return;
        }

        if (isDemoMode) {
            for (SequenceBean sequenceBean : DataSet.sequenceList) {
                if (seqId.equals(sequenceBean.getObjItemId())) {
                    // Returning straight after removal keeps the for-each from stepping over the
                    // modified list; ids match only on exact case.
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

    public void sequence_exe(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return;
        }

        if (isDemoMode) {
            return;
        }

        // The use record is written before the service check, as in scene_exe.
        modifyUseData(sequenceId, 4);
        if (mService == null) {
            return;
        }

        byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe(sequenceId);
        mService.sendData(arr_bb);
    }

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

        // Unsupported hosts fall through to the warning log and nothing is sent.
        if (VersionUtil.isSupportScenePreview()) {
            byte[] arr_bb = CommandManager.getIstance().getSequenceAction().sequence_exe_preview(mainBean);
            mService.sendData(arr_bb);
            return;
        }
        com.orhanobut.logger.Logger.w("主机(%s)不支持序列预览功能", VersionUtil.getHostVersionInfo());

    }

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

    public void setHostNetwork(String ipstr, int gatewayFlag, String maskstr, String gatewaystr) {

        // IP, mask and gateway must all be non-empty; gatewayFlag is passed through without a
        // check.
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

    public void setSdkCallback(PellezaSdkInterface sdkCallback) {
        this.sdkCallback = sdkCallback;
        // With no service set, the callback is kept only in this class.
        if (mService != null) {
            mService.setSdkCallback(sdkCallback);
        }
    }

    public void setService(ShService mService) {
        this.mService = mService;
    }

    public void setUserHabit(Context packageContext, int userHabit) {
        setUserHabit(packageContext, userHabit, true);
    }

    public void set_hostime(String timestap) {
        if (mService == null) {
            return;
        }
        byte arr_bb[] = CommandManager.getIstance().getMainAction().get_Byte_SetHostTime_Req(timestap);

        mService.sendData(arr_bb);
    }

    public void startService(Context packageContext) {

        Objects.requireNonNull(packageContext, "packageContext is null");

        // Only the app's main process starts and binds the service.
        String currentProcessName = com.pelleza.shcp.libs.util.Utils.getProcessName(
                packageContext.getApplicationContext(), android.os.Process.myPid());
        // Secondary processes return here, before the logger, context or service are set up.
        if (!packageContext.getPackageName().equals(currentProcessName)) {
            return;
        }

        LogManager.getInstance().init(packageContext);

        // The application context is kept so that the stored context does not hold the caller's
        // context.
        mContext = packageContext.getApplicationContext();

        init();

        Intent gattServiceIntent = new Intent(packageContext, ShService.class);
        com.orhanobut.logger.Logger.t("LOGIN").i("Service-startService-bindService！！");

        // Config and database are set up only when binding succeeds; a failed bind only logs a
        // warning.
        if (true == packageContext.getApplicationContext().bindService(gattServiceIntent, mConnection, Context.BIND_AUTO_CREATE)) {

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

    public void stopConnection() {
        // hostmac is cleared first, so sort-saving tasks that run after this see null.
        SdkConfig.hostmac = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Any exception from stopConnect is swallowed, and cloudIdPending stays unchanged when
        // stopConnect throws.
        try {
            if (mService != null) {
                com.orhanobut.logger.Logger.t("LOGIN").w("stopConnect for(1) call stopConnection");
                mService.stopConnect();
                ShService.cloudIdPending = false;
            }
        } catch (Exception e) {
        }
    }

    public void stopLogin() {
        stopConnection();
        if (isLogining()) {
            if (sdkCallback != null) {
                // The login state is checked after the connection has already been stopped; 0x05
                // is the result code reported for this cancel.
                sdkCallback.loginResult(false, 0x05, "主动取消");
            }
        }
    }

    public void stopService() {
        if (mService == null) {
            return;
        }
        // Nothing happens unless the service is set and isStarted is true; the service stays bound
        // and only the connection and cached lists are cleared.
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
}
