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
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SceneConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Static decoders that turn a parsed protocol frame into beans. The first byte of the raw data
 * picks the object kind and the action, and the frame's data fields fill the bean. Fields with a
 * null or empty value are skipped everywhere, and field types a branch does not list are ignored.
 */
@SuppressWarnings("unchecked")
public class MsgDataRecode {

    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    private static String downloadTag = "DATA_DOWNLOAD";

    /**
     * 解析各种用户编辑或从服务器更新下载的数据
     */
    public static Object decode_update_data(ShService service, ProtocolBean protocolBean, byte[] data) {
        // Null or empty data, a type of 0 and any type not listed below all end in a null return.
        if (data != null && data.length > 0) {
            // Masking with 0xff reads the byte as unsigned, 0 to 255. For example, 0xF0 gives 240
            // rather than -16, which is what lets the 240 to 242 branch match. Because of this,
            // type <= 0 only happens when the first byte is 0.
            int type = (data[0] & 0xff);
            if (type <= 0) {
                return null;
                //用户
            } else if (type == 11 || type == 12 || type == 13) {
                logger.d("用户更新 type:" + type);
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
                                    // The id is the raw UTF-8 bytes of the name, not a hex string
                                    // like the other resource ids.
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
                                    byte[] pwdKey = SdkConfig.randomKey;
                                    // The value is decrypted only when encryption is on and the
                                    // key is exactly 16 bytes. Otherwise the received bytes are
                                    // used unchanged as the password.
                                    if (pwdKey != null && pwdKey.length==16 ) {
                                        bytes = AesEncrypt.decrypt(pwdKey,bytes);
                                    }
                                }
                                // This uses the platform default charset, while names in this
                                // method are decoded as UTF-8.
                                userBean.setPassword(new String(bytes));
                                logger.d("字段-用户名（DATATYPE_USER_PSW）");
                                break;
                            //用户权限
                            case 14:
                                if (bytes.equals("")) break;
                                // Only the first byte carries the right; any further bytes are
                                // ignored.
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
                                // Room ids are built with getRoomDsp and not toHexString, in every
                                // branch. Compare them only with ids built the same way.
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
                    DataSet.updateUser(userBean, 1);
                } else if (type == 13) {
                    //删除用户
                    DataSet.deleteUser(userBean);
                } else if (type == 12) {
                    //编辑用户信息
                    DataSet.updateUser(userBean, 3);
                }
                // The bean is returned for add, edit and delete alike.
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
                                // This uses the same hex form as a floor's ObjItemId in the floor
                                // branch, so a room's floor id can be matched to it directly.
                                roomBean.setFloorId(StringToByte16.toHexString(bytes));
                                logger.d("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + roomBean.getFloorId());
                                break;
                            case 157:
                                // The resource type is only the first byte, read unsigned.
                                roomBean.setResourceType(bytes[0] & 0xff);
                                logger.d("字段-房间资源更新(DATATYPE_RESOURCE_TYPE):" + roomBean.getResourceType());
                                break;

                        }
                    }
                }
                //添加房间
                if (type == 15) {
                    // Type 15 adds with code 1, 14 updates with code 3, and 16 deletes.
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
                    // Type 33 adds with code 1, 34 updates with code 3, and 35 deletes.
                    DataSet.updateFloor(floorBean, 1);
                } else if (type == 34) {
                    DataSet.updateFloor(floorBean, 3);
                } else if (type == 35) {
                    //删除楼层
                    DataSet.deleteFloor(floorBean);
                }
                return floorBean;
            } else if (type == 1 || type == 2 || type == 3) {
                return parseObjectUpdate(protocolBean, type);
                //设备配置
            } else if (type == 20 || type == 22 || type == 21) {
                // Device config is only decoded and returned, never written to DataSet here. Per
                // the logs, type 20 adds, 21 edits and 22 deletes.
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
                                    // Two bytes are read low byte first. For example, {0x34, 0x12}
                                    // gives 0x1234 = 4660. Bytes past the second are ignored, and
                                    // a one-byte value is used as is.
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
                                        // Each byte is one function code, read unsigned. For
                                        // example, {0x01, 0xFF} gives {1, 255}.
                                        func[i] = bytes[i] & 0xff;
                                    }
                                    deviceBean.setDeviceMultyFunc(func);
                                }
                                break;
                            //设备多通道支持标识
                            case 52:
                                int channel = bytes[0] & 0xff;
                                // Because the byte is read unsigned, only 0 lands here. It is
                                // stored as 1, so the channel count is never below 1.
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
                                // Lowercase keeps this id comparable with the lowercase macs built
                                // for scene actions.
                                deviceBean.setObjItemId(mac.toLowerCase());
                                break;
                        }
                    }
                }
                if (type == 20) {
                    logger.d("设备配置添加 name:" + deviceBean.getName());
                } else if (type == 21) {
                    logger.d("设备配置编辑 name:" + deviceBean.getName());
                } else if (type == 22) {
                    logger.d("设备配置删除 name:" + deviceBean.getName());
                }
                return deviceBean;
            } else if (type == 7 || type == 8 || type == 9) {
                return parseTimerMsg(protocolBean, type);
            } else if (type == 17 || type == 18 || type == 19) {
                return parseSecurity(protocolBean, type);
                //场景
            } else if ( type == 4
                     || type == 5
                     || type == 6
                     || type == 45) {
                SceneBean sceneBean = new SceneBean();
                MainBean bean = null;
                TimerBean timerBean = null;
                DeviceBean deviceBean = null;
                // Fields here depend on their order. deviceBean, timerBean and bean always point
                // at the most recently added action entry. Later cmd, param, delay and switch
                // fields attach to that entry, so they must follow its mac field.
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
                                sceneBean.setObjItemId(StringToByte16.toHexString(bytes));
                                // The image is derived from the raw id bytes. A later field 94
                                // overwrites it, because the last write wins.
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
                            		deviceBean = new DeviceBean();
                            		ArrayList<MainBean> deviceBeans = sceneBean.getBeanList(); //校验设备是否同mac重复
    								String deviceMac = StringToByte16.toHexString(bytes).toLowerCase();
    								boolean isDevice = false; //设备是否存在
    								// The check runs over every entry in the list, including timer
    								// and security entries, comparing by ObjItemId.
    								for (int i = 0; i < deviceBeans.size(); i++) {
    									MainBean deviceItem = deviceBeans.get(i);
    									String deviceItemMac = deviceItem.getObjItemId();
    									if (deviceMac.equals(deviceItemMac)) {
    										isDevice = true;
    										break;
    									}
    								}
    								if (!isDevice) {
    									sceneBean.getBeanList().add(deviceBean);
    									deviceBean.setObjItemId(deviceMac);
    								}
                            	}else{
                            		// Otherwise every mac field adds a new entry, even if the same
                            		// mac is already in the list.
                            		deviceBean = new DeviceBean();
    								String deviceMac = StringToByte16.toHexString(bytes).toLowerCase();
    								sceneBean.getBeanList().add(deviceBean);
    								deviceBean.setObjItemId(deviceMac);
                            	}
    							logger.d("字段-场景设备mac(DATATYPE_Device_Mac):" + deviceBean.getObjItemId());
                                bean = deviceBean;
                                break;
                            //场景设备cmd
                            case 9:
                                if (deviceBean != null) {
                                    if (deviceBean.getParal() != null) {
                                        // Repeated cmd fields are joined with commas. For example,
                                        // "A" then "B" gives "A,B".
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
                                    // The first param field is stored whole. Each later one
                                    // appends only its first byte. For example, {1,2} then {5,9}
                                    // gives {1,2,5}.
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
                                    int delay = bytes[0] & 0xff;
                                    // A two-byte delay is read low byte first. For example, {0x2C,
                                    // 0x01} gives 300. A single byte gives 0 to 255.
                                    if (bytes.length >= 2) {
                                        delay |= (bytes[1] & 0xff) << 0x08;
                                    }
                                    // The delay goes to the timer if the latest entry is a timer.
                                    // Otherwise it goes to deviceBean, which also holds security
                                    // entries.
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
                                timerBean = new TimerBean();
                                timerBean.setObjItemId(StringToByte16.toHexString(bytes));
                                sceneBean.getBeanList().add(timerBean);
                                bean = timerBean;
                                logger.d("字段-场景定时器mac(DATATYPE_TimerDesc):" + timerBean.getObjItemId());
                                break;
                            //场景下定时器开关
                            case 22:
                                if (timerBean != null) {
                                    // Only exactly 1 means on; any other value means off.
                                    timerBean.setOn(bytes[0] == 1);
                                }
                                break;
                            //安防
                            case 82:
                                // The security entry is kept in deviceBean so that a following
                                // delay (80) or switch (84) field applies to it.
                                deviceBean = new SecurityBean();
                                deviceBean.setObjItemId(StringToByte16.toHexString(bytes));
                                sceneBean.getBeanList().add(deviceBean);
                                bean = deviceBean;
                                logger.d("字段-场景安防mac(DATATYPE_SECURITY_DESCRIB):" + deviceBean.getObjItemId());
                                break;
                            //安防开关
                            case 84:
                                // Only exactly 1 means on. This applies to the entry currently
                                // held in deviceBean.
                                if (deviceBean != null) {
                                    ((SecurityBean) (deviceBean)).setOnoff(bytes[0] == 1);
                                }
                                break;
                            //场景图片
                            case 94:
                                // This replaces the image derived from field 2 if this field comes
                                // later.
                                sceneBean.setImagePath(new String(bytes));
                                break;

                        }
                    }
                }
                //添加场景
                if (type == 4) {
                    DataSet.updateScene(sceneBean, 1);
                    logger.d("场景添加-SERVER_SCENE_ADD");
                } else if (type == 6) {
                    DataSet.updateScene(sceneBean, 3);
                    logger.d("场景更新-SERVER_SCENE_UPDATE");
                } else if (type == 45) {
                    // Type 45 carries only basic info and uses action code 4, apart from the full
                    // update (6, code 3).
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
                // A sequence bean exists only once a field 138 arrives. Name, image, room and
                // resource fields seen before it are dropped.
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
                                // bean is only ever set to sequenceBean in this branch, so this
                                // check also covers the sequenceBean calls.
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
                                // A linked scene that arrives before field 138 is created but not
                                // added to any list.
                                scene = new SceneBean();
                                scene.setObjItemId(StringToByte16.toHexString(bytes));
                                if (sequenceBean != null) {
                                    sequenceBean.getItemList().add(scene);
                                    logger.d("字段-序列场景描述(DATATYPE_Scene_Desc):" + scene.getObjItemId());
                                }
                                break;
                            //场景延时
                            case 141:
                                // The delay applies to the most recent linked scene only.
                                if (scene != null) {
                                    if (bytes.length >= 2) {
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
                // This is null when the frame held no field 138.
                return sequenceBean;
            } else if (type == 240 || type == 241 || type == 242) {
                // The first field of type 249 is returned as is. If there is none, an empty array
                // is returned rather than null, so callers can tell a missing payload apart from
                // an unhandled frame.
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
                // This returns the first field of type 116, or an empty array.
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
                // This returns the first field of type 149, or an empty array.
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
                // Nothing is returned here; the call falls through to the null return at the end.
                updateMasterIp(service, protocolBean);

            } else if (type == 25) {
                logger.d("收到推送状态更新");
                // pushState changes only when a field 120 is present, and the last such field
                // wins. Without one, the previously stored state is reported back.
                for (int j = 0; j < protocolBean.getDataField().size(); j++) {
                    DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(j);
                    byte[] dataValue = dataFieldBean.getDataValue();
                    if (dataValue != null && dataValue.length > 0 && dataFieldBean.getDataType() == 120) {
                        // Only 0 turns push off; any other first byte turns it on.
                        if (dataValue[0] == 0x00) {
                            DataSet.pushState = false;
                        } else {
                            DataSet.pushState = true;
                        }
                        String text = "字段-推送状态(DATATYPE_APP_PUSHID_STATE):" + DataSet.pushState;
                        logger.d(text);
                    }
                }
                // This is one byte: 1 when push is on, 0 when it is off.
                return DataSet.pushState ? new byte[]{0x01} : new byte[]{0x00};
            } else if (type == 30) {
                return parseDeviceMsg(service, protocolBean);
            } else if (type == 31) {
                return parseLanguageMsg(protocolBean);
            } else if (type == 51) {
                logger.d("通知-数据分享发起列表(SERVER_DATA_SHARING_LIST)");
                // The flag is false for the list of shares that were started, and true for the
                // rejected list below.
                return collectSharingData(protocolBean, false);   
            } else if (type == 52) { //拒绝
                logger.d("通知-数据分享已拒绝列表(SERVER_DATA_SHARED_LIST)");
                return collectSharingData(protocolBean, true);
            } else if (type == 53) {
                logger.d("通知-数据分享已确认列表(SERVER_DATA_SHARED_LIST)");
                // The flag is true for the confirmed list, and false for the pending list below.
                return parseSceneList(protocolBean, true);
            } else if (type == 54) {  //待确认
                logger.d("通知-数据分享待确认列表(SERVER_DATA_SHARING_LIST_PUSH)");
                return parseSceneList(protocolBean, false);
            }
        }
        return null;
    }


}
