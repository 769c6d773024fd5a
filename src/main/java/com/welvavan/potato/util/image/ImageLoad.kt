/*
 * Builds one Glide request for the view, adding the size and placeholder only when asked for, then
 * starts it into the view.
 */
package com.welvavan.potato.util.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载网络图片；size 大于 0 时按该边长缩放，placeholder 不为 0 时加载中和失败时显示它
 */
fun ImageView.loadImage(url: String?, size: Int = 0, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    // A single value sets both width and height; for example, 120 loads a 120×120 image.
    if (size > 0) request = request.override(size)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}
