/*
 * Click listener that moves the home pager to page 1 without animation, then marks tab 1 as
 * selected on MainActivity.
 */
package app.indicator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.R

internal class HomeTabOneClick(private val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(v : View) {
    activity.findViewById<ViewPager2>(R.id.home_vp).setCurrentItem(
        1,
        false
    ); 
    
    MainActivity.selectTab(activity, 1)
    }
}
