/*
 * Scrolls a view horizontally at a fixed density-scaled speed by posting MSG_SCROLL to itself on
 * the main looper every FRAME_DELAY_MS, and AutoScrollHandlerCallback turns each message into
 * advance(). start() either begins at once or, if the view has no width yet, waits for
 * ScrollLayoutListener. Each frame adds elapsed milliseconds times pixelsPerMs to scrolledPx until
 * it reaches mFirstOffset plus the view width. It then restarts while repeatCount is above 1, or
 * else stops, resets the position and calls the callback's end(). The running flag keeps one frame
 * loop alive at a time.
 */
package app.ui.scroll;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.internal.Preconditions;

public class AutoScroller
{
    public static final int MSG_SCROLL = 20;

    /**
     * Integer division gives 16 ms, so frames are posted slightly faster than 60 per second;
     * distance still comes from measured elapsed time, not from this delay.
     */
    public static final long FRAME_DELAY_MS = 1000 / 60; // 60 fps
    public static final int SPEED_DP = 48;
    public final float pixelsPerMs;
    public final boolean repeat = true;
    public int repeatCount = 1;

    public int mFirstOffset;

    public float scrolledPx;
    public long lastFrameTime;
    public boolean running = false;

    public ScrollCallback callback;

    public Handler mHandler;
    public View view;

    public AutoScroller(@NonNull View view )
    {
        mHandler = new Handler( Looper.getMainLooper(),
                new AutoScrollHandlerCallback( this ) );

        Preconditions.checkNotNull( view );
        this.view = view;

        float speedPerFrame = SPEED_DP;
        // density × 48 / 1000 pixels per millisecond: at density 2.0 that is 0.096 px/ms, or 96 px
        // (48 dp) per second.
        float pxPerMs = view.getContext().getResources().getDisplayMetrics().density * speedPerFrame / 1000;
        pixelsPerMs = pxPerMs;
    }

    public void setCallback( @Nullable ScrollCallback callback )
    {
        this.callback = callback;
    }

    public void start()
    {
        // The callback's start() fires only when no loop is running.
        if ( !running && callback != null )
        {
            callback.start();
        }

        // A width of 0 means layout has not happened, and advance() ends the loop by comparing
        // against the width, so starting now would stop after the first frame.
        if ( 0 == view.getWidth() )
        {
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ScrollLayoutListener( this ) );
        }
        else
        {
            startScrolling();
        }
    }

    public void setFirstOffset( int offset )
    {
        mFirstOffset = offset;
    }

    private int currentScrollX()
    {
        // Truncates toward zero: 30.7 px scrolled with offset 10 gives scrollX 20, and at
        // scrolledPx 0 the view sits at -mFirstOffset.
        return (int) ( scrolledPx - mFirstOffset );
    }

    void advance()
    {
        // A frame queued before stopping is removed by stopScrolling. The running check still
        // ends the loop if one arrives.
        if ( callback != null )
        {
            callback.onScrolled( scrolledPx );
        }

        if ( !running )
        {
            return;
        }

        // The loop ends once scrollX reaches the view width, so content moves exactly one width
        // past its start.
        if ( scrolledPx < mFirstOffset + view.getWidth() )
        {
            long now = System.currentTimeMillis();
            // Uses the real gap since the last frame, so a late frame moves further: 32 ms at
            // 0.096 px/ms adds about 3.1 px.
            long frameTime = now - lastFrameTime;
            lastFrameTime = now;
            float offset = frameTime * pixelsPerMs;
            scrolledPx += offset;

            view.scrollTo( currentScrollX(), 0 );
            scheduleNextFrame();
        }
        else
        {
            if ((repeatCount > 1 ) )
            {
                repeatCount -= 1;
                // running must be cleared first because startScrolling does nothing while it is
                // set; it then resets to the start and schedules a fresh loop.
                running = false;
                startScrolling();
            }
            else
            {
                // The view is already back at its reset position when end() is called.
                stopScrolling();

                if ( callback != null )
                {
                    callback.end();
                }
            }
        }
    }

    private void scheduleNextFrame()
    {
        mHandler.sendEmptyMessageDelayed( MSG_SCROLL, FRAME_DELAY_MS );
    }

    public void stopScrolling()
    {
        if ( running )
        {
            running = false;
            // Drops any pending frame so advance() is not run again for this loop.
            mHandler.removeMessages( MSG_SCROLL );
            resetScroll();
        }
    }


    private void resetScroll()
    {
        scrolledPx = 0f;
        view.scrollTo( currentScrollX(), 0 );
    }


    void startScrolling()
    {
        if ( !running )
        {
            running = true;
            resetScroll();
            // Timestamped just before the first frame so the first delta is about one frame delay,
            // not the time since an earlier run.
            lastFrameTime = System.currentTimeMillis();
            scheduleNextFrame();
        }
    }

    public interface ScrollCallback
    {
        void start();
        void end();
        void onScrolled( float scrollX );
    }
}
