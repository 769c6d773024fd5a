package com.welvavan.http.model

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A mount (room entrance effect) of the system config's list (SystemConfig.mounts). */
class Mount(
    val mountId: Int = 0,
    val name: String? = null,
    val icon: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Mount::class.java)
    }
}
