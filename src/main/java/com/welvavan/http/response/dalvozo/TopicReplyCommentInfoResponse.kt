/*
 * Wraps one reply to a topic comment, parceled as code, msg and the reply as a nested Parcelable;
 * the Parcel constructor reads them in that order.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.topic.TopicReplyCommentInfo
import com.welvavan.http.response.BaseResponse

class TopicReplyCommentInfoResponse(code: Int = 0, msg: String = "", data: TopicReplyCommentInfo? = null) : BaseResponse<TopicReplyCommentInfo>(code, msg, data) {
    /**
     * Null strings become empty on read.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readParcelable(TopicReplyCommentInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }
}
