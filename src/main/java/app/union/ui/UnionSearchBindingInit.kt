/*
 * Sets the union search layout as the activity's content through bindContentView and returns the
 * binding it produces.
 */
package app.union.ui

import app.databinding.UnionSearchBinding
import com.welvavan.potato.activity.union.UnionSearchActivity
import com.weltaza.voice.R

// 绑定生命周期：初始化绑定
internal class UnionSearchBindingInit(private val activity: UnionSearchActivity) : () -> UnionSearchBinding {
    override fun invoke(): UnionSearchBinding =
        activity.bindContentView(R.layout.activity_union_search)
}
