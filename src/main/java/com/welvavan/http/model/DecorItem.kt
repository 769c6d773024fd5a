package com.welvavan.http.model

/** What a backpack entry shows: its name and picture; id is the decoration's own id (the gift dialog switches it by id). */
class DecorItem(val name: String = "", val icon: String = "", val id: Long = 0)
