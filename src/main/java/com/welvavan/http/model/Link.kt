package com.welvavan.http.model

/** Where a system message leads: linkType 1 opens linkValue as a web page, 2 enters room linkValue (extra "1": a private room). */
class Link(val linkType: Int = 0, val linkValue: String = "", val extra: String = "")
