/*
 * Groups SDK helpers. Two of them turn a user config file reference into a QR code string and
 * back, keyed by the device id; the others are a language code mapper and a small length encoder.
 */
package com.pelleza.shcp.libs.internal.util;

import android.text.TextUtils;
import android.util.Base64;

import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.util.security.AES;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import org.json.JSONObject;

public class SdkUtils {

	private static Logger logger = LoggerManager.getLogger(SdkUtils.class);

	public static String decodeUserConfigFileQRCodeValueString(String deviceId,
			String qrCodeValue) {
		// Mirrors getUserConfigFileQRCodeValueString. It Base64-decodes the value, decrypts it
		// with the device id as key and reads the result as UTF-8; empty input or any failure
		// gives null.
		if (!TextUtils.isEmpty(qrCodeValue) && !TextUtils.isEmpty(deviceId)) {
			try {
				byte[] datas = AES.decrypt(
						Base64.decode(qrCodeValue, Base64.DEFAULT), deviceId);
				if (datas != null) {
					return new String(datas, "UTF-8");
				}
			} catch (Exception e) {
				logger.w(e);
			}
		}
		return null;
	}

	public static String getUserConfigFileQRCodeValueString(String deviceId,
			String userId, String fileUrl) {
		if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(userId)
				&& !TextUtils.isEmpty(fileUrl)) {
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("deviceId", deviceId);
				jsonObject.put("userId", userId);
				jsonObject.put("fileName", fileUrl);
				// The JSON text is encrypted with the device id as key and then Base64-encoded;
				// any failure is logged and null is returned.
				return Base64.encodeToString(
						AES.encrypt(jsonObject.toString(), deviceId),
						Base64.DEFAULT);
			} catch (Exception e) {
				logger.w(e);
			}
		}
		return null;
	}

	public static CmdTools.Language matchHostSystemLanguage(int id) {
		switch (id) {
		case 1:
			return CmdTools.Language.CHINESE_TRADITIONAL;
		case 2:
			return CmdTools.Language.ENGLISH;
		// Any id other than 1 or 2, including 0, falls back to simplified Chinese.
		default:
			return CmdTools.Language.CHINESE_SIMPLE;
		}
	}


	// 将int转为byte数组：小于256时长度为1，否则为长度为2的低位在前数组
	public static byte[] getBytes(int length) {
		if (length<256){
			return new byte[]{(byte) (length)};
		}
		byte[] buffer = new byte[2];
		// The low byte comes first, so 300 (0x12C) gives {0x2C, 0x01}; bits above the low 16 are
		// dropped.
		buffer[0] = (byte) (length &0xFF);
		buffer[1] = (byte) ((length >> 8)&0xFF);
		return buffer;
	}
}
