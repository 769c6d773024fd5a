/*
 * A LinearLayout subclass whose four constructors only forward to the matching superclass
 * constructors, adding no behaviour of its own.
 */
package com.weltaza.voice.FloatBall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatMenu extends LinearLayout {
    public FloatMenu(Context context) {
        super(context);
    }

    public FloatMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
