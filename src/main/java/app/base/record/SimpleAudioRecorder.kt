/*
 * Records microphone audio for a set time into an app-private file, reporting progress and the
 * outcome through RecordCallback. startRecording checks permission, then startRecordingWithTimer
 * builds a countdown timer and a MediaRecorder; each tick samples the peak level in decibels, and
 * the timer's finish calls stopRecording(true). stopRecording tears down the timer and the
 * recorder, then uses the save flag and the measured file length to choose the result. mAudioFile
 * tracks the current take until a result hands it over or deletes it.
 */
package app.base.record

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.math.log10

class SimpleAudioRecorder(private val mContext: Context, private val mCallback: RecordCallback) :
    AudioRecorder {
    /**
     * Assigned only after start() succeeds, so stopRecording never calls stop() on a recorder that
     * was not started.
     */
    private var recorder: MediaRecorder? = null

    private var mCountDownTimer: CountDownTimer? = null

    private var mAudioFile: File? = null

    override fun startRecording(duration: Long) {
        // Without RECORD_AUDIO, no recorder is created and the callback gets lackPermissionResult
        // instead of start().
        if (!hasRecordPermission()) {
            mCallback.onResult(AudioRecordResults.lackPermissionResult)
            return
        }
        startRecordingWithTimer(duration)
    }

    override fun getSavePath(): String {
        val context = mContext.applicationContext
        // Resolves to filesDir/audio/ with a trailing separator.
        return "${context.filesDir.absolutePath}${File.separator}audio${File.separator}"
    }

    override fun stopRecording(shouldSave: Boolean) {
        try {
            // The timer is cancelled first so that its onFinish cannot call stopRecording again
            // during this stop.
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured, and
            // the catch below turns that into unknownErrorResult.
            recorder?.stop()

            val file = mAudioFile
            when {
                file == null -> {
                    mCallback.onResult(AudioRecordResults.unknownErrorResult)
                }
                !shouldSave -> {
                    file.delete()
                    mAudioFile = null
                    mCallback.onResult(AudioRecordResults.successUnsavedResult)
                }
                else -> {
                    val outputFilePath = file.absolutePath
                    // Takes shorter than one second are discarded, so a take that measures 850 ms
                    // is deleted and reported as lackDurationResult.
                    if (hasMinimumDuration(outputFilePath)) {
                        // On SUCCESS the file stays on disk and goes to the callback, and the
                        // recorder then drops its reference.
                        mCallback.onResult(
                            AudioRecordResult(
                                audioRecordResultType = AudioRecordResultType.SUCCESS,
                                audioFile = file
                            )
                        )
                        mAudioFile = null
                    } else {
                        file.delete()
                        mAudioFile = null
                        mCallback.onResult(AudioRecordResults.lackDurationResult)
                    }
                }
            }
        } catch (e: Exception) {
            mCallback.onResult(AudioRecordResults.unknownErrorResult)
            e.printStackTrace()
        } finally {
            // The release runs on every path so that the native recorder is freed and a later
            // start can create a new one.
            recorder?.release()
            recorder = null
        }
    }

    private fun hasMinimumDuration(filePath: String): Boolean {
        val minimumDuration = 1000L // 最小录制时间

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(filePath)

            // The duration is given in milliseconds. If it is missing, !! throws, and
            // stopRecording's catch reports that as unknownErrorResult.
            val durationStr =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            val duration = durationStr.toLong()

            return duration >= minimumDuration
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    private fun startRecordingWithTimer(duration: Long) {
        mCountDownTimer = createTimer(duration, {
            // maxAmplitude returns the peak since the previous read, so each 100 ms tick gets the
            // loudest sample in that window.
            val amplitude = amplitudeToDecibels(recorder?.maxAmplitude ?: 0)
            // recordSeconds is the remaining time, so a tick with 5950 ms left reports 5.
            mCallback.updateAmplitude(
                recordSeconds = (it / 1000).toInt(),
                amplitude = amplitude
            )
        }, {
            stopRecording(true)
        })

        var createdRecorder: MediaRecorder? = null
        try {
            val myRecorder = MediaRecorder()
            createdRecorder = myRecorder
            // MediaRecorder needs the source set before the output format and the encoder set
            // after it, and prepare() must come before start().
            myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            myRecorder.setAudioSamplingRate(44100)
            myRecorder.setAudioEncodingBitRate(96000)
            myRecorder.setAudioChannels(1)
            myRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            //指定音频编码，默认的为amr，HE_AAC(高效版的高级音频编码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
            } else {
                myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }

            val outputFile = createOutputFile()
            // The file is stored before prepare() so that the catch can delete a partly created
            // file.
            mAudioFile = outputFile

            myRecorder.setOutputFile(outputFile.absolutePath)

            myRecorder.prepare()
            myRecorder.start()
            recorder = myRecorder
            mCallback.start()
            // The timer starts last, only after recording is running and start() has been
            // signalled.
            mCountDownTimer!!.start()
        } catch (e: Exception) {
            recorder?.release()
            // If start() failed, recorder was never assigned, so the locally created instance is
            // released here.
            if (createdRecorder !== recorder) createdRecorder?.release()
            recorder = null

            if (mAudioFile?.exists() == true) {
                mAudioFile?.delete()
                mAudioFile = null
            }
            mCountDownTimer?.cancel()
            mCountDownTimer = null

            // An IllegalStateException, caused by calls made in the wrong state, maps to
            // illegalStateResult, and every other exception maps to unknownErrorResult.
            if (e is IllegalStateException) {
                mCallback.onResult(AudioRecordResults.illegalStateResult)
            } else {
                mCallback.onResult(AudioRecordResults.unknownErrorResult)
            }

            e.printStackTrace()
        }
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            mContext.applicationContext,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createOutputFile(): File {
        val saveDir = File(getSavePath())
        // mkdir creates only the audio folder, which is enough because filesDir already exists.
        if (!saveDir.exists()) {
            saveDir.mkdir()
        }
        return File(
            saveDir,
            System.currentTimeMillis()
                .toString() + ".aac"
        )
    }

    private fun createTimer(
        duration: Long,
        tickListener: (Long) -> Unit,
        finishListener: () -> Unit
    ): CountDownTimer {
        // The countdown runs 100 ms longer than asked. With a duration of 60000, the timer counts
        // 60100 ms, so the first tick reports 60 seconds.
        val shorterDuration: Long = duration + 100
        val interval: Long = 100
        return RecordCountDownTimer(
            tickListener,
            finishListener,
            duration,
            shorterDuration,
            interval
        )
    }

    private fun amplitudeToDecibels(amplitude: Int): Int {
        // The level is 20·log10(peak), truncated, so 1000 gives 60 and 32767 gives 90; a peak of 1
        // or less gives 0, which avoids log10(0).
        return if (amplitude / 1f > 1) (20 * log10(amplitude / 1f)).toInt() else 0
    }

}
