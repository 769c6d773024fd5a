package com.welvavan.http.model.dalvozo.home

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** Comments and applause on my posts not yet seen. */
class CircleUnreadMessageCount(
    val commentCount: Int = 0,
    val applaudCount: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleUnreadMessageCount::class.java)
    }
}
