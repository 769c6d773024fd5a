/*
 * Top-level properties whose reads and writes go through preferences from PreferenceFactory, under
 * PreferenceDef's file and keys.
 */
package app.util

import app.prefs.PreferenceFactory

var presentListInfo: String by PreferenceFactory.createPreference(PreferenceDef.PREF_NAME,
        PreferenceDef.KEY_PRESENT_LIST, "")

var presentUpdateTime: Int by PreferenceFactory.createPreference(PreferenceDef.PREF_NAME,
        PreferenceDef.KEY_PRESENT_UPDATE_TIME, 0)
