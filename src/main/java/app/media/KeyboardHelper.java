/*
 * Tracks the soft keyboard for one watched view and offers static helpers to show or hide the
 * keyboard and read the navigation bar height. setKeyboardListener caches the bar height, stores
 * the view and listener, and attaches a KeyboardLayoutListener to the root view. That listener
 * reads and writes this instance's fields through the static accessors on every layout pass, so
 * state carries over from one pass to the next. The static getters and setters take the helper as
 * an argument instead of acting on this.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    /**
     * KeyboardLayoutListener calls this only when the open state flips or when the measured height
     * changes while the keyboard is open.
     */
    public interface KeyboardListener {
        /**
         * 键盘状态变化通知
         *
         * @param isOpen        true 打开  false 关闭
         * @param keyboardHeight 键盘高度
         * @param gap            监视对象底部与可见区域底部的距离，正：被遮挡，负：有间隙，归零：贴紧
         */
        void onKeyboardChanged(boolean isOpen, int keyboardHeight, int gap);
    }

    public KeyboardHelper() {

    }

    /**
     * 开启键盘
     *
     * @param editText 当前编辑框
     */
    public static void showKeyboard(View editText) {
        // A null view is ignored, so callers need not check it.
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED; the view normally
        // needs focus for the request to take effect.
        imm.showSoftInput(editText, 0);
    }

    /**
     * 关闭键盘
     *
     * @param editText 当前编辑框
     */
    public static void hideKeyboard(View editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Relies on the view's window token, so the view has to be attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 此方法能获取到虚拟按键的高度,单位px
     *
     * @return int 虚拟按键的高度, context 为空时返回 0
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // Reads the framework's declared bar height whether or not the bar is showing;
        // KeyboardLayoutListener decides visibility separately.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    // 虚拟导航栏高度（缓存避免计算错误）
    public int navigationBarHeight = 0;
    // 虚拟导航栏是否可见
    public boolean navigationBarVisible = false;
    // 键盘打开且高度发生变化
    public boolean keyboardOpen = false;
    // 键盘高度
    public int keyboardHeight = 0;
    // 记录上一次键盘状态
    public boolean wasKeyboardOpen = false;

    // 当前控件，用于检测键盘状态变化
    public View targetView;
    /**
     * The layout listener receives its own copies of targetView and listener at registration, so
     * later changes to these fields do not reach it.
     */
    public KeyboardListener listener;

    /**
     * 注册键盘监听器
     *
     * @param targetView  监视对象
     * @param listener    监听器
     */
    public void setKeyboardListener(View targetView, KeyboardListener listener) {
        // If either argument is null, nothing is stored and no layout listener is attached.
        if (targetView == null || listener == null) {
            return;
        }
        View rootView = targetView.getRootView();
        if (rootView == null) {
            return;
        }

        // 获取缓存虚拟键盘高度
        navigationBarHeight = getNavigationBarHeight(targetView.getContext());

        this.targetView = targetView;
        this.listener = listener;

        // Each call adds another layout listener and none is removed here, so registering twice
        // gives two callbacks per layout.
        rootView.addOnLayoutChangeListener(new KeyboardLayoutListener(this, rootView, targetView, listener));
    }

    /**
     * Static getters used by KeyboardLayoutListener to read the state that persists between layout
     * passes.
     */
    public static int getCachedNavigationBarHeight(KeyboardHelper keyboardHelper) {
        return keyboardHelper.navigationBarHeight;
    }

    public static boolean isNavigationBarVisible(KeyboardHelper keyboardHelper) {
        return keyboardHelper.navigationBarVisible;
    }

    public static int getKeyboardHeight(KeyboardHelper keyboardHelper) {
        return keyboardHelper.keyboardHeight;
    }

    public static boolean isKeyboardOpen(KeyboardHelper keyboardHelper) {
        return keyboardHelper.keyboardOpen;
    }

    public static boolean wasKeyboardOpen(KeyboardHelper keyboardHelper) {
        return keyboardHelper.wasKeyboardOpen;
    }

    /**
     * Static setters; each stores the value on the given helper and returns it unchanged.
     */
    public static boolean setNavigationBarVisible(KeyboardHelper keyboardHelper, boolean navigationBarVisible) {
        keyboardHelper.navigationBarVisible = navigationBarVisible;
        return navigationBarVisible;
    }

    public static boolean setKeyboardOpen(KeyboardHelper keyboardHelper, boolean keyboardOpen) {
        keyboardHelper.keyboardOpen = keyboardOpen;
        return keyboardOpen;
    }

    public static boolean setWasKeyboardOpen(KeyboardHelper keyboardHelper, boolean wasKeyboardOpen) {
        keyboardHelper.wasKeyboardOpen = wasKeyboardOpen;
        return wasKeyboardOpen;
    }

    public static int setKeyboardHeight(KeyboardHelper keyboardHelper, int keyboardHeight) {
        keyboardHelper.keyboardHeight = keyboardHeight;
        return keyboardHeight;
    }
}
