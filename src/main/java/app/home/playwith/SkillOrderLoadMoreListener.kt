package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithTabFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

class SkillOrderLoadMoreListener(private val fragment: HomePlayWithTabFragment) : e_2 {

    override fun b(it: f_2) {
        // Does nothing until a first page has loaded or once hasMore is false; next is passed on
        // as the cursor.
        fragment.viewModel.skillOrderInfo.value?.let { skillOrderInfo ->
            if (skillOrderInfo.hasMore) {
                // 尝试加载更多数据
                fragment.loadOf(skillOrderInfo.next)
            }
        }
    }
}
