/*
 * Callback pair notified when a FloatingMagnetView starts and stops moving.
 */
package app.indicator.magnet;

import com.weltaza.voice.Activity.MainActivity.widget.FloatingMagnetView;

public interface MagnetMoveListener {

    void onMoveStart(
            FloatingMagnetView mv
    );

    void onMoveEnd(
            FloatingMagnetView mv
    );
}
