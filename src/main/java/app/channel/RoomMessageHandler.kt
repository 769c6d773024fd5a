/*
 * Turns room text messages from the messaging SDK into local seat and channel state changes and
 * listener callbacks. handleTextMessage keeps only text messages for the current channel and
 * splits each into a type code and a JSON payload. dispatch parses the payload with Gson and calls
 * one of the public on… handlers. Many handlers apply a full seated-user list or channel snapshot
 * from the payload when one is present, and otherwise patch single entries in the RoomSession.
 * Some handlers then notify the RoomEventListener. The session and listener are looked up from
 * AppSession on every use, so only the Gson instance is held here.
 */
package app.channel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvavan.http.model.room.EmotionAction
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.garlerix.model.ActionChangeRoomInfo
import com.garlerix.model.ActionChangeSeat
import com.garlerix.model.ActionForbidJoinRoom
import com.garlerix.model.ActionForbidSendAudio
import com.garlerix.model.ActionForbidSendMessage
import com.garlerix.model.ActionJoinSeatSuccess
import com.garlerix.model.ActionLeaveSeat
import com.garlerix.model.ActionLockAllSeats
import com.garlerix.model.ActionLockSeat
import com.garlerix.model.ActionRectifyRoom
import com.garlerix.model.ChannelBean
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.MessageBean
import com.garlerix.model.MessageSendGift
import com.garlerix.model.SendLuckyBagResponse
import com.garlerix.model.UserIncompleteInfo
import app.common.MicController
import app.util.ToastUtil
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

internal class RoomMessageHandler {
    private val gson = Gson()

    /**
     * Re-read from the current room session on each access and nullable, so every listener?.… call
     * is skipped when no listener is set.
     */
    private val listener: RoomEventListener?
        get() = AppSession.roomSession().eventListener()

    /**
     * Re-read on each access, so the handlers always act on the session AppSession holds at that
     * moment.
     */
    private val model: RoomSession
        get() = AppSession.roomSession()

    /**
     * Inline and reified, so the anonymous TypeToken subclass keeps the full generic type, such as
     * MessageBean<ActionRectifyRoom>, for Gson. It throws on malformed JSON, and handleTextMessage
     * catches that.
     */
    private inline fun <reified T> fromJsonOrFail(text: String): T {
        return gson.fromJson(text, object : TypeToken<T>() {}.type)
    }

    /** Parses a room action's json with the Gson token of its type (ChangeSeatMessageType, ...). */
    private fun <T> fromJsonOrFail(text: String, token: TypeToken<T>): T = gson.fromJson(text, token.type)

    private fun removeUserFromRoom(userId: String) {
        // The updater ignores its input and returns null for this user's seat entry. The handlers
        // use this to drop a user from the seat state.
        model.updateSeatUser(userId) { null }
    }

