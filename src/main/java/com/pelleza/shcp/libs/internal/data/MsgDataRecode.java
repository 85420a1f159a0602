/*
 * Decodes host protocol messages into beans and applies them to DataSet, to the service
 * configuration and to messages for the main handler. decode_data takes response messages and
 * picks a branch by msgType. decode_update_data takes pushed change messages and picks a branch by
 * the first byte of their payload. Both hand most of the work to the private parsers below. Each
 * parser walks the ordered data fields of a ProtocolBean and keeps references to the latest
 * device, scene, timer, user or condition, so a field applies to the entity opened by the most
 * recent id field and field order carries the structure. Two-byte numbers are read low byte first,
 * and device macs are lower-cased after StringToByte16.toHexString.
 */
package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import com.pelleza.shcp.libs.bean.DeviceBtnListBean;
import com.pelleza.shcp.libs.bean.DeviceBtnListItemBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.constants.DeviceConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.util.Conversion;
import com.pelleza.shcp.libs.util.StringUtil;
import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.constants.SceneConstant;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.SensorBean;
import java.util.List;
import com.pelleza.shcp.libs.bean.BoOrC4Bean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import java.util.Arrays;

/**
 * 类的描述：
 *     业务层的数据录取
 */
public class MsgDataRecode {
    /**
     * Shared by every static parser in the class for its debug traces. Because it is static, all
     * calls write through the same logger instance.
     */
    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
    /**
     * Tag given to the orhanobut logger when decode_data receives message type 49, so that
     * acknowledgement can be told apart from the field traces written through the other logger.
     */
    private static String downloadTag = "DATA_DOWNLOAD";


