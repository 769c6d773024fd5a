/*
 * Adds the list of first replies to the base comment fields and parcels them field by field. The
 * base class writes its part first and the reply list goes last, and the parcel constructor reads
 * in that same order.
 */
package com.welvavan.http.model.dalvozo.topic

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleUserInfo

/** A comment on a post, with the first of its replies (childrenComments). */
class TopicCommentInfo(
    commentId: Long = 0,
    applaudCount: Int = 0,
    applaudStatus: Int = 0,
    content: String = "",
    createTime: Long = 0,
    replyCommentsCount: Int = 0,
    userInfo: SimpleUserInfo = SimpleUserInfo(),
    var childrenComments: MutableList<TopicReplyCommentInfo>? = null
) : TopicBaseCommentInfo(commentId, applaudCount, applaudStatus, content, createTime, replyCommentsCount, userInfo) {

    /**
     * Reads the id, applaud count, applaud status, content, create time, reply count and user, in
     * the order that super.writeToParcel must write them. A null user throws at the !!, and a
     * reply list written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readParcelable<SimpleUserInfo>(SimpleUserInfo::class.java.classLoader)!!,
        parcel.createTypedArrayList(TopicReplyCommentInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The reply list must stay after the base fields because the constructor reads it last.
        parcel.writeTypedList(childrenComments)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicCommentInfo> {
            override fun createFromParcel(parcel: Parcel): TopicCommentInfo = TopicCommentInfo(parcel)

            override fun newArray(size: Int): Array<TopicCommentInfo?> = arrayOfNulls(size)
        }
    }
}
