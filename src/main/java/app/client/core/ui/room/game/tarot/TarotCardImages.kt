package app.client.core.ui.room.game.tarot

import com.weltaza.voice.R

/** The pictures of the tarot deck's 22 cards, by card number (0 to 21), as the server draws them for the tarot emotion. */
object TarotCardImages {
    private val cards = intArrayOf(
        R.drawable.tarot_card_0, R.drawable.tarot_card_1, R.drawable.tarot_card_2, R.drawable.tarot_card_3, R.drawable.tarot_card_4, R.drawable.tarot_card_5,
        R.drawable.tarot_card_6, R.drawable.tarot_card_7, R.drawable.tarot_card_8, R.drawable.tarot_card_9, R.drawable.tarot_card_10, R.drawable.tarot_card_11,
        R.drawable.tarot_card_12, R.drawable.tarot_card_13, R.drawable.tarot_card_14, R.drawable.tarot_card_15, R.drawable.tarot_card_16, R.drawable.tarot_card_17,
        R.drawable.tarot_card_18, R.drawable.tarot_card_19, R.drawable.tarot_card_20, R.drawable.tarot_card_21
    )

    @JvmStatic
    fun getCardImage(point: Int): Int = cards[point]
}
