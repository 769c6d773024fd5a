// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware), not the real library.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: receives the pager's events. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
