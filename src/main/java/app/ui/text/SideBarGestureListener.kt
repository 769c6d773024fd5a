/*
 * Maps a touch's y position on a SideBar to a letter index and redraws the bar. Items start at
 * startY and repeat every itemHeight plus itemSpacing. A press sets the touching flag and selects
 * an index. A scroll only moves the selection.
 */
package app.ui.text

import android.view.GestureDetector
import android.view.MotionEvent
import com.welvavan.potato.view.SideBar
import kotlin.math.max

/**
 * 侧边栏手势监听器
 */
class SideBarGestureListener(private val sideBar: SideBar) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent): Boolean {
        val y = e.y
        var selectedIndex = 0
        if (y <= sideBar.startY) {
            selectedIndex = 0
        } else if (y >= sideBar.startY + (sideBar.itemHeight + sideBar.itemSpacing) * (sideBar.letters.size - 1)) {
            selectedIndex = sideBar.letters.size - 1
        } else {
            for (i in sideBar.letters.indices) {
                // Picks the first item whose top lies past y; for example, startY 0, pitch 20 and
                // y 25 select index 2.
                if (sideBar.startY + (sideBar.itemHeight + sideBar.itemSpacing) * i > y) {
                    selectedIndex = max(0, i)
                    break
                }
            }
        }
        sideBar.setTouching(true)
        sideBar.selectedIndex = selectedIndex
        sideBar.invalidate()
        // GestureDetector.onTouchEvent passes this value back for the down event.
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent) = true

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        val y = e2!!.y
        var selectedIndex = 0
        if (y <= sideBar.startY) {
            selectedIndex = 0
        } else if (y >= sideBar.startY + (sideBar.itemHeight + sideBar.itemSpacing) * (sideBar.letters.size - 1)) {
            selectedIndex = sideBar.letters.size - 1
        } else {
            for (i in sideBar.letters.indices) {
                if (sideBar.startY + (sideBar.itemHeight + sideBar.itemSpacing) * i > y) {
                    selectedIndex = max(0, i)
                    break
                }
            }
        }
        // Unlike onDown, this leaves the touching flag as it is.
        sideBar.selectedIndex = selectedIndex
        sideBar.invalidate()
        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
