package com.garlerix.model

/** A photo of the user's album. defaultPhoto: 1 for the default one. */
class PictureBean(
    val id: Long = 0,
    val url: String? = null,
    val defaultPhoto: Int = 0,
    val sort: Int = 0,
)
