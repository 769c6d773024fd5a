// Stand-in for MagicIndicator's PositionData (net.lucode.hackware), not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title view inside the navigator, in pixels. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
