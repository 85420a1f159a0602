package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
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
 * 拉取数据解析
 */
public class MsgDataRecode {
	private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
	private static Object parsePushState(ProtocolBean pro){
		String msgStr=null;
		logger.d("拉数据-收到推送状态响应");
		for (int dataIndex = 0; dataIndex < pro.getDataField().size(); dataIndex++) {
			DataFieldBean dataFieldBean = pro.getDataField().get(dataIndex);
			byte[] data = dataFieldBean.getDataValue();
			// Null or empty fields are skipped, so data[0] is always present below.
			if (data != null && data.length > 0) {
				int dataType = dataFieldBean.getDataType();
				switch (dataType) {
				case 120: // DATATYPE_APP_PUSHID_STATE
					// Only a zero first byte means off. Any other value turns push on.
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
		// DataSet.pushState keeps its earlier value when no type 120 field arrives. The reply is
		// one byte, 0x01 if push is on and 0x00 if off.
		if(DataSet.pushState)
			return new byte[] { 0x01 };
		else
			return new byte[] { 0x00 };
	}
	private static Object parseSceneDetail(ProtocolBean pro) {
		String msgStr=null;
		logger.d("拉数据-收到场景列表详细数据(DATA_RSP_SCENE_DETAIL_INFO)");
		ArrayList<SceneBean> sceneList = new ArrayList<SceneBean>();
		SceneBean scene = null;
		DeviceBean device = null;
		TimerBean timer = null; 
		MainBean obj=null;
		// Fields come as one flat stream. A type 2 field opens a new scene, and later fields
		// attach to the most recent scene, device or timer. Scene-owned fields that arrive before
		// any type 2 field are dropped.
		for (int dataIndex = 0; dataIndex < pro.getDataField().size(); dataIndex++) {
			DataFieldBean dataFieldBean = pro.getDataField().get(dataIndex);
			byte[] data = dataFieldBean.getDataValue();
			if (data != null && data.length > 0) {
				int dataType = dataFieldBean.getDataType();
				switch (dataType) {
				case 2: // DATATYPE_Scene_Desc
					scene = new SceneBean();
					scene.setObjItemId(StringToByte16.toHexString(data));
					scene.setImagePath(SceneConstant.getSceneMaskArr(new String(data)));
					sceneList.add(scene);
					msgStr="字段--场景desc(DATATYPE_Scene_Desc):"+scene.getObjItemId();
					logger.d(msgStr);
					break;
				case 1: // DATATYPE_Scene_Name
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
					device =new DeviceBean();
					// Device ids are lowercased hex. Scene, timer and security ids keep the case
					// returned by toHexString.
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
						if (  device.getParal() != null ) {
							// Repeated command fields for the same device are joined with commas,
							// in arrival order.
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
						byte[] paralData = device.getParalData();
						// The first field is stored whole. Each later field adds only its first
						// byte, so {5,6} then {7,8} gives {5,6,7}.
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
					// The delay goes to whichever of timer or device was opened last, tracked by
					// obj. It is not applied when nothing has been opened yet.
					if(obj != null){
						if ( obj instanceof TimerBean ) {
							if (timer != null && data.length >= 2) {
								// Little-endian: data[0] is the low byte. Bytes 0x2C,0x01 give
								// 0x012C = 300. Fields shorter than 2 bytes are ignored.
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
						if(VersionUtil.isSupportSceneRoom()){
							String roomDsp = MsgDataRecode.getRoomDsp(data);
							scene.setRoomId(roomDsp);
						}else{
							// Without scene room support, every scene is put in the same shared
							// room.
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
					// This needs the last opened device to come from a type 82 field, because it
					// is cast to SecurityBean.
					if (device != null) {
						((SecurityBean)device).setOnoff(data[0] == 0x01 ? true : false);
					}
					break;
				case 22:
					if (timer != null) {
						timer.setOn(data[0] == 0x01 ? true: false);
					}
					break;
				case 94:
					// This replaces the image path derived from the scene desc.
					if(scene != null)
						scene.setImagePath(new String(data));
					break;
				case 148:
					logger.d("拉数据-请求场景详细数据请求结束");
					break; 
				}
			}
		}
		// Scenes are stored only after the whole stream is parsed, so each one holds all its
		// fields. Only the last scene is returned, or null when no type 2 field came.
		for(SceneBean bean:sceneList){
			DataSet.updateScene(bean,2);
		}
		if (scene != null) {
			return scene;
		}
		return null;
	}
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
						// The user id is the raw name bytes, not a separate field.
						user.setId(data);
						// This runs before the password and auth fields of this user are applied.
						DataSet.updateUser(user, 2);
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
						// Decryption happens only when encryption is on and the key is exactly 16
						// bytes. Otherwise the bytes are used as received.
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
						// When this user is the one logged in, the rights are copied onto the
						// session user too.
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
				// resource is reset for every field, so it only holds the bean created in that
				// field's own case.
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
						// Room resources use getRoomDsp instead of the plain hex form that the
						// other resource types use.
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
		// Only the last user in the stream is returned, or null when no name field came.
		if (user != null) {
			return user;
		}
		return null;
	}
}
