/*
 * Converts an emitter panel's key-binding configuration between its binary wire form and
 * EmitterItemBean objects, in both directions. emmiterDataTransEmitterBeanItems reads the bytes in
 * the EmitterBean's paralData and fills its item list or its per-channel item array.
 * getEmmiterConfigData walks those same two collections and serializes them back. The panel's
 * device type picks the layout: records with an action byte, records without one, a separated
 * scene-id text, or fixed 9-byte device slots. Per-key extras (name, icon, function, scene execute
 * mode) travel as nested TLV blocks, decoded by dealWithEmmiterTlv and encoded by
 * getEmmiterItemTlvBuffer.
 */
package com.pelleza.shcp.libs.internal.util;

import android.text.TextUtils;
import android.util.Log;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.EmitterItemBean;
import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.Tools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Static helpers with no fields; each method works only on the beans passed in, plus the DataSet
 * device lookup used while parsing device records.
 */
public class BeanUtils {
	/**
	 * Reads a run of TLV entries from data into bean: a 2-byte little-endian tag, a 2-byte
	 * little-endian length, then that many value bytes. Unknown tags are skipped by their length,
	 * so known tags after them are still applied. Example: bytes AD 00 01 00 05 give tag 0xAD,
	 * length 1 and icon 5.
	 */
	public static void dealWithEmmiterTlv(EmitterItemBean bean,byte data[]) {
		if (bean == null) {
			return;
		}

		if (data == null || data.length == 0) {
			return;
		}

		try {
			int len = data.length;
			// Fewer than 4 bytes cannot hold even one entry header, so nothing is parsed.
			if (len < 4) {
				return;
			}

			int index = 0;
			while (true) {
				int t;
				int l;

				// The loop ends when fewer than two bytes remain. A header cut short after its tag
				// makes the length read throw, and the outer catch turns that into the end of
				// parsing.
				if ((index+1) >= len) {
					break;
				}

				t = data[index+0]&0xFF;
				t |= (data[index+1]&0xFF)<<8;

				l = data[index+2]&0xFF;
				l |= (data[index+3]&0xFF)<< 8;

				// A declared length longer than what remains is clipped, so the last entry is
				// parsed from the bytes present. Example: 7 bytes, index 0, declared length 10
				// gives l = 7 - 4 - 0 = 3.
				if (l > (data.length-4-index)) {
					// 数据长度大于了剩余数据长度，截断
					l = (data.length-4-index);

					Logger.w("dealWithEmmiterTlv,t=%d,len=%d,data=%s",
							t,l,StringToByte16.toHexString(data));
				}

				// Skip the 4-byte header so index points at the value.
				index += 4;

				byte vdata[] = new byte[l];

				try {
					System.arraycopy(data, index,
							vdata, 0,
							l);
				} catch (Exception e) {
					Logger.e("dealWithEmmiterTlv,arraycopy exception,t=%d,len=%d,data=%s",
							t,l,StringToByte16.toHexString(data));
					break;
				}

				// index now points at the next entry's header; the switch below reads only vdata.
				index = index+l;

				switch (t) {
				case 0xA9: // 按键名称
				{
					try{
						String name = new String(vdata,"UTF-8");
						bean.setButtonName(name);
					}catch (UnsupportedEncodingException e) {
						continue;
					}
				} break;

				case 0x0203: // 场景执行方式
				{
					// Single-byte values use only the first byte, read unsigned; an empty value
					// leaves the bean untouched.
					if (l > 0) {
						int executeMode = (int)(vdata[0]&0xFF);
						bean.setSceneExecuteMode(executeMode);
						Log.d("pageno", "收到,channel= "+bean.getChannelno()+",executeMode ="+bean.getSceneExecuteMode());
					}
				}break;
				case 0x00AD: // 按键图标
				{
					if (l > 0) {
						int ico = (int)(vdata[0]&0xFF);
						bean.setButtonIco(ico);
					}
				} break;

				case 0x00AE: // 按键功能
				{
					if (l > 0) {
						int func = (int)(vdata[0]&0xFF);
						bean.setButtonFunc(func);
						Log.d("pageno", "收到,channel= "+bean.getChannelno()+",func ="+bean.getButtonFunc());
					}
				} break;

				default:
					break;
				}
			}
		} catch (Exception e) {
			// 数据异常时结束解析
		}
	}

