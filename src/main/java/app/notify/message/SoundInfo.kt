package app.notify.message

/**
 * needPlay is exposed only through isNeedPlay().
 */
data class SoundInfo(private val needPlay: Boolean, val soundUrl: String) {

    fun isNeedPlay(): Boolean {
        return needPlay
    }

    /**
     * A message that plays its own ring is shown on the chat channel, which has no channel sound,
     * so the two sounds don't overlap.
     */
    fun isChat(): Boolean = needPlay
}
