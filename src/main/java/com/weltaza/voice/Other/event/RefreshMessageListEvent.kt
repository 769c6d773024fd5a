package com.weltaza.voice.Other.event

/** EventBus event: the message list changed, so the main screen refreshes its unread count. */
class RefreshMessageListEvent
