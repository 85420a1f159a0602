package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListItemBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.DeviceConstant;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.Conversion;
import com.pelleza.shcp.libs.util.StringUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Turns a protocol message's data fields into a DeviceBean and then adds, deletes or updates that
 * device in DataSet.
 */
public class MsgDataRecode {

    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    /**
     * reqCode: 1 添加设备, 2 删除设备, 3 更新设备
     */
    private static Object processDeviceFields(ProtocolBean pb, int reqCode) {
        // The starting bean is only a fallback. If field 4 finds a stored device, db is replaced
        // by that instance, and any fields applied before field 4 are lost with the fresh bean.
        // From then on, every field writes straight into the stored instance.
        DeviceBean db = new DeviceBean();
        LockUser lockUser = null;
        int lockOptCode = -1;
        for (int i = 0; i < pb.getDataField().size(); i++) {
            DataFieldBean df = pb.getDataField().get(i);
            byte[] bst = df.getDataValue();
            // Null or empty values are skipped, so every case below can read bst[0] without a
            // length check.
            if (bst == null || bst.length <= 0)
                continue;
            switch (df.getDataType()) {
                case 4:// 设备标识
                    String macWithSep = StringToByte16.toHexString(bst).toLowerCase();
                    // The identifier is matched as lowercase hex, the same form used when the id
                    // is set on a new bean.
                    DeviceBean deviceBean = DataSet.getDevice(macWithSep);//判断本地设备列表是否有该设备
                    if (deviceBean != null) {
                        db = deviceBean;
                    } else {
                        db.setObjItemId(macWithSep);
                    }
                    logger.d("字段-设备标识(DATATYPE_Device_Mac)-----------------:" + db.getObjItemId());
                    break;
                case 5:// 设备描述
                    try {
                        String deviceDesc = new String(bst, "UTF-8");
                        db.setDeviceDesc(deviceDesc);
                        // A description of at least 10 bytes also carries room bytes at indexes 5
                        // to 9. For example, a 12-byte description takes bytes 5, 6, 7, 8 and 9 as
                        // the room.
                        if (bst.length >= 10) {
                            byte rom[] = new byte[5];
                            System.arraycopy(bst, 5, rom, 0, 5);
                            db.setRoom(getRoomDsp(rom));
                            logger.d("字段-设备房间描述(DATATYPE_Device_Desc):" + db.getRoom());
                        }
                        // The device type is derived from the whole description string, even when
                        // room bytes were extracted from it.
                        db.setDeviceType(DeviceConstant.getDeviceType(deviceDesc));
                        logger.d("字段-设备Desc(DATATYPE_Device_Desc):" + db.getDeviceDesc());

                        // toSpecificDevice may return a different object, so db is reassigned and
                        // every later field goes to the returned bean.
                        db = toSpecificDevice(db);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:// 设备名称
                    try {
                        db.setName(new String(bst, "UTF-8"));
                        logger.d("字段-设备名称update(DATATYPE_Device_Name):" + db.getName());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:// 设备状态参数
                    db.setParalData(bst);
                    logger.d("字段-设备状态参数(DATATYPE_Device_CmdData):" + StringUtil.toHexString(bst));
                    break;
                case 11:// 设备状态
                    db.setStatus(bst[0] & 0xFF);
                    logger.d("字段-设备状态(DATATYPE_Device_State):" + db.getStatus() + " name:" + db.getName());
                    break;
                case 38:
                    // 以 ':' 分隔追加到原有状态参数之后
                    logger.d("字段-随心贴数据(DATATYPE_Scene_Mode):" + db.getParalData());
                    // Example: existing data {01 02} and value {03} become {01 02 3a 03}. 0x3a is
                    // ':', which separates the old data from the appended data.
                    byte[] paral = db.getParalData();
                    byte new_paral[] = new byte[paral.length + bst.length + 1];
                    System.arraycopy(paral, 0, new_paral, 0, paral.length);
                    new_paral[paral.length] = (byte) 0x3a;
                    for (int b = 0; b < bst.length; b++) {
                        new_paral[paral.length + 1 + b] = (byte) (bst[b] & 0xFF);
                    }
                    db.setParalData(new_paral);
                    break;
                case 48:// 房间标识
                    db.setRoom(getRoomDsp(bst));
                    logger.d("字段-设备房间标识(DATATYPE_RoomDesc):" + db.getRoom());
                    break;
                case 49:// 设备功能
                    int spsNameValue;
                    if (bst.length >= 2) {
                        // The low byte comes first, and only the first two bytes are used. {0x34,
                        // 0x12} gives 0x1234 = 4660. The 0xFFFF mask removes the sign extension
                        // from bst[1] << 8.
                        spsNameValue = (bst[0] & 0xFF | bst[1] << 8) & 0xFFFF;
                    } else {
                        spsNameValue = bst[0] & 0xFF;
                    }

                    db.setDeviceType(CmdTools.DeviceType.valueOf(spsNameValue));
                    logger.d("字段-设备功能号(DATATYPE_DeviceFunc):" + db.getType() + " 数值" + spsNameValue);
                    //转化设备类型
                    db = toSpecificDevice(db);
                    break;
                case 51:
                    db.setDeviceNum(bst[0] & 0xFF);
                    logger.d("字段-设备数量(DATATYPE_DeviceNumber):" + db.getDeviceNum());
                    break;
                case 52:
                    int channel = bst[0] & 0xFF;
                    // A channel value of 0 is stored as 1, so the stored channel count is always
                    // at least 1.
                    channel = channel <= 0 ? 1 : channel;
                    db.setMultiChannel(channel);
                    break;
                case 57:
                    db.setTimerPin(bst);
                    break;
                case 58:
                    db.setPowerStr(bst);
                    break;
                case 60:
                    new Conversion();
                    db.setConfigData(Conversion.convertToIntArray(bst));
                    break;
                case 61:
                    // Decoded with the platform default charset, unlike the fields that name
                    // UTF-8. split(";") drops trailing empty entries.
                    String keyName = new String(bst);
                    logger.d("字段-设备所学key\u5024(DATATYPE_Media_learn_Key):" + keyName);
                    // The list is replaced rather than appended to, so a repeated field 61 keeps
                    // only its own names.
                    db.setLearnKeyName(new ArrayList<>());
                    if (!keyName.equals("")) {
                        String[] names = keyName.split(";");
                        ArrayList<String> learnKeyName = db.getLearnKeyName();
                        for (int j = 0; j < names.length; j++) {
                            learnKeyName.add(names[j]);
                        }
                    }

                    break;
                case 62:
                    // Replaced on every field 62, so only the last set of key ids remains. Each
                    // byte is read unsigned, giving 0..255.
                    db.setLearnKeyValue(new ArrayList<>());
                    ArrayList<Integer> learnKeyValue = db.getLearnKeyValue();
                    for (int j = 0; j < bst.length; j++) {
                        learnKeyValue.add(bst[j] & 0xFF);
                        logger.d("字段-设备所学ID\u5024(DATATYPE_Media_learn_KeyId):" + (bst[j] & 0xFF));
                    }

                    break;
                case 95:
                    db.setNetwayChannel(bst[0] & 0xff);
                    break;
                case 96:
                    // Only a first byte of exactly 1 counts as online; every other value is
                    // offline.
                    db.setOnline(bst[0] == 1 ? true : false);
                    break;
                case 98:
                    // Field 98 opens a new button group. Fields 99, 100 and 101 always apply to
                    // the last group added, so they must come after a 98. With no group yet, they
                    // are dropped.
                    DeviceBtnListBean btnGroup = new DeviceBtnListBean();
                    btnGroup.setCmd(new String(bst));
                    db.getBtnGroupList().add(btnGroup);
                    break;
                case 99:
                    if (db.getBtnGroupList().size() > 0) {
                        db.getBtnGroupList().get(db.getBtnGroupList().size() - 1).setGroupName(new String(bst));
                    }
                    break;
                case 100:
                    // 格式: cmd,value1:value2...,delayTime;...
                    ArrayList<DeviceBtnListItemBean> btnItems = new ArrayList<>();
                    // Example: "5,1:2,100" gives cmd "5", value [1, 2] and delayTime 100. Entries
                    // with fewer than three comma-separated parts are skipped. A non-numeric delay
                    // or value makes Integer.valueOf throw NumberFormatException, which leaves
                    // this method.
                    String[] items = new String(bst).split(";");
                    for (int j = 0; j < items.length; j++) {
                        DeviceBtnListItemBean item = new DeviceBtnListItemBean();
                        String[] itemFields = items[j].split(",");
                        if (itemFields.length < 3) {
                            continue;
                        }
                        item.setCmd(new String(itemFields[0]));
                        item.setDelayTime(Integer.valueOf(itemFields[2]));
                        if (itemFields[1] != null && itemFields[1].length() > 0) {
                            String[] values = itemFields[1].split(":");
                            int[] intValues = new int[values.length];
                            for (int k = 0; k < values.length; k++) {
                                intValues[k] = Integer.valueOf(values[k]);
                            }
                            item.setValue(intValues);
                        }
                        btnItems.add(item);
                    }
                    if (db.getBtnGroupList().size() > 0) {
                        db.getBtnGroupList().get(db.getBtnGroupList().size() - 1).setGroupList(btnItems);
                    }
                    break;
                case 101:
                    if (db.getBtnGroupList().size() > 0) {
                        db.getBtnGroupList().get(db.getBtnGroupList().size() - 1).setKeyId(bst[0] & 0xff);
                    }
                    break;
                case 102:
                    // 不处理
                    break;
                case 105:
                    // The low byte comes first, as in field 49. {0x34, 0x12} gives 4660.
                    db.setAirconN_brand(bst.length >= 2 ? (bst[0] & 0xff | bst[1] << 8) : (bst[0] & 0xff));
                    logger.d("字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):" + db.getAirconN_brand());
                    break;
                case 112:
                    db.setAirconN_code(bst.length >= 2 ? (bst[0] & 0xff | bst[1] << 8) : (bst[0] & 0xff));
                    logger.d("字段-空调码(DATATYPE_Device_AIRCON_CODE):" + db.getAirconN_code());
                    break;
                case 114:
                    db.setVirtual(bst[0] == 1 ? true : false);
                    break;
                case 117:
                    db.setNetwayMac(StringToByte16.toHexString(bst).toLowerCase());
                    break;
                case 134:
                    db.setChannelSum(bst[0] & 0xff);
                    logger.d("字段-随心贴通道数(DATATYPE_Dev_ChannelSum):" + db.getChannelSum());
                    break;
                case 143:
                    db.setMovieString(new String(bst));
                    logger.d("字段-影片列表(DATATYPE_MOVIE):" + db.getMovieString());
                    break;
                case 144:
                    db.setUdn(new String(bst));
                    logger.d("字段-背景音乐列表(DATATYPE_MUSIC_UDN):" + db.getUdn());
                    // Registers this bean under its udn. A later message with the same udn
                    // overwrites the earlier entry.
                    DataSet.eyeDeviceMap.put(db.getUdn(), db);
                    break;
                case 147:
                    db.setTransEventList(bst);
                    logger.d("字段-BO或c4主机事件名(DATATYPE_EVENT_NAME):" + db.getTransEventList());
                    break;
                case 151: //面板用
                    if (db != null) {
                        db.setPanelStatus(bst);
                        logger.d("字段-面板状态(DATATYPE_PANEL_STATE):" + StringToByte16.toHexString(db.getPanelStatus()));
                    }
                    break;
                case 152://设备版本
                    if (db != null) {
                        db.setVersion(bst[0] & 0xFF);
                        logger.d("字段-设备版本(DATATYPE_DEVICE_VERSION):" + db.getVersion());
                    }
                    break;
                case 156:
                    if (db != null) {
                        db.setForbidByLock(bst[0] == 1 ? true : false);
                        logger.d("字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):" + db.isForbidByLock());
                    }
                    break;
                case 157:
                    if (db != null) {
                        db.setResourceType(bst[0] & 0xFF);
                        logger.d("字段-资源类型(DATATYPE_RESOURCE_TYPE):" + db.getResourceType());
                    }
                    break;
                case 167:
                    if (db != null) {
                        db.setPic(bst[0] & 0xFF);
                        logger.d("字段-设备图标(DATATYPE_Device_Icon):" + db.getPic());
                    }
                    break;
                case 170:
                    if (db != null) {
                        db.setDeviceUICode(bst[0] & 0xFF);
                        logFormat("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", Integer.valueOf(db.getDeviceUICode()));
                    }
                    break;
                case 175:
                    if (db != null) {
                        try {
                            db.setActivateUrl(new String(bst, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL update, error:%s", e);
                        }
                    }
                    break;
                case 176:
                    if (db != null) {
                        try {
                            db.setActivateCode(new String(bst, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE update, error:%s", e);
                        }
                    }
                    break;
                case 183:
                    if (db != null) {
                        db.setBusType(bst[0] & 0xff);
                        logger.d("字段-设备总线类型(DATATYPE_DEVICE_BUS_TYPE):" + db.getBusType());
                    }
                    break;
                case 184:
                    //Model type
                    if (db != null) {
                        try {
                            db.setModelType(new String(bst, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_MODEL_TYPE, error:%s", e);
                        }
                        logger.d("字段-模块型号(DATATYPE_MODEL_TYPE):" + db.getModelType());
                    }
                    break;
                case 185:
                    //lock user id
                    lockUser = new LockUser(bst[0] & 0xFF);
                    if (db != null) {
                        // lockOptCode keeps the value from the last 188 field seen. 2 deletes the
                        // user, 1 adds it with 0, and anything else, including no 188 yet (-1),
                        // adds it with -1. Field 188 therefore has to come before 185 to take
                        // effect.
                        if (lockOptCode == 2) {
                            db.delLockUser(lockUser);
                        } else if (lockOptCode == 1) {
                            db.addLockUser(lockUser, 0);
                        } else {
                            db.addLockUser(lockUser, -1);
                        }
                    }
                    logger.d("字段-门锁用户 id(DATATYPE_LOCK_USER_ID):" + lockUser.getUserId());
                    break;
                case 186:
                    //user customized information
                    if (lockUser != null) {
                        try {
                            lockUser.setUserInfo(new String(bst, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_LOCK_USER_CUSTOMER_INFO update, error:%s", e);
                        }
                        logger.d("字段-门锁用户自定义信息 id(DATATYPE_LOCK_USER_CUSTOMER_INFO):" + lockUser.getUserInfo());
                    }
                    break;
                case 188://智能门锁操作码：1添加 2删除 4删除所有
                    lockOptCode = bst[0] & 0xFF;

                    // Code 4 clears all lock users at once, so 185 fields that follow it add to an
                    // empty set.
                    if (lockOptCode == 4) {
                        if (db != null) {
                            db.clearLockUser();
                        }
                    }
                    logger.d("字段-门锁信息操作码(DATATYPE_LOCK_OPT_CODE):" + lockOptCode);
                    break;
                case 190:
                    if (db != null) {
                        db.setRsaPublicKey(bst);
                    }
                    break;
                case 191:
                    //lock type
                    if (lockUser != null) {
                        lockUser.setUserType(bst[0] & 0xFF);
                        logger.d("字段-门锁用户类型 id(DATATYPE_LOCK_USER_TYPE):" + lockUser.getUserType());
                    }
                    break;
                case 198:
                    db.setDemoRealMac(StringToByte16.toHexString(bst).toLowerCase());
                    logger.d("字段-设备mac(DATATYPE_Device_real_mac):" + db.getDemoRealMac());
                    break;
                case 513:
                    if (db != null) {
                        // Only a first byte of exactly 1 marks the device as hidden.
                        db.setHidden((bst[0] & 0xff) == 1 ? true : false);
                        logger.d("字段-设备隐藏(DATATYPE_DEVICE_HIDDEN):" + db.isHidden());
                    }

                    break;
                case 520:
                    if (db != null) {
                        db.setUiDisplaySpec(bst[0] & 0xFF);
                        logger.d("字段-资源类型(DATATYPE_UI_DISPLAY_SPEC_1):" + db.getUiDisplaySpec());
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs only after every field is applied, so DataSet sees the final bean. Any reqCode
        // other than 1, 2 or 3 returns db without touching DataSet.
        if (reqCode == 2) {
            DataSet.deleteDevice(db);
            logger.d("设备删除 name:" + db.getName());
        } else if (reqCode == 1) {
            DataSet.addDevice(db, 1);
            logger.d("设备添加 name:" + db.getName());
        } else if (reqCode == 3) {
            logger.d("设备更新 name:" + db.getName());
            DataSet.updateDevice(db);
        }
        return db;
    }
}
