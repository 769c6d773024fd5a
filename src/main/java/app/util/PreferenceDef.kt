/*
 * Names the preference file and keys that hold the stored present list.
 */
package app.util

class PreferenceDef {
    companion object {
        const val PREF_NAME = "fw_voice_app"

        const val KEY_PRESENT_LIST = "present_list_json"
        const val KEY_PRESENT_UPDATE_TIME = "present_update_time"
    }
}
