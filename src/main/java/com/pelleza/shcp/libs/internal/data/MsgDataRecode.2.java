package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListItemBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.DeviceConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.Conversion;
import com.pelleza.shcp.libs.util.StringUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Decodes data fields from pulled protocol frames into SDK beans. The field list is read as a flat
 * stream, so the meaning of each field depends on the fields before it.
 */
public class MsgDataRecode {
    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
    private static String downloadTag = "DATA_DOWNLOAD";


    /**
     * Walks the device-list fields in order. A DATATYPE_Device_Mac field (type 4) starts a new
     * device, and the fields after it fill in that device until the next type 4. Fields that
     * arrive before the first type 4 find dev null and are dropped, except the lock-user,
     * learn-key logging and multi-channel fields, which are decoded anyway.
     */
    private static void parseDeviceList(ProtocolBean sdrpBean) {

        logger.d("拉数据-收到设备列表数据(DATA_RSP_DEVICE)");
        ArrayList<DataFieldBean> obj = sdrpBean.getDataField();
        DataFieldBean field;
        DeviceBean dev = null;
        LockUser lockUser = null;

        // Order matters here. Changing how the list is built or iterated would attach fields to
        // the wrong device.
        for (int i = 0; i < obj.size(); i++) {
            field = obj.get(i);
            int type = field.getDataType();
            byte[] data = field.getDataValue();
            // Null and empty fields are skipped. Because of this, every single-byte case below can
            // read data[0] without a length check.
            if (data == null || data.length <= 0)
                continue;
            switch (type) {
                case 4: // DATATYPE_Device_Mac
                    dev = new DeviceBean();
                    // The id is hex of the raw bytes, forced to lowercase so the same mac always
                    // gives the same string.
                    dev.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                    logger.d("字段--设备标识(DATATYPE_Device_Mac):%s", dev.getObjItemId());
                    break;
                case 6: // DATATYPE_Device_Name
                    if (dev != null) {
                        try {
                            dev.setName(new String(data, "UTF-8"));
                            logger.d("字段-设备名称List(DATATYPE_Device_Name):%s", dev.getName());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 48: // DATATYPE_RoomDesc
                    if (dev != null) {
                        dev.setRoom(getRoomDsp(data));
                        logger.d("字段-设备房间标识(DATATYPE_RoomDesc):%s", dev.getRoom());
                    }
                    break;
                case 117: // DATATYPE_device_father
                    if (dev != null) {
                        dev.setNetwayMac(StringToByte16.toHexString(data).toLowerCase());
                        logger.d("字段-父设备mac(DATATYPE_device_father):%s", dev.getNetwayMac());
                    }
                    break;
                case 198: // DATATYPE_Device_real_mac
                    if (dev != null) {
                        dev.setDemoRealMac(StringToByte16.toHexString(data).toLowerCase());
                        logger.d("字段-设备mac(DATATYPE_Device_real_mac):%s", dev.getDemoRealMac());
                    }
                    break;
                case 95: // DATATYPE_Scene_Device_channel
                    if (dev != null) {
                        dev.setNetwayChannel(data[0] & 0x00FF);
                        logger.d("字段-父设备channel(DATATYPE_Scene_Device_channel):%s", dev.getNetwayChannel());
                    }
                    break;
                case 10: // DATATYPE_Device_CmdData
                    if (dev != null) {
                        //接收设备状态
                        dev.setParalData(data);
                        logger.d("字段-设备状态参数(DATATYPE_Device_CmdData):%s",
                                StringUtil.toHexString(data));
                    }
                    break;
                case 49: // DATATYPE_DeviceFunc
                    int address;
                    // 两个字节时按小端取值
                    if (data.length >= 2) {
                        int address6 = data[0] & 0x00FF;
                        int address7 = data[1] & 0x00FF;
                        address = (address7 << 8 | address6) & 0xFFFF;
                    } else {
                        address = data[0] & 0x00FF;
                    }
                    if (dev != null) {
                        CmdTools.DeviceType devType = CmdTools.DeviceType.valueOf(address);
                        dev.setDeviceType(devType);
                        // toSpecificDevice may return a different object. Every later field of
                        // this device is written to the returned object, not the original one.
                        dev = toSpecificDevice(dev);
                        logger.d("字段-设备功能号(DATATYPE_DeviceFunc):%s 数值%s", dev.getType(), address);

                        // These flags are only ever set to true here and never cleared, so they
                        // record that at least one such device has been seen.
                        if (devType == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                            SdkConfig.hasBoshengDevice = true;
                        } else if (devType == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                            SdkConfig.hasPellezaMusicDevice = true;
                        } else if (devType == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                            SdkConfig.hasYodarDevice = true;
                        } else if (devType == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                            SdkConfig.hasHopeMusicDevice = true;
                        }else if (devType == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
                            SdkConfig.hasStarNetDevice = true;
                        } else if (devType == CmdTools.DeviceType.TV_VIDON) {
                            SdkConfig.hasVidonDevice = true;
                        }
                        // The device is registered as soon as its function number arrives. Fields
                        // that come after this still change dev but are not registered again here.
                        DataSet.addDevice(dev, 2);
                    }
                    break;
                case 51: // DATATYPE_DeviceNumber
                    if (dev != null) {
                        dev.setDeviceNum(data[0] & 0x00FF);
                        logger.d("字段-设备数量(DATATYPE_DeviceNumber):%s", dev.getDeviceNum());
                    }
                    break;
                case 52:
                    // 多通道数，为 0 时按 1 处理
                    int flag = data[0] & 0x00FF;
                    int multiChannel = 1;
                    if (flag > 0) multiChannel = flag;

                    if (dev != null) {
                        dev.setMultiChannel(multiChannel);
                    }
                    break;
                case 57:
                    if (dev != null) {
                        dev.setTimerPin(data);
                    }
                    break;
                case 58:
                    if (dev != null) {
                        dev.setPowerStr(data);
                    }
                    break;
                case 143: // DATATYPE_MOVIE
                    if (dev != null) {
                        dev.setMovieString(new String(data));
                        logger.d("字段-影片列表(DATATYPE_MOVIE):%s", dev.getMovieString());
                    }
                    break;
                case 144: // DATATYPE_MUSIC_UDN
                    if (dev != null) {
                        dev.setUdn(new String(data));
                        logger.d("字段-背景音乐列表(DATATYPE_MUSIC_UDN):%s", dev.getUdn());
                        //存入到DataSet中待用
                        DataSet.eyeDeviceMap.put(dev.getUdn(), dev);
                    }
                    break;
                // A description can also register the device, through DeviceConstant instead of a
                // function number. It is the only path that also sets the Bosheng flag for the 485
                // variant.
                case 5: // DATATYPE_Device_Desc
                    String categoryStr;
                    try {
                        categoryStr = new String(data, "UTF-8");
                        if (dev != null) {
                            dev.setDeviceDesc(categoryStr);
                            // 获取设备描述后，获取房间名
                            if (data.length >= 10) {
                                byte[] roomData = new byte[5];
                                System.arraycopy(data, 5, roomData, 0, 5);
                                dev.setRoom(getRoomDsp(roomData));
                                logger.d("字段-设备房间描述(DATATYPE_Device_Desc):%s", dev.getRoom());
                            }
                            CmdTools.DeviceType devType = DeviceConstant.getDeviceType(categoryStr);
                            dev.setDeviceType(devType);
                            logger.d("字段-设备功能号和设备功能号(DATATYPE_Device_Desc):%s", devType);
                            logger.d("字段-设备Desc(DATATYPE_Device_Desc):%s", dev.getDeviceDesc());
                            // As with type 49, later fields go to the object returned here.
                            dev = toSpecificDevice(dev);
                            if (devType == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC_485
                                    || devType == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                                SdkConfig.hasBoshengDevice = true;
                            } else if (devType == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                                SdkConfig.hasPellezaMusicDevice = true;
                            } else if (devType == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                                SdkConfig.hasYodarDevice = true;
                            } else if (devType == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                                SdkConfig.hasHopeMusicDevice = true;
                            }else if (devType == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
                                SdkConfig.hasStarNetDevice = true;
                            } else if (devType == CmdTools.DeviceType.TV_VIDON) {
                                SdkConfig.hasVidonDevice = true;
                            }
                            DataSet.addDevice(dev, 2);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case 11: // DATATYPE_Device_State
                    if (dev != null) {
                        //接收设备状态
                        dev.setStatus(data[0] & 0x00FF);
                        logger.d("字段-设备状态(DATATYPE_Device_State):%s", dev.getStatus());
                    }
                    break;
                case 96: // DATATYPE_Device_is_online
                    if (dev != null) {
                        //接收设备上线标志
                        dev.setOnline(data[0] == 1);
                        logger.d("字段-设备在线状态(DATATYPE_Device_is_online):%s", dev.isOnline());
                    }
                    break;
                case 114:
                    if (dev != null) {
                        dev.setVirtual(data[0] == 1);
                    }
                    break;
                case 134: // DATATYPE_Dev_ChannelSum
                    if (dev != null) {
                        //接收设备列表中的设备的通道数
                        dev.setChannelSum(data[0] & 0x00FF);
                        logger.d("字段-随心贴通道数(DATATYPE_Dev_ChannelSum):%s", dev.getChannelSum());
                    }
                    break;
                case 167: // DATATYPE_Device_Icon
                    if (dev != null) {
                        //接收设备列表中的设备的图标:用一个字符标识
                        dev.setPic(data[0] & 0x00FF);
                        logger.d("字段-设备图标(DATATYPE_Device_Icon):%s", dev.getPic());
                    }
                    break;
                case 151: // DATATYPE_PANEL_STATE
                    if (dev != null) {
                        dev.setPanelStatus(data);
                        logger.d("字段-面板状态(DATATYPE_PANEL_STATE):%s",
                                StringToByte16.toHexString(dev.getPanelStatus()));
                    }
                    break;
                case 152: // DATATYPE_DEVICE_VERSION
                    if (dev != null) {
                        dev.setVersion(data[0] & 0x00FF);
                        logger.d("字段-设备版本(DATATYPE_DEVICE_VERSION):%s", dev.getVersion());
                    }
                    break;
                case 156: // DATATYPE_DEVICE_FORBID_BY_LOCK
                    if (dev != null) {
                        dev.setForbidByLock(data[0] == 1);
                        logger.d("字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):%s", dev.isForbidByLock());
                    }
                    break;
                case 170: // DATATYPE_DEVICE_UI_CODE
                    if (dev != null) {
                        dev.setDeviceUICode(data[0] & 0x00FF);
                        printLog("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", dev.getDeviceUICode());
                    }
                    break;
                case 157: // DATATYPE_RESOURCE_TYPE
                    if (dev != null) {
                        dev.setResourceType(data[0] & 0x00FF);
                        logger.d("字段-资源类型(DATATYPE_RESOURCE_TYPE):%s", dev.getResourceType());
                    }
                    break;
                case 183: // DATATYPE_DEVICE_BUS_TYPE
                    if (dev != null) {
                        dev.setBusType(data[0] & 0x00FF);
                        logger.d("字段-设备总线类型(DATATYPE_DEVICE_BUS_TYPE):%s", dev.getBusType());
                    }
                    break;
                case 38: // DATATYPE_Scene_Mode
                    // This expects the device's parameters to have been set by an earlier
                    // DATATYPE_Device_CmdData field.
                    if (dev != null) {
                        logger.d("字段-随心贴数据(DATATYPE_Scene_Mode):%s", dev.getParalData());
                        // 追加到原参数后，以 ':' 分隔
                        byte[] oldata1 = dev.getParalData();
                        // The new parameters are the old bytes, then ':' (58), then the new bytes.
                        // For example, old {1, 2} and new {3} give {1, 2, 58, 3}. Each repeat of
                        // this field appends one more segment.
                        byte[] newData = new byte[oldata1.length + data.length + 1];
                        System.arraycopy(oldata1, 0, newData, 0, oldata1.length);
                        newData[oldata1.length] = 58;
                        for (int j = 0; j < data.length; j++) {
                            newData[oldata1.length + 1 + j] = (byte) (data[j] & 0xFF);
                        }
                        dev.setParalData(newData);
                    }
                    break;
                case 190: // DATATYPE_RSA_PUBLIC_KEY
                    if (dev != null) {
                        dev.setRsaPublicKey(data);
                        logger.d("字段-公钥(DATATYPE_RSA_PUBLIC_KEY):%s",
                                StringToByte16.toHexString(dev.getRsaPublicKey()));
                    }
                    break;
                case 185: // DATATYPE_LOCK_USER_ID
                    // A lock user is created even without a device, and it becomes the target of
                    // later user-type and user-info fields.
                    lockUser = new LockUser(data[0] & 0x00FF);
                    if (dev != null) {
                        dev.addLockUser(lockUser, -1);
                    }
                    logger.d("字段-门锁用户 id(DATATYPE_LOCK_USER_ID):%s", lockUser.getUserId());
                    break;
                case 191: // DATATYPE_LOCK_USER_TYPE
                    // lockUser is not reset when a new device mac arrives. Type and info fields
                    // therefore always go to the most recently read user id.
                    if (lockUser != null) {
                        lockUser.setUserType(data[0] & 0x00FF);
                        logger.d("字段-门锁用户类型 id(DATATYPE_LOCK_USER_TYPE):%s", lockUser.getUserType());
                    }
                    break;
                case 186: // DATATYPE_LOCK_USER_CUSTOMER_INFO
                    if (lockUser != null) {
                        try {
                            lockUser.setUserInfo(new String(data, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_USER_CUSTOMER_INFO, error:%s", e);
                        }
                        logger.d("字段-门锁用户自定义信息 id(DATATYPE_LOCK_USER_CUSTOMER_INFO):%s", lockUser.getUserInfo());
                    }
                    break;
                case 189: // DATATYPE_LOCK_USER_NUMBER
                    // The user count is only logged. Users are added one per id field, so the list
                    // is not sized from this value.
                    logger.d("字段-门锁用户信息个数(DATATYPE_LOCK_USER_NUMBER):%s", (int) (data[0] & 0x00FF));
                    break;
                case 176: // DATATYPE_VOICE_PANEL_ACTIVATE_CODE
                    if (dev != null) {
                        try {
                            dev.setActivateCode(new String(data, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE, error:%s", e);
                        }
                    }
                    break;
                case 175: // DATATYPE_VOICE_PANEL_ACTIVATE_URL
                    if (dev != null) {
                        try {
                            dev.setActivateUrl(new String(data, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL, error:%s", e);
                        }
                    }
                    break;
                case 147: // DATATYPE_EVENT_NAME
                    if (dev != null) {
                        dev.setTransEventList(data);
                        logger.d("字段-BO或c4或者knx主机事件名(DATATYPE_EVENT_NAME):%s", dev.getTransEventList());
                    }
                    break;
                case 184: // DATATYPE_MODEL_TYPE
                    if (dev != null) {
                        try {
                            dev.setModelType(new String(data, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            com.orhanobut.logger.Logger.w("DATATYPE_MODEL_TYPE, error:%s", e);
                        }
                        logger.d("字段-模块型号(DATATYPE_MODEL_TYPE):%s", dev.getModelType());
                    }
                    break;
                case 112: // DATATYPE_Device_AIRCON_CODE
                    // The code needs at least two bytes and reads the first as the low byte. For
                    // example, {0x34, 0x12} gives 0x1234. Shorter values are ignored, and brand
                    // (type 105) is read the same way.
                    if (dev != null && data.length >= 2) {
                        dev.setAirconN_code(data[0] & 0x00ff | (data[1] << 8));
                        logger.d("字段-空调设备码(DATATYPE_Device_AIRCON_CODE):%s",
                                dev.getAirconN_code());
                    }
                    break;
                case 105: // DATATYPE_Device_AIRCON_BRAND
                    if (dev != null && data.length >= 2) {
                        dev.setAirconN_brand(data[0] & 0x00ff | (data[1] << 8));
                        logger.d("字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):%s",
                                dev.getAirconN_brand());
                    }
                    break;
                case 513: // DATATYPE_DEVICE_HIDDEN
                    if (dev != null) {
                        dev.setHidden((data[0] & 0x00ff) == 1);
                        logger.d("字段-设备隐藏(DATATYPE_DEVICE_HIDDEN):%s", dev.isHidden());
                    }
                    break;
                case 520: // DATATYPE_UI_DISPLAY_SPEC_1
                    if (dev != null) {
                        // 资源展示规格
                        dev.setUiDisplaySpec(data[0] & 0x00ff);
                        logger.d("字段-资源类型(DATATYPE_UI_DISPLAY_SPEC_1):%s",
                                dev.getUiDisplaySpec());
                    }
                    break;
                case 61: // DATATYPE_Media_learn_Key
                    try {
                        String learnkeystr = new String(data, "UTF-8");
                        logger.d("字段-设备所学key\u5024(DATATYPE_Media_learn_Key):%s", learnkeystr);
                        if (dev != null) {
                            // Each field replaces the whole key-name list. An empty string leaves
                            // an empty list. The split on ';' drops trailing empty parts, so
                            // "a;b;" gives [a, b].
                            dev.setLearnKeyName(new ArrayList<String>());
                            if (!learnkeystr.equals("")) {
                                String[] learnkeyname = learnkeystr.split(";");
                                for (int l = 0; l < learnkeyname.length; l++) {
                                    dev.getLearnKeyName().add(learnkeyname[l]);
                                }
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case 62: // DATATYPE_Media_learn_KeyId
                    if (dev != null) {
                        // The id list is replaced each time. Each byte becomes one unsigned id
                        // from 0 to 255, and the list order matches the byte order.
                        dev.setLearnKeyValue(new ArrayList<Integer>());
                        for (int l = 0; l < data.length; l++) {
                            dev.getLearnKeyValue().add(data[l] & 0x00ff);
                            logger.d("字段-设备所学ID\u5024(DATATYPE_Media_learn_KeyId):%s", data[l] & 0x00ff);
                        }
                    }
                    break;
                case 60: // DATATYPE_Device_Congif_data
                    if (dev != null) {
                        Conversion conversion = new Conversion();
                        dev.setConfigData(conversion.convertToIntArray(data));
                        logger.d("字段-设备配置数据(DATATYPE_Device_Congif_data):%s", dev.getConfigData());
                    }
                    break;
                case 98:
                    if (dev != null) {
                        // Each type 98 field starts a new button group. Types 99, 100 and 101 then
                        // fill in the last group in the list, and they are ignored while no group
                        // exists.
                        DeviceBtnListBean btnListBean = new DeviceBtnListBean();
                        btnListBean.setCmd(new String(data));
                        dev.getBtnGroupList().add(btnListBean);
                    }
                    break;
                case 99:
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setGroupName(new String(data));
                    }
                    break;
                case 100:
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        //按键信息列表类似AABB01,xxxxx,xxx;
                        ArrayList<DeviceBtnListItemBean> list = new ArrayList<>();
                        String tmp = new String(data);
                        // Each ';' entry has the form cmd,values,delay, with the values joined by
                        // ':'. For example, "AABB01,1:2,100" gives cmd AABB01, value [1, 2] and
                        // delay 100.
                        String tempdata[] = tmp.split(";");
                        for (int n = 0; n < tempdata.length; n++) {
                            DeviceBtnListItemBean itemBean = new DeviceBtnListItemBean();
                            String str[] = tempdata[n].split(",");
                            // Entries with fewer than three comma parts are skipped. "cmd,,100"
                            // still splits into three parts, so it is kept without a value.
                            if (str.length < 3) {
                                continue;
                            }
                            itemBean.setCmd(new String(str[0]));
                            // A delay or value that is not a decimal integer throws
                            // NumberFormatException. That exception is not caught, so it ends
                            // parsing of the whole field list.
                            itemBean.setDelayTime(Integer.valueOf(str[2]));
                            if (str[1] != null && str[1].length() > 0) {
                                String value[] = str[1].split(":");
                                int valuenum[];
                                valuenum = new int[value.length];
                                for (int j = 0; j < value.length; j++) {
                                    valuenum[j] = Integer.valueOf(value[j]);
                                }
                                itemBean.setValue(valuenum);
                            }
                            list.add(itemBean);
                        }
                        // This replaces any item list set earlier on the same group.
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setGroupList(list);
                    }
                    break;
                case 101:
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setKeyId(data[0] & 0x00FF);
                    }
                    break;
                case 148:
                    // This marks the end of the device data, and it is only logged.
                    logger.d("拉数据-请求设备数据请求结束");
                    break;
                default:
                    break;
            }
        }
    }

}