	/**
	 * 将面板返回的按键配置数据解析为按键信息（包括按键名称、图标、功能及场景执行模式），
	 * 并存入面板的按键列表中
	 *
	 * @param mBean
	 */
	public static void emmiterDataTransEmitterBeanItems(EmitterBean mBean) {
		// Nothing happens without a bean or raw data. The device type then selects one of four
		// layouts. Each branch fills the bean's collections in place, so results parsed before an
		// early return on bad data remain.
		if (mBean != null && mBean.getParalData() != null) {

			CmdTools.DeviceType deviceType = mBean.getType();

			ArrayList<EmitterItemBean> beanItems = mBean.getEmitterItemArrayList();

			// Record layout here is channel(1), action type(1), item type(1), then a type-specific
			// body. The list is cleared first, so afterwards it holds only what this data yields.
			if (isNeedDealwithEmmiterActionInfo(deviceType)) {
				/*
				 * 支持单击双击
				 */
				beanItems.clear();

				int len = 0;

				byte[] datas = mBean.getParalData();
				if (datas == null) {
					return ;
				} else {
					len = datas.length;
				}

				int index = 0;

				// len counts unread bytes and index is the start of the current record; each pass
				// consumes item_len bytes.
				while (len > 0) {
					int item_len = 0;
					// Three bytes are needed for the common header; otherwise parsing stops and
					// items already added stay in the list.
					if (len > 2) {
						byte type = datas[2+index];//数据是按键的类型

						EmitterItemBean bean = new EmitterItemBean();

						// Extend records carry only TLV key data: a 2-byte little-endian size at
						// offsets 3..4, then the TLV bytes from offset 5.
						if (type == EmitterItemBean.ItemType.Extend.getType()/*TLV*/) {//tlv类型的数据  按键标题相关数据
							bean.setType(EmitterItemBean.ItemType.Extend);

							bean.setChannelno(0xFF&datas[index]);
							bean.setActionType(EmitterItemBean.ActionType.valueOf(datas[index+1]));
							int tlv_size = 0;
							if (len>=5) {//转换tlv的数据长度
								tlv_size = 0xFF&datas[3+index];
								tlv_size |= ((0xFF&datas[4+index])<<8);
							}else {//数据不足，只跳过头部
								item_len = 3;
							}

							// If the TLV fits, the record is 5 + tlv_size bytes; example: size 6
							// with 11 bytes left gives item_len 11. If the size is 0 or does not
							// fit, only the 5-byte header is consumed.
							if (tlv_size > 0 && len >= (5+tlv_size)) {//如果有tlv数据，则进行tlv数据的解析
								byte[] tlv_buf = new byte[tlv_size];
								System.arraycopy(datas, index+5,
										tlv_buf, 0,
										tlv_buf.length);
								BeanUtils.dealWithEmmiterTlv(bean, tlv_buf);//处理tlv数据

								item_len = tlv_size+5;
							}else if (len>=5) {//如果没有tlv数据，直接修改指针

								item_len = 5;
							}
						}else if (type == EmitterItemBean.ItemType.Device.getType()
								|| type == EmitterItemBean.ItemType.ExtendDevice.getType()
								|| type == EmitterItemBean.ItemType.ExtendDeviceData.getType()) {//设备类型的操作处理
							// Device body: 8-byte object id at offsets 3..10, display-name length
							// at 11, the name from 12, then an optional one-byte data length and
							// data. len > 11 makes offset 11 readable.
							bean.setType(EmitterItemBean.ItemType.valueOf(type));
							if (len > 11) {
								byte[] cmdNo = new byte[8];
								if (cmdNo.length > (datas.length - 3 - index)) {//防止越界,发生异常
									// A truncated record aborts the whole parse rather than
									// skipping just that record.
									return;
								}

								System.arraycopy(datas, 3+index,//设备地址
										cmdNo, 0,
										cmdNo.length);
								// The id is kept as lowercase hex, 16 characters for 8 bytes, and
								// looks up the known device whose type guides command decoding.
								String objId = StringToByte16.toHexString(cmdNo).toLowerCase();//设备objID
								bean.setObjId(objId);

								bean.setChannelno(0xFF&datas[index]);//通道号

								EmitterItemBean.ActionType actionType = EmitterItemBean.ActionType.valueOf(datas[1+index]);//动作类型

								int execute_size = 0xFF&datas[11+index];//行为动作总长度
								byte[] execute_buf = new byte[execute_size];//行为动作数据数组

								if (execute_buf.length > (datas.length - 12- index)) {//防止越界异常
									return;
								}

								System.arraycopy(datas, 12+index,
										execute_buf, 0,
										execute_buf.length);
								String name = new String(execute_buf);//行为动作显示名称数据
								DeviceBean deviceBean = DataSet.getDevice(objId);
								// devType stays null when the id is not in DataSet, and
								// stringToCmd then receives null.
								CmdTools.DeviceType devType = null;
								if (deviceBean != null) {
									devType = deviceBean.getType();
								}

								// Example: name length 4 gives item_len 16; a following data
								// length of 2 makes it 1 + 16 + 2 = 19. With no byte after the
								// name, data stays null.
								item_len = 12+execute_size;

								byte[] data = null;

								// A data length of 0 still consumes its one length byte.
								if (len > item_len) {//附带行为动作数据
									int data_len = 0xFF&datas[item_len+index];
									if (data_len > 0) {//行为动作数据单独处理
										data = new byte[data_len];
										if (data.length > (datas.length - item_len -1 - index)) {//越界处理
											return;
										}

										System.arraycopy(datas, 1+item_len+index,
												data, 0,
												data.length);
									}

									item_len = 1+item_len+data_len;//指针偏移赋值
								}

								Cmd cmd = Tools.INSTANCE.stringToCmd(devType, name, data);//根据设备类型、行为动作显示数据、行为动作数据赋值一个cmd对象
								bean.setActionType(actionType);
								bean.setCmd(cmd);

								if (isSpecialButtonChannel(mBean,bean.getChannelno())&&actionType != EmitterItemBean.ActionType.SingleTap) {//特殊通道强制改为单击
									bean.setActionType(EmitterItemBean.ActionType.SingleTap);
								}
							}else {//数据错误直接赋默认值
								// Too short for a body: only the 3-byte header is consumed and
								// parsing moves on.
								item_len = 3;
							}

						}else if (type == EmitterItemBean.ItemType.Scene.getType()
								|| type == EmitterItemBean.ItemType.ExtendScene.getType()
								|| type == EmitterItemBean.ItemType.Sequence.getType()
								|| type == EmitterItemBean.ItemType.ExtendSequence.getType()) {
							/**
							 * 场景、序列类型的处理
							 */
							bean.setType(EmitterItemBean.ItemType.valueOf(type));
							// Scene and sequence body: an id length at offset 3 and that many id
							// bytes from 4, so the record is 4 + id length bytes. Unlike device
							// ids, this hex is not lowercased.
							if (len > 3) {
								byte[] cmdNo = new byte[0xFF&datas[3+index]];
								if (cmdNo.length > (datas.length - 4 - index)) {
									return;
								}
								System.arraycopy(datas, 4+index,
										cmdNo, 0,
										cmdNo.length);
								String objId = StringToByte16.toHexString(cmdNo);
								bean.setChannelno(0xFF&datas[index]);
								bean.setObjId(objId);

								bean.setActionType(EmitterItemBean.ActionType.valueOf(datas[1+index]));
								item_len = 4+cmdNo.length;


								if (isSpecialButtonChannel(mBean,bean.getChannelno())&&bean.getActionType() != EmitterItemBean.ActionType.SingleTap) {//特殊通道强制改为单击
									bean.setActionType(EmitterItemBean.ActionType.SingleTap);
								}
							}else {//数据错误
								item_len = 3;
							}
						}else {//没有找到，则直接退出
							// An unrecognized item type ends the loop; records before it are kept.
							break;
						}

						//判断是哪一种扩展类型
						//扩展类型在后面附加2个字节的长度，以及该长度的tlv数据
						if ((type == EmitterItemBean.ItemType.ExtendDevice.getType() ||
								type == EmitterItemBean.ItemType.ExtendScene.getType()||
								type == EmitterItemBean.ItemType.ExtendSequence.getType()||
								type == EmitterItemBean.ItemType.ExtendDeviceData.getType()) && (len-item_len)>=2) {//解析
							// Extended types append a 2-byte little-endian TLV size and the TLV
							// after the body. The size bytes are consumed whenever present. The
							// TLV is consumed only if it fits in what remains; otherwise the next
							// record starts right after the size.
							int tlv_size = 0xFF&datas[index+item_len+0];
							tlv_size |= ((0xFF&datas[index+item_len+1])<<8);
							item_len += 2;

							if ((len-item_len)>=tlv_size) {
								item_len += tlv_size;

								if (tlv_size > 0) {
									byte[] tlv_buf = new byte[tlv_size];
									// item_len minus tlv_size is the offset just past the size
									// bytes, where the TLV starts.
									System.arraycopy(datas, index+item_len-tlv_size,
											tlv_buf, 0,
											tlv_buf.length);
									BeanUtils.dealWithEmmiterTlv(bean, tlv_buf);//解析tlv
								}
							}
						}

						// index is recomputed from len so that index + len equals datas.length at
						// the start of every pass.
						len -= item_len;
						index = datas.length-len;

						// Channel 0 records are parsed, moving past their bytes, but are not kept.
						if (bean.getChannelno() > 0) {
							beanItems.add(bean);
						}
					} else {
						// 数据错误
						return;
					}
				}
			} else if (isNeedIgnoreEmmiterActionInfo(deviceType)) {
				/*
				 * 不用区分单击双击
				 */
				int channelSum = mBean.getChannelSum();
				// One slot per channel, indexed by channel number minus 1. It is attached to the
				// bean before parsing, so slots filled before an early return stay visible.
				EmitterItemBean[] beans = new EmitterItemBean[channelSum];

				mBean.setEmitterItemList(beans);

				int len = 0;
				byte[] datas = mBean.getParalData();
				if (datas == null) {//数据为空
					return ;
				} else {
					len = datas.length;
				}

				int index = 0;

				while (len > 0) {
					int item_len = 0;
					// Records here have no action byte: channel(1), item type(1), body from offset
					// 2. Fewer than two bytes left ends parsing.
					if (len > 1) {
						byte type = datas[1+index];

						EmitterItemBean bean = new EmitterItemBean();
						/***
						 * 类型判断
						 */
						if (type == EmitterItemBean.ItemType.Device.getType()
								|| type == EmitterItemBean.ItemType.ExtendDevice.getType()
								|| type == EmitterItemBean.ItemType.ExtendDeviceData.getType()) {
							// All three device kinds are stored as plain Device; the type byte
							// still decides below whether an extended TLV block follows.
							bean.setType(EmitterItemBean.ItemType.Device);
							// Device body: 8-byte id at offsets 2..9, name length at 10, name from
							// 11, then optional data length and data. Example: name length 3 and
							// data length 1 give item_len 11 + 3 + 1 + 1 = 16.
							if (len > 10) {
								byte[] cmdNo = new byte[8];
								if (cmdNo.length > (datas.length - 2 - index)) {
									return;
								}

								System.arraycopy(datas, 2 + index,
										cmdNo, 0,
										cmdNo.length);
								String objId = StringToByte16.toHexString(cmdNo).toLowerCase();
								bean.setObjId(objId);
								bean.setChannelno(0xFF&datas[index]);

								int execute_size = 0xFF&datas[10+index];
								byte[] execute_buf = new byte[execute_size];
								if (execute_buf.length > (datas.length - 11 - index)) {
									return;
								}

								System.arraycopy(datas, 11+index,
										execute_buf, 0,
										execute_buf.length);
								String name = new String(execute_buf);
								DeviceBean deviceBean = DataSet.getDevice(objId);
								CmdTools.DeviceType devType = null;
								if (deviceBean != null) {
									devType = deviceBean.getType();
								}

								item_len = 11+execute_size;

								byte[] data = null;
								if (len > item_len) {
									int data_len = 0xFF&datas[item_len+index];
									if (data_len > 0) {
										data = new byte[data_len];
										if (data.length > (datas.length - item_len -1 - index)) {
											return;
										}

										System.arraycopy(datas, 1+item_len+index,
												data, 0,
												data.length);
									}

									item_len = 1+item_len+data_len;
								}

								Cmd cmd = Tools.INSTANCE.stringToCmd(devType, name, data);

								bean.setCmd(cmd);
							}else {
								// A record too short for its body consumes all remaining bytes,
								// which ends the loop.
								item_len = len;
							}

						}
						else if (type == EmitterItemBean.ItemType.Scene.getType()
								|| type == EmitterItemBean.ItemType.Sequence.getType()
								|| type == EmitterItemBean.ItemType.ExtendScene.getType()
								|| type == EmitterItemBean.ItemType.ExtendSequence.getType()) {
							bean.setType(EmitterItemBean.ItemType.valueOf(type));
							if (len > 3) {
								// Scene body: id length at offset 2 and id bytes from 3, so the
								// record is 3 + id length bytes.
								byte[] cmdNo = new byte[0xFF&datas[2+index]];
								if (cmdNo.length > (datas.length - 3- index)) {
									return;
								}
								System.arraycopy(datas, 3+index,
										cmdNo, 0,
										cmdNo.length);
								String objId = StringToByte16.toHexString(cmdNo);
								bean.setChannelno(0xFF&datas[index]);//通道号
								bean.setObjId(objId);//objID

								item_len = 3+cmdNo.length;
							}else {
								item_len = len;
							}
						}
						/***
						 * 未知类型，结束解析
						 */
						else {
							break;
						}

						/***
						 * 扩展字段判断，与上面的判断方式相同
						 */
						if ((type == EmitterItemBean.ItemType.ExtendDevice.getType() ||
								type == EmitterItemBean.ItemType.ExtendScene.getType()||
								type == EmitterItemBean.ItemType.ExtendSequence.getType()||
								type == EmitterItemBean.ItemType.ExtendDeviceData.getType()) && (len-item_len)>=2) {
							int tlv_size = 0xFF&datas[index+item_len+0];
							tlv_size |= ((0xFF&datas[index+item_len+1])<<8);
							item_len += 2;

							if ((len-item_len)>=tlv_size) {
								item_len += tlv_size;

								if (tlv_size > 0) {
									byte[] tlv_buf = new byte[tlv_size];
									System.arraycopy(datas, index+item_len-tlv_size,
											tlv_buf, 0,
											tlv_buf.length);
									BeanUtils.dealWithEmmiterTlv(bean, tlv_buf);
								}
							}
						}

						len -= item_len;
						index = datas.length-len;

						// Only channels 1..channelSum are stored; a repeated channel overwrites
						// the earlier record and out-of-range channels are dropped.
						if (bean.getChannelno() > 0 && (bean.getChannelno()-1) < channelSum) {
							beans[bean.getChannelno()-1] = bean;
						}
					} else {
						// 数据错误
						return;
					}
				}
			}
			else if(deviceType == CmdTools.DeviceType.EMITTER_SCENE||deviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL||deviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS){//场景面板返回场景转义
				// Scene panels hold text: the bytes become an uppercase hex string, hexStr2Strss
				// converts it, and only the part before the first ':' is split into ids.
				byte[] datas = mBean.getParalData();
				if (datas == null || datas.length == 0) {
					return;
				}

				StringBuffer sb_hex=new StringBuffer();
				for (int x = 0; x < datas.length; x++) {
					sb_hex.append(String.format("%02x", datas[x]).toUpperCase());
				}
				String str_objid = StringToByte16.hexStr2Strss(sb_hex.toString());
				str_objid = str_objid.split(":")[0];
				// Each ';'-separated piece maps by position to channel 1, 2, 3 and so on.
				String[] objids = Utils.splitChar(str_objid, ';', 2);
				if (objids != null && objids.length > 0) {
					EmitterItemBean[] beans = new EmitterItemBean[objids.length];

					mBean.setEmitterItemList(beans);

					int channelno = 1;

					for (String objid : objids) {
						// An empty piece leaves a null slot but still advances the channel,
						// keeping positions aligned with channels.
						if (!TextUtils.isEmpty(objid)) {
							EmitterItemBean itemBean = new EmitterItemBean();
							itemBean.setType(EmitterItemBean.ItemType.Scene);
							itemBean.setObjId(StringToByte16.toHexString2(objid));
							itemBean.setChannelno(channelno);
							beans[itemBean.getChannelno() - 1] = itemBean;
						}

						channelno++;
					}
				}
			} else {
				// Any other device type uses plain device slots of 9 bytes each.
				byte[] data = mBean.getParalData();
				if (data != null) {
					if (data.length == 0) {
						return;
					}
				} else {
					return;
				}

				StringBuffer sb_hex=new StringBuffer();
				for (int x = 0; x < data.length; x++) {
					sb_hex.append(String.format("%02x", data[x]).toUpperCase());
				}
				String str_objid = sb_hex.toString();

				/*************
				 每个通道18个字符
				 ***********/
				if (str_objid != null) {
					if (str_objid.indexOf(":") != -1) {
						str_objid = str_objid.substring(0, str_objid.indexOf(":"));
					}

					// Each channel takes 18 hex characters (9 bytes): the first 16 are the object
					// id, the last two are dropped. Example: 27 bytes give 54 characters and 3
					// channels, with ids at [0,16), [18,34) and [36,52). A trailing partial slot
					// is dropped by the integer division.
					int arryterNum = str_objid.length() / 18;
					String[] str_strr = new String[arryterNum];

					int i = 0;
					int k = 0;

					while (i < str_objid.length() && k < str_strr.length) {
						str_strr[k] = str_objid.substring(i, i + 18 - 2);

						i += 18;
						k++;
					}
					if (str_strr.length > 0) {
						EmitterItemBean[] beans = new EmitterItemBean[str_strr.length];
						mBean.setEmitterItemList(beans);
						int channelno = 1;
						for (String objid : str_strr) {
							if (objid != null) {
								// Slots whose id starts with ten '0' characters count as
								// unassigned and stay null; the channel number still advances.
								if (!objid.startsWith("0000000000")) {
									EmitterItemBean itemBean = new EmitterItemBean();
									itemBean.setType(EmitterItemBean.ItemType.Device);
									itemBean.setObjId(objid.toLowerCase());
									itemBean.setChannelno(channelno);
									beans[itemBean.getChannelno() - 1] = itemBean;
								}
							}
							channelno++;
						}
					}
				}
			}
		}
	}

