/*
 * Adds Glide-backed load extensions to ImageView for drawable resources, files and URL strings.
 * Each full overload acts only when the view's context is an Activity: a destroyed Activity is
 * logged and skipped, and any other context loads nothing. Options go into one RequestOptions: a
 * size override only when both width and height are given, plus an optional placeholder and, for
 * URLs, a scale type. The shorter overloads only forward, passing null for the extra arguments.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.logging.LogUtil
import app.util2.isDestroyState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

const val TAG = "ImageKits"

/**
 * One value is used for both sides, so a null size loads without an override.
 */
fun ImageView.load(@DrawableRes drawableResId: Int, size: Int? = null) {
    load(drawableResId, size, size)
}

//加载drawable资源
fun ImageView.load(@DrawableRes drawableResId: Int, width: Int? = null, height: Int? = null) {
    val context: Context = context
    if (context is Activity) {
        if (context.isDestroyState()) {
            LogUtil.error(TAG, "activity isDestroyed!")
            return
        }
        val options = RequestOptions()
        // Only a complete pair overrides the target size. With just one of width or height given,
        // Glide sizes the image from the view.
        if (width != null && height != null) {
            options.override(width, height)
        }
        Glide.with(this)
            .load(drawableResId)
            .apply(options)
            .into(this)
    }
}

/**
 * Forwards with no placeholder.
 */
fun ImageView.load(imageFile: File, width: Int? = null, height: Int? = null) {
    load(imageFile, width, height, null)
}

//加载file文件图片
fun ImageView.load(
    imageFile: File,
    width: Int? = null,
    height: Int? = null,
    placeholder: Int? = null
) {
    val context: Context = context
    if (context is Activity) {
        if (context.isDestroyState()) {
            LogUtil.error(TAG, "activity isDestroyed!")
            return
        }
        val options = RequestOptions()
        if (width != null && height != null) {
            options.override(width, height)
        }
        if (placeholder != null) options.placeholder(placeholder)
        Glide.with(this)
            .load(imageFile)
            .apply(options)
            .into(this)
    }
}

/**
 * Forwards with no placeholder and no scale type.
 */
fun ImageView.load(
    imageUrl: String,
    width: Int? = null,
    height: Int? = null
) {
    load(imageUrl, width, height, null)
}

@Suppress("unused")
fun ImageView.load(
    imageUrl: String,
    width: Int? = null,
    height: Int? = null,
    placeholder: Int? = null,
    type: ImageView.ScaleType? = null
) {
    val context: Context = context
    if (context is Activity) {
        if (context.isDestroyState()) {
            LogUtil.error(TAG, "activity isDestroyed!")
            return
        }
        val options = RequestOptions()
        if (width != null && height != null) {
            options.override(width, height)
        }
        if (placeholder != null) options.placeholder(placeholder)
        if (type != null) {
            // Only CENTER_CROP, CENTER_INSIDE and FIT_CENTER map to a Glide transform. Every other
            // scale type adds none.
            when (type) {
                ImageView.ScaleType.CENTER_CROP -> options.centerCrop()
                ImageView.ScaleType.CENTER_INSIDE -> options.centerInside()
                ImageView.ScaleType.FIT_CENTER -> options.fitCenter()
                else -> {}
            }
        }
        Glide.with(this)
            .load(imageUrl)
            .apply(options)
            .into(this)
    }
}
