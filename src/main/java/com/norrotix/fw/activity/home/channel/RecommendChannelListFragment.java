package com.norrotix.fw.activity.home.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.ui.activity.home.channel.RecreationDataObserver;
import app.main.ui.activity.home.channel.RecreationItemClickListener;
import app.main.ui.activity.home.channel.RecreationRefreshListener;
import app.main.ui.activity.home.channel.RecreationScrollListener;
import app.main.ui.activity.home.channel.RecreationSpanSizeLookup;
import app.main.ui.activity.home.channel.adapter.RecreationListAdapter;
import app.main.ui.activity.home.channel.binder.ClickableRecreationItemBinder;
import app.main.ui.activity.home.channel.binder.RecreationItemBinder;
import app.main.ui.activity.home.channel.model.ClickableRecreationItem;
import app.main.ui.activity.home.channel.model.RecreationItem;
import app.main.ui.activity.home.channel.viewmodel.RecommendChannelViewModel;
import com.norrotix.fw.ext.ImageLoaderKt;
import app.widget.SpaceItemDecoration;

import com.norrotix.fw.app.BaseFragment;
import com.weltaza.voice.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 \u001d2\u00020\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J&\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001a2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u001a\u0010\u001b\u001a\u00020\u00122\u0006\u0010\u001c\u001a\u00020\u00162\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001e"}, d2 = {"Lcom/norrotix/fw/activity/home/channel/RecommendChannelListFragment;", "Lcom/norrotix/fw/app/BaseFragment;", "()V", "channelAdapter", "Lcom/norrotix/fw/activity/home/channel/adapter/RecreationListAdapter;", "getChannelAdapter", "()Lcom/norrotix/fw/activity/home/channel/adapter/RecreationListAdapter;", "setChannelAdapter", "(Lcom/norrotix/fw/activity/home/channel/adapter/RecreationListAdapter;)V", "channelViewModel", "Lcom/norrotix/fw/activity/home/channel/viewmodel/RecommendChannelViewModel;", "lastVisibleItem", "", "getLastVisibleItem", "()I", "setLastVisibleItem", "(I)V", "onActivityCreated", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "Companion", "app_welvavanRelease"}, k = 1, mv = {1, 1, 16})
public final class RecommendChannelListFragment extends BaseFragment {
    public RecommendChannelViewModel channelViewModel;
    public int lastVisibleItem;
    @NotNull
    public RecreationListAdapter channelAdapter;
    public static final RecommendChannelListFragment.Companion Companion = new RecommendChannelListFragment.Companion((DefaultConstructorMarker) null);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecommendChannelViewModel model = this.channelViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        model.initData();
        model = this.channelViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        // mask 7: all three int arguments take their default values
        RecommendChannelViewModel.loadData$default(model, 0, 0, 0, 7, (Object)null);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_recreation_item, (ViewGroup)container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        GridLayoutManager manager;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.channelAdapter = new RecreationListAdapter();
        manager = new GridLayoutManager(this.getContext(), 6);
        manager.setSpanSizeLookup(new RecreationSpanSizeLookup(this));
        View rootView = this.getView();
        ((SwipeRefreshLayout)rootView.findViewById(R.id.recreation_swipe_refresh)).setOnRefreshListener(new RecreationRefreshListener(this));
        int spacing = ImageLoaderKt.dpToPx(this, 6);
        rootView = this.getView();
        ((RecyclerView)rootView.findViewById(R.id.recreation_recycler_view)).addItemDecoration(new SpaceItemDecoration(spacing));
        rootView = this.getView();
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recreation_recycler_view);
        recyclerView.setLayoutManager(manager);
        RecreationListAdapter adapter = this.channelAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        recyclerView.setAdapter(adapter);
        RecreationListAdapter typeAdapter = this.channelAdapter;
        if (typeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        typeAdapter.register(RecreationItem.class, new RecreationItemBinder());
        typeAdapter = this.channelAdapter;
        if (typeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        typeAdapter.register(ClickableRecreationItem.class, new ClickableRecreationItemBinder(new RecreationItemClickListener(this)));
        rootView = this.getView();
        ((RecyclerView)rootView.findViewById(R.id.recreation_recycler_view)).addOnScrollListener(new RecreationScrollListener(this, manager));
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(RecommendChannelViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir…nelViewModel::class.java)");
        this.channelViewModel = (RecommendChannelViewModel)viewModel;
        RecommendChannelViewModel model = this.channelViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        model.getListData().observe(getViewLifecycleOwner(), new RecreationDataObserver(this));
    }

    @NotNull
    public final RecreationListAdapter getChannelAdapter() {
        RecreationListAdapter adapter = this.channelAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        return adapter;
    }

    public final void setChannelAdapter(@NotNull RecreationListAdapter channelAdapter) {
        Intrinsics.checkParameterIsNotNull(channelAdapter, "<set-?>");
        this.channelAdapter = channelAdapter;
    }

    public static final RecommendChannelViewModel access$getChannelViewModel$p(RecommendChannelListFragment fragment) {
        RecommendChannelViewModel model = fragment.channelViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        return model;
    }

    public static final void access$setChannelViewModel$p(RecommendChannelListFragment fragment, RecommendChannelViewModel channelViewModel) {
        fragment.channelViewModel = channelViewModel;
    }

    public final int getLastVisibleItem() {
        return this.lastVisibleItem;
    }

    public final void setLastVisibleItem(int lastVisibleItem) {
        this.lastVisibleItem = lastVisibleItem;
    }

    public static final class Companion {
        @NotNull
        public final RecommendChannelListFragment newInstance() {
            return new RecommendChannelListFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
