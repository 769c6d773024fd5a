/*
 * Sets the inner list's top flag on every scroll event. The flag is true only while item 0 is
 * fully visible, and this listener does not track the bottom.
 */
package app.text.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.ViewUtil.HomeRecyclerView.InsideRecyclerView;

/**
 * 内层列表滑动监听类<br/>
 * 记录内层列表是否滑动到顶部
 */
public class InsideScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 内层列表
     */
    public final InsideRecyclerView insideRecyclerView;

    public InsideScrollListener(InsideRecyclerView insideRecyclerView) {
        this.insideRecyclerView = insideRecyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast assumes a LinearLayoutManager. When nothing is fully visible the first position
        // is -1, so the flag is set to false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //判断是否滑动到顶部
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            InsideRecyclerView.setIsTop(insideRecyclerView,true);
        } else {
            InsideRecyclerView.setIsTop(insideRecyclerView,false);
        }
    }
}