    // The text of a room message is "<prefix>/<type>/<json>".
    private fun dispatch(type: String, json: String, unreadMessage: Boolean) {
        // The type codes match exactly. A code with no branch is silently ignored. Any exception
        // thrown in a branch, such as a Gson parse error, an NPE from !! or a
        // NumberFormatException from toInt, propagates to handleTextMessage and is logged there.
        when (type) {
            "ayby" -> {
                val gift = fromJsonOrFail<MessageSendGift>(json)
                // The gift sender carries no seat, and below the targets carry no avatar. The
                // banner flag is true only when isGiftBanner equals 1.
                val sender = UserIncompleteInfo(
                    userId = gift.userId,
                    nickName = gift.userName,
                    avatarUrl = gift.avatarUrl,
                    seatIndex = null
                )
                val targets = gift.targets.map { target ->
                    UserIncompleteInfo(
                        userId = target.userId,
                        nickName = target.userName,
                        avatarUrl = null,
                        seatIndex = target.seat
                    )
                }
                onGiftBroadcast(SendGiftBroadcast(gift, sender, targets, gift.id, gift.giftName, gift.giftUrl, gift.giftNum, gift.lovenum, gift.effectsUrl, gift.isGiftBanner == 1, null, null, gift.dailyRank, gift.dailyRankNumber, gift.allSeat), gift.seatedUsers)
            }
            "brsm" -> {
                // The !! throws NPE when Gson yields null, for example for a "null" payload. That
                // aborts only this message.
                val messageBean = fromJsonOrFail(json, SeatUserMessageType())!!
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onDispatched(user, userTarget.toIncompleteUser())
            }
            "cxfg" -> {
                val messageBean = fromJsonOrFail(json, NoActionMessageType())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onUserDemoted(user, userTarget.toIncompleteUser())
            }
            "fjfj" -> onUserEntered(fromJsonOrFail(json, NoActionMessageType()).actor.toIncompleteUser())
            "fjgp" -> {
                val screenMessage = fromJsonOrFail(json, RoomScreenMessageType())
                listener?.onScreenMessage(screenMessage)
            }
            "fjlh" -> {
                val messageBean = fromJsonOrFail(json, ForbidJoinRoomToken())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                // Flags in these actions arrive as strings. Only the exact text "true" counts as
                // true, and any other value, including null, reads as false.
                onUserRemovedWithFlag(user, userTarget.toIncompleteUser(), messageBean.action.response == "true")
            }
            "fjzd" -> {
                val messageBean = fromJsonOrFail<MessageBean<ActionRectifyRoom>>(json)
                // The action's time value is passed on as the forbiddenTime of onUserRewarded.
                onUserRewarded(messageBean.actor.toIncompleteUser(), messageBean.action.time)
            }
            "fsbq" -> {
                val messageBean = fromJsonOrFail(json, EmotionActionMessageType())
                val user = messageBean.actor.toIncompleteUser()
                val seat = messageBean.actor.seat
                // The actor's own seat wins. The action's position is used only when the actor has
                // none.
                onEmotion(user.copy(seatIndex = seat ?: messageBean.action.position), messageBean.action)
            }
            "ghmw" -> {
                val messageBean = fromJsonOrFail(json, ChangeSeatMessageType())!!
                val user = messageBean.actor.toIncompleteUser()
                val seat = messageBean.actor.seat
                // A non-numeric position becomes a null seat index. A non-numeric old position
                // falls back to 0.
                val movedUser = user.copy(seatIndex = seat ?: messageBean.action!!.position.toIntOrNull())
                onUserChangedSeat(movedUser, messageBean.action!!.oldposition.toIntOrNull() ?: 0, messageBean.seatedUsers)
            }
            "gxfj" -> {
                val messageBean = fromJsonOrFail(json, ChangeRoomInfoMessageType())
                onRoomInfoChanged(messageBean.actor.toIncompleteUser(), messageBean.action, messageBean.channelInfo)
            }
            "jzsh" -> {
                val messageBean = fromJsonOrFail(json, ForbidSendAudioMessageType())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onUserMuteChanged(user, userTarget.toIncompleteUser(), messageBean.action.response == "true", messageBean.seatedUsers)
            }
            "jzxx" -> {
                val messageBean = fromJsonOrFail(json, ForbidSendMessageToken())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onUserBanChanged(user, userTarget.toIncompleteUser(), messageBean.action.response == "true", messageBean.seatedUsers)
            }
            "mwss" -> {
                val messageBean = fromJsonOrFail(json, ActionLockSeatToken())
                // toInt throws on a non-numeric position, unlike the toIntOrNull used in other
                // branches. The message is then dropped by the catch in handleTextMessage.
                onSeatLockChanged(messageBean.actor.toIncompleteUser(), messageBean.action.position.toInt(), messageBean.action.response == "true", messageBean.channelInfo)
            }
            "qbss" -> {
                val messageBean = fromJsonOrFail(json, lockAllSeatsMessageType)
                onAllSeatsForbiddenChanged(messageBean.actor.toIncompleteUser(), messageBean.action.response == "true", messageBean.channelInfo)
            }
            "qkax" -> {
                val messageBean = fromJsonOrFail(json, ClearLoveCountMessageType())
                // Two type codes lead to onSeatsReset; they differ only in the Gson token used to
                // parse the payload.
                onSeatsReset(messageBean.actor.toIncompleteUser(), messageBean.seatedUsers)
            }
            "qkmw" -> {
                val messageBean = fromJsonOrFail(json, NoActionMessageType())
                onSeatsReset(messageBean.actor.toIncompleteUser(), messageBean.seatedUsers)
            }
            "smcg" -> {
                val messageBean = fromJsonOrFail(json, JoinSeatSuccessMessageType())
                val user = messageBean.actor.toIncompleteUser()
                val seat = messageBean.actor.seat
                // Example: actor.seat null and position "3" give seatIndex 3. A position like "x"
                // throws and drops the message.
                onUserTookSeat(user.copy(seatIndex = seat ?: messageBean.action.position.toInt()), messageBean.seatedUsers)
            }
            "swfg" -> {
                val messageBean = fromJsonOrFail(json, AppointAdminToken())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onUserSwapped(user, userTarget.toIncompleteUser())
            }
            "ycdf" -> {
                val messageBean = fromJsonOrFail(json, MoveOutRoomToken())
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onUserRemoved(user, userTarget.toIncompleteUser())
            }
            "yxmw" -> {
                val messageBean = fromJsonOrFail(json, RemoveSeatedUserMessageType())!!
                val user = messageBean.actor.toIncompleteUser()
                val userTarget = messageBean.target!!
                onTargetRemovedFromSeat(user, userTarget.toIncompleteUser(), messageBean.seatedUsers)
            }
            "zdxm" -> {
                val messageBean = fromJsonOrFail(json, LeaveSeatMessageType())
                val user = messageBean.actor.toIncompleteUser()
                onSeatReleased(user, messageBean.action.position.toIntOrNull() ?: 0, messageBean.seatedUsers)
            }
            "zsfd" -> {
                val response = fromJsonOrFail(json, SendLuckyBagResponseType())
                // Every nested lucky-bag field is required here. Any missing one throws NPE before
                // an event is built.
                val senderInfo = response.luckyBagInfo!!.senderInfo!!
                val targets = response.luckyBagInfo!!.luckyBagGiftInfos!!.map { it.targetInfo!! }
                // Lucky bags reuse the gift event shape with the banner flag always false. The
                // counts and effects are taken from the bag's own info.
                val event = SendGiftBroadcast(
                    response,
                    senderInfo,
                    targets,
                    response.luckyBagInfo!!.luckyBagInfo!!.id,
                    response.luckyBagInfo!!.luckyBagInfo!!.name,
                    response.luckyBagInfo!!.luckyBagInfo!!.iconUrl,
                    response.luckyBagInfo!!.luckyBagInfo!!.quantity,
                    response.lovenum,
                    response.luckyBagInfo!!.luckyBagInfo!!.effects,
                    false,
                    null,
                    null,
                    response.dailyRank,
                    response.dailyRankNumber,
                    response.allSeat
                )
                onGiftBroadcast(event, response.userInSeats)
            }
            "zxfj" -> onEventUserExit()
        }
    }

