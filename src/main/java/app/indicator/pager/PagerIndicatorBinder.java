/*
 * Connects a MagicIndicator to either pager type by registering the matching adapter object.
 */
package app.indicator.pager;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PagerIndicatorBinder {

    public static void bindPager2(
            MagicIndicator indicator,
            ViewPager2 pager
    ) {
        // Each call registers a new callback, so binding the same pair twice delivers every event
        // to the indicator twice.
        pager.registerOnPageChangeCallback(
                new PagerIndicatorCallback(indicator)
        );
    }

    public static void bindPager(
            MagicIndicator indicator,
            ViewPager pager
    ) {
        pager.addOnPageChangeListener(
                new LegacyPagerIndicatorListener(indicator)
        );
    }
}
