// Stand-in for panelSwitchHelper's PanelView (com.effective.android.panel), not the real library: a
// frame holding one panel; its layout attribute app:panel_triggerView names the view that opens it.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;

    public PanelView(Context context) {
        super(context);
        triggerViewId = View.NO_ID;
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerViewId = attrs == null ? View.NO_ID
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "panel_triggerView", View.NO_ID);
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
