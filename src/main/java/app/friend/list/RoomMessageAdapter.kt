/*
 * Feeds a RecyclerView with three kinds of room message: entrance notices, system notices and chat
 * lines. getItemViewType maps each kind to a view type, onCreateViewHolder inflates its layout,
 * and a bind method per kind fills the row. Messages come in through addMessage or
 * restoreMessageList and leave from the head through removeFirstMessage, and each call issues its
 * own notify. A map from userId to the msgId of that user's newest entrance message decides which
 * entrance row shows a welcome button, so it must be set through setShowWelcomeBtnMap before
 * messages are added, removed or bound.
 */
package app.friend.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import app.image.DraweeLoader
import app.room.chat.message.RoomTextFormatter
import app.text.setThrottledClickListener as setIntervalClickListener
import app.text.setThrottledClickListener
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createGradientRect
import app.util3.createRoundRect
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.welvavan.potato.data.room.adapter.ChattingMessageBean
import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.welvavan.potato.data.room.adapter.NewSystemMessageBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class RoomMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; the adapter position equals the index here.
     */
    private val dataList = ArrayList<MessageBean>()
    /**
     * Holds userId to msgId of that user's latest entrance message and is shared with the caller,
     * not copied. Being lateinit, any read before setShowWelcomeBtnMap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showWelcomeBtnMap: HashMap<String, String>
    /**
     * Receives click callbacks from bound rows; when null, taps do nothing.
     */
    private var adapterListener: RoomMessageAdapterListener? = null

    /**
     * Forces left-to-right text whatever the device locale, and runs on every bind because holders
     * are recycled.
     */
    private fun configTextDirection(view: TextView) {
        view.textDirection = View.TEXT_DIRECTION_LTR
    }

    /**
     * Used to trim the oldest row; removeAt(0) throws IndexOutOfBoundsException on an empty list.
     */
    fun removeFirstMessage() {
        val removedBean = dataList.removeAt(0)
        // The map entry is dropped only while it still points at some removed message id, so a
        // newer entrance by the same user is not cleared.
        if (removedBean is EnterRoomMessageBean &&
            this.showWelcomeBtnMap.containsValue(removedBean.msgId)
        ) {
            this.showWelcomeBtnMap.remove(removedBean.joinChannelInfo.userId)
        }
        // Only position 0 is notified, which keeps the remaining rows' indices consistent with
        // dataList.
        notifyItemRemoved(0)
    }

    /**
     * Stores the caller's map by reference, so later puts and removes here are visible to the
     * caller too.
     */
    fun setShowWelcomeBtnMap(map: HashMap<String, String>) {
        this.showWelcomeBtnMap = map
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Throws for any MessageBean subclass other than the three handled, so adding a new message
     * kind needs a case here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]

        return when (data) {
            is EnterRoomMessageBean -> enterRoomType
            is NewSystemMessageBean -> newSystemType
            is ChattingMessageBean -> chattingType
            else -> throw IllegalArgumentException("not supported view type")
        }
    }

    /**
     * A null or empty list just clears the rows; either way the whole set is redrawn, since
     * positions may all change.
     */
    fun restoreMessageList(list: List<MessageBean>) {
        this.dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            this.dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Dispatch follows the holder class created in onCreateViewHolder; any other holder class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EnterRoomMsgViewHolder -> bindEnterRoomMsg(holder, position)
            is NewSystemMsgViewHolder -> bindNewSystemMsg(holder, position)
            is ChattingMsgViewHolder -> bindChattingMsg(holder, position)
        }
    }

    /**
     * The branches compare against the companion's current type values, which must match what
     * getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            enterRoomType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_enter_room_message, parent, false)
                EnterRoomMsgViewHolder(view)
            }

            newSystemType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_new_system_message, parent, false)
                NewSystemMsgViewHolder(view)
            }

            chattingType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chatting_message, parent, false)
                ChattingMsgViewHolder(view)
            }

            else -> {
                throw IllegalArgumentException("not supported view type")
            }
        }
    }

    fun setAdapterListener(listener: RoomMessageAdapterListener?) {
        this.adapterListener = listener
    }

    /**
     * Finds the row by equals; if the bean is no longer in the list, the map is left untouched and
     * nothing is redrawn.
     */
    fun welcomeUserSuccess(messageBean: EnterRoomMessageBean) {
        val position = dataList.indexOfFirst { messageBean == it }
        if (position >= 0) {
            // Removing the user's entry makes containsValue fail on rebind, so that row's welcome
            // container turns INVISIBLE.
            this.showWelcomeBtnMap.remove(messageBean.joinChannelInfo.userId)
            notifyItemChanged(position)
        }
    }

    /**
     * Chooses between two row styles: the current user's own entrance always shows the invite
     * container, and another user's entrance shows the welcome container only while the map still
     * holds this exact msgId.
     */
    private fun bindEnterRoomMsg(holder: EnterRoomMsgViewHolder, position: Int) {
        configTextDirection(holder.tvContent)

        val messageBean = dataList[position] as EnterRoomMessageBean
        buildDisplayContentInRoomScreen(holder.tvContent, messageBean.contents)

        // The !! throws NullPointerException when ServiceLocator has no current user at bind time.
        if (messageBean.joinChannelInfo.userId == ServiceLocator.getInstance().getCurrentUser()!!.userId) {
            holder.tvInviteWelcomeTip.text = "邀请小伙伴一起来玩～"
            holder.ivInviteWelcomeIcon.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.icon_room_message_invite)
            )
            holder.viewInviteWelcomeContainer.visibility = View.VISIBLE
            holder.tvInviteWelcome.text = "邀请"
            // The gradient pill has a corner radius of 9dp converted to pixels.
            holder.tvInviteWelcome.background = createGradientRect(
                colors = intArrayOf(
                    Color.parseColor("#F89B29"),
                    Color.parseColor("#FC0F7B")
                ),
                radius = ScreenUtils.dpIntToPx(9)
            )
        } else {
            holder.tvInviteWelcomeTip.text = "热烈欢迎Ta进入房间～"
            holder.ivInviteWelcomeIcon.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.icon_room_message_welcome)
            )
            // For example, if user u1 entered as m1 and again as m2, the map holds u1 to m2, so
            // the m1 row hides its button and the m2 row shows it.
            if (this.showWelcomeBtnMap.containsValue(messageBean.msgId)) {
                holder.viewInviteWelcomeContainer.visibility = View.VISIBLE
                holder.tvInviteWelcome.text = "欢迎"
                holder.tvInviteWelcome.background = createGradientRect(
                    colors = intArrayOf(
                        Color.parseColor("#EA4BFF"),
                        Color.parseColor("#32A1FD")
                    ),
                    radius = ScreenUtils.dpIntToPx(9)
                )
            } else {
                // INVISIBLE rather than GONE keeps the row height the same whether or not the
                // button shows.
                holder.viewInviteWelcomeContainer.visibility = View.INVISIBLE
            }
        }

        // The listener is set even when the container is hidden; 4000L is the interval argument of
        // the throttled click listener, and both branches forward the bean to
        // onInviteWelcomeClick.
        holder.viewInviteWelcomeContainer.setIntervalClickListener(4000L) {
            if (messageBean.joinChannelInfo.userId == ServiceLocator.getInstance().getCurrentUser()?.userId) {
                this@RoomMessageAdapter.adapterListener?.onInviteWelcomeClick(messageBean)
            } else {
                this@RoomMessageAdapter.adapterListener?.onInviteWelcomeClick(messageBean)
            }
        }
    }

    /**
     * Pads the row and the text according to the bubble and its corner decorations, then draws the
     * bubble.
     */
    private fun bindNewSystemMsg(holder: NewSystemMsgViewHolder, position: Int) {
        configTextDirection(holder.tvContent)

        val messageBean = dataList[position] as NewSystemMessageBean
        buildDisplayContentInRoomScreen(holder.tvContent, messageBean.contents)

        // 动态调整itemView的padding
        holder.itemView.setPadding(
            ScreenUtils.dpIntToPx(if (bubbleHasDirectionDecoration(messageBean.bubble, DecorationDirection.LEFT)) 16 else 13),
            ScreenUtils.dpIntToPx(if (bubbleHasDirectionDecoration(messageBean.bubble, DecorationDirection.TOP)) 6 else 3),
            0,
            ScreenUtils.dpIntToPx(if (bubbleHasDirectionDecoration(messageBean.bubble, DecorationDirection.BOTTOM)) 6 else 3)
        )

        // 调整tvContent的padding
        if (messageBean.bubble != null) {
            // Text sits 12dp by 8dp inside a bubble. Without a bubble the padding is reset to
            // zero, clearing what a recycled holder last held.
            holder.tvContent.setPadding(
                ScreenUtils.dpIntToPx(12),
                ScreenUtils.dpIntToPx(8),
                ScreenUtils.dpIntToPx(12),
                ScreenUtils.dpIntToPx(8)
            )
        } else {
            holder.tvContent.setPadding(0, 0, 0, 0)
        }

        // 调整气泡
        this.decorateBubble(
            viewContentContainer = holder.ctlContentContainer,
            tvContent = holder.tvContent,
            sdvLTop = holder.sdvBubbleLTop,
            sdvLBottom = holder.sdvBubbleLBottom,
            sdvRTop = holder.sdvBubbleRTop,
            sdvRBottom = holder.sdvBubbleRBottom,
            bubble = messageBean.bubble
        )
    }

    /**
     * Fills the avatar, frame, role badge, nickname and up to two honor icons, then pads and
     * decorates the content like a system row.
     */
    private fun bindChattingMsg(holder: ChattingMsgViewHolder, position: Int) {
        configTextDirection(holder.tvContent)

        val messageBean = dataList[position] as ChattingMessageBean
        GlideUtils.commonLoadRectangleImage(messageBean.speakerInfo.avatarUrl, holder.ivAvatar)
        // The throttled tap passes the speaker's userId to onUserAvatarClick.
        holder.ivAvatar.setThrottledClickListener {
            this@RoomMessageAdapter.adapterListener?.onUserAvatarClick(messageBean.speakerInfo.userId)
        }
        // The frame is hidden with GONE when absent, so a recycled holder never shows another
        // speaker's frame.
        if (messageBean.speakerInfo.avatarFrame != null) {
            holder.ivAvatarFrame.visibility = View.VISIBLE
            DraweeLoader.loadUrl(
                holder.ivAvatarFrame,
                messageBean.speakerInfo.avatarFrame!!.webpUrl
            )
        } else {
            holder.ivAvatarFrame.visibility = View.GONE
        }
        // Applied on every bind because the paint flag is per view and not set in the layout.
        holder.tvSpeakerRole.paint.isFakeBoldText = true
        // Owner is checked first, so a speaker who is both owner and admin gets the owner badge.
        if (messageBean.speakerInfo.roleIsOwner()) {
            holder.tvSpeakerRole.visibility = View.VISIBLE
            holder.tvSpeakerRole.text = "房"
            holder.tvSpeakerRole.background = createRoundRect(
                color = ResourceUtils.getColor(R.color.orange)
            )
        } else if (messageBean.speakerInfo.roleIsRoomAdmin()) {
            holder.tvSpeakerRole.visibility = View.VISIBLE
            holder.tvSpeakerRole.text = "管"
            holder.tvSpeakerRole.background = createRoundRect(
                color = Color.parseColor("#1897E9")
            )
        } else {
            holder.tvSpeakerRole.visibility = View.GONE
        }
        holder.tvNickName.text = messageBean.speakerInfo.nickname
        // Color.parseColor throws IllegalArgumentException if nicknameColor is not a parseable
        // color string.
        holder.tvNickName.setTextColor(Color.parseColor(messageBean.speakerInfo.nicknameColor))
        val honorIconCount = EmptyUtils.collectionSizeOf(messageBean.speakerInfo.honorIcons)
        // Only the first two icons are ever shown; for example, three icons display indices 0 and
        // 1. The !! in the other branches relies on a nonzero count meaning the list is present.
        when (honorIconCount) {
            0 -> {
                holder.ivHonorIcon1.visibility = View.GONE
                holder.ivHonorIcon2.visibility = View.GONE
            }

            1 -> {
                holder.ivHonorIcon1.visibility = View.VISIBLE
                holder.ivHonorIcon2.visibility = View.GONE
                GlideUtils.commonLoadRectangleImage(
                    messageBean.speakerInfo.honorIcons!![0],
                    holder.ivHonorIcon1
                )
            }

            else -> {
                holder.ivHonorIcon1.visibility = View.VISIBLE
                holder.ivHonorIcon2.visibility = View.VISIBLE
                GlideUtils.commonLoadRectangleImage(
                    messageBean.speakerInfo.honorIcons!![0],
                    holder.ivHonorIcon1
                )
                GlideUtils.commonLoadRectangleImage(
                    messageBean.speakerInfo.honorIcons!![1],
                    holder.ivHonorIcon2
                )
            }
        }
        buildDisplayContentInRoomScreen(holder.tvContent, messageBean.contents)

        // 动态调整itemView的padding
        holder.itemView.setPadding(
            ScreenUtils.dpIntToPx(16),
            ScreenUtils.dpIntToPx(6),
            0,
            ScreenUtils.dpIntToPx(if (bubbleHasDirectionDecoration(messageBean.bubble, DecorationDirection.BOTTOM)) 6 else 3)
        )

        // 调整tvContent的padding
        if (messageBean.bubble != null) {
            // childType 3 gets a uniform 4dp inset in place of the 12 by 8 dp used for other
            // bubbled chat lines.
            if (messageBean.childType == 3) {
                val padding = ScreenUtils.dpIntToPx(4)
                holder.tvContent.setPadding(padding, padding, padding, padding)
            } else {
                holder.tvContent.setPadding(
                    ScreenUtils.dpIntToPx(12),
                    ScreenUtils.dpIntToPx(8),
                    ScreenUtils.dpIntToPx(12),
                    ScreenUtils.dpIntToPx(8)
                )
            }
        } else {
            holder.tvContent.setPadding(0, 0, 0, 0)
        }

        // 调整气泡
        this.decorateBubble(
            viewContentContainer = holder.ctlContentContainer,
            tvContent = holder.tvContent,
            sdvLTop = holder.sdvBubbleLTop,
            sdvLBottom = holder.sdvBubbleLBottom,
            sdvRTop = holder.sdvBubbleRTop,
            sdvRBottom = holder.sdvBubbleRBottom,
            bubble = messageBean.bubble
        )
    }

    /**
     * Returns true on the first decoration at a corner touching the requested side, and false when
     * the bubble is null or has no decorations.
     */
    private fun bubbleHasDirectionDecoration(
        bubble: RoomScreenMessageResult.MessageBackgroundBubble?,
        direction: DecorationDirection
    ): Boolean {
        if (bubble != null && EmptyUtils.isCollectionNotEmpty(bubble.decorations)) {
            // The position codes are corners, 0 left-top, 1 left-bottom, 2 right-top, 3
            // right-bottom, so each side matches two codes; any other code matches no side.
            bubble.decorations!!.forEach { decoration ->
                when (direction) {
                    DecorationDirection.LEFT -> {
                        if (decoration.position == 0 || decoration.position == 1) {
                            return true
                        }
                    }

                    DecorationDirection.RIGHT -> {
                        if (decoration.position == 2 || decoration.position == 3) {
                            return true
                        }
                    }

                    DecorationDirection.TOP -> {
                        if (decoration.position == 0 || decoration.position == 2) {
                            return true
                        }
                    }

                    DecorationDirection.BOTTOM -> {
                        if (decoration.position == 1 || decoration.position == 3) {
                            return true
                        }
                    }

                    else -> {}
                }
            }
        }
        return false
    }

    /**
     * 根据bubble信息, 为view添加气泡(9-patch, 只有tvContent用调整width)
     *
     * @param viewContentContainer 内容层
     * @param tvContent 用于绘制9-patch的view
     */
    private fun decorateBubble(
        viewContentContainer: View,
        tvContent: TextView,
        sdvLTop: SimpleDraweeView,
        sdvLBottom: SimpleDraweeView,
        sdvRTop: SimpleDraweeView,
        sdvRBottom: SimpleDraweeView,
        bubble: RoomScreenMessageResult.MessageBackgroundBubble?
    ) {
        // A LayoutWidthSyncListener for the container and the text view is registered on the
        // container's tree observer at each call.
        viewContentContainer.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutWidthSyncListener(viewContentContainer, tvContent)
        )

        // All four corners are hidden first, so a recycled holder keeps no decoration from its
        // previous message.
        sdvLTop.visibility = View.GONE
        sdvLBottom.visibility = View.GONE
        sdvRTop.visibility = View.GONE
        sdvRBottom.visibility = View.GONE
        if (bubble != null) {
            // The nine-patch is loaded as the background of tvContent, so the bubble follows the
            // text view's bounds.
            GlideUtils.loadNinePatchDrawable(bubble.ninePatchImgUrl, tvContent)
            if (EmptyUtils.isCollectionNotEmpty(bubble.decorations)) {
                // Each decoration shows the corner view for its position code and loads its webp
                // into it. Codes outside 0 to 3 are ignored, and when two share a code, the later
                // URL is loaded last.
                bubble.decorations!!.forEach { decoration ->
                    when (decoration.position) {
                        0 -> {
                            sdvLTop.visibility = View.VISIBLE
                            DraweeLoader.loadUrl(sdvLTop, decoration.webpUrl)
                        }

                        1 -> {
                            sdvLBottom.visibility = View.VISIBLE
                            DraweeLoader.loadUrl(sdvLBottom, decoration.webpUrl)
                        }

                        2 -> {
                            sdvRTop.visibility = View.VISIBLE
                            DraweeLoader.loadUrl(sdvRTop, decoration.webpUrl)
                        }

                        3 -> {
                            sdvRBottom.visibility = View.VISIBLE
                            DraweeLoader.loadUrl(sdvRBottom, decoration.webpUrl)
                        }

                        else -> {}
                    }
                }
            }
        } else {
            // Clears the nine-patch that a recycled holder may still carry.
            tvContent.background = null
        }
    }

    /**
     * Formats the message contents into the text view through RoomTextFormatter, with a new
     * MessageLinkHandler wrapping this adapter on each bind.
     */
    private fun buildDisplayContentInRoomScreen(
        textView: TextView,
        contents: MutableList<RoomScreenMessageResult.MessageContent>
    ) {
        RoomTextFormatter.setFormattedContents(
            textView,
            contents,
            MessageLinkHandler(this@RoomMessageAdapter)
        )
    }

    /********************************************* Message Handling *********************************************/

    fun addMessage(messageBean: MessageBean) {
        // The message is appended before the map is updated, so a notify for it uses the new
        // itemCount.
        this.dataList.add(messageBean)
        var shouldNotifyItemsChanged = false
        if (messageBean is EnterRoomMessageBean) {
            // A user already in the map has an earlier entrance row whose welcome button must now
            // hide, which needs a full redraw rather than a single insert.
            shouldNotifyItemsChanged =
                this.showWelcomeBtnMap.containsKey(messageBean.joinChannelInfo.userId)
            // put overwrites, so the map always keeps the newest entrance msgId for each user.
            this.showWelcomeBtnMap.put(messageBean.joinChannelInfo.userId, messageBean.msgId)
        }
        if (shouldNotifyItemsChanged) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(itemCount - 1)
        }
    }

    /********************************************* For RecyclerView Draw *********************************************/

    private class EnterRoomMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * tvContent and the avatar views take their ids from the com.welvavan.potato R class,
         * while the other views use this module's R.
         */
        val tvContent: TextView = itemView.findViewById(com.welvavan.potato.R.id.tv_content)
        val tvInviteWelcomeTip: TextView = itemView.findViewById(R.id.tv_invite_welcome_tip)
        val ivInviteWelcomeIcon: ImageView = itemView.findViewById(R.id.iv_invite_welcome_icon)
        val tvInviteWelcome: TextView = itemView.findViewById(R.id.tv_invite_welcome)
        val viewInviteWelcomeContainer: View = itemView.findViewById(R.id.fl_invite_welcome_container)
    }

    private class NewSystemMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ctlContentContainer is the view whose layout is synced to tvContent in decorateBubble.
         */
        val ctlContentContainer: View = itemView.findViewById(R.id.ctl_content_container)
        val tvContent: TextView = itemView.findViewById(com.welvavan.potato.R.id.tv_content)
        /**
         * The four corner views match the decoration position codes 0 to 3 in order.
         */
        val sdvBubbleLTop: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_ltop)
        val sdvBubbleLBottom: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_lbottom)
        val sdvBubbleRTop: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_rtop)
        val sdvBubbleRBottom: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_rbottom)
    }

    private class ChattingMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds every view a chat row touches, looked up once per holder rather than on each bind.
         */
        val ivAvatar: ShapeableImageView = itemView.findViewById(com.welvavan.potato.R.id.iv_avatar)
        val ivAvatarFrame: SimpleDraweeView = itemView.findViewById(com.welvavan.potato.R.id.iv_avatar_frame)
        val tvSpeakerRole: TextView = itemView.findViewById(R.id.tv_speaker_role)
        val tvNickName: TextView = itemView.findViewById(R.id.tv_nick_name)
        val ivHonorIcon1: ImageView = itemView.findViewById(R.id.iv_honor_icon_1)
        val ivHonorIcon2: ImageView = itemView.findViewById(R.id.iv_honor_icon_2)
        val ctlContentContainer: View = itemView.findViewById(R.id.ctl_content_container)
        val tvContent: TextView = itemView.findViewById(com.welvavan.potato.R.id.tv_content)
        val sdvBubbleLTop: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_ltop)
        val sdvBubbleLBottom: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_lbottom)
        val sdvBubbleRTop: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_rtop)
        val sdvBubbleRBottom: SimpleDraweeView = itemView.findViewById(R.id.sdv_bubble_rbottom)
    }

    /********************************************* Util Class *********************************************/

    interface RoomMessageAdapterListener {
        fun onRoomMessageClick()
        fun onMentionClick(uid: String)
        fun onUserNameClick(uid: String)
        /**
         * Receives the speaker's userId from a throttled avatar tap.
         */
        fun onUserAvatarClick(uid: String)
        /**
         * Receives the whole entrance bean for both the invite and the welcome buttons.
         */
        fun onInviteWelcomeClick(messageBean: EnterRoomMessageBean)
    }

    /**
     * Sides queried by bubbleHasDirectionDecoration; each one matches two corner position codes.
     */
    private enum class DecorationDirection {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /********************************************* Companion Object ***********************************************/

    companion object {
        // 入房通知
        @JvmField
        var enterRoomType: Int = 6
        // 系统通知 (hasBubble)
        @JvmField
        var newSystemType: Int = 7
        // 用户消息 (hasBubble)
        @JvmField
        var chattingType: Int = 8
    }
}
