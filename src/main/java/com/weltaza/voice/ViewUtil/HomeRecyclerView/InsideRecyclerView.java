/*
 * Inner scrolling list that tracks finger movement step by step and, through an
 * InsideScrollCallback, tells its outer list whether it may intercept the gesture. Horizontal
 * moves release the parent. Two consecutive downward steps while at the top fire onScrollToTop and
 * let the outer list intercept. Two consecutive upward steps block or allow outer interception
 * depending on the callback's bottom flag. lastDirection and topLatched carry state between move
 * events, and downX/downY are reset to 0 on up or cancel so the next move starts from its own
 * position.
 */
package com.weltaza.voice.ViewUtil.HomeRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.text.scroll.InsideScrollListener;

public class InsideRecyclerView extends RecyclerView {
    public float downX;
    public float downY;
    public interface InsideScrollCallback{
        boolean getIsT();
        boolean getIsBottom();
        void onScrollToTop();
        RecyclerView getOuterRecyclerView();
        void setChangeIsBMaxCount(int rowItemCount);
        void putPageEntry(int key,int value);
        void setInsideRecyclerViewPageNum(int insidePageNum);
    }
    /**
     * onTouchEvent reads getIsT from this listener on every event, so a listener must be set
     * before the view receives touches.
     */
    public InsideScrollCallback listener=null;
    public void setRecreationItemFragmentClick(InsideScrollCallback listener) {
        this.listener=listener;
    }

    public Boolean isTop=true;
    public Boolean topLatched = true;
    /**
     * Returns the stored value, which equals flag.
     */
    public static Boolean setIsTop(final InsideRecyclerView view, final Boolean flag){
        view.isTop=flag;
        return view.isTop;
    }
    //上一次滑动的方向
    public int lastDirection=1;

    public InsideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new InsideScrollListener(this));
    }

    public InsideRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InsideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When the callback reports the top state, the touch gets RecyclerView's default handling
        // and skips the direction tracking and the lastDirection update.
        if(listener.getIsT()){
                return super.onTouchEvent(e);
        }
        float moveX,moveY;
        moveX = e.getX();
        moveY = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps ancestors from stealing the gesture from its first event; later moves may
                // lift this.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = moveX;
                downY = moveY;
                break;
            case MotionEvent.ACTION_MOVE:
                // A stored 0 means no start point since the last up or cancel, so the first move
                // adopts its own position, giving dx = dy = 0 and the stationary code 115.
                if(this.downY==0)downY=moveY;
                if(this.downX==0)downX=moveX;
                float dx = moveX - downX;
                float dy = moveY - downY;
                // The start point advances to the current position, so each move's direction
                // depends only on the step since the previous event.
                downY = moveY;
                downX = moveX;
                int direction = computeDirection(dx, dy);
                int[] location = {0, 0};
                getLocationOnScreen(location);
                // A stationary step (115) matches no case and leaves lastDirection unchanged.
                switch (direction) {
                    case 108:
                        // 左滑
                    case 114:
                        // 右滑
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                    case 98:
                        // 下滑
                        if(lastDirection == 98){
                            if(isTop&&listener!=null&&topLatched){
                                listener.onScrollToTop();
                                lastDirection = 0;
                                if(listener.getOuterRecyclerView()!=null) {
                                    // Lets the outer list intercept so it can take over the
                                    // downward pull.
                                    listener.getOuterRecyclerView().requestDisallowInterceptTouchEvent(false);

                                }
                            }
                            topLatched =true;
                        }
                        lastDirection = 98;
                        break;
                    case 116:
                        // 上滑
                        if(lastDirection == 116){
                            // With the outer list at bottom, the inner list keeps the upward drag;
                            // otherwise the outer list may intercept and scroll itself.
                            if(listener.getIsBottom()){
                                if(listener.getOuterRecyclerView()!=null)
                                    listener.getOuterRecyclerView().requestDisallowInterceptTouchEvent(true);
                            }
                            else{
                                if(listener.getOuterRecyclerView()!=null)
                                    listener.getOuterRecyclerView().requestDisallowInterceptTouchEvent(false);
                            }
                            // Cleared so the next run of downward steps needs one extra step
                            // before onScrollToTop can fire.
                            topLatched =false;
                        }
                        lastDirection = 116;
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downX = 0;
                downY = 0;
                break;
        }
        return super.onTouchEvent(e);
    }

    // 方向码：114 右，108 左，98 下，116 上，115 静止
    private int computeDirection(float dx, float dy) {
        // Ties go to the vertical branch; only an exact zero dy there yields the stationary code.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? 114 : 108;
        } else {
            if (dy > 0) {
                return 98;
            } else if (dy < 0) {
                return 116;
            } else {
                return 115;
            }
        }
    }

}