    /**
     * Handles the exit type code, which carries no payload that is read.
     */
    fun onEventUserExit() {
        listener?.onUserLeft()
    }

    fun onUserTookSeat(sender: UserIncompleteInfo, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        // When the user already has a seat entry, only its seat index changes and its other fields
        // are kept. Otherwise a new entry is built from the partial info.
        model.findSeatUser(sender.userId)?.let { userBean ->
            model.putSeatUser(userBean.copy(seatIndex = sender.seatIndex))
        } ?: model.putSeatUser(sender.toCompleteUser())
    }

    fun onUserSwapped(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        // Applies ExistedUserClearer to the target's seat entry. If the target is the signed-in
        // user, VisitorPromoter is applied to ownMember too, which is left null if it was null.
        model.updateSeatUser(target.userId, ExistedUserClearer)
        if (target.userId == AppSession.accountSession().currentUser()?.userId) model.ownMember = model.ownMember?.let(VisitorPromoter)

        listener?.onUserSwapped(sender, target)
    }

    fun onDispatched(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        // Only the blocked user reacts. For everyone else this message changes nothing.
        if (target.userId == AppSession.accountSession().currentUser()?.userId) {
            listener?.onUserBlocked(sender)
        }
    }

    /**
     * Entry point for incoming SDK messages. The unread flag is forwarded to dispatch unchanged.
     */
    fun handleTextMessage(message: Message, unreadMessage: Boolean) {
        val content = message.content
        if (content !is TextMessage) {
            return
        }
        // Drops messages whose targetId differs from the current channel id. This includes every
        // message when no channel is current, unless targetId is null too.
        if (message.targetId != AppSession.roomSession().currentChannel()?.channelId) {
            return
        }
        val rawMessage = content.content
        try {
            // Example: "p/abcd/{…}" gives typeStart 2, typeEnd 6, type "abcd" and json "{…}". With
            // no slash at all, typeEnd is -1 and substring throws, so the message is only logged.
            val typeStart = rawMessage.indexOf("/") + 1
            val typeEnd = rawMessage.indexOf("/", typeStart)
            // Everything after the second slash is JSON, so slashes inside the payload are kept
            // intact.
            val json = rawMessage.substring(typeEnd + 1 until rawMessage.length)
            val type = rawMessage.substring(typeStart, typeEnd)
            dispatch(type, json, unreadMessage)
        } catch (e: Exception) {
            // Every failure of one message is swallowed here, so a bad payload never stops
            // handling of later messages.
            e.printStackTrace()
        }
    }

