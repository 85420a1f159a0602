/*
 * Keeps one shared instance that appends timestamped lines to logs/app.log under the app's files
 * directory and can pack that folder into logs.zip beside it. init must come first: it sets both
 * paths, and until it runs, write and zipLogFile return at once and getZipLogFile gives null.
 * Every method is synchronized on the instance, so lines from different threads never interleave
 * and a zip never captures a half-written line.
 */
package com.pelleza.sdk.common.logger;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's log file (files/logs/app.log) and its zip for upload (files/logs.zip).
 */
public class LogManager {

    private static final LogManager instance = new LogManager();

    private File logDir;
    private File zipFile;

    private LogManager() {
    }

    public static LogManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        File base = context.getApplicationContext().getFilesDir();
        logDir = new File(base, "logs");
        // The result of mkdirs is not checked. If the folder is missing, each write fails with an
        // IOException that is printed rather than thrown.
        logDir.mkdirs();
        zipFile = new File(base, "logs.zip");
    }

    /**
     * Appends one line to the log file; does nothing before init.
     */
    synchronized void write(String level, String message) {
        if (logDir == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Append mode keeps earlier lines across calls and restarts, and the file is closed again
        // after every line.
        try (FileWriter writer = new FileWriter(new File(logDir, "app.log"), true)) {
            writer.write(time + " " + level + " " + message + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs every file of the log folder into the zip file.
     */
    public synchronized void zipLogFile() {
        if (logDir == null) {
            return;
        }
        // The zip sits in the parent folder, not in logs, so it is never packed into itself.
        // listFiles gives null if the folder is gone, and an empty zip is written then.
        File[] files = logDir.listFiles();
        // Opening the output truncates any earlier zip, so each call replaces it with the folder's
        // current contents.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            if (files != null) {
                byte[] buffer = new byte[8192];
                for (File file : files) {
                    zos.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            zos.write(buffer, 0, n);
                        }
                    }
                    zos.closeEntry();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The zip made by zipLogFile, or null before init.
     */
    public synchronized File getZipLogFile() {
        return zipFile;
    }
}
