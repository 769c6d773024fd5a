package com.welvavan.http.model

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A mount (entry effect) of the system config's list. */
class Mount(val mountId: Int = 0, val name: String = "", val icon: String = "") : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Mount::class.java)
    }
}
