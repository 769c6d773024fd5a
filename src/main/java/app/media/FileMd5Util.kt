package app.media

import java.io.File
import java.security.MessageDigest

/** The MD5 of a file's bytes, as the music server knows its songs (rest/music/check). */
object FileMd5Util {
    /** Lower-case hex, or null when the file cannot be read. */
    fun getFileMd5(file: File): String? = try {
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
