package com.welvavan.http.model.detail

/** An honor (avatar frame or mount) a user has won: honorType tells which; svg is a mount's animation, content how it is won. */
class HonorInfo(val honorType: Int = 0, val name: String = "", val icon: String = "", val iconWebp: String = "",
                val svg: String = "", val content: String = "", val zoom: Int = 0)
