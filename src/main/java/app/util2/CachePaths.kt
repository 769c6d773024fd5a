/*
 * Derives the app's storage directories from the context once, on first use, and hands out paths
 * under them; the temp and crash getters also create their directory on each call.
 */
package app.util2

import app.config2.AppConfig
import app.util.io.FileUtils
import java.io.File

object CachePaths {

    /**
     * app 根目录
     */
    private val rootDir: String
    
    /**
     * 缓存目录
     */
    private val cacheDir: String

    private const val cacheFolderName = "cache"

    private const val tempFolderName = "potatoTemp"

    private const val crashFolderName: String = "xcrash"

    /**
     * Runs when CachePaths is first touched, so AppConfig.context must be set before then.
     */
    init {
        // Prefers the parent of the external cache directory and falls back to the internal files
        // directory when externalCacheDir is null.
        rootDir = AppConfig.context.externalCacheDir?.parent
                ?: AppConfig.context.filesDir.absolutePath


        cacheDir = rootDir + File.separator + cacheFolderName
    }

    fun newTempImagePath(): String {
        // Named by the current millisecond, so two calls in the same millisecond return the same
        // path.
        return getTempDir() + File.separator + System.currentTimeMillis() + ".jpeg"
    }

    fun getRootDir(): String {
        return rootDir
    }

    fun getTempDir(): String {
        val tempDir = cacheDir + File.separator + tempFolderName
        FileUtils.ensureDir(tempDir)
        return tempDir
    }

    fun getCrashDir(): String {
        // Lies under rootDir/files/crash/xcrash, not under cacheDir.
        val crashDir = rootDir + File.separator + "files" + File.separator + "crash" + File.separator + crashFolderName
        FileUtils.ensureDir(crashDir)
        return crashDir
    }

    fun getCacheDir(): String {
        return cacheDir
    }
}
