package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

class RecommendRefreshListener(private val fragment: HomeRecommendFragment) : g_2 {

    override fun a(it: f_2) {
        // Reloads the whole recommend page on every pull-to-refresh.
        fragment.refreshData()
    }
}
