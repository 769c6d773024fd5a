// Stand-in for panelSwitchHelper's ContentScrollMeasurerBuilder (com.effective.android.panel), not
// the real library: how far the content view given by id scrolls when a panel or the keyboard opens.
package com.effective.android.panel.interfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ContentScrollMeasurerBuilder {
    private Function1<Integer, Integer> scrollDistance = distance -> distance;
    private Function0<Integer> scrollViewId = () -> -1;

    public void getScrollDistance(Function1<Integer, Integer> scrollDistance) {
        this.scrollDistance = scrollDistance;
    }

    public void getScrollViewId(Function0<Integer> scrollViewId) {
        this.scrollViewId = scrollViewId;
    }

    public int distance(int defaultDistance) {
        return scrollDistance.invoke(defaultDistance);
    }

    public int viewId() {
        return scrollViewId.invoke();
    }
}