	/**
	 * True for panel types whose records carry a per-key action byte; both converters handle these
	 * in their first branch.
	 */
	public static boolean isNeedDealwithEmmiterActionInfo(CmdTools.DeviceType deviceType) {
		return deviceType == CmdTools.DeviceType.EMITTER_SMART
				|| deviceType == CmdTools.DeviceType.EMITTER_54BUTTONS
				|| deviceType == CmdTools.DeviceType.EMITTER_42BUTTONS
				|| deviceType == CmdTools.DeviceType.EMITTER_SMART_12BUTTONS
				|| deviceType == CmdTools.DeviceType.EMITTER_SMART_33BUTTONS
				|| deviceType == CmdTools.DeviceType.EMITTER_SMART_PANEL
				|| deviceType == CmdTools.DeviceType.EMITTER_SMART_WIRELESS
				|| deviceType == CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8610
				|| deviceType == CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8620
				|| deviceType == CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8630
				|| deviceType == CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8650
				|| deviceType == CmdTools.DeviceType.KNX_SMART_PANEL // KNX
				|| deviceType == CmdTools.DeviceType.EMITTER_16_KEY_MQ8060
				|| deviceType == CmdTools.DeviceType.EMITTER_24_KEY_MQ8601
				|| deviceType == CmdTools.DeviceType.EMITTER_35_KEY_MQ8600
				|| deviceType == CmdTools.DeviceType.EMITTER_SMART_16_KEY_MQ8028C27

				|| deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_4 || // LED,TFT面板
				deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_6 || // LED,TFT面板
				deviceType == CmdTools.DeviceType.EMITTER_LED_TFT_9 || // LED,TFT面板
				deviceType == CmdTools.DeviceType.EMITTER_LED_ROTATE_PANEL ||
				deviceType == CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL||
				deviceType == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL
				|| deviceType == CmdTools.DeviceType.EMITTER_MQ8003C52||
				deviceType == CmdTools.DeviceType.EMITTER_MQ8288 ||
				deviceType == CmdTools.DeviceType.EMITTER_MQ8021
		        || deviceType == CmdTools.DeviceType.EMITTER_42BUTTONS_FOR_AC;
	}

