/*
 * Starts the scroller after the view's next global layout, then unregisters itself so later
 * layouts don't call it again.
 */
package app.ui.scroll;

import android.view.ViewTreeObserver;

public class ScrollLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final AutoScroller scroller;

    public ScrollLayoutListener( AutoScroller scroller )
    {
        this.scroller = scroller;
    }

    @Override
    public void onGlobalLayout()
    {
        scroller.startScrolling();
        scroller.view.getViewTreeObserver().removeOnGlobalLayoutListener( this );
    }
}
