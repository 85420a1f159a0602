/*
 * Gates Android logcat output behind one process-wide switch, so each log call writes only while
 * the flag set through setEnabled is true.
 */
package com.bravevan.library.app;

import android.util.Log;

public final class WiimuLogger {
	
	/**
	 * Starts true, so messages are written until setEnabled(false) is called.
	 */
	private static boolean enabled = true;
	
	public static void setEnabled(boolean enable) {
		enabled = enable;
	}
	
	public static void logError(String tag, String msg) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}
	
	@SuppressWarnings("unused")
	private static void logVerbose(String tag, String msg) {
		if (enabled) {
			Log.v(tag, msg);
		}
	}
	
	@SuppressWarnings("unused")
	private static void logInfo(String tag, String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
	
	public static void logDebug(String tag, String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	private static void logUpnp(String msg) {
		logDebug("UpnpLog", msg);
	}
}
