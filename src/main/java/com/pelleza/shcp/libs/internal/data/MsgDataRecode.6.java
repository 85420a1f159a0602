package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Decodes protocol messages into beans and writes the results into DataSet or the service config.
 */
public class MsgDataRecode {
    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    /**
     * Null input gives an empty string, while toRoomDspBytes maps null back to null.
     */
    public static String getRoomDsp(byte[] msg) {

        if (msg != null) {

            return StringToByte16.toHexString(msg);
        }
        return "";
    }

    /**
     * Returns the value of the first field with the given type; null when msg is null or no field
     * matches.
     */
    public static byte[] getValueByTypeInMsg(ProtocolBean msg, int type) {
        if (msg == null)
            return null;

        ArrayList<DataFieldBean> dataList = msg.getDataField();
        for (int i = 0; i < dataList.size(); i++) {
            DataFieldBean data = dataList.get(i);
            if (data.getDataType() == type) {
                return data.getDataValue();
            }
        }
        return null;
    }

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


        DeviceBean devive = null;

        // If several MAC fields appear, the last one decides which device is updated and returned.
        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            // Null and empty values are skipped, so the uwTmp[0] reads below always have at least
            // one byte.
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 4: // DATATYPE_Device_Mac
                    // The MAC is lowercased before lookup, and the same string is used for
                    // logging.
                    String mac = StringToByte16.toHexString(uwTmp).toLowerCase();
                    //TODO 需要增加判断，MAC地址不合法就不添加
                    devive = DataSet.getDevice(mac);
                    logger.d("字段-设备标识(DATATYPE_Device_Mac):" + mac);
                    break;
                case 10: // DATATYPE_Device_CmdData
                    // A first byte of 0x00 leaves the device's parameters unchanged, and the data
                    // is also dropped when no device has been looked up yet.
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

        DataSet.updateDevice(devive);

        return devive;
    }

    /**
     * 解析定时器协议消息，并按消息类型更新或删除定时器
     */
    private static Object parseTimerMsg(ProtocolBean msg, int type) {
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
                    // Without multi-target support only one scene or sequence is kept, as sceneId
                    // with type 2 (scene) or 4 (sequence), and a later descriptor overwrites an
                    // earlier one. With support, each descriptor becomes its own item.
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

                    // Every MAC field starts a new DeviceBean, and the following command, command
                    // data and delay fields attach to it, so field order in the message decides
                    // which device they belong to.
                    device = new DeviceBean();

                    String mac = StringToByte16.toHexString(uwTmp).toLowerCase();

                    timer.putItem(device);

                    // 设备的描述符
                    device.setObjItemId(mac);

                    logger.d("字段-定时器 (DATATYPE_Device_Mac): " + mac);
                    break;
                case 10: // DATATYPE_Device_CmdData

                    // Command data arriving before any MAC field is dropped.
                    if (device != null) {
                        device.setParalData(uwTmp);
                        logger.d("字段-定时器 (DATATYPE_Device_CmdData): " + StringToByte16.toHexString(uwTmp));
                    }

                    break;
                case 9: // DATATYPE_Device_Cmd

                    if (device != null) {
                        // Decoded with the platform default charset, unlike the timer name, which
                        // is decoded as UTF-8.
                        String cmd = new String(uwTmp);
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
                    // Any nonzero byte enables the timer.
                    int ws = (int) (uwTmp[0] & 0xFF);
                    if (ws > 0)
                        timer.setOn(true);
                    else
                        timer.setOn(false);
                    logger.d("字段-定时器是能(DATATYPE_TimerStartStop):" + timer.isOn());
                    break;
                case 23: // DATATYPE_TimerWeek
                    int days = (int) (uwTmp[0] & 0xFF);
                    // A week byte above 1 counts as repeating; 0 and 1 both mean not repeating.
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
                    timer.setObjItemId(StringToByte16.toHexString(uwTmp));
                    break;

                case 80: // 执行延时，作用于最近一个设备、场景或序列
                    // Little-endian 16-bit delay: bytes {0x2C, 0x01} give 0x012C = 300. A pending
                    // device takes precedence over a pending scene, and a scene over a sequence,
                    // whatever order they arrived in.
                    int value = (int) ((uwTmp[0] & 0x00FF) | ((uwTmp[1] & 0x00FF) << 8));

                    if (device != null) {
                        device.setActionDelay(value);
                        // Clearing the reference means each target receives at most one delay, and
                        // a later delay field falls through to the next pending target or is
                        // ignored.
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
        // Type 7 updates with mode 1, type 9 updates with mode 3, and type 8 deletes. Any other
        // type is parsed and returned without touching DataSet.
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
        // Returns the current DataSet.language, unchanged if the message carries no language
        // field.
        return DataSet.language;
    }

    /**
     * 解析主机ip信息响应消息
     */
    private static void parseHostIpMsg(ShService service, ProtocolBean msg) {
        logger.d("拉数据-收到主机ip信息响应数据（DATA_RSP_HOSTIP）");
        for (int i = 0; i < msg.getDataField().size(); i++) {
            DataFieldBean data = msg.getDataField().get(i);
            byte[] uwTmp = data.getDataValue();
            if (uwTmp == null || uwTmp.length <= 0)
                continue;
            switch (data.getDataType()) {
                case 136: // DATATYPE_SYSTEM_MAC
                    service.config.setIpMac(new String(uwTmp));
                    // Keeps the static SdkConfig.hostmac in step with the service config.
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
                    // Little-endian port: bytes {0x50, 0x1F} give 0x1F50 = 8016, always within 0
                    // to 65535.
                    int port = (int) ((uwTmp[0] & 0x00FF) | ((uwTmp[1] & 0x00FF) << 8));
                    service.config.setIpPort(String.valueOf(port & 0x0000FFFF));
                    logger.d("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):" + service.config.getIpPort());
                    break;
                default:
                    break;

            }
        }

        // The config is saved even when no recognised field was present.
        service.config.saveConfig();
    }

}
