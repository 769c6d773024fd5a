/*
 * Shows a paged, pull-to-refresh list of received gifts, fetched through
 * RoomGiftDetailViewModel.getReceivedGiftList and drawn by RoomGiftReceivedAdapter. init sets up
 * the RecyclerView and the listeners, then asks for the first page with cursor "0". Each response
 * goes through handleData, which replaces the list for page "0" and appends for any other page,
 * then stores the server's next cursor in pageIndex. binding is assigned in bindContentView, and
 * init depends on it.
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
import com.welvavan.potato.http.response.RoomGiftReceivedResponse
import com.welvavan.potato.view.adapter.room.RoomGiftReceivedAdapter
import com.welvavan.potato.viewmodel.RoomGiftDetailViewModel
import app.databinding.FragmentGiftDetailBinding

class RoomGiftReceivedFragment : HlxBaseFragment() {

    lateinit var binding: FragmentGiftDetailBinding
    /**
     * One adapter instance is kept for the fragment's lifetime. handleData decides whether
     * incoming rows replace or extend its contents.
     */
    private val mRoomGiftSendOutAdapter = RoomGiftReceivedAdapter()
    /**
     * Cursor for the next load-more request. "0" marks the first page, and load-more stays
     * disabled while the cursor still holds it.
     */
    private var pageIndex = "0"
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
        // A refresh always restarts from cursor "0", so handleData replaces the list instead of
        // appending to it.
        binding.loadMoreWrapper.setOnRefreshListener { setupNetWorkRequest() }
        binding.loadMoreWrapper.setOnLoadListener {
            // Before any response has supplied a next cursor, load-more is ignored. This stops the
            // first page from being requested again and appended.
            if (pageIndex != "0") setupNetWorkRequest(pageIndex)
        }
    }

    /**
     * The parameter shadows the pageIndex field. The default "0" means a fresh first-page load.
     */
    private fun setupNetWorkRequest(pageIndex: String = "0") {
        roomGiftViewModel.getReceivedGiftList(pageIndex).observe(viewLifecycleOwner) {
            it.apply {
                onSuccess { response ->
                    if (response.status == 0) {
                        handleData(pageIndex, response)
                    } else {
                        Toast.makeText(requireContext(), response.msg, Toast.LENGTH_SHORT).show()
                    }
                }
                onFailure { e ->
                    Toast.makeText(requireContext(), e.msg, Toast.LENGTH_SHORT).show()
                }
                // Both loading indicators are cleared here, whatever the outcome was.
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

    private fun handleData(pageIndex: String, data: RoomGiftReceivedResponse) {
        data.data?.let {
            // Example: the first request "0" returns next "20", so the list is replaced. Load-more
            // then sends "20", and those rows are appended.
            if (pageIndex == "0") {
                mRoomGiftSendOutAdapter.setData(it)
            } else {
                mRoomGiftSendOutAdapter.addData(it)
            }
        }
        // When data.data is null, the adapter is left as it was, but the no-more flag and the
        // cursor are still updated.
        binding.loadMoreWrapper.setNoMore(!data.hasMore)
        this.pageIndex = data.next
    }

    companion object {
        fun newInstance(): RoomGiftReceivedFragment {
            return RoomGiftReceivedFragment()
        }
    }

}
