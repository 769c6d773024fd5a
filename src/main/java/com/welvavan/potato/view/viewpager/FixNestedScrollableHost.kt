/*
 * Wraps an inner ViewPager2 and, on each touch event, sets whether the parent may intercept it
 * before normal dispatch continues. A down event always blocks interception. Each move compares
 * the offset from the down point against a direction test, the touch slop and the current page.
 * This lets vertical drags, and drags past the first or last page, go to the parent.
 * setupViewPager2 must be called before any move event reaches this view.
 */
package com.welvavan.potato.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 解决 ViewPager2 嵌套 ViewPager2 水平方向滑动失效问题
 *
 * lateinit var viewPager: ViewPager2
 * fixNestedScrollableHost.setupViewPager2(viewPager)
 */
class FixNestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Set only by setupViewPager2. A move event before that throws.
     */
    private lateinit var viewPager: ViewPager2

    private var touchSlop = 0
    /**
     * Starting point of the gesture, stored on down. Every move delta is measured from here, not
     * from the previous move.
     */
    private var initialX = 0f
    private var initialY = 0f

    init {
        val configuration: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The handler never consumes events. It only changes the parent's interception flag, and
        // the event is then dispatched as usual.
        handleDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun handleDispatchTouchEvent(ev: MotionEvent) {
        // Compares ev.action directly, so only plain down and move are handled. All other actions
        // leave the flag unchanged.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // 按下的时候，阻止RootView拦截 event
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (viewPager.adapter!!.itemCount == 0) {
                    // 如果ViewPager2的所有item都被删除了，撤销拦截请求，，RootView会拦截所有后续手势，不会再分发给ViewPager2
                    parent.requestDisallowInterceptTouchEvent(false)
                    return
                }

                // 示例中是横向滑动的ViewPage2.  判断纵向滑动，走外部Scroll View逻辑
                val dX: Float = ev.x - initialX
                val dY: Float = ev.y - initialY
                // Math.abs绝对值， 滑动的横向距离是纵向距离的2倍，算作横向滑动
                val isVpHorizontal = abs(dX) * 2 > abs(dY)
                if (!isVpHorizontal) {
                    // 纵向： RootView可以拦截，不再传递给ViewPager2
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 横向
                    if (abs(dX) < touchSlop) {
                        // 差值小于 touchSlop 的时候，继续禁止RootView拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                        return
                    }

                    // A negative dX means the finger moved left, which pages toward the next item.
                    val scrollLeft = dX < 0
                    if (scrollLeft) {
                        // ViewPager2是否能继续向左滑动，判断是否处于末尾
                        val notLastItem = (viewPager.currentItem != (viewPager.adapter!!.itemCount - 1))

                        if (!notLastItem) {
                            // 在末尾向左滑动，让RootView拦截，这样ViewPager2就无法使用该手势了。
                            parent.requestDisallowInterceptTouchEvent(false)
                            return
                        }
                    }

                    val isScrollRight = dX > 0
                    // At item 0 there is no earlier page for a rightward drag to reach.
                    val notFirstItem = viewPager.currentItem != 0
                    if (isScrollRight && !notFirstItem) {
                        // 右滑同理
                        parent.requestDisallowInterceptTouchEvent(false)
                        return
                    }

                    // 以上条件都满足了， 才继续禁止 parent 拦截，交由当前子类 ViewPage2 滚动
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }


    /**
     * 设置需要处理嵌套滑动的ViewPager2，其adapter不能为空。
     */
    fun setupViewPager2(viewPager2: ViewPager2) {
        // A null adapter is rejected here, but the move handler still dereferences the adapter
        // with !! on each event.
        viewPager2.adapter ?: throw IllegalStateException("viewPager2的adapter不能为空")
        viewPager = viewPager2
    }
}
