/*
 * Logs a report for any uncaught exception, then passes the exception on. The first getInstance
 * installs the singleton as the default handler and keeps the previous handler. init must run
 * before a crash, because the handler reads package data through the stored context. On a crash it
 * gathers version and Build fields into a map, adds the stack traces, and logs the lot as one
 * entry. It then asks the SDK to handle the failure and stop its service, and finally calls the
 * previous handler.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private Context context;

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private Map<String, String> deviceInfo = new HashMap<String, String>();

    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The old default is captured before being replaced, so the chain stays intact. Because this
     * runs only once, later getInstance calls do not register again.
     */
    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashHandler getInstance() {

        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }

        return instance;
    }

    /**
     * The map lives across calls, so keys are overwritten rather than duplicated. A missing
     * package is ignored, and a null versionName is stored as the text "null".
     */
    public void collectDeviceInfo(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }

        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // A field that cannot be read, or whose value is null, throws here and is skipped
                // by the empty catch.
                deviceInfo.put(field.getName(), field.get(null).toString());

            } catch (Exception e) {

            }

        }
    }


    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("the para context is null.");
        }

        this.context = context;
        String packageName = context.getPackageName();

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        if (ex != null) {
            collectDeviceInfo(context);

            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
            }


            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);

            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            String result = writer.toString();
            sb.append(result);
            Logger.e(sb.toString());

            // Catching Throwable keeps a failing SDK cleanup from stopping the hand-off to the
            // previous handler below.
            try {
                PellezaSdk us = PellezaSdk.getSharedInstance();
                if (us != null)
                    us.handleSystemException();

                if (us != null && us.getService() != null) {
                    Logger.t("LOGIN").i("stopConnect for handleException call stopService");
                    us.stopService();
                }
            } catch (Throwable t) {
                Logger.e("SDK cleanup failed: " + t);
            }

        }
        // Runs even when ex is null, so the previous handler always gets the call.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
