/*
 * Supplies Fresco's bitmap memory cache limits: FrescoConfig.BITMAP_CACHE_SIZE bytes for both the
 * cache and its eviction queue, with entry counts and entry size unbounded.
 */
package app.image

import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

internal object BitmapMemoryCacheSupplier : Supplier<MemoryCacheParams> {
    override fun get() = MemoryCacheParams(
        FrescoConfig.BITMAP_CACHE_SIZE, Int.MAX_VALUE,
        FrescoConfig.BITMAP_CACHE_SIZE, Int.MAX_VALUE, Int.MAX_VALUE
    )
}
