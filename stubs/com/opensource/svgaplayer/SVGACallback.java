// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), not the real library.
package com.opensource.svgaplayer;

/** Told by SVGAImageView how its animation runs. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
