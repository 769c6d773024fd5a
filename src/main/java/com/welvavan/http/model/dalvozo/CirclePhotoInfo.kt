package com.welvavan.http.model.dalvozo

/** A post picture: its uploaded url and the size of the picked image. */
class CirclePhotoInfo(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CirclePhotoInfo::class.java)
    }
}
