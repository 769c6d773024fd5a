/*
 * Pairs an outcome kind with an optional audio file, and toString prints both fields.
 */
package app.base.record

import java.io.File

data class AudioRecordResult(
    val audioRecordResultType: AudioRecordResultType,
    val audioFile: File? = null
) {
    override fun toString(): String {
        return "AudioRecordResult(audioRecordResultType=${audioRecordResultType}, audioFile=${audioFile})"
    }
}
