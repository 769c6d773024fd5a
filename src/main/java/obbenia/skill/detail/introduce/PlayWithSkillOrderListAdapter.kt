/*
 * Binds a list of skill-order entries into RecyclerView rows, each showing a user's avatar, name,
 * gender, skill text, price, a voice-clip player, and either a room badge or an online-status
 * badge. setData replaces the backing list and addData appends to it; bindUI reads that list by
 * adapter position. Every tap is forwarded to an optional listener, and taps are ignored while no
 * listener is set. Playback state comes from mediaPlayerInfo in the base adapter, so a row changes
 * between play and pause only when it is bound again. Drawables that do not depend on the item are
 * built once per adapter and reused on every bind.
 */
package obbenia.skill.detail.introduce

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.medal.adapter.MediaInfoAdapter as MediaPlayerAdapter
import app.gradient.GradientFactory
import app.text.setThrottledClickListener
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.StringUtils
import app.util3.EmptyUtils
import app.util3.createRoundRectCorners
import app.util3.createRoundRect as createSolidDrawable
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.home.veldator.ObbeniaOnlineInfo
import com.welvavan.http.model.home.veldator.PlayWithSkillOrderInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class PlayWithSkillOrderListAdapter : MediaPlayerAdapter<RecyclerView.ViewHolder>() {

    private val maleIcon =
        ResourceUtils.getDrawable(R.drawable.ic_circle_male)

    private val femaleIcon =
        ResourceUtils.getDrawable(R.drawable.ic_circle_female)

    /**
     * One orange pill background with a 14dp radius, built once and assigned to every row's order
     * button.
     */
    private val playOnOrderBg = createRoundRectCorners(
        color = ResourceUtils.getColor(R.color.orange),
        radius = ScreenUtils.dpIntToPx(14)
    )

    private val mediaPlayBg =
        createRoundRectCorners(color = Color.parseColor("#FEE8CC"), radius = ScreenUtils.dpIntToPx(9))

    /**
     * Built once and reused as the background of each row's room tap area.
     */
    private val bgOnRoom = GradientFactory.createWarmGradientAlt(ScreenUtils.dpIntToPx(12))

    /**
     * Backing list for the rows; adapter positions index directly into it.
     */
    private val dataList = ArrayList<PlayWithSkillOrderInfo>()

    private var adapterListener: PlayWithSkillOrderListAdapterListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setAdapterListener(listener: PlayWithSkillOrderListAdapterListener?) {
        adapterListener = listener
    }

    /**
     * Null or empty input still clears the list, so the result is an empty list that is fully
     * redrawn.
     */
    fun setData(list: List<PlayWithSkillOrderInfo>?) {
        dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    fun addData(list: List<PlayWithSkillOrderInfo>?) {
        if (EmptyUtils.isCollectionEmpty(list)) {
            return
        }

        dataList.addAll(list!!)
        // The items are appended before this runs, so itemCount already includes them. With 10
        // existing items and 5 new ones, itemCount is 15 and the range starts at 10 with a count
        // of 5.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    /**
     * Looks up a row by equality with indexOf, which finds the first match. Returns -1 for tags of
     * any other type and for items not in the list.
     */
    override fun getItemPosition(positionHolderTag: Any): Int {
        return if (positionHolderTag is PlayWithSkillOrderInfo) dataList.indexOf(positionHolderTag) else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) bindUI(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_play_with_skill_order_list, parent, false)

        return ViewHolder(itemView)
    }

    private fun bindUI(holder: ViewHolder, position: Int) {
        val info = dataList[position]

        // Created on each bind because the color comes from the item. backColor must be a string
        // that Color.parseColor accepts, or that call throws.
        holder.viewBgContent.background = createRoundRectCorners(
            color = Color.parseColor(info.backColor),
            radius = ScreenUtils.dpIntToPx(8)
        )

        GlideUtils.commonLoadRectangleImage(info.userInfo.avatarUrl, holder.avatarImage)
        holder.avatarImage.setThrottledClickListener {
            adapterListener?.onUserInfoClicked(info.userInfo)
        }

        // The nickname is passed through truncateWithSuffix with a limit of 12.
        holder.nameText.text = StringUtils.truncateWithSuffix(info.userInfo.nickname, 12)

        holder.genderIcon.setImageDrawable(if (info.userInfo.isMale) maleIcon else femaleIcon)
        holder.labelText.text = info.skillIntroduce

        // Shows the diamond count followed by the Chinese word for diamonds, so 50 becomes "50钻石".
        holder.prizeText.text = buildString {
            append(info.price.diamonds)
            append("钻石")
        }

        holder.prizeUnitsText.text = buildString {
            append("/")
            append(info.price.unit)
        }

        bindMediaPlay(holder, info)
        bindOnlineStatus(holder, info)

        holder.placeOnOrderText.background = playOnOrderBg
        holder.placeOnOrderText.setThrottledClickListener {
            adapterListener?.onPlaceOnOrderClicked(info)
        }

        // The avatar, the order button and the player area have their own listeners, so taps on
        // them go to their own callbacks and not to onSkillClicked.
        holder.itemView.setThrottledClickListener {
            adapterListener?.onSkillClicked(info.userInfo, info.skillId)
        }
    }

    private fun bindMediaPlay(holder: ViewHolder, info: PlayWithSkillOrderInfo) {
        holder.viewBgMediaPlay.background = mediaPlayBg

        val playerInfo = mediaPlayerInfo

        // A row shows the playing state only when the player is playing and its URL equals this
        // item's soundUrl. Every other row shows the idle state.
        if (playerInfo != null && playerInfo.isPlaying && playerInfo.playerUrl == info.sound.soundUrl) {
            holder.mediaPlayIcon.setImageResource(R.drawable.icon_veldator_media_pause)

            // If the view already holds an AnimationDrawable, it is reused and started only when
            // stopped, so rebinding does not restart the wave. Otherwise a new animation is
            // loaded, started and set. The cast assumes that resource is an AnimationDrawable.
            val anim = holder.mediaPlayingWave.drawable
            if (anim is AnimationDrawable) {
                if (!anim.isRunning) anim.start()
            } else {
                val newAnim = ResourceUtils.getDrawable(R.drawable.anim_veldator_media_play_wave) as AnimationDrawable
                newAnim.start()
                holder.mediaPlayingWave.setImageDrawable(newAnim)
            }

            // The remaining time is shown after integer division by 1000. For example, a total of
            // 15000 and a progress of 4300 leave 10700, which is shown as 10".
            val second = playerInfo.totalDuration - playerInfo.currentProgress

            holder.mediaSoundLength.text = buildString {
                append(second / 1000)
                append("\"")
            }
        } else {
            holder.mediaPlayIcon.setImageResource(R.drawable.icon_veldator_media_play)
            // Setting a static frame replaces any AnimationDrawable, so a recycled holder no
            // longer shows a moving wave. The length is then taken from soundLength unchanged.
            holder.mediaPlayingWave.setImageResource(R.drawable.icon_veldator_media_wave_00)
            holder.mediaSoundLength.text = buildString {
                append(info.sound.soundLength)
                append("\"")
            }
        }

        // The adapter only reports the tap; playback is handled elsewhere, and the row changes
        // only when it is bound again.
        holder.viewBgMediaPlay.setThrottledClickListener {
            adapterListener?.onItemClicked(info)
        }
    }

    private fun bindOnlineStatus(holder: ViewHolder, info: PlayWithSkillOrderInfo) {
        // The two groups are shown one at a time: the room badge when currentLocation is non-null,
        // otherwise the online status.
        if (info.currentLocation != null) {
            holder.groupOnRoom.visibility = View.VISIBLE
            holder.groupObbeniaOnline.visibility = View.GONE

            holder.viewOnRoomClick.background = bgOnRoom
            // The lambda reads info.currentLocation again when tapped, not the value checked at
            // bind time.
            holder.viewOnRoomClick.setOnClickListener {
                adapterListener?.onOnRoomClicked(
                    room = info.currentLocation!!,
                    user = info.userInfo
                )
            }
        } else {
            holder.groupOnRoom.visibility = View.GONE
            holder.groupObbeniaOnline.visibility = View.VISIBLE

            val isShowOnline = ObbeniaOnlineInfo.isShowOnline(info.online)
            val showOnlineText = ObbeniaOnlineInfo.getShowOnlineStatusText(info.online)

            // When the user is not online, the dot is transparent, so it is hidden but still takes
            // up its space in the layout.
            holder.onlineFlagImage.background = createSolidDrawable(
                color = if (isShowOnline) Color.parseColor("#1CD685") else ResourceUtils.getColor(R.color.transparent)
            )

            holder.onlineText.setTextColor(
                ResourceUtils.getColor(if (isShowOnline) R.color.light_green else R.color.gray)
            )
            holder.onlineText.text = showOnlineText
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binding does no view searches.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewBgContent: View = itemView.findViewById(R.id.view_bg_content)

        val avatarImage: ShapeableImageView = itemView.findViewById(R.id.siv_obbenia_avatar)

        val nameText: AppCompatTextView = itemView.findViewById(R.id.tv_obbenia_name)

        val genderIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)

        val labelText: AppCompatTextView = itemView.findViewById(R.id.tv_obbenia_label)

        val prizeText: AppCompatTextView = itemView.findViewById(R.id.tv_prize)

        val prizeUnitsText: AppCompatTextView = itemView.findViewById(R.id.tv_prize_units)

        val onlineText: AppCompatTextView = itemView.findViewById(R.id.tv_obbenia_online)
        val onlineFlagImage: ShapeableImageView = itemView.findViewById(R.id.iv_obbenia_online_flag)
        val groupObbeniaOnline: Group = itemView.findViewById(R.id.group_obbenia_online)

        val viewOnRoomClick: View = itemView.findViewById(R.id.view_on_room_click)
        val groupOnRoom: Group = itemView.findViewById(R.id.group_on_room)

        val placeOnOrderText: AppCompatTextView = itemView.findViewById(R.id.tv_place_on_order)

        val viewBgMediaPlay: View = itemView.findViewById(R.id.view_bg_media_play)

        val mediaPlayIcon: AppCompatImageView = itemView.findViewById(R.id.iv_media_play)
        val mediaPlayingWave: AppCompatImageView = itemView.findViewById(R.id.iv_media_playing_wave)

        val mediaSoundLength: AppCompatTextView = itemView.findViewById(R.id.tv_media_sound_length)
    }

    /**
     * Has one callback per tap target in a row. Each call goes through a nullable reference, so
     * nothing happens while no listener is set.
     */
    interface PlayWithSkillOrderListAdapterListener {

        fun onUserInfoClicked(user: SimpleUserInfo)

        fun onOnRoomClicked(room: SimpleRoomInfo, user: SimpleUserInfo)

        fun onPlaceOnOrderClicked(info: PlayWithSkillOrderInfo)

        fun onSkillClicked(user: SimpleUserInfo, skillId: Int)

        fun onItemClicked(info: PlayWithSkillOrderInfo)
    }
}
