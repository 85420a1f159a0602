package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Rebuilds security entries from the field list of one DATA_RSP_SECURITY message, keeping the
 * current security, result and condition as state between fields.
 */
public class MsgDataRecode {

    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    //下载数据
    private static String downloadTag ="DATA_DOWNLOAD";


    // Parses the security list fields (security, its conditions and results) and
    // sends the resulting security bean to the main handler.
    private static void handleSecurityData(ShService service, ProtocolBean protocolBean)
    {
        logger.d("拉数据-收到安防列表数据（DATA_RSP_SECURITY）");
        int  nowType;
        ArrayList<DataFieldBean> fieldDatas= protocolBean.getDataField();
        SecurityBean securityBean = null;//安全列表
        MainBean resultBean = null;    //条件、结果的设备
        SensorBean sensorBean = null;   //当前条件传感器
        ArrayList<Object> conditionList = null;

        DeviceCondition curDeviceCondition = null;
        DeviceCondition.Condition curCondition = null;



        // Fields are read strictly in order. Each field attaches to whatever bean the earlier
        // fields left current, so the order of the wire data decides where a value lands.
        for(int j=0;j<fieldDatas.size();j++){
            DataFieldBean fieldBean = fieldDatas.get(j);
            nowType = fieldBean.getDataType();
            byte[] value = fieldBean.getDataValue();

            switch (nowType){

                case 83: // DATATYPE_SECURITY_NAME
                    if(securityBean != null){
                        try {
                            securityBean.setName(new String(value,"UTF-8"));
                            logger.d("字段-安防名称(DATATYPE_SECURITY_NAME):"+securityBean.getName());
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // does not run in practice.
                            e.printStackTrace();
                            logger.d("字段-安防名称(DATATYPE_SECURITY_NAME) UnsupportedEncodingException");
                        }
                    }
                    break;
                case 84: // DATATYPE_SECURITY_ONOFF_FLAG
                    if(securityBean != null){
                        // Values other than 0 or 1 leave the previous on/off state unchanged. An
                        // empty value throws here, as in every case that reads value[0].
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
                        // Masking reads the count as unsigned, 0 to 255.
                        securityBean.setSensorCount(value[0]&0xFF);
                        logger.d("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):"+securityBean.getSensorCount());
                    }else{
                        logger.d("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED) is null");
                    }
                    break;
                case 4: // DATATYPE_Device_Mac
                    String macId = StringToByte16.toHexString(value).toLowerCase();
                    logger.d("字段-安防设备id(DATATYPE_Device_Mac):"+macId);
                    // An id equal to this constant is stored as the time sensor, not in the
                    // condition list. Clearing curDeviceCondition stops later comparison fields
                    // from writing to an earlier device condition.
                    if(macId != null && macId.equals("0000000000000000")){
                       sensorBean  =  new SensorBean();
                       sensorBean.setObjItemId(macId);
                       securityBean.setTimeSensorBean(sensorBean);
                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) time");
                        curDeviceCondition = null;
                    }else{
                        conditionList =  securityBean.getConditionList();
                        // The time sensor counts toward the required sensor count. For example, a
                        // count of 2 with one time sensor and one condition gives sensorsize 2, so
                        // the next id becomes a result device. If the count is 0, every other id
                        // is treated as a result.
                        int sensorsize = conditionList.size();
                        if(securityBean.getTimeSensorBean() != null){
                            sensorsize = sensorsize + 1;
                        }

                        logger.d("字段-安防设备id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
                        // This relies on field 85 arriving before the device ids. Ids after the
                        // required number of conditions are result devices.
                        if(securityBean.getSensorCount() <= sensorsize){
                            logger.d("字段-安防设备id(DATATYPE_Device_Mac) ----------结果设备");
                            ArrayList<MainBean> areaArray =  securityBean.getResultList();
                            resultBean = new DeviceBean();

                            String deviceId = StringToByte16.toHexString(value).toLowerCase();
                            boolean exist = false;
                            // Result devices are matched by lowercase hex id. A repeated id reuses
                            // the existing bean, so its command fields append to the earlier ones.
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
                            if(tmpBean != null &&
                                    (CmdTools.DeviceType.isSensor(tmpBean.getType())
                                            ||CmdTools.DeviceType.isEmitter(tmpBean.getType())
                                    )){
                                // sensorBean and curDeviceCondition are never both set here. Each
                                // comparison field therefore fills at most one kind of condition.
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
                    if(sensorBean != null){
                        sensorBean.setValueNotEqual(true);
                        sensorBean.setNotEqualValue(value);
                        logger.d("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_NOT_EQUAL)："+sensorBean.getEqualValue());
                    }

                    // curCondition is only created by field 158, so a plain device condition takes
                    // comparison values only after its value-type field.
                    if(curDeviceCondition != null && curCondition != null){
                        // One byte is read unsigned. Two bytes are low byte first, e.g. {0x34,
                        // 0x12} gives 0x1234 = 4660. Any other length is kept as raw bytes, which
                        // happens only for not-equal.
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
                    if(curDeviceCondition != null && curCondition != null){
                        // Unlike not-equal, lengths other than 1 or 2 are ignored here and in the
                        // smaller and larger cases.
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
                        // The sense is inverted here: 0 means repeat, and any other value means no
                        // repeat.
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
                    if(curDeviceCondition != null){
                        curCondition = new DeviceCondition.Condition();
                        curCondition.setValueType(value[0]);
                        curDeviceCondition.addCondition(curCondition);
                    }
                    break;

                case 82: // DATATYPE_SECURITY_DESCRIB
                    // Every 82 field starts a new security and registers it in DataSet before its
                    // fields are filled in. Fields that come before the first 82 find securityBean
                    // null and are skipped or only logged.
                    securityBean = new SecurityBean();
                    securityBean.setObjItemId(StringToByte16.toHexString(value));
                    DataSet.updateSecurity(securityBean,2);
                    logger.d("字段-安防id(DATATYPE_SECURITY_DESCRIB):"+securityBean.getObjItemId());
                    break;
                case 9: // DATATYPE_Device_Cmd
                    if(resultBean != null && resultBean instanceof DeviceBean){
                        DeviceBean deviceBean = (DeviceBean) resultBean;
                        if(deviceBean != null){
                            if(deviceBean.getParal() != null ){
                                // Several command fields for one result device are joined with
                                // commas, decoded with the platform default charset.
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

                            byte[] tmpdata = deviceBean.getParalData();
                            // The first parameter field is stored whole. Each later one adds only
                            // its first byte.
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
                        // Scene and sequence results are appended without a duplicate check.
                        // Because they are not DeviceBean, the command fields that follow them are
                        // skipped.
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
                        // Decoded with the platform default charset, unlike the UTF-8 name.
                        String strContent = new String(value);
                        securityBean.setPushContent(strContent);
                        logger.d("字段-安防推送内容(DATATYPE_SECURITY_PUSH_DATA)："+securityBean.getPushContent());
                    }
                    break;
                case 121: // DATATYPE_SECURITY_PUSH_SWITCH
                    if(securityBean != null){
                        // Only 1 turns push on. Every other value turns it off.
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
                        // 0 selects Chinese, and any other value selects English.
                        if(value[0] == 0){
                            securityBean.setPushLanguageType(SecurityBean.LanguageType.Chinese);
                        }else{
                            securityBean.setPushLanguageType(SecurityBean.LanguageType.English);
                        }
                        logger.d("字段-安防推送语言(DATATYPE_SECURITY_PUSH_LANGUAGE)："+value[0]);

                    }
                    break;
                // This only logs. The loop ends after the last field whether or not this marker is
                // present.
                case 148: // end of the security data
                    logger.d("拉数据-请求安防数据请求结束");
                    break;
            }
        }

      

        // Only the last security parsed from this message is sent to the main handler. Earlier
        // ones in the same message reach only DataSet.updateSecurity.
        if(securityBean != null){
            logger.d("通知-安防收到");
            service.sendMassageToMain(8192,19,securityBean);
        }
    }
}
