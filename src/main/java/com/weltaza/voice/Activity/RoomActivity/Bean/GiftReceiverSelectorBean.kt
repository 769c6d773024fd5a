package com.weltaza.voice.Activity.RoomActivity.Bean

/** A seated user the gift dialog can send to; seat 1000 is the list's "all seats" entry. sel marks a chosen receiver. */
class GiftReceiverSelectorBean {
    var seat = 0
    var sel = false
    var announcersUserInfo = AnnouncersUserInfo()
}
