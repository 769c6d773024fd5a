package com.base.data.cache

import app.util.presentListInfo

/** The gift list GiftListLoader keeps (PresentPrefs): its records as JSON, "" while none is kept. */
object GiftCache {
    fun giftListJson(): String = presentListInfo
}
