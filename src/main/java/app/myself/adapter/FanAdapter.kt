/*
 * Shows a list of fans in a RecyclerView. Each row shows an avatar, name, gender icon, signature,
 * up to four medals and a follow button. The adapter owns the backing list: setData replaces it,
 * addData appends, and remove and update change one row. Each of these calls the matching notify
 * method, so RecyclerView redraws only the rows affected. Each view holder keeps the FanInfo it
 * last bound in fanInfo. The two click listeners read that value to open the user's detail page or
 * to pass the item and its position to followClick.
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

import com.welvavan.http.model.myself.FanInfo
import com.weltaza.voice.R

import app.util.ext.loadSmallImage
import app.util2.ScreenUtils
import app.util3.createGradientRectCorners

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/**
 * isMyself reaches every holder as showFollowButton, so it only controls whether the follow button
 * is visible.
 */
class FanAdapter(
    private val isMyself: Boolean,
    private val followClick: (item: FanInfo, pos: Int) -> Unit) : RecyclerView.Adapter<FanAdapter.FanViewHolder>() {

    /**
     * Every change to this list is followed by a notify call, so the list and the displayed rows
     * stay in step.
     */
    private val list = mutableListOf<FanInfo>()

    override fun onBindViewHolder(holder: FanViewHolder, position: Int) {
        val info = list[position]
        holder.bind(info)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addData(data: List<FanInfo>) {
        list.addAll(data)
        // The start index is computed after the append. With 5 rows and 3 new items, list.size is
        // 8, so the range starts at 5 and covers 3 items.
        notifyItemRangeInserted(list.size - data.size, data.size)
    }

    fun remove(index: Int) {
        // index must lie in 0 until size, or removeAt throws.
        list.removeAt(index)
        notifyItemRemoved(index)
    }

    fun setData(data: List<FanInfo>) {
        list.clear()
        list.addAll(data)
        // Refreshes every row, because the whole content may differ.
        notifyDataSetChanged()
    }

    fun update(index: Int, bothStatus: Int) {
        // Changes the stored FanInfo in place and rebinds only that row.
        list[index].bothStatus = bothStatus
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.item_fan_follow,
            parent,
            false
        )
        return FanViewHolder(inflate, isMyself, followClick)
    }

    class FanViewHolder(item: View,
                        private val showFollowButton: Boolean,
                        val followClick:  (item: FanInfo, pos: Int) -> Unit) : RecyclerView.ViewHolder(item) {
        private val avatarFrame: ImageView = itemView.findViewById(com.welvavan.potato.R.id.iv_avatar_frame)
        private val avatar: ImageView = itemView.findViewById(com.welvavan.potato.R.id.iv_user_avatar)
        private val nameText: TextView = itemView.findViewById(R.id.tv_user_name)
        private val sexIcon: ImageView = itemView.findViewById(R.id.iv_sex)
        private val signatureText: TextView = itemView.findViewById(R.id.tv_signature)
        private val richMedal: ImageView = itemView.findViewById(R.id.iv_rich_medal)
        private val charmMedal: ImageView = itemView.findViewById(R.id.iv_charm_medal)
        private val rechargeMedal: ImageView = itemView.findViewById(R.id.iv_recharge_medal)
        private val onlineMedal: ImageView = itemView.findViewById(R.id.iv_online_medal)
        private val followButton: TextView = itemView.findViewById(R.id.tv_follow)
        /**
         * The follow button's starting padding is saved once so the non-room branch of bind can
         * restore it after the room branch has replaced it on a recycled row.
         */
        private val followPaddingLeft = followButton.paddingLeft
        private val followPaddingTop = followButton.paddingTop
        private val followPaddingRight = followButton.paddingRight
        private val followPaddingBottom = followButton.paddingBottom

        /**
         * Stays null until the first bind, and while it is null both click listeners do nothing.
         */
        var fanInfo: FanInfo? = null

        init {
            // The listeners are attached once and read fanInfo at click time, so they act on
            // whichever item the holder was last bound to.
            itemView.setOnClickListener(FanItemClickListener(this, itemView))
            followButton.setOnClickListener(FanButtonClickListener(this))
        }

        fun bind(info: FanInfo) {
            fanInfo = info

            Glide.with(avatar.context)
                .load(info.avatarUrl)
                .placeholder(R.drawable.ic_login_logo)
                .override(160, 160)
                .centerCrop()
                .into(avatar)
            nameText.text = info.nickname
            // A gender of 1 selects the male drawables, and any other value selects the female
            // ones.
            sexIcon.setBackgroundResource(if (info.gender == 1) R.drawable.gender_male_bg else R.drawable.gender_female_bg)
            sexIcon.setImageResource(if (info.gender == 1) R.drawable.gender_male_icon else R.drawable.gender_female_icon)
            signatureText.text =
                if (TextUtils.isEmpty(info.signature)) "Ta还没有个性签名哦~" else info.signature

            // Each medal view is hidden when its string is null or empty, and otherwise loaded and
            // shown. Both branches set visibility, because a recycled row would otherwise keep the
            // previous item's state.
            if (TextUtils.isEmpty(info.fortuneLevel)) {
                richMedal.visibility = View.GONE
            } else {
                richMedal.loadSmallImage(info.fortuneLevel)
                richMedal.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(info.charmLevel)) {
                charmMedal.visibility = View.GONE
            } else {
                charmMedal.loadSmallImage(info.charmLevel)
                charmMedal.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(info.userMedals)) {
                rechargeMedal.visibility = View.GONE
            } else {
                rechargeMedal.loadSmallImage(info.userMedals)
                rechargeMedal.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(info.onlineLevel)) {
                onlineMedal.visibility = View.GONE
            } else {
                onlineMedal.loadSmallImage(info.onlineLevel)
                onlineMedal.visibility = View.VISIBLE
            }

            // A non-null channelId takes priority over follow state. The button then gets the
            // in-room label, an orange-to-pink gradient with a 12dp radius, and a music icon at
            // its end.
            if(info.currentLocation?.channelId != null){
                followButton.text = "房间中"
                // only the colors and corner radius are given, the rest keeps its defaults
                val gradientRectCorners = createGradientRectCorners(
                    colors = intArrayOf(Color.parseColor("#F8992A"), Color.parseColor("#FF127A")),
                    radius = ScreenUtils.dpIntToPx(12)
                )
                followButton.background = gradientRectCorners
                // This replaces all four paddings, so left, top and bottom become zero and only
                // the right side gets 7dp.
                followButton.setPadding(0, 0, ScreenUtils.dpIntToPx(7), 0)
                followButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(followButton.context, R.drawable.icon_music), null)
            }else{
                // A bothStatus of 2 shows the mutual-follow label and style. Any other value shows
                // the plain follow label.
                if (info.bothStatus == 2) {
                    followButton.text = "互相关注"
                    followButton.setBackgroundResource(R.drawable.shape_radius_chat_btn)
                } else {
                    followButton.text = "关注"
                    followButton.setBackgroundResource(R.drawable.shape_radius_follow_btn)
                }
                // Undoes the room styling a recycled holder may still carry, by restoring the
                // saved padding and clearing the icon.
                followButton.setPadding(followPaddingLeft, followPaddingTop, followPaddingRight, followPaddingBottom)
                followButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // This is set last, so when showFollowButton is false the button is hidden whichever
            // branch ran.
            followButton.visibility = if (showFollowButton) View.VISIBLE else View.GONE
        }
    }
}
