/*
 * Shows a list of FollowInfo users in a RecyclerView, one item_fan_follow row each, with avatar,
 * name, gender badge, signature, up to four medal icons and a follow button. The adapter owns its
 * backing list, and callers change it through addData, setData, remove and update, each of which
 * sends the matching RecyclerView notification. Each FollowViewHolder keeps the item it last bound
 * in data. A tap on the row opens that user's detail page, and a tap on the button passes the item
 * and its adapter position to followClick. The button is shown only when isMyself is true.
 */
package app.myself.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.NavigationUtil
import app.util.ext.holderFindViewById as findView
import app.util.ext.loadSmallImage
import app.util2.ScreenUtils
import app.util3.createGradientRect
import com.welvavan.http.model.myself.FollowInfo
import com.weltaza.voice.R
import com.bumptech.glide.Glide

class FollowAdapter(
        private val isMyself: Boolean,
        private val followClick: (FollowInfo, Int) -> Unit
) : RecyclerView.Adapter<FollowAdapter.FollowViewHolder>() {

    private val list = mutableListOf<FollowInfo>()

    fun addData(data: List<FollowInfo>) {
        list.addAll(data)
        // Items are appended, so the inserted range starts at the old size: with 5 items and 3 new
        // ones, positions 5 to 7 are announced.
        notifyItemRangeInserted(list.size - data.size, data.size)
    }

    fun remove(idx: Int) {
        // idx must be a valid index here, because removeAt throws when it is out of range.
        list.removeAt(idx)
        notifyItemRemoved(idx)
    }

    fun setData(data: List<FollowInfo>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun update(idx: Int, bothStatus: Int) {
        // Changes the item in place and rebinds only that row, so the button label and background
        // follow the new bothStatus.
        list[idx].bothStatus = bothStatus
        notifyItemChanged(idx)
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_fan_follow, parent, false)
        return FollowViewHolder(rootView, isMyself, followClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class FollowViewHolder(
            itemView: View,
            private val isMyself: Boolean,
            internal val followClick: (FollowInfo, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        // the avatar views come from the other module's resources
        private val avatarFrame: ImageView = findView(com.welvavan.potato.R.id.iv_avatar_frame)
        private val avatar: ImageView = findView(com.welvavan.potato.R.id.iv_user_avatar)
        private val userName: TextView = findView(R.id.tv_user_name)
        private val sex: ImageView = findView(R.id.iv_sex)
        private val signature: TextView = findView(R.id.tv_signature)
        private val userRich: ImageView = findView(R.id.iv_rich_medal)
        private val userCharm: ImageView = findView(R.id.iv_charm_medal)
        private val userInCome: ImageView = findView(R.id.iv_recharge_medal)
        private val userOnLive: ImageView = findView(R.id.iv_online_medal)
        private val follow: TextView = findView(R.id.tv_follow)
        /**
         * The button's layout padding is saved when the holder is created. The in-room style
         * replaces it, and later binds of other items on this recycled holder restore it from
         * here.
         */
        private val followPadding = intArrayOf(follow.paddingLeft, follow.paddingTop, follow.paddingRight, follow.paddingBottom)
        internal var data: FollowInfo? = null

        fun bind(data: FollowInfo) {
            this.data = data
            // The avatar is requested at 160 by 160 pixels with a centre crop, and shows the logo
            // until it loads.
            Glide.with(avatar.context).load(data.avatarUrl).placeholder(R.drawable.ic_login_logo).override(160, 160).centerCrop().into(avatar)
            userName.text = data.nickname
            sex.setBackgroundResource(if (data.gender == 1) R.drawable.gender_male_bg else R.drawable.gender_female_bg)
            sex.setImageResource(if (data.gender == 1) R.drawable.gender_male_icon else R.drawable.gender_female_icon)
            // A null or empty signature is replaced by a fixed placeholder text.
            signature.text = if (TextUtils.isEmpty(data.signature)) "Ta还没有个性签名哦~" else data.signature
            // Each medal icon is hidden when its string is null or empty, and is otherwise loaded
            // from that string and shown. Both branches set visibility because the holder is
            // reused for other items.
            if (TextUtils.isEmpty(data.fortuneLevel))
                userRich.visibility = View.GONE
            else {
                userRich.loadSmallImage(data.fortuneLevel)
                userRich.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.charmLevel))
                userCharm.visibility = View.GONE
            else {
                userCharm.loadSmallImage(data.charmLevel)
                userCharm.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.userMedals))
                userInCome.visibility = View.GONE
            else {
                userInCome.loadSmallImage(data.userMedals)
                userInCome.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.onlineLevel))
                userOnLive.visibility = View.GONE
            else {
                userOnLive.loadSmallImage(data.onlineLevel)
                userOnLive.visibility = View.VISIBLE
            }

            val currentLocation = data.currentLocation
            // A current location with a channel id takes priority over the follow state. The
            // button gets a two-colour gradient with 12dp corners, the music icon on its right and
            // only 7dp of right padding.
            if (currentLocation?.channelId != null) {
                follow.text = "房间中"
                val drawable = createGradientRect(
                        colors = intArrayOf(Color.parseColor("#F8992A"), Color.parseColor("#FF127A")),
                        radius = ScreenUtils.dpIntToPx(12))
                follow.background = drawable
                follow.setPadding(0, 0, ScreenUtils.dpIntToPx(7), 0)
                follow.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(follow.context, R.drawable.icon_music), null)
            } else {
                // Restores the saved padding and clears any icon that an earlier in-room bind may
                // have left on this recycled view.
                follow.setPadding(followPadding[0], followPadding[1], followPadding[2], followPadding[3])
                follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // bothStatus 2 shows the mutual-follow label; any other value shows the unfollow
                // label.
                if (data.bothStatus == 2) {
                    follow.text = "互相关注"
                    follow.setBackgroundResource(R.drawable.shape_radius_chat_btn)
                } else {
                    follow.text = "取消关注"
                    follow.setBackgroundResource(R.drawable.shape_9a9fa1_radius_24dp)
                }
            }
            follow.visibility = if (isMyself) View.VISIBLE else View.GONE
        }

        init {
            itemView.setOnClickListener {
                // Taps that arrive before the first bind are ignored.
                if (data == null) return@setOnClickListener
                NavigationUtil.openUserDetail(it.context, data!!.userId)
            }
            follow.setOnClickListener {
                if (data == null) return@setOnClickListener
                // adapterPosition is read at click time, so it matches the row's current place in
                // the list, and it is NO_POSITION if the row is being removed.
                followClick(data!!, adapterPosition)
            }
        }

    }
}
