/*
 * Reads image records from the Android MediaStore through the app context's ContentResolver and
 * turns each cursor row into an ImageUnit. findTargetImageUnit resolves a single URI with the
 * default QueryConfig, while loadAllImages walks the external image collection newest first by
 * DATE_ADDED. Both hand row parsing to parseSingleImageUnit, which drops rows whose file is
 * missing, unreadable or empty and, depending on QueryConfig, GIF or WebP rows. Exceptions are
 * swallowed: the single lookup returns null, and the full scan returns whatever it collected
 * before the failure, possibly an empty list.
 */
package app.image

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore.Images
import android.util.Log
import app.config2.AppConfig
import com.luck.picture.lib.config.PictureMimeType
import java.io.File

/**
 * 图片解析器
 */
object ImageLoader {

    /**
     * Filters read by parseSingleImageUnit. Both default to true, so a default config excludes no
     * MIME type.
     */
    class QueryConfig(val allowGif: Boolean = true, val allowWebp: Boolean = true)

    fun findTargetImageUnit(uri: Uri?): ImageUnit? {
        if (uri == null) return null
        var cursor: Cursor? = null
        return try {
            cursor = AppConfig.context.contentResolver.query(uri, null, null, null, null)
            // Only the first row is parsed, so a URI that matches several rows yields just the
            // first one.
            if (cursor != null && cursor.moveToFirst()) {
                parseSingleImageUnit(QueryConfig(), cursor)
            } else null
        } catch (e: Exception) {
            null
        } finally {
            // The finally block closes the cursor after success, after an empty result and after
            // an exception alike.
            cursor?.close()
        }
    }

    fun loadAllImages(queryConfig: QueryConfig = QueryConfig()): List<ImageUnit> {
        val result = ArrayList<ImageUnit>()
        val externalUri = Images.Media.EXTERNAL_CONTENT_URI
        var query: Cursor? = null
        try {
            query = AppConfig.context.contentResolver.query(
                externalUri,
                null,
                null,
                null,
                Images.Media.DATE_ADDED + " DESC"
            )
            // moveToNext from the initial before-first position visits every row in DATE_ADDED
            // order. Rows that fail parsing are left out rather than added as empty units.
            if (query != null && query.count > 0) {
                while (query.moveToNext()) {
                    val parseImageUnit = parseSingleImageUnit(queryConfig, query)
                    if (parseImageUnit != null) {
                        result.add(parseImageUnit)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ImageLoader", "get system image error $e")
        } finally {
            query?.close()
        }
        return result
    }

    private fun parseSingleImageUnit(queryConfig: QueryConfig, cursor: Cursor): ImageUnit? {
        // The path is checked on disk below, so rows for deleted or unreadable files are dropped.
        val path = cursor.getString(cursor.getColumnIndex(Images.Media.DATA))
        val sizeIndex = cursor.getColumnIndex(Images.Media.SIZE)
        var size = if (cursor.isNull(sizeIndex)) 0L else cursor.getLong(sizeIndex)
        val file = File(path)
        if (!file.exists() || !file.canRead()) {
            return null
        } else {
            // A SIZE of 0 or null falls back to the file's real length. For example, a row
            // reporting 0 for a 52000-byte file keeps 52000, while a truly empty file still gives
            // 0 and is rejected.
            if (0L == size) {
                size = file.length()
            }
            if (size <= 0L) return null
        }
        val mimeTypeIndex = cursor.getColumnIndex(Images.Media.MIME_TYPE)
        val mimeType = if (cursor.isNull(mimeTypeIndex)) null else cursor.getString(mimeTypeIndex)
        val mimeTypeSafe = mimeType.orEmpty()
        // GIF is detected with PictureMimeType.isGif, and WebP by exact equality with
        // PictureMimeType.ofWEBP().
        if (!queryConfig.allowGif && PictureMimeType.isGif(mimeTypeSafe)) return null
        if (!queryConfig.allowWebp && mimeTypeSafe == PictureMimeType.ofWEBP()) return null
        val orientationIndex = cursor.getColumnIndex(Images.Media.ORIENTATION)
        val orientationStr =
            if (cursor.isNull(orientationIndex)) null else cursor.getString(orientationIndex)
        // Null, blank or non-numeric orientation values become 0. For example, "90" gives 90 and
        // "" gives 0.
        val orientation =
            if (orientationStr?.trim().isNullOrEmpty()) 0 else orientationStr?.toIntOrNull()
                ?: 0
        // Null numeric columns become 0 and a null name becomes an empty string, so every
        // ImageUnit field is non-null.
        return ImageUnit().apply {
            val idIndex = cursor.getColumnIndex(Images.Media._ID)
            id = if (cursor.isNull(idIndex)) 0 else cursor.getInt(idIndex)
            val nameIndex = cursor.getColumnIndex(Images.Media.DISPLAY_NAME)
            name = (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)).orEmpty()
            this.path = path
            val bucketIndex = cursor.getColumnIndex(Images.Media.BUCKET_ID)
            bucketId = if (cursor.isNull(bucketIndex)) 0 else cursor.getInt(bucketIndex)
            this.orientation = orientation
            val widthIndex = cursor.getColumnIndex(Images.Media.WIDTH)
            width = if (cursor.isNull(widthIndex)) 0 else cursor.getInt(widthIndex)
            val heightIndex = cursor.getColumnIndex(Images.Media.HEIGHT)
            height = if (cursor.isNull(heightIndex)) 0 else cursor.getInt(heightIndex)
            this.size = size
            val createTimeIndex = cursor.getColumnIndex(Images.Media.DATE_ADDED)
            // DATE_ADDED is copied unchanged. MediaStore stores it in seconds since the epoch.
            createTime = if (cursor.isNull(createTimeIndex)) 0 else cursor.getLong(createTimeIndex)
            this.mimeType = mimeTypeSafe
        }
    }


    /**
     * Mutable holder for one MediaStore image row. Every field defaults to 0 or an empty string
     * until parseSingleImageUnit fills it from the cursor.
     */
    class ImageUnit(
        var id: Int = 0,
        var name: String = "",
        var path: String = "",
        var bucketId: Int = 0,
        var orientation: Int = 0,
        var width: Int = 0,
        var height: Int = 0,
        var size: Long = 0L,
        var createTime: Long = 0L,
        var mimeType: String = ""
    ) {
        /**
         * Lists every field by name, with the string fields in quotes.
         */
        override fun toString(): String {
            return "ImageUnit(id=$id, name='$name', path='$path', bucketId=$bucketId, " +
                    "orientation=$orientation, width=$width, height=$height, size=$size, " +
                    "createTime=$createTime, mimeType='$mimeType')"
        }
    }
}
