package com.garlerix.model

/** A voice message as the chat stores it: the local file, its URL once uploaded, seconds. */
data class VoiceBean(val localPath: String, val url: String, val duration: Int)
