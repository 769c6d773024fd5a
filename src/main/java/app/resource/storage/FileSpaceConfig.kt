/*
 * Storage locations and package name that a configuration must expose, independent of how they are
 * obtained.
 */
package app.resource.storage

import java.io.File

interface FileSpaceConfig {
    val isExternalStorageReady: Boolean
    val downloadDir: File
    val dataDir: String
    val cacheDir: File
    val externalStorageDirectory: File
    val filesDir: File
    val packageName: String
}
