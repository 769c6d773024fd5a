/*
 * Holds one shared PathManager. prepare must run before requireFileSpaceConfig, or the lateinit
 * property throws UninitializedPropertyAccessException.
 */
package app.resource.storage

import android.content.Context

class StorageConfigHolder {

    companion object {
        private lateinit var fileSpaceConfig: PathManager

        fun prepare(context: Context) {
            fileSpaceConfig = PathManager(AndroidFileSpaceConfig(context))
        }

        fun requireFileSpaceConfig() = fileSpaceConfig
    }

}
