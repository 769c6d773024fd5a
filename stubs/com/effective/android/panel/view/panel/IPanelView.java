// Stand-in for panelSwitchHelper's IPanelView (com.effective.android.panel), not the real library.
package com.effective.android.panel.view.panel;

/** A panel that the helper can show in place of the keyboard. */
public interface IPanelView {
    /** The id of the view whose click shows this panel, or View.NO_ID. */
    int getBindingTriggerViewId();
}
