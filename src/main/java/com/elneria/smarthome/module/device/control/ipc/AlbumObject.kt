/*
 * Holds one album entry: the shown file, its thumbnail, a timestamp and a video flag. For a video,
 * the constructor opens the file once with MediaMetadataRetriever and stores the clip length as
 * mm:ss text.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.media.MediaMetadataRetriever
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 相册对象: 可以是图片（{#file)）或者视频（{#file), 视频文件的参数对应另外一个jpg图片文件（{#thumbFile)）
 */
class AlbumObject(val file: File, val thumbFile: File, val timestamp: Long, val isVideo: Boolean = false) {

    /**
     * 当该对象是video type时，这个属性标记视频长度
     */
    val durationDes: String?

    init {
        // durationDes stays "" for pictures and when reading throws. It becomes null when the file
        // has no duration tag, and formatted text otherwise.
        var durationStr: String? = ""
        if (isVideo) {
            // 读取视频文件的长度
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(file.absolutePath)
                val duration =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (duration != null) {
                    // For example, 125000 ms gives m=2 and s=125-120=5, printed as "02:05".
                    // Minutes are not split into hours, so 90 minutes prints "90:00".
                    val m: Long =
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    val s: Long = (TimeUnit.MILLISECONDS.toSeconds(duration.toLong())
                            - TimeUnit.MINUTES.toSeconds(m))
                    durationStr = String.format("%02d:%02d", m, s)
                } else {
                    durationStr = null
                }
            } catch (e: Exception) {
            } finally {
                // release is in finally, so the retriever is freed after both success and failure.
                mediaMetadataRetriever.release()
            }
        }
        durationDes = durationStr
    }

}
