/*
 * Shows a guild group chat as a RecyclerView of text messages, application cards and time-header
 * rows, all held in one list whose index is the adapter position. setData replaces the list and
 * puts a header row first, addData appends, and addHeadDataAndMarkShowTime puts an older message
 * at the top. Each path decides which rows show a timestamp by measuring a five-minute gap against
 * the current time anchor. Holders are chosen by messageType, and updateUserApplyStatus rewrites a
 * card once its application has been handled.
 */
package com.welvavan.potato.view.adapter.union

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util.NavigationUtil
import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createRoundRect
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionMessage
import com.welvavan.http.response.SimpleStringResponse
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import kotlin.math.abs

/**
 * ClassName : UnionMessageAdapter
 * 公会群消息
 */
internal class UnionMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TEXT = 0  // 文本消息
        const val TYPE_CARD = 1  // 卡片消息
        /**
         * Any messageType other than 0 or 1 maps here, including the header units built with -1.
         */
        const val TYPE_SHOW_TIME = 2  // 展示时间
        /**
         * 300000 ms. A gap of exactly five minutes already counts as over the interval because the
         * check uses >=.
         */
        const val SHOW_TIME_INTERVAL = 5 * 60 * 1000 // 两条消息间隔
    }

    /**
     * Built once and shared by the refuse button of every card row instead of being rebuilt on
     * each bind.
     */
    private var cardRefuseBg = createRoundRect(
        color = Color.parseColor("#FD0F7B"), radius = ScreenUtils.dpIntToPx(18)
    )
    private var cardAgreeBg = createRoundRect(
        color = ResourceUtils.getColor(R.color.orange), radius = ScreenUtils.dpIntToPx(18)
    )

    private val unionMsgAvatar = ResourceUtils.getDrawable(R.drawable.ic_guild_avatar)
    private val circleMaleDrawable = ResourceUtils.getDrawable(R.drawable.ic_circle_male)
    private val circleFemaleDrawable = ResourceUtils.getDrawable(R.drawable.ic_circle_female)

    /**
     * Holds header units and messages in display order. Every notify call below takes its
     * positions from this list.
     */
    private val dataList = arrayListOf<UnionMessage>()

    override fun getItemCount(): Int = dataList.size

    /**
     * getItemViewType only ever returns one of the three TYPE constants, so the throwing branch of
     * onCreateViewHolder is not reached from here.
     */
    override fun getItemViewType(position: Int): Int {
        val message = dataList[position]
        return when (message.messageType) {
            0 -> TYPE_TEXT
            1 -> TYPE_CARD
            else -> TYPE_SHOW_TIME
        }
    }

    /**
     * A null or empty list leaves the adapter empty with no header. Otherwise a header is added
     * first so the anchor search in addLastDataAndMarkShowTime finds it.
     */
    fun setData(messageList: List<UnionMessage>?) {
        dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(messageList)) {
            val headUnit = UnionMessage(-1, true)
            headUnit.displayTime = getMessageCreateTime(messageList!![0])
            // A header has no message of its own, so getMessageCreateTime reads compareTime for
            // it. Copying displayTime here makes the header compare as the first message's time.
            headUnit.compareTime = headUnit.displayTime
            dataList.add(0, headUnit)
        }
        addLastDataAndMarkShowTime(messageList)
        notifyDataSetChanged()
    }

    fun addData(messageList: List<UnionMessage>?) {
        if (EmptyUtils.isCollectionEmpty(messageList)) return
        addLastDataAndMarkShowTime(messageList)
        // After the append, itemCount minus the new size is the old size. For example, 10 rows
        // plus 3 new ones gives an insert at 7 with a count of 3.
        notifyItemRangeInserted(itemCount - messageList!!.size, messageList.size)
    }

    /**
     * Each message is measured against the current anchor, not against the message before it. With
     * an anchor at 10:00 and messages at 10:03 and 10:06, 10:03 (180000 ms) stays unmarked, while
     * 10:06 (360000 ms) is marked and becomes the new anchor.
     */
    private fun addLastDataAndMarkShowTime(messageList: List<UnionMessage>?) {
        if (EmptyUtils.isCollectionEmpty(messageList)) return

        val lastShowTimeUnit = dataList.findLast { it.isShowTime }
        // When the list holds no marked row yet, the first incoming message is marked and becomes
        // the anchor. It then compares against itself at zero gap and is not marked again.
        var currentShowTimeUnit = lastShowTimeUnit ?: messageList!![0].apply { isShowTime = true }
        messageList!!.forEach { chatMsg: UnionMessage ->
            if (isOverIntervalTime(chatMsg, currentShowTimeUnit)) {  // 超过5分钟加上时间
                currentShowTimeUnit = chatMsg.apply { isShowTime = true }
            }
        }
        dataList.addAll(messageList)
    }

    // 加载更多 如果下一条和上一条时间超过五分钟获取最后一条时间 重置时间间隔 放在第一条 ！！！
    fun addHeadDataAndMarkShowTime(unit: UnionMessage) {
        val headUnit = UnionMessage(-1, true)

        val nextTime = dataList.find { it.isShowTime } // 找到第一条显示时间的消息

        // When the message is within five minutes of the first timed row, it joins that group.
        // Only displayTime moves to the older time. For a header row, getMessageCreateTime still
        // reads compareTime, which stays unchanged.
        if (nextTime != null && !isOverIntervalTime(unit, nextTime)) {
            nextTime.displayTime = getMessageCreateTime(unit)
            // Index 1 places the message right after the row at index 0.
            dataList.add(1, unit)
            notifyItemInserted(1)
            // Looked up by identity after the insertion, so the index already reflects the shift.
            notifyItemChanged(dataList.indexOfFirst { it === nextTime })
        } else {
            headUnit.displayTime = getMessageCreateTime(unit)
            headUnit.compareTime = headUnit.displayTime
            dataList.add(0, unit)
            // Adding the message at 0 and then the header at 0 leaves the header at 0 and the
            // message at 1, matching the range of 2 notified.
            dataList.add(0, headUnit)
            notifyItemRangeInserted(0, 2)
        }
    }

    private fun isOverIntervalTime(nextMsg: UnionMessage, lastMsg: UnionMessage): Boolean {
        // The absolute value makes the argument order irrelevant.
        val abs = abs(getMessageCreateTime(nextMsg) - getMessageCreateTime(lastMsg))
        return abs >= SHOW_TIME_INTERVAL
    }

    /**
     * Text and card messages must carry their matching payload, or the !! throws. Every other type
     * falls back to compareTime.
     */
    private fun getMessageCreateTime(message: UnionMessage): Long {
        return when (message.messageType) {
            0 -> message.textMessage!!.createTime
            1 -> message.cardMessage!!.createTime
            else -> message.compareTime
        }
    }

    /**
     * Matches cards by messageId, so the passed object does not need to be the instance held in
     * the list. The content is replaced by response.data and operateStatus is set to 2. Nothing
     * happens if no card matches.
     */
    fun updateUserApplyStatus(message: UnionMessage.CardMessage, response: SimpleStringResponse) {
        val target = dataList.find { it.isCardMessage && it.cardMessage!!.messageId == message.messageId }
        if (target != null) {
            target.cardMessage!!.messageContent = response.data!!
            target.cardMessage!!.operateStatus = 2
            notifyItemChanged(dataList.indexOf(target))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_TEXT -> TextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_union_message_type_text, parent, false)
        )
        TYPE_CARD -> CardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_union_message_type_card, parent, false)
        )
        TYPE_SHOW_TIME -> ShowTimeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_union_message_type_show_time, parent, false)
        )
        else -> throw IllegalArgumentException("not supported view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> bindTextViewHolder(holder, position)
            is CardViewHolder -> bindCardViewHolder(holder, position)
            is ShowTimeViewHolder -> bindShowTimeViewHolder(holder, position)
        }
    }

    private fun bindShowTimeViewHolder(holder: ShowTimeViewHolder, position: Int) {
        val message = dataList[position]
        if (message.isShowTime) {
            holder.tvMesTime.visibility = View.VISIBLE
            holder.tvMesTime.text = DateUtil.formatTimeAgoShort(message.displayTime)
        } else {
            holder.tvMesTime.visibility = View.GONE
        }
    }

    private fun bindTextViewHolder(holder: TextViewHolder, position: Int) {
        val message = dataList[position]

        holder.avatarView.setImageDrawable(unionMsgAvatar)
        // A new white rounded background is created on every bind.
        holder.tvMsg.background = createRoundRect(
            color = ResourceUtils.getColor(R.color.white), radius = ScreenUtils.dpIntToPx(8)
        )
        holder.tvMsg.text = message.textMessage?.messageContent

        if (message.isShowTime) {
            holder.tvMesTime.visibility = View.VISIBLE
            // Text rows show their own createTime rather than a header's displayTime.
            holder.tvMesTime.text = DateUtil.formatTimeAgoShort(message.textMessage!!.createTime)
        } else {
            holder.tvMesTime.visibility = View.GONE
        }
    }


    private fun bindCardViewHolder(holder: CardViewHolder, position: Int) {
        val message = dataList[position]
        val cardMessage = message.cardMessage!!

        holder.avatarView.setImageDrawable(unionMsgAvatar)
        holder.viewBgApply.background = createRoundRect(
            color = ResourceUtils.getColor(R.color.white), radius = ScreenUtils.dpIntToPx(8)
        )
        GlideUtils.commonLoadRectangleImage(cardMessage.avatarUrl, holder.applyAvatarView)
        holder.tvApplyName.text = cardMessage.nickname
        holder.genderView.setImageDrawable(if (cardMessage.isMale) circleMaleDrawable else circleFemaleDrawable)

        holder.tvApplyMsg.text = cardMessage.messageContent

        // Once the application is operated, both buttons are hidden. Otherwise they are shown
        // again, because a recycled holder may have had them hidden.
        if (cardMessage.isOperatedApply) {
            holder.tvRefuseApply.visibility = View.GONE
            holder.tvAgreeApply.visibility = View.GONE
        } else {
            holder.tvRefuseApply.visibility = View.VISIBLE
            holder.tvAgreeApply.visibility = View.VISIBLE
            holder.tvRefuseApply.background = cardRefuseBg
            holder.tvAgreeApply.background = cardAgreeBg
        }

        // Listeners are reassigned on every bind so that a recycled holder acts on the card now
        // bound to it, not the previous one.
        holder.tvRefuseApply.setThrottledClickListener(CardDefaultCallbackLambda(this, cardMessage))
        holder.tvAgreeApply.setThrottledClickListener(CardCallbackLambda(this, cardMessage))
        holder.applyAvatarView.setThrottledClickListener(CardAvatarClickLambda(holder, cardMessage))

        if (message.isShowTime) {
            holder.tvMesTime.visibility = View.VISIBLE
            holder.tvMesTime.text = DateUtil.formatTimeAgoShort(cardMessage.createTime)
        } else {
            holder.tvMesTime.visibility = View.GONE
        }
    }

    /**
     * Bound rows that are not marked as show-time collapse to GONE.
     */
    private class ShowTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMesTime: AppCompatTextView = itemView.findViewById(R.id.tv_msg_time)
    }

    private class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMesTime: AppCompatTextView = itemView.findViewById(R.id.tv_msg_time)
        val avatarView: ShapeableImageView = itemView.findViewById(R.id.siv_avatar)
        val tvMsg: AppCompatTextView = itemView.findViewById(R.id.tv_msg)
    }

    /**
     * Not private, unlike the other holders, so code outside the adapter can refer to it.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMesTime: AppCompatTextView = itemView.findViewById(R.id.tv_msg_time)
        val avatarView: ShapeableImageView = itemView.findViewById(R.id.siv_avatar)
        val viewBgApply: View = itemView.findViewById(R.id.view_bg_apply)
        val applyAvatarView: ShapeableImageView = itemView.findViewById(R.id.siv_apply_avatar)
        val tvApplyName: AppCompatTextView = itemView.findViewById(R.id.tv_apply_name)
        val genderView: AppCompatImageView = itemView.findViewById(R.id.iv_apply_gender)
        val tvApplyMsg: AppCompatTextView = itemView.findViewById(R.id.tv_apply_msg)
        val tvRefuseApply: AppCompatTextView = itemView.findViewById(R.id.tv_refuse_apply)
        val tvAgreeApply: AppCompatTextView = itemView.findViewById(R.id.tv_agree_apply)
    }

    // 同意入会申请点击事件
    internal var applyAgreeListener: ((UnionMessage.CardMessage) -> Unit)? = null

    // 拒绝入会申请点击事件
    internal var applyRefuseListener: ((UnionMessage.CardMessage) -> Unit)? = null

    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    fun setApplyAgreeListener(listener: ((UnionMessage.CardMessage) -> Unit)?) {
        applyAgreeListener = listener
    }

    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    fun setApplyRefuseListener(listener: ((UnionMessage.CardMessage) -> Unit)?) {
        applyRefuseListener = listener
    }
}
