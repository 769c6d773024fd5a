package com.weltaza.voice.Activity.SearchRoomActivity.Model

/** rest/user/search: the users and the rooms whose id or name match the search text. */
class SearchResultBean(
    val user: List<SearchUserInfo> = emptyList(),
    val chatchannel: List<SearchRoomInfo> = emptyList()
)
