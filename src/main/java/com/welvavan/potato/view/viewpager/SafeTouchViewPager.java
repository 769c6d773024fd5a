package com.welvavan.potato.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose touch handling survives the pointer-index errors ViewPager throws on some
 * multi-touch sequences: such an event is dropped instead of crashing the app.
 */
public class SafeTouchViewPager extends ViewPager {

    public SafeTouchViewPager(Context context) {
        super(context);
    }

    public SafeTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
