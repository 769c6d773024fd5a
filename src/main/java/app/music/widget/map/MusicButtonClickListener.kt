/*
 * Forwards any click on the attached view to the music button's activeClick.
 */
package app.music.widget.map

import android.view.View
import com.norrotix.fw.widget.MusicButton

class MusicButtonClickListener(private val musicButton: MusicButton) : View.OnClickListener {
  override fun onClick(view: View) {
    musicButton.activeClick()
  }
}