	/**
	 * True for panel types whose records have no action byte and are stored one slot per channel.
	 */
	public static boolean isNeedIgnoreEmmiterActionInfo(CmdTools.DeviceType deviceType){
		return deviceType == CmdTools.DeviceType.EMITTER_GENERAL
				|| deviceType == CmdTools.DeviceType.EMITTER_GENERAL_PANEL
				|| deviceType == CmdTools.DeviceType.EMITTER_GENERAL_WIRELESS || deviceType == CmdTools.DeviceType.KNX_GENERAL_PANEL;
	}

	/**
	 * Marks channels 55-58 on the 54-button panel and 43-46 on the 42-button panel; parsing forces
	 * those keys to single tap.
	 */
	private static boolean isSpecialButtonChannel(EmitterBean bean,int channelno)
	{
		CmdTools.DeviceType type = bean.getType();

		if (type==CmdTools.DeviceType.EMITTER_54BUTTONS && (channelno==55 || channelno==56 || channelno==57 || channelno==58))
		{
			return true;
		}else if (type==CmdTools.DeviceType.EMITTER_42BUTTONS && (channelno==43 || channelno==44 || channelno==45 || channelno==46))
		{
			return true;
		}

		return false;
	}


	/**
	 * Serializes the panel's items into the byte layout of its device type, the reverse of
	 * emmiterDataTransEmitterBeanItems. Returns null for a null bean or no items. The two record
	 * layouts also return null when every item was skipped.
	 */
	public static byte[] getEmmiterConfigData(EmitterBean emiterBean) {

		if (emiterBean == null)
		{
			return null;
		}

		// 收集所有按键信息
		ArrayList<EmitterItemBean> listTemp = new ArrayList<EmitterItemBean>();
		// List items come first, then non-null array slots. Only the action-aware layout uses this
		// merged list; the others read only the array.
		if (emiterBean.getEmitterItemArrayList() != null && !emiterBean.getEmitterItemArrayList().isEmpty()) {
			listTemp.addAll(emiterBean.getEmitterItemArrayList());
		}

		EmitterItemBean[] nemiterBeans = emiterBean.getEmitterItemList();
		CmdTools.DeviceType deviceType = emiterBean.getType();

		if (nemiterBeans != null) {
			for (EmitterItemBean bean : nemiterBeans) {
				if (bean != null) {
					listTemp.add(bean);
				}
			}
		}

		if (isNeedDealwithEmmiterActionInfo(deviceType)) {
			/*
			 * 支持单击双击
			 */
			if (listTemp.size() == 0) {
				return null;
			}

			byte[] nullData = null;

			ArrayList<byte[]> dataList = new ArrayList<byte[]>();

			// Each item becomes one byte chunk in dataList; the chunks are joined in order at the
			// end.
			for (int i = 0; i < listTemp.size(); i++) {
				EmitterItemBean bean = listTemp.get(i);//获取每一个item对象
				byte[] subItemData = null;

				if (bean == null) {
					continue;
				}

				// 需要获取bean（单键的某一个面板中按键）的类型
				if (bean.getType() == EmitterItemBean.ItemType.Extend) {
					nullData = getEmmiterItemTlvBuffer(bean);
					if (nullData != null && nullData.length > 0) {//如果是TLV的类型，则直接为TLV添加长度和头

						//tlv头，表示按键的名称类型
						byte[] tlvData = new byte[1+1+1+2+nullData.length];

						// Header mirrors the parser: channel, action, type, then the TLV size
						// little-endian at bytes 3..4 and the TLV from byte 5. The channel keeps
						// only its low byte.
						tlvData[0] = (byte) bean.getChannelno();
						tlvData[1] = (byte) EmitterItemBean.ActionType.SingleTap.getType();//固定为单击
						tlvData[2] = (byte) EmitterItemBean.ItemType.Extend.getType();

						tlvData[3] = (byte) (nullData.length&0xFF);
						tlvData[4] = (byte) ((nullData.length>>8)&0xFF);

						System.arraycopy(nullData,0,
								tlvData,5,
								nullData.length);

						dataList.add(tlvData);
					}
				} else if (bean.getObjId() == null) {
					continue;
				} else if (bean.getType() == EmitterItemBean.ItemType.Device
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDevice
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDeviceData) {
					// Without a command or an action type, no chunk is produced for this item.
					if (bean.getCmd() != null && bean.getActionType() != null) {
						Cmd cmd = bean.getCmd();
						String command = cmd.getCmd();//1,16转义
						// With no command text, the command number is turned into bytes by
						// Utils.longToByteArray and read back as a string to fill the name field.
						if (command == null) {//2,十进制转义
							command = new String(Utils.longToByteArray(cmd.getCmdNo()));
						}

						int len0 = 0;//标题长度
						int len1 = 0;//数据长度

						if (!TextUtils.isEmpty(command)) {
							len0 = command.getBytes().length;//字符长度
						}

						if (cmd.getData() != null) {
							len1 = cmd.getData().length;
						}

						/**************1,channel（1）+action type（1）+type（1）+objid（8）+len0字段（1）+command（len0）+len1字段（1）+data（len1）*******************/
						subItemData = new byte[1+1+1+8+1+len0+1+len1];

						// Lengths are single bytes, matching the one-byte fields the parser reads.
						// Example: a 2-byte command and 1 data byte give 16 bytes: len0 at 11,
						// command at 12..13, len1 at 14, data at 15.
						subItemData[0] = (byte) bean.getChannelno();
						subItemData[1] = (byte) bean.getActionType().getType();
						subItemData[2] = (byte) bean.getType().getType();

						// The id must decode to at most 8 bytes, the size of the slot at offsets
						// 3..10.
						byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
						System.arraycopy(objIdBuffer, 0,
								subItemData, 3,
								objIdBuffer.length);

						subItemData[11] = (byte) len0;

						if (len0 > 0) {
							byte[] cmdBuffer0 = command.getBytes();
							System.arraycopy(cmdBuffer0, 0,
									subItemData, 12,
									cmdBuffer0.length);
						}

						subItemData[11+1+len0] = (byte) len1;

						if (len1 > 0) {
							byte[] cmdBuffer1 = cmd.getData();
							System.arraycopy(cmdBuffer1, 0,
									subItemData, 11+2+len0,
									cmdBuffer1.length);
						}
					}
				} else if (bean.getType() == EmitterItemBean.ItemType.Scene
						|| bean.getType() == EmitterItemBean.ItemType.ExtendScene
						|| bean.getType() == EmitterItemBean.ItemType.Sequence
						|| bean.getType() == EmitterItemBean.ItemType.ExtendSequence) {

					/**************channel（1）+action type（1）+type（1）+len（1）+objid（len）*******************/
					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					// Record size is 4 + id bytes, the amount the parser consumes for scene and
					// sequence items.
					subItemData = new byte[1+1+1+1+objIdBuffer.length];

					subItemData[0] = (byte) bean.getChannelno();
					subItemData[1] = (byte) bean.getActionType().getType();
					subItemData[2] = (byte) bean.getType().getType();
					subItemData[3] = (byte) objIdBuffer.length;

					System.arraycopy(objIdBuffer, 0,
							subItemData, 4,
							objIdBuffer.length);
				} else {
					continue;
				}

				if (subItemData != null) {
					dataList.add(subItemData);
				}

				// Extended items take back the chunk just added and re-add it with a little-endian
				// TLV size and the TLV appended. Two zero bytes mean no TLV, which the parser
				// reads as an empty block. Removing the last element keeps chunk order unchanged.
				if (subItemData != null && (bean.getType() == EmitterItemBean.ItemType.ExtendDevice
						|| bean.getType() == EmitterItemBean.ItemType.ExtendScene
						|| bean.getType() == EmitterItemBean.ItemType.ExtendSequence
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDeviceData)) {
					subItemData = dataList.remove(dataList.size()-1);

					byte[] dictSizeData = null;

					byte[] tlvData = getEmmiterItemTlvBuffer(bean);
					if (tlvData != null && tlvData.length > 0) {
						dictSizeData = new byte[2+tlvData.length];

						dictSizeData[0] = (byte) (tlvData.length&0xFF);
						dictSizeData[1] = (byte) ((tlvData.length>>8)&0xFF);

						System.arraycopy(tlvData,0,
								dictSizeData,2,
								tlvData.length);
					} else {
						dictSizeData = new byte[2];

						dictSizeData[0] = 0;
						dictSizeData[1] = 0;
					}

					if (subItemData != null) {
						byte[] md = new byte[subItemData.length+dictSizeData.length];

						System.arraycopy(subItemData,0,
								md,0,
								subItemData.length);

						System.arraycopy(dictSizeData,0,
								md,subItemData.length,
								dictSizeData.length);

						dataList.add(md);
					}
				}
			}

			// Chunks are concatenated into one buffer; if there are none, execution falls through
			// to the final return null.
			int totalLen = 0;
			for (int i = 0; i < dataList.size(); i++) {
				totalLen += dataList.get(i).length;
			}

			if (totalLen > 0) {
				byte[] result = new byte[totalLen];

				int index = 0;
				for (int i = 0; i < dataList.size(); i++) {
					byte[] data = dataList.get(i);

					if (data != null) {
						System.arraycopy(data,0,
								result,index,
								data.length);
						index += data.length;
					}
				}

				return result;
			}
		} else if (isNeedIgnoreEmmiterActionInfo(deviceType)) {
			/*
			 * 不用区分单击双击
			 */
			if (nemiterBeans == null || nemiterBeans.length == 0) {
				return null;
			}

			byte[][] dataList = new byte[nemiterBeans.length][];

			// Slot i is written as channel i + 1, so channel numbers come from array position, not
			// from each item's channelno.
			for (int i = 0; i < nemiterBeans.length; i++) {
				EmitterItemBean bean = nemiterBeans[i];
				byte[] subItemData = null;

				if (bean == null) {
					continue;
				} else if (bean.getObjId() == null) {
					continue;
				} else if (bean.getType() == EmitterItemBean.ItemType.Device
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDevice
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDeviceData) {
					// Same device body as the action-aware layout, minus the action byte and with
					// the type byte fixed at 1. Example: a 3-byte command and no data give
					// 1+1+8+1+3+1+0 = 15 bytes.
					Cmd cmd = bean.getCmd();
					String command = cmd.getCmd();
					if (command == null) {
						command = new String(Utils.longToByteArray(cmd.getCmdNo()));
					}

					int len0 = 0;
					int len1 = 0;

					if (!TextUtils.isEmpty(command)) {
						len0 = command.getBytes().length;
					}

					if (cmd.getData() != null) {
						len1 = cmd.getData().length;
					}

					/**********
					 * channel(1) | type=1(1) | objid(8) | len0(1) | data(len0) | len1(1) | data(len1)
					 *********/
					subItemData = new byte[1+1+8+1+len0+1+len1];

					subItemData[0] = (byte) (i+1);
					subItemData[1] = 1;

					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					System.arraycopy(objIdBuffer, 0,
							subItemData, 2,
							objIdBuffer.length);

					subItemData[10] = (byte) len0;

					if (len0 > 0) {
						byte[] cmdBuffer0 = command.getBytes();
						System.arraycopy(cmdBuffer0, 0,
								subItemData, 11,
								cmdBuffer0.length);
					}

					subItemData[10+1+len0] = (byte) len1;

					if (len1 > 0) {
						byte[] cmdBuffer1 = cmd.getData();
						System.arraycopy(cmdBuffer1, 0,
								subItemData, 10+2+len0,
								cmdBuffer1.length);
					}
				} else if (bean.getType() == EmitterItemBean.ItemType.Scene
						|| bean.getType() == EmitterItemBean.ItemType.Sequence
						|| bean.getType() == EmitterItemBean.ItemType.ExtendScene
						|| bean.getType() == EmitterItemBean.ItemType.ExtendSequence) {
					/**********
					 * channel(1) | type(1) | len0(1) | data(len0)
					 *********/
					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					// Scene records are channel, type, id length and id: 3 + id bytes, the size
					// the parser consumes.
					subItemData = new byte[1+1+1+objIdBuffer.length];

					subItemData[0] = (byte) (i+1);
					subItemData[1] = (byte) bean.getType().getType();
					subItemData[2] = (byte) objIdBuffer.length;

					System.arraycopy(objIdBuffer, 0,
							subItemData, 3,
							objIdBuffer.length);
				} else {
					continue;
				}

				// dataList has one entry per slot; skipped or null slots stay null and add nothing
				// when joined.
				dataList[i] = subItemData;

				// The extended TLV trailer replaces the slot's chunk with the chunk plus the
				// trailer, in the same format as the action-aware layout.
				if (bean.getType() == EmitterItemBean.ItemType.ExtendDevice
						|| bean.getType() == EmitterItemBean.ItemType.ExtendScene
						|| bean.getType() == EmitterItemBean.ItemType.ExtendSequence
						|| bean.getType() == EmitterItemBean.ItemType.ExtendDeviceData) {
					subItemData = dataList[i];

					byte[] dictSizeData = null;

					byte[] tlvData = getEmmiterItemTlvBuffer(bean);
					if (tlvData != null && tlvData.length > 0) {
						dictSizeData = new byte[2+tlvData.length];

						dictSizeData[0] = (byte) (tlvData.length&0xFF);
						dictSizeData[1] = (byte) ((tlvData.length>>8)&0xFF);

						System.arraycopy(tlvData,0,
								dictSizeData,2,
								tlvData.length);
					} else {
						dictSizeData = new byte[2];

						dictSizeData[0] = 0;
						dictSizeData[1] = 0;
					}

					if (subItemData != null) {
						byte[] md = new byte[subItemData.length+dictSizeData.length];

						System.arraycopy(subItemData,0,
								md,0,
								subItemData.length);

						System.arraycopy(dictSizeData,0,
								md,subItemData.length,
								dictSizeData.length);

						dataList[i] = md;
					}
				}
			}

			int totalLen = 0;
			for (int i = 0; i < dataList.length; i++) {
				if (dataList[i] != null) {
					totalLen += dataList[i].length;
				}
			}

			if (totalLen > 0) {
				byte[] result = new byte[totalLen];

				int index = 0;
				for (int i = 0; i < dataList.length; i++) {
					byte[] data = dataList[i];

					if (data != null) {
						System.arraycopy(data,0,
								result,index,
								data.length);
						index += data.length;
					}
				}

				return result;
			}
		} else if (deviceType == CmdTools.DeviceType.EMITTER_SCENE || deviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL
				|| deviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS) {//场景面板
			// Each slot's id goes through hexStr2Strss and is followed by ';'. An empty slot adds
			// a bare ';', keeping positions aligned with channels as the parser splits them.
			if (nemiterBeans == null || nemiterBeans.length == 0) {
				return null;
			}

			byte[] result0 = null;

			String str_data = "";
			result0 = new byte[nemiterBeans.length];
			for(int k=0;k<nemiterBeans.length;k++){
				if (nemiterBeans[k] == null) {
					str_data += ";";
					result0[k] = 0;
				} else {
					str_data += StringToByte16.hexStr2Strss(nemiterBeans[k].getObjId()) + ";";
				}
			}

			// Text is encoded with the platform default charset.
			return str_data.getBytes();
		} else {
			// Each slot becomes its id plus "3B", or sixteen zeros plus "3B" when empty, matching
			// the 18-character slots the parser reads. Example: 2 slots give 36 characters and an
			// 18-byte result.
			if (nemiterBeans == null || nemiterBeans.length == 0) {
				return null;
			}

			byte[] result0 = null;
			String str_data="";

			for(int i=0;i<nemiterBeans.length;i++){
				if (nemiterBeans[i] == null) {
					str_data += "00000000000000003B";
				} else {
					str_data += nemiterBeans[i].getObjId()+"3B";
				}
			}
			Log.w("setting", " cmddataString="+str_data);

			int len = str_data.length();
			result0 = new byte[len/2];

			// Hex pairs are parsed into bytes; a pair that fails to parse leaves its byte at 0
			// instead of aborting.
			for(int i=0;i<len/2;i++){
				try {
					result0[i] = (byte) Integer.parseInt(str_data.substring(i*2, i*2+2), 16);
				}  catch (Exception e) {
					continue;
				}
			}

			return result0;
		}

		return null;
	}

