/*
 * Fixed table from SVGAImageView.FillMode ordinal to switch case number: Backward 1, Forward 2,
 * Clear 3. Any other mode's slot stays 0.
 */
package svga.player;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaFillModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SVGAImageView.FillMode.values().length];

    static {
        $EnumSwitchMapping$0[SVGAImageView.FillMode.Backward.ordinal()] = 1;
        $EnumSwitchMapping$0[SVGAImageView.FillMode.Forward.ordinal()] = 2;
        $EnumSwitchMapping$0[SVGAImageView.FillMode.Clear.ordinal()] = 3;
    }
}
