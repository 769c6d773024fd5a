package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /** Files up to this size are uploaded as they are. */
    private const val LARGE_FILE_BYTES = 1024 * 1024L

    /**
     * Writes a large picture to target as a JPEG of the given quality and returns target; returns
     * null (upload the original) for a small file or one that does not decode as a picture.
     */
    fun compressFileIfLarge(source: File, target: File, quality: Int): File? {
        if (source.length() <= LARGE_FILE_BYTES) return null
        val bitmap = BitmapFactory.decodeFile(source.path) ?: return null
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return target
    }
}
