/*
 * Converts between byte arrays, hex text and strings, and writes each byte as two lowercase hex
 * digits.
 */
package com.pelleza.shcp.libs.internal.util;

import android.text.TextUtils;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;

public class StringToByte16 {

	private static Logger logger = LoggerManager.getLogger(StringToByte16.class);

	public static byte[] HexStringtoBytes(String hexString) {
		byte[] bytes;
		if (hexString == null || hexString.length() <= 0) {
			return null;
		} else {
			try {
				bytes = new byte[hexString.length() / 2];
				// Reads two characters per byte, so an odd trailing character is ignored; "1Aff"
				// gives {0x1A, (byte)0xFF}. Any non-hex pair makes the whole result null.
				for (int i = 0; i < hexString.length() / 2; i++) {
					int tempInt = Integer.valueOf(hexString.substring(i * 2, i
							* 2 + 2), 16);
					bytes[i] = (byte) (tempInt);
				}
				return bytes;
			} catch (NumberFormatException e) {
				logger.e("HexStringtoBytes : %s", e);
				return null;
			}
		}
	}
	public static String hexStr2Strss(String hexStr){
		if (TextUtils.isEmpty(hexStr)) {
			return "";
		}

		String str = "0123456789ABCDEF";
		// The text is uppercased so that lowercase digits match the table. Each pair becomes one
		// byte and the bytes are read as UTF-8, so "48" gives "H".
		char[] hexs = hexStr.toUpperCase().toCharArray();
		byte[] bytes = new byte[hexStr.length() / 2];
		int n;

		for (int i = 0; i < bytes.length; i++) {
			n = str.indexOf(hexs[2 * i]) * 16;
			n += str.indexOf(hexs[2 * i + 1]);
			bytes[i] = (byte) (n & 0xff);
		}
		try {
			return new String(bytes, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	// bytes 转为String ， 如：0x1E 转为 "1e"
	public static String toHexString(byte[] b){
		StringBuffer sb = new StringBuffer();
		if(b != null){
			for(int i =0; i< b.length; i++){
				// Produces lowercase hex; a null array gives an empty string.
				sb.append(String.format("%02x", b[i]));
			}
		}
		return sb.toString();
	}

	//byte[] 转成16进制的String
	public static String toHexString1(byte[] b) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < b.length; ++i) {
			buffer.append(toHexString1(b[i]));
		}
		return buffer.toString();
	}

	//String 转成16进制的String
	public static String toHexString2(String str) {
		try {
			// ISO-8859-1 maps each char up to U+00FF to a single byte, so each such char becomes
			// exactly two hex digits.
			byte[] b=str.getBytes("ISO-8859-1");
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < b.length; ++i) {
				buffer.append(toHexString2(b[i]));
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}


	public static String toHexString1(byte b) {
		// Masking with 0xFF stops sign extension, so (byte)0xFF gives "ff" and not "ffffffff";
		// single digits are padded to two.
		String s = Integer.toHexString(b & 0xFF);
		return s.length() == 1 ? "0" + s : s;
	}

	public static String toHexString2(byte b) {
		// Splits the byte into its high and low nibbles; forDigit yields lowercase, so (byte)0xAB
		// gives "ab".
		char[] mChars =
				new char[] {
						Character.forDigit((b >>> 4) & 0x0f,16),
						Character.forDigit(b & 0x0f,16)};
		return new String(mChars);

	}
}
