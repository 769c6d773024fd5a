/*
 * Holds one comment on a topic post and flattens it into an Android Parcel. applaudStatus is kept
 * as an Int where 1 means applauded, and isApplauded and setApplaudStatus convert it to and from a
 * Boolean. The class is open so a subclass can write its own fields after the ones written here.
 */
package com.welvavan.http.model.dalvozo.topic

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleUserInfo

/**
 * 帖子子评论基本类
 *
 * @property commentId Long     评论id
 * @property applaudCount Int   赞同评论的数量
 * @property applaudStatus Int  赞同评论的状态
 * @property content String     回复评论内容
 * @property createTime Long    回复评论时间
 * @property replyCommentsCount Int 回复此评论的数量
 * @property userInfo SimpleUserInfo    评论者的用户信息
 */
open class TopicBaseCommentInfo(
        val commentId: Long = 0,
        var applaudCount: Int = 0,
        var applaudStatus: Int = 0,
        val content: String = "",
        val createTime: Long = 0,
        var replyCommentsCount: Int = 0,
        val userInfo: SimpleUserInfo) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: long, int, int, string, long, int,
     * parcelable. Reordering either side shifts every later read. A null content string becomes an
     * empty string, and a null userInfo throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readParcelable<SimpleUserInfo>(SimpleUserInfo::class.java.classLoader)!!) {
    }

    /**
     * 当前评论 是否还有指定评论的赞
     */
    fun isApplauded() = 1 == applaudStatus

    /**
     * 设置当前评论是否还有指定评论的赞
     */
    fun setApplaudStatus(applaudStatus: Boolean) {
        // Only true maps to 1. Any other stored value, such as 2 coming from the server, also
        // reads as not applauded in isApplauded.
        this.applaudStatus = if (applaudStatus) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(commentId)
        parcel.writeInt(applaudCount)
        parcel.writeInt(applaudStatus)
        parcel.writeString(content)
        parcel.writeLong(createTime)
        parcel.writeInt(replyCommentsCount)
        // userInfo is written last, so a subclass that calls super first can append its extra
        // fields right after it.
        parcel.writeParcelable(userInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicBaseCommentInfo> {
            override fun createFromParcel(parcel: Parcel): TopicBaseCommentInfo {
                return TopicBaseCommentInfo(parcel)
            }

            override fun newArray(size: Int): Array<TopicBaseCommentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
