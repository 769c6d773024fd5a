/*
 * Starts a data reload on HomeRecommendFragment each time the smart refresh layout reports a
 * pull-to-refresh.
 */
package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecommendRefreshListener(private val fragment: HomeRecommendFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.refreshData()
    }
}
