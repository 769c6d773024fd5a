package com.garlerix.model

/** A track of the music library. hot, verify: 1 for yes; tag 0 is an accompaniment. */
class MusicBean(
    val id: Long = 0,
    val md5: String = "",
    val fileName: String? = null,
    val size: Long = 0,
    val path: String = "",
    val suffixName: String? = null,
    val musicName: String? = null,
    val singer: String? = null,
    val note: String? = null,
    val creator: String? = null,
    val ctime: String? = null,
    val icon: String? = null,
    val hot: Int = 0,
    val verify: Int = 0,
    val tag: Int = 0,
)
