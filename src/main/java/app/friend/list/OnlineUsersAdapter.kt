/*
 * RecyclerView adapter that lists a room's online members, followed by one footer row that drives
 * paged loading. reset() zeroes the paging counters and requests the first page. Binding the
 * footer while loadStatus is HASMORE requests the next page. The footer shows a retry or
 * end-of-list text according to loadStatus. Page requests pass this adapter to ResultHandler and
 * ErrorHandler. Each member row shows the member's name, avatar and gender icon, an owner or admin
 * label, and a seat label while the member is on a mic seat.
 */
package app.friend.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.channel.AppSession
import app.channel.AudioPlayerApi.MemberRole
import app.channel.AudioPlayerApi.RoomMemberInfo
import app.channel.UserModel.Gender
import app.chat.holder.LoadMoreViewHolder
import com.weltaza.voice.Activity.RoomActivity.RoomInterface

class OnlineUsersAdapter(internal val roomInterface: RoomInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for member rows; footType marks the single footer row.
     */
    private var normalType = 0
    private val footType = 1
    private val pageSize = 10
    /**
     * Assigned in onCreateViewHolder, so binding depends on at least one holder having been
     * created first.
     */
    private lateinit var context: Context
    internal val loadedUsers = mutableListOf<RoomMemberInfo>()
    internal var loadStatus = LoadState.HASMORE
    /**
     * Index of the last page loaded; requests ask for currentPageIndex + 1, so 0 means the next
     * request is page 1.
     */
    internal var currentPageIndex = 0
    internal var totalPageCount = 0
    internal var loadListener: LoadResultListener? = null

    interface LoadResultListener {
        fun onSuccess(page: Int, users: List<RoomMemberInfo>)
        fun onError(msg: String)
    }

    internal enum class LoadState {
        LOADING,
        HASMORE,
        HASMOREERROR,
        ALLLOADED
    }

    /**
     * Sets LOADING before fetching, so a footer bound while the request is pending does not start
     * a second one.
     */
    fun reset() {
        currentPageIndex = 0
        totalPageCount = 0
        loadStatus = LoadState.LOADING
        requestNextPage()
    }

    /**
     * The extra row is the footer, so an empty list still shows the footer at position 0.
     */
    override fun getItemCount() = loadedUsers.size + 1

    override fun getItemViewType(position: Int): Int {
        // With 10 users, positions 0 to 9 are members and position 10 is the footer.
        return if (position >= loadedUsers.size) footType else normalType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnlineUserViewHolder && position < loadedUsers.size) {
            val user = loadedUsers[position]
            holder.name.text = user.nickName
            GlideUtils.shopGifOfGlide(context, user.avatarUrl, holder.icon)

            if (user.gender == Gender.Female) {
                GlideUtils.shopImageOfGlide(context, R.drawable.sex_woman, holder.sex)
            } else {
                GlideUtils.shopImageOfGlide(context, R.drawable.sex_man, holder.sex)
            }

            // Visibility is reset on every bind because a recycled row may still be GONE from a
            // member without a role.
            holder.powerType.visibility = View.VISIBLE
            when (user.role) {
                MemberRole.Owner -> {
                    holder.powerType.setTextColor(Color.parseColor("#ffffff"))
                    holder.powerType.setBackgroundResource(R.drawable.bg_room_master_label)
                    holder.powerType.text = "房主"
                }
                MemberRole.Admin -> {
                    holder.powerType.setTextColor(Color.parseColor("#ffffff"))
                    holder.powerType.setBackgroundResource(R.drawable.bg_room_admin_label)
                    holder.powerType.text = "房管"
                }
                else -> {
                    holder.powerType.visibility = View.GONE
                    holder.powerType.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            val micList = AppSession.roomService().getMicSeats()
            // A member counts as on mic when seatIndex is a valid index into the seat list, or
            // when the member is the owner; for example, with 9 seats, indices 0 to 8 count and 9
            // or -1 do not.
            val isOnMic = micList?.indices!!.contains(user.seatIndex) ||
                    user.role == MemberRole.Owner
            if (isOnMic) {
                holder.wheatRoleText.visibility = View.VISIBLE
                if (user.role == MemberRole.Owner) {
                    holder.wheatRoleText.text = "房主麦"
                } else {
                    // Seat 8 gets a dedicated label; any other seat shows its number, e.g. seat 3
                    // gives "3号麦".
                    holder.wheatRoleText.text = if (user.seatIndex == 8) {
                        "老板位"
                    } else {
                        "${user.seatIndex}号麦"
                    }
                }
            } else {
                holder.wheatRoleText.visibility = View.GONE
            }

            // A fresh listener on each bind ties the click to this member, replacing the one from
            // the row's earlier use.
            holder.itemView.setOnClickListener(MemberClickListener(this, user))
        } else if (holder is LoadMoreViewHolder) {
            bindLoadFooter(holder.textView, holder.loadLayout)
        }
    }

    private fun requestNextPage() {
        // Without a current channel no request is made and loadStatus is left unchanged, e.g.
        // still LOADING after reset().
        if (AppSession.roomService().currentChannel() != null) {
            AppSession.roomService().fetchOnlineUsers(
                currentPageIndex + 1,
                pageSize,
                ResultHandler(this),
                ErrorHandler(this)
            )
        }
    }

    /**
     * Loads a set of user ids and hands users to callback. On success, UserFilterAction drops
     * members whose id is in that set unless isAlwaysVisible() admits them. On failure,
     * ListDispatchAction receives the same callback and list.
     */
    internal fun requestFilteredUsers(
        users: List<RoomMemberInfo>,
        callback: (List<RoomMemberInfo>) -> Unit
    ) {
        val onSuccess = UserFilterAction(callback, users)
        val onError = ListDispatchAction(callback, users)
        AppSession.userService().loadUserIds(onSuccess, onError)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == normalType) {
            OnlineUserViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_online_user, parent, false)
            )
        } else {
            LoadMoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_main_roomlist_load, parent, false)
            )
        }
    }

    /**
     * Runs on each footer bind. HASMORE switches to LOADING before requesting, so rebinding during
     * the fetch issues no duplicate request. HASMOREERROR attaches a tap-to-retry listener, and
     * ALLLOADED shows end text. LOADING leaves the footer as it is.
     */
    fun bindLoadFooter(textView: TextView, textLl: LinearLayout) {
        when (loadStatus) {
            LoadState.HASMORE -> {
                loadStatus = LoadState.LOADING
                textView.text = "加载中"
                // Replaces whatever listener the reused footer layout held, such as the retry one
                // from the error state.
                textLl.setOnClickListener(NoOpClickListener)
                requestNextPage()
            }
            LoadState.HASMOREERROR -> {
                textView.text = "自动加载失败，点击再次加载"
                textLl.setOnClickListener(LoadMoreClickListener(this, textView, textLl))
            }
            LoadState.ALLLOADED -> {
                textView.text = "已经到底啦"
                textLl.setOnClickListener(EmptyClickListener)
            }
            else -> {}
        }
    }

    fun setLoadResultListener(callback: LoadResultListener) {
        loadListener = callback
    }

    /**
     * Resolves the row's views once per holder, so binding does not repeat findViewById.
     */
    class OnlineUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: AppCompatTextView = itemView.findViewById(R.id.tv_online_name)
        var icon: ShapeableImageView = itemView.findViewById(R.id.online_user_icon)
        var sex: AppCompatImageView = itemView.findViewById(R.id.user_gender_icon)
        var medalIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_medal)
        var rankIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_rank)
        var levelIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_level)
        var powerType: AppCompatTextView = itemView.findViewById(R.id.tv_room_role)
        var wheatRoleText: AppCompatTextView = itemView.findViewById(R.id.iv_union_role_wheat)
    }
}
