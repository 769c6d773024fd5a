/*
 * Before each touch event is handled, the list tells its parent not to intercept, so an enclosing
 * scroll container cannot take over the gesture.
 */
package com.welvavan.potato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView that keeps its gesture: it asks its parents not to intercept touches. */
public class NotBeInterruptedRecyclerView extends RecyclerView {

    public NotBeInterruptedRecyclerView(Context context) {
        super(context);
    }

    public NotBeInterruptedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is repeated for every event because a ViewGroup clears the disallow flag when a new
        // gesture starts with ACTION_DOWN.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
