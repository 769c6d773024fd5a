package com.norrotix.fw.activity.home.channel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.config.AppConfig;
import com.common.util.JsonSigner;
import app.main.ui.activity.home.channel.ChannelDataObserver;
import app.main.ui.activity.home.channel.ChannelItemListener;
import app.main.ui.activity.home.channel.ChannelListRequestCallback;
import app.main.ui.activity.home.channel.ChannelListScrollListener;
import app.main.ui.activity.home.channel.adapter.ChannelListAdapter;
import app.main.ui.activity.home.channel.viewmodel.ChannelViewModel;

import com.example.netframe.ReturnOfApi;
import com.norrotix.fw.app.BaseFragment;
import com.garlerix.model.ChannelMenuItem;
import com.garlerix.model.ChannelMenus;
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.RoomBean;
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.RoomBeanList;
import com.weltaza.voice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A simple [Fragment] subclass.
 * Use the [GameChannelListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 &2\u00020\u0001:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\u0017J\u0012\u0010\u0018\u001a\u00020\u00122\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J&\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\u0006\u0010\u001d\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010 2\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\u001a\u0010!\u001a\u00020\u00122\u0006\u0010\"\u001a\u00020\u001c2\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\u000e\u0010#\u001a\u00020\u00122\u0006\u0010$\u001a\u00020%R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\'"}, d2 = {"Lcom/norrotix/fw/activity/home/channel/GameChannelListFragment;", "Lcom/norrotix/fw/app/BaseFragment;", "()V", "channelAdapter", "Lcom/norrotix/fw/activity/home/channel/adapter/ChannelListAdapter;", "channelViewModel", "Lcom/norrotix/fw/activity/home/channel/viewmodel/ChannelViewModel;", "getChannelViewModel", "()Lcom/norrotix/fw/activity/home/channel/viewmodel/ChannelViewModel;", "setChannelViewModel", "(Lcom/norrotix/fw/activity/home/channel/viewmodel/ChannelViewModel;)V", "itemPosition", "", "menuId", "roomInfoBeans", "", "Lcom/weltaza/voice/Activity/MainActivity/MainFragmen/RoomListFragment/model/RoomBean;", "getNetData", "", "id", "current", "size", "listType", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "upDate", "channelInfos", "Lcom/weltaza/voice/Activity/MainActivity/MainFragmen/RoomListFragment/model/RoomBeanList;", "Companion", "app_welvavanRelease"}, k = 1, mv = {1, 1, 16})
public final class GameChannelListFragment extends BaseFragment {
    public static final String KEY_MENU_ID = "menu_id";
    public static final String KEY_ITEM_POSITION = "item_position";
    public int itemPosition;
    public int menuId;
    public ChannelListAdapter channelAdapter;
    public final List<RoomBean> roomInfoBeans = new ArrayList();
    @NotNull
    public ChannelViewModel channelViewModel;
    public static final GameChannelListFragment.Companion Companion = new GameChannelListFragment.Companion((DefaultConstructorMarker) null);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        Integer argMenuId = arguments != null ? arguments.getInt("menu_id", 0) : null;
        if (argMenuId == null) {
            Intrinsics.throwNpe();
        }

        this.menuId = argMenuId.intValue();
        Bundle positionArguments = this.getArguments();
        Integer argItemPosition = positionArguments != null ? positionArguments.getInt("item_position", 0) : null;
        if (argItemPosition == null) {
            Intrinsics.throwNpe();
        }

