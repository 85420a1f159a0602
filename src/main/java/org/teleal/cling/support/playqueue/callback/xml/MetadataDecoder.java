/*
 * Null gives an empty string. The check ignores leading whitespace, but the returned text keeps
 * that whitespace, whether it is unescaped or returned as it is.
 */
package org.teleal.cling.support.playqueue.callback.xml;

/**
 * Track metadata that still arrives XML-escaped (it starts with &amp;lt;) is unescaped once; other text is returned
 * as it is.
 */
public final class MetadataDecoder {

	private MetadataDecoder() {
	}

	public static String decode(String metadata) {
		if (metadata == null) {
			return "";
		}
		if (metadata.trim().startsWith("&lt;")) {
			return XmlTextDecoder.unescape(metadata);
		}
		return metadata;
	}
}
