package com.garlerix.model

/** Server reply bean; the callers read no fields of it yet. */
class ChannelBean
