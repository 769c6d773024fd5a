/*
 * Keeps vertical drags inside the edit text while its text can still scroll, and hands them back
 * to the parent at the top or bottom edge or when a drag moves without scrolling. onMeasure sets
 * the scroll range, onScrollChanged marks when an edge is reached, and onTouchEvent asks the
 * parent not to intercept. dispatchTouchEvent clears the gesture flags on each ACTION_DOWN, so
 * every new touch starts by holding the parent off.
 */
package com.welvavan.potato.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 父容器不拦截触摸事件，当滑动达到顶部或底部时，父容器自动接管触摸事件
 */
public class ScrollEditText extends AppCompatEditText {

    public int maxScroll;

    public final int dragThreshold = 20;

    public boolean atScrollEdge = false;

    public boolean hasScrolled = false;

    public float startRawY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atScrollEdge = false;
            hasScrolled = false;
            startRawY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Scroll range is the laid-out text height plus total padding minus the view height; for
        // example, 500 px of text, 20 px of padding and a 300 px view give 220. It is zero or
        // below when the text fits.
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        hasScrolled = true;
        // Edges are matched exactly; once hit, atScrollEdge stays true until the next ACTION_DOWN.
        if (t == maxScroll || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Until an edge is reached, every touch event renews the request that the parent not
        // intercept.
        if (!atScrollEdge) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Zero means no start point yet, so the first move records it.
            if (startRawY == 0) {
                startRawY = event.getRawY();
            }
            // A drag of more than 20 px with no scroll means the text cannot move, so the parent
            // may take over.
            if (Math.abs(startRawY - event.getRawY()) > dragThreshold && !hasScrolled) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return result;
    }

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
