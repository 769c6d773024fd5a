/*
 * Captures the nullable list-of-nullable-music-beans type so that Gson can deserialize it.
 */
package app.media

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MyMusicBeanListTypeToken : TypeToken<MutableList<MusicViewModel.MyMusicBean?>?>() {

}
