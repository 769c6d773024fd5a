package app.media

import android.content.pm.PackageManager
import android.os.Bundle
import app.config2.AppConfig

/**
 * Manifest Meta 数据读取工具类
 *
 * 提供从 Application Meta-data 获取 Int 和 String 值的通用方法。
 */
object MetaDataReader {

    /**
     * For a key that is absent, getInt returns 0 and getString returns an empty string.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getMetaData(): Bundle {
        // metaData is null when the manifest declares none; an empty Bundle stands in for it.
        return AppConfig.context.packageManager
            .getApplicationInfo(AppConfig.context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle()
    }

    /**
     * 读取 Meta-data 中的 Int 值
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getInt(key: String): Int = getMetaData().getInt(key)

    /**
     * 读取 Meta-data 中的 String 值
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getString(key: String): String = getMetaData().getString(key, "")
}
