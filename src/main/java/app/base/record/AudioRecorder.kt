/*
 * Starts timed recordings, stops them with or without saving, and exposes the save directory.
 */
package app.base.record

interface AudioRecorder {

    fun startRecording(duration: Long)

    fun stopRecording(isSaved: Boolean)

    fun getSavePath(): String
}
