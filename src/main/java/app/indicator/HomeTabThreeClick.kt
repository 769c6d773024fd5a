/*
 * Click listener that moves the home pager to page 3 without animation, then marks tab 3 as
 * selected.
 */
package app.indicator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.R

internal class HomeTabThreeClick(private val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(v : View) {
    activity.findViewById<ViewPager2>(R.id.home_vp).setCurrentItem(
        3,
        false
    ); 
    
    MainActivity.selectTab(activity, 3)}
}
