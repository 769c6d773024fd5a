package com.welvavan.http.model.room.capsule

/** Server reply bean; the callers read no fields of it yet. */
class CapsuleRankingsBean
