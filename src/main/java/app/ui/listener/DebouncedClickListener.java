/*
 * Forwards a click to the wrapped listener only when that view has had no accepted click in the
 * last 2000 ms; otherwise it logs and drops the click. Per-view times sit in a weak map, so a view
 * can still be collected.
 */
package app.ui.listener;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.netease.nis.basesdk.Logger;

/**
 *  防抖点击监听代理
 *  在 {DEBOUNCING_MILLIS} 毫秒内只执行一次被代理方法
 */
public class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    private static final int DEBOUNCING_MILLIS = 2000;
    private final Map<View, Long> clickMillis = new WeakHashMap<>();

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long curMillis = System.currentTimeMillis();
        long preMillis = clickMillis.get(v) != null ? clickMillis.get(v) : 0;
        // A missing time reads as 0, so a view's first click always passes. With the last accepted
        // click at 1000, a click at 3000 is dropped, since 2000 is not greater than 2000.
        if (preMillis == 0 || curMillis - preMillis > DEBOUNCING_MILLIS) {
            if (delegate != null) {
                delegate.onClick(v);
            }
            // Only accepted clicks restart the window, and the time is stored per view in this
            // listener.
            clickMillis.put(v, curMillis);
        } else {
            Logger.d("本次点击丢弃");
        }
    }
}
