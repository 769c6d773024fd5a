package com.weltaza.voice.Activity.RoomActivity.Bean

/**
 * A gift on sale; effects is the address of its animation file, "" when it has none. value is its
 * price, type 0 in diamonds (else potatoes), isTimeLimit 1 for a time-limited gift.
 */
class GiftListItemBean {
    var effects = ""
    var id: Long = 0
    var name = ""
    var iconUrl = ""
    var value = 0
    var type = 0
    var isTimeLimit = 0
}
