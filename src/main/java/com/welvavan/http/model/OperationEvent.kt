package com.welvavan.http.model

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/**
 * An operation banner (rest/activity/1.6.2/recommend). jumpType 0 opens jumpValue as a web page,
 * 3 the operation page of reportId, 4 the room jumpValue.
 */
class OperationEvent(
    val title: String = "",
    val jumpType: Int = 0,
    val jumpValue: String = "",
    val toolbarStyle: Int = 0,
    val reportId: Int = 0,
    val reportScene: Int = 0,
    val reportExtra: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(OperationEvent::class.java)
    }
}
