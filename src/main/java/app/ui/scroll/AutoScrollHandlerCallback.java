/*
 * Routes main-looper messages to an AutoScroller: MSG_SCROLL advances one frame and counts as
 * handled, and anything else returns false so the Handler handles it itself.
 */
package app.ui.scroll;

import android.os.Handler;
import android.os.Message;

public class AutoScrollHandlerCallback
implements Handler.Callback
{
    public final AutoScroller scroller;

    public AutoScrollHandlerCallback( AutoScroller scroller )
    {
        this.scroller = scroller;
    }

    @Override
    public boolean handleMessage( Message msg )
    {
        if ( AutoScroller.MSG_SCROLL == msg.what )
        {
            scroller.advance();
            return true;
        }

        return false;
    }
}
