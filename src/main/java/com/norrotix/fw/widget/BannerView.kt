/*
 * Shows a paged strip of banner images, each loaded by Glide with a centre crop and 8dp rounded
 * corners, plus an indicator with one dot per item. setViewBannerData is the entry point: it
 * replaces the adapter's list, resizes the indicator, and either starts or cancels a delayed
 * auto-scroll task posted to the main handler. The pager, adapter and page-change callback are
 * wired once in init, and the pager is looked up by id whenever it is needed.
 */
package com.norrotix.fw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.emoji.picker.DensityUtils
import app.music.widget.map.BannerAutoScrollTask
import app.music.widget.map.BannerItemClickAdapter
import app.music.widget.map.BannerItemClickListener
import app.music.widget.map.BannerPageChangeListener
import app.music.widget.map.ImageLoadListener
import app.util.ThreadUtil
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.BinnerBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.emojiUtil.View.EmojiIndicatorView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The constructors all take a non-null AttributeSet, so this view can only be created with one, as
 * during layout inflation.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {


    /**
     * Holds the banner list, and its item count sets where changeBannerPage wraps around.
     */
    private val channelAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Created on the first start and then reused, so stopBannerThread always cancels the same
     * instance that was posted.
     */
    private var bannerRunnable: Runnable? = null
    private val delayTime = 5_000L

    var bannerItemClick: ((banner: BinnerBean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.banner_view, this)
        //banner
        findViewById<ViewPager2>(R.id.banner_view_pager).adapter = channelAdapter
        // Each BinnerBean is bound by BannerItemViewBinder, whose click callback is a
        // BannerItemClickAdapter wrapping this view.
        channelAdapter.register(
            BinnerBean::class.java,
            BannerItemViewBinder(BannerItemClickAdapter(this))
        )
        findViewById<ViewPager2>(R.id.banner_view_pager).registerOnPageChangeCallback(
            BannerPageChangeListener(this)
        )
    }

    /**
     * Moves forward one page with animation, and past the last item jumps back to page 0 without
     * animation. For example, with 3 items on page 2, nextPage is 3 and the pager resets to 0.
     */
    private fun changeBannerPage() {
        val nextPage = findViewById<ViewPager2>(R.id.banner_view_pager).currentItem + 1

        if (nextPage >= channelAdapter.items.size) {
            findViewById<ViewPager2>(R.id.banner_view_pager).setCurrentItem(0, false)
        } else {
            findViewById<ViewPager2>(R.id.banner_view_pager).setCurrentItem(nextPage, true)
        }
    }

    private fun initBannerThreadIfNeed() {
        if (bannerRunnable == null) {
            bannerRunnable = BannerAutoScrollTask(this)
        }
    }

    private fun starBannerThread() {
        // Cancelling first leaves at most one pending post of the task, even when data is set
        // repeatedly.
        stopBannerThread()
        initBannerThreadIfNeed()
        ThreadUtil.getMainHandler().postDelayed(bannerRunnable, delayTime)
    }


    private fun stopBannerThread() {
        bannerRunnable?.let {
            ThreadUtil.getMainHandler().removeCallbacks(it)
        }
    }

    /**
     * autoFake 为 true 且数据多于一条时自动循环轮播,默认关闭
     */
    fun setViewBannerData(data: List<BinnerBean>, autoFake: Boolean = false) {
        // An empty list hides the whole banner rather than showing a blank pager.
        this.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        channelAdapter.items = data
        channelAdapter.notifyDataSetChanged()

        findViewById<EmojiIndicatorView>(R.id.banner_indicator).setDrawables(
            data.size,
            R.drawable.shape_banner_indicator_select,
            R.drawable.shape_banner_indicator_nomal
        )
        // With autoFake off or a single item, any pending scroll is cancelled, so replacing a
        // multi-item list with one item stops the rotation.
        if (autoFake && data.size > 1) {
            starBannerThread()
        } else {
            stopBannerThread()
        }

    }

    class BannerItemViewBinder(private val itemClick: ((BinnerBean) -> Unit)?) :
        ItemViewDelegate<BinnerBean, BannerViewHolder>() {
        override fun onBindViewHolder(holder: BannerViewHolder, item: BinnerBean) {
            Glide.with(holder.imageView.context)
                .load(item.barnerImgUrl)
                .dontAnimate()
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(DensityUtils.dp2px(holder.imageView.context, 8f))
                        )
                )
                .listener(ImageLoadListener())
                .into(holder.imageView)
            // A new listener is set on every bind, so a recycled holder never keeps the previous
            // item's click target.
            holder.imageView.setOnClickListener(BannerItemClickListener(item, this, holder))
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): BannerViewHolder {
            return BannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.room_home_list_banner_pager_item, parent, false)
            )
        }

    }

    /**
     * Looks up the image view once for each inflated page layout.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imageView: ImageView = itemView.findViewById(R.id.view_pager_img)
    }

}
