/*
 * Draws a horizontal row of small dot Views that mark which page is current. The constructor reads
 * dot width, height and spacing from XML attributes. setDrawables or createIndicators then builds
 * one dot per page, and setSelectedPosition or updateSelection swap the backgrounds of two dots to
 * move the highlight. indicatorViews stays null until createIndicators runs, so the selection
 * methods must be called after it.
 */
package com.weltaza.voice.ViewUtil.emojiUtil.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.weltaza.voice.R;

import app.emoji.picker.DensityUtils;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {

    public Context mContext;

    public ArrayList<View> indicatorViews;
    /**
     * Default dot edge in dp. The constructor converts it to pixels and uses that when the XML
     * gives no item width or height.
     */
    public int size = 6; //dp
    public int marginSize = 15;

    /**
     * Background given to every dot that is not the current one; sel below is the background of
     * the current dot.
     */
    public int selectedResId = R.drawable.shape_bg_indicator_point_nomal;

    public int sel = R.drawable.shape_bg_indicator_point_select;

    /**
     * Index of the highlighted dot. It is kept across createIndicators, so rebuilding highlights
     * the same index, and if it is not below the new count no dot gets sel.
     */
    public int selectedPosition = 0;

    public int defaultSizePx;
    public int marginPx;
    public int itemWidth;
    public int itemHeight;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiIndicatorView);

        this.mContext = context;
        defaultSizePx = DensityUtils.dp2px(context,size);

        marginPx = typedArray.getInt(R.styleable.EmojiIndicatorView_emojiIndicatorMargin,DensityUtils.dp2px(context,marginSize));
        itemWidth = typedArray.getDimensionPixelOffset(R.styleable.EmojiIndicatorView_emojiIndicatorItemWidth, defaultSizePx);
        itemHeight = typedArray.getDimensionPixelOffset(R.styleable.EmojiIndicatorView_emojiIndicatorItemHeight, defaultSizePx);

        typedArray.recycle();
    }

    public void setDrawables(int count, int sel, int selectedResId) {
        this.sel = sel;
        this.selectedResId = selectedResId;
        createIndicators(count);
    }

    /**
     * Swaps backgrounds between the dot at the stored selectedPosition and the dot at position,
     * then records position as the new selection.
     */
    public void setSelectedPosition(int position) {
        View hidePoint = indicatorViews.get(selectedPosition);
        View showPoint = indicatorViews.get(position);
        showPoint.setBackgroundResource(sel);
        hidePoint.setBackgroundResource(selectedResId);
        selectedPosition = position;
    }

    //更新选中的的指示器
    public void updateSelection(int old_select, int new_position) {
        // A negative index, or a new index equal to the old one, makes both indexes fall back to
        // 0.
        if (old_select < 0  || new_position < 0 || new_position == old_select) {
            old_select = new_position = 0;
        }
        View prePoint = indicatorViews.get(old_select);
        View nextPoint = indicatorViews.get(new_position);

        nextPoint.setBackgroundResource(sel);
        prePoint.setBackgroundResource(selectedResId);
        selectedPosition = new_position;
    }

    //生成点
    public void createIndicators(int count) {
        // A fresh list plus removeAllViews discards the dots of any earlier call, so calling again
        // with a new count rebuilds the row instead of appending to it.
        indicatorViews = new ArrayList<View>();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View point = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // Only the gaps between dots get a margin: with count 3 the row is dot, margin, dot,
            // margin, dot.
            if (i != 0) {
                lp.leftMargin = marginPx;
            }
            point.setLayoutParams(lp);
            if (i == selectedPosition) {
                point.setBackgroundResource(sel);
            } else {
                point.setBackgroundResource(selectedResId);
            }
            indicatorViews.add(point);
            addView(point);
        }
    }
}
