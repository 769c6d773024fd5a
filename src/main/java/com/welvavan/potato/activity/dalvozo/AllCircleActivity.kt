/*
 * Lists every circle. onCreate attaches the adapter and the tag-click, back, message and
 * swipe-refresh handlers, each given this activity, then makes the first request. Each call to
 * requestAllCircleListInfo observes what the view model returns, tied to this activity's
 * lifecycle, and the observer is given this activity to apply the answer.
 */
package com.welvavan.potato.activity.dalvozo

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelLazy
import app.circle.callback.AllCircleBindingInflater
import app.circle.callback.AllCircleDefaultFactoryProvider
import app.circle.callback.AllCircleInfoObserver
import app.circle.callback.AllCircleOpenMessageAction
import app.circle.callback.AllCircleRefreshListener
import app.circle.callback.AllCircleTagClickAction
import app.circle.callback.AllCircleViewModelStoreProvider
import app.circle.callback.FinishAllCircleAction
import app.circle.image.AllCircleAdapter
import app.dalvozo.viewmodel.AllCircleViewModel
import app.text.setThrottledClickListener
import com.welvavan.potato.HlxContentFloatViewActivity

/** Every circle in one list; a circle opens its posts. */
class AllCircleActivity : HlxContentFloatViewActivity() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AllCircleActivity::class.java))
        }
    }

    /**
     * Lazy, so nothing is inflated until onCreate first reads it, after the base activity has set
     * the status bar.
     */
    val binding by lazy(AllCircleBindingInflater(this))
    val adapter = AllCircleAdapter()
    /**
     * Scoped through the store and factory providers given this activity, not through the
     * viewModels() delegate.
     */
    private val viewModel by ViewModelLazy(AllCircleViewModel::class, AllCircleViewModelStoreProvider(this), AllCircleDefaultFactoryProvider(this))

    /**
     * Sets layoutId as the content view through data binding and returns its binding.
     */
    fun getBindingAt(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvAllCircleList.adapter = adapter
        adapter.setClickListener(AllCircleTagClickAction(this))
        binding.viewBackClick.setThrottledClickListener(block = FinishAllCircleAction(this))
        binding.viewMsgClick.setThrottledClickListener(block = AllCircleOpenMessageAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(AllCircleRefreshListener(this))
        // The first load runs here; later loads come only from further calls to
        // requestAllCircleListInfo.
        requestAllCircleListInfo()
    }

    fun requestAllCircleListInfo() {
        viewModel.requestAllCircleList().observe(this, AllCircleInfoObserver<Unit>(this))
    }
}
