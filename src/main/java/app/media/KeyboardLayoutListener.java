/*
 * On every layout change of the root view, decides whether the soft keyboard is open and how tall
 * it is. It does this by comparing the root height with the window's visible frame after allowing
 * for the navigation bar. Results are stored in the shared KeyboardHelper so the next pass can
 * compare against them. The callback fires only on open/close flips or height changes while open,
 * and also reports how far the anchor's bottom lies below the visible area.
 */
package app.media;

import android.graphics.Rect;
import android.view.View;

public class KeyboardLayoutListener implements View.OnLayoutChangeListener {
    public final View rootView;
    public final View anchorView;
    public final KeyboardHelper.KeyboardListener listener;

    public final KeyboardHelper keyboardHelper;

    public KeyboardLayoutListener(KeyboardHelper keyboardHelper, View rootView, View anchorView, KeyboardHelper.KeyboardListener listener) {
        this.keyboardHelper = keyboardHelper;
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.listener = listener;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 1.检查导航栏是否显示
        int rootViewBottom = rootView.getHeight();
        Rect visibleRect = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleRect);

        // Example: a root height of 2000, a visible bottom of 1870 and a cached bar height of 130
        // mean the bar is showing. Any other nonzero gap, such as with the keyboard up, keeps the
        // previous visibility flag.
        if (rootViewBottom - visibleRect.bottom == KeyboardHelper.getCachedNavigationBarHeight(keyboardHelper)) {
            KeyboardHelper.setNavigationBarVisible(keyboardHelper, true);
        } else if (rootViewBottom - visibleRect.bottom == 0) {
            KeyboardHelper.setNavigationBarVisible(keyboardHelper, false);
        }

        // 2.获取除去导航栏后的实际高度
        int rootBottomWithNav = rootViewBottom - (KeyboardHelper.isNavigationBarVisible(keyboardHelper) ? KeyboardHelper.getCachedNavigationBarHeight(keyboardHelper) : 0);

        // 3.获取键盘高度及键盘打开状态
        boolean isKeyboardOpen;
        int keyboardHeight = 0;
        // Example: with rootBottomWithNav at 1870 and the visible bottom at 1100, the keyboard is
        // open and 770 px high.
        if (rootBottomWithNav > visibleRect.bottom) {
            isKeyboardOpen = true;
            keyboardHeight = rootBottomWithNav - visibleRect.bottom;

            // The helper's keyboardOpen flag here means the height changed on this pass. It is
            // true only when the measured height differs from the stored one and false when it
            // repeats. The stored height is not reset on close, but reopening at the same height
            // still notifies because the open state flipped.
            if (KeyboardHelper.getKeyboardHeight(keyboardHelper) != keyboardHeight) {
                KeyboardHelper.setKeyboardOpen(keyboardHelper, true);

                KeyboardHelper.setKeyboardHeight(keyboardHelper, keyboardHeight);
            } else {
                KeyboardHelper.setKeyboardOpen(keyboardHelper, false);
            }
        } else {
            isKeyboardOpen = false;
        }

        // 获取anchorView距离屏幕底部的距离
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Positive when the anchor's bottom is hidden below the visible area and negative when
        // there is space. For example, an anchor bottom at 1200 with a visible bottom at 1100
        // gives 100.
        int anchorViewToScreenBottom = location[1] + anchorView.getHeight() - visibleRect.bottom;

        // 键盘打开状态变化，或键盘打开时高度变化，才通知外部
        if (KeyboardHelper.wasKeyboardOpen(keyboardHelper) != isKeyboardOpen || (isKeyboardOpen && KeyboardHelper.isKeyboardOpen(keyboardHelper))) {
            if (listener != null) {
                listener.onKeyboardChanged(isKeyboardOpen, keyboardHeight, anchorViewToScreenBottom);
            }
            // The previous state is updated only after a notification, so layouts that change
            // nothing leave it untouched.
            KeyboardHelper.setWasKeyboardOpen(keyboardHelper, isKeyboardOpen);
        }
    }
}
