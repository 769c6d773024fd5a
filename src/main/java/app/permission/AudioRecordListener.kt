/*
 * Relays recorder events to the chat fragment held by the provider. Start raises the fragment's
 * recording flag and switches to the recording UI, and each amplitude tick redraws it. A result
 * lowers the flag, restores the UI and then sends any recorded file.
 */
package app.permission

import app.base.record.AudioRecordResult
import app.base.record.RecordCallback

class AudioRecordListener(private val provider: AudioRecorderProvider) : RecordCallback {

    override fun start() {
        provider.fragment.mRecording = true
        provider.fragment.toStartRecordUI()
    }

    override fun updateAmplitude(progress: Int, maxAmplitude: Int) {
        provider.fragment.updateTickUI(progress, maxAmplitude)
    }

    override fun onResult(audioRecordResult: AudioRecordResult) {
        provider.fragment.mRecording = false
        provider.fragment.toStopRecordUI(audioRecordResult)
        val audioFile = audioRecordResult.audioFile
        // A null file sends nothing, but the flag and the UI have already been reset above.
        audioFile?.also { provider.fragment.sendVoiceMessage(it) }
    }
}
