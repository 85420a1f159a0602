/*
 * Converts Chinese text to Hanyu Pinyin through pinyin4j, either as one initial per character or
 * as full syllables. Every conversion shares the one static output format, which has no tone marks
 * and writes ü as a Unicode character. Each entry point sets the case type on it just before
 * converting, so the case from an earlier call never carries over. Most helpers forward to
 * toPinYin or toPinYinString with a chosen case and separator.
 */
package com.pelleza.shcp.libs.internal.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/** 
 * 转化汉字为拼音的工具类
 * 
 */
public class PinYinUtils {

	/**
	 * Shared by all calls. toPinYin and toPinYinString rewrite its case type each time, so the
	 * UPPERCASE set in the static block is only a starting value.
	 */
	private static HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();

	static {
		// 设置大小写
		outputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		// 设置声调
		outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// 设置v的显示
		outputFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
	}

	/**
	 * Only toPinYin treats FIRSTUPPER apart from LOWERCASE; toPinYinString lowercases it.
	 */
	public static enum Type {
		UPPERCASE, LOWERCASE, FIRSTUPPER
	}

	/**
	 * 汉字转换为汉语拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @param spilt
	 *            每声拼音的分隔符
	 * @param type
	 *            类型
	 * @return 拼音字符串
	 */
	public static String toPinYin(String chineseLanguage, String spilt,
								  Type type) {
		if (chineseLanguage == null || chineseLanguage.trim().length() == 0) {
			return "";
		}
		if (type == Type.UPPERCASE) {
			outputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		} else {
			outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		}

		String pinyinStr = "";
		for (int i = 0; i < chineseLanguage.length(); i++) {
			char nowchar = chineseLanguage.charAt(i);
			// Characters up to 128 (ASCII) are copied unchanged and get no separator after them.
			if (nowchar <= 128) {
				pinyinStr += nowchar;
				continue;
			}

			String[] pinyins = null;
			try {
				pinyins = PinyinHelper.toHanyuPinyinStringArray(nowchar, outputFormat);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			// A null array means pinyin4j gave no reading for the character, or the format call
			// threw, so the character is copied as is.
			if (pinyins == null) {// 不是汉字
				pinyinStr += nowchar;
				continue;
			}
			// Only the first reading of a character is used, and below only its first letter is
			// kept. With LOWERCASE and an empty separator, "中国" maps to "zhong" and "guo" and
			// yields "zg".
			String yin = pinyins[0];
			if (type == Type.FIRSTUPPER) {// 首字母大写
				yin = pinyins[0].toUpperCase().charAt(0) + yin.substring(1);
			}
			if (yin.length() >= 1)
				yin = yin.substring(0, 1);
			else
				yin = "";
			// The separator follows each converted character except the last character of the
			// input.
			pinyinStr += yin + (i == chineseLanguage.length() - 1 ? "" : spilt);
		}
		return pinyinStr.trim();
	}

	/**
	 * 汉字转换为全小写拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @return string
	 */
	public static String toPinYinLowercase(String chineseLanguage) {
		return toPinYin(chineseLanguage, "", Type.LOWERCASE);
	}

	/**
	 * 汉字首字母转换为全小写拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @return string
	 */
	public static String toPinYinLowercaseInitials(String chineseLanguage) {
		String pinyin = toPinYinLowercase(chineseLanguage);
		String pinyin2 = null;
		// Keeps only the first letter of the whole result, so "zg" becomes "z"; a one-letter or
		// empty result is returned as it is.
		if (pinyin.length() > 1) {
			pinyin2 = pinyin.substring(0, 1);
		}
		return (pinyin.length() > 1 ? pinyin2 : pinyin).trim();
	}

	/**
	 * 转换为汉语拼音字符串
	 * @param cn 汉字字符串
	 * @return 拼音字符串
	 */
	public static String toPinYinString(String cn) {
		return toPinYinStringLowercase(cn);
	}

	/**
	 * 转换为小写汉语拼音字符串
	 * @param cn 汉字字符串
	 * @return 拼音字符串
	 */
	public static String toPinYinStringLowercase(String cn) {
		return toPinYinString(cn, Type.LOWERCASE);
	}

	/**
	 * 转换为大写汉语拼音字符串
	 * @param cn 汉字字符串
	 * @return 拼音字符串
	 */
	public static String toPinYinStringUppercase(String cn) {
		return toPinYinString(cn, Type.UPPERCASE);
	}

	/**
	 * 汉字转换为全大写拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @return string
	 */
	public static String toPinYinUppercase(String chineseLanguage) {
		return toPinYin(chineseLanguage, "", Type.UPPERCASE);
	}

	/**
	 * 汉字首字母转换为全大写拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @return string
	 */
	public static String toPinYinUppercaseInitials(String chineseLanguage) {
		String pinyin = toPinYinUppercase(chineseLanguage);
		String pinyin2 = null;
		if (pinyin.length() > 1) {
			pinyin2 = pinyin.substring(0, 1);
		}
		return (pinyin.length() > 1 ? pinyin2 : pinyin).trim();
	}

	/**
	 * 汉字转换为全小写拼音
	 *
	 * @param chineseLanguage
	 *            要转换的汉字
	 * @return string
	 */
	public static String toPinYinLowercase(String chineseLanguage, String split) {
		return toPinYin(chineseLanguage, split, Type.LOWERCASE);
	}

	/**
	 * 功能：汉字字符串转换成汉语拼音字符串
	 *
	 * @param cn
	 *            汉字字符串
	 * @param type
	 *            转换类型
	 * @return String 拼音字符串
	 */
	public static String toPinYinString(String cn, Type type) {
		if (cn == null || cn.trim().length() == 0) {
			return "";
		}
		boolean isUpper = type == Type.UPPERCASE;
		outputFormat
				.setCaseType(isUpper ? HanyuPinyinCaseType.UPPERCASE
						: HanyuPinyinCaseType.LOWERCASE);

		// The input is trimmed first. Each char in U+4E00 to U+9FA5 becomes its full first reading
		// followed by a space, and anything else is copied. So "中a" gives "zhong a", and "中国"
		// keeps a trailing space as "zhong guo ".
		char[] chars = cn.trim().toCharArray();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			String s = Character.toString(chars[i]);
			if (s.matches("[\u4E00-\u9FA5]+")) {
				try {
					sb.append(PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat)[0]);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
				sb.append(" ");
			} else {
				sb.append(Character.toString(chars[i]));
			}
		}
		// The final case change also applies to the copied non-Chinese characters, so "A中" in
		// LOWERCASE gives "azhong ".
		return isUpper ? sb.toString().toUpperCase() : sb.toString()
				.toLowerCase();
	}

    /**
     * 汉字转换为全大写拼音
     *
     * @param chineseLanguage
     *            要转换的汉字
     * @return string
     */
    public static String toPinYinUppercase(String chineseLanguage, String split) {
        return toPinYin(chineseLanguage, split, Type.UPPERCASE);
    }
}
