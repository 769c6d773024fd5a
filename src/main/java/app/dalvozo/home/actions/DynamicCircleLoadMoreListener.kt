package app.dalvozo.home.actions

import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCircleLoadMoreListener(private val fragment: DynamicCircleFragment) : e_2 {
    override fun b(it: f_2) {
        // Unlike refresh, paging is not reset before loading more.
        fragment.loadMoreData()
    }
}
