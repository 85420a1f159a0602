/*
 * Builds the camera album list from two folders. Pictures are the .jpg files directly inside the
 * picture folder. Videos are found through the .jpg files in the video folder, and each is kept
 * only if a file with the same path but .mp4 in place of .jpg exists. Both kinds become
 * AlbumObject entries in one list, sorted newest first. listFilesInDirWithFilterInner does the
 * folder scan for both kinds, and getFileNameNoExtension is a separate path helper.
 */
package com.elneria.smarthome.module.device.control.ipc

import java.io.File
import java.io.FileFilter

object AlbumFileUtils {

    /**
     * 将图片路径和视频路径对应的文件转换成AlbumObject对象
     */
    fun getAlbumData(picPath: String?, videoPath: String?): ArrayList<AlbumObject> {
        // A null or empty path is skipped, so when both paths are empty the result is an empty
        // list.
        val resultList = ArrayList<AlbumObject>()
        if (!picPath.isNullOrEmpty()) {
            // 获取图片文件，只获取jpg后缀的图片，不递归
            val picList = listFilesInDirWithFilterInner(File(picPath), {
                it.name.endsWith(".jpg")
            }, false)
            for (f in picList) {
                // For a picture, the same file is both the content and the thumbnail.
                resultList.add(AlbumObject(f, f, f.lastModified(), false))
            }
        }
        if (!videoPath.isNullOrEmpty()) {
            // 获取视频文件
            val videoList = listFilesInDirWithFilterInner(File(videoPath), {
                it.name.endsWith(".jpg")
            }, false)
            for (f in videoList) {
                // 推测对应的视频文件路径是否存在，存在则添加到列表
                val videoPath = f.absolutePath.replace(".jpg", ".mp4")
                val videoFile = File(videoPath)
                // For example, /v/clip.jpg is kept only if /v/clip.mp4 exists and is a regular
                // file, so a directory with that name is not accepted.
                if (videoFile.exists()) {
                    if (videoFile.isFile) {
                        // albumObject 对于video类型file对应的是video
                        resultList.add(AlbumObject(videoFile, f, f.lastModified(), true))
                    }
                }
            }
        }
        // 排序
        if (resultList.size > 1){
            // Both kinds are sorted by the thumbnail's lastModified, so a video is placed by its
            // .jpg time. Kotlin's sort is stable, so entries with equal times keep their insertion
            // order.
            resultList.sortByDescending { f ->
                f.timestamp
            }
        }
        return resultList
    }

    /**
     * 获取指定文件夹下的文件列表（根据过滤器）
     * @param dir 指定文件夹
     * @param filter 过滤器
     * @param isRecursive 是否递归
     */
    fun listFilesInDirWithFilterInner(
        dir: File,
        filter: FileFilter,
        isRecursive: Boolean
    ): List<File> {
        val list = ArrayList<File>()
        // A missing path or a plain file gives an empty list instead of an error, and so does a
        // null result from listFiles.
        if (!dir.exists() || !dir.isDirectory) {
            return list
        }
        val files = dir.listFiles() ?: return list
        for (file in files) {
            // The filter also sees subdirectories, so a directory whose name passes is added too.
            // Recursion enters every subdirectory whether or not it passed, and results come out
            // in depth-first order.
            if (filter.accept(file)) {
                list.add(file)
            }
            if (isRecursive) {
                if (file.isDirectory) {
                    list.addAll(listFilesInDirWithFilterInner(file, filter, true))
                }
            }
        }
        return list
    }

    /**
     * 获取不包含扩展名的文件名称
     */
    fun getFileNameNoExtension(filePath: String): String {
        if (filePath.isEmpty()) {
            return ""
        }
        // For "a/b/clip.mp4", sepPos is 3 and extPos is 8, giving "clip". For "a/b.d/file", the
        // only dot lies before the last separator, so the whole last segment "file" is returned.
        // For "x.tar.gz" with no separator, only the last extension is cut, giving "x.tar".
        val extPos = filePath.lastIndexOf('.')
        val sepPos = filePath.lastIndexOf(File.separator)
        if (sepPos == -1) {
            return if (extPos != -1) filePath.substring(0, extPos) else filePath
        }
        return if (extPos == -1 || extPos <= sepPos) {
            filePath.substring(sepPos + 1)
        } else {
            filePath.substring(sepPos + 1, extPos)
        }
    }

}
