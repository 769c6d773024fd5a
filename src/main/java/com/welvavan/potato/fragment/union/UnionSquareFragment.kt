/*
 * Shows a union ranking list, ordered by the orderId passed to newInstance, with pull-to-refresh.
 * onCreate reads orderId from the arguments. init sets up the view, attaches the refresh listener,
 * then requests the ranking through the view model. The returned LiveData is observed with the
 * view lifecycle by a callback given this fragment.
 */
package com.welvavan.potato.fragment.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.union.UnionSquareAdapter
import app.viewmodel.union.UnionSquareViewModel
import app.databinding.FragmentUnionSquareBinding
import app.union.fragment.callback.UnionSquareRankObserver
import app.union.fragment.callback.UnionSquareRefreshListener

class UnionSquareFragment : HlxBaseFragment() {

    lateinit var binding: FragmentUnionSquareBinding
    val viewModel by viewModels<UnionSquareViewModel>()
    val adapter = UnionSquareAdapter()
    /**
     * Passed to requestSquareRank on every request, and 0 when no argument was supplied.
     */
    var orderId = 0

    companion object {
        const val ORDER_ID_KEY = "KEY_ORDER_ID"

        fun newInstance(orderId: Int): UnionSquareFragment {
            val fragment = UnionSquareFragment()
            val args = Bundle()
            args.putInt(ORDER_ID_KEY, orderId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments and a missing key both yield 0.
        orderId = arguments?.getInt(ORDER_ID_KEY, 0) ?: 0
    }

    override fun init() {
        initView()
        initListener()
        requestUnionRank()
    }

    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)

        binding.recyclerView.setHasFixedSize(true)
        // Puts the layout into its refreshing state while the view is being set up, and init also
        // calls requestUnionRank directly.
        binding.swipeRefreshLayout.autoRefresh()
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(UnionSquareRefreshListener(this@UnionSquareFragment))
    }

    override fun bindContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_square, container, false)
        return binding
    }

    /**
     * Each call creates a new LiveData bound to viewLifecycleOwner, so results arriving after the
     * view is destroyed are not delivered to the callback.
     */
    internal fun requestUnionRank() {
        viewModel.requestSquareRank(orderId).observe(
                viewLifecycleOwner,
                UnionSquareRankObserver(this@UnionSquareFragment)
        )
    }
}
