package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SceneConstant;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

// Parsing of incoming sequence, scene and master-host IP data messages and logging of the parsed fields.
public class MsgDataRecode
{
	
	private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

	/**
	 * Parses a sequence list message. cmd 28 is logged as the simple list and any other value as
	 * the detail list. Returns the last sequence only when cmd is 30, otherwise null.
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
			// Null or empty values are skipped before the switch, so an opener with no bytes does
			// not start a new object and later fields go to the previous one.
			if (null == valueArray || valueArray.length <= 0)
				continue;

			// Fields arrive in message order and form a small state machine: 138 opens a new
			// sequence, 2 opens a scene inside it, and 4 or 520 opens a condition. Every later
			// field attaches to the most recently opened object, and fields seen before their
			// opener are dropped.
			switch (field.getDataType())
			{
				case 138:
				{
					//mac序列描述
					sequenceBean = new SequenceBean();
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
						// Decoded with the platform default charset, while names are decoded as
						// UTF-8.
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
						// Two-byte little-endian delay, low byte first, e.g. {0x10, 0x02} gives
						// 0x0210 = 528. It needs at least two bytes and is set on the latest
						// scene, not on the sequence.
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
						// When scene rooms are not supported, every sequence goes to
						// PUBLIC_ROOM_ID whatever the field holds.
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
						// Read as unsigned, so the type is in the range 0..255.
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
						sequenceBean.setSceneNumber(Utils.byteArrayToInt(valueArray));
						logMessage("字段-序列设备数量(DATATYPE_DeviceCount):%d", sceneBean.getDeviceCount());
					}
					break;
				}
				case 4:
				case 520:
				{
					// condition device: a sensor or an ordinary device
					String deviceId = StringToByte16.toHexString(valueArray).toLowerCase();
					ArrayList<Object> conditionList = sequenceBean.getConditionList();
					DeviceBean device = DataSet.getDevice(deviceId);
					// A device that is missing from DataSet is treated as an ordinary device
					// condition. Only one of the sensor and the condition stays non-null, so
					// comparison fields 86, 87, 88 and 517 reach just the latest one opened.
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
						// Each 158 starts a new comparison item, and the comparison values that
						// follow fill only this latest item.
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

					if (condition != null && item != null){
						// One byte is read unsigned. Two bytes are read little-endian, e.g. {0x2C,
						// 0x01} gives 300. Any other length leaves the item unchanged.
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

		// Every parsed sequence is stored in DataSet. Only the last one is sent to the UI, for cmd
		// 28, or returned, for cmd 30.
		for (SequenceBean sequenceBean1 : sequenceArray) {
			DataSet.updateSequence(sequenceBean1,2);
		}

		/*
			更新序列到dataset
			把最后一个序列发送给界面
		 */
		if (sequenceBean!=null&&cmd==28) {
			shService.sendMassageToMain(8192,29,sequenceBean);
		}

		if(sequenceBean!=null&&cmd==30){
			return sequenceBean;
		}
		return null;

	}

	/**
	 * Copies whichever IP fields are present into the config. The config is saved even when no
	 * field matched.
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
					// Little-endian port, e.g. {0x90, 0x1F} gives 0x1F90 = 8080. The value needs
					// at least two bytes.
					port = (value[0] | (value[1] << 8)) & 0xFFFF;
					shService.config.setIpPort(String.valueOf(port));
					logger.d("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):" + shService.config.getIpPort());
					break;
				}
				default:
					break;
			}
		}
		shService.config.saveConfig();
	}
	
	private static void logMessage(String msg)
	{
		logger.d(msg);
	}

	private static void logMessage(String msg, Object arg)
	{
		logger.d(msg, arg);
	}
	
	/**
	 * Scenes and sequences are collected into one list in message order. Name, image and room
	 * fields attach to the most recently opened scene or sequence.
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
					sceneBean.setObjItemId(StringToByte16.toHexString(valueArray));
					sceneArray.add(sceneBean);
					// The image defaults to the mask for this id, and a later 94 field overrides
					// it.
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
					String roomDesc = getRoomDsp(valueArray);
					// Without scene-room support every entry gets PUBLIC_ROOM_ID. The room is
					// applied to both the current scene and the current sequence.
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
					sceneArray.add(sequenceBean);
					// The image defaults to the mask for this id, and a later 140 field overrides
					// it.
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
		DataSet.putSharingDataList(sceneArray,mastered);
		return sceneArray;
	}
	
}
