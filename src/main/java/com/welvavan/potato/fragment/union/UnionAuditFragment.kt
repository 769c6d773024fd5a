/*
 * Lists a guild's applications in a refreshable, paged list and sends agree or refuse answers. The
 * source argument chooses which list is asked for. nextPage holds the cursor for load more, and
 * other code reads and moves it through getNextPage and setNextPage. Each request is observed with
 * viewLifecycleOwner. The list observer gets the start cursor it answers, and the audit observer
 * gets the application id it answered.
 */
package com.welvavan.potato.fragment.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.UnionAuditFragmentBinding
import app.union.fragment.callback.AuditResultObserver
import app.union.fragment.callback.UnionAuditActionListener
import app.union.fragment.callback.UnionAuditListObserver
import app.union.fragment.callback.UnionAuditLoadMoreListener
import app.union.fragment.callback.UnionAuditRefreshListener
import app.viewmodel.union.FragmentUnionAuditViewModel
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.union.UnionAuditAdapter

/**
 * 审核申请: the guild's join and quit applications, source 0 those waiting, 1 those answered;
 * a waiting one is agreed to or refused here.
 */
class UnionAuditFragment : HlxBaseFragment() {

    companion object {
        private const val POWER_CODE_KEY = "KEY_POWER_CODE"
        private const val SOURCE_KEY = "KEY_SOURCE"

        /**
         * Arguments keep powerCode and source across fragment recreation.
         */
        fun getInstance(powerCode: String, source: Int): UnionAuditFragment {
            val fragment = UnionAuditFragment()
            fragment.arguments = Bundle().apply {
                putString(POWER_CODE_KEY, powerCode)
                putInt(SOURCE_KEY, source)
            }
            return fragment
        }
    }

    private lateinit var binding: UnionAuditFragmentBinding
    private val viewModel by viewModels<FragmentUnionAuditViewModel>()
    private val adapter = UnionAuditAdapter()
    /**
     * The cursor of the next page. "0" is the first page, the one reloadAuditList asks for.
     */
    private var nextPage = "0"

    fun getBinding() = binding

    fun getAdapter() = adapter

    fun getNextPage() = nextPage

    fun setNextPage(next: String) {
        nextPage = next
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_audit, container, false)
        return binding
    }

    override fun init() {
        binding.recyclerView.adapter = adapter
        adapter.setAdapterClickListener(UnionAuditActionListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(UnionAuditRefreshListener(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(UnionAuditLoadMoreListener(this))
        // Loads after the adapter and listeners are set.
        reloadAuditList()
    }

    /**
     * Always starts from "0", whatever nextPage holds.
     */
    fun reloadAuditList() = loadAuditPage("0")

    fun loadAuditPage(start: String) {
        // Read from arguments on every call. Missing arguments give 0, the waiting applications.
        val source = arguments?.getInt(SOURCE_KEY, 0) ?: 0
        viewModel.requestUnionAuditList(source, start).observe(viewLifecycleOwner, UnionAuditListObserver(this, start))
    }

    /** Agrees to or refuses the application guildApplyId; answered, it leaves the list. */
    fun handleAudit(agree: Boolean, guildApplyId: Int) {
        // agree is true to accept and false to refuse. guildApplyId is also passed to the
        // observer.
        viewModel.requestAuditJoinUnion(agree, guildApplyId).observe(viewLifecycleOwner, AuditResultObserver(this, guildApplyId))
    }
}
