/*
 * Shows user search results in a RecyclerView, one row per user. Results arrive through
 * replaceUsers, which swaps the whole backing list and redraws every row. Each bound row gets a
 * UserItemClickListener that reads the adapter's context when tapped, so that context must be set
 * before any click happens.
 */
package app.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchUserInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class SearchUserAdapter : RecyclerView.Adapter<SearchUserViewHolder>() {

    /**
     * Owned by the adapter. Callers' lists are copied into it, so later changes to a caller's list
     * are not seen.
     */
    private val userList = mutableListOf<SearchUserInfo>()
    /**
     * Set in onCreateViewHolder. It is therefore ready before the first onBindViewHolder and
     * before any row click.
     */
    internal lateinit var context: Context

    fun replaceUsers(searchUserInfos: List<SearchUserInfo>) {
        userList.clear()
        userList.addAll(searchUserInfos)
        // Redraws every row, because the contents may change completely.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.search_user_adapter_item, parent, false)
        context = parent.context
        return SearchUserViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SearchUserViewHolder, position: Int) {
        val userInfo = userList[position]
        holder.userName.text = userInfo.nickname
        GlideUtils.shopImageOfGlide(context, userInfo.avatarUrl, holder.iconView)
        holder.userId.text = "ID:${userInfo.accountId}"

        if (TextUtils.isEmpty(userInfo.targetName)) {
            holder.onlineView.text = ""
        } else {
            // Only users with a non-empty target name get the prefixed label. Null and empty names
            // both leave the text blank.
            holder.onlineView.text = "正在房间:${userInfo.targetName}"
        }

        // Only gender 2 gets the woman icon. Any other value, such as 0 or 1, gets the man icon.
        if (userInfo.gender == 2) {
            GlideUtils.shopImageOfGlide(context, R.drawable.sex_woman, holder.sexView)
        } else {
            GlideUtils.shopImageOfGlide(context, R.drawable.sex_man, holder.sexView)
        }
        // The tag holds the same item as userInfo.
        holder.itemLayout.tag = userList[position]
        // A new listener is made on each bind, so a recycled row always opens the user it now
        // shows.
        holder.itemLayout.setOnClickListener(UserItemClickListener(this, userInfo))
    }
}
