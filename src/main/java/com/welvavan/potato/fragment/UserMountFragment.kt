/*
 * Displays the user's mounts in a three-column grid and lets the user put a mount into use or take
 * it off. Mounts are loaded through UserMountViewModel in init and again whenever the refresh
 * layout fires. Helper objects receive this fragment and reach its private methods through the
 * internal companion call functions. Toggling a mount goes through updateUserMount, and
 * MountStateObserver handles the view model's result. changeMountState then updates the global
 * mount in ServiceLocator, the inUse flags and the action text.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account.logoff.MountBinder
import app.account.logoff.MountHideAction
import app.account.logoff.MountRefreshListener
import app.account.logoff.MountStateObserver
import app.account.logoff.MountsObserver
import app.channel.ServiceLocator
import app.databinding.FragmentUserMountBinding
import app.medal.adapter.UserMountAdapter
import app.viewmodel.UserMountViewModel
import com.welvavan.http.model.UserMount
import com.welvavan.potato.HlxBaseFragment
import com.weltaza.voice.R

class UserMountFragment: HlxBaseFragment() {

    internal lateinit var binding: FragmentUserMountBinding

    private val viewModel: UserMountViewModel by viewModels()

    /**
     * Backing list handed to the adapter when the adapter is constructed.
     */
    internal val mounts = ArrayList<UserMount>()

    internal val adapter = UserMountAdapter(mounts)

    companion object {

        fun newInstance(): UserMountFragment {
            return UserMountFragment()
        }

        // Each call function forwards to a private method, so collaborating classes in the module
        // can invoke it with an explicit fragment.
        internal fun callUpdateUserMount(fragment: UserMountFragment, userMount: UserMount, show: Boolean) {
            fragment.updateUserMount(userMount, show)
        }

        internal fun callSelectText(fragment: UserMountFragment, userMount: UserMount, statusShow: Boolean) {
            fragment.selectText(userMount, statusShow)
        }

        internal fun callChangeMountState(fragment: UserMountFragment, userMount: UserMount, statusShow: Boolean) {
            fragment.changeMountState(userMount, statusShow)
        }

        internal fun callRequestMounts(fragment: UserMountFragment) {
            fragment.requestMounts()
        }
    }

    private fun initRecyclerView() {
        // Grid with three items per row.
        val linearLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@UserMountFragment.adapter
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator?.apply {
            // A zero change duration makes notifyDataSetChanged redraw rows without the change
            // animation.
            changeDuration = 0L
        }
        // The binder and the hide action get this fragment so they can call back into it.
        adapter.setBinder(MountBinder(this))
        adapter.setHideAction(MountHideAction(this))
    }

    private fun requestMounts() {
        // Each call observes a fresh LiveData from getMounts, tied to this fragment as lifecycle
        // owner, so refreshing triggers a new request.
        viewModel.getMounts().observe(this, MountsObserver(this))
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_mount, container, false)

        return binding
    }

    override fun init() {
        initRecyclerView()
        binding.refreshLayout.setOnRefreshListener(MountRefreshListener(this))
        requestMounts()
    }

    /**
     * 更新坐骑的使用状态
     *
     * @param userMount 用户坐骑
     * @param statusShow 是否使用坐骑
     */
    private fun updateUserMount(userMount: UserMount, statusShow: Boolean) {
        // MountStateObserver receives the mount and the requested state, so it can act on the
        // result for that mount.
        viewModel.setAction(userMount.mountId, statusShow).observe(this, MountStateObserver(this, userMount, statusShow))
    }

    private fun changeMountState(userMount: UserMount, noUsing: Boolean) {

        // Clears the in-use state on the adapter first; after that, only the given mount's flag is
        // set.
        adapter.clearInUse()
        // When noUsing is true, the mount is registered in ServiceLocator and marked inUse = 1.
        // Otherwise the global mount is cleared and inUse = 0.
        if (noUsing) {
            ServiceLocator.getInstance().updateMount(userMount)
            userMount.inUse = 1
            selectText(userMount, true)
        } else {
            ServiceLocator.getInstance().clearMount()
            userMount.inUse = 0
            selectText(userMount, false)
        }

        // A full refresh is used because clearInUse can change rows other than the given mount.
        adapter.notifyDataSetChanged()
    }

    /**
     * The showing flag takes priority: a showing mount gets the take-off text. Otherwise,
     * statusShow true gives the replace text and false gives the use text.
     */
    private fun selectText(userMount: UserMount, statusShow: Boolean) {
        val use = if (statusShow) {
            getString(R.string.ubp_replace)
        } else {
            getString(R.string.ubp_use)
        }
        binding.tvUsing.text = if (userMount.showing) getString(R.string.ubp_take_off) else use
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
