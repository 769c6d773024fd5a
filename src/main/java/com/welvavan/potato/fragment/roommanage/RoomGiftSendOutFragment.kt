/*
 * Shows a paged, pull-to-refresh list of sent gifts, loaded through
 * RoomGiftDetailViewModel.getSendOutGiftList into RoomGiftSendOutAdapter. init prepares the list
 * and the listeners and requests cursor "0". handleData turns each successful response into either
 * a full replacement (page "0") or an append, then saves the returned next cursor for the
 * following load-more. bindContentView assigns binding, which every other method reads.
 */
package com.welvavan.potato.fragment.roommanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.http.response.RoomGiftSendOutResponse
import com.welvavan.potato.view.adapter.room.RoomGiftSendOutAdapter
import com.welvavan.potato.viewmodel.RoomGiftDetailViewModel
import app.databinding.FragmentGiftDetailBinding

class RoomGiftSendOutFragment : HlxBaseFragment() {

    lateinit var binding: FragmentGiftDetailBinding
    /**
     * The same adapter lives for the whole fragment. setData replaces its rows and addData appends
     * to them.
     */
    private val mRoomGiftSendOutAdapter = RoomGiftSendOutAdapter()
    /**
     * Holds the next page cursor. The value "0" means no further page is known yet, so load-more
     * does nothing.
     */
    private var pageIndex = "0"
    /**
     * Lazily created on the first request and scoped to this fragment.
     */
    private val roomGiftViewModel by lazy { ViewModelProvider(this).get(RoomGiftDetailViewModel::class.java) }

    private fun initRecycleView() {
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.roomGiftRv.layoutManager = manager
        binding.roomGiftRv.adapter = mRoomGiftSendOutAdapter
        binding.roomGiftRv.setHasFixedSize(true)
    }

    private fun initRefreshListener() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPotato)
        // Pull-to-refresh always asks for cursor "0", which makes handleData replace the list.
        binding.loadMoreWrapper.setOnRefreshListener { setupNetWorkRequest() }
        binding.loadMoreWrapper.setOnLoadListener {
            // Guards against appending a duplicate first page when load-more fires before any
            // response has set the cursor.
            if (pageIndex != "0") setupNetWorkRequest(pageIndex)
        }
    }

    /**
     * The parameter shadows the pageIndex field. Each call observes the returned LiveData with
     * viewLifecycleOwner.
     */
    private fun setupNetWorkRequest(pageIndex: String = "0") {
        roomGiftViewModel.getSendOutGiftList(pageIndex).observe(viewLifecycleOwner) {
            it.apply {
                onSuccess { response ->
                    if (response.status == 0) {
                        // Status 0 means success. Any other status shows msg and keeps the current
                        // list and cursor.
                        handleData(pageIndex, response)
                    } else {
                        Toast.makeText(requireContext(), response.msg, Toast.LENGTH_SHORT).show()
                    }
                }
                onFailure { e ->
                    Toast.makeText(requireContext(), e.msg, Toast.LENGTH_SHORT).show()
                }
                // Runs to stop both spinners whichever branch ran.
                onComplete {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loadMoreWrapper.setLoadingMore(false)
                }
            }
        }

    }

    override fun init() {
        initRecycleView()
        initRefreshListener()
        setupNetWorkRequest()
    }

    override fun bindContentView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewDataBinding = DataBindingUtil.inflate<FragmentGiftDetailBinding>(
            inflater,
            R.layout.fragment_gift_detail,
            container,
            false
    ).also { binding = it }

    private fun handleData(pageIndex: String, data: RoomGiftSendOutResponse) {
        data.data?.let {
            // Example: a refresh with "0" gets next "15" and resets the list. Load-more then sends
            // "15" and appends the new rows.
            if (pageIndex == "0") {
                mRoomGiftSendOutAdapter.setData(it)
            } else {
                mRoomGiftSendOutAdapter.addData(it)
            }
        }
        // hasMore false disables further loading. The cursor is updated even when data.data is
        // null.
        binding.loadMoreWrapper.setNoMore(!data.hasMore)
        this.pageIndex = data.next
    }

    companion object {
        fun newInstance(): RoomGiftSendOutFragment {
            return RoomGiftSendOutFragment()
        }
    }

}
