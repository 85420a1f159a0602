/*
 * Static helpers that delete files, move files, and read whole files into byte arrays or strings.
 * Reads buffer 1024-byte chunks in memory. Errors are logged and turned into null or "" instead of
 * being thrown.
 */
package com.pelleza.shcp.libs.internal.util;

import com.noveogroup.android.log.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Only direct children are removed, and File.delete fails on a non-empty subdirectory. A
     * directory holding a non-empty subdirectory therefore makes the final delete return false.
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            File[] childs = file.listFiles();
            for (File child : childs) {
                child.delete();
            }
        }
        return file.delete();
    }

    /**
     * The target must already be an existing directory, since isDirectory is false for a missing
     * path. A single file moves into it by rename.
     */
    public static boolean move(File sourceDir, File targetDir) {
        if (sourceDir == null || targetDir == null || !targetDir.isDirectory()) {
            return false;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        if (sourceDir.isFile()) {
            File dest = new File(targetDir.getAbsolutePath() + File.separator + sourceDir.getName());
            // An existing file of the same name is set aside first so renameTo can take its place,
            // and is put back if the move fails.
            File backup = null;
            if (dest.exists()) {
                try {
                    // createTempFile makes an empty file to reserve a unique name. It is deleted
                    // at once so the rename below can use that name.
                    backup = File.createTempFile("move", null, targetDir);
                } catch (IOException e) {
                    return false;
                }
                backup.delete();
                if (!dest.renameTo(backup)) {
                    return false;
                }
            }
            if (!sourceDir.renameTo(dest)) {
                if (backup != null) {
                    backup.renameTo(dest);
                }
                return false;
            }
            if (backup != null) {
                backup.delete();
            }
            return true;
        }
        // For a directory, each direct child is renamed into the target, replacing a same-name
        // entry. Rename results are ignored, so this returns true whenever listFiles succeeds,
        // even with no children. The source directory itself stays.
        if (sourceDir.exists()) {
            File[] childs = sourceDir.listFiles();
            if (childs != null) {
                for (File f : childs) {
                    File dest = new File(targetDir.getAbsolutePath() + File.separator + f.getName());
                    if (dest.exists()) {
                        dest.delete();
                    }
                    f.renameTo(dest);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Closing the buffered wrapper also closes the caller's stream. Empty input gives an empty
     * array, while any error gives null.
     */
    public static byte[] readFileBytes(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
            byte[] array = new byte[1024];
            int read = -1;
            while ((read = bufferedInput.read(array)) != -1) {
                data.write(array, 0, read);
            }
            bufferedInput.close();
            return data.toByteArray();
        } catch (Exception e) {
            Log.e("readFileBytes error : %s", e.getMessage());
            return null;
        }
    }

    public static byte[] readFileBytes(File file) {
        if (file == null) {
            return null;
        }
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            BufferedInputStream bufferedInput = new BufferedInputStream(new FileInputStream(file));
            byte[] array = new byte[1024];
            int read = -1;
            while ((read = bufferedInput.read(array)) != -1) {
                data.write(array, 0, read);
            }
            bufferedInput.close();
            return data.toByteArray();
        } catch (Exception e) {
            Log.e("readFileBytes error : %s", e.getMessage());
            return null;
        }
    }

    /**
     * Line terminators are dropped, so "a\nb" comes back as "ab". An error also gives "", the same
     * as an empty file.
     */
    public static String readFileContent(File file) {
        if (file == null) {
            return "";
        }
        try {
            StringBuffer content = new StringBuffer();
            BufferedReader bufferedInput = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = bufferedInput.readLine()) != null) {
                content.append(line);
            }
            bufferedInput.close();
            return content.toString();
        } catch (Exception e) {
            Log.e("readFileContent error : %s", e.getMessage());
            return "";
        }
    }

    /**
     * Null entries are skipped and names must match exactly; when several files match, the last
     * one wins.
     */
    public static String readFileContent(File[] files, String fileName) {
        if (files == null || fileName == null) {
            return "";
        }
        File file = null;
        for (File f : files) {
            if (f == null) {
                continue;
            }
            if (fileName.equals(f.getName())) {
                file = f;
            }
        }
        if (file == null) {
            return "";
        }
        return readFileContent(file);
    }

}
