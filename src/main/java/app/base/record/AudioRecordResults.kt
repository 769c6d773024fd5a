/*
 * Holds shared result instances for every outcome except SUCCESS, so the recorder reports these
 * outcomes without building new objects.
 */
package app.base.record

object AudioRecordResults {
    /**
     * Sent when a take is stopped and its file is deleted.
     */
    val successUnsavedResult =
        AudioRecordResult(AudioRecordResultType.SUCCESS_BUT_UN_SAVE)
    val lackPermissionResult =
        AudioRecordResult(AudioRecordResultType.LACK_PERMISSION)
    val lackDurationResult =
        AudioRecordResult(AudioRecordResultType.LACK_DURATION)
    val illegalStateResult =
        AudioRecordResult(AudioRecordResultType.ILLEGAL_STATE_ERROR)
    val unknownErrorResult =
        AudioRecordResult(AudioRecordResultType.UNKNOWN_ERROR)
}
