/*
 * Shows a paged list of gift entries for a room in one of three modes, chosen from the fragment
 * arguments. Pull-to-refresh and load-more both call loadGiftDetail with a string cursor, which
 * passes it to the requester for the current mode. The requesters get this fragment and reach back
 * through the companion helpers to the view model, handleResponse and handleSwipeFinish. The
 * cursor "0" marks the first page, and the cursor for the next page is kept in start between
 * loads.
 */
package com.welvavan.potato.fragment.roommanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.room.manage.lambda.GiftDetailRequester
import app.room.manage.lambda.GiftListRequester
import app.room.manage.lambda.GiftRecordRequester
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.http.response.GiftDetailResponse
import com.welvavan.potato.view.adapter.room.RoomGiftDetailAdapter
import app.viewmodel.room.GiftDetailViewModel
import app.databinding.FragmentGiftDetailBinding

class RoomGiftDetailFragment : HlxBaseFragment() {

    private lateinit var binding: FragmentGiftDetailBinding

    /**
     * Read from the arguments in init; 0, 1 and 2 select the list, detail or record requester in
     * loadGiftDetail.
     */
    private var giftDetailType: Int = TYPE_DEFAULT

    /**
     * Stays false until the first response is handled, so each onResume before then starts an
     * auto-refresh.
     */
    private var inited: Boolean = false

    private lateinit var mRoomGiftDetailAdapter: RoomGiftDetailAdapter

    /**
     * Cursor for the next load-more; it starts at "0", is reset to "0" on refresh and is replaced
     * by response.next while the server reports more pages.
     */
    private var start: String = "0"

    companion object {
        fun newInstance(@IntRange(from = 0, to = 2) type: Int) = RoomGiftDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_GIFT_DETAIL_TYPE, type)
            }
        }

        const val TYPE_DEFAULT = 0
        const val TYPE_RECEIVED = 1
        const val TYPE_SENT = 2

        const val ARG_GIFT_DETAIL_TYPE = "giftDetailType"

        /**
         * These companion functions give callers that only hold the fragment, such as the
         * requesters, access to its private view model and result callbacks.
         */
        fun getVmOf(fragment: RoomGiftDetailFragment) = fragment.vm
        fun handleSwipeFinish(fragment: RoomGiftDetailFragment, start: String) = fragment.handleSwipeFinish(start)
        fun handleResponse(fragment: RoomGiftDetailFragment, start: String, response: GiftDetailResponse) =
            fragment.handleResponse(start, response)
    }

    private val vm: GiftDetailViewModel by viewModels()

    private fun initArgument() {
        giftDetailType = requireArguments().getInt(ARG_GIFT_DETAIL_TYPE, TYPE_DEFAULT)
    }

    private fun initUI() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)
        binding.refreshLayout.setOnRefreshListener {
            // Resetting the cursor before loading makes handleResponse replace the list instead of
            // appending to it.
            start = "0"
            loadGiftDetail(start)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadGiftDetail(start)
        }
        // The mode is passed to the adapter as well as used for loading; the item callback does
        // nothing.
        mRoomGiftDetailAdapter = RoomGiftDetailAdapter(giftDetailType) { }
        binding.roomGiftRv.adapter = mRoomGiftDetailAdapter
        binding.roomGiftRv.setHasFixedSize(true)
    }

    override fun init() {
        initArgument()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        if (inited) {
            return
        }
        binding.refreshLayout.autoRefresh()
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_detail, container, false)

        return binding
    }

    private fun loadGiftDetail(start: String) {
        fun requestGiftList(start: String) = GiftListRequester(this)(start)

        fun requestGiftDetail(start: String) = GiftDetailRequester(this)(start)

        fun requestGiftRecord(start: String) = GiftRecordRequester(this)(start)

        when (giftDetailType) {
            TYPE_DEFAULT -> requestGiftList(start)
            // A type outside 0 to 2 matches no branch, so nothing is requested.
            TYPE_RECEIVED -> requestGiftDetail(start)
            TYPE_SENT -> requestGiftRecord(start)
            else -> {}
        }
    }

    private fun handleResponse(start: String, response: GiftDetailResponse) {
        inited = true
        // "0" is the first page: replace the list instead of appending
        if (start == "0") {
            // The data must be non-null here, because the !! operator throws on null.
            mRoomGiftDetailAdapter.setData(response.data!!)
        } else {
            mRoomGiftDetailAdapter.addData(response.data!!)
        }

        // For example, if response.next is "20", the next load-more requests from "20"; without
        // more pages, the footer switches to its no-more-data state.
        if (response.hasMore) {
            this.start = response.next
        } else {
            binding.refreshLayout.setNoMoreData(true)
        }
    }

    private fun handleSwipeFinish(start: String) {
        // This uses the cursor of the finished request rather than this.start to decide which
        // indicator to stop: "0" ends the refresh, and any other value ends the load-more.
        if (start == "0") {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

}
