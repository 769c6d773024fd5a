package com.weltaza.voice.Activity.RoomActivity.Bean

/** A user on a mic seat: id, name and avatar address. */
class AnnouncersUserInfo(val userid: String = "", val name: String = "", val url: String = "")
