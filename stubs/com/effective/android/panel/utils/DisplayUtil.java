// Stand-in for panelSwitchHelper's DisplayUtil (com.effective.android.panel), not the real library.
package com.effective.android.panel.utils;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** The system navigation bar's height, 0 where the system has none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
