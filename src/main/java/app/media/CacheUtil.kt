package app.media

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders: their size as settings show it, and clearing them. */
object CacheUtil {
    private fun folders(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    fun clearCache(context: Context) {
        folders(context).forEach { folder -> folder.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /** The cache size ("1.5MB"), or an empty text when nothing is cached. */
    fun getCacheSizeOrEmpty(context: Context): String {
        val size = folders(context).sumOf { sizeOf(it) }
        if (size <= 0) return ""
        val kb = size / 1024.0
        return if (kb < 1024) String.format(Locale.US, "%.1fKB", kb) else String.format(Locale.US, "%.1fMB", kb / 1024)
    }
}
