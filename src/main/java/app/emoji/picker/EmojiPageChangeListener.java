/*
 * Keeps the page-indicator dots in step with the emoji pager. On each page selection it asks the
 * fragment's point group to move the highlight from the previously selected page to the new one,
 * then remembers the new page; scroll callbacks are ignored.
 */
package app.emoji.picker;

import androidx.viewpager.widget.ViewPager;

import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment;

public class EmojiPageChangeListener implements ViewPager.OnPageChangeListener {
    public final EmojiSeleterFragment fragment;
    /**
     * Starts at 0, so the first page is taken as initially highlighted; it changes only in
     * onPageSelected.
     */
    public int lastPage;

    public EmojiPageChangeListener(EmojiSeleterFragment fragment) {
        this.fragment = fragment;
        this.lastPage = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        EmojiSeleterFragment.getPointGroup(fragment).updateSelection(lastPage, position);
        lastPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
