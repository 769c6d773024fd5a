/*
 * Same nullable list-of-nullable-beans type as MyMusicBeanListTypeToken, as its own class for
 * Gson.
 */
package app.media

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MyMusicBeanListTypeToken2 : TypeToken<MutableList<MusicViewModel.MyMusicBean?>?>() {

}
