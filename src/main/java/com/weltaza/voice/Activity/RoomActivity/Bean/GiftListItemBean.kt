package com.weltaza.voice.Activity.RoomActivity.Bean

/** A gift on sale; effects is the address of its animation file, "" when it has none. */
class GiftListItemBean {
    var effects = ""
}
