package com.weltaza.voice.Other.event

/** Result of a payment as the payment screens read it: 0 paid, -1 failed, -2 cancelled. */
class PaymentEvent(val code: Int)
