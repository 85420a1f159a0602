/*
 * Serializes sequence operations (execute, preview, add, update, basic-info update, delete, detail
 * request) into typed data fields and passes them to the MsgExecte instance for encoding. The
 * builder method is shared by four public methods that differ only in opcode. Opcode 63 drops the
 * name, icon and room fields, and 56 drops the scene list. Every method clears and refills one
 * shared field list before calling doMessage, so one message must be fully built before the next
 * starts.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SequenceAction {

	public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();
	public MsgExecte msgAction;

	public SequenceAction(MsgExecte msgAction) {
		this.msgAction = msgAction;
	}

	/**
	 * Returns null for a null bean. Field order is opcode, optional id, optional name/icon/room,
	 * scene steps, sensor conditions, then version-gated device conditions.
	 */
	private byte[] buildSequenceMessage(SequenceBean bean, int opType) {
		if (bean == null)
			return null;
		dataFieldList.clear();

		DataFieldBean fieldOp = new DataFieldBean();
		fieldOp.setDataType(16);
		fieldOp.setDataValue(new byte[] { (byte) opType });
		dataFieldList.add(fieldOp);

		// An empty id omits the type 138 field, which is the expected state when adding a new
		// sequence.
		if (!TextUtils.isEmpty(bean.getObjItemId())) {
			DataFieldBean id = new DataFieldBean();
			id.setDataType(138);
			id.setDataValue(StringToByte16.HexStringtoBytes(bean.getObjItemId()));
			dataFieldList.add(id);
		}

		// 预览时不发送名称、图标和房间
		if (opType != 63) {
			DataFieldBean name = new DataFieldBean();
			name.setDataType(139);
			try {
				name.setDataValue(bean.getName().getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			dataFieldList.add(name);

			// The image path wins when present; otherwise the numeric pic is sent as decimal text,
			// so pic 5 becomes the single byte for "5".
			if (bean.getImagePath() != null) {
				DataFieldBean iconBean = new DataFieldBean();
				iconBean.setDataType(140);
				iconBean.setDataValue(bean.getImagePath().getBytes());
				dataFieldList.add(iconBean);
			} else {
				DataFieldBean pic = new DataFieldBean();
				pic.setDataType(140);
				pic.setDataValue(String.valueOf(bean.getPic()).getBytes());
				dataFieldList.add(pic);
			}

			// The room field is sent only when room support is reported, the id is non-empty and
			// it is not the literal "PUBLIC_ROOM_ID"; any other case omits type 48.
			if (VersionUtil.isSupportSceneRoom() &&
					(!TextUtils.isEmpty(bean.getRoomId())) &&
					(!bean.getRoomId().equals("PUBLIC_ROOM_ID"))  ) {
				DataFieldBean favBean = new DataFieldBean();
				favBean.setDataType(48);
				favBean.setDataValue(MsgDataRecode.toRoomDspBytes(bean.getRoomId()));

				dataFieldList.add(favBean);

			}

		}

		// 只更新基本信息时不发送场景列表
		if (opType != 56) {
			// Only SceneBean items produce fields, each as a type 2 id followed by its type 141
			// delay. Other item kinds in the list are skipped silently.
			ArrayList<MainBean> sceneList = bean.getItemList();
			for (int i = 0; i < sceneList.size(); i++) {
				MainBean tmpmBean = sceneList.get(i);
				if (tmpmBean instanceof SceneBean) {
					SceneBean tmpSceneBean = (SceneBean)tmpmBean;

					DataFieldBean sceneIdBean = new DataFieldBean();
					sceneIdBean.setDataType(2);
					sceneIdBean.setDataValue(StringToByte16.HexStringtoBytes(tmpSceneBean.getObjItemId()));
					dataFieldList.add(sceneIdBean);

					DataFieldBean delayBean = new DataFieldBean();
					delayBean.setDataType(141);
					int delaySecond = tmpSceneBean.getDelay();
					// Two bytes, low first: a delay of 300 seconds gives 0x2C then 0x01. Only the
					// low 16 bits of the delay are kept.
					delayBean.setDataValue(new byte[] { (byte) (delaySecond & 0xFF),(byte) (delaySecond >> 8)});
					dataFieldList.add(delayBean);

				}
			}
		}
		
		// The bean's own list is used directly, which holds because the loops below only read it
		// and nothing is inserted.
		ArrayList<Object> conditionsList = bean.getConditionList();

		// 添加传感器条件
		for (Object cBean : conditionsList) {
			if (cBean instanceof SensorBean) {

				SensorBean sBean = (SensorBean) cBean;

				DataFieldBean fieldMACBean = new DataFieldBean();
				fieldMACBean.setDataType(4);
				byte[] sensorMac = StringToByte16.HexStringtoBytes(sBean
						.getObjItemId());
				fieldMACBean.setDataValue(sensorMac);
				dataFieldList.add(fieldMACBean);

				if (sBean.isValueEqual()) {
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean.setDataType(86);
					fieldValueBean.setDataValue(sBean.getEqualValue());
					dataFieldList.add(fieldValueBean);
				}
				if (sBean.isValueLarger()) {
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean
							.setDataType(87);
					fieldValueBean.setDataLength(sBean.getLargerValue().length);
					fieldValueBean.setDataValue(sBean.getLargerValue());
					dataFieldList.add(fieldValueBean);
				}
				if (sBean.isValueSmaller()) {
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean
							.setDataType(88);
					fieldValueBean.setDataLength(sBean.getSmallerValue().length);
					fieldValueBean.setDataValue(sBean.getSmallerValue());
					dataFieldList.add(fieldValueBean);
				}

				if (sBean.isValueNotEqual()) { // 不等于条件
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean
							.setDataType(517);
					fieldValueBean.setDataLength(sBean.getNotEqualValue().length);
					fieldValueBean.setDataValue(sBean.getNotEqualValue());
					dataFieldList.add(fieldValueBean);
				}
			}
		}

		// Device conditions are written only when the version check passes; otherwise they are
		// dropped without any error.
		if (VersionUtil.isSupportSequenceConditionExecute()) {
			// 添加设备条件
			for (Object cBean : conditionsList) {
				if (cBean instanceof DeviceCondition) {


					DeviceCondition condition=(DeviceCondition)cBean;

					DataFieldBean deviceMAC = new DataFieldBean();
					deviceMAC.setDataType(4);
					deviceMAC.setDataValue(StringToByte16.HexStringtoBytes(condition.getDeviceId())); //设备id 发送
					dataFieldList.add(deviceMAC);

					for (DeviceCondition.Condition conditionInfo:condition.getConditions()) {

						DataFieldBean conditionStatusType = new DataFieldBean();
						conditionStatusType.setDataType(158); // 条件类型
						conditionStatusType.setDataValue(new byte[]{ (byte)conditionInfo.getValueType()});
						dataFieldList.add(conditionStatusType);

						// -100000 marks an unset comparison. Each of the six checks is
						// independent, so equal and not-equal values can appear together.
						if (conditionInfo.getEqualValue() != -100000) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(86);

							byte[] buffer = SdkUtils.getBytes( conditionInfo.getEqualValue() );
							fieldValueBean.setDataLength(buffer.length);
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}

						if ( conditionInfo.getEqualValues() != null ) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(86); // equal 等于的条件类型
							byte[] buffer = conditionInfo.getEqualValues();
							fieldValueBean.setDataLength( buffer.length  );
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}

						if ( conditionInfo.getNotEqualValue() != -100000) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(517); // not equal 不等于的条件类型
							byte[] buffer = SdkUtils.getBytes( conditionInfo.getNotEqualValue() );
							fieldValueBean.setDataLength( buffer.length  );
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}

						if ( conditionInfo.getNotEqualValues() != null ) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(517); // not equal 不等于的条件类型
							byte[] buffer = conditionInfo.getNotEqualValues();
							fieldValueBean.setDataLength( buffer.length  );
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}

						if ( conditionInfo.getSmallerThanValue() !=  -100000 ) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(88); // smaller 小于的条件类型
							byte[] buffer = SdkUtils.getBytes( conditionInfo.getSmallerThanValue() );
							fieldValueBean.setDataLength( buffer.length  );
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}

						if ( conditionInfo.getLargerThanValue() !=  -100000) {
							DataFieldBean fieldValueBean = new DataFieldBean();
							fieldValueBean.setDataType(87);
							byte[] buffer = SdkUtils.getBytes( conditionInfo.getLargerThanValue() );
							fieldValueBean.setDataLength( buffer.length  );
							fieldValueBean.setDataValue( buffer );
							dataFieldList.add(fieldValueBean);
						}



					}

				}
			}

		}



		// Unlike SecurityAction, no condition count is written before the condition fields.
		return msgAction.doMessage(4,
				9, dataFieldList);
	}

	/**
	 * Execute sends only opcode 33 and the sequence id; null or empty ids return null without
	 * touching the list.
	 */
	public byte[] sequence_exe(String id) {
		if (TextUtils.isEmpty(id))
			return null;

		dataFieldList.clear();

		DataFieldBean fieldOp = new DataFieldBean();
		fieldOp.setDataType(16);
		fieldOp.setDataValue(new byte[] { (byte) 33 });
		dataFieldList.add(fieldOp);

		DataFieldBean name = new DataFieldBean();
		name.setDataType(138);
		name.setDataValue(StringToByte16.HexStringtoBytes(id));
		dataFieldList.add(name);

		return msgAction.doMessage(4,
				9, dataFieldList);

	}

	/**
	 * Preview builds the full step and condition list but omits name, icon and room.
	 */
	public byte[] sequence_exe_preview(SequenceBean bean) {

		return buildSequenceMessage(bean, 63);
	}

	public byte[] sequence_exe_add(SequenceBean bean) {

		return buildSequenceMessage(bean, 34);
	}

	public byte[] sequence_exe_update(SequenceBean bean) {

		return buildSequenceMessage(bean, 36);
	}

	public byte[] sequence_exe_basic_info_update(SequenceBean bean) {

		return buildSequenceMessage(bean,
				56);
	}

	/**
	 * Delete mirrors execute with opcode 35.
	 */
	public byte[] sequence_del(String id) {
		if (TextUtils.isEmpty(id))
			return null;

		dataFieldList.clear();

		DataFieldBean fieldOp = new DataFieldBean();
		fieldOp.setDataType(16);
		fieldOp.setDataValue(new byte[] { (byte) 35 });
		dataFieldList.add(fieldOp);

		DataFieldBean fieldDeviceName = new DataFieldBean();
		fieldDeviceName.setDataType(138);
		fieldDeviceName.setDataValue(StringToByte16.HexStringtoBytes(id));
		dataFieldList.add(fieldDeviceName);

		return msgAction.doMessage(4,
				9, dataFieldList);

	}

	/**
	 * Uses field type 15 and doMessage(3, 7) rather than the type 16 opcode field and (4, 9) used
	 * everywhere else in this class. The one-byte length is set explicitly here.
	 */
	public byte[] requestSequenceDetail(String id) {
		if (TextUtils.isEmpty(id))
			return null;

		dataFieldList.clear();

		DataFieldBean operationBean = new DataFieldBean();
		operationBean.setDataType(15);
		operationBean.setDataLength(1);
		operationBean.setDataValue(new byte[] { (byte) 29 });
		dataFieldList.add(operationBean);

		DataFieldBean idBean = new DataFieldBean();
		idBean.setDataType(138);
		idBean.setDataValue(StringToByte16.HexStringtoBytes(id));
		dataFieldList.add(idBean);

		return msgAction.doMessage(3,
				7, dataFieldList);

	}
}
