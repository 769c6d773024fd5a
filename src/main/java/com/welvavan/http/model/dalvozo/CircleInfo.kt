/*
 * A post tag, parcelled as its JSON through JsonParcelable and JsonParcelCreator.
 */
package com.welvavan.http.model.dalvozo

/** A circle (post tag). */
class CircleInfo(
    val tagId: Int = 0,
    val title: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleInfo::class.java)
    }
}
