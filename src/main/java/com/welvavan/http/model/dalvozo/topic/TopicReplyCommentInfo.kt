/*
 * Models a reply comment, which is the base comment fields plus targetInfo, the comment being
 * replied to. To parcel itself, the base class writes the shared fields and this class then
 * appends targetInfo. The Parcel constructor reads everything back in that same order.
 */
package com.welvavan.http.model.dalvozo.topic

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleUserInfo

/**
 * 帖子回复评论信息
 *
 * @property targetInfo TopicBaseCommentInfo     回复目标评论的信息
 */
class TopicReplyCommentInfo(
        commentId: Long = 0,
        applaudCount: Int = 0,
        applaudStatus: Int = 0,
        content: String = "",
        createTime: Long = 0,
        replyCommentsCount: Int = 0,
        userInfo: SimpleUserInfo,
        val targetInfo: TopicBaseCommentInfo) : TopicBaseCommentInfo(
            commentId, applaudCount, applaudStatus, content, createTime, replyCommentsCount,
            userInfo), Parcelable {

    /**
     * The first seven reads mirror the base Parcel constructor, and targetInfo is read last. This
     * order must match super.writeToParcel followed by the targetInfo write. A null userInfo or
     * targetInfo throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readParcelable<SimpleUserInfo>(SimpleUserInfo::class.java.classLoader)!!,
        parcel.readParcelable<TopicBaseCommentInfo>(TopicBaseCommentInfo::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // super runs first so the shared fields sit at the front of the parcel, where the
        // constructor expects them.
        super.writeToParcel(parcel, flags)
        // writeParcelable records the runtime class of targetInfo. A target that is itself a reply
        // is therefore written and read back with its own targetInfo too.
        parcel.writeParcelable(targetInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicReplyCommentInfo> {
            override fun createFromParcel(parcel: Parcel): TopicReplyCommentInfo {
                return TopicReplyCommentInfo(parcel)
            }

            override fun newArray(size: Int): Array<TopicReplyCommentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
