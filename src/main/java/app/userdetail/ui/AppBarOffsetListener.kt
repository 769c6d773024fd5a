/*
 * Fades the title and divider in as the app bar collapses. Alpha is the offset's magnitude divided
 * by scrollRange, so an offset of -150 with a range of 300 gives 0.5.
 */
package app.userdetail.ui

import com.google.android.material.appbar.AppBarLayout
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class AppBarOffsetListener(
    val scrollRange: Float,
    val activity: UserDetailActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 计算滑动比例
        val scrollPercentage: Float = Math.abs(verticalOffset) / scrollRange
        // 设置控件透明度
        activity.binding.tvTitle.alpha = scrollPercentage
        activity.binding.dividerView.alpha = scrollPercentage
    }
}
