package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SceneConstant;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Turns the data fields of a received ProtocolBean into beans and DataSet entries, dispatching on
 * the message type.
 */
public class MsgDataRecode {
    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    /**
     * This tag groups the host log upload acknowledgement in the separate orhanobut logger.
     */
    private static String downloadTag = "DATA_DOWNLOAD";


    /**
     * Decodes one protocol message according to msgType. Results are stored into DataSet and, for
     * some types, forwarded through the service. The return type varies by branch: a String,
     * language value, byte array, bean, null, or by default the Integer msgType.
     */
    public static Object decode_data(ShService service,ProtocolBean bean , int msgType){

        // A non-positive type returns -1 without touching DataSet or the service.
        if (msgType <= 0) {
            return -1;
        }
        if(msgType==8){
            // The host time uses the platform default charset. If the field is absent, the
            // previously stored time is returned unchanged.
            byte[]_bytes = getValueByTypeInMsg(bean, 28);
            if (_bytes != null) {
                DataSet.timeHost = new String(_bytes);
            }
            logger.d("拉数据-收到主机时间:"+DataSet.timeHost);
            return DataSet.timeHost;
        }

        if(msgType==32 ||
                msgType==31){
            byte[] _bytes = getValueByTypeInMsg(bean, 146);
            if (_bytes != null) {
                // Only the first byte is used, read unsigned, so it is in the range 0..255.
                int language = _bytes[0] & 0xFF;
                DataSet.language = SdkUtils.matchHostSystemLanguage(language);
            }
            logger.d("拉数据-收到系统语言:"+DataSet.language);
            return DataSet.language;
        }

        if(msgType==34){
            // The raw field is returned as is, possibly null, and DataSet is not updated.
            byte[] _bytes = getValueByTypeInMsg(bean, 149);
            logger.d("拉数据-收到主机时间模式");
            return _bytes;
        }

        if (msgType == 49) {
            com.orhanobut.logger.Logger
                    .t(downloadTag)
                    .i("收到主机日志上传应答!");
            // This is the only branch that returns null by design. The other branches fall through
            // to returning msgType.
            return null;
        }
        if (msgType == 6) {
            logger.d("拉数据-收到定时器列表数据(DATA_RSP_TIMER)");
            TimerBean timerBean = null;
            for (int i = 0; i < bean.getDataField().size(); i++) {
                DataFieldBean fieldBean = bean.getDataField().get(i);
                byte[] _bytes = fieldBean.getDataValue();
                // Null or empty values are skipped, so every case below may read _bytes[0] without
                // a length check.
                if (_bytes == null || _bytes.length <= 0) {
                    continue;
                }
                int dataType = fieldBean.getDataType();
                switch (dataType) {

                    case 20:
                        timerBean = new TimerBean();
                        timerBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        // Each timer is registered with DataSet as soon as its id arrives, before
                        // the later fields fill it in.
                        DataSet.updateTimer(timerBean, 2);
                        logger.d("字段--定时器id(DATATYPE_TimerDesc):"+ timerBean.getObjItemId());
                        break;
                    case 157:
                        // Fields that arrive before the first timer id have no timer to attach to
                        // and are dropped.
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
                            timerBean.setDeviceNumber(Utils.byteArrayToInt(_bytes));
                            logMessage("字段-定时器设备个数(DATATYPE_DeviceCount):%d", timerBean.getScenenum());
                        }
                        //没有break: 继续按场景id处理
                    case 2:
                        if (timerBean != null) {
                            timerBean.setSceneId(StringToByte16.toHexString(_bytes));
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
                        int value3 = _bytes[0] & 0xFF;
                        if (timerBean != null) {
                            // Repeat is true only for a byte above 1. Both 0 and 1 mean not
                            // repeating, and 2 means repeating.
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
                            // A sequence id is kept in the same sceneId slot. Type 4 marks it as a
                            // sequence, while a scene id sets type 2.
                            timerBean.setType(4);
                            logger.d("字段-定时器序列id(DATATYPE_Sequence_Desc):"+ timerBean.getSceneId());
                        }
                        break;
                    default:

                        break;
                }
            }
            if (timerBean != null) {
                logger.d("通知-定时器收到");
                // Every timer in the message is registered above, but only the last one built is
                // sent to the main side.
                service.sendMassageToMain(8192, 9, timerBean);
            }
        }else if(msgType==51
                || msgType==53){
            //获得定时器列表
            logger.d("拉数据-收到定时器列表数据"+(msgType==53?"DATA_RSP_TIMER2_DETAILS":"DATA_RSP_TIMER_SIMPLE_INFO"));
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
                            // In this branch the scene count is a single unsigned byte. The
                            // DATA_RSP_TIMER branch instead converts the whole value with
                            // Utils.byteArrayToInt.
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
                            // Each scene id creates a new entry under the current timer. A delay
                            // field that follows applies to this scene.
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
                            // Device macs are lowercase hex in both the timer and scene branches,
                            // so equality checks between them rely on that case.
                            String objItemId = StringToByte16.toHexString(_bytes).toLowerCase();
                            deviceBean = new DeviceBean();
                            deviceBean.setObjItemId(objItemId);
                            timerBean.putItem(deviceBean);
                            logger.d("字段-定时器(DATATYPE_Device_Mac):"+objItemId );
                        }
                        break;
                    // Command fields attach to the last device read. After a delay field clears
                    // it, later commands are ignored until the next device mac arrives.
                    case 9:
                        if(deviceBean!=null){
                            String s = new String(_bytes);
                            deviceBean.setParal(s);
                            logger.d("字段-定时器(DATATYPE_Device_Cmd):" + s);
                        }
                        break;
                    case 80:
                        // The delay is two bytes, low byte first: {0x2C, 0x01} gives 0x012C = 300.
                        // The field must carry at least two bytes, because the empty-value check
                        // above only guarantees one.
                        int delay = (_bytes[0] & 0xff) | ((_bytes[1] & 0xff) << 8);
                        // The delay belongs to the item read most recently, checked as device,
                        // then scene, then sequence. That holder is cleared so a second delay
                        // field cannot land on the same item.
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
            // Only the last timer in the message is stored, with mode 2 for simple info and 3 for
            // details. If no id field arrived, timerBean is still null here and is passed and
            // returned as null.
            DataSet.updateTimer(timerBean,msgType==51?2:3);
            return timerBean;
        }
        else if(msgType==5){
            //获得场景列表
            logger.d("拉数据-收到场景列表详细数据(老版本DATA_RSP_SCENE)");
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
                        // The image path first defaults from the scene id. A later field 94
                        // overwrites it, so field order decides which one wins.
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
                        logger.d("字段-定时器场景个数(DATATYPE_SceneCount):"+timerBean.getScenenum());
                        break;
                    case 4:
                        if(sceneBean!=null){
                            ArrayList<MainBean> beanList = sceneBean.getBeanList();
                            deviceBean = new DeviceBean();
                            String objItemId = StringToByte16.toHexString(_bytes).toLowerCase();
                            boolean haveDevice=false;
                            //与上一个设备mac相同时沿用上一个设备
                            if(beanList!=null && beanList.size()>0){
                                // The last list entry is cast to DeviceBean, so this path expects
                                // device-like entries at the end of the scene's list.
                                DeviceBean bean2 = (DeviceBean) beanList.get(beanList.size()-1);
                                if(objItemId!=null && bean2.getObjItemId()!=null
                                        && objItemId.equals(bean2.getObjItemId())){
                                    haveDevice=true;
                                    deviceBean = bean2;
                                }
                            }
                            if(!haveDevice){
                                sceneBean.getBeanList().add(deviceBean);
                                deviceBean.setObjItemId(objItemId);
                            }
                        }
                        break;
                    case 82:
                        SecurityBean unit = new SecurityBean();
                        unit.setObjItemId(StringToByte16.toHexString(_bytes));
                        if(sceneBean!=null){
                            sceneBean.getBeanList().add(unit);
                        }
                        // The security unit becomes the current device, so the following 84, 10, 9
                        // and 80 fields apply to it.
                        deviceBean=unit;
                        break;
                    case 84:
                        if(deviceBean!=null){
                            ((SecurityBean)deviceBean).setOnoff(_bytes[0]==0x01);
                        }
                        break;
                    case 10:
                        if(deviceBean!=null){
                            //判断是否要拼接指令
                            byte[] bytes = ((DeviceBean) deviceBean).getParalData();
                            // Only the first byte of each further field is appended: existing
                            // {0x01, 0x02} plus a new {0x05, ...} gives {0x01, 0x02, 0x05}.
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
                        if(deviceBean!=null){
                            // Same two-byte little-endian delay as above. Here the device is not
                            // cleared afterwards, so later fields still reach it.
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
                        timerBean = new TimerBean();
                        timerBean.setObjItemId(StringToByte16.toHexString(_bytes));
                        if(sceneBean!=null){
                            sceneBean.getBeanList().add(timerBean);
                        }
                        break;
                    case 22://场景中定时器是否开启
                        if(timerBean!=null){
                            // Inside a scene, a timer counts as on only when the byte is exactly
                            // 1. The timer list branches treat any nonzero byte as on.
                            timerBean.setOn(_bytes[0]==0x01);
                        }
                        break;
                    case 148:
                        logger.d("拉数据-请求场景结束(老版本)");
                        break;
                    default: break;
                }
            }
            // All scenes in the message are stored, but only the last one is sent to the main
            // side.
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
                        // Default image from the scene id. A field 94 that follows replaces it.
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
                            // The room id is kept only when the host version supports scene rooms.
                            // Otherwise every scene is put in the fixed public room.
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
            // A null result falls through to the final return of msgType.
            Object obj = parseSceneDetail(bean);
            if (obj != null) return obj;
        }else if(msgType==4){
            parseDeviceList(bean);
        }else if(msgType==12){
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
                        // Rooms are registered as soon as their id arrives. Name, image, floor and
                        // resource fields then fill in the same object.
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
            // Only the last room of the message is sent to the main side, although every room was
            // registered above.
            if(roomBean!=null){
                logger.d("通知-房间收到");
                service.sendMassageToMain(8192, 14, roomBean);
            }
        }else if(msgType==36){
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
                        // Floors are only registered with DataSet. Unlike rooms, no message is
                        // sent to the main side.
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
            parseUserData(service, bean);
        }else if(msgType == 38){
            Object obj = parseUserDetails(service, bean);
            if (obj != null) return obj;
        }else if(msgType ==26){
            parseHostIpMsg(service,bean);
        }else if(msgType == 28 || msgType == 30){
            Object obj = parseSequenceInfo(service, bean, msgType);
            if (obj != null) return obj;
        }else if(msgType ==24){
            // The push state result is returned directly, even when it is null.
            return parsePushState(bean);
        }else if (msgType == 14) {
            handleSecurityData(service, bean);
        }else if (msgType == 16) {
            parseDeviceConfig(bean);
        }else if (msgType == 65) {
            logMessage("数据分享列表 ( DATA_RSP_DATA_SHARING_LIST)");
            // Data sharing lists are parsed with the flag false, and the resulting list is
            // returned.
            return parseSceneList(bean, false);
        }
        // Types handled only through side effects, and unknown types, return their own msgType.
        return msgType;
    }

}
