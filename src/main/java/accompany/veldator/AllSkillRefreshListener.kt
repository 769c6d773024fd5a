package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 陪玩技能分类列表下拉刷新监听器
 *
 * 实现SmartRefreshLayout的下拉刷新回调接口，
 * 用户触发下拉刷新时交给Activity处理
 */
class AllSkillRefreshListener(
    private val activity: AccompanyAllSkillActivity
) : OnRefreshListener {

    /**
     * 刷新回调核心方法
     * @param refreshLayout 当前关联的RefreshLayout实例
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (AccompanyAllSkillActivity.observeViewModel(activity))
    }
}
