/*
 * Runnable that refreshes a FloatingMagnetView's screen bounds, then animates it to the edge on
 * whichever side isOnLeftSide reports, passing the stored snapToEdge flag through.
 */
package app.indicator.magnet;

import com.weltaza.voice.Activity.MainActivity.widget.FloatingMagnetView;

public class MagnetRepositionTask
        implements Runnable {

    public final FloatingMagnetView magnetView;
    public final boolean snapToEdge;

    public MagnetRepositionTask(
            FloatingMagnetView magnetView,
            boolean snapToEdge
    ) {
        this.magnetView = magnetView;
        this.snapToEdge = snapToEdge;
    }

    @Override
    public void run() {
        magnetView.updateScreenBounds();
        magnetView.animateToEdge(FloatingMagnetView.isOnLeftSide(magnetView), snapToEdge);
    }
}
