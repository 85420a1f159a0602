package com.pelleza.shcp.libs.internal.data;
import com.pelleza.shcp.libs.bean.BoOrC4Bean;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 根据解析完的协议结构，按数据域的类型为业务数据javabean赋值
 */
public class MsgDataRecode {

    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
    private static String downloadTag = "DATA_DOWNLOAD";

    /**
     * 收集消息中涉及的场景、序列和用户，并填充到共享数据
     */
    private static List collectSharingData(ProtocolBean protocolMsg, boolean isSync) {
        // Sequences are collected into the same list as scenes, since both are MainBeans.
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
                        // Only names and ids that the local data set already knows are collected.
                        // Unknown ones are skipped silently.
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
        // Returns a two-element list: index 0 holds scenes and sequences, index 1 holds users.
        return Arrays.asList(scenes, users);
    }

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
            // Empty and null fields are skipped, so every case below may read data[0] without a
            // length check.
            if (data == null || data.length <= 0)
                continue;
            int type = dataField.getDataType();
            switch (type) {
                case 82:// DATATYPE_SECURITY_DESCRIB 安防描述含ID
                    // Every descriptor starts a fresh bean. Fields read before it go to a bean
                    // that is replaced, and only the last descriptor's bean is stored and
                    // returned.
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
                    // Only 0x00 and 0x01 change the switch state. Any other value leaves it as it
                    // was.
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
                    // Command fields attach to the bean most recently set as a result. A command
                    // that comes before any result is dropped, and only logged.
                    if (heroBean != null) {
                        DeviceBean resultDevice = (DeviceBean) heroBean;
                        if (resultDevice.getParal() != null) {
                            // Command strings accumulate comma-separated on the current result
                            // device. For example, "a" followed by "b" gives "a,b".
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
                            // After the first command-data field, only the first byte of each
                            // later field is appended. For example, {1,2} followed by {5,6}
                            // becomes {1,2,5}. The first field is stored whole.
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
                    // A sequence or scene result becomes the current bean, so command fields that
                    // follow it target this result.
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
                    // Ids are lowercased here so they compare equal to the lowercase ids stored on
                    // result beans.
                    String id = StringToByte16.toHexString(data).toLowerCase();
                    logger.d("字段-安防设备id(DATATYPE_Device_Mac):" + id);
                    if (id != null && id.equals("0000000000000000")) {// 若是时间传感器
                        sensor = new SensorBean();
                        sensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                        // The time sensor is held separately from the condition list, but it is
                        // counted as a condition when deciding where result devices begin.
                        securityBean.setTimeSensorBean(sensor);
                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) time");
                        //避免单个message, 有两个条件的解析
                        deviceCondition = null;
                    } else {
                        List<Object> deviceConditions = securityBean.getConditionList();
                        // Once the conditions read so far, with the time sensor counted as one,
                        // reach the expected sensor count, every further device id is taken as a
                        // result device rather than a condition. For example, with a count of 2,
                        // one condition and a time sensor, the next id becomes a result. This only
                        // works if the count field arrives before the device ids.
                        int curConSize = deviceConditions.size();
                        if (securityBean.getTimeSensorBean() != null)
                            curConSize++;
                        if (securityBean.getSensorCount() <= curConSize) {
                            // 结果设备
                            logger.d("字段-安防设备id(DATATYPE_Device_Mac)------------ 结果设备");
                            heroBean = new DeviceBean();
                            boolean hasResultTemp = false;
                            List<MainBean> results_temp = securityBean.getResultList();
                            String tempId = StringToByte16.toHexString(data).toLowerCase();
                            // Result devices are matched by lowercase id, so a repeated id reuses
                            // the existing bean, and later command fields append to it instead of
                            // creating a duplicate result.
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
                            // A result device ends condition parsing, so later thresholds cannot
                            // land on an earlier sensor or condition.
                            sensor = null;
                            // 避免单个message, 有两个条件的解析
                            deviceCondition = null;
                        } else {
                            DeviceBean deviceTemp = DataSet.getDevice(id);
                            if (deviceTemp != null && (CmdTools.DeviceType.isSensor(deviceTemp.getType()) || CmdTools.DeviceType.isEmitter(deviceTemp.getType()))) {
                                sensor = new SensorBean();
                                sensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                                deviceConditions.add(sensor);
                                // 避免单个message, 有两个条件的解析
                                deviceCondition = null;
                            } else {
                                // A device that is unknown, or neither a sensor nor an emitter,
                                // becomes a device condition. Clearing sensor sends the following
                                // thresholds to the condition instead.
                                deviceCondition = new DeviceCondition();
                                deviceCondition.setDeviceId(id);
                                deviceConditions.add(deviceCondition);
                                sensor = null;
                            }
                        }
                    }
                    break;
                case 145:// DATATYPE_SECURITY_REPEAT
                    // This flag is inverted: 0x00 means repeat, and any other value means no
                    // repeat.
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
                    // A threshold applies to a plain device only after a state-position field has
                    // opened a condition for it. A sensor and a device condition are never both
                    // set at once.
                    if (deviceCondition != null && onlyCondition != null) {
                        if (data.length == 1) {
                            onlyCondition.setSmallerThanValue(data[0] & 0xff);
                        } else if (data.length == 2) {
                            // Two bytes are read low byte first. For example, {0x34,0x12} gives
                            // 0x1234 = 4660.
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
                    if (deviceCondition != null) {
                        // Each state-position field opens a new condition on the current device.
                        // The equal, larger and smaller fields that follow fill that condition.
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
                    // Only 0x01 turns push on. Every other value turns it off.
                    if (data[0] == 0x01) {
                        securityBean.setPushOn(true);
                    } else {
                        securityBean.setPushOn(false);
                    }
                    logger.d("字段-安防推送状态(DATATYPE_SECURITY_PUSH_SWITCH)：" + securityBean.isPushOn());
                    break;
                case 122:// 推送语言
                    // Only 0x00 selects Chinese. Every other value selects English.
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
        // Only these three method codes change the stored security data. Any other method just
        // returns the parsed bean.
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
        // Devices of other types are returned as the same instance. Callers must use the returned
        // bean, because a converted type gets a new object.
        DeviceBean tempBean = toTurn;
        int type = toTurn.getType();
        if (type == CmdTools.DeviceType.BO || type == CmdTools.DeviceType.C4 || type == CmdTools.DeviceType.KNX || type == CmdTools.DeviceType.KNX_SCENE) {
            // Only the fields listed below are copied into the new bean. Anything else on the
            // source is not carried over.
            BoOrC4Bean temp = new BoOrC4Bean();
            if (toTurn.getObjItemId() != null) {
                temp.setObjItemId(toTurn.getObjItemId());
            }
            temp.setDeviceType(toTurn.getDeviceType());
            if (toTurn.getName() != null) {
                temp.setName(toTurn.getName());
            }
            temp.setChannelSum(toTurn.getChannelSum());
            // Room, id and name are copied only when not null, so the new bean keeps its own
            // defaults otherwise.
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
            // Unlike the branch above, the emitter copy takes the room even when it is null.
            temp.setRoom(toTurn.getRoom());
            temp.setOnline(toTurn.isOnline());
            temp.setVersion(toTurn.getVersion());
            tempBean = temp;
        }
        return tempBean;
    }
}
