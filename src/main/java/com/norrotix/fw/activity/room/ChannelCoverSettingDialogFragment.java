package com.norrotix.fw.activity.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.norrotix.fw.activity.room.adapter.RoomBgItemBinder;
import app.chat.viewmodel.ChannelCoverViewModel;
import com.norrotix.fw.app.BaseDialogFragment;
import com.norrotix.fw.decoration.GridSpacingItemDecoration;
import com.norrotix.fw.ext.ImageLoaderKt;
import d.v.b.RoomListApi;
import com.weltaza.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/// 频道封面设置对话框
@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\r\u001a\u00020\u000eH\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0016J&\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\u001a\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u00122\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\n\u00a8\u0006\u001c", d2 = {"Lcom/norrotix/fw/activity/room/ChannelCoverSettingDialogFragment;", "Lcom/norrotix/fw/app/BaseDialogFragment;", "()V", "imageDetailDialog", "Lcom/norrotix/fw/activity/room/ChannelCoverDetailDialogFragment;", "roomBgAdapter", "Lcom/drakeet/multitype/MultiTypeAdapter;", "roomBgViewModel", "Lcom/norrotix/fw/activity/room/viewmodel/ChannelCoverViewModel;", "getRoomBgViewModel", "()Lcom/norrotix/fw/activity/room/viewmodel/ChannelCoverViewModel;", "roomBgViewModel$delegate", "Lkotlin/Lazy;", "initListener", "", "isFullDialogStyle", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "Companion", "app_welvavanRelease"}, k = 1, mv = {1, 1, 16})
public final class ChannelCoverSettingDialogFragment extends BaseDialogFragment {
    public static final int GRID_SPAN_COUNT = 3;
    public static final Companion Companion = new Companion(null);
    public ChannelCoverDetailDialogFragment imageDetailDialog;
    public final MultiTypeAdapter roomBgAdapter = new MultiTypeAdapter();
    public final Lazy roomBgViewModelDelegate = LazyKt.lazy(new RoomBgViewModelFactory(this));

    private final void initListener() {
        ((ImageView) getView().findViewById(R.id.title_bar_back)).setOnClickListener(new SettingBackClickListener(this));
    }

    // Accessors used by the listener classes of this package
    public static final ChannelCoverDetailDialogFragment access$getImageDetailDialog$p(ChannelCoverSettingDialogFragment fragment) {
        return fragment.imageDetailDialog;
    }

    public static final MultiTypeAdapter access$getRoomBgAdapter$p(ChannelCoverSettingDialogFragment fragment) {
        return fragment.roomBgAdapter;
    }

    @Override
    public boolean isFullDialogStyle() {
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return ImageLoaderKt.inflate(this, R.layout.dialog_fragment_room_bg_setting, container, false, 4, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView roomBgRecycler = (RecyclerView) getView().findViewById(R.id.room_bg_rv);
        MultiTypeAdapter adapter = this.roomBgAdapter;
        adapter.register(RoomListApi.RoomBgItem.class, new RoomBgItemBinder(new RoomBgClickCallback(roomBgRecycler, this)));
        roomBgRecycler.setLayoutManager(new GridLayoutManager(requireContext(), GRID_SPAN_COUNT));
        roomBgRecycler.setAdapter(adapter);
        roomBgRecycler.addItemDecoration(new GridSpacingItemDecoration(ImageLoaderKt.dpToPx(this, 1), GRID_SPAN_COUNT));
        getRoomBgViewModel().getRoomBgLiveData().observe(this, new RoomBgObserver(this));
        getRoomBgViewModel().loadRoomBgList();
        initListener();
    }

    public static final void access$setImageDetailDialog$p(ChannelCoverSettingDialogFragment fragment,
                                                           ChannelCoverDetailDialogFragment imageDetailDialog) {
        fragment.imageDetailDialog = imageDetailDialog;
    }

    private final ChannelCoverViewModel getRoomBgViewModel() {
        return (ChannelCoverViewModel) roomBgViewModelDelegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ChannelCoverSettingDialogFragment instance() {
            return new ChannelCoverSettingDialogFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
