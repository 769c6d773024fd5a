package com.welvavan.http.model

/** What a backpack entry shows: its name and picture. */
class DecorItem(val name: String = "", val icon: String = "")
