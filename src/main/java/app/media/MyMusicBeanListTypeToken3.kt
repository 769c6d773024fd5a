/*
 * Gives Gson the runtime type of a non-null list of non-null music beans.
 */
package app.media

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MyMusicBeanListTypeToken3 : TypeToken<MutableList<MusicViewModel.MyMusicBean>>() {

}
