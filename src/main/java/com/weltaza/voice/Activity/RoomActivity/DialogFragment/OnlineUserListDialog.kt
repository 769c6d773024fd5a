/*
 * Presents the room's online users as a dialog with a back button, a title, a swipe-to-refresh
 * list and per-user clicks. onCreate creates the bare Dialog from the host activity and the dialog
 * style. onCreateDialog then fills that same instance with the layout, wires the listeners and
 * returns it, so the two must run in that order. Join and leave events from outside are forwarded
 * to OnlineUsersAdapter, which is also given the title view and the host activity as
 * RoomInterface.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.R

/**
 * 在线用户列表
 */
class OnlineUserListDialog : DialogFragment() {
    private lateinit var onlineDialogTitle:TextView
    private lateinit var onlineUsers: RecyclerView
    private lateinit var onlineUsersAdapter: OnlineUsersAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var onlineUserListDialog: Dialog

    /**
     * The cast runs on every call and throws ClassCastException if the host activity does not
     * implement RoomInterface.
     */
    private fun getRoomInterface(): RoomInterface {
        return activity as RoomInterface
    }

    /**
     * 接收到用户加入消息
     * @param userId 用户ID
     */
    fun onUserJoined(userId: String) {
        // This only works after onCreateDialog has assigned the adapter, and an earlier call
        // throws UninitializedPropertyAccessException; onUserLeft has the same precondition.
        onlineUsersAdapter.onUserJoined(userId)
    }

    /**
     * 接收到用户离开消息
     * @param userId 用户ID
     */
    fun onUserLeft(userId: String) {
        onlineUsersAdapter.onUserLeft(userId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity!! throws if the fragment is not attached yet. The dialog is created here so
        // that onCreateDialog only has to fill it.
        onlineUserListDialog = Dialog(activity!!, R.style.dialog)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The content view must be set before the findViewById calls below, which find nothing
        // until it is.
        onlineUserListDialog.setContentView(R.layout.fragment_room_online_user)
        onlineUserListDialog.findViewById<LinearLayout>(R.id.room_online_back).setOnClickListener(
            BackClickListener(
                this
            )
        )
        onlineDialogTitle = onlineUserListDialog.findViewById(R.id.room_online_title)
        onlineUsers = onlineUserListDialog.findViewById(R.id.room_online_recyclerView)
        swipeRefreshLayout = onlineUserListDialog.findViewById(R.id.room_online_swipeRefreshLayout)
        onlineUsers.layoutManager = LinearLayoutManager(context)
        onlineUsersAdapter = OnlineUsersAdapter(getRoomInterface(),onlineDialogTitle)
        onlineUsersAdapter.setOnUserClickListener(UserClickListener(this))
        onlineUsers.adapter = onlineUsersAdapter
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        return onlineUserListDialog
    }

    /**
     * These give code that holds only a reference to this dialog read and replace access to its
     * private adapter and refresh layout. The getters throw if they are called before
     * onCreateDialog has set those fields.
     */
    companion object {
        fun getOnlineUsersAdapter(onlineUserListDialog: OnlineUserListDialog):OnlineUsersAdapter {
            return onlineUserListDialog.onlineUsersAdapter
        }

        fun getSwipeRefreshLayout(onlineUserListDialog: OnlineUserListDialog):SwipeRefreshLayout {
            return onlineUserListDialog.swipeRefreshLayout
        }

        fun setOnlineUsersAdapter(onlineUserListDialog: OnlineUserListDialog,onlineUsersAdapter: OnlineUsersAdapter) {
            onlineUserListDialog.onlineUsersAdapter=onlineUsersAdapter
        }

        fun setSwipeRefreshLayout(onlineUserListDialog: OnlineUserListDialog,swipeRefreshLayout: SwipeRefreshLayout) {
            onlineUserListDialog.swipeRefreshLayout=swipeRefreshLayout
        }
    }
}
