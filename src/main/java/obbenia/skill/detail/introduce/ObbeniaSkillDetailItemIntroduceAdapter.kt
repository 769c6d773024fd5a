/*
 * Binds a list of skill detail entries into RecyclerView rows, each with a picture banner, colored
 * labels, introduction lines, a price, a voice sample and a review summary. setData replaces the
 * list and redraws everything, and onBindViewHolder then sends each ViewHolder through bindUI,
 * which calls the display helpers in turn. The room info is shared by every row and only appears
 * after the next bind, because setRoomInfo triggers no redraw; the listener is read only when a
 * tap happens. The voice area reads the inherited mediaPlayerInfo to choose between the idle and
 * the playing look, and taps leave the adapter through the listener or through the bannerClick
 * callback given at construction.
 */
package obbenia.skill.detail.introduce

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.text.setThrottledClickListener
import app.util3.EmptyUtils
import app.util3.createRoundRectCorners
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailItemInfo
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.gradient.GradientFactory
import com.welvavan.potato.view.indicator.RectCircleIndicator as BannerIndicator
import app.medal.adapter.MediaInfoAdapter as MediaPlayerAdapter
import com.welvavan.potato.view.viewpager.FixNestedScrollableHost
import com.weltaza.voice.R

/**
 * bannerClick receives the image URL list and the tapped page index from the banner in any row.
 */
