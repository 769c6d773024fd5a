/*
 * When invoked, sets the union square layout as content through the activity's bindContentView and
 * returns the resulting binding.
 */
package app.union.ui

import app.databinding.ActivityUnionSquareBinding
import com.welvavan.potato.activity.union.UnionSquareActivity
import com.weltaza.voice.R

// Android组件填充：绑定初始化
internal class UnionSquareBindingInit(private val activity: UnionSquareActivity)
    : () -> ActivityUnionSquareBinding {
    override fun invoke(): ActivityUnionSquareBinding =
        activity.bindContentView(R.layout.activity_union_square)
}
