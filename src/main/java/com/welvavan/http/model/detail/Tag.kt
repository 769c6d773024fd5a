package com.welvavan.http.model.detail

/** A tab of a user's page: type 1 to 5 picks the page, name is its title. */
class Tag(val type: Int = 0, val name: String = "")