class ObbeniaSkillDetailItemIntroduceAdapter(
    private val bannerClick: (ArrayList<String>, Int) -> Unit
) : MediaPlayerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through setData; bindUI and getItemPosition index it
     * directly.
     */
    private val dataList: ArrayList<ObbeniaSkillDetailItemInfo> = ArrayList()
    /**
     * One room for all rows; null hides the room entry in every row at the next bind.
     */
    private var roomInfo: SimpleRoomInfo? = null
    /**
     * Optional; while it is null, room and voice taps do nothing.
     */
    private var adapterListener: SkillDetailItemIntroduceAdapterListener? = null

    fun setRoomInfo(simpleRoomInfo: SimpleRoomInfo?) {
        roomInfo = simpleRoomInfo
    }

    fun setAdapterListener(listener: SkillDetailItemIntroduceAdapterListener?) {
        adapterListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Holders of any other type are left untouched, but onCreateViewHolder only ever creates
     * ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            bindUI(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRoot = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_obbenia_skill_detail_item_introduce, parent, false)
        return ViewHolder(itemRoot)
    }

    /**
     * indexOf compares with equals, so the first equal entry wins; a tag of another type, or one
     * not in the list, gives -1.
     */
    override fun getItemPosition(positionHolderTag: Any): Int {
        if (positionHolderTag is ObbeniaSkillDetailItemInfo) {
            return dataList.indexOf(positionHolderTag)
        }
        return -1
    }

    /**
     * Null and empty input both leave the list empty; the whole list is redrawn rather than
     * diffed, so every visible row rebinds.
     */
    fun setData(list: List<ObbeniaSkillDetailItemInfo>?) {
        dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val bannerHost = itemView.findViewById<FixNestedScrollableHost>(R.id.banner_host)
        val banner = itemView.findViewById<ViewPager2>(R.id.banner)
        val indicator = itemView.findViewById<BannerIndicator>(R.id.indicator)

        /**
         * Each row gets its own banner adapter that forwards to bannerClick; it must be declared
         * after banner, since property initializers run in order and apply attaches it to that
         * pager.
         */
        val bannerAdapter: BannerPagerAdapter = BannerPagerAdapter { imageUrls, index ->
            bannerClick.invoke(imageUrls, index)
        }.apply {
            banner.adapter = this
        }

        val llSkillLabel = itemView.findViewById<LinearLayout>(R.id.ll_skill_label)

        val tvSkillPrizeUnits = itemView.findViewById<AppCompatTextView>(R.id.tv_skill_prize_units)
        val tvSkillPrize = itemView.findViewById<AppCompatTextView>(R.id.tv_skill_prize)

        val viewOnRoomClick = itemView.findViewById<View>(R.id.view_on_room_click)
        val groupOnRoom = itemView.findViewById<Group>(R.id.group_on_room)

        val llIntroduceContainer =
            itemView.findViewById<LinearLayout>(R.id.ll_introduce_container)

        val viewBgMediaPlay = itemView.findViewById<View>(R.id.view_bg_media_play)
        val playButton = itemView.findViewById<AppCompatImageView>(R.id.iv_media_play)
        val ivMediaPlayingWave = itemView.findViewById<AppCompatImageView>(R.id.iv_media_playing_wave)
        val tvMediaSoundLength = itemView.findViewById<AppCompatTextView>(R.id.tv_media_sound_length)

        val tvCommentCount =
            itemView.findViewById<AppCompatTextView>(R.id.tv_skill_order_comment_count)
        val tvCommentAvarageScore =
            itemView.findViewById<AppCompatTextView>(R.id.tv_comment_average_score)

        /**
         * Runs after every field above is assigned, so the indicator, host and pager can be wired
         * together here.
         */
        init {
            indicator.setupWithViewPager(banner)
            bannerHost.setupViewPager2(banner)

            // 禁用ViewPager2滑动到边时的阴影效果
            val recyclerView = banner.getChildAt(0) as RecyclerView
            // The cast above relies on ViewPager2 keeping its internal RecyclerView as child 0.
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    /**
     * Rewrites every part of the row, because a recycled holder still shows the views and text of
     * its previous item.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUI(holder: ViewHolder, position: Int) {
        val item = dataList[position]

        holder.bannerAdapter.setData(item.skillInfo.pictureUrls)

        // --------------------------设置技能标签--------------------------
        displayLabel(holder, item.skillInfo.skillLeve)
        // --------------------------设置技能特点--------------------------
        displayIntroduces(holder, item.skillInfo.skillIntroduce)

        // --------------------------设置房间/在线状态--------------------------
        displayRoomOnlineStatus(holder, roomInfo)

        // -------------------------设置技能价格-------------------------
        holder.tvSkillPrize.paint.isFakeBoldText = true
        // With diamonds 50 this reads 50钻石, and the unit follows after a slash in its own view.
        holder.tvSkillPrize.text = "${item.skillInfo.price.diamonds}钻石"
        holder.tvSkillPrizeUnits.text = "/${item.skillInfo.price.unit}"

        // --------------------------设置语音--------------------------
        displaySound(holder, item)

        // --------------------------设置评价--------------------------
        val evaluateCount = item.comment.evaluateCount
        holder.tvCommentCount.text = "评价($evaluateCount)"
        // With 0 reviews the count still reads 评价(0) but the score is hidden; the score text is
        // set either way.
        holder.tvCommentAvarageScore.visibility = if (evaluateCount > 0) View.VISIBLE else View.GONE
        holder.tvCommentAvarageScore.text = item.comment.averageScore.toString() + "分"
    }

    /**
     * Builds one rounded text view per label inside llSkillLabel; a null or empty list hides the
     * row.
     */
    private fun displayLabel(
        holder: ViewHolder,
        skillLabelList: List<ObbeniaSkillDetailItemInfo.SkillLabel>?
    ) {
        if (EmptyUtils.isCollectionEmpty(skillLabelList)) {
            // Old label views stay attached here and are only hidden along with the container.
            holder.llSkillLabel.isGone = true
        } else {
            holder.llSkillLabel.isVisible = true
            // Cleared first so a recycled row does not keep the previous item's labels.
            holder.llSkillLabel.removeAllViews()
            skillLabelList!!.forEach { skillLabel ->
                AppCompatTextView(holder.llSkillLabel.context).apply {
                    this.text = skillLabel.title
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    // The same 8dp value is both the horizontal padding and the gap after each
                    // label.
                    val padding = ScreenUtils.dpIntToPx(8)
                    setPadding(padding, 0, padding, 0)
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT).apply {
                        setMargins(0, 0, padding, 0)
                    }
                    // Both colors go through Color.parseColor, so they must be strings it accepts,
                    // such as #RRGGBB; anything else throws while binding.
                    setTextColor(Color.parseColor(skillLabel.textColor))
                    background = createRoundRectCorners(
                        backgroundColor = Color.parseColor(skillLabel.backgroundColor),
                        cornersRadius = ScreenUtils.dpIntToPx(4)
                    )
                    holder.llSkillLabel.addView(this)
                }
            }
        }
    }

    /**
     * Unlike labels, the list must be non-null; an empty list leaves the container with no lines,
     * and each string becomes one 28dp-high line.
     */
    private fun displayIntroduces(holder: ViewHolder, skillIntroduces: List<String>) {
        holder.llIntroduceContainer.removeAllViews()
        skillIntroduces.forEach { introduce ->
            val tv = AppCompatTextView(holder.llIntroduceContainer.context)
            tv.text = introduce
            tv.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpIntToPx(28))
            tv.setTextColor(ResourceUtils.getColor(R.color.gray_xdark))
            holder.llIntroduceContainer.addView(tv)
        }
    }

    private fun displayRoomOnlineStatus(holder: ViewHolder, roomInfo: SimpleRoomInfo?) {
        // For null the room group is hidden; otherwise the click handler captures this roomInfo as
        // it was at bind time.
        if (roomInfo == null) {
            holder.groupOnRoom.isGone = true
        } else {
            holder.groupOnRoom.isVisible = true
            holder.viewOnRoomClick.background =
                GradientFactory.createWarmGradientAlt(ScreenUtils.dpIntToPx(12))
            // The listener is looked up at tap time, so one set after binding still receives the
            // click.
            holder.viewOnRoomClick.setOnClickListener { adapterListener?.onRoomClick(roomInfo) }
        }
    }

    private fun displaySound(
        holder: ViewHolder, skillDetailItemInfo: ObbeniaSkillDetailItemInfo
    ) {
        // The rounded background is rebuilt on every bind.
        holder.viewBgMediaPlay.background = createRoundRectCorners(
            backgroundColor = Color.parseColor("#FEE8CC"),
            cornersRadius = ScreenUtils.dpIntToPx(16))
        val mediaPlayerInfo = mediaPlayerInfo
        // The idle look is shown when nothing is loaded, when playback is not running, or when
        // another URL is playing; only the row whose sound URL matches the playing URL gets the
        // pause look.
        if (mediaPlayerInfo == null || !mediaPlayerInfo.isPlaying || mediaPlayerInfo.playerUrl != skillDetailItemInfo.skillInfo.sound.soundUrl) {
            holder.playButton.setImageResource(R.drawable.icon_veldator_media_play)
            // Setting a static frame also replaces any wave animation left over from an earlier
            // bind.
            holder.ivMediaPlayingWave.setImageResource(R.drawable.icon_veldator_media_wave_00)
            holder.tvMediaSoundLength.text = skillDetailItemInfo.skillInfo.sound.soundLength.toString() + "\""
        } else {
            holder.playButton.setImageResource(R.drawable.icon_veldator_media_pause)
            // An animation already on the view is reused and only started if it has stopped, so a
            // rebind during playback does not reset it.
            if (holder.ivMediaPlayingWave.drawable is AnimationDrawable) {
                val mediaDrawable = (holder.ivMediaPlayingWave.drawable as AnimationDrawable)
                if (!mediaDrawable.isRunning) {
                    mediaDrawable.start()
                }
            } else {
                val mediaDrawable = ResourceUtils.getDrawable(R.drawable.anim_veldator_media_play_wave) as AnimationDrawable
                mediaDrawable.start()
                holder.ivMediaPlayingWave.setImageDrawable(mediaDrawable)
            }
            // If both fields are integer milliseconds, a total of 15000 and progress of 4200 give
            // 10800 / 1000 = 10 seconds after truncation.
            val remainingTime = (mediaPlayerInfo.totalDuration - mediaPlayerInfo.currentProgress) / 1000
            holder.tvMediaSoundLength.text = "$remainingTime\""
        }

        // The whole voice background is the tap target; the adapter does not start playback itself
        // and only reports the item.
        holder.viewBgMediaPlay.setThrottledClickListener {
            adapterListener?.onSkillDetailClick(skillDetailItemInfo)
        }
    }

    /**
     * Callbacks for the row taps that leave the adapter; each runs only while a listener is set.
     */
    interface SkillDetailItemIntroduceAdapterListener {
        // 房间点击事件
        fun onRoomClick(roomInfo: SimpleRoomInfo)

        // 语音播放区域点击事件
        fun onSkillDetailClick(skillDetailItemInfo: ObbeniaSkillDetailItemInfo)
    }

}
