/*
 * Hosts HomeRecommendFragment in a plain FragmentActivity against LocalServer and reads room names
 * off its lists after laying them out. Three rooms with online counts above 1000 are added under
 * menus 1 and 2, so they sort ahead of rooms that other tests left behind. The hot list must show
 * them by descending count, and the first menu page only its two menu-1 rooms. A fourth, fuller
 * room is then added, and HomeRecommendFragment.refresh must bring it to the top. roomNames does
 * the waiting and layout each read needs, so every check reads bound rows rather than adapter
 * data.
 */
package app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.UserTestSession
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendTabFragment
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * The home tab's recommend page lists the server's hot rooms, fullest first (other tests' rooms come after these), and reloads on a
 * pull; each recommend menu gets a page with that menu's rooms.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRecommendPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Waits up to 300 rounds of idling the main looper and sleeping 10 ms for the adapter to hold
     * items. It then lays the list out and returns the names of the rows that were actually
     * created. If nothing arrives in time, it returns whatever rows exist, possibly none.
     */
    private fun roomNames(list: RecyclerView): List<String> {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(10)
        }
        // A measure spec of 0 is UNSPECIFIED mode with size 0 in both directions.
        list.measure(0, 0)
        // 4000 px of height leaves room for the rows that the checks read.
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_room_name).text.toString() }
    }

    @Test
    fun hotRoomsAndMenuPagesComeFromTheServer() {
        UserTestSession.selectLocalEnvironment()
        // Counts 1012, 1003 and 1001 give the expected order: Karaoke night, Quiet talk, Games
        // only.
        LocalServer.home.addRoom("770001", "Quiet talk", "Ann", 1).onlineNumber = 1003
        LocalServer.home.addRoom("770002", "Karaoke night", "Bo", 1).onlineNumber = 1012
        LocalServer.home.addRoom("770009", "Games only", "Di", 2).onlineNumber = 1001
        LocalServer.home.addMenu(1, "Chat")
        LocalServer.home.addMenu(2, "Games")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomeRecommendFragment.getInstance()
        // commitNow attaches the fragment and creates its view before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = HomeRecommendFragment.getBinding(page).rvHotRecommend
        // take(3) ignores rooms from other tests, which sort after these high counts.
        assertEquals(listOf("Karaoke night", "Quiet talk", "Games only"), roomNames(list).take(3))
        val pager = HomeRecommendFragment.getBinding(page).vpRoomRecommend
        // The ViewPager2 creates its page fragments only once it is measured and laid out.
        pager.measure(0, 0)
        pager.layout(0, 0, 1080, 1920)
        // The first HomeRecommendTabFragment is taken as menu 1's page. Games only, in menu 2,
        // must not appear on it.
        val chatPage = page.childFragmentManager.fragments.filterIsInstance<HomeRecommendTabFragment>().first()
        assertEquals(listOf("Karaoke night", "Quiet talk"), roomNames(HomeRecommendTabFragment.getBinding(chatPage).rvRoomList).take(2))

        // 1030 is above 1012, so the new room must lead after the reload.
        LocalServer.home.addRoom("770003", "Morning news", "Cy", 1).onlineNumber = 1030
        // Asks the page to fetch again.
        HomeRecommendFragment.refresh(page)
        // Each pass calls roomNames, which idles the looper and lays the list out again. The loop
        // ends as soon as the new room is first, or after 300 passes.
        for (i in 0 until 300) {
            if (roomNames(list).firstOrNull() == "Morning news") break
            Thread.sleep(10)
        }
        // The new room goes in front and the earlier three keep their order behind it.
        assertEquals(listOf("Morning news", "Karaoke night", "Quiet talk", "Games only"), roomNames(list).take(4))
    }
}