    /**
     * Walks the configuration fields in order and builds a DeviceBean per device number field
     * (0x04). Fields that arrive before the first 0x04 find deviceBean null and are skipped,
     * except that 0x34 still computes its value first. The method returns nothing to its caller.
     */
    private static void parseDeviceConfig(ProtocolBean protocolBean) {
        logger.d("拉数据-收到设备配置数据（DATA_RSP_DEVICE_CONFIG）");
        ArrayList<DataFieldBean> dataField = protocolBean.getDataField();
        DeviceBean deviceBean = null;
        for (int i = 0; i < dataField.size(); i++) {
            DataFieldBean dataFieldBean = dataField.get(i);
            //数据绪类型
            int datatype = dataFieldBean.getDataType();
            //拉到的值
            byte[] dataValue = dataFieldBean.getDataValue();
            // Null and empty values are filtered out here, before the switch, so every case below
            // may read dataValue[0] without checking the length first.
            if (dataValue == null || dataValue.length <= 0) {
                continue;
            }
            // The 0x04 case opens a new bean. Every other case writes into the bean opened by the
            // latest 0x04, so the host must send the number field ahead of the other fields of
            // each device.
            switch (datatype) {
                //datatype:0x30 房间dataValue
                case 0x30:
                    if (null != deviceBean) {
                        // The room id goes through getRoomDsp, the same conversion the room, scene
                        // and user parsers in this class use, so all of them produce room ids in
                        // one form.
                        deviceBean.setRoom(getRoomDsp(dataValue));
                    }
                    break;
                //datatype:0x06
                case 0x06:
                    if (null != deviceBean) {
                        //设备名称
                        try {
                            // UTF-8 is a charset every Java platform must support, so the catch is
                            // not expected to run. If it did, the name would simply stay unset.
                            String deviceName = new String(dataValue, "UTF-8");
                            deviceBean.setName(deviceName);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                //设备编号  (datatype:0x04)
                case 0x04:
                    //设备编号
                    deviceBean = new DeviceBean();
                    //这个id是字符串
                    deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
                    // The id is built from the raw number bytes and lower-cased, the same form
                    // used for device macs in the list and update parsers.
                    logger.d("字段-设备配置deviceid(DATATYPE_Device_Mac)：" + deviceBean.getObjItemId());
                    break;
                //datatype:0x68
                case 0x68:
                    // Each byte is widened to an unsigned int, so {0x02, 0xFF} becomes {2, 255}.
                    // The array is only attached when a bean is open.
                    if (dataValue.length > 0) {
                        int[] multyFunc = new int[dataValue.length];
                        for (int j = 0; j < multyFunc.length; j++) {
                            multyFunc[j] = dataValue[j] & 0xFF;
                        }
                        if (null != deviceBean) {
                            deviceBean.setDeviceMultyFunc(multyFunc);
                        }
                    }
                    break;
                //datatype:0x94
                case 0x94:
                    // This field carries no data into the bean and only writes the closing trace.
                    logger.d("拉数据-请求设备配置数据请求结束");
                    break;
                //datatype:0x31
                case 0x31:
                    if (null != deviceBean) {
                        // With two or more bytes, byte 0 is the low part and byte 1 the high part.
                        // Byte 1 is shifted while still signed, and the final & 0xFFFF trims the
                        // extra bits. For example {0x01, 0x80} gives 0x0001 | 0xFFFF8000 =
                        // 0xFFFF8001, masked to 0x8001 = 32769. A single byte is used alone.
                        int deviceFunc;
                        //多个类型功能
                        if (dataValue.length >= 2) {
                            int h = dataValue[0] & 0xFF;
                            int l = ((int) dataValue[1]) << 8;
                            deviceFunc = (h | l) & 0xFFFF;
                        } else {
                            deviceFunc = dataValue[0] & 0xFF;
                        }

                        deviceBean.setDeviceFunc(deviceFunc);
                    }
                    break;
                //datatype:0x32
                case 0x32:
                    if (null != deviceBean) {
                        // Only the first byte is read, as an unsigned value from 0 to 255. Any
                        // extra bytes are ignored.
                        deviceBean.setDeviceSeq(dataValue[0] & 0xFF);
                    }
                    break;
                //datatype:0x33设备数量
                case 0x33:
                    if (null != deviceBean) {
                        deviceBean.setDeviceNum(dataValue[0] & 0xFF);
                        logger.d("字段-设备数量(DATATYPE_DeviceNumber):" + deviceBean.getDeviceNum());
                    }
                    break;
                //datatype:0x34
                case 0x34:
                    // A zero count is raised to 1, so the bean never stores 0 channels. Values
                    // from 1 to 255 are kept as sent. The value is computed even when no bean is
                    // open.
                    int multiChannel = dataValue[0] & 0xFF;
                    multiChannel = multiChannel > 0 ? multiChannel : 1;
                    if (null != deviceBean) {
                        deviceBean.setMultiChannel(multiChannel);
                    }
                    break;
                //datatype:0x61
                case 0x61:
                    if (null != deviceBean) {
                        // The maximum channel count is the first byte read unsigned. A bean must
                        // already be open for the value to be kept.
                        deviceBean.setMaxChannel(dataValue[0] & 0xFF);
                    }
                    break;
            }
        }
    }


    /**
     * Builds devices from a list response. A mac field (4) opens a new DeviceBean, and most later
     * fields fill it. The bean goes to DataSet.addDevice as soon as its type is known from the
     * function field (49) or the description field (5). Lock-user fields attach to the latest lock
     * user, and button fields attach to the latest button group of the device. Fields before the
     * first mac find dev null and are skipped.
     */
    private static void parseDeviceList(ProtocolBean sdrpBean) {

        logger.d("拉数据-收到设备列表数据(DATA_RSP_DEVICE)");
        ArrayList<DataFieldBean> obj = sdrpBean.getDataField();
        DataFieldBean field;
        DeviceBean dev = null;
        LockUser lockUser = null;

        for (int i = 0; i < obj.size(); i++) {
            field = obj.get(i);
            int type = field.getDataType();
            byte[] data = field.getDataValue();
            // Empty values never reach the switch, so the many single-byte cases below can read
            // data[0] directly.
            if (data == null || data.length <= 0)
                continue;
            switch (type) {
                case 4: // DATATYPE_Device_Mac
                    // A fresh bean per mac means the mac must lead its device's fields. Every
                    // field up to the next mac belongs to this bean.
                    dev = new DeviceBean();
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
                        // The parent mac is lower-cased the same way as device ids, so both use
                        // one letter case.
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
                        // The channel on the parent device is a single unsigned byte, from 0 to
                        // 255.
                        dev.setNetwayChannel(data[0] & 0x00FF);
                        logger.d("字段-父设备channel(DATATYPE_Scene_Device_channel):%s", dev.getNetwayChannel());
                    }
                    break;
                case 10: // DATATYPE_Device_CmdData
                    // The state bytes are stored exactly as received. Field 38 further down may
                    // later extend this same array with a separator and more bytes.
                    if (dev != null) {
                        //接收设备状态
                        dev.setParalData(data);
                        logger.d("字段-设备状态参数(DATATYPE_Device_CmdData):%s",
                                StringUtil.toHexString(data));
                    }
                    break;
                case 49: // DATATYPE_DeviceFunc
                    // The number is decoded before the null check because it does not depend on
                    // the bean. For example {0x05, 0x01} gives 0x0105 = 261, while a single byte
                    // such as {0x05} gives 5.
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
                        // CmdTools.DeviceType.valueOf maps the number to a type. toSpecificDevice
                        // may then return a BoOrC4Bean or EmitterBean copy, so dev is reassigned
                        // and later fields land on the copy.
                        CmdTools.DeviceType devType = CmdTools.DeviceType.valueOf(address);
                        dev.setDeviceType(devType);
                        dev = toSpecificDevice(dev);
                        logger.d("字段-设备功能号(DATATYPE_DeviceFunc):%s 数值%s", dev.getType(), address);

                        // These SdkConfig flags are set to true for the matching background music,
                        // call and TV types. This method never sets them back to false, so one
                        // matching device in any list response is enough to leave a flag on.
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
                        // List parsers in this class mostly pass mode 2 to DataSet, while update
                        // messages pass 1 for add and 3 for edit. Fields that arrive after this
                        // call still change this same dev object. If a record carries both field
                        // 49 and field 5, addDevice runs once for each.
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
                    // The count starts at 1 and only a nonzero byte replaces it. It is computed
                    // even when no device is open.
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
                        // The movie list is decoded with the platform default charset, not the
                        // explicit UTF-8 that is used for the device name.
                        dev.setMovieString(new String(data));
                        logger.d("字段-影片列表(DATATYPE_MOVIE):%s", dev.getMovieString());
                    }
                    break;
                case 144: // DATATYPE_MUSIC_UDN
                    if (dev != null) {
                        // The UDN is decoded with the default charset. The device is also stored
                        // in DataSet.eyeDeviceMap under that UDN string.
                        dev.setUdn(new String(data));
                        logger.d("字段-背景音乐列表(DATATYPE_MUSIC_UDN):%s", dev.getUdn());
                        //存入到DataSet中待用
                        DataSet.eyeDeviceMap.put(dev.getUdn(), dev);
                    }
                    break;
                case 5: // DATATYPE_Device_Desc
                    String categoryStr;
                    try {
                        // The description decides the device type. When it is at least 10 bytes
                        // long, it also carries the room id in bytes 5 to 9.
                        categoryStr = new String(data, "UTF-8");
                        if (dev != null) {
                            dev.setDeviceDesc(categoryStr);
                            // 获取设备描述后，获取房间名
                            if (data.length >= 10) {
                                // For example, a 12-byte description copies its bytes at indices
                                // 5, 6, 7, 8 and 9 into the room id. Bytes 10 and 11 are not used
                                // for the room.
                                byte[] roomData = new byte[5];
                                System.arraycopy(data, 5, roomData, 0, 5);
                                dev.setRoom(getRoomDsp(roomData));
                                logger.d("字段-设备房间描述(DATATYPE_Device_Desc):%s", dev.getRoom());
                            }
                            // DeviceConstant.getDeviceType derives the type from the description
                            // text, as an alternative to the numeric field 49. The conversion and
                            // flag steps then follow the same pattern, except that the Bosheng
                            // flag also covers the 485 variant.
                            CmdTools.DeviceType devType = DeviceConstant.getDeviceType(categoryStr);
                            dev.setDeviceType(devType);
                            logger.d("字段-设备功能号和设备功能号(DATATYPE_Device_Desc):%s", devType);
                            logger.d("字段-设备Desc(DATATYPE_Device_Desc):%s", dev.getDeviceDesc());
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
                            // As with field 49, the device is registered as soon as its type is
                            // known. Later fields keep writing into the same dev.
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
                        // The virtual flag follows the same exact-1 rule as the online flag.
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
                        // The lock-forbid flag is true only for byte value 1. Any other byte
                        // clears it.
                        dev.setForbidByLock(data[0] == 1);
                        logger.d("字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):%s", dev.isForbidByLock());
                    }
                    break;
                case 170: // DATATYPE_DEVICE_UI_CODE
                    if (dev != null) {
                        dev.setDeviceUICode(data[0] & 0x00FF);
                        // This goes through the logMessage overload that takes one argument, so
                        // the %d pattern receives the UI code.
                        logMessage("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", dev.getDeviceUICode());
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
                    if (dev != null) {
                        // Field 38 extends the state bytes from field 10 rather than replacing
                        // them, so field 10 must come earlier for this device. For example {0x01,
                        // 0x02} extended with {0x05} becomes {0x01, 0x02, 0x3A, 0x05}.
                        logger.d("字段-随心贴数据(DATATYPE_Scene_Mode):%s", dev.getParalData());
                        // 追加到原参数后，以 ':' 分隔
                        byte[] oldata1 = dev.getParalData();
                        // The new length is the old length plus the new length plus one byte for
                        // the ':' separator written between them.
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
                    // Each user id field creates a LockUser and adds it to the device with second
                    // argument -1. The type field (191) and the info field (186) that follow then
                    // fill this most recent user. A user is created even when no device is open,
                    // and its later fields are still kept on that detached object.
                    lockUser = new LockUser(data[0] & 0x00FF);
                    if (dev != null) {
                        dev.addLockUser(lockUser, -1);
                    }
                    logger.d("字段-门锁用户 id(DATATYPE_LOCK_USER_ID):%s", lockUser.getUserId());
                    break;
                case 191: // DATATYPE_LOCK_USER_TYPE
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
                    // The user count is only written to the log. The stored list grows from the id
                    // fields alone.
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
                    if (dev != null && data.length >= 2) {
                        // Only values of two or more bytes are used, with the low byte first. For
                        // example {0x10, 0x02} gives 0x0210 = 528. A one-byte value leaves the
                        // code unset.
                        dev.setAirconN_code(data[0] & 0x00ff | (data[1] << 8));
                        logger.d("字段-空调设备码(DATATYPE_Device_AIRCON_CODE):%s",
                                dev.getAirconN_code());
                    }
                    break;
                case 105: // DATATYPE_Device_AIRCON_BRAND
                    if (dev != null && data.length >= 2) {
                        // The brand uses the same two-byte rule as the aircon code, with the low
                        // byte first. A one-byte value leaves the brand unset.
                        dev.setAirconN_brand(data[0] & 0x00ff | (data[1] << 8));
                        logger.d("字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):%s",
                                dev.getAirconN_brand());
                    }
                    break;
                case 513: // DATATYPE_DEVICE_HIDDEN
                    if (dev != null) {
                        // The device is hidden only when the unsigned first byte equals 1.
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
                        // Learned key names arrive as one ';'-separated string, so "A;B;C" gives
                        // ["A", "B", "C"]. The list is replaced each time this field appears, and
                        // an empty string leaves it empty. String.split drops trailing empty
                        // parts, so "A;B;" gives two names.
                        String learnkeystr = new String(data, "UTF-8");
                        logger.d("字段-设备所学key\u5024(DATATYPE_Media_learn_Key):%s", learnkeystr);
                        if (dev != null) {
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
                        // Each byte is one learned key id, read unsigned, so {0x01, 0xFF} gives
                        // [1, 255]. The list is replaced, not appended to, each time this field
                        // arrives.
                        dev.setLearnKeyValue(new ArrayList<Integer>());
                        for (int l = 0; l < data.length; l++) {
                            dev.getLearnKeyValue().add(data[l] & 0x00ff);
                            logger.d("字段-设备所学ID\u5024(DATATYPE_Media_learn_KeyId):%s", data[l] & 0x00ff);
                        }
                    }
                    break;
                case 60: // DATATYPE_Device_Congif_data
                    if (dev != null) {
                        // The configuration bytes are converted to the int array stored on the
                        // device.
                        Conversion conversion = new Conversion();
                        dev.setConfigData(conversion.convertToIntArray(data));
                        logger.d("字段-设备配置数据(DATATYPE_Device_Congif_data):%s", dev.getConfigData());
                    }
                    break;
                case 98:
                    if (dev != null) {
                        // Field 98 opens a new button group that holds the command text. Fields
                        // 99, 100 and 101 apply to the last group in the list and are ignored
                        // while it is empty, so each group's 98 must come first.
                        DeviceBtnListBean btnListBean = new DeviceBtnListBean();
                        btnListBean.setCmd(new String(data));
                        dev.getBtnGroupList().add(btnListBean);
                    }
                    break;
                case 99:
                    // The group name goes to the last group only, in the default charset.
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setGroupName(new String(data));
                    }
                    break;
                case 100:
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        //按键信息列表类似AABB01,xxxxx,xxx;
                        ArrayList<DeviceBtnListItemBean> list = new ArrayList<>();
                        // Each ';'-separated item has the form "cmd,values,delay", where values
                        // are ':'-separated integers. For example "AABB01,1:2,300" gives cmd
                        // AABB01, value {1, 2} and delay 300. "CC,,0" keeps cmd CC with no value
                        // array. "CC,," splits to a single part, because trailing empties are
                        // dropped, and is skipped.
                        String tmp = new String(data);
                        String tempdata[] = tmp.split(";");
                        for (int n = 0; n < tempdata.length; n++) {
                            DeviceBtnListItemBean itemBean = new DeviceBtnListItemBean();
                            String str[] = tempdata[n].split(",");
                            if (str.length < 3) {
                                continue;
                            }
                            itemBean.setCmd(new String(str[0]));
                            // Integer.valueOf throws NumberFormatException for a non-numeric delay
                            // or value. The exception propagates out of this method and stops
                            // parsing of the rest of the message.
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
                        // The parsed items replace the item list of the last group instead of
                        // being added to it.
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setGroupList(list);
                    }
                    break;
                case 101:
                    if (dev != null && !dev.getBtnGroupList().isEmpty()) {
                        // The key id is the first byte read unsigned and goes to the last group.
                        dev.getBtnGroupList().get(dev.getBtnGroupList().size() - 1).setKeyId(data[0] & 0x00FF);
                    }
                    break;
                case 148:
                    // Field 148 only writes a trace and does not change any bean.
                    logger.d("拉数据-请求设备数据请求结束");
                    break;
                default:
                    break;
            }
        }
    }
	/**
	 * Handles the push-state response. Each push-state field (120) sets the shared
	 * DataSet.pushState, and the push id (119) is only logged. The return value is a one-byte
	 * array, {1} when DataSet.pushState is on and {0} otherwise. It reflects the stored state even
	 * if this message carried no state field.
	 */
	private static Object parsePushState(ProtocolBean pro){
		String msgStr=null;
		logger.d("拉数据-收到推送状态响应");
		for (int dataIndex = 0; dataIndex < pro.getDataField().size(); dataIndex++) {
			DataFieldBean dataFieldBean = pro.getDataField().get(dataIndex);
			byte[] data = dataFieldBean.getDataValue();
			if (data != null && data.length > 0) {
				int dataType = dataFieldBean.getDataType();
				switch (dataType) {
				case 120: // DATATYPE_APP_PUSHID_STATE
					// Only 0 turns push off. Every other byte, including 0x80 to 0xFF, which are
					// negative as signed bytes, turns it on.
					if(data[0]==0){
						DataSet.pushState=false;
					}else{
						DataSet.pushState=true;
					}
					msgStr="字段-推送状态(DATATYPE_APP_PUSHID_STATE):"+DataSet.pushState;
					logger.d(msgStr);
					break;
				case 119: // DATATYPE_APP_PUSHID
					msgStr="字段-推送id(DATATYPE_APP_PUSHID):"+new String(data);
					logger.d(msgStr);
					break;
				}
			}
		}
		// The answer is built from the static DataSet.pushState, not from a local value, so a
		// message with no state field returns whatever was stored before.
		if(DataSet.pushState)
			return new byte[] { 0x01 };
		else
			return new byte[] { 0x00 };
	}
	/**
	 * Parses detailed scene data. A scene id (2) opens a scene and adds it to the local list.
	 * Device (4), timer (20) and security (82) fields add action entries to that scene, and
	 * command, parameter, delay and switch fields attach to the latest entry. After the loop every
	 * scene goes to DataSet.updateScene with mode 2, and the last scene is returned, or null when
	 * none came.
	 */
	private static Object parseSceneDetail(ProtocolBean pro) {
		String msgStr=null;
		logger.d("拉数据-收到场景列表详细数据(DATA_RSP_SCENE_DETAIL_INFO)");
		ArrayList<SceneBean> sceneList = new ArrayList<SceneBean>();
		SceneBean scene = null;
		DeviceBean device = null;
		TimerBean timer = null; 
		// obj always points at the most recent entry, whether device, timer or security. The delay
		// field (80) uses it to decide whether the delay belongs to a timer or to a device.
		MainBean obj=null;
		for (int dataIndex = 0; dataIndex < pro.getDataField().size(); dataIndex++) {
			DataFieldBean dataFieldBean = pro.getDataField().get(dataIndex);
			byte[] data = dataFieldBean.getDataValue();
			if (data != null && data.length > 0) {
				int dataType = dataFieldBean.getDataType();
				switch (dataType) {
				case 2: // DATATYPE_Scene_Desc
					scene = new SceneBean();
					// The id text is passed to SceneConstant.getSceneMaskArr to give a default
					// image path. An icon field (94) later in the same scene replaces it.
					scene.setObjItemId(StringToByte16.toHexString(data));
					scene.setImagePath(SceneConstant.getSceneMaskArr(new String(data)));
					sceneList.add(scene);
					msgStr="字段--场景desc(DATATYPE_Scene_Desc):"+scene.getObjItemId();
					logger.d(msgStr);
					break;
				case 1: // DATATYPE_Scene_Name
					// Name and shared-user fields apply only once a scene is open. The UTF-8 catch
					// only prints a trace.
					if(scene != null)
					try {
						scene.setName(new String(data, "UTF-8"));
						msgStr="字段-场景名称(DATATYPE_Scene_Name):"+scene.getName();
						logger.d(msgStr);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 12: // DATATYPE_USER_NAME
					try {
						String userName = new String(data, "UTF-8");
						if(scene != null)
							scene.addSharedUserName(userName);
						msgStr="字段-场景 (DATATYPE_USER_NAME):"+userName;
						logger.d(msgStr);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 4: // DATATYPE_Device_Mac
					// Every device mac adds a new entry, even when the same mac is already in this
					// scene. The msgType 5 parser differs: it reuses an entry whose mac matches
					// the one directly before it.
					device =new DeviceBean();
					device.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
					if(scene != null)
						scene.getBeanList().add(device);
					obj=device;
					msgStr="字段-场景设备mac(DATATYPE_Device_Mac):"+device.getObjItemId();
					logger.d(msgStr);
					break;
				case 20: // DATATYPE_TimerDesc
					timer =new TimerBean();
					timer.setObjItemId(StringToByte16.toHexString(data));
					if(scene != null)
						scene.getBeanList().add(timer);
					obj=timer;
					msgStr="字段-场景定时器mac(DATATYPE_TimerDesc):"+timer.getObjItemId();
					logger.d(msgStr);
					break;
				case 82: // DATATYPE_SECURITY_DESCRIB
					// The SecurityBean is kept in device, so the command, parameter and delay
					// fields that follow attach to it. The switch field 84 casts device back to
					// SecurityBean.
					device =new SecurityBean();
					device.setObjItemId(StringToByte16.toHexString(data));
					if(scene != null)
						scene.getBeanList().add(device);
					obj=device;
					msgStr="字段-场景安防mac(DATATYPE_SECURITY_DESCRIB):"+device.getObjItemId();
					logger.d(msgStr);
					break;
				case 9: // DATATYPE_Device_Cmd
					if (device != null) {
						// Repeated command fields for one entry are joined with commas, so "A"
						// followed by "B" gives "A,B".
						if (  device.getParal() != null ) {
							device.setParal(device.getParal()+","+new String(data));
						} else {
							device.setParal(new String(data));
						}
						msgStr="字段-场景cmd(DATATYPE_Device_Cmd)";
						logger.d(msgStr);
					}
					break;
				case 10:
					if (device != null) {
						// The first parameter field is stored whole. Each later field appends only
						// its first byte. For example {0x01, 0x02} followed by {0x07, 0x08} gives
						// {0x01, 0x02, 0x07}.
						byte[] paralData = device.getParalData();
						if (  paralData != null && paralData.length > 0 ) {
							byte[] dataTemp = new byte[paralData.length + 1];
							System.arraycopy(paralData, 0, dataTemp, 0, paralData.length);
							dataTemp[dataTemp.length - 1] = (byte)(data[0] & 0xff);
							device.setParalData(dataTemp);
						} else {
							device.setParalData(data);
						}
					}
					break;
				case 80: // DATATYPE_Scene_Device_Delay
					// The delay is two bytes, low byte first, so {0x2C, 0x01} gives 300. It goes
					// to the timer when the latest entry was a timer, and otherwise to the current
					// device or security entry. Fields shorter than two bytes are ignored.
					if(obj != null){
						if ( obj instanceof TimerBean ) {
							if (timer != null && data.length >= 2) {
								int delay = (data[1] & 0xff) << 8 | (data[0] & 0xff);
								timer.setDelay(delay);
								msgStr="字段-场景定时器延时(DATATYPE_Scene_Device_Delay):"+timer.getDelay();
								logger.d(msgStr);
							}
						} else {
							if (device != null && data.length >= 2) {
								int delay = (data[1] & 0xff) << 8 | (data[0] & 0xff);
								device.setActionDelay(delay);
								msgStr="字段-场景设备延时(DATATYPE_Scene_Device_Delay):"+device.getActionDelay();
								logger.d(msgStr);
							}
						}
					}
					break;
				case 48: // DATATYPE_RoomDesc
					if(scene != null){
						// When VersionUtil.isSupportSceneRoom is false, the scene is put in the
						// fixed "PUBLIC_ROOM_ID" room no matter which bytes were sent.
						if(VersionUtil.isSupportSceneRoom()){
							String roomDsp = MsgDataRecode.getRoomDsp(data);
							scene.setRoomId(roomDsp);
						}else{
							scene.setRoomId("PUBLIC_ROOM_ID");
						}
						msgStr="字段-场景房间标识(DATATYPE_RoomDesc):"+scene.getRoomId();;
						logger.d(msgStr);
					}
					break;
				case 157://支持资源类型
					if(scene != null){
						scene.setResourceType(data[0]&0xff);
						msgStr="字段-场景资源(DATATYPE_RESOURCE_TYPE):"+scene.getResourceType();
						logger.d(msgStr);
					}
					break;
				case 84:
					// Only byte value 1 switches the security entry on. The cast expects the
					// current entry to be the SecurityBean opened by field 82.
					if (device != null) {
						((SecurityBean)device).setOnoff(data[0] == 0x01 ? true : false);
					}
					break;
				case 22:
					if (timer != null) {
						// The timer entry is on only when the first byte is exactly 1.
						timer.setOn(data[0] == 0x01 ? true: false);
					}
					break;
				case 94:
					if(scene != null)
						scene.setImagePath(new String(data));
					break;
				case 148:
					logger.d("拉数据-请求场景详细数据请求结束");
					break; 
				}
			}
		}
		// Scenes are handed to DataSet only after the whole message has been read, so each one
		// arrives with all of its fields.
		for(SceneBean bean:sceneList){
			DataSet.updateScene(bean,2);
		}
		if (scene != null) {
			return scene;
		}
		return null;
	}
	/**
	 * Reads a user list. Each user name field (12) creates a UserBean and registers it at once
	 * with DataSet.updateUser mode 2, and the password and authority fields that follow fill that
	 * same bean. The method returns nothing.
	 */
	private static void parseUserData(ShService service, ProtocolBean pro) {
		logger.d("拉数据-收到用户数据(DATA_RSP_USER)");
		ArrayList<DataFieldBean> dataFieldList = pro.getDataField();
		UserBean user = null;
		String msgStr=null;
		for(int i = 0;i < dataFieldList.size();i ++){
			DataFieldBean df = dataFieldList.get(i);
			int dataType = df.getDataType();
			byte[] data = df.getDataValue();
			if(data != null && data.length > 0){
				switch(dataType){
				case 12: // DATATYPE_USER_NAME
					user = new UserBean();
					try {
						user.setUserName(new String(data,"UTF-8"));
						// The raw name bytes also serve as the user id.
						user.setId(data);
						DataSet.updateUser(user, 2);
						msgStr="字段-用户名(DATATYPE_USER_NAME):"+user.getUserName();
						logger.d(msgStr);
					} catch (UnsupportedEncodingException e) {
						logger.d("字段-异常");
						e.printStackTrace();
					}
					break;
				case 13: // DATATYPE_USER_PSW
					// When SdkConfig.isEncrypt is set and SdkConfig.randomKey holds exactly 16
					// bytes, the password is first decrypted with AesEncrypt. With any other key
					// length the bytes are used as received. The result becomes text in the
					// default charset.
					if(SdkConfig.isEncrypt){
						byte[] keyBytes = SdkConfig.randomKey;
						if(keyBytes!= null && keyBytes.length == 16){
							data = AesEncrypt.decrypt(keyBytes, data);
						}
					}
					if(user != null){
						user.setPassword(new String(data));
						msgStr="字段-用户密码(DATATYPE_USER_PSW)";
						logger.d(msgStr);
					}
					break;
				case 14: // DATATYPE_Auth_Info
					if(user != null){
						// The authority byte is stored as received. When this user's name equals
						// the name of the user currently logged in to the service, the same right
						// is copied onto service.getCurLoginUser().
						user.setAuthRight(data[0]);
						if (service.getCurLoginUser().getUserName().equals(user.getUserName())) {
							service.getCurLoginUser().setAuthRight(user.getAuthRight());
						}
						msgStr="字段-用户密码(DATATYPE_Auth_Info): 是否有远程权限"+user.hasRemoteAuth();
						logger.d(msgStr);
					}
					break;
				case 148:
					logger.d("拉数据-请求用户数据请求结束");
					break;
				}
			}
		}
	}
	
	/**
	 * Works like parseUserData, but also collects resources. Security (82), timer (20), scene (2),
	 * room (48) and sequence (138) fields each add an id-only bean to the latest user. Users are
	 * registered with mode 3, and the last user is returned, or null when no name field came.
	 */
	private static Object parseUserDetails(ShService service, ProtocolBean pro) {
		logger.d("拉数据-收到用户数据(DATA_RSP_USER_DETAILS)");
		ArrayList<DataFieldBean> dataFieldList = pro.getDataField();
		UserBean user = null;
		String msgStr=null;
		for(int i = 0;i < dataFieldList.size();i ++){
			DataFieldBean df = dataFieldList.get(i);
			int dataType = df.getDataType();
			byte[] data = df.getDataValue();
			if(data != null && data.length > 0){
				// resource is recreated for every field. It only holds the bean just built, so the
				// log line can show its id.
				MainBean resource=null;
				switch(dataType){
				case 12: // DATATYPE_USER_NAME
					user = new UserBean();
					try {
						user.setUserName(new String(data,"UTF-8"));
						user.setId(data);
						DataSet.updateUser(user, 3);
						msgStr="字段-用户名(DATATYPE_USER_NAME):"+user.getUserName();
						logger.d(msgStr);
					} catch (UnsupportedEncodingException e) {
						logger.d("字段-异常");
						e.printStackTrace();
					}
					break;
				case 13: // DATATYPE_USER_PSW
					if(SdkConfig.isEncrypt){
						byte[] keyBytes = SdkConfig.randomKey;
						if(keyBytes!= null && keyBytes.length == 16){
							data = AesEncrypt.decrypt(keyBytes, data);
						}
					}
					if(user != null){
						user.setPassword(new String(data));
						msgStr="字段-用户密码(DATATYPE_USER_PSW)";
						logger.d(msgStr);
					}
					break;
				case 14: // DATATYPE_Auth_Info
					if(user != null){
						user.setAuthRight(data[0]);
						if (service.getCurLoginUser().getUserName().equals(user.getUserName())) {
							service.getCurLoginUser().setAuthRight(user.getAuthRight());
						}
					}
					break;
				// Resources go only to the latest user, so each user's resource fields must follow
				// that user's name field.
				case 82:
					if(user != null){
						resource=new SecurityBean();
						resource.setObjItemId(StringToByte16.toHexString(data));
						user.addResource(resource);
						msgStr="字段-用户资源-安防:"+resource.getObjItemId();
						logger.d(msgStr);
					}
					break;
				case 20:
					if(user != null){
						resource=new TimerBean();
						resource.setObjItemId(StringToByte16.toHexString(data));
						user.addResource(resource);
						msgStr="字段-用户资源-定时器:"+resource.getObjItemId();
						logger.d(msgStr);
					}
					break;
				case 2:
					if(user != null){
						resource=new SceneBean();
						resource.setObjItemId(StringToByte16.toHexString(data));
						user.addResource(resource);
						msgStr="字段-用户资源-场景:"+resource.getObjItemId();
						logger.d(msgStr);
					}
					break;
				case 48:
					if(user != null){
						resource=new RoomBean();
						resource.setObjItemId(MsgDataRecode.getRoomDsp(data));
						user.addResource(resource);
						msgStr="字段-用户资源-房间:"+resource.getObjItemId();
						logger.d(msgStr);
					}
					break;
				case 138:
					if(user != null){
						resource=new SequenceBean();
						resource.setObjItemId(StringToByte16.toHexString(data));
						user.addResource(resource);
						msgStr="字段-用户资源-序列:"+resource.getObjItemId();
						logger.d(msgStr);
					}
					break;
				case 148:
					logger.d("拉数据-请求用户数据请求结束");
					break;
				}
			}
		}
		if (user != null) {
			return user;
		}
		return null;
	}


    /**
     * msgType 0 or below returns -1. A few types return a value at once: host time, language,
     * time-mode bytes, push state and a null for the log acknowledgement. List types fill DataSet
     * and pass the last item to service.sendMassageToMain(8192, code, bean). Detail types return
     * the parsed bean. Any branch that returns nothing of its own falls through and returns
     * msgType boxed as an Integer.
     */
    public static Object decode_data(ShService service,ProtocolBean bean , int msgType){

        if (msgType <= 0) {
            return -1;
        }
        if(msgType==8){
            // The host time is the first field of type 28, stored in DataSet.timeHost as
            // default-charset text. If that field is missing, the earlier stored value is returned
            // unchanged.
            byte[]_bytes = getValueByTypeInMsg(bean, 28);
            if (_bytes != null) {
                DataSet.timeHost = new String(_bytes);
            }
            logger.d("拉数据-收到主机时间:"+DataSet.timeHost);
            return DataSet.timeHost;
        }

        if(msgType==32 ||
                msgType==31){
            // Both 31 and 32 read the language byte from field 146, unsigned, and map it with
            // SdkUtils.matchHostSystemLanguage. If the field is missing, the current
            // DataSet.language is returned.
            byte[] _bytes = getValueByTypeInMsg(bean, 146);
            if (_bytes != null) {
                int language = _bytes[0] & 0xFF;
                DataSet.language = SdkUtils.matchHostSystemLanguage(language);
            }
            logger.d("拉数据-收到系统语言:"+DataSet.language);
            return DataSet.language;
        }

        if(msgType==34){
            // The raw bytes of field 149 are returned as they are, or null when the field is
            // absent. Nothing is stored.
            byte[] _bytes = getValueByTypeInMsg(bean, 149);
            logger.d("拉数据-收到主机时间模式");
            return _bytes;
        }

        if (msgType == 49) {
            // Only writes the acknowledgement under downloadTag and returns null, so msgType is
            // not returned for this type.
            com.orhanobut.logger.Logger
                    .t(downloadTag)
                    .i("收到主机日志上传应答!");
            return null;
        }
        if (msgType == 6) {
            logger.d("拉数据-收到定时器列表数据(DATA_RSP_TIMER)");
            // Timer list. Each timer id (20) creates a bean and passes it to DataSet.updateTimer
            // mode 2 at once, and later fields up to the next id fill that same object. Only the
            // last timer is passed on with code 9, and the branch then falls through to return
            // msgType.
            TimerBean timerBean = null;
            for (int i = 0; i < bean.getDataField().size(); i++) {
                DataFieldBean fieldBean = bean.getDataField().get(i);
                byte[] _bytes = fieldBean.getDataValue();
                if (_bytes == null || _bytes.length <= 0) {
                    continue;
                }
                int dataType = fieldBean.getDataType();
                switch (dataType) {

                    case 20:
                        timerBean = new TimerBean();
                        timerBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        // Registration happens before the timer's name, times and flags have been
                        // read. Those fields are set on this object afterwards.
                        DataSet.updateTimer(timerBean, 2);
                        logger.d("字段--定时器id(DATATYPE_TimerDesc):"+ timerBean.getObjItemId());
                        break;
                    case 157:
                        if (timerBean != null) {
                            int resourceType = _bytes[0] & 0xFF;
                            timerBean.setResourceType(resourceType);
                            logger.d("字段-定时器资源(DATATYPE_RESOURCE_TYPE):"+ timerBean.getResourceType());
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求定时器结束");
                        break;
                    case 17:
                        if (timerBean != null) {
                            // Utils.byteArrayToInt converts the whole field, and the count is
                            // logged through the one-argument logMessage.
                            timerBean.setDeviceNumber(Utils.byteArrayToInt(_bytes));
                            logMessage("字段-定时器设备个数(DATATYPE_DeviceCount):%d", timerBean.getDeviceNumber());
                        }
                        break;
                    case 2:
                        if (timerBean != null) {
                            timerBean.setSceneId(StringToByte16.toHexString(_bytes));
                            // A scene target sets type 2 and a sequence target (138) sets type 4.
                            // Both use the same sceneId slot, so whichever field comes later wins.
                            timerBean.setType(2);
                            logger.d("字段-定时器场景id(DATATYPE_Scene_Desc):"+ timerBean.getSceneId());
                        }
                        break;
                    case 18:
                        if (timerBean != null) {
                            timerBean.setScenenum(Utils.byteArrayToInt(_bytes));
                            logMessage("字段-定时器场景个数(DATATYPE_SceneCount):%d", timerBean.getScenenum());
                        }
                        break;
                    case 21:
                        //设置定时器名称
                        if (timerBean != null) {
                            try {
                                timerBean.setName(new String(_bytes, "UTF-8"));
                                logger.d("字段-定时器名称(DATATYPE_TimerName):"+ timerBean.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 25:
                        if (timerBean != null) {
                            //定时器开始时间和循环
                            timerBean.setTimerbegin(new String(_bytes));
                            logger.d("字段-定时器时间和循环(DATATYPE_TimerBegin):"+ timerBean.getTimerbegin());
                        }
                        break;
                    case 26:
                        if (timerBean != null) {
                            timerBean.setTimerend(new String(_bytes));
                            logger.d("字段-定时器结束时间(DATATYPE_TimerEnd):"+ timerBean.getTimerend());
                        }
                        break;
                    case 22:
                        //定时器是否开启标识
                        int value2 = _bytes[0] & 0xFF;
                        if (timerBean != null) {
                            if (value2 > 0) {
                                timerBean.setOn(true);
                            } else {
                                timerBean.setOn(false);
                            }
                            logger.d("字段-定时器是否开启标识(DATATYPE_TimerStartStop):"+ timerBean.isOn());
                        }
                        break;
                    case 23:
                        // Repeat is set only for values above 1. The values 0 and 1 give false,
                        // and 2 or more give true.
                        int value3 = _bytes[0] & 0xFF;
                        if (timerBean != null) {
                            if (value3 > 1) {
                                timerBean.setRepeat(true);
                            } else {
                                timerBean.setRepeat(false);
                            }
                            logger.d("字段-定时器是否循环(DATATYPE_TimerWeek):"+ timerBean.isRepeat());
                        }
                        break;
                    case 138:
                        if (timerBean != null) {
                            timerBean.setSceneId(StringToByte16.toHexString(_bytes));
                            timerBean.setType(4);
                            logger.d("字段-定时器序列id(DATATYPE_Sequence_Desc):"+ timerBean.getSceneId());
                        }
                        break;
                    default:

                        break;
                }
            }
            // If the message had no timer id, nothing is sent to the main handler.
            if (timerBean != null) {
                logger.d("通知-定时器收到");
                service.sendMassageToMain(8192, 9, timerBean);
            }
        }else if(msgType==51
                || msgType==53){
            //获得定时器列表
            logger.d("拉数据-收到定时器列表数据"+(msgType==53?"DATA_RSP_TIMER2_DETAILS":"DATA_RSP_TIMER_SIMPLE_INFO"));
            // Timers with targets (51 and 53). A timer id opens a bean. Scene (2), device (4) and
            // sequence (138) fields each add an item through putItem, and the command, parameter
            // and delay fields fill the latest item. Only the last timer is handed to
            // DataSet.updateTimer, with mode 2 for 51 and 3 for 53, and it is also returned. It is
            // null when no timer id arrived.
            TimerBean timerBean =null;
            SceneBean sceneBean =null;
            DeviceBean deviceBean=null;
            SequenceBean sequenceBean = null;
            for(int i=0;i<bean.getDataField().size();i++){
                DataFieldBean fieldBean = bean.getDataField().get(i);
                byte[] _bytes = fieldBean.getDataValue();
                if(_bytes==null || _bytes.length<=0){
                    continue;
                }
                int dataType = fieldBean.getDataType();
                switch (dataType){
                    case 20:
                        timerBean = new TimerBean();
                        timerBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        logger.d("字段--定时器id(DATATYPE_TimerDesc):"+ timerBean.getObjItemId());
                        break;
                    case 18:
                        if(timerBean!=null){
                            // Here the scene count is one unsigned byte, whereas the msgType 6
                            // branch converts the whole field with Utils.byteArrayToInt.
                            timerBean.setScenenum(_bytes[0] & 0xFF);
                            logger.d("字段-定时器场景个数(DATATYPE_SceneCount):"+ timerBean.getScenenum());
                        }
                        break;
                    case 21:
                        //设置定时器名称
                        if(timerBean!=null){
                            try {
                                timerBean.setName(new String(_bytes,"UTF-8"));
                                logger.d("字段-定时器名称(DATATYPE_TimerName):"+ timerBean.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 25:
                        if(timerBean!=null){
                            //定时器开始时间和循环
                            timerBean.setTimerbegin(new String(_bytes));
                            logger.d("字段-定时器时间和循环(DATATYPE_TimerBegin):"+ timerBean.getTimerbegin());
                        }
                        break;
                    case 26:
                        if(timerBean!=null){
                            timerBean.setTimerend(new String(_bytes));
                            logger.d("字段-定时器结束时间(DATATYPE_TimerEnd):"+ timerBean.getTimerend());
                        }
                        break;
                    case 22:
                        //定时器是否开启标识
                        int value2 = _bytes[0] & 0xFF;
                        if(timerBean!=null){
                            if(value2>0){
                                timerBean.setOn(true);
                            }else{
                                timerBean.setOn(false);
                            }
                            logger.d("字段-定时器是否开启标识(DATATYPE_TimerStartStop):"+ timerBean.isOn());
                        }
                        break;
                    case 23:
                        int value3 = _bytes[0] & 0xFF;
                        if(timerBean!=null){
                            if(value3>1){
                                timerBean.setRepeat(true);
                            }else{
                                timerBean.setRepeat(false);
                            }
                            logger.d("字段-定时器是否循环(DATATYPE_TimerWeek):"+ timerBean.isRepeat());
                        }
                        break;
                    case 2:
                        if(timerBean!=null){
                            sceneBean = new SceneBean();
                            sceneBean.setObjItemId(StringToByte16.toHexString(_bytes));
                            timerBean.putItem(sceneBean);
                            logger.d("字段-定时器场景id(DATATYPE_Scene_Desc):"+ sceneBean.getObjItemId());
                        }
                        break;
                    case 157:
                        if(timerBean!=null){
                            timerBean.setResourceType(_bytes[0]&0xFF);
                            logger.d("字段-定时器资源(DATATYPE_RESOURCE_TYPE):" + timerBean.getResourceType());
                        }
                        break;
                    case 4:
                        if(timerBean!=null){
                            String objItemId = StringToByte16.toHexString(_bytes).toLowerCase();
                            deviceBean = new DeviceBean();
                            deviceBean.setObjItemId(objItemId);
                            timerBean.putItem(deviceBean);
                            logger.d("字段-定时器(DATATYPE_Device_Mac):"+objItemId );
                        }
                        break;
                    case 9:
                        if(deviceBean!=null){
                            // For timers, a new command replaces the earlier one instead of being
                            // comma-joined as in the scene parsers.
                            String s = new String(_bytes);
                            deviceBean.setParal(s);
                            logger.d("字段-定时器(DATATYPE_Device_Cmd):" + s);
                        }
                        break;
                    case 80:
                        // The delay reads two bytes, low byte first, so the field must carry at
                        // least two bytes. It goes to the pending device, otherwise to the pending
                        // scene, otherwise to the pending sequence, and that reference is then
                        // cleared. For example scene S, then device D, then {0x0A, 0x00} gives D a
                        // delay of 10, and a further {0x14, 0x00} gives S a delay of 20.
                        int delay = (_bytes[0] & 0xff) | ((_bytes[1] & 0xff) << 8);
                        if(deviceBean!=null){
                            deviceBean.setActionDelay(delay);
                            deviceBean=null;
                        }else if(sceneBean!=null){
                            sceneBean.setDelay(delay);
                            sceneBean=null;
                        }else if(sequenceBean!=null){
                            sequenceBean.setDelay(delay);
                            sequenceBean=null;
                        }
                        logger.d("字段-定时器序列id(DATATYPE_Scene_Device_Delay):" + delay);
                        break;
                    case 10:
                        if(deviceBean!=null){
                            deviceBean.setParalData(_bytes);
                            logger.d("字段-定时器(DATATYPE_Device_CmdData):" + StringToByte16.toHexString(_bytes));
                        }
                        break;
                    case 138:
                        if(timerBean!=null){
                            sequenceBean = new SequenceBean();
                            sequenceBean.setObjItemId(StringToByte16.toHexString(_bytes));
                            timerBean.putItem(sequenceBean);
                            logger.d("字段-定时器序列id(DATATYPE_Sequence_Desc):"+ sequenceBean.getObjItemId());
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求定时器结束");
                        break;
                    default:
                        break;
                }
            }
            // This call is made once, after the loop, so only the final timer in the message
            // reaches DataSet here.
            DataSet.updateTimer(timerBean,msgType==51?2:3);
            return timerBean;
        }
        else if(msgType==5){
            //获得场景列表
            logger.d("拉数据-收到场景列表详细数据(老版本DATA_RSP_SCENE)");
            // Older scene list. A scene id (2) opens a scene. Device (4), security (82) and timer
            // (20) fields add entries, and command, parameter, delay and security switch fields go
            // to the latest device or security entry. All scenes reach DataSet.updateScene mode 2
            // after the loop, and the last one is sent with code 6.
            ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
            SceneBean sceneBean=null;
            DeviceBean deviceBean=null;
            TimerBean timerBean = null;
            for(int i=0;i<bean.getDataField().size();i++){
                DataFieldBean fieldBean = bean.getDataField().get(i);
                byte[] _bytes = fieldBean.getDataValue();
                if(_bytes==null || _bytes.length<=0){
                    continue;
                }
                int dataType = fieldBean.getDataType();
                switch (dataType) {
                    case 12:
                        try {
                            String name = new String(_bytes,"UTF-8");
                            if(sceneBean!=null){
                                sceneBean.addSharedUserName(name);
                            }
                            logger.d("字段-场景 (DATATYPE_USER_NAME):"+name);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if(sceneBean!=null){
                                sceneBean.setName(new String(_bytes,"UTF-8"));
                            }
                            logger.d("字段-场景名称(DATATYPE_Scene_Name):"+sceneBean.getName());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        sceneBean = new SceneBean();
                        sceneBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(_bytes)));
                        scenes.add(sceneBean);
                        logger.d("字段-场景标识(DATATYPE_Scene_Desc):"+sceneBean.getObjItemId());
                        break;
                    case 56:
                        if(sceneBean!=null){
                            String value = new String(_bytes);
                            sceneBean.setCreateTime(value);
                        }
                        break;
                    case 94:
                        if(sceneBean!=null){
                            sceneBean.setImagePath(new String(_bytes));
                        }
                        logger.d("字段-场景图片(DATATYPE_Scene_Icon):"+sceneBean.getName());
                        break;
                    case 48:
                        if(sceneBean!=null){
                            sceneBean.setRoomId(getRoomDsp(_bytes));
                            logger.d("字段-场景房间标识(DATATYPE_RoomDesc):"+sceneBean.getRoomId());
                        }
                        break;
                    case 17:
                        // In this branch the count field 17 is only logged. The simple list branch
                        // is the one that stores it.
                        logger.d("字段-定时器场景个数(DATATYPE_SceneCount):"+Utils.byteArrayToInt(_bytes));
                        break;
                    case 4:
                        if(sceneBean!=null){
                            ArrayList<MainBean> beanList = sceneBean.getBeanList();
                            deviceBean = new DeviceBean();
                            String objItemId = StringToByte16.toHexString(_bytes).toLowerCase();
                            boolean haveDevice=false;
                            //与上一个设备mac相同时沿用上一个设备
                            // Only a device entry at the end of the list can be the previous device;
                            // a timer there (field 20) is not one.
                            if(beanList!=null && beanList.size()>0 && beanList.get(beanList.size()-1) instanceof DeviceBean){
                                DeviceBean bean2 = (DeviceBean) beanList.get(beanList.size()-1);
                                if(objItemId!=null && bean2.getObjItemId()!=null
                                        && objItemId.equals(bean2.getObjItemId())){
                                    haveDevice=true;
                                    deviceBean = bean2;
                                }
                            }
                            // A new entry is added only when the mac differs from the entry at the
                            // end of the list. For example macs A, A, B in a row give two entries,
                            // A and B, and the second A's command and parameter fields extend the
                            // first A.
                            if(!haveDevice){
                                sceneBean.getBeanList().add(deviceBean);
                                deviceBean.setObjItemId(objItemId);
                            }
                        }
                        break;
                    case 82:
                        // Security entries are always new and also become deviceBean, so the 84,
                        // 9, 10 and 80 fields that follow apply to them.
                        SecurityBean unit = new SecurityBean();
                        unit.setObjItemId(StringToByte16.toHexString(_bytes));
                        if(sceneBean!=null){
                            sceneBean.getBeanList().add(unit);
                        }
                        deviceBean=unit;
                        break;
                    case 84:
                        // The switch casts the current entry to SecurityBean, which the preceding
                        // field 82 supplies. Only byte value 1 means on.
                        if(deviceBean!=null){
                            ((SecurityBean)deviceBean).setOnoff(_bytes[0]==0x01);
                        }
                        break;
                    case 10:
                        if(deviceBean!=null){
                            //判断是否要拼接指令
                            byte[] bytes = ((DeviceBean) deviceBean).getParalData();
                            // Parameters follow the usual rule: the first field is stored whole
                            // and each later field appends its first byte.
                            if(bytes!=null && bytes.length>0){
                                byte[] newBuf = new byte[bytes.length+1];
                                System.arraycopy(bytes, 0, newBuf, 0, bytes.length);
                                newBuf[newBuf.length-1] = (byte) (_bytes[0] &0xff);
                                ((DeviceBean) deviceBean).setParalData(newBuf);
                            }else{
                                ((DeviceBean) deviceBean).setParalData(_bytes);
                            }
                        }
                        break;
                    case 9:
                        if(deviceBean!=null){
                            //判断是否要拼接指令
                            if(deviceBean.getParal()!=null){
                                ((DeviceBean) deviceBean).setParal(((DeviceBean) deviceBean).getParal()+","+new String(_bytes));
                            }else{
                                ((DeviceBean) deviceBean).setParal(new String(_bytes));
                            }
                        }
                        break;
                    case 80://字段-场景中设备时延
                        // The delay is two bytes, low byte first. For example {0xE8, 0x03} gives
                        // 1000.
                        if(deviceBean!=null){
                            deviceBean.setActionDelay(_bytes[0] &0xff |((_bytes[1] &0xff) << 8));
                        }
                        break;
                    case 157:
                        if(sceneBean!=null){
                            sceneBean.setResourceType(_bytes[0]&0xFF);
                            logger.d("字段-场景资源(DATATYPE_RESOURCE_TYPE):"+sceneBean.getResourceType());
                        }
                        break;
                    case 20://场景中定时器
                        // Timers keep their own reference, so switch field 22 reaches the last
                        // timer while deviceBean still points at the last device.
                        timerBean = new TimerBean();
                        timerBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        if(sceneBean!=null){
                            sceneBean.getBeanList().add(timerBean);
                        }
                        break;
                    case 22://场景中定时器是否开启
                        if(timerBean!=null){
                            timerBean.setOn(_bytes[0]==0x01);
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求场景结束(老版本)");
                        break;
                    default: break;
                }
            }
            // Every scene in the message is stored with mode 2, but only the last one is sent with
            // code 6.
            for (SceneBean bean1 : scenes){
                DataSet.updateScene(bean1, 2);
            }
            if(sceneBean!=null){
                logger.d("通知-场景收到");
                service.sendMassageToMain(8192, 6, sceneBean);
            }
        }else if(msgType==18){
            //获得场景列表
            logger.d("拉数据-收到场景列表简单数据 列表(DATA_RSP_SCENE_SIMPLE_INFO)");
            // Simple scene list. Each scene id opens a scene, and name, icon, resource type, room
            // and device count fill it. No action entries are built. Scenes go to DataSet with
            // mode 2 after the loop, and the last one is sent with code 6.
            ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
            SceneBean sceneBean=null;
            for(int i=0;i<bean.getDataField().size();i++){
                DataFieldBean fieldBean = bean.getDataField().get(i);
                byte[] _bytes = fieldBean.getDataValue();
                if(_bytes==null || _bytes.length<=0){
                    continue;
                }
                int dataType = fieldBean.getDataType();
                switch (dataType) {
                    case 1:
                        if(sceneBean!=null){
                            try {
                                sceneBean.setName(new String(_bytes,"UTF-8"));
                                logger.d("字段-场景名称(DATATYPE_Scene_Name):"+sceneBean.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 2:
                        sceneBean = new SceneBean();
                        sceneBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        logger.d("字段-场景id(DATATYPE_Scene_Desc):"+sceneBean.getObjItemId());
                        scenes.add(sceneBean);
                        // The default mask image is set after the scene joins the list. An icon
                        // field (94) later in the same scene overrides it.
                        sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(_bytes)));
                        break;
                    case 94:
                        if(sceneBean!=null){
                            sceneBean.setImagePath(new String(_bytes));
                        }
                        break;
                    case 157:
                        if(sceneBean!=null){
                            sceneBean.setResourceType(_bytes[0]&0xFF);
                            logger.d("字段-场景资源(DATATYPE_RESOURCE_TYPE):"+sceneBean.getResourceType());
                        }
                        break;
                    case 48:
                        if(sceneBean!=null){
                            if(VersionUtil.isSupportSceneRoom()){
                                sceneBean.setRoomId(getRoomDsp(_bytes));
                            }else{
                                sceneBean.setRoomId("PUBLIC_ROOM_ID");
                            }
                            logger.d("字段-场景房间标识(DATATYPE_RoomDesc):"+sceneBean.getRoomId());
                        }
                        break;
                    case 17:
                        if(sceneBean!=null){
                            // The device count converts the whole field with Utils.byteArrayToInt.
                            sceneBean.setDeviceCount(Utils.byteArrayToInt(_bytes));
                            logMessage("字段-设备数量(DATATYPE_DeviceCount):%d", sceneBean.getDeviceCount());
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求场景简单数据请求结束");
                        break;
                    default: break;
                }
            }
            for (SceneBean bean1 : scenes){
                DataSet.updateScene(bean1, 2);
            }
            if(sceneBean!=null){
                service.sendMassageToMain(8192, 6, sceneBean);
            }
        } else if(msgType==20){
            // The last detailed scene is returned. When none was parsed, the method falls through
            // and returns msgType.
            Object obj = parseSceneDetail(bean);
            if (obj != null) return obj;
        }else if(msgType==4){
            parseDeviceList(bean);
        }else if(msgType==12){
            // Room list. Each room id (48) creates a RoomBean that is registered at once with
            // DataSet.updateRoom mode 2, and later fields fill it. After the loop the last room is
            // sent with code 14.
            logger.d("拉数据-收到房间列表数据(DATA_RSP_ROOM)");
            RoomBean roomBean=null;
            ArrayList<DataFieldBean> dataFields = bean.getDataField();
            for(int i=0;i<dataFields.size();i++){
                DataFieldBean fieldBean = dataFields.get(i);
                int type = fieldBean.getDataType();
                byte[] _bytes = fieldBean.getDataValue();
                if(_bytes==null || _bytes.length<=0){
                    continue;
                }
                switch (type) {
                    case 48:
                        roomBean = new RoomBean();
                        roomBean.setObjItemId(getRoomDsp(_bytes));
                        // The room is registered before its name, picture, floor and resource
                        // fields are read. Those are set on this object afterwards.
                        DataSet.updateRoom(roomBean, 2);
                        logger.d("字段--房间id(DATATYPE_RoomDesc):"+ roomBean.getObjItemId());
                        break;
                    case 54:
                        if(roomBean!=null){
                            try {
                                roomBean.setName(new String(_bytes,"UTF-8"));
                                logger.d("字段-房间名称(DATATYPE_RoomName):"+ roomBean.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case 55:
                        if(roomBean!=null){
                            roomBean.setImagePath(new String(_bytes));
                            logger.d("字段-房间图片(DATATYPE_RoomImage):"+ roomBean.getImagePath());
                        }
                        break;
                    case 153:
                        if(roomBean!=null){
                            // The floor id uses the same toHexString conversion as the floor list,
                            // so a room's floor id has the same form as the ids stored for floors.
                            roomBean.setFloorId(StringToByte16.toHexString(_bytes));
                            logger.d("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):"+ roomBean.getFloorId());
                        }
                        break;
                    case 157:
                        if(roomBean!=null){
                            roomBean.setResourceType(_bytes[0]&0xFF);
                            logger.d("字段-房间资源(DATATYPE_RESOURCE_TYPE):" + roomBean.getResourceType());
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求房间数据请求结束");
                        break;
                }
            }
            // Only the final room of the message is passed to the main handler.
            if(roomBean!=null){
                logger.d("通知-房间收到");
                service.sendMassageToMain(8192, 14, roomBean);
            }
        }else if(msgType==36){
            // Floor list. Each floor id (153) creates a FloorBean and registers it with mode 2,
            // and name, picture and resource type fill the latest floor. No main-handler message
            // is sent, and the branch returns msgType.
            logger.d("拉数据-收到楼层列表数据(DATA_RSP_FLOOR)");
            FloorBean floorBean = null;
            ArrayList<DataFieldBean> dataFields = bean.getDataField();
            for(int i=0;i<dataFields.size();i++){
                DataFieldBean fieldBean = dataFields.get(i);
                int type = fieldBean.getDataType();
                byte[] _bytes = fieldBean.getDataValue();
                if(_bytes==null || _bytes.length<=0){
                    continue;
                }
                switch (type) {
                    case 153:
                        floorBean = new FloorBean();
                        floorBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        // As with rooms, registration happens on the id field, before the floor's
                        // other fields have been read.
                        DataSet.updateFloor(floorBean, 2);
                        logger.d("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):"+ floorBean.getObjItemId());
                        break;
                    case 154:
                        if(floorBean!=null){
                            try {
                                floorBean.setName(new String(_bytes,"UTF-8"));
                                logger.d("字段-楼层名称(DATATYPE_FLOOR_NAME):"+ floorBean.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 155:
                        if(floorBean!=null){
                            floorBean.setImagePath(new String(_bytes));
                            logger.d("字段-楼层图片(DATATYPE_FLOOR_PIC):"+ floorBean.getImagePath());
                        }
                        break;
                    case 157:
                        if(floorBean!=null){
                            floorBean.setResourceType(_bytes[0]&0xFF);
                            logger.d("字段-楼层资源(DATATYPE_RESOURCE_TYPE):" + floorBean.getResourceType());
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求楼层数据请求结束");
                        break;
                }
            }
        }else if(msgType==10){
            // The user list returns nothing of its own, so msgType is returned.
            parseUserData(service, bean);
        }else if(msgType == 38){
            Object obj = parseUserDetails(service, bean);
            if (obj != null) return obj;
        }else if(msgType ==26){
            // Host address fields are written into service.config and saved. msgType is returned
            // afterwards.
            parseHostIpMsg(service,bean);
        }else if(msgType == 28 || msgType == 30){
            // Type 28 sends the last sequence to the main handler and returns msgType. Type 30
            // returns the last sequence itself.
            Object obj = parseSequenceInfo(service, bean, msgType);
            if (obj != null) return obj;
        }else if(msgType ==24){
            // Returns the push-state byte array from parsePushState.
            return parsePushState(bean);
        }else if (msgType == 14) {
            // The security list is sent to the main handler, and msgType is returned.
            handleSecurityData(service, bean);
        }else if (msgType == 16) {
            parseDeviceConfig(bean);
        }else if (msgType == 65) {
            logMessage("数据分享列表 ( DATA_RSP_DATA_SHARING_LIST)");
            // The mastered flag is false for this response, the same value used for the type 54
            // update.
            return parseSceneList(bean, false);
        }
        // Reached by every branch that does not return earlier, including all unknown message
        // types.
        return msgType;
    }

    /**
     * 解析各种用户编辑或从服务器更新下载的数据
     */
    public static Object decode_update_data(ShService service, ProtocolBean protocolBean, byte[] data) {
        // Only the first byte of data selects the branch, read as an unsigned value from 0 to 255.
        // Null or empty data returns null. Most branches rebuild a bean from protocolBean's
        // fields, apply it to DataSet and return it.
        if (data != null && data.length > 0) {
            int type = (data[0] & 0xff);
            // After masking, the only value that can reach this test is 0.
            if (type <= 0) {
                return null;
                //用户
            } else if (type == 11 || type == 12 || type == 13) {
                logger.d("用户更新 type:" + type);
                // User changes share one UserBean, and every field, resources included, goes into
                // it. After the loop 11 calls updateUser mode 1, 12 calls mode 3 and 13 calls
                // deleteUser.
                UserBean userBean = new UserBean();
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    if (bytes != null && bytes.length > 0) {
                        switch (dataFieldBean.getDataType()) {
                            //用户名
                            case 12:
                                try {
                                    userBean.setUserName(new String(bytes, "UTF-8"));
                                    // As in the list parsers, the raw name bytes double as the
                                    // user id.
                                    userBean.setId(bytes);
                                    logger.d("字段-用户名（DATATYPE_USER_NAME）:" + userBean.getUserName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            //密码
                            case 13:
                                //加密
                                if(SdkConfig.isEncrypt) {
                                    // The same rule applies as for list passwords: decrypt with
                                    // AesEncrypt only when encryption is on and the key has
                                    // exactly 16 bytes.
                                    byte[] pwdKey = SdkConfig.randomKey;
                                    if (pwdKey != null && pwdKey.length==16 ) {
                                        bytes = AesEncrypt.decrypt(pwdKey,bytes);
                                    }
                                }
                                userBean.setPassword(new String(bytes));
                                logger.d("字段-用户名（DATATYPE_USER_PSW）");
                                break;
                            //用户权限
                            case 14:
                                if (bytes.equals("")) break;
                                // The authority byte is stored as received. When the user is the
                                // logged-in one, it is also copied to service.getCurLoginUser().
                                byte authRight = bytes[0];
                                userBean.setAuthRight(authRight);
                                //同步到当前登录用户
                                if (service.getCurLoginUser().getUserName().equals(userBean.getUserName())) {
                                    service.getCurLoginUser().setAuthRight(userBean.getAuthRight());
                                }
                                break;
                            //序列资源
                            case 138:
                                SequenceBean sequenceBean = new SequenceBean();
                                sequenceBean.setObjItemId(StringToByte16.toHexString(bytes));
                                userBean.addResource(sequenceBean);
                                logger.d("字段-用户资源-序列:" + sequenceBean.getObjItemId());
                                break;
                            //安防资源
                            case 82:
                                SecurityBean securityBean = new SecurityBean();
                                securityBean.setObjItemId(StringToByte16.toHexString(bytes));
                                userBean.addResource(securityBean);
                                logger.d("字段-用户资源-安防:" + securityBean.getObjItemId());
                                break;
                            //房间资源
                            case 48:
                                RoomBean roomBean = new RoomBean();
                                roomBean.setObjItemId(getRoomDsp(bytes));
                                userBean.addResource(roomBean);
                                logger.d("字段-用户资源-房间:" + roomBean.getObjItemId());
                                break;
                            //定时器资源
                            case 20:
                                TimerBean timerBean = new TimerBean();
                                timerBean.setObjItemId(StringToByte16.toHexString(bytes));
                                userBean.addResource(timerBean);
                                logger.d("字段-用户资源-定时器:" + timerBean.getObjItemId());
                                break;
                            //场景资源
                            case 2:
                                SceneBean sceneBean = new SceneBean();
                                sceneBean.setObjItemId(StringToByte16.toHexString(bytes));
                                userBean.addResource(sceneBean);
                                logger.d("字段-用户资源-场景:" + sceneBean.getObjItemId());
                                break;
                        }
                    }
                }
                //添加用户
                if (type == 11) {
                    // The DataSet call is chosen after all fields are read, so a delete also
                    // carries any resources that came with it.
                    DataSet.updateUser(userBean, 1);
                } else if (type == 13) {
                    //删除用户
                    DataSet.deleteUser(userBean);
                } else if (type == 12) {
                    //编辑用户信息
                    DataSet.updateUser(userBean, 3);
                }
                return userBean;
                //房间
            } else if (type == 15 || type == 16 || type == 14) {
                if (type == 15) {
                    logger.d("收到房间添加(SERVER_ROOM_ADD)");
                } else if (type == 16) {
                    logger.d("收到房间删除(SERVER_ROOM_DEL)");
                } else if (type == 14) {
                    logger.d("收到房间更新(SERVER_ROOM_UPDATE)");
                }

                // Room changes. One RoomBean collects all fields. Then 15 calls updateRoom mode 1,
                // 14 calls mode 3 and 16 calls deleteRoom.
                RoomBean roomBean = new RoomBean();
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        switch (dataType) {
                            //房间名称
                            case 54:
                                try {
                                    roomBean.setName(new String(bytes, "UTF-8"));
                                    logger.d("字段-房间名称(DATATYPE_RoomName):" + roomBean.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            //房间id
                            case 48:
                                roomBean.setObjItemId(getRoomDsp(bytes));
                                logger.d("字段-房间id(DATATYPE_RoomDesc):" + roomBean.getObjItemId());
                                break;
                            //房间图片
                            case 55:
                                roomBean.setImagePath(new String(bytes));
                                logger.d("字段-房间图片(DATATYPE_RoomImage):" + roomBean.getImagePath());
                                break;
                            //所属楼层描述
                            case 153:
                                roomBean.setFloorId(StringToByte16.toHexString(bytes));
                                logger.d("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + roomBean.getFloorId());
                                break;
                            case 157:
                                roomBean.setResourceType(bytes[0] & 0xff);
                                logger.d("字段-房间资源更新(DATATYPE_RESOURCE_TYPE):" + roomBean.getResourceType());
                                break;

                        }
                    }
                }
                //添加房间
                if (type == 15) {
                    // A room without an id field still reaches DataSet, with whatever objItemId
                    // the new bean holds.
                    DataSet.updateRoom(roomBean, 1);
                } else if (type == 14) {
                    DataSet.updateRoom(roomBean, 3);
                } else if (type == 16) {
                    //删除房间
                    DataSet.deleteRoom(roomBean);
                }
                return roomBean;
                //楼层
            } else if (type == 33 || type == 34 || type == 35) {

                if (type == 33) {
                    logger.d("收到楼层添加(SERVER_FLOOR_ADD)");
                } else if (type == 35) {
                    logger.d("收到楼层删除(SERVER_FLOOR_DEL)");
                } else if (type == 34) {
                    logger.d("收到楼层更新(SERVER_FLOOR_UPDATE)");
                }
                // Floor changes. 33 calls updateFloor mode 1, 34 calls mode 3 and 35 calls
                // deleteFloor. Unlike the room branch, resource type fields are not read here.
                FloorBean floorBean = new FloorBean();
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        switch (dataType) {
                            //楼层名称
                            case 154:
                                try {
                                    floorBean.setName(new String(bytes, "UTF-8"));
                                    logger.d("字段-楼层名称(DATATYPE_FLOOR_NAME):" + floorBean.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            //楼层标识
                            case 153:
                                floorBean.setObjItemId(StringToByte16.toHexString(bytes));
                                logger.d("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + floorBean.getObjItemId());
                                break;
                            //楼层图片
                            case 155:
                                floorBean.setImagePath(new String(bytes));
                                logger.d("字段-楼层图片(DATATYPE_FLOOR_PIC):" + floorBean.getImagePath());
                                break;
                        }
                    }
                }
                //添加楼层
                if (type == 33) {
                    DataSet.updateFloor(floorBean, 1);
                } else if (type == 34) {
                    DataSet.updateFloor(floorBean, 3);
                } else if (type == 35) {
                    //删除楼层
                    DataSet.deleteFloor(floorBean);
                }
                return floorBean;
            } else if (type == 1 || type == 2 || type == 3) {
                // Device add, delete and update (1, 2 and 3) pass the type straight on as
                // processDeviceFields' request code.
                return processDeviceFields(protocolBean, type);
                //设备配置
            } else if (type == 20 || type == 22 || type == 21) {
                // Device configuration changes (20, 21 and 22). The fields fill one DeviceBean
                // that is logged and returned. This branch does not call DataSet.
                DeviceBean deviceBean = new DeviceBean();
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        switch (dataType) {
                            //所属房间描述
                            case 48:
                                deviceBean.setRoom(getRoomDsp(bytes));
                                break;
                            //设备名称
                            case 6:
                                try {
                                    deviceBean.setName(new String(bytes, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // 设备功能
                            case 49: //兼容两个字节的情况
                                int bLength = bytes.length;
                                if (bLength >= 2) {
                                    // For example {0x2A, 0x01} gives 0x012A = 298. A single byte
                                    // such as {0x2A} gives 42.
                                    int func = (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 0x08);
                                    deviceBean.setDeviceFunc(func & 0xffff);
                                } else {
                                    deviceBean.setDeviceFunc(bytes[0] & 0xff);
                                }
                                break;
                            //设备排序
                            case 50:
                                deviceBean.setDeviceSeq(bytes[0] & 0xff);
                                break;
                            //设备个数
                            case 51:
                                deviceBean.setDeviceNum(bytes[0] & 0xff);
                                break;
                            //复式功能
                            case 104:
                                if (bytes.length > 0) {
                                    int size = bytes.length;
                                    int[] func = new int[size];
                                    for (int i = 0; i < size; i++) {
                                        func[i] = bytes[i] & 0xff;
                                    }
                                    deviceBean.setDeviceMultyFunc(func);
                                }
                                break;
                            //设备多通道支持标识
                            case 52:
                                int channel = bytes[0] & 0xff;
                                // A zero channel count is raised to 1, the same rule the list
                                // parser uses.
                                if (channel <= 0) {
                                    channel = 1;
                                }
                                deviceBean.setMultiChannel(channel);
                                break;
                            //最大通道数
                            case 97:
                                deviceBean.setMaxChannel(bytes[0] & 0xff);
                                break;
                            //设备mac
                            case 4:
                                String mac = StringToByte16.toHexString(bytes);
                                deviceBean.setObjItemId(mac.toLowerCase());
                                break;
                        }
                    }
                }
                // Only the log line differs between add, edit and delete. The same bean is
                // returned in each case.
                if (type == 20) {
                    logger.d("设备配置添加 name:" + deviceBean.getName());
                } else if (type == 21) {
                    logger.d("设备配置编辑 name:" + deviceBean.getName());
                } else if (type == 22) {
                    logger.d("设备配置删除 name:" + deviceBean.getName());
                }
                return deviceBean;
            } else if (type == 7 || type == 8 || type == 9) {
                // Timer changes (7 add, 8 delete, 9 update) are parsed by parseTimerMsg.
                return parseTimerMsg(protocolBean, type);
            } else if (type == 17 || type == 18 || type == 19) {
                // Security changes (17 add, 18 delete, 19 update) are parsed by parseSecurity.
                return parseSecurity(protocolBean, type);
                //场景
            } else if ( type == 4
                     || type == 5
                     || type == 6
                     || type == 45) {
                // Scene changes. After the loop 4 calls updateScene mode 1, 6 calls mode 3, 45
                // calls mode 4, and the remaining type 5 calls deleteScene. One SceneBean collects
                // the fields.
                SceneBean sceneBean = new SceneBean();
                MainBean bean = null;
                TimerBean timerBean = null;
                DeviceBean deviceBean = null;
                // Fields here depend on their order. deviceBean, timerBean and bean point at the
                // latest action entry, or at the earlier one a repeated mac reuses. Later cmd,
                // param, delay and switch fields attach to that entry, so they must follow its
                // mac field.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        switch (dataType) {
                            //场景名称
                            case 1:
                                try {
                                    sceneBean.setName(new String(bytes, "UTF-8"));
                                    logger.d("字段-场景名称(DATATYPE_Scene_Name):" + sceneBean.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                break;
                            //场景mac
                            case 2:
                                // The id bytes also pick a default image through
                                // SceneConstant.getSceneMaskArr. An icon field (94) later replaces
                                // it.
                                sceneBean.setObjItemId(StringToByte16.toHexString(bytes));
                                sceneBean.setImagePath(SceneConstant.getSceneMaskArr((new String(bytes))));
                                logger.d("字段-场景描述(DATATYPE_Scene_Desc):" + sceneBean.getObjItemId());
                                break;
                            //所属房间
                            case 48:
                                sceneBean.setRoomId(getRoomDsp(bytes));
                                logger.d("字段-场景房间标识(DATATYPE_RoomDesc):" + sceneBean.getRoomId());
                                break;
                            //资源更新
                            case 157:
                                sceneBean.setResourceType(bytes[0] & 0xff);
                                logger.d("字段-场景资源更新(DATATYPE_RESOURCE_TYPE):" + sceneBean.getResourceType());
                                break;
                            //场景动作设备地址
                            case 4:
                            	//设备版本
                            	if(!VersionUtil.isMoreThanVersion100){
                            		// When VersionUtil.isMoreThanVersion100 is false, a mac
                            		// already anywhere in the scene's list is reused, so repeated
                            		// macs merge their command fields. For example A, B, A gives
                            		// entries A and B, and the third block extends A. If the
                            		// matching entry is not a DeviceBean, deviceBean stays a fresh
                            		// bean that is not added to the list.
                            		deviceBean = new DeviceBean();
                            		ArrayList<MainBean> deviceBeans = sceneBean.getBeanList(); //校验设备是否同mac重复
    								String deviceMac = StringToByte16.toHexString(bytes).toLowerCase();
    								boolean isDevice = false; //设备是否存在
    								for (int i = 0; i < deviceBeans.size(); i++) {
    									MainBean deviceItem = deviceBeans.get(i);
    									String deviceItemMac = deviceItem.getObjItemId();
    									if (deviceMac.equals(deviceItemMac)) {
    										isDevice = true;
    										if (deviceItem instanceof DeviceBean) {
    											deviceBean = (DeviceBean) deviceItem;
    										}
    										break;
    									}
    								}
    								if (!isDevice) {
    									sceneBean.getBeanList().add(deviceBean);
    									deviceBean.setObjItemId(deviceMac);
    								}
                            	}else{
                            		// Otherwise every mac adds its own entry, so one device can
                            		// appear several times, each time with separate commands.
                            		deviceBean = new DeviceBean();
    								String deviceMac = StringToByte16.toHexString(bytes).toLowerCase();
    								sceneBean.getBeanList().add(deviceBean);
    								deviceBean.setObjItemId(deviceMac);
                            	}
    							logger.d("字段-场景设备mac(DATATYPE_Device_Mac):" + deviceBean.getObjItemId());
                                // bean records that the latest entry is a device, so a following
                                // delay field goes to deviceBean and not to a timer.
                                bean = deviceBean;
                                break;
                            //场景设备cmd
                            case 9:
                                if (deviceBean != null) {
                                    // Repeated command fields for one entry are joined with
                                    // commas, for example "A" and "B" give "A,B".
                                    if (deviceBean.getParal() != null) {
                                        deviceBean.setParal(deviceBean.getParal() + "," + new String(bytes));
                                    } else {
                                        deviceBean.setParal(new String(bytes));
                                    }
                                    logger.d("字段-场景设备cmd(DATATYPE_Device_Cmd)");
                                }
                                break;
                            //场景设备参数 cmd后面
                            case 10:
                                if (deviceBean != null) {
                                    byte[] paraBytes = deviceBean.getParalData();
                                    // The first parameter field is stored whole, and each later
                                    // field appends only its first byte.
                                    if (paraBytes != null && paraBytes.length > 0) {
                                        byte[] desArray = new byte[paraBytes.length + 1];
                                        System.arraycopy(paraBytes, 0, desArray, 0, paraBytes.length);
                                        desArray[desArray.length - 1] = (byte) (bytes[0] & 0xff);
                                        deviceBean.setParalData(desArray);
                                    } else {
                                        deviceBean.setParalData(bytes);
                                    }
                                }
                                break;
                            //场景设备延时
                            case 80:
                                if (bean != null) {
                                    // The delay may be one byte or two bytes with the low byte
                                    // first. For example {0x2C} gives 44 and {0x2C, 0x01} gives
                                    // 300. bean decides whether the delay goes to the timer or to
                                    // the device or security entry.
                                    int delay = bytes[0] & 0xff;
                                    if (bytes.length >= 2) {
                                        delay |= (bytes[1] & 0xff) << 0x08;
                                    }
                                    if (bean instanceof TimerBean) {
                                        if (timerBean != null) {
                                            timerBean.setDelay(delay);
                                            logger.d("字段-场景定时器延时(DATATYPE_Scene_Device_Delay):" + timerBean.getDelay());
                                        }
                                    } else {
                                        if (deviceBean != null) {
                                            deviceBean.setActionDelay(delay);
                                            logger.d("字段-场景设备延时(DATATYPE_Scene_Device_Delay):" + deviceBean.getActionDelay());
                                        }
                                    }
                                }
                                break;
                            //场景下定时器mac
                            case 20:
                                // Timers always add a new entry. Pointing bean at the timer routes
                                // the next delay to it.
                                timerBean = new TimerBean();
                                timerBean.setObjItemId(StringToByte16.toHexString(bytes));
                                sceneBean.getBeanList().add(timerBean);
                                bean = timerBean;
                                logger.d("字段-场景定时器mac(DATATYPE_TimerDesc):" + timerBean.getObjItemId());
                                break;
                            //场景下定时器开关
                            case 22:
                                if (timerBean != null) {
                                    // The timer entry is on only when the byte is exactly 1.
                                    timerBean.setOn(bytes[0] == 1);
                                }
                                break;
                            //安防
                            case 82:
                                // Security entries also become deviceBean, so the 9, 10, 80 and 84
                                // fields after them attach to the security entry.
                                deviceBean = new SecurityBean();
                                deviceBean.setObjItemId(StringToByte16.toHexString(bytes));
                                sceneBean.getBeanList().add(deviceBean);
                                bean = deviceBean;
                                logger.d("字段-场景安防mac(DATATYPE_SECURITY_DESCRIB):" + deviceBean.getObjItemId());
                                break;
                            //安防开关
                            case 84:
                                if (deviceBean != null) {
                                    ((SecurityBean) (deviceBean)).setOnoff(bytes[0] == 1);
                                }
                                break;
                            //场景图片
                            case 94:
                                sceneBean.setImagePath(new String(bytes));
                                break;

                        }
                    }
                }
                //添加场景
                if (type == 4) {
                    // Add passes mode 1, update mode 3 and basic-info mode 4, the same numbering
                    // the sequence branch uses.
                    DataSet.updateScene(sceneBean, 1);
                    logger.d("场景添加-SERVER_SCENE_ADD");
                } else if (type == 6) {
                    DataSet.updateScene(sceneBean, 3);
                    logger.d("场景更新-SERVER_SCENE_UPDATE");
                } else if (type == 45) {
                    DataSet.updateScene(sceneBean, 4);
                    logger.d("场景更新-SERVER_SCENE_BASIC_INFO");
                } else {
                    //删除场景
                    DataSet.deleteScene(sceneBean);
                    logger.d("场景删除-SERVER_SCENE_DEL");
                }
                return sceneBean;
                //序列
            } else if (type == 27 || type == 29 || type == 28 
            		|| type == 46) {
                // Sequence changes: 27 add, 29 update, 46 basic info, 28 delete. A sequence id
                // (138) creates the bean, and bean mirrors it. Name, picture, room and resource
                // type apply only after that id. Scene fields (2) add linked scenes, and 141 sets
                // the delay of the latest linked scene.
                SequenceBean sequenceBean = null;
                MainBean bean = null;
                SceneBean scene = null;
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        switch (dataType) {
                            //序列名称
                            case 139:
                                if (bean != null) {
                                    try {
                                        sequenceBean.setName(new String(bytes, "UTF-8"));
                                        logger.d("字段-序列名称(DATATYPE_Sequence_Name):" + sequenceBean.getName());
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            //序列描述
                            case 138:
                                // Only this field creates the sequence, so the other sequence
                                // fields have to follow it.
                                sequenceBean = new SequenceBean();
                                sequenceBean.setObjItemId(StringToByte16.toHexString(bytes));
                                logger.d("字段-序列mac(DATATYPE_Sequence_Desc):" + sequenceBean.getObjItemId());
                                bean = sequenceBean;
                                break;
                            //序列图片
                            case 140:
                                if (bean != null) {
                                    ((SequenceBean) bean).setImagePath(new String(bytes));
                                    logger.d("字段-序列图片(DATATYPE_Sequence_Pic):" + ((SequenceBean) bean).getImagePath());
                                }
                                break;
                            //所属房间描述
                            case 48:
                                if (bean != null) {
                                    sequenceBean.setRoomId(getRoomDsp(bytes));
                                    logger.d("字段-序列房间标识(DATATYPE_RoomDesc):" + sequenceBean.getRoomId());
                                }
                                break;
                            //链接场景
                            case 2:
                                // A linked scene is created even before any sequence exists. It is
                                // only attached once sequenceBean is set.
                                scene = new SceneBean();
                                scene.setObjItemId(StringToByte16.toHexString(bytes));
                                if (sequenceBean != null) {
                                    sequenceBean.getItemList().add(scene);
                                    logger.d("字段-序列场景描述(DATATYPE_Scene_Desc):" + scene.getObjItemId());
                                }
                                break;
                            //场景延时
                            case 141:
                                if (scene != null) {
                                    if (bytes.length >= 2) {
                                        // With two bytes the low byte comes first, for example
                                        // {0x2C, 0x01} gives 300. A single byte is used alone.
                                        scene.setDelay((bytes[0] & 0xff) | ((bytes[1] << 0x08)));
                                    } else {
                                        scene.setDelay(bytes[0] & 0xff);
                                    }
                                    logger.d("字段-序列延时(DATATYPE_Sequence_Delay):" + scene.getDelay());
                                }
                                break;
                            //资源更新
                            case 157:
                                if (bean != null) {
                                    ((SequenceBean) bean).setResourceType(bytes[0] & 0xff);
                                    logger.d("字段-序列资源更新(DATATYPE_RESOURCE_TYPE):" + ((SequenceBean) bean).getResourceType());
                                }
                                break;

                        }
                    }
                }
                //添加序列
                if (type == 27) {
                    // 27 calls updateSequence mode 1, 29 mode 3, 46 mode 4, and 28 calls
                    // deleteSequence.
                    DataSet.updateSequence(sequenceBean, 1);
                    logger.d("序列-添加");
                } else if (type == 29) {
                    DataSet.updateSequence(sequenceBean, 3);
                    logger.d("序列-更新");
                } else if (type == 46) {
                    DataSet.updateSequence(sequenceBean, 4);
                    logger.d("序列-基本信息更新");
                } else if (type == 28) {
                    //删除序列
                    DataSet.deleteSequence(sequenceBean);
                    logger.d("序列-删除");
                }
                return sequenceBean;
            } else if (type == 240 || type == 241 || type == 242) {
                // Types 240 to 242 return the raw value of the first nonempty field of type 249,
                // or an empty array when there is none. DataSet is not touched.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] bytes = dataFieldBean.getDataValue();
                    boolean isHaveValue = (bytes != null && bytes.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        if (dataType == 249) {
                            return bytes;
                        }
                    }
                }
                return new byte[0];
            } else if (type == 23) {
                // Type 23 returns the first nonempty field of type 116 as raw bytes, or an empty
                // array when there is none.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] dataValue = dataFieldBean.getDataValue();
                    boolean isHaveValue = (dataValue != null && dataValue.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        if (dataType == 116) {
                            return dataValue;
                        }
                    }
                }
                return new byte[0];
            } else if (type == 32) {
                // Type 32 returns the first nonempty field of type 149 as raw bytes, or an empty
                // array when there is none.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] dataValue = dataFieldBean.getDataValue();
                    boolean isHaveValue = (dataValue != null && dataValue.length > 0);
                    if (isHaveValue) {
                        int dataType = dataFieldBean.getDataType();
                        if (dataType == 149) {
                            return dataValue;
                        }
                    }
                }
                return new byte[0];
            } else if (type == 26) {
                // The host network update is written into the service config. No value is returned
                // from inside this branch, so control reaches the final null.
                updateMasterIp(service, protocolBean);

            } else if (type == 25) {
                logger.d("收到推送状态更新");
                // Applies the same rule as the push-state response: 0 turns push off and any other
                // byte turns it on. The returned byte mirrors DataSet.pushState.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] dataValue = dataFieldBean.getDataValue();
                    if (dataValue != null && dataValue.length > 0 && dataFieldBean.getDataType() == 120) {
                        if (dataValue[0] == 0x00) {
                            DataSet.pushState = false;
                        } else {
                            DataSet.pushState = true;
                        }
                        String text = "字段-推送状态(DATATYPE_APP_PUSHID_STATE):" + DataSet.pushState;
                        logger.d(text);
                    }
                }
                return DataSet.pushState ? new byte[]{0x01} : new byte[]{0x00};
            } else if (type == 30) {
                // A device state push goes to parseDeviceMsg, which looks up the existing device
                // rather than creating one.
                return parseDeviceMsg(service, protocolBean);
            } else if (type == 31) {
                // A language push goes to parseLanguageMsg, which returns DataSet.language.
                return parseLanguageMsg(protocolBean);
            } else if (type == 51) {
                logger.d("通知-数据分享发起列表(SERVER_DATA_SHARING_LIST)");
                // Types 51 and 52 resolve ids against DataSet, with isSync false and true
                // respectively.
                return collectSharingData(protocolBean, false);   
            } else if (type == 52) { //拒绝
                logger.d("通知-数据分享已拒绝列表(SERVER_DATA_SHARED_LIST)");
                return collectSharingData(protocolBean, true);
            } else if (type == 53) {
                logger.d("通知-数据分享已确认列表(SERVER_DATA_SHARED_LIST)");
                // Types 53 and 54 parse complete scene and sequence entries instead, with mastered
                // true and false.
                return parseSceneList(protocolBean, true);
            } else if (type == 54) {  //待确认
                logger.d("通知-数据分享待确认列表(SERVER_DATA_SHARING_LIST_PUSH)");
                return parseSceneList(protocolBean, false);
            }
        }
        // Reached by unknown types and by type 26.
        return null;
    }

    /**
     * Every room id in this class, for rooms, devices, scenes, sequences and users, goes through
     * this method. A null input gives the empty string, so callers never receive null.
     */
    public static String getRoomDsp(byte[] msg) {

        if (msg != null) {

            return StringToByte16.toHexString(msg);
        }
        return "";
    }

    /**
     * Unlike the parsers, this does not skip empty values. It returns the value of the first field
     * whose type matches, even if that value is null or empty. It returns null when msg is null or
     * no field matches.
     */
    public static byte[] getValueByTypeInMsg(ProtocolBean msg, int type) {
        if (msg == null)
            return null;

        ArrayList<DataFieldBean> dataList = msg.getDataField();
        for (int i = 0; i < dataList.size(); i++) {
            DataFieldBean data = dataList.get(i);
            // The first match ends the search, so a repeated field type only ever yields its first
            // value.
            if (data.getDataType() == type) {
                return data.getDataValue();
            }
        }
        return null;
    }

    /**
     * Converts a room id string to bytes with StringToByte16.HexStringtoBytes. A null input
     * returns null.
     */
    public static byte[] toRoomDspBytes(String dsp) {

        if (dsp != null) {
            return StringToByte16.HexStringtoBytes(dsp);
        }
        return null;

    }

    /**
     * 解析设备协议消息
     */
    private static Object parseDeviceMsg(ShService service, ProtocolBean msg) {


        // devive stays null until a mac field names a device that DataSet already knows. The
        // device found is then saved through DeviceConfigUtil.saveConfigData, passed to
        // DataSet.updateDevice and returned.
        DeviceBean devive = null;

        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 4: // DATATYPE_Device_Mac
                    // The mac is lower-cased so it matches the form used when devices were added
                    // to DataSet.
                    String mac = StringToByte16.toHexString(uwTmp).toLowerCase();
                    //TODO 需要增加判断，MAC地址不合法就不添加
                    devive = DataSet.getDevice(mac);
                    logger.d("字段-设备标识(DATATYPE_Device_Mac):" + mac);
                    break;
                case 10: // DATATYPE_Device_CmdData
                    // A parameter whose first byte is 0 is logged but not applied, so the device
                    // keeps its previous parameters.
                    if (devive != null && uwTmp[0] != 0x00) {
                        devive.setParameter(uwTmp);
                    }

                    logger.d("字段-设备状态参数(DATATYPE_Device_CmdData):" + StringToByte16.toHexString(uwTmp));

                    break;
                default:
                    break;

            }

        }

        // 更新数据库
        DeviceConfigUtil.saveConfigData(devive, service);

        // Called once after all fields, so several parameter fields in one message produce a
        // single update with the last applied value.
        DataSet.updateDevice(devive);

        return devive;
    }

    /**
     * 解析定时器协议消息，并按消息类型更新或删除定时器
     */
    private static Object parseTimerMsg(ProtocolBean msg, int type) {
        // A timer change builds one TimerBean from all fields. Device targets always go into
        // putItem. Scene and sequence targets go either into the single sceneId slot or into the
        // item list, depending on host support. After the loop 7 calls updateTimer mode 1, 9 calls
        // mode 3 and 8 calls deleteTimer.
        TimerBean timer = new TimerBean();

        DeviceBean device = null;

        SceneBean scene = null;
        SequenceBean sequence = null;
        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 2: // DATATYPE_Scene_Desc
                    String sceneDesc = StringToByte16.toHexString(uwTmp);
                    // When VersionUtil.isTimerSupportMultiExecuteTarget is false, only one scene
                    // or sequence fits. A later scene or sequence id overwrites sceneId and type
                    // (2 for a scene, 4 for a sequence).
                    if (!VersionUtil.isTimerSupportMultiExecuteTarget()) {
                        timer.setSceneId(sceneDesc);
                        timer.setType(2);
                    } else {
                        scene = new SceneBean();
                        scene.setObjItemId(sceneDesc);
                        timer.putItem(scene);
                    }

                    logger.d("字段-定时器 场景描述符(DATATYPE_Scene_Desc):" + sceneDesc);
                    break;



                case 138: // DATATYPE_Sequence_Desc
                    String sequenceDesc = StringToByte16.toHexString(uwTmp);
                    // The sequence id follows the same single-slot or item-list rule as the scene
                    // id, using type 4.
                    if (!VersionUtil.isTimerSupportMultiExecuteTarget()) {
                        timer.setSceneId(sequenceDesc);
                        timer.setType(4);
                    } else {
                        sequence = new SequenceBean();
                        sequence.setObjItemId(sequenceDesc);
                        timer.putItem(sequence);
                    }

                    logger.d("字段-定时器 序列描述符(DATATYPE_Sequence_Desc):" + sequenceDesc);
                    break;

                case 4: // DATATYPE_Device_Mac

                    // Each mac adds a new device item. The command and parameter fields after it
                    // replace earlier values instead of appending.
                    device = new DeviceBean();

                    String mac = StringToByte16.toHexString(uwTmp).toLowerCase();

                    timer.putItem(device);

                    // 设备的描述符
                    device.setObjItemId(mac);

                    logger.d("字段-定时器 (DATATYPE_Device_Mac): " + mac);
                    break;
                case 10: // DATATYPE_Device_CmdData

                    // Parameters attach to the most recent device. They are ignored before any mac
                    // and after a delay field clears device.
                    if (device != null) {
                        device.setParalData(uwTmp);
                        logger.d("字段-定时器 (DATATYPE_Device_CmdData): " + StringToByte16.toHexString(uwTmp));
                    }

                    break;
                case 9: // DATATYPE_Device_Cmd

                    if (device != null) {
                        String cmd = new String(uwTmp);
                        // The command text is decoded with the default charset and replaces any
                        // earlier command on this device.
                        device.setParal(cmd);

                        logger.d("字段-定时器 (DATATYPE_Device_Cmd): " + cmd);
                    }

                    break;

                case 21: // DATATYPE_TimerName
                    try {
                        String name = new String(uwTmp, "UTF-8");
                        timer.setName(name);
                        logger.d("字段-定时器名称(DATATYPE_TimerName):" + timer.getName());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case 22: // DATATYPE_TimerStartStop
                    // Any nonzero byte enables the timer. For example 0 gives off, while 1 and 5
                    // both give on.
                    int ws = (int) (uwTmp[0] & 0xFF);
                    if (ws > 0)
                        timer.setOn(true);
                    else
                        timer.setOn(false);
                    logger.d("字段-定时器是能(DATATYPE_TimerStartStop):" + timer.isOn());
                    break;
                case 23: // DATATYPE_TimerWeek
                    // Repeat holds only for values above 1, so 1 gives false and 2 gives true.
                    int days = (int) (uwTmp[0] & 0xFF);
                    if (days > 1) {
                        timer.setRepeat(true);
                    } else {
                        timer.setRepeat(false);
                    }

                    logger.d("字段-定时器 循环(DATATYPE_TimerWeek):" + timer.isRepeat());
                    break;
                case 25: // DATATYPE_TimerBegin
                    timer.setTimerbegin(new String(uwTmp));
                    logger.d("字段-定时器 开始时间(DATATYPE_TimerBegin):" + timer.getTimerbegin());
                    break;
                case 26: // DATATYPE_TimerEnd
                    timer.setTimerend(new String(uwTmp));
                    logger.d("字段-定时器 结束时间(DATATYPE_TimerEnd):" + timer.getTimerend());
                    break;
                case 157: // DATATYPE_RESOURCE_TYPE
                    int resourceType = (int) (uwTmp[0] & 0xFF);
                    timer.setResourceType(resourceType);

                    logger.d("字段-定时器资源更新(DATATYPE_RESOURCE_TYPE):" + timer.getResourceType());
                    break;
                case 18: // DATATYPE_SceneCount
                    int dec = (int) (uwTmp[0] & 0x00FF);
                    timer.setScenenum(dec);
                    logger.d("字段-定时器 场景数量(DATATYPE_SceneCount):" + timer.getScenenum());
                    break;
                case 20: // 定时器条目id
                    // The timer id can appear anywhere in the fields, because every other field
                    // writes into the single timer object.
                    timer.setObjItemId(StringToByte16.toHexString(uwTmp));
                    break;

                case 80: // 执行延时，作用于最近一个设备、场景或序列
                    // The delay is two bytes with the low byte first, for example {0x0A, 0x00}
                    // gives 10, so the field needs at least two bytes. Clearing the target after
                    // use lets a second delay fall back to the pending scene or sequence.
                    int value = (int) ((uwTmp[0] & 0x00FF) | ((uwTmp[1] & 0x00FF) << 8));

                    if (device != null) {
                        device.setActionDelay(value);
                        device = null;
                    } else if (scene != null) {
                        scene.setDelay(value);
                        scene = null;
                    } else if (sequence != null) {
                        sequence.setDelay(value);
                        sequence = null;
                    }
                    logger.d("字段-定时器 序列描述符(DATATYPE_Sequence_Desc):" + value);
                    break;

                default:
                    break;

            }
        }
        // Any other type leaves DataSet untouched but still returns the timer.
        if (type == 7) {
            DataSet.updateTimer(timer, 1);
        } else if (type == 9) {
            DataSet.updateTimer(timer, 3);
        } else if (type == 8) {
            DataSet.deleteTimer(timer);
        }
        return timer;
    }

    /**
     * 解析主机系统语言消息
     */
    private static Object parseLanguageMsg(ProtocolBean msg) {

        // If several language fields arrive, the last one wins. DataSet.language is returned even
        // when the message had none, so the caller then gets the earlier value.
        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 146: // 系统语言
                    DataSet.language = SdkUtils.matchHostSystemLanguage(uwTmp[0] & 0xFF);

                    com.orhanobut.logger.Logger.i("收到推送状态更新:%s", DataSet.language);

                    break;
            }
        }
        // The returned object is the shared static value, not a local copy.
        return DataSet.language;
    }

    /**
     * 解析主机ip信息响应消息
     */
    private static void parseHostIpMsg(ShService service, ProtocolBean msg) {
        // Each field writes one setting into service.config as default-charset text. saveConfig
        // then runs once after the loop.
        logger.d("拉数据-收到主机ip信息响应数据（DATA_RSP_HOSTIP）");
        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 136: // DATATYPE_SYSTEM_MAC
                    service.config.setIpMac(new String(uwTmp));
                    // SdkConfig.hostmac is read back from the config value, so both hold the same
                    // string.
                    SdkConfig.hostmac = service.config.getIpMac();
                    logger.d("字段-主机mac地址-信息请求(DATATYPE_SYSTEM_MAC):" + service.config.getIpMac());
                    break;
                case 130: // DATATYPE_SYSTEM_IPADDR
                    service.config.setIpAddress(new String(uwTmp));
                    logger.d("字段-主机ip地址(DATATYPE_SYSTEM_IPADDR):" + service.config.getIpAddress());
                    break;
                case 132: // DATATYPE_SYSTEM_NETMASK
                    service.config.setIpMask(new String(uwTmp));
                    logger.d("字段-主机子网掩码(DATATYPE_SYSTEM_NETMASK):" + service.config.getIpMask());
                    break;
                case 131: // DATATYPE_SYSTEM_GATEWAY
                    service.config.setIpGateway(new String(uwTmp));
                    logger.d("字段-主机网关号(DATATYPE_SYSTEM_GATEWAY):" + service.config.getIpGateway());
                    break;
                case 133: // DATATYPE_SYSTEM_PORT
                    // The port is two bytes with the low byte first, for example {0x90, 0x1F}
                    // gives 0x1F90 = 8080. A one-byte field is too short for this read.
                    int port = (int) ((uwTmp[0] & 0x00FF) | ((uwTmp[1] & 0x00FF) << 8));
                    service.config.setIpPort(String.valueOf(port & 0x0000FFFF));
                    logger.d("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):" + service.config.getIpPort());
                    break;
                default:
                    break;

            }
        }

        // Saving after the loop writes all the settings from this message together.
        service.config.saveConfig();
    }

	/**
	 * Sequence list, where 28 is the simple form and 30 the detailed one. Each sequence id (138)
	 * opens a sequence. Scene fields (2) add linked scenes with delays (141). Device fields (4 or
	 * 520) add trigger conditions, and threshold fields (86, 87, 88, 517) fill the current
	 * condition. All sequences get mode 2. For 28 the last one is sent with code 29, and for 30 it
	 * is returned.
	 */
	private static Object parseSequenceInfo(ShService shService, ProtocolBean protocolBean, int cmd)
	{
		if (cmd == 28)
		{
			logger.d("拉数据-收到序列列表简单数据(DATA_RSP_SEQUENCE_SIMPLE_INFO)");
		}
		else
		{
			logger.d("拉数据-收到序列列表详细数据(DATA_RSP_SEQUENCE_DETAIL_INFO) ");
		}
		List<DataFieldBean> mListDataField = protocolBean.getDataField();
		ArrayList<SequenceBean> sequenceArray = new ArrayList<SequenceBean>();
		SequenceBean sequenceBean = null;
		SceneBean sceneBean = null;
		SensorBean seneorScene = null;

		DeviceCondition condition = null;
		DeviceCondition.Condition item = null;
		for (int i = 0; i < mListDataField.size(); i++)
		{
			DataFieldBean field = mListDataField.get(i);
			byte[] valueArray = field.getDataValue();
			if (null == valueArray || valueArray.length <= 0)
				continue;

			switch (field.getDataType())
			{
				case 138:
				{
					//mac序列描述
					sequenceBean = new SequenceBean();
					// The sequence joins the result list as soon as it is created. Later fields
					// fill it while it is in the list.
					sequenceBean.setObjItemId(StringToByte16.toHexString(valueArray));
					sequenceArray.add(sequenceBean);
					logger.d("字段--序列mac(DATATYPE_Sequence_Desc):" + sequenceBean.getObjItemId());
					break;
				}
				case 139:

				{
					//序列名称
					if (sequenceBean != null)
					{
						try
						{
							sequenceBean.setName(new String(valueArray, "UTF-8"));
							logger.d("字段-序列名称(DATATYPE_Sequence_Name):" + sequenceBean.getName());
						}
						catch (UnsupportedEncodingException e)
						{
							e.printStackTrace();
						}
					}
					break;
				}
				case 140:

				{
					//图片
					if (sequenceBean != null)
					{
						sequenceBean.setImagePath(new String(valueArray));
						logger.d("字段-序列图片(DATATYPE_Sequence_Pic):" + sequenceBean.getImagePath());
					}
					break;
				}
				case 12:

				{
					String name;
					try
					{
						name =new String(valueArray, "UTF-8");
						if (sequenceBean != null)
						{
							// A shared-user name is added to the current sequence, decoded as
							// UTF-8.
							sequenceBean.addSharedUserName(name);
						}
						logger.d("字段-序列(DATATYPE_USER_NAME):" + name);
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}

					break;
				}
				case 141:

				{
					//延迟
					if (sceneBean != null)
					{
						// The delay is two bytes with the low byte first and goes to the latest
						// linked scene. For example {0x3C, 0x00} gives 60.
						sceneBean.setDelay((valueArray[0]&0xFF) | (valueArray[1]<<8));
						logger.d("字段-序列延时(DATATYPE_Sequence_Delay):" + sceneBean.getDelay());
					}
					break;
				}
				case 2:
				{
					//场景描述
					sceneBean = new SceneBean();
					sceneBean.setObjItemId(StringToByte16.toHexString(valueArray));
					if (sequenceBean != null)
					{

						sequenceBean.getItemList().add(sceneBean);
						logger.d("字段-序列场景描述(DATATYPE_Scene_Desc):" + sceneBean.getObjItemId());
					}
					break;
				}
				case 48:
				{
					//房间标识
					if (sequenceBean != null)
					{
						// Without scene-room support, every sequence is placed in
						// "PUBLIC_ROOM_ID".
						if(VersionUtil.isSupportSceneRoom()){
							sequenceBean.setRoomId(getRoomDsp(valueArray));
						}else{
							sequenceBean.setRoomId("PUBLIC_ROOM_ID");
						}

						logger.d("字段-序列房间标识(DATATYPE_RoomDesc):" + sequenceBean.getRoomId());
					}
					break;
				}
				case 157:
				{
					//资源类型
					if (sequenceBean != null)
					{
						int type = valueArray[0]&0xFF;
						sequenceBean.setResourceType(type);
						logger.d("字段-序列资源(DATATYPE_RESOURCE_TYPE):" + sequenceBean.getResourceType());
					}
					break;
				}
				case 17:
				{
					//序列拥有的设备数量
					if (sequenceBean != null)
					{
						// The count converts the whole field with Utils.byteArrayToInt.
						sequenceBean.setSceneNumber(Utils.byteArrayToInt(valueArray));
						logMessage("字段-序列设备数量(DATATYPE_DeviceCount):%d", sequenceBean.getSceneNumber());
					}
					break;
				}
				case 4:
				case 520:
				{
					// condition device: a sensor or an ordinary device
					String deviceId = StringToByte16.toHexString(valueArray).toLowerCase();
					// Both field types add to the current sequence's condition list, so a sequence
					// id has to come before them.
					ArrayList<Object> conditionList = sequenceBean.getConditionList();
					DeviceBean device = DataSet.getDevice(deviceId);
					// Only devices that DataSet knows and whose type CmdTools.DeviceType.isSensor
					// accepts become SensorBean. Unknown ids and other devices become
					// DeviceCondition. Setting one reference clears the other, so the value fields
					// after this mac reach exactly one kind.
					if (device != null && CmdTools.DeviceType.isSensor(device.getType())){
						seneorScene = new SensorBean();
						seneorScene.setObjItemId(StringToByte16.toHexString(valueArray).toLowerCase());
						conditionList.add(seneorScene);
						logger.d("字段-序列(DATATYPE_CD_DEVICE_MAC) 条件-传感器");
						condition = null;
					}else{
						logger.d("字段-序列(DATATYPE_CD_DEVICE_MAC) 条件-普通设备");
						condition = new DeviceCondition();
						condition.setDeviceId(deviceId);
						conditionList.add(condition);
						seneorScene = null;
					}
					break;
				}
				case 158:
				{
					if (condition != null)
					{
						// Each 158 field adds one Condition that holds the value type byte. The
						// byte is cast as signed, so 0xFF becomes -1. The comparison fields after
						// it fill this Condition.
						item = new DeviceCondition.Condition();
						item.setValueType((int) valueArray[0]);
						condition.addCondition(item);
					}
					break;
				}
				case 86:
				{
					if (seneorScene != null)
					{
						seneorScene.setValueEqual(true);
						seneorScene.setEqualValue(valueArray);
						logger.d("字段-序列(DATATYPE_SENSOR_PARAM_EQUAL)：" + seneorScene.getEqualValue());
					}

					// Device conditions take a one-byte value unsigned, or two bytes with the low
					// byte first, for example {0x01, 0x02} gives 0x0201 = 513. Any other length
					// leaves the value unset. Sensors keep the raw bytes instead.
					if (condition != null && item != null){
						if (valueArray.length == 1 ){
							item.setEqualValue(valueArray[0]&0xff);
						}else if (valueArray.length == 2){
							item.setEqualValue((valueArray[0]&0xff)|(valueArray[1]<<8));
						}
					}
					break;
				}
				case 87:
				{
					if (seneorScene != null)
					{
						seneorScene.setValueLarger(true);
						seneorScene.setLargerValue(valueArray);
						logger.d("字段-序列(DATATYPE_SENSOR_PARAM_LARGER)：" + seneorScene.getLargerValue());
					}

					if (condition != null && item != null){
						if (valueArray.length == 1 ){
							item.setLargerThanValue(valueArray[0]&0xff);
						}else if (valueArray.length == 2){
							item.setLargerThanValue((valueArray[0]&0xff)|(valueArray[1]<<8));
						}
					}
					break;
				}
				case 88:
				{
					if (seneorScene != null)
					{
						seneorScene.setValueSmaller(true);
						seneorScene.setSmallerValue(valueArray);
						logger.d("字段-序列(DATATYPE_SENSOR_PARAM_SMALLER)：" + seneorScene.getSmallerValue());
					}

					if (condition != null && item != null){
						if (valueArray.length == 1 ){
							item.setSmallerThanValue(valueArray[0]&0xff);
						}else if (valueArray.length == 2){
							item.setSmallerThanValue((valueArray[0]&0xff)|(valueArray[1]<<8));
						}
					}
					break;
				}
				case 517:
				{
					if (seneorScene != null)
					{
						seneorScene.setValueNotEqual(true);
						seneorScene.setNotEqualValue(valueArray);
						logger.d("字段-序列(DATATYPE_SENSOR_PARAM_NOT_EQUAL)：" + seneorScene.getEqualValue());
					}

					if (condition != null && item != null){
						// For device conditions, not-equal values are kept as the raw byte array
						// whatever their length.
						item.setNotEqualValues(valueArray);
					}
					break;
				}
				case 148:
					//拉数据结束
					logger.d("拉数据-请求序列数据请求结束");

					break;
			}
		}

		// Every sequence is stored only after the whole message has been read, with mode 2.
		for (SequenceBean sequenceBean1 : sequenceArray) {
			DataSet.updateSequence(sequenceBean1,2);
		}

		/*
			更新序列到dataset
			把最后一个序列发送给界面
		 */
		if (sequenceBean!=null&&cmd==28) {
			// Only the final sequence goes to the main handler, with code 29.
			shService.sendMassageToMain(8192,29,sequenceBean);
		}

		// For type 30 the caller receives the last sequence. Other cases end with null.
		if(sequenceBean!=null&&cmd==30){
			return sequenceBean;
		}
		return null;

	}

	/**
	 * Applies a pushed change of host address, gateway, mask and port to shService.config, then
	 * saves once. Unlike parseHostIpMsg, this method does not read a mac field.
	 */
	private static void updateMasterIp(ShService shService, ProtocolBean protocolBean)
	{
		logger.d("收到主机ip信息更新");
		List<DataFieldBean> mListDataField = protocolBean.getDataField();
		for (int i = 0; i < mListDataField.size(); i++)
		{
			DataFieldBean field = mListDataField.get(i);
			byte[] valueArray = field.getDataValue();
			if (null == valueArray || valueArray.length <= 0)
				continue;

			switch (field.getDataType())
			{
				case 130:
				{
					//主机ip地址
					shService.config.setIpAddress(new String(valueArray));
					logger.d("字段-主机ip地址(DATATYPE_SYSTEM_IPADDR):" + shService.config.getIpAddress());
					break;
				}
				case 131:
				{
					//主机网关号
					shService.config.setIpGateway(new String(valueArray));
					logger.d("字段-主机网关号(DATATYPE_SYSTEM_GATEWAY):" + shService.config.getIpGateway());
					break;
				}
				case 132:
				{
					//主机子网掩码
					shService.config.setIpMask(new String(valueArray));
					logger.d("字段-主机子网掩码(DATATYPE_SYSTEM_NETMASK):" + shService.config.getIpMask());
					break;
				}
				case 133:
				{
					//主机ip端口号
					int value[] = new int[2];
					int port;
					value[0] = (valueArray[0] & 0xFF) ;
					value[1] = (valueArray[1] & 0xFF) ;
					// The port is the low byte from byte 0 and the high byte from byte 1. For
					// example {0x50, 0x00} gives 80, and {0x90, 0x1F} gives 8080.
					port = (value[0] | (value[1] << 8)) & 0xFFFF;
					shService.config.setIpPort(String.valueOf(port));
					logger.d("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):" + shService.config.getIpPort());
					break;
				}
				default:
					break;
			}
		}
		// A single save after the loop writes every changed setting at once.
		shService.config.saveConfig();
	}
	
	/**
	 * Writes one debug line through the shared logger, with no arguments.
	 */
	private static void logMessage(String msg)
	{
		logger.d(msg);
	}

	/**
	 * Passes arg to logger.d as a format argument. Callers in this class pair it with %d patterns.
	 */
	private static void logMessage(String msg, Object arg)
	{
		logger.d(msg, arg);
	}
	
	/**
	 * Builds a shared-data list. Scenes (2) and sequences (138) go into one mixed list in arrival
	 * order, each with a default mask image. Name, picture and room fields apply to the current
	 * scene or the current sequence. The list is handed to DataSet.putSharingDataList with the
	 * mastered flag and is also returned.
	 */
	private static ArrayList parseSceneList(ProtocolBean protocolBean, boolean mastered)
	{
		List<DataFieldBean> mListDataField = protocolBean.getDataField();
		ArrayList<MainBean> sceneArray = new ArrayList<MainBean>();
		SceneBean sceneBean = null;
		SequenceBean sequenceBean = null;
		for (int i = 0; i < mListDataField.size(); i++)
		{
			DataFieldBean field = mListDataField.get(i);
			byte[] valueArray = field.getDataValue();
			if (null == valueArray || valueArray.length <= 0)
				continue;

			switch (field.getDataType())
			{
				case 1:

				{
					//场景名称
					try
					{
						// Names are decoded even when no scene is open, so the trace also shows
						// names that are then dropped.
						String name = new String(valueArray, "UTF-8");

						if (sceneBean != null)
							sceneBean.setName(name);
						logger.d("字段-场景名称(DATATYPE_Scene_Name):" + name);
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}

					break;
				}
				case 2:

				{
					//场景id
					sceneBean = new SceneBean();
					// The scene joins the list at once, before its name, picture and room are
					// known.
					sceneBean.setObjItemId(StringToByte16.toHexString(valueArray));
					sceneArray.add(sceneBean);
					sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(valueArray)));
					logger.d("字段-场景id(DATATYPE_Scene_Desc):" + sceneBean.getObjItemId());
					break;
				}
				case 94:

				{
					//场景图片
					String imgStr = new String(valueArray);
					if (sceneBean != null)
						sceneBean.setImagePath(imgStr);
					logger.d("字段-场景图片(DATATYPE_Scene_Icon):" + imgStr);
					break;
				}
				case 48:

				{
					// The room is set on both the current scene and the current sequence, when
					// each exists. For example scene S, then sequence Q, then room R gives R to
					// both. Without scene-room support the id becomes "PUBLIC_ROOM_ID".
					String roomDesc = getRoomDsp(valueArray);
					if(!VersionUtil.isSupportSceneRoom()){
						roomDesc = "PUBLIC_ROOM_ID";
					}
					//房间标识
					if (sceneBean != null)
						sceneBean.setRoomId(roomDesc);
					if (sequenceBean != null){
						sequenceBean.setRoomId(roomDesc);
					}
					logger.d("字段-房间标识(DATATYPE_RoomDesc):" + roomDesc);
					break;
				}

				case 139:

				{
					//序列名称
					try
					{
						String name = new String(valueArray, "UTF-8");
						if (sequenceBean != null)
							sequenceBean.setName(name);
						logger.d("字段-序列名称(DATATYPE_Sequence_Name):" + name);
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}
					break;
				}
				case 138:

				{
					//序列id
					sequenceBean = new SequenceBean();
					sequenceBean.setObjItemId(StringToByte16.toHexString(valueArray));
					// Sequences share the list with scenes, so the returned list mixes both bean
					// types.
					sceneArray.add(sequenceBean);
					sequenceBean.setImagePath(SceneConstant.getSceneMaskArr(new String(valueArray)));
					logger.d("字段-序列id(DATATYPE_Sequence_Desc):" + sequenceBean.getObjItemId());
					break;
				}
				case 140:
				{

					String imgStr = new String(valueArray);
					if (sequenceBean != null)
						sequenceBean.setImagePath(imgStr);
					logger.d("字段-序列图片(DATATYPE_Sequence_Pic):" + imgStr);
					break;
				}
				default:
					break;
			}
		}
		// The same list object is stored and returned.
		DataSet.putSharingDataList(sceneArray,mastered);
		return sceneArray;
	}

    /**
     * reqCode: 1 添加设备, 2 删除设备, 3 更新设备
     */
    private static Object processDeviceFields(ProtocolBean pb, int reqCode) {
        // db starts as a new bean. The mac field (4) switches it to the device DataSet already
        // holds, when there is one, so later fields edit that stored object and earlier fields
        // remain on the discarded new bean. Type fields 5 and 49 may swap db for a
        // toSpecificDevice copy, which keeps only some properties, so data set before them is
        // lost.
        DeviceBean db = new DeviceBean();
        LockUser lockUser = null;
        // The lock op code stays -1 until a field 188 arrives. After that it applies to every
        // later lock user id in this message.
        int lockOptCode = -1;
        for (int i = 0; i < pb.getDataField().size(); i++) {
            DataFieldBean df = pb.getDataField().get(i);
            byte[] bst = df.getDataValue();
            if (bst == null || bst.length <= 0)
                continue;
            switch (df.getDataType()) {
                case 4:// 设备标识
                    String macWithSep = StringToByte16.toHexString(bst).toLowerCase();
                    // The mac is lower-cased so it matches the form used when the device was
                    // added.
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
                        // As in the list parser, a description of 10 or more bytes supplies the
                        // room id from bytes 5 to 9.
                        if (bst.length >= 10) {
                            byte rom[] = new byte[5];
                            System.arraycopy(bst, 5, rom, 0, 5);
                            db.setRoom(getRoomDsp(rom));
                            logger.d("字段-设备房间描述(DATATYPE_Device_Desc):" + db.getRoom());
                        }
                        db.setDeviceType(DeviceConstant.getDeviceType(deviceDesc));
                        logger.d("字段-设备Desc(DATATYPE_Device_Desc):" + db.getDeviceDesc());

                        // The reassignment is required because toSpecificDevice may return a
                        // different object.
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
                    // This reads db's current parameter bytes, so field 10 must come first. For
                    // example {0x01} extended with {0x05, 0x06} gives {0x01, 0x3A, 0x05, 0x06}.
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
                        // Two bytes give a low-first 16-bit value, for example {0x05, 0x01} gives
                        // 261. One byte is used alone.
                        spsNameValue = (bst[0] & 0xFF | bst[1] << 8) & 0xFFFF;
                    } else {
                        spsNameValue = bst[0] & 0xFF;
                    }

                    // The type set here drives the class chosen by toSpecificDevice on the next
                    // line.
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
                    // The key names are decoded with the default charset, unlike the list parser,
                    // which uses UTF-8. Splitting on ';' fills a fresh list.
                    String keyName = new String(bst);
                    logger.d("字段-设备所学key\u5024(DATATYPE_Media_learn_Key):" + keyName);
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
                    // The list of key ids is replaced each time. Each byte adds one unsigned
                    // value.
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
                    db.setOnline(bst[0] == 1 ? true : false);
                    break;
                case 98:
                    // A new button group starts here. Fields 99, 100 and 101 only touch the last
                    // group and need one to exist.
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
                    // Items use the "cmd,values,delay" format described in the existing comment. A
                    // non-numeric number throws NumberFormatException out of this method.
                    String[] items = new String(bst).split(";");
                    for (int j = 0; j < items.length; j++) {
                        DeviceBtnListItemBean item = new DeviceBtnListItemBean();
                        String[] itemFields = items[j].split(",");
                        if (itemFields.length < 3) {
                            continue;
                        }
                        item.setCmd(new String(itemFields[0]));
                        // The delay comes from the third comma-separated part, parsed with
                        // Integer.valueOf.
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
                    // Without any group, the parsed items are dropped.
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
                    // A device with a UDN is also put into DataSet.eyeDeviceMap under that UDN.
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
                        logMessage("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", Integer.valueOf(db.getDeviceUICode()));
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
                    // The most recent op code decides the action. 2 deletes this user, 1 adds it
                    // with second argument 0, and anything else, including no code yet, adds it
                    // with -1. Field 188 must therefore come before the ids it governs.
                    if (db != null) {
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
                    // The op code is read unsigned and stays in force for the rest of the message.
                    lockOptCode = bst[0] & 0xFF;

                    // Op code 4 clears db's lock users immediately. Later user ids then fall back
                    // to the default add with -1.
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
        // The request code is checked only after every field has been read. For example, a delete
        // that finds the device in DataSet passes that stored object to deleteDevice.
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


    // Parses the security list fields (security, its conditions and results) and
    // sends the resulting security bean to the main handler.
    private static void handleSecurityData(ShService service, ProtocolBean protocolBean)
    {
        // Each security id (82) creates a bean and registers it at once with
        // DataSet.updateSecurity mode 2. Device macs become a time sensor, conditions or results
        // depending on DATATYPE_SECURITY_COUNT_NEED. Scene and sequence fields add results, and
        // command fields attach to the current result device.
        logger.d("拉数据-收到安防列表数据（DATA_RSP_SECURITY）");
        int  nowType;
        ArrayList<DataFieldBean> fieldDatas= protocolBean.getDataField();
        SecurityBean securityBean = null;//安全列表
        MainBean resultBean = null;    //条件、结果的设备
        SensorBean sensorBean = null;   //当前条件传感器
        ArrayList<Object> conditionList = null;

        DeviceCondition curDeviceCondition = null;
        DeviceCondition.Condition curCondition = null;



        for(int j=0;j<fieldDatas.size();j++){
            DataFieldBean fieldBean = fieldDatas.get(j);
            nowType = fieldBean.getDataType();
            byte[] value = fieldBean.getDataValue();
            if(value==null || value.length<=0){
                continue;
            }

            switch (nowType){

                case 83: // DATATYPE_SECURITY_NAME
                    if(securityBean != null){
                        try {
                            securityBean.setName(new String(value,"UTF-8"));
                            logger.d("字段-安防名称(DATATYPE_SECURITY_NAME):"+securityBean.getName());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            logger.d("字段-安防名称(DATATYPE_SECURITY_NAME) UnsupportedEncodingException");
                        }
                    }
                    break;
                case 84: // DATATYPE_SECURITY_ONOFF_FLAG
                    if(securityBean != null){
                        // Values other than 0 or 1 leave the previous on/off state unchanged.
                        if(value[0] == 0){
                            securityBean.setOnoff(false);
                        }else if(value[0] == 1){
                            securityBean.setOnoff(true);
                        }
                        logger.d("字段-安防开关标识(DATATYPE_SECURITY_ONOFF_FLAG):"+securityBean.isOnoff());
                    }else{
                        logger.d("字段-安防开关标识(DATATYPE_SECURITY_ONOFF_FLAG) is null");
                    }
                    break;
                case 85: // DATATYPE_SECURITY_COUNT_NEED
                    if(securityBean != null){
                        securityBean.setSensorCount(value[0]&0xFF);
                        logger.d("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):"+securityBean.getSensorCount());
                    }else{
                        logger.d("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED) is null");
                    }
                    break;
                case 4: // DATATYPE_Device_Mac
                    // A mac's role depends on its position in the message and on the count field
                    // read before it.
                    String macId = StringToByte16.toHexString(value).toLowerCase();
                    logger.d("字段-安防设备id(DATATYPE_Device_Mac):"+macId);
                    // An id equal to this constant is kept as the security's time sensor rather
                    // than being added to the condition list. It also clears curDeviceCondition,
                    // so the value fields after it skip device conditions.
                    if(macId != null && macId.equals("0000000000000000")){
                       sensorBean  =  new SensorBean();
                       sensorBean.setObjItemId(macId);
                       securityBean.setTimeSensorBean(sensorBean);
                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) time");
                        curDeviceCondition = null;
                    }else{
                        // The condition list and the time sensor together count toward the needed
                        // number. The count field 85 therefore has to come before the device macs.
                        conditionList =  securityBean.getConditionList();
                        int sensorsize = conditionList.size();
                        if(securityBean.getTimeSensorBean() != null){
                            sensorsize = sensorsize + 1;
                        }

                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
                        // A mac is a condition while the count is below the needed number, and a
                        // result once the count has reached it. For example, with a needed count
                        // of 2 and a time sensor, the first other mac sees 0 + 1 = 1 and becomes a
                        // condition, and the next sees 1 + 1 = 2 and becomes a result.
                        if(securityBean.getSensorCount() <= sensorsize){
                            logger.d("字段-安防设备id(DATATYPE_Device_Mac) ----------结果设备");
                            ArrayList<MainBean> areaArray =  securityBean.getResultList();
                            resultBean = new DeviceBean();

                            String deviceId = StringToByte16.toHexString(value).toLowerCase();
                            boolean exist = false;
                            // Results are deduplicated by id, so a repeated result mac reuses its
                            // entry and its command fields extend that entry.
                            for(int i=0;i<areaArray.size();i++){
                                MainBean bean = areaArray.get(i);
                                if(deviceId.equals(bean.getObjItemId())){
                                    resultBean = bean;
                                    exist = true;
                                    break;
                                }
                            }
                            if(!exist){
                                areaArray.add(resultBean);
                                resultBean.setObjItemId(deviceId);
                            }
                            curDeviceCondition = null;
                            sensorBean = null;
                        }else{
                            //查询当前设备  是否为传感器
                            DeviceBean tmpBean = DataSet.getDevice(macId);
                            // A device that DataSet knows as a sensor or emitter becomes a
                            // SensorBean. Unknown ids and other devices become a DeviceCondition.
                            if(tmpBean != null &&
                                    (CmdTools.DeviceType.isSensor(tmpBean.getType())
                                            ||CmdTools.DeviceType.isEmitter(tmpBean.getType())
                                    )){
                                sensorBean = new SensorBean();
                                sensorBean.setObjItemId(StringToByte16.toHexString(value).toLowerCase());
                                conditionList.add(sensorBean);
                                logger.d("字段-安防设备id(DATATYPE_Device_Mac) 条件-传感器");
                                curDeviceCondition = null;
                            }else{
                                logger.d("字段-安防设备id(DATATYPE_Device_Mac) 条件-普通设备");
                                //普通设备
                                curDeviceCondition = new DeviceCondition();
                                curDeviceCondition.setDeviceId(macId);
                                conditionList.add(curDeviceCondition);
                                sensorBean = null;
                            }

                        }

                    }
                    break;
                case 517: // DATATYPE_SENSOR_PARAM_NOT_EQUAL
                    // Sensors keep the not-equal bytes raw. The trace prints the equal value, not
                    // the not-equal one.
                    if(sensorBean != null){
                        sensorBean.setValueNotEqual(true);
                        sensorBean.setNotEqualValue(value);
                        logger.d("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_NOT_EQUAL)："+sensorBean.getEqualValue());
                    }

                    // Device conditions take one byte unsigned, or two bytes with the low byte
                    // first, for example {0x01, 0x02} gives 513. Longer values are kept as an
                    // array through setNotEqualValues.
                    if(curDeviceCondition != null && curCondition != null){
                        if(value.length == 1){
                            curCondition.setNotEqualValue(value[0] & 0xFF);
                        }else if(value.length == 2){
                            int tmp = value[0]&0xFF;
                            tmp = tmp | ( value[1] << 8);
                            curCondition.setNotEqualValue(tmp);
                        }else{
                            curCondition.setNotEqualValues(value);
                        }
                    }
                    break;
                case 86: // DATATYPE_SENSOR_PARAM_EQUAL
                    if(sensorBean != null){
                        sensorBean.setValueEqual(true);
                        sensorBean.setEqualValue(value);
                        logger.d("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_EQUAL)："+sensorBean.getEqualValue());
                    }
                    // For the equal, smaller and larger comparisons, only one- and two-byte values
                    // reach a device condition. Longer values leave it unchanged.
                    if(curDeviceCondition != null && curCondition != null){
                        if(value.length == 1){
                            curCondition.setEqualValue(value[0] & 0xFF);
                        }else if(value.length == 2){
                            int tmp = value[0]&0xFF;
                            tmp = tmp | ( value[1] << 8);
                            curCondition.setEqualValue(tmp);
                        }

                    }
                    break;
                case 88: // DATATYPE_SENSOR_PARAM_SMALLER
                    if(sensorBean != null){
                        sensorBean.setValueSmaller(true);
                        sensorBean.setSmallerValue(value);
                        logger.d("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)："+sensorBean.getSmallerValue());
                    }

                    if(curDeviceCondition != null && curCondition != null){
                        if(value.length == 1){
                            curCondition.setSmallerThanValue(value[0] & 0xFF);
                        }else if(value.length == 2){
                            int tmp = value[0]&0xFF;
                            tmp = tmp | ( value[1] << 8);
                            curCondition.setSmallerThanValue(tmp);
                        }
                    }
                    break;
                case 87: // DATATYPE_SENSOR_PARAM_LARGER
                    if(sensorBean != null){
                        sensorBean.setValueLarger(true);
                        sensorBean.setLargerValue(value);
                        logger.d("字段-安防传感大于字段(DATATYPE_SENSOR_PARAM_LARGER)："+sensorBean.getLargerValue());
                    }

                    if(curDeviceCondition != null && curCondition != null){
                        if(value.length == 1){
                            curCondition.setLargerThanValue(value[0] & 0xFF);
                        }else if(value.length == 2){
                            int tmp = value[0]&0xFF;
                            tmp = tmp | ( value[1] << 8);
                            curCondition.setLargerThanValue(tmp);
                        }
                    }
                    break;

                case 145: // DATATYPE_SECURITY_REPEAT
                    if(securityBean != null){
                        // Repeat is true when the byte is 0 and false for any other byte. This is
                        // the reverse of the push switch, which is on only for 1.
                        if(value[0] == 0){
                            securityBean.setRepeat(true);
                        }else{
                            securityBean.setRepeat(false);
                        }
                        logger.d("字段-安防重复(DATATYPE_SECURITY_REPEAT):"+securityBean.isRepeat());
                    }
                    break;
                case 157: // DATATYPE_RESOURCE_TYPE
                    if(securityBean != null){
                        securityBean.setResourceType(value[0] & 0xFF);
                        logger.d("字段-安防资源(DATATYPE_RESOURCE_TYPE):"+securityBean.getResourceType());
                    }
                    break;

                case 159: // DATATYPE_AUTOMATE_LOGIC_TYPE
                    if(securityBean != null){
                        securityBean.setConditionLogicType(value[0] & 0xFF);
                        logger.d("字段- 条件与或关系(DATATYPE_AUTOMATE_LOGIC_TYPE):"+securityBean.isOrConditionLogicType());
                    }
                    break;
                case 158: // condition value type of the current device condition
                    // Each 158 field adds a Condition with the value type byte to the current
                    // device condition. The comparison fields that follow fill the most recent
                    // Condition.
                    if(curDeviceCondition != null){
                        curCondition = new DeviceCondition.Condition();
                        curCondition.setValueType(value[0]);
                        curDeviceCondition.addCondition(curCondition);
                    }
                    break;

                case 82: // DATATYPE_SECURITY_DESCRIB
                    securityBean = new SecurityBean();
                    securityBean.setObjItemId(StringToByte16.toHexString(value));
                    // Registration happens as soon as the id arrives. Later fields change the same
                    // object that DataSet received.
                    DataSet.updateSecurity(securityBean,2);
                    logger.d("字段-安防id(DATATYPE_SECURITY_DESCRIB):"+securityBean.getObjItemId());
                    break;
                case 9: // DATATYPE_Device_Cmd
                    // Command fields apply only when the current result is a device. After a scene
                    // or sequence result they are ignored.
                    if(resultBean != null && resultBean instanceof DeviceBean){
                        DeviceBean deviceBean = (DeviceBean) resultBean;
                        if(deviceBean != null){
                            if(deviceBean.getParal() != null ){
                                deviceBean.setParal(deviceBean.getParal()+","+(new String(value)));
                            }else{
                                deviceBean.setParal(new String(value));
                            }
                            logger.d("字段-安防设备命令字段(DATATYPE_Device_Cmd)");
                        }

                    }
                    break;
                case 10: // device command parameter bytes

                    if(resultBean != null && resultBean instanceof DeviceBean){
                        DeviceBean deviceBean = (DeviceBean) resultBean;
                        if(deviceBean != null){

                            // The first parameter field is stored whole, and each later field
                            // appends its first byte, for example {0x10, 0x20} followed by {0x30}
                            // gives {0x10, 0x20, 0x30}.
                            byte[] tmpdata = deviceBean.getParalData();
                            if(tmpdata != null && tmpdata.length > 0){
                                byte[] adddata = new byte[tmpdata.length + 1];
                                System.arraycopy(tmpdata,0,adddata,0,tmpdata.length);
                                adddata[adddata.length - 1] = (byte) (value[0] & 0xFF);
                                deviceBean.setParalData(adddata);
                            }else{
                                deviceBean.setParalData(value);
                            }

                        }

                    }
                    break;
                case 2: // DATATYPE_Scene_Desc
                    if(securityBean != null){
                        // Scene and sequence results are always added, without the id check used
                        // for devices. They also become resultBean, so command fields after them
                        // are skipped.
                        resultBean = new SceneBean();
                        resultBean.setObjItemId(StringToByte16.toHexString(value));
                        securityBean.getResultList().add(resultBean);
                        logger.d("字段-安防场景id(DATATYPE_Scene_Desc):"+resultBean.getObjItemId());
                    }else{
                        logger.d("字段-安防场景id(DATATYPE_Scene_Desc) is null");
                    }
                    break;
                case 138: // DATATYPE_Sequence_Desc
                    if(securityBean != null){
                        resultBean = new SequenceBean();
                        resultBean.setObjItemId(StringToByte16.toHexString(value));
                        securityBean.getResultList().add(resultBean);
                        logger.d("字段-安防序列id(DATATYPE_Sequence_Desc):"+resultBean.getObjItemId());
                    }else{
                        logger.d("字段-安防序列id(DATATYPE_Sequence_Desc) is null");
                    }
                    break;
                case 135: // DATATYPE_SECURITY_PUSH_DATA
                    if(securityBean != null){
                        String strContent = new String(value);
                        securityBean.setPushContent(strContent);
                        logger.d("字段-安防推送内容(DATATYPE_SECURITY_PUSH_DATA)："+securityBean.getPushContent());
                    }
                    break;
                case 121: // DATATYPE_SECURITY_PUSH_SWITCH
                    if(securityBean != null){
                        // Push is on only when the byte is exactly 1. Any other value turns it
                        // off.
                        if(value[0] == 1){
                            securityBean.setPushOn(true);
                        }else{
                            securityBean.setPushOn(false);
                        }
                        logger.d("字段-安防推送开关(DATATYPE_SECURITY_PUSH_SWITCH)："+securityBean.isPushOn());
                    }
                    break;
                case 122: // DATATYPE_SECURITY_PUSH_LANGUAGE
                    if(securityBean != null){
                        // A byte of 0 selects Chinese, and any other value selects English.
                        if(value[0] == 0){
                            securityBean.setPushLanguageType(SecurityBean.LanguageType.Chinese);
                        }else{
                            securityBean.setPushLanguageType(SecurityBean.LanguageType.English);
                        }
                        logger.d("字段-安防推送语言(DATATYPE_SECURITY_PUSH_LANGUAGE)："+value[0]);

                    }
                    break;
                case 148: // end of the security data
                    logger.d("拉数据-请求安防数据请求结束");
                    break;
            }
        }

      

        // Only the last security of the message is sent, with code 19. The earlier ones were
        // already registered when their id fields arrived.
        if(securityBean != null){
            logger.d("通知-安防收到");
            service.sendMassageToMain(8192,19,securityBean);
        }
    }

    /**
     * 收集消息中涉及的场景、序列和用户，并填充到共享数据
     */
    private static List collectSharingData(ProtocolBean protocolMsg, boolean isSync) {
        // Names (12), scene ids (2) and sequence ids (138) are looked up in DataSet, and unknown
        // ones are skipped. Scenes and sequences share one list. Both lists go to
        // DataSet.putNotifySharingDataList with isSync, and the method returns a two-element list
        // with scenes first and users second.
        List<MainBean> scenes = new ArrayList<>();
        List<UserBean> users = new ArrayList<>();
        for (int i = 0; i < protocolMsg.getDataField().size(); i++) {
            DataFieldBean dataField = (DataFieldBean) protocolMsg.getDataField().get(i);
            byte[] data = dataField.getDataValue();
            if (data == null || data.length <= 0)
                continue;
            int type = dataField.getDataType();
            switch (type) {
                case 12:// DATATYPE_USER_NAME
                    try {
                        String name = new String(data, "UTF-8");
                        // Only users that DataSet already holds under this exact name are
                        // collected.
                        UserBean user = DataSet.getUserBean(name);
                        if (user != null) {
                            users.add(user);
                            logger.d("字段-用户名(DATATYPE_USER_NAME):" + name);
                        }
                    } catch (UnsupportedEncodingException e1) {
                    }
                    break;
                case 2:// DATATYPE_Scene_Desc
                    String sceneId = StringToByte16.toHexString(data);
                    SceneBean sceneBean = DataSet.getScene(sceneId);
                    if (sceneBean != null) {
                        scenes.add(sceneBean);
                        logger.d("字段-场景id(DATATYPE_Scene_Desc):" + sceneId);
                    }
                    break;
                case 138:// DATATYPE_Sequence_Desc
                    String sequenceId = StringToByte16.toHexString(data);
                    SequenceBean sequenceBean = DataSet.getSequence(sequenceId);
                    if (sequenceBean != null) {
                        scenes.add(sequenceBean);
                        logger.d("字段-场景id(DATATYPE_Sequence_Desc):" + sequenceId);
                    }
                    break;
            }
        }
        //填充共享数据
        DataSet.putNotifySharingDataList(scenes, users, isSync);
        // Arrays.asList wraps the two lists in order, so callers can read index 0 for scenes and
        // index 1 for users.
        return Arrays.asList(scenes, users);
    }

    /**
     * Handles one security change with the same field rules as the security list, but DataSet is
     * updated only after the loop. 17 calls updateSecurity mode 1, 19 calls mode 3 and 18 calls
     * deleteSecurity, and the bean is returned in every case.
     */
    private static Object parseSecurity(ProtocolBean protocolMsg, int metod) {
        // 安防
        SecurityBean securityBean = new SecurityBean();
        MainBean heroBean = null;
        SensorBean sensor = null;
        DeviceCondition deviceCondition = null;
        DeviceCondition.Condition onlyCondition = null;
        for (int i = 0; i < protocolMsg.getDataField().size(); i++) {
            DataFieldBean dataField = (DataFieldBean) protocolMsg.getDataField().get(i);
            byte[] data = dataField.getDataValue();
            if (data == null || data.length <= 0)
                continue;
            int type = dataField.getDataType();
            switch (type) {
                case 82:// DATATYPE_SECURITY_DESCRIB 安防描述含ID
                    // The id field replaces the bean created at the start, so fields that came
                    // before it go to a discarded object.
                    securityBean = new SecurityBean();
                    securityBean.setObjItemId(StringToByte16.toHexString(data));
                    logger.d("字段-安防id(DATATYPE_SECURITY_DESCRIB):" + securityBean.getObjItemId());
                    break;
                case 83:// DATATYPE_SECURITY_NAME
                    try {
                        securityBean.setName(new String(data, "UTF-8"));
                        logger.d("字段-安防名字(DATATYPE_SECURITY_NAME):" + securityBean.getName());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case 84:// DATATYPE_SECURITY_ONOFF_FLAG
                    // Only 0 and 1 change the switch. Any other value keeps the previous state.
                    if (data[0] == 0x00) {
                        securityBean.setOnoff(false);
                    } else if (data[0] == 0x01) {
                        securityBean.setOnoff(true);
                    }
                    logger.d("字段-安防开关(DATATYPE_SECURITY_ONOFF_FLAG):" + securityBean.isOnoff());
                    break;
                case 85:// DATATYPE_SECURITY_COUNT_NEED
                    securityBean.setSensorCount(data[0] & 0xff);
                    logger.d("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):" + securityBean.getSensorCount());
                    break;
                case 9:// DATATYPE_Device_Cmd
                    // Repeated command fields for the current result are joined with a comma, for
                    // example "A" then "B" gives "A,B".
                    if (heroBean != null) {
                        DeviceBean resultDevice = (DeviceBean) heroBean;
                        if (resultDevice.getParal() != null) {
                            String cmd = resultDevice.getParal() + ',' + new String(data);
                            resultDevice.setParal(cmd);
                        } else {
                            resultDevice.setParal(new String(data));
                        }
                    }
                    logger.d("字段-安防设备命令(DATATYPE_Device_Cmd)");
                    break;
                case 10:// DATATYPE_Device_CmdData
                    if (heroBean != null) {
                        DeviceBean resultDevice = (DeviceBean) heroBean;
                        byte[] temp = resultDevice.getParalData();
                        if (temp != null && temp.length > 0) {
                            byte[] newByte = new byte[temp.length + 1];
                            System.arraycopy(temp, 0, newByte, 0, temp.length);
                            newByte[newByte.length - 1] = (byte) (data[0] & 0xff);
                            resultDevice.setParalData(newByte);
                        } else {
                            resultDevice.setParalData(data);
                        }
                    }
                    logger.d("字段-安防设备命令数据(DATATYPE_Device_CmdData)");
                    break;
                case 138:// DATATYPE_Sequence_Desc
                    // 场景满足条件的结果
                    List<MainBean> results = securityBean.getResultList();
                    // Sequence results are always new entries and become heroBean, so command
                    // fields then refer to them.
                    heroBean = new SequenceBean();
                    heroBean.setObjItemId(StringToByte16.toHexString(data));
                    results.add(heroBean);
                    logger.d("字段-安防序列id(DATATYPE_Sequence_Desc):" + heroBean.getObjItemId());
                    break;
                case 2:// DATATYPE_Scene_Desc
                    // 场景满足条件的结果
                    results = securityBean.getResultList();
                    heroBean = new SceneBean();
                    heroBean.setObjItemId(StringToByte16.toHexString(data));
                    results.add(heroBean);
                    logger.d("字段-安防中场景id(DATATYPE_Scene_Desc):" + heroBean.getObjItemId());
                    break;
                case 4:// DATATYPE_Device_Mac
                    String id = StringToByte16.toHexString(data).toLowerCase();
                    logger.d("字段-安防设备id(DATATYPE_Device_Mac):" + id);
                    // An id equal to this constant becomes the time sensor. Condition and result
                    // counting then includes it.
                    if (id != null && id.equals("0000000000000000")) {// 若是时间传感器
                        sensor = new SensorBean();
                        sensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                        securityBean.setTimeSensorBean(sensor);
                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) time");
                        //避免单个message, 有两个条件的解析
                        deviceCondition = null;
                    } else {
                        List<Object> deviceConditions = securityBean.getConditionList();
                        int curConSize = deviceConditions.size();
                        if (securityBean.getTimeSensorBean() != null)
                            curConSize++;
                        // For example, with a needed count of 1 and no time sensor, the first mac
                        // sees 0 and becomes a condition, and the second sees 1 and becomes a
                        // result.
                        if (securityBean.getSensorCount() <= curConSize) {
                            // 结果设备
                            logger.d("字段-安防设备id(DATATYPE_Device_Mac)------------ 结果设备");
                            heroBean = new DeviceBean();
                            boolean hasResultTemp = false;
                            List<MainBean> results_temp = securityBean.getResultList();
                            String tempId = StringToByte16.toHexString(data).toLowerCase();
                            for (int j = 0; j < results_temp.size(); j++) {
                                MainBean temp = results_temp.get(j);
                                if (tempId.equals(temp.getObjItemId())) {
                                    hasResultTemp = true;
                                    heroBean = temp;
                                    break;
                                }
                            }
                            if (!hasResultTemp) {
                                results_temp.add(heroBean);
                                heroBean.setObjItemId(tempId);
                            }
                            sensor = null;
                            // 避免单个message, 有两个条件的解析
                            deviceCondition = null;
                        } else {
                            // The sensor or emitter test uses the device's type as stored in
                            // DataSet. An unknown id becomes a DeviceCondition.
                            DeviceBean deviceTemp = DataSet.getDevice(id);
                            if (deviceTemp != null && (CmdTools.DeviceType.isSensor(deviceTemp.getType()) || CmdTools.DeviceType.isEmitter(deviceTemp.getType()))) {
                                sensor = new SensorBean();
                                sensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                                deviceConditions.add(sensor);
                                // 避免单个message, 有两个条件的解析
                                deviceCondition = null;
                            } else {
                                deviceCondition = new DeviceCondition();
                                deviceCondition.setDeviceId(id);
                                deviceConditions.add(deviceCondition);
                                sensor = null;
                            }
                        }
                    }
                    break;
                case 145:// DATATYPE_SECURITY_REPEAT
                    if (data[0] == 0x00) {
                        securityBean.setRepeat(true);
                    } else {
                        securityBean.setRepeat(false);
                    }
                    logger.d("字段-安防重复update(DATATYPE_SECURITY_REPEAT):" + securityBean.isRepeat());
                    break;
                case 157:// DATATYPE_RESOURCE_TYPE
                    securityBean.setResourceType(data[0] & 0xff);
                    logger.d("字段-安防资源更新(DATATYPE_RESOURCE_TYPE):" + securityBean.getResourceType());
                    break;
                case 88:// DATATYPE_SENSOR_PARAM_SMALLER
                    if (sensor != null) {
                        sensor.setValueSmaller(true);
                        sensor.setSmallerValue(data);
                        logger.d("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + sensor.getSmallerValue());
                    }
                    // A one-byte value is read unsigned, and two bytes combine with the low byte
                    // first. Longer values leave the device condition unchanged. This parser has
                    // no not-equal case.
                    if (deviceCondition != null && onlyCondition != null) {
                        if (data.length == 1) {
                            onlyCondition.setSmallerThanValue(data[0] & 0xff);
                        } else if (data.length == 2) {
                            onlyCondition.setSmallerThanValue(data[0] & 0xff | data[1] << 8);
                        }
                        // 非传感器测试
                        logger.d("字段-安防测试  普通设备小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + onlyCondition.getSmallerThanValue());
                    }
                    break;
                case 87:// DATATYPE_SENSOR_PARAM_LARGER
                    if (sensor != null) {
                        sensor.setValueLarger(true);
                        sensor.setLargerValue(data);
                        logger.d("字段-安防传感大于字段(DATATYPE_SENSOR_PARAM_LARGER)：" + sensor.getLargerValue());
                    }
                    if (deviceCondition != null && onlyCondition != null) {
                        if (data.length == 1) {
                            onlyCondition.setLargerThanValue(data[0] & 0xff);
                        } else if (data.length == 2) {
                            onlyCondition.setLargerThanValue(data[0] & 0xff | data[1] << 8);
                        }
                    }
                    break;
                case 86:// DATATYPE_SENSOR_PARAM_EQUAL
                    if (sensor != null) {
                        sensor.setValueEqual(true);
                        sensor.setEqualValue(data);
                        logger.d("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_EQUAL)：" + sensor.getEqualValue());
                    }
                    if (deviceCondition != null && onlyCondition != null) {
                        if (data.length == 1) {
                            onlyCondition.setEqualValue(data[0] & 0xff);
                        } else if (data.length == 2) {
                            onlyCondition.setEqualValue(data[0] & 0xff | data[1] << 8);
                        }
                    }
                    break;
                case 158:// DATATYPE_STATE_POS
                    // A Condition is created only while a device condition is current. After a
                    // time sensor or a result it is ignored.
                    if (deviceCondition != null) {
                        onlyCondition = new DeviceCondition.Condition();
                        onlyCondition.setValueType(data[0]);
                        deviceCondition.addCondition(onlyCondition);
                        logger.d("字段-安防测试  普通设备位置(DATATYPE_STATE_POS)：" + onlyCondition.getValueType());
                    }
                    break;
                case 159:// DATATYPE_AUTOMATE_LOGIC_TYPE
                    securityBean.setConditionLogicType(data[0] & 0xff);
                    logger.d("字段- 条件与或关系(DATATYPE_AUTOMATE_LOGIC_TYPE):" + securityBean.isOrConditionLogicType());
                    break;
                case 121:// DATATYPE_SECURITY_PUSH_SWITCH
                    if (data[0] == 0x01) {
                        securityBean.setPushOn(true);
                    } else {
                        securityBean.setPushOn(false);
                    }
                    logger.d("字段-安防推送状态(DATATYPE_SECURITY_PUSH_SWITCH)：" + securityBean.isPushOn());
                    break;
                case 122:// 推送语言
                    if (data[0] == 0x00) {
                        securityBean.setPushLanguageType(SecurityBean.LanguageType.Chinese);
                    } else {
                        securityBean.setPushLanguageType(SecurityBean.LanguageType.English);
                    }
                    break;
                case 135:// 推送内容
                    securityBean.setPushContent(new String(data));
                    break;
            }
        }
        // The bean reaches DataSet only here, after all fields. Any other metod value leaves
        // DataSet untouched.
        if (metod == 17) {
            DataSet.updateSecurity(securityBean, 1);
        } else if (metod == 19) {
            DataSet.updateSecurity(securityBean, 3);
        } else if (metod == 18) {
            DataSet.deleteSecurity(securityBean);
        }
        return securityBean;
    }

    /**
     * 转为特定class
     */
    private static DeviceBean toSpecificDevice(DeviceBean toTurn) {
        // BO, C4, KNX and KNX_SCENE devices are copied into a BoOrC4Bean, and emitters into an
        // EmitterBean. Any other type returns the same object. The copy carries only id, type,
        // name, channel sum, room, picture, online flag, description and version, so callers must
        // reassign the result and set other properties after the call.
        DeviceBean tempBean = toTurn;
        CmdTools.DeviceType type = toTurn.getType();
        if (type == CmdTools.DeviceType.BO || type == CmdTools.DeviceType.C4 || type == CmdTools.DeviceType.KNX || type == CmdTools.DeviceType.KNX_SCENE) {
            BoOrC4Bean temp = new BoOrC4Bean();
            // Null id, name and room are not copied, so the new bean keeps its own defaults for
            // them.
            if (toTurn.getObjItemId() != null) {
                temp.setObjItemId(toTurn.getObjItemId());
            }
            temp.setDeviceType(toTurn.getDeviceType());
            if (toTurn.getName() != null) {
                temp.setName(toTurn.getName());
            }
            temp.setChannelSum(toTurn.getChannelSum());
            if (toTurn.getRoom() != null) {
                temp.setRoom(toTurn.getRoom());
            }
            temp.setPic(toTurn.getPic());
            temp.setOnline(toTurn.isOnline());
            temp.setDeviceDesc(toTurn.getDeviceDesc());
            temp.setVersion(toTurn.getVersion());
            tempBean = temp;
        } else if (CmdTools.DeviceType.isEmitter(type)) {
            EmitterBean temp = new EmitterBean();
            if (toTurn.getObjItemId() != null) {
                temp.setObjItemId(toTurn.getObjItemId());
            }
            temp.setDeviceType(toTurn.getDeviceType());
            if (toTurn.getName() != null) {
                temp.setName(toTurn.getName());
            }
            temp.setChannelSum(toTurn.getChannelSum());
            temp.setPic(toTurn.getPic());
            temp.setDeviceDesc(toTurn.getDeviceDesc());
            temp.setRoom(toTurn.getRoom());
            temp.setOnline(toTurn.isOnline());
            temp.setVersion(toTurn.getVersion());
            tempBean = temp;
        }
        return tempBean;
    }

}
