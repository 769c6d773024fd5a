package app.dalvozo.home.actions

import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCircleRefreshListener(private val fragment: DynamicCircleFragment) : g_2 {
    override fun a(it: f_2) {
        // Paging is reset before the request so the refresh fetches from the start.
        fragment.resetPaging()
        fragment.requestDynamicList()
    }
}
