/*
 * Shows the avatar frames the user owns in a three-column grid and lets the user wear one or take
 * it off. The frames list is passed by reference to the adapter, so any change to it appears only
 * after the adapter is notified. init wires the grid, the select and unselect listeners and pull
 * to refresh, then loads the list. A wear or take-off request goes from updateAvatarFrame to the
 * view model, and an accepted change is applied by changeAvatarState, which leaves at most one
 * frame worn.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account.logoff.AvatarFrameBinder
import app.account.logoff.AvatarFrameHideAction
import app.account.logoff.AvatarFrameRefreshListener
import app.account.logoff.AvatarFrameStateObserver
import app.account.logoff.AvatarFramesObserver
import app.databinding.FragmentUserAvatarFrameBinding
import app.medal.adapter.UserAvatarFrameAdapter
import app.viewmodel.UserAvatarFrameViewModel
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.potato.HlxBaseFragment
import com.weltaza.voice.R

/**
 * Backpack page of the avatar frames the user owns: pick one, then wear, replace or take it off.
 */
class UserAvatarFrameFragment : HlxBaseFragment() {

    val TAG = "UserAvatarFrameFragment"

    internal lateinit var binding: FragmentUserAvatarFrameBinding

    private val viewModel: UserAvatarFrameViewModel by viewModels()

    internal val frames = ArrayList<UserAvatarFrame>()

    /**
     * Built over the same frames list object, so the adapter reads whatever is put into frames. It
     * redraws only after a notify call.
     */
    internal val adapter = UserAvatarFrameAdapter(frames)

    companion object {
        fun newInstance(): UserAvatarFrameFragment = UserAvatarFrameFragment()

        // Gives code outside the class access to the private selectText, which refreshes the
        // action button for the picked frame.
        fun callSelectFrame(fragment: UserAvatarFrameFragment, frame: UserAvatarFrame, wearing: Boolean) {
            fragment.selectText(frame, wearing)
        }

        // Gives the listeners set up in init access to the private updateAvatarFrame.
        fun callUpdateAvatarFrame(fragment: UserAvatarFrameFragment, frame: UserAvatarFrame, show: Boolean) {
            fragment.updateAvatarFrame(frame, show)
        }
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_avatar_frame, container, false)
        return binding
    }

    override fun init() {
        // Three cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.avatarSelectedListener = AvatarFrameBinder(this)
        adapter.avatarUnselectedListener = AvatarFrameHideAction(this)
        binding.refreshLayout.setOnRefreshListener(AvatarFrameRefreshListener(this))
        // Called last, because the list it loads fills the adapter that is attached above.
        refreshFrames()
    }

    fun refreshFrames() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.getAvatarFrames().observe(viewLifecycleOwner, AvatarFramesObserver<Any>(this))
    }

    private fun updateAvatarFrame(frame: UserAvatarFrame, show: Boolean) {
        // Only the avatarId is sent. The observer also gets the frame and the flag so that it can
        // apply the answer.
        viewModel.changeAvatarState(frame.avatarId, show)
            .observe(viewLifecycleOwner, AvatarFrameStateObserver<Any>(this, frame, show))
    }

    /** The server took the change: only this frame is worn now (or none), and the rows redraw. */
    fun changeAvatarState(frame: UserAvatarFrame, show: Boolean) {
        // Clearing every showing flag first means at most one frame is marked worn. When show is
        // false, no frame is left showing.
        frames.forEach { it.showing = false }
        adapter.makeAllUnUse()
        frame.showing = show
        // inUse mirrors showing as 1 or 0.
        frame.inUse = if (show) 1 else 0
        selectText(frame, show)
        adapter.notifyDataSetChanged()
    }

    private fun selectText(frame: UserAvatarFrame, wearing: Boolean) {
        val use = getString(if (wearing) R.string.ubp_replace else R.string.ubp_use)
        // A frame that is showing always offers take off. Otherwise wearing picks the label:
        // replace when true, use when false.
        binding.tvUsing.text = if (frame.showing) getString(R.string.ubp_take_off) else use
    }
}
