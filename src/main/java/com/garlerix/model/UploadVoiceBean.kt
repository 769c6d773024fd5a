package com.garlerix.model

/** Server reply to a voice upload: where the file can be fetched. */
class UploadVoiceBean(val voiceUrl: String?)
