/*
 * Exposes public helpers: byte-to-int conversions, alias trimming, process-name lookup and
 * password comparison. In encrypted mode, the comparison hashes the plain password with MD5Encrypt
 * and compares its StringToByte16 hex form.
 */
package com.pelleza.shcp.libs.util;

import android.app.ActivityManager;
import android.content.Context;

import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.StringToByte16;

import java.util.List;

/**
 * SdkUtils 对外Utils工具类
 */
public class Utils {

	/**
	 * byte array to int
	 *
	 * @param b
	 * @param offset
	 * @param length
	 * @return
	 */
	public static int byteArrayToInt(byte[] b, int offset, int length){
		// The fully qualified name is needed because this class is also called Utils.
		return com.pelleza.shcp.libs.internal.util.Utils.byteArrayToInt(b, offset, length);
	}

	/**
	 * bytes array to int
	 */
	public static int bytesToInt(byte []bytes){
		return com.pelleza.shcp.libs.internal.util.Utils.byteArrayToInt(bytes);
	}

	/**
	 * 获取别名
	 */
	public static String getBindAlias(String pAlias) {
		if (null == pAlias) {
			return null;
		}

		// Keeps the segments after the second colon and joins them without colons. "a:b:c:d" gives
		// "cd", and input with fewer than three segments gives "".
		String[] strs = pAlias.split(":");
		StringBuilder builder = new StringBuilder();
		for (int i = 2; i < strs.length; i++) {
			builder.append(strs[i]);
		}

		return builder.toString();

	}

	public static String getProcessName(Context context, int pid) {
		if (context == null) {
			return null;
		}

		ActivityManager am = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am
				.getRunningAppProcesses();

		if (runningAppProcesses == null) {
			return null;
		}

		// Linear scan for the matching pid. Returns null when context is null, the process list is
		// null, or no pid matches.
		for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
			if (procInfo.pid == pid) {
				return procInfo.processName;
			}
		}

		return null;
	}


    public static boolean isPswEqual(String psw, String pswResponse) {
        boolean isEqual = false;
        if(null != pswResponse && null != psw){
            // Either argument null gives false. In encrypted mode pswResponse must equal the hex
            // MD5 of psw, and since equals is case-sensitive the letter case must match
            // toHexString1's output.
            if(SdkConfig.isEncrypt){
                String pswResponseMD5 = StringToByte16.toHexString1(MD5Encrypt.encrypt(psw));
                isEqual = pswResponseMD5.equals(pswResponse);
            }else{
                isEqual = psw.equals(pswResponse);
            }
        }
        return isEqual;
    }
}
