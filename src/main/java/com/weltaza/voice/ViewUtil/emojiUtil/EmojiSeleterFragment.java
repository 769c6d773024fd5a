/*
 * Emoji picker fragment that pages every name from EmojiRegistry into seven-column grids of 20
 * entries each. The grids go into a ViewPager with a dot indicator sized to the page count. Item
 * clicks and page changes go to external listeners that are handed this fragment. onCreateView
 * drives the order: initViews finds the pager and indicator and builds the pages, then
 * bindPageListener attaches the page-change listener once the adapter exists. Each grid's adapter
 * appends a delete cell after its emojis.
 */
package com.weltaza.voice.ViewUtil.emojiUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltaza.voice.R;
import com.weltaza.voice.ViewUtil.emojiUtil.View.EmojiIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.emoji.picker.DensityUtils;
import app.emoji.picker.EmojiItemClickListener;
import app.emoji.picker.EmojiPageChangeListener;
import app.emoji.picker.EmojiRegistry;
import app.emoji.picker.pager.EmojiGridPagerAdapter;

public class EmojiSeleterFragment extends Fragment {

    public EmojiIndicatorView ll_point_group;
    public ViewPager vp_complate_emotion_layout;

    public PickListener pickListener;

    public EmojiGridPagerAdapter emojiPagerAdapter;
    public void initViews(View contentView) {
        vp_complate_emotion_layout = (ViewPager) contentView.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = (EmojiIndicatorView) contentView.findViewById(R.id.ll_point_group);

        // 加载EmojiRegistry中的表情图片并设置到ViewPager
        setupEmojiPages();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.emoji_fragment, container, false);
        initViews(contentView);
        bindPageListener();
        return contentView;
    }

    /**
     * 从EmojiRegistry加载表情图片并设置到ViewPager
     */
    private void setupEmojiPages() {
        // 获取屏幕宽度
        int screenWidth = DensityUtils.getScreenWidth(getActivity());
        // 设置padding、列数、行数...
        int padding = DensityUtils.dp2px(getActivity(), 12f); // padding值
        int columns = 7; // 每行7列
        // Seven columns need eight padding widths: left and right grid padding plus six gaps.
        // Example: a 1080 px screen and 36 px padding give (1080 - 288) / 7 = 113.
        int itemWidth = (screenWidth - padding * 8) / columns; // 计算每个项的宽度
        // Height covers three rows of square cells, top and bottom padding (2) and two vertical
        // gaps of 2 × padding (4); with 113 and 36 that is 339 + 216 = 555.
        int itemHeight = itemWidth * 3 + padding * 6;

        List<GridView> pageViews = new ArrayList<>(); // 存放GridView的列表
        List<String> allEmojiNames = new ArrayList<>();

        // 加载EmojiRegistry中的表情图片
        for (String emojiName : EmojiRegistry.getEmojis().keySet()) {
            allEmojiNames.add(emojiName);
            // 每页显示20个表情
            if (allEmojiNames.size() == 20) {
                pageViews.add(createEmojiGrid(allEmojiNames, screenWidth, padding, itemWidth, itemHeight));
                // A fresh list is started rather than cleared because the grid just built keeps a
                // reference to the old one as its adapter data.
                allEmojiNames = new ArrayList<>();
            }
        }

        // 添加最后一页表情
        if (allEmojiNames.size() > 0) {
            pageViews.add(createEmojiGrid(allEmojiNames, screenWidth, padding, itemWidth, itemHeight));
        }

        ll_point_group.createIndicators(pageViews.size());
        // 设置适配器
        emojiPagerAdapter = new EmojiGridPagerAdapter(pageViews);
        vp_complate_emotion_layout.setAdapter(emojiPagerAdapter);

        // 设置ViewPager的宽高
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(screenWidth, itemHeight);
        vp_complate_emotion_layout.setLayoutParams(layoutParams);
    }

    /**
     * 创建一个表情展示的GridView
     */
    private GridView createEmojiGrid(List<String> emojiNames, int screenWidth, int padding, int itemWidth, int itemHeight) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(android.R.color.transparent);  // 去掉点击效果
        gridView.setNumColumns(7);  // 每行7列
        gridView.setPadding(padding,padding,padding,padding);

        gridView.setHorizontalSpacing(padding);  // 设置横向间距
        // The vertical gap is twice the horizontal one, matching the 6 × padding term in
        // itemHeight.
        gridView.setVerticalSpacing(padding*2);    // 设置纵向间距

        // 设置GridView的布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, itemHeight);
        gridView.setLayoutParams(layoutParams);

        EmojiAdapter adapter = new EmojiAdapter(getActivity(), emojiNames, itemWidth);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new EmojiItemClickListener(this));

        return gridView;
    }

    public void bindPageListener() {
        vp_complate_emotion_layout.addOnPageChangeListener(new EmojiPageChangeListener(this));
    }

    /**
     * 自定义的表情适配器，用于显示表情图片
     */
    public class EmojiAdapter extends BaseAdapter {
        public Context context;
        public List<String> emojiNames;
        public int itemWidth;

        public EmojiAdapter(Context context, List<String> emojiNames, int itemWidth) {
            this.context = context;
            this.emojiNames = emojiNames;
            this.itemWidth = itemWidth;
        }

        @Override
        public int getCount() {
            // One extra position holds the delete button, so a full page of 20 shows 21 cells,
            // three rows of seven.
            return emojiNames.size() + 1;
        }

        @Override
        public String getItem(int position) {
            return emojiNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new ImageView is built on every call and convertView is not reused; padding of
            // itemWidth/8 per side shrinks the image, e.g. 14 px inside a 113 px cell.
            ImageView imageView = new ImageView(context);
            imageView.setPadding(itemWidth/8,itemWidth/8,itemWidth/8,itemWidth/8);
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth)); // 设置ImageView的大小

            // The last position always shows the delete icon; every earlier position maps to an
            // emoji name resolved to a drawable id through the registry.
            if(position == getCount() - 1){
                imageView.setImageResource(R.drawable.compose_emotion_delete);
            } else {
                String emojiName = emojiNames.get(position);
                int emojiResId = EmojiRegistry.findDrawableId(emojiName);
                imageView.setImageResource(emojiResId); // 使用EmojiRegistry获取图片资源
            }

            return imageView;
        }
    }

    /**
     * Static accessors expose the indicator and the pick listener to code that holds a fragment
     * reference.
     */
    public static EmojiIndicatorView getPointGroup(EmojiSeleterFragment fragment){
        return fragment.ll_point_group;
    }
    public static PickListener getPickListener(EmojiSeleterFragment fragment){
        return fragment.pickListener;
    }

    public void setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
    }

    public interface PickListener {
        public void onEmojiPicked(String name, String emoji);
    }
}
