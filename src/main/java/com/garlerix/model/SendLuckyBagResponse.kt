package com.garlerix.model

/** Server reply to a lucky-bag send: the sender's diamonds left. */
class SendLuckyBagResponse(val diamondsAmount: Int = 0)