        this.itemPosition = argItemPosition.intValue();
        Log.v(this.getTag(), "onCreate menuId " + this.menuId + "  " + this.itemPosition);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_home_channel_list, (ViewGroup)container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.channelAdapter = new ChannelListAdapter();
        RecyclerView recyclerView = (RecyclerView)this.getView().findViewById(R.id.channel_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "channel_rv");
        ChannelListAdapter adapter = this.channelAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        recyclerView.setAdapter(adapter);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.channel_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "channel_rv");
        Context context = this.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.getNetData(this.menuId, 1, 100, "");
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        ViewModel viewModel = (new ViewModelProvider(activity)).get(ChannelViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(activi\u2026nelViewModel::class.java)");
        this.channelViewModel = (ChannelViewModel)viewModel;
        ChannelViewModel channelModel = this.channelViewModel;
        if (channelModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        LiveData channelData = channelModel.getChannelData();
        activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        channelData.observe(this.getViewLifecycleOwner(), new ChannelDataObserver(this));
        ((RecyclerView)this.getView().findViewById(R.id.channel_rv)).addOnScrollListener(new ChannelListScrollListener(this));
        ChannelListAdapter listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.setItemListener(new ChannelItemListener(this));
    }

    @NotNull
    public final ChannelViewModel getChannelViewModel() {
        ChannelViewModel channelModel = this.channelViewModel;
        if (channelModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelViewModel");
        }

        return channelModel;
    }

    public final void setChannelViewModel(@NotNull ChannelViewModel channelViewModel) {
        Intrinsics.checkParameterIsNotNull(channelViewModel, "<set-?>");
        this.channelViewModel = channelViewModel;
    }

    public static final int access$getItemPosition$p(GameChannelListFragment
                                                             fragment) {
        return fragment.itemPosition;
    }

    public static final void access$setItemPosition$p(GameChannelListFragment
                                                              fragment, int
                                                              itemPosition) {
        fragment.itemPosition = itemPosition;
    }

    public static final int access$getMenuId$p(GameChannelListFragment
                                                       fragment) {
        return fragment.menuId;
    }

    public static final void access$setMenuId$p(GameChannelListFragment
                                                        fragment, int menuId) {
        fragment.menuId = menuId;
    }

    public final void getNetData(int id, int current, int size, @NotNull String listType) {
        Intrinsics.checkParameterIsNotNull(listType, "listType");
        Map beanMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("current", String.valueOf(current)), TuplesKt.to("size", String.valueOf(size))});
        if (TextUtils.isEmpty((CharSequence)listType)) {
            beanMap.put("listType", "3");
            beanMap.put("menuid", String.valueOf(id));
        } else {
            beanMap.put("listType", listType);
        }

        beanMap.put("timestamp", String.valueOf(System.currentTimeMillis() / (long)1000));
        String sign = JsonSigner.sign(beanMap);
        Map map = MapsKt.mapOf(new Pair("sign", sign));
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(map, 28, beanMap, new ChannelListRequestCallback(this));
    }

    public final void upDate(@NotNull RoomBeanList channelInfos) {
        Intrinsics.checkParameterIsNotNull(channelInfos, "channelInfos");
        this.roomInfoBeans.clear();
        this.roomInfoBeans.addAll(channelInfos.getRecords());
        for (RoomBean bean : this.roomInfoBeans) {
            if (bean.getChannelType().equals("KAI_HEI")) {
                String gameName = bean.getGameName();
                switch (gameName) {
                    case "和平精英":
                    case "王者荣耀":
                        // labels hold comma-separated menu ids that are resolved to their descriptions
                        List<String> tags = StringsKt.split(bean.getLabels(), new String[]{","}, false, 0);
                        for (String tag : tags) {
                            if (!TextUtils.isEmpty((CharSequence)tag)) {
                                ChannelMenus menus = AppConfig.Companion.getInstance().getChannelMenus();
                                if (menus == null) {
                                    Intrinsics.throwNpe();
                                }

                                for (ChannelMenuItem item : menus.getDaqumenu()) {
                                    if (String.valueOf(item.getMenuid()).equals(tag)) {
                                        bean.setLabelTextAdditive(bean.getLabelTextAdditive() + "|" + item.getMenudesc());
                                        break;
                                    }
                                }

                                ChannelMenus rankMenus = AppConfig.Companion.getInstance().getChannelMenus();
                                if (rankMenus == null) {
                                    Intrinsics.throwNpe();
                                }

                                for (ChannelMenuItem item : rankMenus.getDuanmenu()) {
                                    if (String.valueOf(item.getMenuid()).equals(tag)) {
                                        bean.setLabelTextAdditive(bean.getLabelTextAdditive() + "|" + item.getMenudesc());
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        bean.setLabelTextAdditive("");
                }
            } else {
                ChannelMenus menus = AppConfig.Companion.getInstance().getChannelMenus();
                if (menus == null) {
                    Intrinsics.throwNpe();
                }

                for (ChannelMenuItem item : menus.getYulemenu()) {
                    if (String.valueOf(item.getMenuid()).equals(bean.getLabels())) {
                        bean.setLabelText(item.getMenudesc());
                        break;
                    }
                }
            }
        }

        ChannelListAdapter listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.setCurrent(channelInfos.getCurrent());
        listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.setPages(channelInfos.getPages());
        listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.setSize(channelInfos.getSize());
        listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.setData(this.roomInfoBeans);
        listAdapter = this.channelAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
        }

        listAdapter.notifyDataSetChanged();
    }

    public static final class Companion {
        @NotNull
        public final GameChannelListFragment newInstance(int menuId, int itemPosition) {
            GameChannelListFragment fragment = new GameChannelListFragment();
            Bundle argument = new Bundle(2);
            argument.putInt("menu_id", menuId);
            argument.putInt("item_position", itemPosition);
            fragment.setArguments(argument);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
