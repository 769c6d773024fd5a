package com.welvavan.http.model.order

/** A buyer's evaluation of an order: score 1 to 5 and the text. */
class Evaluation(val score: Int = 0, val content: String = "")
