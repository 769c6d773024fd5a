package app.util.io

import java.io.File

object FileUtils {
    /** Creates the folder and its parents when they are missing. */
    fun ensureDir(path: String) {
        File(path).mkdirs()
    }
}
