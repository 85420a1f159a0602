/*
 * The escaping pair works on XML special characters and the URL pair works on UTF-8 bytes; encode,
 * decode and encodeText only forward to escape, unescape and encodeUrl.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text helpers for queue XML: XML escaping (escape/encode and their inverses unescape/decode), URL encoding of the
 * characters a URL may not hold (encodeUrl, encodeText, and its inverse decodeText) and CDATA wrapping (wrapText).
 * Every method returns "" for null.
 */
public final class XmlTextDecoder {

	/**
	 * Holds the unreserved and reserved URI characters plus %, so a URL that already holds %20
	 * passes unchanged rather than becoming %2520.
	 */
	private static final String URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
			+ "-._~:/?#[]@!$&'()*+,;=%";

	private XmlTextDecoder() {
	}

	/** Escapes &amp;, &lt;, &gt;, &quot; and &apos;. */
	public static String escape(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		// Makes one pass over the input, so an ampersand this method writes is never escaped
		// again: a&lt becomes a&amp;lt.
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			switch (ch) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/** Reverses escape once: &amp;lt; becomes &lt;. */
	public static String unescape(String text) {
		if (text == null) {
			return "";
		}
		// &amp; is replaced last; replacing it first would turn &amp;lt; into &lt; and then into
		// <, unescaping twice.
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&");
	}

	public static String encode(String text) {
		return escape(text);
	}

	public static String decode(String text) {
		return unescape(text);
	}

	/**
	 * Percent-encodes (UTF-8) every character a URL may not hold, such as spaces and non-ASCII letters, and keeps the
	 * rest, so "http://h/a b.mp3" becomes "http://h/a%20b.mp3".
	 */
	public static String encodeUrl(String url) {
		if (url == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(url.length());
		// Works on UTF-8 bytes, so é, which is the two bytes C3 A9, becomes %C3%A9.
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			int c = b & 0xFF;
			// Every byte of a multi-byte character is 0x80 or above and is always percent-encoded.
			if (c < 0x80 && URL_SAFE.indexOf(c) >= 0) {
				sb.append((char) c);
			} else {
				// forDigit gives lower-case hex, so each digit is upper-cased: byte 0xC3 gives
				// %C3, not %c3.
				sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
						.append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
			}
		}
		return sb.toString();
	}

	public static String encodeText(String text) {
		return encodeUrl(text);
	}

	/** Reverses encodeText: every %XX becomes its byte (UTF-8); a % without two hex digits stays as it is. */
	public static String decodeText(String text) {
		if (text == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			// A % needs two hex digits after it within the text, so "%4" at the end or "%zz" is
			// copied as it stands.
			if (bytes[i] == '%' && i + 2 < bytes.length && Character.digit(bytes[i + 1], 16) >= 0
					&& Character.digit(bytes[i + 2], 16) >= 0) {
				out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
				i += 2;
			} else {
				out.write(bytes[i]);
			}
		}
		// Decoded bytes that are not valid UTF-8 come out as the replacement character.
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Wraps the text in a CDATA section. */
	public static String wrapText(String text) {
		return "<![CDATA[" + (text == null ? "" : text) + "]]>";
	}
}
