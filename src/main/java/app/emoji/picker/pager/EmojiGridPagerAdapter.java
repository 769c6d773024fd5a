/*
 * Pager adapter that shows one prebuilt GridView per page from the list it is given. The grids
 * double as page keys: instantiateItem adds the grid at that position to the pager and returns it,
 * isViewFromObject matches by identity, and destroyItem removes the same grid.
 */
package app.emoji.picker.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmojiGridPagerAdapter extends PagerAdapter {
    /**
     * Held by reference; after changing the list, notifyDataSetChanged is needed for the pager to
     * read getCount again.
     */
    public List<GridView> gridViews;

    public EmojiGridPagerAdapter(List<GridView> gridViews) {
        this.gridViews = gridViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(gridViews.get(position));
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(gridViews.get(position));
        return gridViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
