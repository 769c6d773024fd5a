/*
 * A no-argument action that starts SearchActivity from the fragment's host activity;
 * requireActivity throws if the fragment is not attached.
 */
package app.home.playwith

import android.content.Intent
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

class OpenSearchAction(private val fragment: RoomFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), SearchActivity::class.java))
    }
}
