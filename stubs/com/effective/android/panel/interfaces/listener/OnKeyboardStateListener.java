// Stand-in for panelSwitchHelper's OnKeyboardStateListener (com.effective.android.panel), not the
// real library.
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
