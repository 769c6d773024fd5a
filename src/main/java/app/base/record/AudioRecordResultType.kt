/*
 * Lists the outcomes a recording attempt reports through RecordCallback.onResult.
 */
package app.base.record

enum class AudioRecordResultType {
    SUCCESS,
    SUCCESS_BUT_UN_SAVE,
    LACK_PERMISSION,
    LACK_DURATION,
    ILLEGAL_STATE_ERROR,
    UNKNOWN_ERROR
}
