/*
 * Shows user search results in a list. The adapter lives as long as the fragment, while the
 * empty-state text view and the list are looked up again in each onCreateView. UpdateData depends
 * on onCreateView having run first, since it touches the late-initialised text view.
 */
package com.weltaza.voice.Activity.SearchRoomActivity.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchUserInfo
import com.weltaza.voice.R

import app.search.adapter.SearchUserAdapter

class SearchUserFragment : Fragment() {

	private lateinit var nodataTv: TextView
	/**
	 * Built with the fragment rather than the view, so it keeps its users when the view is
	 * recreated.
	 */
	private var searchUserAdapter: SearchUserAdapter = SearchUserAdapter()

	fun UpdateData(searchUserInfoss: List<SearchUserInfo>) {
		nodataTv.visibility = if (searchUserInfoss.isEmpty()) View.VISIBLE else View.GONE
		searchUserAdapter.replaceUsers(searchUserInfoss)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_rvlist_noswiperefresh_item, container, false)
		recyclerView = view.findViewById(R.id.recyclerView)
		nodataTv = view.findViewById(R.id.nodata_Tv)
		nodataTv.text = "你想要搜索的用户走丢了"
		recyclerView.layoutManager = LinearLayoutManager(this@SearchUserFragment.context)
		recyclerView.adapter = searchUserAdapter
		return view
	}

	private lateinit var recyclerView: RecyclerView

}
