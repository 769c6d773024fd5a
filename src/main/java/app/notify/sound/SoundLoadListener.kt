/*
 * Plays each sample as soon as the pool finishes loading it, once at full volume, then unloads it.
 */
package app.notify.sound

import android.media.SoundPool

object SoundLoadListener : SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        soundPool.play(
            sampleId, 1F, 1F, 1, 0,
            1F
        )
        soundPool.unload(sampleId)
    }
}
