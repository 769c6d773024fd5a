package com.welvavan.http.model.dalvozo

/** An applause on one of my posts, as the message page lists it. */
class DynamicLikeInfo(
    val postId: Long = 0,
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val createTime: Long = 0,
    val publishContent: CircleTopicInfo? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(DynamicLikeInfo::class.java)
    }
}
