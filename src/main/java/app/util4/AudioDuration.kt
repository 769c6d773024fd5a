/*
 * Reads an audio file's duration metadata as a Long; a missing value throws, and the retriever is
 * released either way.
 */
package app.util4

import android.media.MediaMetadataRetriever

/**
 * 获取音频文件的时长
 * @param audioFilePath 绝对路径
 */
fun getDuration(audioFilePath: String): Long {
    val retriever = MediaMetadataRetriever()
    val duration = try {
        retriever.setDataSource(audioFilePath)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
    } finally {
        retriever.release()
    }
    return duration
}
