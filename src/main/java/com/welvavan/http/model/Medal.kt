package com.welvavan.http.model

/** A medal as a user page's medal list and a public-screen message carry it: its id, icon and name. */
class Medal(val id: Long = 0, val icon: String = "", val name: String = "")
