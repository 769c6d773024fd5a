package com.welvavan.http.model.union

/** A guild message: messageType 0 is text, 1 an application card. */
class UnionMessage(
    val messageId: String = "",
    val messageType: Int = 0,
    val textMessage: TextMessage? = null,
    val cardMessage: CardMessage? = null
) {
    /** Set on the list: whether this message shows the time above it. */
    @Transient
    var isShowTime: Boolean = false

    @Transient
    var displayTime: Long = 0

    @Transient
    var compareTime: Long = 0

    /** A row of the list only: a time row (messageType -1) or a marked message. */
    constructor(messageType: Int, isShowTime: Boolean) : this(messageType = messageType) {
        this.isShowTime = isShowTime
    }

    val isCardMessage: Boolean
        get() = messageType == 1

    class TextMessage(val messageContent: String = "", val createTime: Long = 0)

    /** operateStatus 0 waits for an answer; 1 agreed, 2 answered by another manager. */
    class CardMessage(
        val messageId: String = "",
        val guildApplyId: Int = 0,
        val userId: String = "",
        val nickname: String = "",
        val avatarUrl: String = "",
        val gender: Int = 0,
        var messageContent: String = "",
        var operateStatus: Int = 0,
        val createTime: Long = 0
    ) {
        val isMale: Boolean
            get() = gender == 1

        val isOperatedApply: Boolean
            get() = operateStatus != 0
    }
}
