package com.weltaza.voice.Activity.RoomActivity.Bean

/** rest/channel/presents: the gifts on sale and when that list last changed (seconds). */
class GiftListBean {
    var timestamp = 0
    var records: List<GiftListItemBean> = listOf()
}
