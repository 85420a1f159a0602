package com.pelleza.shcp.libs.app;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.EmitterItemBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能家居系统SDK<br>
 */
public class PellezaSdk {
    private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    private Context mContext;
    private PellezaSdkInterface sdkCallback;
    private ShService mService = null;
    private boolean isDemoMode = false;
    Handler handler;

    private void runMainThreadTask(Runnable runnable) {
        //主线程执行
        if (runnable != null && mService != null) {
            // Tasks are dropped silently when there is no service, so callers cannot rely on them
            // running.
            mService.postMainThreadJob(runnable);
        }
    }

    private void sequenceEditInDemo(SequenceBean sequenceBean) {

        if (sequenceBean == null) {
            return;
        }
        // The match uses equals(). A sequence not in the list is ignored, and no callback is made.
        int indexInList = DataSet.sequenceList.indexOf(sequenceBean);
        if (indexInList > -1) {
            DataSet.sequenceList.set(indexInList, sequenceBean);

            if (sdkCallback != null)

            {
                sdkCallback.sequenceUpdated(sequenceBean);
            }

        }
    }

    private void triggerDeviceRespTimeout(String objId) {

        if (!TextUtils.isEmpty(objId)) {

            objId = objId.toLowerCase();
            // 消息类型 3: 设备响应超时, 5 秒后触发
            Message hDataTimoutMsg = handler.obtainMessage(3, objId.intern());

            handler.sendMessageDelayed(hDataTimoutMsg, 5000L);

        }
    }

    public void emitter_setting(EmitterBean bean) {
        emitter_setting(bean, true);
    }

