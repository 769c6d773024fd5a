/*
 * Wraps RecyclerView so that each finger-down on the list calls the panel helper given to
 * setPanelSwitchHelper, then lets the list handle the touch as usual.
 */
package com.welvavan.potato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/** The chat message list above the input panel; touching it closes the open panel or keyboard. */
public class AutoHidePanelRecyclerView extends RecyclerView {

    public AutoHidePanelRecyclerView(Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until setPanelSwitchHelper is called; while it is null, touches only scroll the list.
     */
    private PanelSwitchHelper panelSwitchHelper;

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && panelSwitchHelper != null) {
            panelSwitchHelper.hookSystemBackByPanelSwitcher();
        }
        // The event still reaches RecyclerView, so the same touch can also scroll or fling the
        // list.
        return super.onTouchEvent(e);
    }
}
