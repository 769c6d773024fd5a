/*
 * Shows the users currently online in a room and supports pull-to-refresh. The adapter is built
 * with the host activity as a RoomInterface and loads its own data. The fragment only asks the
 * adapter to refresh and hides the spinner when the adapter reports a result. init uses binding,
 * so bindContentView must have inflated it first.
 */
package com.welvavan.potato.fragment.roommanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.room.RoomOnlineAdapter
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import app.databinding.RoomOnlineListBinding

class RoomOnlineListFragment : HlxBaseFragment() {

    private lateinit var binding: RoomOnlineListBinding
    private lateinit var onlineUsersAdapter: RoomOnlineAdapter

    companion object {
        fun newInstance() = RoomOnlineListFragment()
    }

    private val roomInterface: RoomInterface
        get() = activity as RoomInterface

    override fun init() {
        onlineUsersAdapter = RoomOnlineAdapter(roomInterface)
        // Stops the refresh spinner once the adapter reports that a load has finished.
        onlineUsersAdapter.setLoadResultListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            onlineUsersAdapter.refresh()
        }
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.roomOnlineRecyclerView.layoutManager = layoutManager
        binding.roomOnlineRecyclerView.adapter = onlineUsersAdapter
        binding.roomOnlineRecyclerView.setHasFixedSize(true)
        // A zero change duration makes updated rows swap in place instead of cross-fading.
        binding.roomOnlineRecyclerView.itemAnimator?.changeDuration = 0L
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_online_list, container,
            false)

        return binding
    }

}
