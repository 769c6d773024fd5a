// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), not the real library: the
// movie's size, frame rate and frame count, and its bitmaps by key, as SVGAParser read them.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGAVideoEntity {
    public float viewBoxWidth;
    public float viewBoxHeight;
    public int fps = 20;
    public int frames;
    public final Map<String, Bitmap> images = new HashMap<>();

    public long durationMillis() {
        return fps > 0 ? frames * 1000L / fps : 0;
    }
}
