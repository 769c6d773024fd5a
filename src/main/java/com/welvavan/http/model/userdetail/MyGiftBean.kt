package com.welvavan.http.model.userdetail

/** A gift a user has received: its name, picture and count. */
class MyGiftBean(val giftName: String = "", val giftImage: String = "", val giftNum: Int = 0)
