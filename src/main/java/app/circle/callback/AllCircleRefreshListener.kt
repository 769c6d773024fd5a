package app.circle.callback

import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

/**
 * Pull-to-refresh re-requests the whole circle list info; the layout argument is unused.
 */
class AllCircleRefreshListener(private val activity: AllCircleActivity) : g_2 {

    override fun a(refreshLayout: f_2) {
        callRequestAllCircleListInfo(activity)
    }

}
