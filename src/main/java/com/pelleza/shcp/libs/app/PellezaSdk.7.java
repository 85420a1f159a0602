package com.pelleza.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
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
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK entry point: each operation either sends a command through the service or, in demo mode,
 * changes DataSet and fires the callback locally. With no service, commands are dropped silently.
 */
public class PellezaSdk {

    private static PellezaSdk instance;

    private Context mContext;

    private PellezaSdkInterface sdkCallback;

    private ShService mService = null;

    private boolean isDemoMode = false;

    public void timer_add(TimerBean timer) {
        if (timer == null) return;
        if (!isDemoMode) {
            // The single repeat flag is true when at least one weekday is selected.
            boolean[] mTimerRepet = timer.getRepeat(); //先更新重复状态
            boolean binitRepet = false;
            for (int i = 0; i < mTimerRepet.length; i++) {
                if (mTimerRepet[i]) {
                    binitRepet = true;
                    break;
                }
            }
            timer.setRepeat(binitRepet);
            timer.setOn(true); //新增定时器
            String mdata[] = null;
            if (DataSet.timeHost != null) {
                mdata = DataSet.timeHost.split("-");
                // The host time is expected as six "-"-separated fields (year, month, day, hour,
                // minute, second); only hour and minute are replaced, so date and seconds come
                // from the host.
                if (mdata != null && mdata.length == 6) {
                    mdata[3] = String.format("%02d", timer.getHour()); //new hour
                    mdata[4] = String.format("%02d", timer.getMinute()); //new min
                }
            }
            if (mdata == null) {
                mdata = new String[6];

                Calendar cl = Calendar.getInstance();
                int year = cl.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so the month written here runs 00 to 11.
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
            // Builds the 13-field string sent as the timer start: six date/time fields, then one
            // flag per weekday slot. Slot k is written as "0(k+1)" when set and "00" when not. For
            // example, hour 7, minute 5 and slots 0 and 2 set give
            // "YYYY-MM-DD-07-05-SS-01-00-03-00-00-00-00".
            for (int i = 0; i < 13; i++) {
                if (i < 6) {
                    if (i != 0) {
                        timelBuilder.append("-");
                    }
                    timelBuilder.append(mdata[i]);
                } else {
                    // getRepeat() must hold at least 7 entries here, one per weekday slot.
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
                byte[] array = CommandManager.getIstance().getTimerAction().timer_add(timer);
                mService.sendData(array);
            }
        } else {
            // Demo timers get the current time in milliseconds as their id, and are stored locally
            // with an immediate callback.
            timer.setObjItemId(String.valueOf(System.currentTimeMillis()));
            DataSet.timerList.add(timer);
            if (sdkCallback != null) {
                sdkCallback.timerCreated(timer);
            }
        }
    }

    public void timer_del(TimerBean timer) {
        if (timer == null) return;
        if (isDemoMode) {
            // A demo delete with no matching timer fires no callback.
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

    public void timer_edit(TimerBean timer) {
        // The public edit always switches the timer on.
        timer_edit(timer, true);
    }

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
                // Hosts without a switch command get a full edit that carries the current on/off
                // state instead.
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
        // Nothing is sent without a cloud id or service; the id goes out hex-encoded.
        if (cloudID != null && mService != null) {
            String cid = StringToByte16.toHexString(cloudID);
            byte[] cmdstr = CommandManager.getIstance().getMainAction().app_pushid_unband(cid);
            mService.sendData(cmdstr);
        }
    }

    public void upLoadLogFile() {
        SdkHttpApiUtils.upLoadLogFile(this, mService);
    }

    public void upLoadLogFileToAliOSS() {
        upLoadLogFileToAliOSS(getHostRemoteId());
    }

    public void updateHearting(String devid, String version, byte[] size, byte[] crc32str) {
        if (TextUtils.isEmpty(devid)) {
            return; //检测外部传来的参数是否为空
        }

        if (mService != null) {
            byte[] cmdstr = CommandManager.getIstance().getDeviceAction().updateHearting(devid, version, size, crc32str);
            mService.sendData(cmdstr);
        }
    }

    public boolean updateIpCamera(IpCameraBean ipCameraBean) {
        if(ipCameraBean == null) {
            return false;
        }

        // The camera is stored under host MAC and user id, and the per-user backup is rewritten
        // whatever the update result.
        boolean result = DataBaseManager.getIstance().getTalbeIpCamera().update(ipCameraBean,SdkConfig.hostmac,getCurLoginUser().getObjItemId());
        BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

        return result;
    }

    public void uploadUserConfigFile(String userDir) {
        SdkHttpApiUtils.uploadUserConfigFile(this, mService, userDir);
    }

    public void user_add(String username, String password, int right) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return; //检测外部传来的参数是否为空
        }

        if (isDemoMode) {

            if (sdkCallback != null) {
                // Demo mode stores no user and reports null.
                sdkCallback.userCreated(null);
            }
        } else {
            if (mService != null) {
                byte[] cmdstr = CommandManager.getIstance().getUserAction().user_add(username, password, right);
                mService.sendData(cmdstr);
            }
        }
    }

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
                    // The break is required: removing from the list inside a for-each and then
                    // continuing would throw ConcurrentModificationException. Only the first user
                    // with this name is removed.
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

        // The matching entry is replaced whole; the callback fires even when no entry matched.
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

    private void modifyUseData(String type,int id) {
        int count = 1;
        // Keyed "type-id", e.g. type "scene" and id 12 give "scene-12". The count starts at 1 on
        // first use, and the flag set below marks habits for saving.
        Integer obj = DataSet.clickCountMaps.get(type + "-" + id);
        if(obj == null) {
            obj = Integer.valueOf(count);
        } else {
            obj = Integer.valueOf(obj.intValue() + count);
        }

        DataSet.clickCountMaps.put(type + "-" + id, obj);

        // A local SimpleDateFormat, since instances are not thread-safe when shared.
        SimpleDateFormat myfmt2 = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = myfmt2.format(Long.valueOf(System.currentTimeMillis()));
        DataSet.lastUseMaps.put(type + "-" + id, dateStr);
        DataSet.isNeedSaveUserHabit = true;
    }

    private void timer_edit(TimerBean timer, boolean arg1) {
        if (timer == null) return;
        // Set before the demo branch, so the demo list also stores the new on/off state.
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
                // An existing start string already holds 13 fields; its date and weekday fields
                // are kept and only hour and minute are replaced.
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

    public void device_update_some(final DeviceBean device, final String name, final String room, int pic) {
        if (device == null || name == null || room == null) {
            return;
        }

        // Even demo mode needs a service here; without one, nothing changes.
        if (mService != null) {
            if (isDemoMode) {
                // In demo mode, pic is not applied.
                device.setName(name);
                device.setRoom(room);
                DataSet.updateDevice(device);
                if (sdkCallback != null) {
                    sdkCallback.deviceUpdated(device, true);
                }
            } else {
                // Runs in the background, before the edit is sent, while the bean still holds the
                // old room; the stored mapping is dropped only when the room actually changes.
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

    public void emitter_setting(EmitterBean emitter, boolean editname) {
        if (emitter == null) {
            return;
        }
        if (editname) {
            // Renames first, since a rename goes through the device edit command rather than the
            // emitter setting.
            device_update_some(emitter, emitter.getName(), emitter.getRoom(), emitter.getPic()); //修改emitter名字
        }
        // Media commands are converted before the data is read, so the converted bytes are the
        // ones sent.
        convertMediaCmdInEmmiter(emitter);
        byte[] data = emitter.getData();//data
        CmdTools.DeviceType edeviceType = emitter.getType();
        final String EmitterAction = CmdTools.EmitterCmd.DEVICE_EMITTER_SET.getCmd();//遥控器设置
        String sEmitterAction = EmitterAction;
        // Scene emitters of these three types take the scene-emitter command; all others take the
        // general one.
        if (edeviceType == CmdTools.DeviceType.EMITTER_SCENE //可组合
                || edeviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL //面板
                || edeviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS) { //无线
            sEmitterAction = CmdTools.EmitterCmd.SCENE_EMITTER_SET.getCmd();//场景遥控器设置
        }
        device_emitter_setting(emitter.getObjItemId(), sEmitterAction, data, null);
    }

    public ArrayList<MainBean> getDataInFolder(String objectid, String key, boolean setSortIndex, boolean includeGroup, boolean includeDin, SortType sortType) {

        if (TextUtils.isEmpty(objectid)) {
            // An empty folder id means the public room; a missing sort type falls back to the
            // user's stored one, with 10 passed to the lookup.
            objectid = "PUBLIC_ROOM_ID";
        }

        if (sortType == null || sortType == SortType.Unknow) {
            sortType = BackupUtils.getSortType(this.mContext
                    , SdkConfig.hostmac, getCurLoginUser().getUserName(), 10);
        }

        return getDataInFolder(objectid, key, setSortIndex, includeGroup, includeDin, false, false, sortType);
    }

    public DeviceBean getDevice(String objectID, boolean clone) {
        // An empty id returns null without a lookup.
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
        // Sorts the caller's array in place, because binarySearch needs sorted input; a
        // non-negative result means the type is in the list.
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

    public void saveSortsOfEmitter(List<? extends MainBean> data) {
        if (data != null && !data.isEmpty()) {
            // Copies the list so the background task works on a snapshot unaffected by later
            // changes to the caller's list.
            final ArrayList<MainBean> favorites = new ArrayList<>(data);

            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortEmitters");
            if(map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortByTypeMaps.put("sortEmitters",map);
            } else {
                // Cleared and refilled in place, so holders of this map see the new order.
                map.clear();
            }

            // Sort ids start at 1 in list order and are keyed "objItemId-mainType", e.g. [A (type
            // 2), B (type 3)] gives {"A-2":1, "B-3":2}.
            int sort = 1;
            for(MainBean mainBean : favorites) {
                map.put(mainBean.getObjItemId() + "-" + mainBean.getMainType(),sort);
                mainBean.setSortId(sort);
                sort++;
            }

            BackupUtils.saveEmitterSortInfo(mContext, SdkConfig.hostmac,  getCurLoginUser().getUserName());

            runLongTask(()->{
                saveSortsOfEmitter(SortType.Normal);
                // Replaces all stored emitter rows in one transaction, so the table matches the
                // given order exactly.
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
                    // Unlike the other sort saves, favorites are updated, or inserted when no row
                    // matched; rows for items absent from the list are kept.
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
                // All stored floor rows are deleted and rewritten in one transaction.
                DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false), "sortFloors");
                for(MainBean mainBean : favorites) {
                    DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),"","sortFloors",mainBean.getSortId(),mainBean.getMainType());
                }
                DataBaseManager.db.setTransactionSuccessful();
                DataBaseManager.db.endTransaction();
            });
        }
    }

    public void saveSortsOfMotoDevice(List<? extends MainBean> data, String roomId) {
        if (data != null && !data.isEmpty()) {
            final ArrayList<MainBean> favorites = new ArrayList<>(data);
            final String finalRoomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;

            // Motor-device order is kept per room; an empty room id falls back to
            // "PUBLIC_ROOM_ID".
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
                // Only this room's rows are replaced; other rooms keep their order.
                DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false), finalRoomId, "sortMotoInRoom");
                for(MainBean mainBean : favorites) {
                    DataBaseManager.getIstance().getTableSort().insert(getHostId(false), mainBean.getObjItemId(),finalRoomId,"sortMotoInRoom",mainBean.getSortId(),mainBean.getMainType());
                }
                DataBaseManager.db.setTransactionSuccessful();
                DataBaseManager.db.endTransaction();
            });


        }
    }
}
