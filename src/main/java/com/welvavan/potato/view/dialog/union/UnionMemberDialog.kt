/*
 * Lists a guild's members page by page, using a fragment-scoped FragmentUnionMemberViewModel and a
 * UnionMemberAdapter. Paging uses two start keys, kept as nextPage and secondNextPage and both "0"
 * at first, and refreshMembers reloads from ("0", "0"). The companion's getters and setters expose
 * those keys and the private state to the outside listener and observer classes that handle each
 * result. Removing a member goes through a confirm dialog first.
 */
package com.welvavan.potato.view.dialog.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.UnionMemberDialogBinding
import app.dialog.listener.ConfirmCallback
import app.ui.dialog.union.MemberClickAction
import app.ui.dialog.union.MemberListObserver
import app.ui.dialog.union.MemberLoadMoreListener
import app.ui.dialog.union.MemberRefreshListener
import app.ui.dialog.union.MemberRemoveObserver
import app.ui.dialog.union.OnlineCountObserver
import app.viewmodel.union.FragmentUnionMemberViewModel
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.union.UnionMemberAdapter
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

/**
 * 成员管理: the guild's members page by page with the online count; a member can be removed.
 */
class UnionMemberDialog : HlxBaseDialogFragment() {

    companion object {
        fun getBinding(owner: UnionMemberDialog) = owner.binding

        fun getViewModel(owner: UnionMemberDialog) = owner.viewModel

        fun getMemberAdapter(owner: UnionMemberDialog) = owner.memberAdapter

        /** The first start key of the next page; "0" while the first page loads. */
        fun getListType(owner: UnionMemberDialog) = owner.nextPage

        /**
         * Returns the second start key.
         */
        fun getNextPage(owner: UnionMemberDialog) = owner.secondNextPage

        fun setNextPage(owner: UnionMemberDialog, next: String) {
            owner.nextPage = next
        }

        fun setSecondNextPage(owner: UnionMemberDialog, secondNext: String) {
            owner.secondNextPage = secondNext
        }

        /** Loads the page from the two start keys; ("0", "0") replaces the list. */
        fun loadMembers(owner: UnionMemberDialog, firstStart: String, secondStart: String) {
            owner.viewModel.requestUnionMemberList(firstStart, secondStart)
                .observe(owner, MemberListObserver<Any>(owner, firstStart))
        }

        fun refreshMembers(owner: UnionMemberDialog) = loadMembers(owner, "0", "0")

        /** Asks before removing the member from the guild. */
        fun showMemberActions(owner: UnionMemberDialog, userId: String) {
            // The member is removed only from onConfirm; cancelling does nothing.
            val confirm = ConfirmCancelDialog.newInstance(owner.getString(R.string.union_remove_member_tip))
            confirm.setListener(object : ConfirmCallback {
                override fun onConfirm() {
                    owner.viewModel.requestUnionRemoveMember(userId).observe(owner, MemberRemoveObserver<Any>(owner, userId))
                }

                override fun onCancel() {}
            })
            // The confirm dialog is shown in the child fragment manager, so it belongs to this
            // dialog rather than to the activity.
            confirm.show(owner.childFragmentManager, null)
        }
    }

    lateinit var binding: UnionMemberDialogBinding
    /**
     * viewModels scopes the model to this dialog, so each new dialog instance gets its own member
     * list and online count.
     */
    private val viewModel by viewModels<FragmentUnionMemberViewModel>()
    private val memberAdapter = UnionMemberAdapter()
    private var nextPage = "0"
    /**
     * Both keys start at "0", which matches the first-page request that refreshMembers makes.
     */
    private var secondNextPage = "0"

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_union_member, container, false)
        return binding
    }

    override fun init() {
        binding.recyclerView.adapter = memberAdapter
        memberAdapter.setRemoveMemberListener(MemberClickAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(MemberRefreshListener(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(MemberLoadMoreListener(this))
        // The fragment itself is the owner, not its view, so updates follow the dialog's
        // lifecycle.
        viewModel.onlineCount.observe(this, OnlineCountObserver<Any>(this))
        // The first page loads only after the adapter and listeners are in place.
        refreshMembers(this)
    }
}
