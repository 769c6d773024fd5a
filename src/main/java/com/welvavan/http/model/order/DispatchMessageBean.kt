package com.welvavan.http.model.order

/** A dispatched order that gods may grab. */
class DispatchMessageBean(val dispatchId: String = "")
