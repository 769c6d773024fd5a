package com.welvavan.http.model.detail

/** An honor (avatar frame or mount) a user has won: honorType tells which. */
class HonorInfo(val honorType: Int = 0, val name: String = "", val icon: String = "")