	/**
	 * Collects the key's name, icon, function and scene execute mode as tagged fields and packs
	 * them with Utils.tlvsToByteArray. The tags match those dealWithEmmiterTlv reads.
	 */
	public static byte[] getEmmiterItemTlvBuffer(EmitterItemBean bean) {
		// 将按键名称、图标、功能和场景执行方式打包成tlv
		byte[] tlvData = null;
		if (bean == null) {
			return null;
		}

		String name = bean.getButtonName();
		int icon = bean.getButtonIco();
		int func = bean.getButtonFunc();
		int sceneExecuteMode = bean.getSceneExecuteMode();
		ArrayList<DataFieldBean> list = new ArrayList<DataFieldBean>();

		if (!TextUtils.isEmpty(name)) {
			try {
				// Name bytes are UTF-8, as the parser decodes them.
				list.add(new DataFieldBean(0xA9, name.getBytes("UTF-8")));
			} catch (UnsupportedEncodingException e) {
				Logger.w("Emmiter item name error : %s", e.toString());
			}
		}

		// -1 or below means unset and the field is left out; otherwise only the low byte is sent.
		if (icon > -1) {
			list.add(new DataFieldBean(0xAD, new byte[]{(byte) icon}));
		}

		if (func > -1) {
			list.add(new DataFieldBean(0xAE, new byte[]{(byte) func}));
			Log.d("pageno", "下发,channel= "+bean.getChannelno()+",func ="+bean.getButtonFunc());
		}

		if (sceneExecuteMode > -1) {
			list.add(new DataFieldBean(0x203, new byte[]{(byte) sceneExecuteMode}));
		}

		tlvData = Utils.tlvsToByteArray(list);//TLV

		return tlvData;
	}
}