    public void device_cmd_exe(String objId, String cmd) {

        // In demo mode a command does nothing: no usage record, no data and no timeout.
        if (isDemoMode()) {
            return;
        }
        if (TextUtils.isEmpty(objId) || TextUtils.isEmpty(cmd)) {

            return;
        }
        // Usage is recorded before the service check, so it is counted even when nothing is sent.
        modifyUseData(objId, 1);

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd);
            mService.sendData(data);
            // Any pending timeout for this device is cleared first, so at most one 5-second
            // timeout is queued per device. A new command restarts the wait.
            removeDeviceRespTimeoutTrigger(objId);
            triggerDeviceRespTimeout(objId);
        }
    }

    public void device_media_exe(DeviceBean device, Cmd cmd) {

        if (device == null || cmd == null) {

            return;
        }


        // Media commands also need an open socket connection, unlike the other command methods.
        if (isDemoMode || mService == null || ShService.socketConnection == null) {

            return;
        }

        if (!CmdTools.DeviceType.isMedia(device.getType())) {

            return;
        }

        // 按设备类型的序号分组处理
        switch (device.getType().ordinal()) {

            case 24:
            case 25:
            case 26:
            case 27: {

                String cmdStr = cmd.getCmd();
                ArrayList<String> mediaKeyNames = device.getLearnKeyName();
                if (mediaKeyNames != null && mediaKeyNames.size() > 0) {
                    // For learned-key devices, the command string is looked up among the learned
                    // key names. The matching value is sent, not the string.
                    int index = mediaKeyNames.indexOf(cmdStr);
                    if (index > -1) {
                        ArrayList<Integer> mediaKeyValues = device.getLearnKeyValue();
                        if (mediaKeyValues != null && mediaKeyValues.size() > index) {
                            Integer keyRealValue = mediaKeyValues.get(index);
                            if (keyRealValue != null) {
                                // Only the low 8 bits of the learned value are sent. For example,
                                // 300 is sent as 44.
                                byte[] keyData = {keyRealValue.byteValue()};
                                device_cmd_exe(device.getObjItemId(), keyData);
                            }
                        }
                    }

                }
            }
            break;

            case 28:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41: {
                String cmdStr = cmd.getCmd();
                // MOVIE_EXECUTE is passed through unchanged. Every other command is sent as
                // KEY_EXECUTE, carrying the command's own data if present and otherwise its
                // number.
                if (cmdStr.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())) {
                    device_cmd_exe(device.getObjItemId(), cmd);
                } else if (cmdStr.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) && (cmd.getData() != null)) {
                    device_cmd_exe(device.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getData());
                } else {
                    device_cmd_exe(device.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
                }
            }
            break;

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


    public void device_parameter_request(DeviceBean device) {

        if (device == null)

        {


            return;
        }

        if (isDemoMode) {
            return;
        }
        if (mService != null) {
            // These are the defaults for any device type not matched below. Every branch keeps the
            // type positive, so a request is always sent.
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
            if (type > 0) {
                data = CommandManager.getIstance().getDeviceAction().device_config_request(device.getObjItemId(), type, subType);
                mService.sendData(data);
            }
        }
    }


    public void device_parameter_setting(DeviceBean device, Cmd cmd) {

        if (device == null || cmd == null) {

            return;
        }

        if (mService != null) {
            // The command number is cut to one byte, so numbers above 255 wrap.
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_exe(device.getObjItemId(), (byte) cmd.getCmdNo(), cmd.getData());
            mService.sendData(data);
        }
    }

    public void device_moto_parameter_setting(DeviceBean device, DeviceConfigUtil.MotorParaCmd cmd, byte[] data) {

        if (device == null || cmd == null) {

            return;
        }

        if (mService != null) {
            byte[] _data = CommandManager.getIstance().getDeviceAction().device_config_exe(device.getObjItemId(), (byte) cmd.getCmdNo(), data);
            mService.sendData(_data);
        }
    }

    public void device_edit_name(DeviceBean device, String name) {

        if (device == null || name == null) {

            return;
        }

        if (mService != null) {

            // In demo mode the rename is applied locally and reported at once. This branch is only
            // reached when the service exists.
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


            byte[] data = null;
            try {
                data = CommandManager.getIstance().getDeviceAction().device_edit_some(device.getObjItemId(), name, device.getRoom(), device.getPic());
                mService.sendData(data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void dev_update_some(String id, final String name, final String room) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (isDemoMode) {
            // Demo mode changes only the first device with this ID, in memory, and nothing is
            // sent.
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

    public void dev_config_del(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_del(deviceId);
            mService.sendData(data);
        }
    }

    public void device_transfer_set(DeviceBean device, ArrayList<EmitterItemBean> emitterItemBeans) {
        // A null device or an empty item list sends nothing.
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

                // Each device item is laid out as index(1) + type(1) + device ID(8) + command-name
                // length(1) + name + data length(1) + data, so 12 fixed bytes. For example, the
                // name "ON" and 3 data bytes give 12 + 2 + 3 = 17 bytes.
                byte[] bytes = new byte[12 + cmdStringLength + cmdDataLength];
                // The item number is the 1-based position in the input list. Null items are
                // skipped but still use up their number, so the numbering can have gaps.
                bytes[0] = (byte) (i + 1);
                bytes[1] = 1;
                byte[] objId = StringToByte16.HexStringtoBytes(emitterItemBean.getObjId());

                System.arraycopy(objId, 0, bytes, 2, objId.length);
                // Lengths are stored in a single byte, so the command name and the data must each
                // stay under 256 bytes to be read back correctly.
                bytes[10] = (byte) cmdStringLength;

                int indexData = 11;
                if (cmdStringLength > 0) {
                    byte[] cmdStringBytes = cmdString.getBytes();
                    System.arraycopy(cmdStringBytes, 0, bytes, indexData, cmdStringBytes.length);
                    indexData += cmdStringBytes.length;

                }


                // The data-length byte always follows the name directly. The index moves past it
                // only when data follows, because nothing is written after it when the length is
                // 0.
                bytes[indexData] = (byte) cmdDataLength;
                if (cmdDataLength > 0) {
                    indexData++;
                    byte[] cmdData = emitterItemBean.getCmd().getData();
                    System.arraycopy(cmdData, 0, bytes, indexData, cmdData.length);

                }

                itemLengthArray[i] = bytes;


            } else if (emitterItemBean.getType() == EmitterItemBean.ItemType.Scene) {

                byte[] objId = StringToByte16.HexStringtoBytes(emitterItemBean.getObjId());
                // A scene item is index(1) + type(1) + ID length(1) + ID bytes. An 8-byte ID gives
                // 11 bytes.
                byte[] bytes = new byte[3 + objId.length];
                bytes[0] = (byte) (i + 1);
                bytes[1] = 2;
                // This holds the ID byte count, found by subtracting the 3 header bytes from the
                // total.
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

        // Only built items count toward the total. Null items and items of any other type add
        // nothing.
        for (int i = 0; i < itemLengthArray.length; i++) {
            if (itemLengthArray[i] != null) {
                bytesSetLength += itemLengthArray[i].length;
            }
        }
        byte[] bytes = null;
        // If no item produced bytes, nothing is sent to the device.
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

    public void device_transfer_add(DeviceBean device, int index, String srcString) {


        if (device == null || device.getObjItemId() == null || srcString == null) {

            return;
        }


        // The text is encoded with the platform default charset and placed after a one-byte slot
        // index. Indexes above 255 wrap.
        byte[] src = srcString.getBytes();
        byte[] bytes = new byte[1 + src.length];
        bytes[0] = (byte) index;
        System.arraycopy(src, 0, bytes, 1, src.length);
        Cmd cmd = CmdTools.TransCmd.TRANS_ADD.setData(bytes);
        device_cmd_exe(device.getObjItemId(), cmd);

    }

    public void device_transfer_del(DeviceBean device, int index) {

        if (device == null || device.getObjItemId() == null) {

            return;
        }

        Cmd cmd = CmdTools.TransCmd.TRANS_DEL.setData(new byte[]{(byte) index});
        device_cmd_exe(device.getObjItemId(), cmd);

    }

    public void device_transfer_exe(DeviceBean device, int index) {
        if (device == null || device.getObjItemId() == null) {

            return;
        }
        Cmd cmd = CmdTools.TransCmd.TRANS_EXE.setData(new byte[]{(byte) index});
        device_cmd_exe(device.getObjItemId(), cmd);
    }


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


    public void dev_oper_add_yaoguang_lock(String name, String devIp, String floorId) {

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, floorId, CmdTools.DeviceType.LOCK_YAOGUANG.getType(), devIp);
            mService.sendData(data);

        }
    }

    public void dev_oper_add_eques_eyehole(String name, String devIp, String floorId) {

        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, floorId, CmdTools.DeviceType.EYE_HOLE_EQUES.getType(), devIp);
            mService.sendData(data);

        }
    }


    public void dev_oper_del(String id) {

        if (TextUtils.isEmpty(id)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_del(id);
            mService.sendData(data);
        }
    }

    public void dev_oper_force_del(String id) {
        if (TextUtils.isEmpty(id)) {

            return;
        }
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().device_force_del(id);
            mService.sendData(data);
        }
    }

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
            // A logged-in user must exist, because its ID is used as the owner of the record and
            // its name is used for the backup.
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
        // An unknown device type or a missing service drops the request without any callback.
        if (TextUtils.isEmpty(devMac) || deviceType == null || deviceType == CmdTools.DeviceType.UNKNOW || mService == null) {
            return;
        }
        String deviceId = "0000000000000000";
        String iconId = deviceType.getType();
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
            // Without a cloud ID, no binding is sent.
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
        // A decoded value that is empty is treated as an invalid QR code and raised as an
        // exception, not returned as false.
        String propertyStr = SdkUtils.decodeUserConfigFileQRCodeValueString(getHostId(true), qrcodeValue);
        if (TextUtils.isEmpty(propertyStr)) {
            throw new IllegalStateException("The qrcode value not having illegal parameters");
        }
        try {
            JSONObject jsonObject = new JSONObject(propertyStr);
            // optString returns "" for a missing key, so the comparison below cannot fail on null.
            // A missing device ID simply does not match.
            String deviceId = jsonObject.optString("deviceId");
            String userId = jsonObject.optString("userId");
            String fileName = jsonObject.optString("fileName");
            // Only a QR code for the current host starts a download. Any other host gives false.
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

    public void deleteUserConfigFile(String deviceId) {
        SdkHttpApiUtils.deleteUserConfigFile(this, mService, deviceId);
    }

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

        // The map key is the item ID plus "-" plus the favourite type. Adding the same item with
        // the same type replaces the earlier entry.
        DataSet.favoriteMaps.put(favoriteBean.getObjItemId() + "-" + favoriteBean.getFavoBeanType(), favoriteBean);
        // Listeners are told before the database write, which runs later on a background task. A
        // failing write does not undo the map entry or the callback.
        if (sdkCallback != null) {
            sdkCallback.favoriteCreated(favoriteBean);
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite().insert(hostId, favoriteBean.getObjItemId(),
                        favoriteBean.getFavoBeanType(), favoriteBean.getItemName(), favoriteBean.getItemIcon(), favoriteBean.getRoomName(), favoriteBean.getCreateTime());

                // getCurLoginUser() must return a user here, or the backup step fails inside the
                // background task.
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
        // The in-memory entry is removed by item ID and type, and the listener is called before
        // the database delete runs.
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
        // The method returns 0 whether or not a bean was given.
        return isDeleteSucceed;
    }

    public void floor_add(FloorBean floorBean) {

        if (floorBean == null)

        {

            return;
        }

        if (TextUtils.isEmpty(floorBean.getName())) {

            return;
        }

        if (isDemoMode) {

            // Demo mode stores a clone, so later changes to the caller's bean do not reach the
            // list. The callback still receives the caller's bean.
            DataSet.floorlist.add(floorBean.clone());
            if (sdkCallback != null) {
                sdkCallback.floorCreated(floorBean);
            }
        } else {
            // Outside demo mode, nothing is created locally. The floor is only sent as a command,
            // and only when the service exists.
            String pic = String.valueOf(floorBean.getPic());
            if (mService != null) {
                byte[] data = CommandManager.getIstance().getRoomAction().floor_add(floorBean.getName(), pic);
                mService.sendData(data);

                Log.d("create floorBean : %s", floorBean.toString());
            }
        }

    }

}
