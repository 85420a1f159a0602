/*
 * Builds outgoing device-control messages as byte arrays. Each public method clears the shared
 * dataFieldList, fills it with typed DataFieldBean entries in a fixed order, and hands it to
 * msgAction.doMessage with the arguments 4 and 9, returning whatever that produces. Most builders
 * start with a type-16 execute-code field and a type-4 device address decoded from a hex string,
 * then append fields for their operation. Most of them return null before touching the list when a
 * required string is empty. Every call clears and refills the same list, so one instance must not
 * build two messages at once, and after a call the list still holds that message's fields.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;
import android.util.Log;

import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.LockUser;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class DeviceAction {
	
    /**
     * Receives every assembled field list; the return value of its doMessage call is what each
     * builder returns to its caller.
     */
    public MsgExecte msgAction;
    /**
     * Reused scratch list shared by all builders. It is cleared at the start of each build, so its
     * contents are only meaningful until the next call on this instance.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();
    
    public DeviceAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }
    
    /**
     * Shared builder for the lock-user requests. The public wrappers choose the operation code: 1
     * add, 3 edit, 2 delete, 4 list user infos, 5 fetch the RSA public key. It returns null only
     * when the address is empty. A null lockUser yields just the execute, address and operation
     * fields.
     */
    private byte[] buildLockUserMessage(String deviceAddr, LockUser lockUser, int operation) {
    	if (TextUtils.isEmpty(deviceAddr)) {
    		return null;
    	}
    	dataFieldList.clear();
    	
    	DataFieldBean dfDeviceExe = new DataFieldBean();
    	// Execute code 1 is the generic device-execute command used by most builders in this
    	// class.
    	dfDeviceExe.setDataType(16);
    	byte[] deviceExeCall = {1};
    	dfDeviceExe.setDataValue(deviceExeCall);
    	dataFieldList.add(dfDeviceExe);
    	
    	DataFieldBean dfDeviceAddr = new DataFieldBean();
    	dfDeviceAddr.setDataType(4);
    	// The address string is converted from hex text to raw bytes, so it should contain an even
    	// number of hex digits.
    	dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(deviceAddr));
    	dataFieldList.add(dfDeviceAddr);
    	
    	// lock user operation
    	DataFieldBean dfLockUserOperation = new DataFieldBean();
    	dfLockUserOperation.setDataType(188);
    	// Only the low 8 bits of the operation are sent, which is enough for the codes 1 to 5 used
    	// by the wrappers.
    	byte[] value = {(byte) operation};
    	dfLockUserOperation.setDataValue(value);
    	dataFieldList.add(dfLockUserOperation);
    	
    	if (lockUser != null) {
    		DataFieldBean dfLockUserId = new DataFieldBean();
        	dfLockUserId.setDataType(185);
        	// The user id is truncated to one byte, so an id of 257 would be sent as 1 and ids
        	// must stay within 0 to 255 to arrive intact.
        	value = new byte[] {(byte) lockUser.getUserId()};
        	dfLockUserId.setDataValue(value);
        	dataFieldList.add(dfLockUserId);
        	
    		// no user info is sent when deleting
    		if (operation != 2) {
            	// An empty or null user info string leaves out the type-186 field entirely rather
            	// than sending an empty value.
            	if (!TextUtils.isEmpty(lockUser.getUserInfo())) {
        			try {
            			DataFieldBean dfLockUserInfo = new DataFieldBean();
                    	dfLockUserInfo.setDataType(186);
        				// UTF-8 is requested explicitly so multi-byte names are encoded the same
        				// on every device. If the encoding lookup fails, the field is skipped and
        				// the message is still built without it.
        				byte[] nameByte = lockUser.getUserInfo().getBytes("utf-8");
                        dfLockUserInfo.setDataValue(nameByte);
                        dataFieldList.add(dfLockUserInfo);
        			} catch (UnsupportedEncodingException e) {
        				Log.w("device_add", " UUID TextEncoding fail", e);
        			}
            	} 
    		}
    	}
    	
    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
    /**
     * Operation 1 sends the user id and, when present, the user info.
     */
    public byte[] addLockUser(String deviceAddr, LockUser lockUser) {
    	return buildLockUserMessage(deviceAddr, lockUser, 1);
    }
    
    /**
     * Operation 3 carries the same fields as add, so the device tells the two apart only by the
     * operation byte.
     */
    public byte[] editLockUser(String deviceAddr, LockUser lockUser) {
    	return buildLockUserMessage(deviceAddr, lockUser, 3);
    }
    
    /**
     * Operation 2 sends only the user id, because the builder skips the info field for this code.
     */
    public byte[] delLockUser(String deviceAddr, LockUser lockUser) {
    	return buildLockUserMessage(deviceAddr, lockUser, 2);
    }
    
    /**
     * With a null user, operation 4 carries no user id, so the request applies to the device as a
     * whole.
     */
    public byte[] getLockUserInfos(String deviceAddr) {
    	return buildLockUserMessage(deviceAddr, null, 4);
    }
    
    /**
     * Uses the same message shape as the user listing, differing only in operation code 5.
     */
    public byte[] getRsaPublicKey(String deviceAddr) {
    	return buildLockUserMessage(deviceAddr, null, 5);
    }
    
    /**
     * Returns null if either the address or the room name is empty. The room name travels as the
     * type-9 action text, encoded with the platform default charset.
     */
    public byte[] scan_airconN(String devAddr, String roomName, int iRoomNumber,
			int iDeviceFunc) {
		if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(roomName))
			return null;

		dataFieldList.clear();

		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		byte[] value = new byte[]{1};
		dfDeviceExe.setDataValue(value);
		dataFieldList.add(dfDeviceExe);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfAction = new DataFieldBean();
		dfAction.setDataType(9);
		dfAction.setDataValue(roomName.getBytes());
		dataFieldList.add(dfAction);

		DataFieldBean dfScanAir = new DataFieldBean();
		dfScanAir.setDataType(105);
		// Two bytes, low byte first: a room number of 300 (0x012C) is sent as {0x2C, 0x01}. Values
		// above 65535 lose their upper bits.
		dfScanAir.setDataValue(new byte[]{(byte) iRoomNumber, (byte) (iRoomNumber >> 8)});
		dataFieldList.add(dfScanAir);

		DataFieldBean dfScanAirFunc = new DataFieldBean();
		dfScanAirFunc.setDataType(112);
        // Same low-byte-first two-byte layout as the room number, for example function 0x0105
        // becomes {0x05, 0x01}.
        byte[] bFunc = new byte[]{(byte) iDeviceFunc, (byte) (iDeviceFunc >> 8)};
		dfScanAirFunc.setDataValue(bFunc);
		
		dataFieldList.add(dfScanAirFunc);
		
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}

	/**
	 * Returns null if the address or func text is empty. The lock address and key id are optional
	 * and are appended after the action text only when given.
	 */
	public byte[] emitter_setting(String addr, String func,
			byte[] lockDevAddr, byte[] keyID) {
		if (TextUtils.isEmpty(addr) || TextUtils.isEmpty(func))
			return null;

		dataFieldList.clear();

		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		byte[] value = new byte[]{1};
		dfDeviceExe.setDataValue(value);
		dataFieldList.add(dfDeviceExe);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(addr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfEmitterAction = new DataFieldBean();
		dfEmitterAction.setDataType(9);
		dfEmitterAction.setDataValue(func.getBytes());
		dataFieldList.add(dfEmitterAction);

		// Only a null lockDevAddr omits this field; an empty array is still added as a zero-length
		// type-10 value.
		if (lockDevAddr != null) {
			DataFieldBean dfEmitterSelectLock = new DataFieldBean();
			dfEmitterSelectLock
					.setDataType(10);
			dfEmitterSelectLock.setDataValue(lockDevAddr);
			dataFieldList.add(dfEmitterSelectLock);
		}
		// Unlike the lock address, an empty keyID array is treated the same as null and produces
		// no type-38 field.
		if (keyID != null && keyID.length > 0) {
			DataFieldBean dfEmitterSelectKeyID = new DataFieldBean();
			dfEmitterSelectKeyID
					.setDataType(38);
			dfEmitterSelectKeyID.setDataValue(keyID);
			dataFieldList.add(dfEmitterSelectKeyID);
		}
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}

    /**
     * The params array is always added as the type-10 field, without a null or length check, after
     * the room name action text.
     */
    public byte[] netwaySet(String devAddr, String roomName, byte[] params) {
        if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(roomName))
            return null;

        dataFieldList.clear();

        DataFieldBean dfDeviceExe = new DataFieldBean();
        dfDeviceExe.setDataType(16);
        byte[] value = new byte[]{1};
        dfDeviceExe.setDataValue(value);
        dataFieldList.add(dfDeviceExe);

        DataFieldBean dfDeviceAddr = new DataFieldBean();
        dfDeviceAddr.setDataType(4);
        dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
        dataFieldList.add(dfDeviceAddr);

        DataFieldBean dfAction = new DataFieldBean();
        dfAction.setDataType(9);
        dfAction.setDataValue(roomName.getBytes());
        dataFieldList.add(dfAction);

        DataFieldBean dfScanAir = new DataFieldBean();
        dfScanAir.setDataType(10);
        dfScanAir.setDataValue(params);
        dataFieldList.add(dfScanAir);

        byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
        return msg;
    }

    /**
     * Builds one message that hides (flag 1) or shows (flag 2) several devices at once, using
     * execute code 68 instead of the generic 1. There is no input check, so a null or empty
     * address array produces a message with only the execute code and the flag.
     */
    public byte[] deviceHidePatchEdit(String[] deviceAddrList, boolean hide) {
    	dataFieldList.clear();

    	DataFieldBean dfFunc = new DataFieldBean();
    	dfFunc.setDataType(16);
    	byte[] bFunc = { 68 };
    	dfFunc.setDataValue(bFunc);
    	dataFieldList.add(dfFunc);

    	// The count is derived before the loop, so null is counted as 0 devices.
    	int useSize = deviceAddrList != null ? deviceAddrList.length : 0;
    	
    	// the address count field is built but not added to the message
    	DataFieldBean dfDeviceAddrNum = new DataFieldBean();
    	dfDeviceAddrNum.setDataType(17);
		byte[] bytesLong = Utils.longToByteArray(useSize);
		dfDeviceAddrNum.setDataValue(bytesLong);
    	
    	if (deviceAddrList != null && deviceAddrList.length > 0) {
    		// One type-4 field is appended per address, in array order, so the device sees the
    		// addresses as repeated fields between the execute code and the flag.
    		for (String addr : deviceAddrList) {
    			DataFieldBean dfDeviceAddr = new DataFieldBean();
    	    	dfDeviceAddr.setDataType(4);
    	    	dfDeviceAddr.setDataValue(StringToByte16
    					.HexStringtoBytes(addr));
    	    	dataFieldList.add(dfDeviceAddr);
    		}
    	}
		
    	DataFieldBean dfHideFlag = new DataFieldBean();
    	dfHideFlag.setDataType(513);
    	// Example: hide=true sends {1}, hide=false sends {2}; 0 is never sent.
    	byte[] hideFlag = { (byte) (hide ? 1 : 2) };
    	dfHideFlag.setDataValue(hideFlag);
    	dataFieldList.add(dfHideFlag);

    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
    /**
     * Registers an IP camera as a module with execute code 80 (0x50). Returns null when the bean
     * is null or when the helper cannot derive an address from the camera's IP and port. The
     * message carries module-level fields first, then one group of channel fields per channel.
     */
    public byte[] packForAddIpCameraModule(IpCameraBean ipCamera) {
    	if(ipCamera == null)
    		return null;
    	byte[] alternateDeviceAddr = Utils.getIpCameraIpAddress(ipCamera.getIp(), ipCamera.getPort());
    	if(alternateDeviceAddr == null)
    		return null;
    	
    	dataFieldList.clear();

        // device exe command(0x10)
        DataFieldBean dfDeviceExe = new DataFieldBean();
        dfDeviceExe.setDataType(16);
        byte[] bExeCall = {80};
        dfDeviceExe.setDataValue(bExeCall);
        dataFieldList.add(dfDeviceExe);

        // device address(ip addr)(0x04)
        DataFieldBean dfDeviceAddr = new DataFieldBean();
        dfDeviceAddr.setDataType(4);
        // The derived IP-based bytes are used directly as the device address, unlike the
        // hex-string decoding in the other builders.
        dfDeviceAddr.setDataValue(alternateDeviceAddr);
        dataFieldList.add(dfDeviceAddr);
        
        // device name(0x06)
        String roomName = ipCamera.getName();
        if (!TextUtils.isEmpty(roomName)) {
        	try {
        		DataFieldBean dfName = new DataFieldBean();
        		dfName.setDataType(6);
        		byte[] nameByte = roomName.getBytes("UTF-8");
        		dfName.setDataValue(nameByte);
        		dataFieldList.add(dfName);
        	} catch (UnsupportedEncodingException e) {
        		Log.w("device_add", "name text encoding fail.", e);
        	}
        }
        
        // device room(0x30)
		String reqRoom = ipCamera.getRoom();
		if(reqRoom != null)
		{
			DataFieldBean dfRoom = new DataFieldBean();
			dfRoom.setDataType(48);
			dfRoom.setDataValue(MsgDataRecode.toRoomDspBytes(reqRoom));
			dataFieldList.add(dfRoom);
		}
        
        // device function(0x31)
		DataFieldBean dfFunc = new DataFieldBean();
        dfFunc.setDataType(49);
        // The function code is cast to one byte, so only its low 8 bits are sent.
        byte[] bFunc = {(byte)ipCamera.getDeviceFunc()};  
        dfFunc.setDataValue(bFunc);
        dataFieldList.add(dfFunc);
        
        // device total channel(0x61)
  		DataFieldBean dfChannel = new DataFieldBean();
        dfChannel.setDataType(97);
        // The channel total is cast from short to byte, so counts above 255 would wrap in this
        // field while the loop below still runs for the full count.
        byte[] bChannel = {(byte)ipCamera.getTotalChannel()};
        dfChannel.setDataValue(bChannel);
        dataFieldList.add(dfChannel);
        
        // Any exception while producing the JSON parameters or encoding them is logged and only
        // the type-524 field is dropped; the rest of the message is still built.
        try 
        {
        	String parame = ipCamera.toParameterJson();
      	  	DataFieldBean dfAudioVideoParame = new DataFieldBean();
      	  	dfAudioVideoParame.setDataType(524);
      	  	byte[] bAudioVideoParams = parame.getBytes("UTF-8");
            dfAudioVideoParame.setDataValue(bAudioVideoParams);
            dataFieldList.add(dfAudioVideoParame);
		} 
        catch (Exception e) 
        {
			Logger.e("packForAddIpCameraModule,%s", e.toString());
		}
        // channel numbering starts at 0 for BEWARD cameras, otherwise at 1
        int index = 0;
        // Both BEWARD types start the numbering at 0; every other camera type starts at 1.
        if(ipCamera.getCameraType() == IpCameraBean.CameraType.BEWARD || ipCamera.getCameraType() == IpCameraBean.CameraType.BEWARD_VOICE)
        {
        	index = 0;
        }
        else
        {
        	index = 1;
        }
        short totalChannel = ipCamera.getTotalChannel();
        // Each iteration appends channel address, optional name, optional room and function
        // fields, so the device receives them as repeated groups in channel order.
        for(int i = 0; i < totalChannel; i++)
        {
        	// device address(channel addr)(0x5f)
        	DataFieldBean dfChannelAddr = new DataFieldBean();
        	dfChannelAddr.setDataType(95);
        	// The index grows only inside the multi-channel name branch below, after this field is
        	// built. With three non-BEWARD channels the addresses are 1, 2, 3; a single channel
        	// keeps its starting index.
        	byte[] bChannelAddr = {(byte)index};
        	dfChannelAddr.setDataValue(bChannelAddr);
        	dataFieldList.add(dfChannelAddr);
            
            String channel_name;
            if(totalChannel > 1)
            	channel_name = String.format("", ipCamera.getName(), index++);
            else
            	channel_name = ipCamera.getName();
            // device name(0x06)
            if (!TextUtils.isEmpty(roomName)) {
            	try {
            		DataFieldBean dfName = new DataFieldBean();
            		dfName.setDataType(6);
            		byte[] nameByte = channel_name.getBytes("UTF-8");
            		dfName.setDataValue(nameByte);
            		dataFieldList.add(dfName);
            	} catch (UnsupportedEncodingException e) {
            		Log.w("device_add", "name text encoding fail.", e);
            	}
            }
            // device room(0x30)
    		String room = ipCamera.getRoom();
    		if(room != null)
    		{
    			DataFieldBean dfRoom = new DataFieldBean();
    			dfRoom.setDataType(48);
    			dfRoom.setDataValue(MsgDataRecode.toRoomDspBytes(room));
    			dataFieldList.add(dfRoom);
    		}
    		
    		// device function(0x31)
    		DataFieldBean func = new DataFieldBean();
    		func.setDataType(49);
            byte[] bFunction = {(byte)ipCamera.getDeviceFunc()};  
            func.setDataValue(bFunction);
            dataFieldList.add(func);

        }
    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
	/**
	 * Returns null if the address or action text is empty. The key and value arrays are appended
	 * as types 57 and 58 without null checks, in that order.
	 */
	public byte[] updateHearting(String devAddr, String actionFunc,
			byte[] key, byte[] value) {
		if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(actionFunc))
			return null;

		dataFieldList.clear();

		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		byte[] value1 = new byte[]{1};
		dfDeviceExe.setDataValue(value1);
		dataFieldList.add(dfDeviceExe);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfCmd_Type = new DataFieldBean();
		dfCmd_Type.setDataType(9);
		dfCmd_Type.setDataValue(actionFunc.getBytes());
		dataFieldList.add(dfCmd_Type);

		DataFieldBean dfHeartingKey = new DataFieldBean();
		dfHeartingKey.setDataType(57);
		dfHeartingKey.setDataValue(key);
		dataFieldList.add(dfHeartingKey);

		DataFieldBean dfHeartingValue = new DataFieldBean();
		dfHeartingValue
				.setDataType(58);
		dfHeartingValue.setDataValue(value);
		dataFieldList.add(dfHeartingValue);

		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}
	/**
	 * 
	 * @param devAddr 设备地址
	 * @param func 功能
	 * @return
	 */
    public byte[] device_exe(String devAddr, String func) {
    	return device_exe(devAddr, func, null);
    }

    /**
     * 
     * @param devAddr 设备地址
     * @param iCmd 操作码
     * @param params 操作参数
     * @return
     */
    public byte[] device_exe(String devAddr, int iCmd, byte[] params) {
    	// Only the low byte of iCmd is used, so 258 is sent as {2}.
    	byte[] cmd = new byte[]{(byte) iCmd};
    	return device_exe(devAddr, cmd, params);
    }
    /**
     * 
     * @param devAddr 设备地址
     * @param func 功能
     * @param params 操作参数
     * @return
     */
    public byte[] device_exe(String devAddr, String func, byte[] params) {
    	// The function name is encoded with the platform default charset before reaching the
    	// byte-array overload, and func must not be null.
    	return device_exe(devAddr, func.getBytes(), params);
    }

    /**
     * Core of the device_exe overloads. All of them end here with execute code 1, the address and
     * the type-9 action bytes. A type-10 parameter field is added only when params is non-null and
     * non-empty.
     */
    public byte[] device_exe(String devAddr, byte[] cmd, byte[] params) {
    	if (TextUtils.isEmpty(devAddr))
    		return null;
    	dataFieldList.clear();
    	
    	DataFieldBean dfDeviceExe = new DataFieldBean();
    	dfDeviceExe.setDataType(16);
    	byte[] value = {1};
    	dfDeviceExe.setDataValue(value);
    	dataFieldList.add(dfDeviceExe);
    	
    	DataFieldBean dfDeviceAddr = new DataFieldBean();
    	dfDeviceAddr.setDataType(4);
    	dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
    	dataFieldList.add(dfDeviceAddr);
    	
    	DataFieldBean dfDeviceAction = new DataFieldBean();
    	dfDeviceAction.setDataType(9);
    	dfDeviceAction.setDataValue(cmd);
    	dataFieldList.add(dfDeviceAction);
    	
    	if (params != null && params.length > 0) {
        	DataFieldBean dfDeviceParam = new DataFieldBean();
        	dfDeviceParam.setDataType(10);
        	dfDeviceParam.setDataValue(params);
        	dataFieldList.add(dfDeviceParam);
    	}
    	
    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
    /**
     * 强制删除设备
     * @param devAddr
     * @return
     */
    public byte[] device_force_del(String devAddr) {
    	if (TextUtils.isEmpty(devAddr))
    		return null;
    	dataFieldList.clear();
    	
    	DataFieldBean dfDeviceConfig = new DataFieldBean();
    	dfDeviceConfig.setDataType(16);
    	byte[] cmd = {32};
    	dfDeviceConfig.setDataValue(cmd);
    	dataFieldList.add(dfDeviceConfig);
    	
    	DataFieldBean dfDeviceAddr = new DataFieldBean();
    	dfDeviceAddr.setDataType(4);
    	dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
    	dataFieldList.add(dfDeviceAddr);
    	
    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
    /**
     * 删除设备
     * @param devAddr
     * @return
     */
    public byte[] device_del(String devAddr) {
    	if (TextUtils.isEmpty(devAddr))
    		return null;
    	dataFieldList.clear();
    	
    	DataFieldBean dfDeviceExe = new DataFieldBean();
    	dfDeviceExe.setDataType(16);
    	byte[] deviceExeCall = {3};
    	dfDeviceExe.setDataValue(deviceExeCall);
    	dataFieldList.add(dfDeviceExe);
    	
    	DataFieldBean dfDeviceAddr = new DataFieldBean();
    	dfDeviceAddr.setDataType(4);
    	dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
    	dataFieldList.add(dfDeviceAddr);
    	
    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }

	/**
	 * Edits name, room and function with execute code 4. Only the first 16 characters are decoded
	 * as the device address, so devAddr must be at least 16 characters long or substring throws.
	 * Encoding errors for the name are propagated to the caller.
	 */
	public byte[] device_edit_some(String devAddr, String deviceName, String room , int func) throws UnsupportedEncodingException{
		if (TextUtils.isEmpty(devAddr))
			return null;
		dataFieldList.clear();
		
		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		
		byte[] deviceExeCall = new byte[]{4};
		dfDeviceExe.setDataValue(deviceExeCall);
		dataFieldList.add(dfDeviceExe);
		
		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		String tempDevAddr= devAddr.substring(0, 16);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(tempDevAddr));
		dataFieldList.add(dfDeviceAddr);
		
		// an 18 character address carries the channel address in its last two characters
		if (devAddr.length() == 18){
			DataFieldBean dfChannelAddr = new DataFieldBean();
			dfChannelAddr.setDataType(95);
			String tempChannelAddr =  devAddr.substring(16, 18);
			// The two trailing characters are parsed as a decimal byte, so "05" becomes 5. Hex
			// text such as "0A" makes Byte.valueOf throw NumberFormatException.
			byte bytes[] = new byte[]{Byte.valueOf(tempChannelAddr)};
			dfChannelAddr.setDataValue(bytes);
			dataFieldList.add(dfChannelAddr);
		}
		
		// A null name or room omits that field, so callers can update just some attributes; an
		// empty name is still sent as a zero-length value.
		if(deviceName != null)
		{
			DataFieldBean dfName = new DataFieldBean();
			dfName.setDataType(6);
				byte[] nameByte = deviceName.getBytes("UTF-8");
				dfName.setDataValue(nameByte);
			dataFieldList.add(dfName);
		}
		
		if(room != null)
		{
			DataFieldBean dfRoom = new DataFieldBean();
			dfRoom.setDataType(48);
			dfRoom.setDataValue(MsgDataRecode.toRoomDspBytes(room));
			dataFieldList.add(dfRoom);
		}
		
		// A function code of 0 means no change and omits the field. Note this builder uses type
		// 167, not the type 49 used for function elsewhere in this class.
		if(func != 0)
		{
			DataFieldBean dfFunc = new DataFieldBean();
			dfFunc.setDataType(167);
			byte[] bFunc = {(byte)func};
			dfFunc.setDataValue(bFunc);
			dataFieldList.add(dfFunc);
		}
		
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}

	/**
	 * cmd与params组合发送
	 * @param devAddr 设备地址
	 * @param deviceAction 单字节的命令
	 * @param params 操作参数
	 * @return
	 */
	public byte[] device_config_exe(String devAddr, byte deviceAction, byte[] params) {
		// Execute code 38. Null params produce no parameter field at all.
		if (TextUtils.isEmpty(devAddr)) return null;
		dataFieldList.clear();
		
		DataFieldBean dfDeviceConfig = new DataFieldBean();
		dfDeviceConfig.setDataType(16);
		byte[] cmd = { 38 };
		dfDeviceConfig.setDataValue(cmd);
		dataFieldList.add(dfDeviceConfig);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		if (params != null) {
			byte[] part2 = new byte[params.length + 1];
			// The action byte is prefixed to the parameters: action 3 with params {5, 6} becomes
			// {3, 5, 6}, and empty params give just {3}.
			part2[0] = (byte) deviceAction;
			if (params.length > 0) {
				System.arraycopy(params, 0, part2, 1, params.length);
			}
			DataFieldBean dfDeviceParam = new DataFieldBean();
			dfDeviceParam.setDataType(10);
			dfDeviceParam.setDataValue(part2);
			dataFieldList.add(dfDeviceParam);
		}

		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}

	/**
	 * 设备开始配置<br>
	 * 申请配置
	 *             
	 * @param devAddr
	 * @param deviceName
	 * @param room
	 * @param channels
	 * @param iDeviceAccessType
	 * @param keyDelayTime
	 * @param interval
	 * @param nodeId
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public byte[] device_config_exe(String devAddr, String deviceName,
			String room, int[] channels, int iDeviceAccessType, int keyDelayTime,
			int interval, int nodeId) throws UnsupportedEncodingException {
		// Starts configuration with execute code 16 and returns null if the address or name is
		// empty. channels must be non-null with at least one entry, since its first element is
		// always read. Name encoding errors propagate to the caller.
		if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(deviceName))
			return null;
		dataFieldList.clear();

		DataFieldBean dfDeviceConfig = new DataFieldBean();
		dfDeviceConfig.setDataType(16);
		byte[] cmd = { 16 };
		dfDeviceConfig.setDataValue(cmd);
		dataFieldList.add(dfDeviceConfig);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfName = new DataFieldBean();
		dfName.setDataType(6);

		byte[] nameByte = deviceName.getBytes("UTF-8");
		dfName.setDataValue(nameByte);
		dataFieldList.add(dfName);

		DataFieldBean dfRoom = new DataFieldBean();
		dfRoom.setDataType(48);
		// The room goes through toRoomDspBytes without a null check, unlike the other builders,
		// which skip a null room.
		dfRoom.setDataValue(MsgDataRecode.toRoomDspBytes(room));
		dataFieldList.add(dfRoom);

		int len = channels.length;
		byte bChannel[] = new byte[len];
		for (int i = 0; i < len; i++) {
			// Each channel value is truncated to one byte.
			bChannel[i] = (byte) channels[i];
		}
		
		DataFieldBean dfChannel1 = new DataFieldBean();
		dfChannel1.setDataType(49);
		// The first channel is always sent as type 49. The whole array is additionally sent as
		// type 104 only when there are several: channels {3, 7} give type 49 {3} and type 104 {3,
		// 7}.
		byte[] bChannel1 = { bChannel[0] };
		dfChannel1.setDataValue(bChannel1);
		dataFieldList.add(dfChannel1);

		if (len > 1) {
			DataFieldBean dfChannels = new DataFieldBean();
			dfChannels.setDataType(104);
			dfChannels.setDataValue(bChannel);
			dataFieldList.add(dfChannels);
		}
		// A nodeId of -1 leaves out the type-50 field; any other value is sent as its low byte.
		if(nodeId != -1)
		{
			DataFieldBean dfChannelAddr = new DataFieldBean();
			dfChannelAddr.setDataType(50);
			byte[] bChannelAddr = {(byte)nodeId};
			dfChannelAddr.setDataValue(bChannelAddr);
			dataFieldList.add(dfChannelAddr);
		}
		DataFieldBean dfDelayTime = new DataFieldBean();
		dfDelayTime.setDataType(51);
		// Delay time and interval are single bytes, so values outside 0 to 255 wrap.
		byte[] bDelayTime = { (byte) keyDelayTime };
		dfDelayTime.setDataValue(bDelayTime);
		dataFieldList.add(dfDelayTime);

		DataFieldBean dfInterval = new DataFieldBean();
		dfInterval.setDataType(52);
		byte[] bInterval = { (byte) interval };
		dfInterval.setDataValue(bInterval);
		dataFieldList.add(dfInterval);

		
		DataFieldBean dfDeviceAccessType = new DataFieldBean();
		dfDeviceAccessType.setDataType(97);
		byte[] iAccess = { (byte) iDeviceAccessType };
		dfDeviceAccessType.setDataValue(iAccess);
		dataFieldList.add(dfDeviceAccessType);

		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}
	
	
	/**
	 * 申请信号接收
	 * @param action
	 * @return
	 */
	public byte[] device_config_onoff_exe(boolean action)
	{
		// Unlike the other configuration builders, this one has no device address; it sends
		// execute code 16 with a fixed "device-config-on" or "device-config-off" action text.
		dataFieldList.clear();
		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
        byte[] bData = {16};
        dfDeviceExe.setDataValue(bData);
        dataFieldList.add(dfDeviceExe);
		
		DataFieldBean dfAction_Type = new DataFieldBean();
		dfAction_Type.setDataType(9);
		if(action)
			dfAction_Type.setDataValue("device-config-on".getBytes());
		else
			dfAction_Type.setDataValue("device-config-off".getBytes());
		dataFieldList.add(dfAction_Type);
		
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
	}
	/**
	 * 获取通道
	 * @param devAddr
	 * @param channelAddr 
	 * @param channelFunc
	 * @return
	 */
	public byte[] device_config_request(String devAddr, byte channelAddr, byte channelFunc)
	{
		// Execute code 37 with a two-byte parameter: channel address first, then channel function.
		if (TextUtils.isEmpty(devAddr)) return null;
		dataFieldList.clear();
		DataFieldBean dfDeviceConfig = new DataFieldBean();
		dfDeviceConfig.setDataType(16);
        byte[] cmd = {37};
        dfDeviceConfig.setDataValue(cmd);
        dataFieldList.add(dfDeviceConfig);

        DataFieldBean dfDeviceAddr = new DataFieldBean();
        dfDeviceAddr.setDataType(4);
        dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
        dataFieldList.add(dfDeviceAddr);
        
        DataFieldBean dfDeviceParam = new DataFieldBean();
        dfDeviceParam.setDataType(10);
        byte[] bParam = {channelAddr, channelFunc};
        dfDeviceParam.setDataValue(bParam);
        dataFieldList.add(dfDeviceParam);
        
        byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
	}
	
	
    /**
   	 * 设备配置_RF增加模块
   	 * @param devAddr
   	 * @param deviceName 模块名称
   	 * @param room 房间名称
   	 * @param func 功能编码
   	 * @param regcode 认证码
   	 * @return
   	 */
   	public byte[] device_config_add(String devAddr, String deviceName, String room,
   			 int func, String regcode) {
   		// An empty address returns null, but an empty regcode throws IllegalArgumentException, so
   		// callers must handle both outcomes. Name and room are optional, while the function byte
   		// is always appended last.
   		if (TextUtils.isEmpty(devAddr))
   			return null;
   		if(TextUtils.isEmpty(regcode))
   			throw new IllegalArgumentException("uuid can not be empty.");
   		dataFieldList.clear();

   		DataFieldBean dfDeviceConfig = new DataFieldBean();
   		dfDeviceConfig.setDataType(16);
   		byte[] cmd = {16};
   		dfDeviceConfig.setDataValue(cmd);
   		dataFieldList.add(dfDeviceConfig);

   		DataFieldBean dfDeviceAddr = new DataFieldBean();
   		dfDeviceAddr.setDataType(4);
   		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
   		dataFieldList.add(dfDeviceAddr);
   		
   	
       	// device name(0x06)
		if (!TextUtils.isEmpty(deviceName)) {
			try {
				DataFieldBean dfName = new DataFieldBean();
				dfName.setDataType(6);
				byte[] nameByte = deviceName.getBytes("UTF-8");
				dfName.setDataValue(nameByte);
				dataFieldList.add(dfName);
			} catch (UnsupportedEncodingException e) {
				Log.w("device_add", "name text encoding fail.", e);
			}
		}
		if(room != null)
		{
			DataFieldBean dfRoom = new DataFieldBean();
			dfRoom.setDataType(48);
			dfRoom.setDataValue(MsgDataRecode.toRoomDspBytes(room));
			dataFieldList.add(dfRoom);
		}
		// uuid(0x90)
		if(!TextUtils.isEmpty(regcode))
		{
			try 
			{
				DataFieldBean dfUuid = new DataFieldBean();
				dfUuid.setDataType(144);
				byte[] uuidByte = regcode.getBytes("UTF-8");
				dfUuid.setDataValue(uuidByte);
				dataFieldList.add(dfUuid);
			} 
			catch (UnsupportedEncodingException e) 
			{
				Log.w("device_add", " UUID TextEncoding fail", e);
			}
		}
		// device function(0x31)
		DataFieldBean dfDeviceFunc = new DataFieldBean();
		dfDeviceFunc.setDataType(49);
		// Only the low byte of func is sent under type 49.
		byte[] bFunc = { (byte) func };
		dfDeviceFunc.setDataValue(bFunc);
		dataFieldList.add(dfDeviceFunc);
   		
   		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
   		return msg;
   	}
    
    /**
     * 设备配置删除模块
     * @param devAddr
     * @return
     */
    public byte[] device_config_del(String devAddr) {
    	if (TextUtils.isEmpty(devAddr))
    		return null;
    	
    	dataFieldList.clear();

    	DataFieldBean dfDeviceConfig = new DataFieldBean();
    	dfDeviceConfig.setDataType(16);
    	byte[] cmd = {24};
    	dfDeviceConfig.setDataValue(cmd);
    	dataFieldList.add(dfDeviceConfig);

    	DataFieldBean dfDeviceAddr = new DataFieldBean();
    	dfDeviceAddr.setDataType(4);
    	dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
    	dataFieldList.add(dfDeviceAddr);

    	byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
    	return msg;
    }
    
    /**
     * 
     * @param devAddr 设备地址
     * @param btnName 组控按钮名称
     * @param groupId 组控ID
     * @param groupName 组控名称
     * @param channels 通道
     * @return
     * @throws UnsupportedEncodingException
     */
    public byte[] device_group_btn_learn(String devAddr, String btnName, String groupId, String groupName, String channels) throws UnsupportedEncodingException {
    	// All five strings are required; any empty one returns null before the list is cleared.
    	if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(btnName)
				|| TextUtils.isEmpty(groupId) || TextUtils.isEmpty(groupName)
				|| TextUtils.isEmpty(channels)) {
			return null;
		}
    	dataFieldList.clear();

		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		byte[] exeByte = {1};
		dfDeviceExe.setDataValue(exeByte);
		dataFieldList.add(dfDeviceExe);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfActionType = new DataFieldBean();
		dfActionType.setDataType(9);
		// The button name, group id and channels use the platform default charset, while the group
		// name alone is explicitly UTF-8. Types 98, 99 and 100 follow in that order.
		dfActionType.setDataValue(btnName.getBytes());
		dataFieldList.add(dfActionType);
		
		DataFieldBean dfGroupId = new DataFieldBean();
		dfGroupId.setDataType(98);
		dfGroupId.setDataValue(groupId.getBytes());
		dataFieldList.add(dfGroupId);
		
		DataFieldBean dfGroupName = new DataFieldBean();
		dfGroupName.setDataType(99);
		dfGroupName.setDataValue(groupName.getBytes("UTF-8"));
		dataFieldList.add(dfGroupName);
		
		DataFieldBean dfChannel = new DataFieldBean();
		dfChannel.setDataType(100);
		dfChannel.setDataValue(channels.getBytes());
		dataFieldList.add(dfChannel);
		
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
    }
    
    /**
     * Uses the fixed action text "combkey-del" with the group id as type 98. It returns null if
     * either argument is empty.
     */
    public byte[] device_group_btn_delete(String devAddr, String groupId) {
    	if (TextUtils.isEmpty(devAddr) || TextUtils.isEmpty(groupId)) {
    		return null;
    	}
    	dataFieldList.clear();

		DataFieldBean dfDeviceExe = new DataFieldBean();
		dfDeviceExe.setDataType(16);
		byte[] deviceExeCall = {1};
		dfDeviceExe.setDataValue(deviceExeCall);
		dataFieldList.add(dfDeviceExe);

		DataFieldBean dfDeviceAddr = new DataFieldBean();
		dfDeviceAddr.setDataType(4);
		dfDeviceAddr.setDataValue(StringToByte16.HexStringtoBytes(devAddr));
		dataFieldList.add(dfDeviceAddr);

		DataFieldBean dfActionType = new DataFieldBean();
		dfActionType.setDataType(9);
		dfActionType.setDataValue("combkey-del".getBytes());
		dataFieldList.add(dfActionType);
		
		DataFieldBean dfGroupId = new DataFieldBean();
		dfGroupId.setDataType(98);
		dfGroupId.setDataValue(groupId.getBytes());
		dataFieldList.add(dfGroupId);
		
		byte[] msg = msgAction.doMessage(4, 9, dataFieldList);
		return msg;
    }
}
