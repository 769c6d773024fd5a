/*
 * Lists the circles and rooms a new post may be tagged with and the publishing limits, all
 * parcelled as JSON.
 */
package com.welvavan.http.model.dalvozo.publish

import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** What a new post may name (circles and rooms) and the publishing limits. */
class PublishCircleInfo(
    val postTags: List<CircleInfo> = emptyList(),
    val roomTags: List<SimpleRoomInfo> = emptyList(),
    val dynamicCircleConfig: PublishConfig = PublishConfig(6, 1, 2, 500)
) : JsonParcelable() {
    /**
     * When the response has no config, the default allows 6 images, 1 circle tag, 2 room tags and
     * 500 characters.
     */
    class PublishConfig(val maxImageSize: Int, val maxTagCount: Int, val maxRoomCount: Int, val maxTextLimit: Int)

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(PublishCircleInfo::class.java)
    }
}
