/*
 * Same non-null bean list type as MyMusicBeanListTypeToken3, as its own class for Gson.
 */
package app.media

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MyMusicBeanListTypeToken4 : TypeToken<MutableList<MusicViewModel.MyMusicBean>>() {

}
