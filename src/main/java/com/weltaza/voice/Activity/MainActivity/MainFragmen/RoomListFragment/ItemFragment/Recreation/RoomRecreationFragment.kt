/*
 * Shows the recreation room list as a horizontal banner strip above a ViewPager of pages, both
 * built from the channel menus held by ChannelMenuManager. onCreate builds the two adapters from
 * those menus, and onCreateView inflates the layout and attaches them, so onCreate must run first
 * for the views to show anything. Banner taps go to BannerClickListener, and page changes go to
 * PageChangeListener, both given this fragment. Page clicks go to the host HomeActivity's
 * mainChannelAdapterClick.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.ItemFragment.Recreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garlerix.manager.ChannelMenuManager
import com.weltaza.voice.Activity.MainActivity.HomeActivity
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.Adapter.RecreationAdapter.RoomRecreationBannerListAdapter
import com.weltaza.voice.R

class RoomRecreationFragment : Fragment() {
    /**
     * Both adapters stay null if the menus were not loaded in onCreate; the views then get a null
     * adapter and show no items or pages.
     */
    var roomRecreationBannerListAdapter: RoomRecreationBannerListAdapter? = null
    var myFragmentStatePagerAdapter: MyFragmentStatePagerAdapter? = null
    /**
     * Both views are assigned in onCreateView, and reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerRecyclerView: RecyclerView
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are only created once the channel menus have been loaded
        if (ChannelMenuManager.getInstance().getChannelMenus() != null) {
            roomRecreationBannerListAdapter = RoomRecreationBannerListAdapter(
                ChannelMenuManager.getInstance().getChannelMenus()!!.yulemenu, BannerClickListener(this)
            )
            // Throws ClassCastException unless the fragment is attached to HomeActivity; the pager
            // uses this fragment's child fragment manager and that activity's click handler.
            val mainActivity = activity as HomeActivity
            myFragmentStatePagerAdapter = MyFragmentStatePagerAdapter(
                childFragmentManager,
                ChannelMenuManager.getInstance().getChannelMenus()!!, mainActivity.mainChannelAdapterClick
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recreation_list_item, container, false)
        //设置viewpager
        viewPager = view.findViewById(R.id.viewPager)
        viewPager.adapter = myFragmentStatePagerAdapter
        // Clearing first leaves the pager with a single listener, the one bound to this fragment.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        //设置Banner
        bannerRecyclerView = view.findViewById(R.id.banner_recyclerView)
        bannerRecyclerView.setAdapter(roomRecreationBannerListAdapter)
        val manager = LinearLayoutManager(context)
        // A LinearLayoutManager is vertical by default, so this line is what puts the banners side
        // by side.
        manager.orientation = RecyclerView.HORIZONTAL
        bannerRecyclerView.setLayoutManager(manager)
        return view
    }
}
