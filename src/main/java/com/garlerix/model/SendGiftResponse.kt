package com.garlerix.model

/** Server reply to a gift send: the sender's diamonds left. */
class SendGiftResponse(val diamondsAmount: Int = 0)
