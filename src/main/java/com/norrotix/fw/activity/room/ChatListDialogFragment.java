package com.norrotix.fw.activity.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.norrotix.fw.activity.room.adapter.ChatInfoBinder;
import com.norrotix.fw.activity.room.viewmodel.ChatListViewModel;
import com.norrotix.fw.app.BaseDialogFragment;
import app.chat.db2.ChatInfo;
import com.weltaza.voice.R;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/// 聊天列表对话框
@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0016J&\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\u001a\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u00122\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001c", d2 = {"Lcom/norrotix/fw/activity/room/ChatListDialogFragment;", "Lcom/norrotix/fw/app/BaseDialogFragment;", "()V", "chatListAdapter", "Lcom/drakeet/multitype/MultiTypeAdapter;", "getChatListAdapter", "()Lcom/drakeet/multitype/MultiTypeAdapter;", "setChatListAdapter", "(Lcom/drakeet/multitype/MultiTypeAdapter;)V", "chatListViewModel", "Lcom/norrotix/fw/activity/room/viewmodel/ChatListViewModel;", "getChatListViewModel", "()Lcom/norrotix/fw/activity/room/viewmodel/ChatListViewModel;", "setChatListViewModel", "(Lcom/norrotix/fw/activity/room/viewmodel/ChatListViewModel;)V", "isFullDialogStyle", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "", "view", "app_welvavanRelease"}, k = 1, mv = {1, 1, 16})
public final class ChatListDialogFragment extends BaseDialogFragment {
    @NotNull
    public MultiTypeAdapter chatListAdapter;
    @NotNull
    public ChatListViewModel chatListViewModel;

    @Override
    public boolean isFullDialogStyle() {
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) getView().findViewById(R.id.back_view)).setOnClickListener(new ChatListBackClickListener(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        ChatInfoBinder binder = new ChatInfoBinder();
        binder.setOnItemClick(new ChatItemClickCallback(this));
        binder.setOnItemLongClick(new ChatItemLongClickCallback(this));
        adapter.register(ChatInfo.class, binder);
        chatListAdapter = adapter;
        RecyclerView chatInfoRecycler = (RecyclerView) getView().findViewById(R.id.chat_info_recycler);
        chatInfoRecycler.setAdapter(chatListAdapter);
        RecyclerView chatInfoRecyclerForLayout = (RecyclerView) getView().findViewById(R.id.chat_info_recycler);
        chatInfoRecyclerForLayout.setLayoutManager(new LinearLayoutManager(chatInfoRecyclerForLayout.getContext()));
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(ChatListViewModel.class);
        chatListViewModel = (ChatListViewModel) viewModel;
        chatListViewModel.getChatListLiveData().observe(this, new ChatListObserver(this));
        chatListViewModel.requestChatList(this);
    }

    @NotNull
    public final MultiTypeAdapter getChatListAdapter() {
        return chatListAdapter;
    }

    public final void setChatListAdapter(@NotNull MultiTypeAdapter chatListAdapter) {
        this.chatListAdapter = chatListAdapter;
    }

    @NotNull
    public final ChatListViewModel getChatListViewModel() {
        return chatListViewModel;
    }

    public final void setChatListViewModel(@NotNull ChatListViewModel chatListViewModel) {
        this.chatListViewModel = chatListViewModel;
    }
}
