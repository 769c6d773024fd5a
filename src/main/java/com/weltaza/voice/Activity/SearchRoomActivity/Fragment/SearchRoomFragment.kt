/*
 * Shows room search results in a list: bindContentView inflates the layout into a data binding,
 * init sets up the list and its adapter, and UpdateData swaps in new results and shows the
 * empty-state text when there are none. The binding is dropped in onDestroyView, so later
 * UpdateData calls do nothing until a new view is bound.
 */
package com.weltaza.voice.Activity.SearchRoomActivity.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvavan.potato.HlxBaseFragment
import app.search.room.SearchRoomJoinAction
import com.weltaza.voice.Activity.SearchRoomActivity.Adapter.SearchRoomAdapter
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchRoomInfo
import com.weltaza.voice.R
import app.databinding.RvListItemBinding

class SearchRoomFragment : HlxBaseFragment() {

	/**
	 * Created in init. UpdateData reads it, so calling UpdateData while a binding exists but
	 * before init has run throws.
	 */
	private lateinit var searchRoomAdapter: SearchRoomAdapter

	override fun bindContentView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): ViewDataBinding {
		binding =
			DataBindingUtil.inflate(inflater, R.layout.fragment_rvlist_noswiperefresh_item, container, false)
		return binding!!
	}

	private var binding: RvListItemBinding? = null

	fun UpdateData(searchRoomInfo: List<SearchRoomInfo>) {
		binding?.apply {
			emptyText.visibility = if (searchRoomInfo.isEmpty()) View.VISIBLE else View.GONE
			searchRoomAdapter.replaceRooms(searchRoomInfo)
		}
	}

	override fun init() {
		binding?.apply {
			emptyText.text = "你想要搜索的房间走丢了"
			recyclerView.layoutManager = LinearLayoutManager(this@SearchRoomFragment.context)
			searchRoomAdapter = SearchRoomAdapter(SearchRoomJoinAction(this@SearchRoomFragment))
			recyclerView.adapter = searchRoomAdapter
		}
	}


	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view binding so the fragment holds no destroyed views.
		binding = null
	}
}
