/*
 * Static shorthands that hand XML text to XmlTextDecoder's encode and decode and return its result
 * unchanged.
 */
package com.bravevan.library.utils;

import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

public class XmlEncodeUtils {

    public static String Encode(String xml) {
        return XmlTextDecoder.encode(xml);
    }

    public static String Decode(String xml) {
        return XmlTextDecoder.decode(xml);
    }
}
