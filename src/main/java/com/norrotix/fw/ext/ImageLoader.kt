@file:JvmName("ImageLoaderKt")

package com.norrotix.fw.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.util2.dp2px
import com.bumptech.glide.Glide

/** dp 转 像素 */
fun Fragment.dp(dp: Int): Int = dp.dp2px()

/** dp 转 像素 */
fun Fragment.dpToPx(dp: Int): Int = dp.dp2px()

/** 用 Fragment 的 LayoutInflater 加载布局 */
@JvmOverloads
fun Fragment.inflate(@LayoutRes layoutId: Int, container: ViewGroup?, attachToRoot: Boolean = false): View =
    layoutInflater.inflate(layoutId, container, attachToRoot)

/** 用 Glide 加载网络图片；size 大于 0 时按该边长缩放，placeholder 不为 0 时先显示它 */
@JvmOverloads
fun ImageView.loadImage(url: String?, size: Int = 0, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (size > 0) request = request.override(size)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}
