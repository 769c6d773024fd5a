package com.welvavan.http.model

/**
 * The content JSON of a text-and-image system message: its text, the "start,end" range of the
 * text that links, the cover picture and the link.
 */
class SystemTextImageMessageContent(
    val messageContent: String = "",
    val hyperlinkLocation: String = "",
    val messageCover: String = "",
    val link: Link = Link()
)
