/*
 * Initializes Fresco a single time with a bitmap memory cache sized to an eighth of the heap limit
 * (supplied through BitmapMemoryCacheSupplier), a 40 MB main disk cache and downsampling enabled.
 * AppConfig.context must be available before init is called.
 */
package app.image

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import app.config2.AppConfig

/**
 * Fresco工具
 */
object FrescoConfig {

    private const val DISK_CACHE_SIZE = 40 * ByteConstants.MB

    private val MAX_MEMORY = Runtime.getRuntime().maxMemory().toInt()

    /**
     * Example: a 256 MB heap limit gives 268435456 / 8 = 33554432 bytes, which is 32 MB of decoded
     * bitmaps.
     */
    internal val BITMAP_CACHE_SIZE = MAX_MEMORY / 8

    @Volatile
    private var initialized = false

    fun init() {
        // Repeated calls return early. The flag is set only after Fresco.initialize returns, so an
        // initialize that throws leaves it false.
        if (initialized) return
        //配置Fresco参数
        val config = ImagePipelineConfig.newBuilder(AppConfig.context)
            .setBitmapMemoryCacheParamsSupplier(BitmapMemoryCacheSupplier)
            .setMainDiskCacheConfig(
                DiskCacheConfig.newBuilder(AppConfig.context)
                    .setMaxCacheSize(DISK_CACHE_SIZE.toLong())
                    .build()
            )
            .setDownsampleEnabled(true)
            .build()
        Fresco.initialize(AppConfig.context, config)
        initialized = true
    }
}