    /**
     * A full seated-user list, when sent, replaces per-user patching. Otherwise the sender, not a
     * target, is removed from the seats.
     */
    fun onSeatReleased(sender: UserIncompleteInfo, position: Int, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        removeUserFromRoom(sender.userId)
    }

    /**
     * When the full list is present it is applied and the method returns, so onUserMovedFlag is
     * only called on the per-user path.
     */
    fun onUserBanChanged(sender: UserIncompleteInfo, target: UserIncompleteInfo, bannedToSpeak: Boolean, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        // Typing permission is the inverse of the ban flag: banned true gives allowToType false.
        model.updateSeatUser(target.userId) { it.copy(allowToType = !bannedToSpeak) }

        listener?.onUserMovedFlag(sender, target, bannedToSpeak)
    }

    /**
     * Removal is applied to the seats before the listener hears of it, so the listener sees the
     * updated state.
     */
    fun onUserRemoved(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        removeUserFromRoom(target.userId)

        listener?.onUserRemoved(sender, target)
    }

    fun onUserChangedSeat(sender: UserIncompleteInfo, oldPosition: Int, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        // Same seat update as onUserTookSeat; oldPosition is not needed because the entry is found
        // by user id.
        model.findSeatUser(sender.userId)?.let { userBean ->
            model.putSeatUser(userBean.copy(seatIndex = sender.seatIndex))
        } ?: model.putSeatUser(sender.toCompleteUser())
    }

    fun onTargetRemovedFromSeat(sender: UserIncompleteInfo, target: UserIncompleteInfo, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        removeUserFromRoom(target.userId)
    }

    /**
     * A channel snapshot takes precedence over the single-seat change.
     */
    fun onSeatLockChanged(sender: UserIncompleteInfo, position: Int, locked: Boolean, channelInfo: ChannelBean?) {
        if (channelInfo != null) {
            model.applyChannel(channelInfo)
            return
        }

        // Example: a response of "true" gives locked true, so setSeatOpen(position, false) closes
        // that seat.
        model.setSeatOpen(position, !locked)
    }

    fun onAllSeatsForbiddenChanged(sender: UserIncompleteInfo, forbidden: Boolean, channelInfo: ChannelBean?) {
        if (channelInfo != null) {
            model.applyChannel(channelInfo)
            return
        }

        // The forbidden flag is inverted into an open flag for all seats at once.
        model.setAllSeatsOpen(!forbidden)
    }

