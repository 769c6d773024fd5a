/*
 * Gson type token that keeps the List of OldMusicInfo element type for deserialization.
 */
package app.media

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class OldMusicInfoListToken : TypeToken<List<MusicViewModel.OldMusicInfo>>()
