/*
 * A post that the circle pages show and update in place, parcelled as its JSON.
 */
package com.welvavan.http.model.dalvozo

import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

/** A post. topicApplaudStatus is 1 when the current user applauded it. */
class CircleTopicInfo(
    val postId: Long = 0,
    val title: String = "",
    val content: String = "",
    val createTime: Long = 0,
    @set:JvmName("updateApplaudCount") var applaudCount: Int = 0,
    @set:JvmName("updateCommentCount") var commentCount: Int = 0,
    var topicApplaudStatus: Int = 0,
    val pictureUrls: List<CirclePhotoInfo>? = null,
    val topicTag: List<CircleInfo>? = null,
    val roomTag: List<SimpleRoomInfo>? = null,
    val publisherInfo: SimpleUserInfo = SimpleUserInfo()
) : JsonParcelable() {
    /**
     * Only status 1 reads as applauded. Setting true stores 1 and setting false stores 0, so a
     * stored 2 would read as false.
     */
    var isTopicApplauded: Boolean
        get() = topicApplaudStatus == 1
        set(value) = setTopicApplaudStatus(value)

    /**
     * Changed counts and the applaud status are mutable, so the parcel JSON carries the updated
     * values.
     */
    fun setApplaudCount(count: Int) {
        applaudCount = count
    }

    fun setCommentCount(count: Int) {
        commentCount = count
    }

    fun setTopicApplaudStatus(applauded: Boolean) {
        topicApplaudStatus = if (applauded) 1 else 0
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleTopicInfo::class.java)
    }
}
