package com.welvavan.http.model.userdetail

import com.welvavan.http.model.detail.JsonParcel

/** rest/user/receiveGifts: the gifts a user has received. */
class MyGiftListBean(val list: List<MyGiftBean> = emptyList()) : JsonParcel() {
    companion object {
        @JvmField
        val CREATOR = Creator(MyGiftListBean::class.java)
    }
}
