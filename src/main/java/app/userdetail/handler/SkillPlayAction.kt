/*
 * Plays a skill's sound through the shared MediaPlayerManager, with the fragment's media holder as
 * the target.
 */
package app.userdetail.handler

import app.manager.MediaPlayerManager
import com.welvavan.http.model.userdetail.GameSkillBean
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment

class SkillPlayAction(private val fragment: GameSkillsFragment) :
    Function2<GameSkillBean, Int, Unit> {
    override fun invoke(gameSkillBean: GameSkillBean, index: Int) {
        playSkillSound(gameSkillBean, index)
    }

    fun playSkillSound(gameSkillBean: GameSkillBean, index: Int) {
        // playPos must be set before loading, because SkillMediaCallback reads it during progress
        // callbacks to choose the highlighted row.
        fragment.getMediaHolder().playPos = index
        MediaPlayerManager.getInstance()
            .loadMediaUrl(gameSkillBean.soundUrl, fragment.getMediaHolder())
    }
}
