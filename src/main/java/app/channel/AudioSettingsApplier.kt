/*
 * Pushes the stored AudioSettings values onto the engine reached through factory.outer, reading
 * each value at call time.
 */
package app.channel

class AudioSettingsApplier(
    private val factory: EngineFactory
): () -> Unit {
    override fun invoke() {
        factory.outer.setEnableInEarMonitoring(AudioSettings.inEarMonitoringEnabled())
        factory.outer.setEnableVoiceReverberation(AudioSettings.voiceReverberationEnabled())
        factory.outer.setAudioMixingVolume(AudioSettings.audioMixingVolume())
        factory.outer.setMuteAllRemoteAudios(AudioSettings.muteAllRemoteAudios())
        // The microphone is muted on every call, whatever the stored settings say, unlike the four
        // values above.
        factory.outer.setMuteMicrophone(true)
    }
}
