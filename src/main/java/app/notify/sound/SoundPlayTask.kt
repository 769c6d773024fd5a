/*
 * Fetches the sound's file and, if obtained, passes it to SoundManager.loadSound.
 */
package app.notify.sound

import app.notify.message.SoundInfo

class SoundPlayTask(val sound: SoundInfo) : Runnable {

    override fun run() {
        val soundFile = SoundManager.obtainSoundFile(sound.soundUrl)
        soundFile?.run {
            SoundManager.loadSound(this)
        }
    }
}
