package com.garlerix.model

/** An entry of a gift's daily ranking (SendGiftBroadcast.dailyRank). */
class RankUserBean
