package com.welvavan.http.model.home

/**
 * A banner of the home pages (the recommend page's rest/lobby/1.6/home_recommend and the play-with
 * page's rest/accompany/1.6/home_recommend). linkType 1 names a room (linkValue; lockedStatus 1
 * when it is locked); otherwise jumpType 1 opens linkValue as a web page (title, titleStatus its
 * toolbar style) and 2 the operation page of reportId.
 */
class HomeRecommendBanner(
    val title: String = "",
    val linkType: Int = 0,
    val linkValue: String = "",
    val lockedStatus: Int = 0,
    val jumpType: Int = 0,
    val titleStatus: Int = 1,
    val reportId: Int = 0,
    val reportScene: Int = 0,
    val reportExtra: String = ""
)
