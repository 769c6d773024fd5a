// Stand-in for panelSwitchHelper's PanelContainer (com.effective.android.panel), not the real
// library: holds the PanelViews and shows at most one of them.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows panel (null: none) and hides the others; the container is gone when none shows. */
    public void show(PanelView panel) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
        }
        setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }
}
