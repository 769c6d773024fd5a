/*
 * Shows one channel menu's rooms in a two-column grid and fetches them through the shared room
 * list API. onCreateView builds the view and hands this fragment to both the swipe-to-refresh
 * listener and the adapter's click listener. The first onResume then requests page 1 with up to
 * 100 items, once per instance, provided channelMenuItem is set. getNetData starts the refresh
 * spinner and gives the success and failure callbacks this fragment. Those listener classes reach
 * the adapter and the spinner through the static accessors.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.ItemFragment.Recreation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerix.model.ChannelMenuItem;
import com.weltaza.voice.Activity.MainActivity.HomeActivity;
import com.weltaza.voice.R;

import com.norrotix.fw.ext.ImageLoaderKt;
import app.widget.SpaceItemDecoration;
import d.v.b.AppConfig;
import d.v.b.RoomListApi;
import d.w.a.a.e.c.b.a.b.RoomRecreationListAdapter;
import d.w.a.a.e.c.b.c.b.AdapterClickListener;
import d.w.a.a.e.c.b.c.b.LoadFailCallback;
import d.w.a.a.e.c.b.c.b.LoadSuccessCallback;
import d.w.a.a.e.c.b.c.b.RefreshListener;

public final class RecreationItemFragment extends Fragment {
    
    
    public RoomRecreationListAdapter roomRecreationListAdapter;
    
    
    public View myView;
    
    
    public SwipeRefreshLayout swipeRefreshLayout;
    
    
    public RecyclerView recyclerView;
    
    public ChannelMenuItem channelMenuItem;
    
    public HomeActivity.MainChannelAdapterClick homeChannelAdapterClick;
    
    /**
     * Guards the initial fetch so that resuming again does not reload; it is cleared only once a
     * fetch has actually been issued.
     */
    public boolean isFirstLoad = true;
    
    /**
     * Requires channelMenuItem to be set, since its menu type is read unconditionally; the spinner
     * is touched only after onCreateView has assigned it. The id is sent to the API as a string
     * and is also handed, with isaddAll, to the success callback, so the callback knows which menu
     * and which mode the result belongs to.
     */
    public final void getNetData(int id, int current, int size, boolean isaddAll) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        RoomListApi roomListApi = AppConfig.Companion.getRoomListApi();
        int menuType = channelMenuItem.getMenuType();
        // menu type 1 loads banners, 2 the room list, anything else entertainment rooms
        roomListApi.getRoomList(menuType != 1 ? menuType != 2 ? RoomListApi.RoomType.Entertainment
                        : RoomListApi.RoomType.RoomList : RoomListApi.RoomType.Banner, String.valueOf(id),
                current, size, new LoadSuccessCallback(this, isaddAll, id), new LoadFailCallback(this));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.recreation_item_fragment, container, false);
        recyclerView = (RecyclerView) myView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) myView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        Context context = getContext();
        // A fragment that is not attached has no context, so the adapter is never built without
        // one.
        if (context == null) {
            throw new NullPointerException();
        }
        AdapterClickListener adapterClickListener = new AdapterClickListener(this);
        roomRecreationListAdapter = new RoomRecreationListAdapter(context, adapterClickListener);
        recyclerView.setAdapter(roomRecreationListAdapter);
        // Two columns, with item spacing taken from ImageLoaderKt.dp applied to 6.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(ImageLoaderKt.dp(this, 6)));
        return myView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // A fragment built with the no-argument constructor has no menu item, so it skips the load
        // and keeps isFirstLoad true until an item is set and it resumes again.
        if (isFirstLoad && channelMenuItem != null) {
            isFirstLoad = false;
            getNetData(channelMenuItem.getMenuid(), 1, 100, false);
        }
    }
    
    /**
     * Android re-creates fragments through this public no-argument constructor, which leaves
     * channelMenuItem and the click callback null.
     */
    public RecreationItemFragment() {
        super();
    }
    
    public RecreationItemFragment(ChannelMenuItem channelMenuItem,
            HomeActivity.MainChannelAdapterClick homeChannelAdapterClick) {
        super();
        this.channelMenuItem = channelMenuItem;
        this.homeChannelAdapterClick = homeChannelAdapterClick;
        this.isFirstLoad = true;
    }
    
    // Accessors used by the listener classes.
    public static final RoomRecreationListAdapter accessGetRoomRecreationListAdapter(RecreationItemFragment fragment) {
        return fragment.roomRecreationListAdapter;
    }
    
    public static final SwipeRefreshLayout accessGetSwipeRefreshLayout(RecreationItemFragment fragment) {
        return fragment.swipeRefreshLayout;
    }
    
    public static final void accessSetRoomRecreationListAdapter(RecreationItemFragment fragment,
            RoomRecreationListAdapter adapter) {
        fragment.roomRecreationListAdapter = adapter;
    }
    
    public static final void accessSetSwipeRefreshLayout(RecreationItemFragment fragment,
            SwipeRefreshLayout swipeRefreshLayout) {
        fragment.swipeRefreshLayout = swipeRefreshLayout;
    }
    
    public final ChannelMenuItem getChannelMenuItem() {
        return channelMenuItem;
    }
    
    /**
     * Setting the item before the first onResume is what lets the initial load run.
     */
    public final void setChannelMenuItem(ChannelMenuItem p0) {
        this.channelMenuItem = p0;
    }
    
    public final HomeActivity.MainChannelAdapterClick getHomeChannelAdapterClick() {
        return homeChannelAdapterClick;
    }
    
    public final void setHomeChannelAdapterClick(HomeActivity.MainChannelAdapterClick p0) {
        this.homeChannelAdapterClick = p0;
    }
}
