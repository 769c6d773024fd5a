package com.weltaza.voice.Activity.SearchRoomActivity.Model

/** A room found by search. */
class SearchRoomInfo(val channelId: String = "", val channelName: String = "")
