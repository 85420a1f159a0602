/*
 * Holds four int constants, 100 through 103, and nothing else.
 */
package com.pelleza.shcp.libs.internal.util;

public class ConstUtils {

    public static final int TYPE_EMMITER = 100;
    public static final int TYPE_MOTO = 101;
    public static final int TYPE_WIRELESS_DEVICE = 102;
    public static final int TYPE_FAVORITE = 103;
}
