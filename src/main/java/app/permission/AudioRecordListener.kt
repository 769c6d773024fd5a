package app.permission

import app.base.record.AudioRecordResult
import app.base.record.RecordCallback

class AudioRecordListener(private val provider: AudioRecorderProvider) : RecordCallback {

    /**
     * The header-card flag is set before the recording UI starts and is cleared again in onResult.
     */
    override fun start() {
        provider.fragment.assignOpenHeaderCardRecommend(true)
        provider.fragment.invokeToStartRecordUI()
    }

    override fun updateAmplitude(progress: Int, maxAmplitude: Int) {
        provider.fragment.invokeUpdateTickUI(progress, maxAmplitude)
    }

    override fun onResult(audioRecordResult: AudioRecordResult) {
        provider.fragment.assignOpenHeaderCardRecommend(false)
        provider.fragment.handleRecordResult(audioRecordResult)
        val audioFile = audioRecordResult.audioFile
        // The result is always handled, but a voice message is sent only when a file exists.
        audioFile?.also { provider.fragment.invokeSendVoiceMessage(it) }
    }
}
