/*
 * refresh builds a signed request for the first page of online users and, on success, replaces the
 * whole list with that page's records. Attaching the adapter to a RecyclerView starts this load,
 * so it runs again each time the adapter is attached. Both success and failure call the load
 * result listener, so a caller waiting on a load hears when it ends either way.
 */
package com.welvavan.potato.view.adapter.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.util3.ToastUtils
import app.util4.Md5Signer
import com.bumptech.glide.Glide
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.R
import com.welvavan.potato.data.room.RoomUserInfo
import com.welvavan.potato.data.room.RoomUserListInfo

/**
 * The users online in the current room (operate 308 through ReturnOfApi 15), loaded once the list
 * is shown and again on refresh(); the load result listener hears each answer.
 */
class RoomOnlineAdapter(private val roomInterface: RoomInterface) : RecyclerView.Adapter<RoomOnlineAdapter.Holder>() {
    private val users = mutableListOf<RoomUserInfo>()
    /**
     * Optional; when it is null, a load ends silently apart from the failure toast.
     */
    private var loadResultListener: (() -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setLoadResultListener(listener: () -> Unit) {
        loadResultListener = listener
    }

    fun refresh() {
        // Needs a current user and a current channel: the !! throws when either is null. Only page
        // 1 with 30 users is requested, so a room with more users shows the first 30.
        val body = mutableMapOf(
            "current" to "1",
            "size" to "30",
            "operateType" to "308",
            "userId" to ServiceLocator.userManager().currentUser()!!.userId,
            "channelId" to ServiceLocator.channelManager().currentChannel()!!.channelId,
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        // The sign is computed over the whole body, timestamp included, and sent in the separate
        // map. A body value changed after this call would not be covered by it.
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(mapOf("sign" to Md5Signer.sign(body)), 15, body, object : ReturnOfApi.ApiToDoSomething {
            override fun onSuccess(json: String) {
                users.clear()
                // The list is cleared first, so each answer replaces the shown users instead of
                // adding to them.
                users.addAll(ReturnOfApi.getJsonClass(json, RoomUserListInfo::class.java).records)
                notifyDataSetChanged()
                loadResultListener?.invoke()
            }

            override fun onFailure(message: String) {
                // After a failure, the users shown before stay on screen.
                ToastUtils.showShort(message)
                loadResultListener?.invoke()
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = refresh()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_online_user, parent, false))

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = users[position]
        Glide.with(holder.itemView).load(user.avatarUrl).placeholder(R.drawable.ic_login_logo)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_online_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_online_nickname).text = user.nickname
    }
}
