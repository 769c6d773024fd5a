/*
 * Receives the recording start, periodic level updates and the final outcome from a recorder.
 */
package app.base.record

interface RecordCallback {
    fun updateAmplitude(
        recordSeconds: Int,
        amplitude: Int
    )

    fun onResult(audioRecordResult: AudioRecordResult)

    fun start()

}
