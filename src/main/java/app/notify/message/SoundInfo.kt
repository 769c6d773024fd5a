package app.notify.message

/**
 * needPlay is exposed only through isNeedPlay().
 */
data class SoundInfo(private val needPlay: Boolean, val soundUrl: String) {

    fun isNeedPlay(): Boolean {
        return needPlay
    }
}
