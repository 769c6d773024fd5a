/*
 * Supplies FileSpaceConfig values from the Android Context and Environment APIs. Each value is
 * read again on every access rather than cached, so the external storage state reflects the moment
 * of the call.
 */
package app.resource.storage

import android.content.Context
import android.os.Environment
import java.io.File

class AndroidFileSpaceConfig(private val context: Context) : FileSpaceConfig {
    /**
     * True only when the external storage state equals MEDIA_MOUNTED.
     */
    override val isExternalStorageReady: Boolean
        get() =
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    override val downloadDir: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    override val dataDir: String
        get() = context.applicationInfo.dataDir
    override val cacheDir: File
        get() = context.applicationContext.cacheDir
    override val externalStorageDirectory: File
        get() = Environment.getExternalStorageDirectory()
    override val filesDir: File
        get() = context.applicationContext.filesDir
    override val packageName: String
        get() = context.packageName

}
