// Stand-in for the Tuya common utils (not served by the registry): FileUtil.delete, removing a file or a folder tree.
package com.tuya.smart.android.common.utils;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return file.delete();
    }
}
