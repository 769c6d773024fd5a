package app.room.emotion

import com.welvavan.http.model.room.Emotion

/**
 * Forwards a clicked emotion to the holder's click callback.
 */
class EmotionClickHandler(private val holder: EmotionListAdapter.ViewHolder) :
  (Emotion) -> Unit {

  /**
   * Each emotion reaches holder.doClick unchanged.
   */
  override fun invoke(it: Emotion) {
    holder.doClick(it)
  }

}
