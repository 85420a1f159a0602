/*
 * Extracts zip archives into a directory and writes files or folder trees into zip streams.
 * UnZipFolder resolves each entry through resolveEntry, which rejects paths leading outside the
 * target directory. It reports errors as false, except for an IOException thrown while closing.
 * The folder form of toZip recurses through addFileToZip with "/"-joined entry names, while the
 * list form writes each file flat under its own name. Both zip methods wrap any error in
 * RuntimeException and close the ZipOutputStream, which also closes the caller's stream.
 */
package com.pelleza.shcp.libs.internal.util;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * 解压 zip 文件到指定目录
     *
     * @param srcFilePath zip 文件路径
     * @param zipPath     解压后的路径
     * @throws IOException
     */
    public static boolean UnZipFolder(String srcFilePath, String zipPath) throws IOException {
        boolean sureSuccess = true;
        ZipInputStream inZip = null;
        try {
            inZip = new ZipInputStream(new FileInputStream(srcFilePath));
            // The base is made canonical so resolveEntry compares it with targets in the same
            // resolved form.
            File baseDir = new File(zipPath + File.separator).getCanonicalFile();
            ZipEntry zipEntry;
            String szName = "";

            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();

                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = resolveEntry(baseDir, szName);
                    folder.mkdirs();
                } else {

                    File file = resolveEntry(baseDir, szName);
                    if (!file.exists()) {

                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 将压缩文件内容写入到这个文件中
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // ZipInputStream returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((len = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
        } catch (Exception ex) {
            sureSuccess = false;

            Logger.w("UnZipFolder user config file error :%s", ex.getMessage());

        } finally {
            if (inZip != null) {
                inZip.close();
            }

        }
        return sureSuccess;
    }

    /**
     * Canonicalising resolves ".." and symbolic links before the check. For example, base
     * /data/out with name "../x" yields /data/x, which fails the prefix test and throws. Comparing
     * against the base plus a separator keeps /data/outside from passing as if it were under
     * /data/out.
     */
    private static File resolveEntry(File baseDir, String name) throws IOException {
        File target = new File(baseDir, name).getCanonicalFile();
        String basePath = baseDir.getPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return target;
    }

    /**
     * 将制定文件夹压缩
     *
     * @param srcPath:源文件地址
     * @param optStream：输出流eg:FileOutputStream
     * @param includeSelf：是否要包含自身到zip中，
     *                     true，生成的压缩文件解压后包含原名称的文件夹；
     *                     false，生成的压缩文件解压后包含的文件与源文件夹下文件一致
     */
    public static void toZip(String srcPath, OutputStream optStream, boolean includeSelf) {
        // Entry names start from the source's own name: with includeSelf true a folder cfg yields
        // "cfg/a.txt", and with false it yields "a.txt". A plain file is always stored under its
        // own name.
        long start = System.currentTimeMillis();

        ZipOutputStream zipout = null;
        try {

            zipout = new ZipOutputStream(optStream);
            File sourceFile = new File(srcPath);
            addFileToZip(sourceFile, zipout, sourceFile.getName(), includeSelf);
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) + " ms");
        } catch (Exception e) {
            throw new RuntimeException("zip error from ZipUtils", e);
        } finally {
            if (zipout != null) {
                try {
                    zipout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 递归地将文件或文件夹写入 zip 输出流
     */
 private static void addFileToZip(File currentFile, ZipOutputStream zipout, String BasePath, boolean includeBase) throws IOException {
        byte[] cache = new byte[2048];
        if (currentFile.isFile()) {
            zipout.putNextEntry(new ZipEntry(BasePath));
            FileInputStream inputStream = new FileInputStream(currentFile);
            int len = 0;
            while ((len = inputStream.read(cache)) != -1) {
                zipout.write(cache, 0, len);
            }
            zipout.closeEntry();
            inputStream.close();
        } else {
            File[] listFiles = currentFile.listFiles();

            if (listFiles != null && listFiles.length != 0) {
                for (File f : listFiles) {
                    if (includeBase) {
                        addFileToZip(f, zipout, BasePath + "/" + f.getName(), includeBase);
                    } else {
                        addFileToZip(f, zipout, f.getName(), true);
                    }
                }
            } else {
                if (includeBase) {
                    zipout.putNextEntry(new ZipEntry(BasePath + "/"));
                    zipout.closeEntry();
                }
            }
        }
    }

    /**
     * Entries are flat file names, so two files with the same name make ZipOutputStream throw a
     * duplicate-entry ZipException, which is rethrown as RuntimeException. A directory in the list
     * fails when FileInputStream tries to open it.
     */
    public static void toZip(List<File> targetFiles, OutputStream optStream) {
        long start = System.currentTimeMillis();

        ZipOutputStream zipout = null;
        try {

            zipout = new ZipOutputStream(optStream);
            for (File targetFile : targetFiles) {
                byte[] cache = new byte[2048];
                zipout.putNextEntry(new ZipEntry(targetFile.getName()));
                FileInputStream inputStream = new FileInputStream(targetFile);
                int len = 0;
                while ((len = inputStream.read(cache)) != -1) {
                    zipout.write(cache, 0, len);
                }
                zipout.closeEntry();
                inputStream.close();
            }
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) + " ms");
        } catch (Exception e) {
            throw new RuntimeException("zip error from ZipUtils", e);
        } finally {
            if (zipout != null) {
                try {
                    zipout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
