/*
 * Loads an image URL with Glide into a view's background at a fixed size, using room_background
 * while loading and on failure.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weltaza.voice.R

object ImageLoader {
    @SuppressLint("CheckResult")
    fun getRequestOptions(width: Int, height: Int): RequestOptions {
        return RequestOptions().dontAnimate().apply {
            placeholder(R.drawable.room_background)
            error(R.drawable.room_background)
            // Forces decoding to the requested size instead of the view's measured size.
            override(width, height)
        }
    }

    /**
     * Defaults give a 720 by 1280 decode when the caller passes no size.
     */
    fun loadImage(context: Context, url: String, view: View, width: Int = 720, height: Int = 1280) {
        Glide.with(context)
                .load(url)
                .apply(getRequestOptions(width, height))
                .into(ViewBackgroundTarget(view))
    }
}
