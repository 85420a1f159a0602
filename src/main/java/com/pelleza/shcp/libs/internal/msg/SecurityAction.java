/*
 * Serializes security automations (add, edit, delete, on/off switch) into typed data fields and
 * hands them to the MsgExecte instance, which returns the encoded message bytes. Each public
 * method clears the one shared field list, appends fields in a fixed order, and ends with
 * doMessage(4, 9, list). Add and edit share one builder, which writes a header, then settings, a
 * condition count and block, then the results, all differing only in the opcode byte. Delete and
 * switch send only an opcode, the id and, for switch, the on/off byte.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceCondition;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.util.ArrayList;

public class SecurityAction {

	/**
	 * Reused by every call on this instance and passed by reference to doMessage, so each method
	 * must clear it first or fields from the previous message would leak into the next one.
	 */
	public ArrayList<DataFieldBean> dataFieldList=new ArrayList<>();
	public MsgExecte msgAction;

	public  SecurityAction(MsgExecte msgAction) {
		this.msgAction = msgAction;
	}

	/**
	 * Builds the add/edit message in one pass, returning null for a null bean. The field order is
	 * header, condition count, sensor conditions, device conditions, then results, and it is fixed
	 * by the order of these blocks rather than by the bean's own list order.
	 */
	private byte[] buildSecurityMessage(SecurityBean bean, byte opType) {
		if (bean == null)
			return null;
		dataFieldList.clear();

		DataFieldBean fieldOp = new DataFieldBean();
		fieldOp.setDataType(16);
		fieldOp.setDataValue(new byte[] { opType });
		dataFieldList.add(fieldOp);

		// The id field is skipped when the bean has no id yet, which is how a new automation
		// carries no type 82 field.
		if (!TextUtils.isEmpty(bean.getObjItemId())) {
			DataFieldBean id = new DataFieldBean();
			id.setDataType(82);
			id.setDataValue( StringToByte16.HexStringtoBytes(bean.getObjItemId()) );
			dataFieldList.add(id);
		}

		DataFieldBean name = new DataFieldBean();
		name.setDataType(83);
		// Uses the platform default charset and has no null check, so the bean's name must be set;
		// SequenceAction encodes its name as UTF-8 instead.
		name.setDataValue(bean.getName().getBytes());
		dataFieldList.add(name);

		DataFieldBean onoff = new DataFieldBean();
		onoff.setDataType(84);
		onoff.setDataValue(new byte[] { (byte) (bean.isOnoff() ? 1 : 0) });
		dataFieldList.add(onoff);

		if (!SdkConfig.isHostForDooya) {
			DataFieldBean onceCtrl = new DataFieldBean();
			onceCtrl.setDataType(145);
			// The byte is inverted relative to the repeat flag: a repeating automation sends 0 and
			// a one-shot sends 1.
			onceCtrl.setDataValue(new byte[] { (byte) (!bean.isRepeat() ? 1 : 0) });
			dataFieldList.add(onceCtrl);
		}

		// 版本兼容 推送开关 和 推送的语言 以及 推送的内容
		if (VersionUtil.isMoreThanVersion100) {
			DataFieldBean pushBean = new DataFieldBean();
			pushBean.setDataType( 121 );
			pushBean.setDataLength(1);
			int isOn = bean.isPushOn() ? 1 : 0; // true --->1
			pushBean.setDataValue( new byte[]{ (byte)isOn });
			dataFieldList.add(pushBean);//推送开关

			DataFieldBean languageBean = new DataFieldBean();
			languageBean.setDataType( 122 );
			languageBean.setDataLength(1);
			byte workHomeType = 0x0;
			// Only English maps to 1; every other language type, including an unset one, falls
			// through to 0.
			if (bean.getPushLanguageType() == SecurityBean.LanguageType.English) {
				workHomeType = 0x01;
			}
			languageBean.setDataValue(new byte[]{workHomeType});
			dataFieldList.add(languageBean);

			// A null content omits the type 135 field entirely, while an empty string still sends
			// a field of length 0.
			if (bean.getPushContent() != null ) {
				DataFieldBean securityDataValue = new DataFieldBean();
				securityDataValue.setDataType( 135 );
				securityDataValue.setDataLength(bean.getPushContent().getBytes().length);
				securityDataValue.setDataValue( bean.getPushContent().getBytes() );
				dataFieldList.add(securityDataValue);
			}
		}

		// A copy of the bean's list, so adding the time condition below leaves the bean unchanged.
		ArrayList<Object> conditionsList = new ArrayList<>(bean.getConditionList());
		if (bean.getTimeSensorBean() != null) {

			if (VersionUtil.isMoreThanVersion100) {
				// 增加 时间戳条件
				bean.getTimeSensorBean().setObjItemId("0000000000000000");
				bean.getTimeSensorBean().setValueLarger(true);
				bean.getTimeSensorBean().setValueSmaller(true);
				conditionsList.ensureCapacity( conditionsList.size() + 1 );
				conditionsList.add(0, bean.getTimeSensorBean() );
			}

		}

		// Counts every entry of the list, including the inserted time sensor and device
		// conditions. For 2 sensors, 1 device and a time sensor it sends 4. The cast keeps only
		// the low eight bits.
		DataFieldBean conditionCount = new DataFieldBean();
		conditionCount.setDataType(85);
		conditionCount.setDataValue(new byte[] { (byte) conditionsList
				.size() });
		dataFieldList.add(conditionCount);

		if (VersionUtil.isAutomateSupportOrLogicNotEqualCondition()) {
			// 条件逻辑控制字段
			DataFieldBean fieldMACBean = new DataFieldBean();
			fieldMACBean.setDataType(159);
			fieldMACBean.setDataValue(new byte[] { (byte) bean.getConditionLogicType() });
			dataFieldList.add(fieldMACBean);
		}
		// conditionlist 存储了所有的条件，按顺序字段从上往下发送

		for (Object cBean : conditionsList) {

			// First pass: only SensorBean entries are written here. Device conditions get a second
			// pass below, so every sensor block precedes every device block whatever the list
			// order.
			if (cBean instanceof SensorBean) {
				SensorBean sBean = (SensorBean) cBean;

				DataFieldBean fieldMACBean = new DataFieldBean();
				fieldMACBean.setDataType(4);
				// Each sensor block starts with its id as a type 4 field, followed by whichever of
				// equal, larger, smaller and not-equal are flagged, always in that order.
				byte[] sensorMac = StringToByte16.HexStringtoBytes(sBean.getObjItemId());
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
					fieldValueBean.setDataType(87);
					fieldValueBean.setDataLength(sBean.getLargerValue().length);
					fieldValueBean.setDataValue(sBean.getLargerValue());
					dataFieldList.add(fieldValueBean);
				}

				if (sBean.isValueSmaller()) {
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean.setDataType(88);
					fieldValueBean.setDataLength(sBean.getSmallerValue().length);
					fieldValueBean.setDataValue(sBean.getSmallerValue());
					dataFieldList.add(fieldValueBean);
				}

				if (sBean.isValueNotEqual()) {
					DataFieldBean fieldValueBean = new DataFieldBean();
					fieldValueBean.setDataType(517);
					fieldValueBean.setDataLength(sBean.getNotEqualValue().length) ;
					fieldValueBean.setDataValue(sBean.getNotEqualValue());
					dataFieldList.add(fieldValueBean);
				}
			}

		}


		// 添加设备条件
		for (Object cBean : conditionsList) {
			// Second pass over the same list; entries that are neither SensorBean nor
			// DeviceCondition are counted above but produce no fields.
			if (cBean instanceof DeviceCondition) {

			DeviceCondition condition=(DeviceCondition)cBean;

			DataFieldBean deviceMAC = new DataFieldBean();
			deviceMAC.setDataType(4);
			deviceMAC.setDataValue(StringToByte16.HexStringtoBytes(condition.getDeviceId())); //设备id 发送
			dataFieldList.add(deviceMAC);

        // Each sub-condition writes a type 158 value-type byte followed by its comparison fields,
        // all sharing the single device id field written just above.
        for (DeviceCondition.Condition conditionInfo:condition.getConditions()) {

            DataFieldBean conditionStatusType = new DataFieldBean();
            conditionStatusType.setDataType(158); // 条件类型
            conditionStatusType.setDataValue(new byte[]{ (byte)conditionInfo.getValueType()});
            dataFieldList.add(conditionStatusType);

			// -100000 marks an unset comparison, so a real threshold of exactly -100000 cannot be
			// sent through the int getters.
			if (conditionInfo.getEqualValue() != -100000) {
                DataFieldBean fieldValueBean = new DataFieldBean();
                fieldValueBean.setDataType(86);

                byte[] buffer = SdkUtils.getBytes( conditionInfo.getEqualValue() );
                fieldValueBean.setDataLength(buffer.length);
                fieldValueBean.setDataValue( buffer );
                dataFieldList.add(fieldValueBean);
            }
			
			// The single int and the byte array are checked independently, so one sub-condition
			// can emit two type 86 fields if both are set.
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

					// Result order follows the bean's result list. Scenes become type 2 and
					// sequences type 138 id fields, and device results expand per tag below.
					for (MainBean mainBean : bean.getResultList()) {
						if (mainBean instanceof SceneBean) {
							DataFieldBean fieldID = new DataFieldBean();
							fieldID.setDataType(2);
							fieldID.setDataValue( StringToByte16.HexStringtoBytes( mainBean.getObjItemId()) );
							dataFieldList.add(fieldID);
						} else if (mainBean instanceof SequenceBean) {
							DataFieldBean fieldID = new DataFieldBean();
							fieldID.setDataType(138);
							fieldID.setDataValue( StringToByte16.HexStringtoBytes(mainBean.getObjItemId()) );
							dataFieldList.add(fieldID);
						} else if  (mainBean instanceof DeviceBean) {

							DeviceBean deviceBean = (DeviceBean)mainBean;

							String deivceParalTag = deviceBean.getParal();
							// A device result whose tag string is null contributes no fields at
							// all.
							if (deivceParalTag != null) {
								String [] paralArray = deivceParalTag.split(",");
								byte []  paralData = deviceBean.getParalData();
								// Every tag repeats the device id field (and sub-item field), so a
								// device with three tags yields three separate id-tag groups.
								for (int i=0; i<paralArray.length; i++) {
									DataFieldBean paralDataFieldBean = new DataFieldBean();

									DataFieldBean fieldDeviceId = new DataFieldBean();
									fieldDeviceId.setDataType(4);
									String deviceId = deviceBean.getObjItemId();
									// Requires an id of at least 16 characters, otherwise
									// substring throws. Only the first 16 are sent as the id.
									fieldDeviceId.setDataValue(  StringToByte16.HexStringtoBytes(deviceId.substring(0,16)) );
									dataFieldList.add(fieldDeviceId);
									if(deviceId.length() == 18){
										// 设备 id 后两位为子项编号
										byte[] data = new byte[]{Byte.valueOf(deviceId.substring(16,18))};
										DataFieldBean deviceItemIdFieldBean = new DataFieldBean();
										deviceItemIdFieldBean.setDataType(0x05f);
										deviceItemIdFieldBean.setDataValue( data );
										dataFieldList.add(deviceItemIdFieldBean);
									}

									paralDataFieldBean.setDataType(9);
									paralDataFieldBean.setDataValue( paralArray[i].getBytes() );
									dataFieldList.add(paralDataFieldBean);

									if ( paralData != null && paralData.length >0) {
										paralDataFieldBean = new DataFieldBean();
										paralDataFieldBean.setDataType(10);

										// 如果有多个，那么注意value的个数是匹配的.
										if (paralArray.length > 1) {
											if (i > 0) {
												if (paralData.length > (i-1) && paralData[i-1]>=0) {
													paralDataFieldBean.setDataValue(new byte[]{paralData[i-1]});
													dataFieldList.add(paralDataFieldBean);
												}
											}
										} else {
											// A single tag takes the whole data array as its value
											// rather than one byte.
											paralDataFieldBean.setDataValue(paralData);
											dataFieldList.add(paralDataFieldBean);
										}
									}

								}
							}


						}

					}

		  // Returns whatever doMessage produces for the collected fields; this is the only
		  // non-null return path of the builder.
		  return msgAction.doMessage(4,
				9, dataFieldList);

	}

	/**
	 * Same builder as edit, with opcode 20.
	 */
	public byte[] security_add(SecurityBean bean) {
		return buildSecurityMessage(bean, (byte) 20);
	}

	/**
	 * Same builder as add, with opcode 22.
	 */
	public byte[] security_edit(SecurityBean bean) {
		return buildSecurityMessage(bean, (byte) 22);
	}

	/**
	 * Returns null for a null or empty id. Otherwise sends just opcode 21 and the id as type 82.
	 */
	public byte[] security_del(String deviceID) {
		if (TextUtils.isEmpty(deviceID))
			return null;

		dataFieldList.clear();

		DataFieldBean fieldOpt = new DataFieldBean();
		fieldOpt.setDataType(16);
		fieldOpt.setDataValue(new byte[] { 21 });
		dataFieldList.add(fieldOpt);

		DataFieldBean fieldDeviceId = new DataFieldBean();
		fieldDeviceId.setDataType(82);
		fieldDeviceId.setDataValue( StringToByte16.HexStringtoBytes(deviceID) );
		dataFieldList.add(fieldDeviceId);

		return msgAction.doMessage(4,
				9, dataFieldList);
	}

	/**
	 * Toggles an existing automation without resending conditions or results, so the bean needs
	 * only its id and on/off flag. Unlike the builder, the id is sent unconditionally.
	 */
	public byte[] security_switch(SecurityBean bean) {
		if (bean == null)
			return null;
		dataFieldList.clear();

		DataFieldBean fieldOpt = new DataFieldBean();
		fieldOpt.setDataType(16);
		fieldOpt.setDataValue(new byte[] { 46 });
		dataFieldList.add(fieldOpt);

		DataFieldBean id = new DataFieldBean();
		id.setDataType(82);
		id.setDataValue( StringToByte16.HexStringtoBytes(bean.getObjItemId()) );
		dataFieldList.add(id);

		DataFieldBean onoff = new DataFieldBean();
		onoff.setDataType(84);
		onoff.setDataValue(new byte[] { (byte) (bean.isOnoff() ? 1 : 0) });
		dataFieldList.add(onoff);

		return msgAction.doMessage(4,
				9, dataFieldList);
	}

}
