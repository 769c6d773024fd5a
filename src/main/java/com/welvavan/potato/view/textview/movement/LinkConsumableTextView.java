/*
 * Lets the text view handle touches as usual but reports an event as consumed only while the
 * shared LinkClickState singleton holds a current link.
 */
package com.welvavan.potato.view.textview.movement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.richtext.link.LinkClickState;

public class LinkConsumableTextView extends AppCompatTextView {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Whatever super returns is dropped; touches off a link are left for the parent.
        super.onTouchEvent(event);
        return LinkClickState.getInstance().currentLink != null;
    }

    public LinkConsumableTextView(Context context) {
        super(context);
    }

    public LinkConsumableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkConsumableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
