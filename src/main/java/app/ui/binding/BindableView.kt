package app.ui.binding

import androidx.annotation.IdRes
import app.ui.base.BaseView

/**
 * 可绑定视图接口
 */
interface BindableView : BaseView {

    /**
     * 获取绑定触发视图的ID
     */
    @get:IdRes
    val bindingTriggerViewId: Int

    /**
     * 检查绑定功能是否启用
     */
    override fun isBindingEnabled(): Boolean

    /**
     * 检查视图是否正在显示
     */
    fun isShowing(): Boolean
}
