/*
 * Each call formats its message once, then sends the same text to logcat under one fixed tag and
 * to LogManager with a one-letter level, D, W or E. The file copy is dropped silently until
 * LogManager.init has run.
 */
package com.pelleza.sdk.common.logger;

import android.util.Log;

/**
 * Logs to logcat and to the app's log file (LogManager). The message is a format string
 * (String.format) when arguments follow.
 */
public class FLog {

    private static final String TAG = "FLog";

    public static void d(String msg, Object... args) {
        String text = format(msg, args);
        Log.d(TAG, text);
        LogManager.getInstance().write("D", text);
    }

    public static void w(String msg, Object... args) {
        String text = format(msg, args);
        Log.w(TAG, text);
        LogManager.getInstance().write("W", text);
    }

    public static void e(String msg, Object... args) {
        String text = format(msg, args);
        Log.e(TAG, text);
        LogManager.getInstance().write("E", text);
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        // With no arguments the message is used as is, so a literal % in it is never read as a
        // format specifier.
        if (args == null || args.length == 0) {
            return msg;
        }
        // A bad pattern or mismatched arguments make String.format throw. The raw pattern is
        // logged instead, so d("%d", "x") logs "%d" and the call itself does not throw.
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
