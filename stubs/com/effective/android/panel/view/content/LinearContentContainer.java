// Stand-in for panelSwitchHelper's LinearContentContainer (com.effective.android.panel), not the
// real library: the vertical content area (list and input bar) above the panels.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {

    public LinearContentContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