    fun onRoomInfoChanged(sender: UserIncompleteInfo, action: ActionChangeRoomInfo?, channelInfo: ChannelBean?) {
        if (channelInfo != null) {
            model.applyChannel(channelInfo)
            return
        }

        // Without a current channel there is nothing to patch, so the action is ignored.
        if (action != null && model.currentChannel() != null) {
            // Labels are split on commas, so "a,b" gives ["a","b"] and an empty string gives [""].
            // A null cover URL in the action keeps the existing cover.
            model.updateChannel(model.currentChannel()!!.copy(
                gameName = action.gameName,
                labels = action.labels.split(","),
                channelType = action.roomtype.toChannelType(),
                channelName = action.roomname,
                welcomingSpeech = action.welcomingSpeech,
                coverUrl = action.coverUrl ?: model.currentChannel()?.coverUrl
            ))
        }
    }

    fun onUserMuteChanged(sender: UserIncompleteInfo, target: UserIncompleteInfo, muted: Boolean, seatedUsers: List<ChannelUserBean>?) {
        // This user's own mic ban closes their mic and tells them; the seats then stop their voice (RoomSession).
        if (muted && target.userId == AppSession.accountSession().currentUser()?.userId) {
            // Runs before the seated-list check, so the signed-in user's mic is closed and a short
            // toast is shown on both paths.
            MicController.getInstance().setMicOpen(false)
            ToastUtil.showShort("当前处于禁麦状态")
        }
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
            return
        }

        // MuteStateUpdater gets the inverse of muted, so muted true passes false.
        model.updateSeatUser(target.userId, MuteStateUpdater(!muted))

        // The room and its seats show the target's mic as it is now.
        listener?.onRoomRefresh()
    }

    fun onUserRemovedWithFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, bannedFromChatting: Boolean) {
        removeUserFromRoom(target.userId)

        listener?.onUserRemovedFlag(sender, target, bannedFromChatting)
    }

    fun onUserDemoted(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        // AdminDemoter is applied both to the target's seat entry and, when the target is the
        // signed-in user, to ownMember.
        model.updateSeatUser(target.userId, AdminDemoter)
        if (target.userId == AppSession.accountSession().currentUser()?.userId) model.ownMember = model.ownMember?.let(AdminDemoter)

        // The room and its seats show the target as no longer an admin.
        listener?.onRoomRefresh()
    }

    fun onUserEntered(sender: UserIncompleteInfo) {
        listener?.onUserEntered(sender)
    }

    fun onUserRewarded(sender: UserIncompleteInfo, forbiddenTime: Long) {
        listener?.onUserRewarded(sender, forbiddenTime)
    }

    /**
     * The listener receives the event on every path, whether or not seat state changed.
     */
    fun onGiftBroadcast(sendGiftBroadcast: SendGiftBroadcast, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
        } else if (sendGiftBroadcast.giftLoveCount != null) {
            // Love counts are bumped per target only when the event has a love count and no full
            // seated-user list was sent.
            for (it in sendGiftBroadcast.targets) {
                // This uses AppSession.roomSession() directly, which is the same session the model
                // getter returns.
                AppSession.roomSession().updateSeatUser(it.userId, LoveCountIncrementer(sendGiftBroadcast))
            }
        }
        listener?.onEvent(sendGiftBroadcast)
    }

    fun onSeatsReset(sender: UserIncompleteInfo, seatedUsers: List<ChannelUserBean>?) {
        if (seatedUsers != null) {
            model.updateSeatedUsers(seatedUsers)
        } else {
            // With no seated-user list in the payload, all seats are reset locally instead.
            model.resetSeats()
        }
    }

    /**
     * Seat resolution for the emotion is done in dispatch; this only forwards it.
     */
    fun onEmotion(sender: UserIncompleteInfo, action: EmotionAction) {
        listener?.onEmotion(sender, action)
    }
}
