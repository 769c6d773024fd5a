/*
 * Builds one Glide request for this ImageView and adds each option only when its argument is
 * non-zero.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载网络图片；size 大于 0 时按该边长缩放，placeholder 在加载中显示，errorResId（默认同
 * placeholder）在失败时显示
 */
fun ImageView.load5(url: String?, size: Int = 0, placeholder: Int = 0, errorResId: Int = placeholder) {
    var request = Glide.with(this).load(url)
    // override(size) asks Glide for a square of size by size pixels.
    if (size > 0) request = request.override(size)
    if (placeholder != 0) request = request.placeholder(placeholder)
    if (errorResId != 0) request = request.error(errorResId)
    request.into(this)
}
