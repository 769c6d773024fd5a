/*
 * Runs its action at most once per 1000 ms, dropping clicks that come sooner without moving the
 * timer. Clicks at 0, 600 and 1000 ms run the action at 0 and 1000.
 */
package app.ui.util.click;

import android.view.View;

public class ClickThrottler
implements View.OnClickListener
{
    public Long lastTime = Long.valueOf( 0L );

    public ClickAction action;


    public ClickThrottler( ClickAction action )
    {
        this.action = action;
    }

    @Override
    public void onClick( View v )
    {
        Long now = Long.valueOf(System.currentTimeMillis());

        if (now.longValue() - this.lastTime.longValue() >= 1000L)
        {
            this.lastTime = now;
            this.action.call();
        }
    }
}
