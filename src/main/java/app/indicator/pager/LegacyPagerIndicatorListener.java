/*
 * Adapts the older ViewPager page-change listener to a MagicIndicator by forwarding each of the
 * three events unchanged.
 */
package app.indicator.pager;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LegacyPagerIndicatorListener
        implements ViewPager.OnPageChangeListener {

    public final MagicIndicator indicator;

    public LegacyPagerIndicatorListener(
            MagicIndicator indicator
    ) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(
            int state
    ) {
        indicator.onPageScrollStateChanged(state);
    }

    /**
     * pos is the current page index, pct the fraction scrolled toward the next page and offsets
     * the same in pixels; all three pass straight through.
     */
    @Override
    public void onPageScrolled(
            int pos,
            float pct,
            int offsets
    ) {
        indicator.onPageScrolled(pos, pct, offsets);
    }

    @Override
    public void onPageSelected(
            int pos
    ) {
        indicator.onPageSelected(pos);
    }
}
