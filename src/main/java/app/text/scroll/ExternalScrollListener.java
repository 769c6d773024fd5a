/*
 * Records on the outer list whether it is at the top and whether it is at the bottom, on every
 * scroll event, through ExternalRecyclerView's static setters. Both flags are recomputed each
 * time, so neither stays set once its condition stops holding.
 */
package app.text.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.ViewUtil.HomeRecyclerView.ExternalRecyclerView;

/**
 * 外层列表滑动监听类<br/>
 * 记录外层列表是否滑动到顶部、是否滑动到底部
 */
public class ExternalScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 外层列表
     */
    public final ExternalRecyclerView externalRecyclerView;

    public ExternalScrollListener(ExternalRecyclerView externalRecyclerView) {
        this.externalRecyclerView = externalRecyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast assumes a LinearLayoutManager, and any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //判断是否滑动到顶部
        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // When no item is fully visible the position is -1, which counts as not at the top.
        if (findFirstCompletelyVisibleItemPosition == 0) {
            ExternalRecyclerView.setIsTop(externalRecyclerView, true);
        } else {
            ExternalRecyclerView.setIsTop(externalRecyclerView, false);
        }

        int findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        Integer lastPosition = ExternalRecyclerView.getPageMap(externalRecyclerView).get(ExternalRecyclerView.getInsidePageNum(externalRecyclerView));
        // This is the position stored for the current inside page, or 0 when none is stored.
        // Bottom requires both that this position is above the max change count and that the last
        // item is fully visible.
        int currentPosition = lastPosition == null ? 0 : lastPosition;
        //如果当前项滑动到最后一项，那么说明已经到底了
        if (currentPosition > ExternalRecyclerView.getMaxChangeCount(externalRecyclerView)
                && findLastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
            ExternalRecyclerView.setIsBottom(externalRecyclerView, true);
        } else {
            ExternalRecyclerView.setIsBottom(externalRecyclerView, false);
        }
    }
}
