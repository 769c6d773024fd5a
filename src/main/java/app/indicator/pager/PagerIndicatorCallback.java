/*
 * ViewPager2 counterpart of LegacyPagerIndicatorListener: each override first runs the base
 * OnPageChangeCallback method, then forwards the same arguments to the MagicIndicator.
 */
package app.indicator.pager;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PagerIndicatorCallback
        extends ViewPager2.OnPageChangeCallback {

    public final MagicIndicator indicator;

    public PagerIndicatorCallback(
            MagicIndicator indicator
    ) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(
            int state
    ) {
        super.onPageScrollStateChanged(state);
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(
            int pos,
            float pct,
            int offsets
    ) {
        // For a swipe from page 2 halfway toward page 3, pos is 2 and pct about 0.5; the indicator
        // receives these values unchanged.
        super.onPageScrolled(pos, pct, offsets);
        indicator.onPageScrolled(pos, pct, offsets);
    }

    @Override
    public void onPageSelected(
            int pos
    ) {
        super.onPageSelected(pos);
        indicator.onPageSelected(pos);
    }
}
