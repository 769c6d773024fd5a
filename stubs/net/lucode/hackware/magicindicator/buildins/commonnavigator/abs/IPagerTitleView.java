// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware), not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title; the navigator tells it when it is selected and how far the pager has moved. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (fully this tab) to 1 (fully the neighbour). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (not shown) to 1 (fully this tab). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
